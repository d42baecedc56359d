/*
 * Receives the CameraX result of saving a photo to photoFile and hands a path to
 * NewMtCameraMaginActivity.onPictureSaved. On failure that path is an empty string; on success it
 * is the path returned by ImageCompressor.compressQuality.
 */
package com.ralrobex.scanlibrary.camera

import android.annotation.SuppressLint
import android.util.Log
import java.io.File
import androidx.camera.core.ImageCapture.OnImageSavedCallback
import androidx.camera.core.ImageCapture.OutputFileResults
import androidx.camera.core.ImageCaptureException
import compress.ImageCompressor

class PhotoSaveCallback(
    private val photoFile: File,
    private val activity: NewMtCameraMaginActivity
) : OnImageSavedCallback {

    @SuppressLint("LongLogTag")
    override fun onError(exc: ImageCaptureException) {
        // No picture: an empty path, which the activity reports as a failed recognition.
        Log.e("NewMtCameraMaginActivity", "Photo capture failed: ${exc.message}", exc)
        NewMtCameraMaginActivity.onPictureSaved(activity, "")
    }

    override fun onImageSaved(output: OutputFileResults) {
        // The sizes before and after compression are measured only so they can be logged.
        val beforesize = ImageCompressor.sizeOf(photoFile.absolutePath)

        // The activity gets this returned path, which may differ from photoFile's path.
        val result: String = ImageCompressor.compressQuality(activity, photoFile.absolutePath)
        val aftersize = ImageCompressor.sizeOf(result)
        Log.d("HttpManager", "压缩前" + beforesize + "压缩后" + aftersize)
        NewMtCameraMaginActivity.onPictureSaved(activity, result)
    }
}
