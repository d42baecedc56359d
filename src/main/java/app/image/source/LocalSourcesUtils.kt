/*
 * Scans external storage recursively on three IO coroutines, collecting non-empty image and video
 * files into shared lists, then hands both lists to a listener. loadFiles clears the lists and
 * creates a three-count latch, then starts a waiter coroutine that blocks on that latch. It splits
 * the top-level entries into three slices and launches one scanner per slice, and each scanner
 * counts down when its slice is done. scan walks directories depth-first, classifies files through
 * isImageFile and isVideoFile, and wraps each match with toImageItem.
 */
package app.image.source

import android.graphics.BitmapFactory
import android.os.Environment
import android.util.Log
import java.io.File
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LocalSourcesUtils {

    companion object {

        private val logTag = "LocationSourceUtils=="

        private val imageType = 0

        private val videoType = 1

        /**
         * Shared by all three scanner coroutines; it is written only inside blocks synchronized on
         * the list itself, and this same instance is handed to the listener.
         */
        private val imageList = ArrayList<ImageItem>()

        private val videoList = ArrayList<ImageItem>()

        private var startTime = System.currentTimeMillis()

        /**
         * Recreated on each loadFiles call with a count of 3, one per scanner coroutine; the
         * waiter coroutine resumes only when the count reaches zero.
         */
        private var latch: CountDownLatch? = null

        fun loadFiles(listener: LocalSourceListener) {
            imageList.clear()
            videoList.clear()
            startTime = System.currentTimeMillis()
            latch = CountDownLatch(3)
            /** 使用GlobalScope启动协程来检查任务是否完成 */
            GlobalScope.launch(Dispatchers.IO) {
                latch?.await() // 等待所有任务完成
                Log.i(logTag, "===所有任务完成,耗时===" + (System.currentTimeMillis() - startTime))
                listener.onFilesLoaded(imageList, videoList)
            }
            val rootDir = Environment.getExternalStorageDirectory()
            val files = rootDir.listFiles()
            if (files == null) {
                // No scan runs, so the waiting coroutine is released here.
                repeat(3) { latch?.countDown() }
                listener.onFilesLoaded(arrayListOf(), arrayListOf())
                return
            }
            Log.i(logTag, "文件总数量===${files.size}")
            val list1 = ArrayList<File>()
            // Slices the top-level entries by integer division, so the remainder falls into the
            // third slice: for 10 entries the slices are indices 0–2, 3–5 and 6–9, and for 2
            // entries the first two slices are empty while the third holds both.
            for (index in 0 until (files.size / 3)) {
                list1.add(files[index])
            }
            val list2 = ArrayList<File>()
            for (index in files.size / 3 until (files.size / 3 * 2)) {
                list2.add(files[index])
            }
            val list3 = ArrayList<File>()
            for (index in files.size / 3 * 2 until (files.size)) {
                list3.add(files[index])
            }
            GlobalScope.launch(Dispatchers.IO) {
                for (value in list1) {
                    scan(value)
                }
                // Counts down only after the whole slice, including every nested directory, has
                // been scanned.
                latch?.countDown()
            }
            GlobalScope.launch(Dispatchers.IO) {
                for (value in list2) {
                    scan(value)
                }
                latch?.countDown()
            }
            GlobalScope.launch(Dispatchers.IO) {
                for (value in list3) {
                    scan(value)
                }
                latch?.countDown()
            }

        }

        private fun scan(dir: File) {
            // listFiles returns null for paths that are not directories or cannot be read, so
            // those are skipped.
            val files = dir.listFiles() ?: return
            if (files.isEmpty()) return
            for (file in files) {
                if (file.isDirectory) {
                    // 深度优先遍历
                    scan(file)
                } else {
                    val filePath = file.path
                    if (isImageFile(filePath)) {
                        val size = file.length()
                        if (size > 0) {
                            // 三个协程并发写入同一列表
                            synchronized(imageList) {
                                imageList.add(toImageItem(file, imageType))
                            }
                        }
                    } else if (isVideoFile(filePath)) {
                        val size = file.length()
                        if (size > 0) {
                            synchronized(videoList) {
                                videoList.add(toImageItem(file, videoType))
                            }
                        }
                    }
                }
            }
        }

        /**
         * Copies the path, length and modification time into a new ImageItem tagged with imageType
         * or videoType.
         */
        fun toImageItem(file: File, type: Int): ImageItem {
            val fileInfo = ImageItem()
            fileInfo.path = file.path
            fileInfo.type = type
            fileInfo.size = file.length()
            fileInfo.lastModified = file.lastModified()
            return fileInfo
        }

        fun isImageFile(path: String?): Boolean {
            // These are substring matches on the full path, so any file under a folder whose path
            // contains these markers is rejected.
            if (path!!.contains("emoji") || path.contains(".AndroidSystemImg")) {
                return false
            }
            if (path.endsWith(".oct")) {
                return false
            }
            val file = File(path)
            //判断文件存在，并且文件大小小于10KB
            if (file.isFile && file.length() < 10240) {
                return false
            }
            // The extension match is case-sensitive, so ".JPG" falls through to the decode probe
            // below.
            if (path.endsWith(".png") || path.endsWith(".jpg")) {
                return true
            }
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, options)//这一步不会返回位图，但是会解析出图片的基本信息到options中
            val imgWidth = options.outWidth
            // outWidth stays -1 when BitmapFactory cannot parse the header, so any format it can
            // decode counts as an image.
            return (imgWidth != -1)
        }

        fun isVideoFile(path: String): Boolean {
            // Only a case-insensitive suffix match is done; the file contents are never inspected.
            if (path.endsWith(".avi", true) || path.endsWith(".mp4", true) || path.endsWith(".rmvb", true)) {
                return true
            }
            return false
        }
    }

    interface LocalSourceListener {

        /**
         * Runs on an IO dispatcher thread, not the main thread.
         */
        fun onFilesLoaded(imageItems : ArrayList<ImageItem>, videoItems: ArrayList<ImageItem>)

    }

}
