/*
 * Starts the same way as the picture screen, with the same extras and request code, and plays the
 * item's file in a VideoView as soon as the screen is created. Deleting stops playback and then
 * goes through ImgDetailsActivity.deleteAndFinish.
 */
package com.ralrobex.scanlibrary.img

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import app.R
import app.image.source.ImageItem
import com.ralrobex.scanlibrary.img.ImgDetailsActivity.Extras

// Plays one video; deleting it returns RESULT_OK with the item's position in the grid.
class VideoDetailsActivity : AppCompatActivity() {

    companion object {
        fun start(activity: Activity, item: ImageItem, position: Int) {
            val intent = Intent(activity, VideoDetailsActivity::class.java)
                .putExtra(Extras.itemKey(), item)
                .putExtra(Extras.positionKey(), position)
            activity.startActivityForResult(intent, Extras.requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_details)
        val item = intent.getSerializableExtra(Extras.itemKey()) as ImageItem
        val videoView = findViewById<VideoView>(R.id.detailVideo)
        videoView.setVideoPath(item.path)
        videoView.start()
        findViewById<android.view.View>(R.id.detailDelete).setOnClickListener {
            // Playback is stopped first so the player lets go of the file before it is deleted and
            // the screen finishes.
            videoView.stopPlayback()
            ImgDetailsActivity.deleteAndFinish(this, item)
        }
    }
}
