package com.ralrobex.scanlibrary.camera

import android.annotation.SuppressLint
import android.util.Log
import java.io.File
import compress.ImageCompressor
import capture.CaptureException
import capture.PhotoCapture.SaveCallback
import capture.PhotoCapture.SaveOutput

class PhotoSaveCallback(
    private val photoFile: File,
    private val activity: NewMtCameraMaginActivity
) : SaveCallback {

    @SuppressLint("LongLogTag")
    override fun onError(exc: CaptureException) {
        // Failure is only logged, so onResultChanged is never called for this capture.
        Log.e("NewMtCameraMaginActivity", "Photo capture failed: ${exc.message}", exc)
    }

    override fun onSaved(output: SaveOutput) {
        val beforesize = ImageCompressor.sizeOf(photoFile.absolutePath)

        // The compressed file's path, not photoFile, is what the activity receives. Sizes are read
        // before and after only for the log.
        val result: String = ImageCompressor.compressQuality(activity, photoFile.absolutePath)
        val aftersize = ImageCompressor.sizeOf(result)
        Log.d("HttpManager", "压缩前" + beforesize + "压缩后" + aftersize)
        NewMtCameraMaginActivity.onResultChanged(activity, result)
    }
}
