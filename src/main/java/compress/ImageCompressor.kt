package compress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/** Makes the smaller copy of a picture that is sent for recognition. */
object ImageCompressor {
    private const val MAX_SIDE = 1280
    private const val QUALITY = 70

    fun sizeOf(path: String): Long = File(path).length()

    /**
     * Writes a JPEG copy of the picture at [path] (at most [MAX_SIDE] pixels a side, quality
     * [QUALITY]) into the cache folder and returns its path; "" when the picture cannot be read.
     */
    fun compressQuality(context: Context, path: String): String {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        decode(path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return ""
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
        val bitmap = decode(path, BitmapFactory.Options().apply { inSampleSize = sample }) ?: return ""
        val dir = File(context.cacheDir, "compress").apply { mkdirs() }
        val out = File(dir, File(path).nameWithoutExtension + ".jpg")
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        bitmap.recycle()
        return out.absolutePath
    }

    private fun decode(path: String, options: BitmapFactory.Options): Bitmap? =
        FileInputStream(path).use { BitmapFactory.decodeStream(it, null, options) }
}
