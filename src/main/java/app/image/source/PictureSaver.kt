package app.image.source

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Environment
import java.io.File
import java.io.FileOutputStream

object PictureSaver {
    // Writes the bitmap as a new picture in the device's pictures folder and lets the gallery index it.
    fun save(context: Context, bitmap: Bitmap): File {
        val dir = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES)
        dir.mkdirs()
        val file = File.createTempFile("IMG_", ".jpg", dir)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        MediaScannerConnection.scanFile(context, arrayOf(file.path), arrayOf("image/jpeg"), null)
        return file
    }
}
