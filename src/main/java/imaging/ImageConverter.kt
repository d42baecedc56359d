package imaging

import android.content.Context
import android.graphics.Bitmap
import android.media.Image

/** Converts a camera frame (YUV_420_888) into the ARGB bitmap buffer the analyzer keeps. */
class ImageConverter(context: Context) {
    private var pixels = IntArray(0)

    fun convert(image: Image, output: Bitmap) {
        val width = minOf(image.width, output.width)
        val height = minOf(image.height, output.height)
        if (pixels.size != width * height) pixels = IntArray(width * height)
        val (yPlane, uPlane, vPlane) = image.planes
        val y = yPlane.buffer
        val u = uPlane.buffer
        val v = vPlane.buffer
        for (row in 0 until height) {
            for (col in 0 until width) {
                val yy = (y.get(row * yPlane.rowStride + col * yPlane.pixelStride).toInt() and 0xff) - 16
                val uvRow = row / 2
                val uvCol = col / 2
                val uu = (u.get(uvRow * uPlane.rowStride + uvCol * uPlane.pixelStride).toInt() and 0xff) - 128
                val vv = (v.get(uvRow * vPlane.rowStride + uvCol * vPlane.pixelStride).toInt() and 0xff) - 128
                val c = 1.164f * maxOf(yy, 0)
                val r = (c + 1.596f * vv).toInt().coerceIn(0, 255)
                val g = (c - 0.392f * uu - 0.813f * vv).toInt().coerceIn(0, 255)
                val b = (c + 2.017f * uu).toInt().coerceIn(0, 255)
                pixels[row * width + col] = (0xff shl 24) or (r shl 16) or (g shl 8) or b
            }
        }
        output.setPixels(pixels, 0, width, 0, 0, width, height)
    }
}
