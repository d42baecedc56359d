/*
 * Opens a detail screen for one ImageItem through start, which puts the item and its grid position
 * in the intent and starts the screen for a result with code 1001. onCreate loads the picture with
 * Glide and wires the delete button to deleteAndFinish, which the video screen reuses.
 */
package com.ralrobex.scanlibrary.img

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.R
import app.image.source.ImageItem
import com.bumptech.glide.Glide
import java.io.File

// Shows one picture; deleting it returns RESULT_OK with the item's position in the grid.
class ImgDetailsActivity : AppCompatActivity() {

    /**
     * These keys and this request code are shared with VideoDetailsActivity, so a caller's
     * onActivityResult gets the same code and the same extra from both screens.
     */
    object Extras {
        fun itemKey(): String = "item"
        fun positionKey(): String = "position"
        const val requestCode = 1001
    }

    companion object {
        fun start(activity: Activity, item: ImageItem, position: Int) {
            val intent = Intent(activity, ImgDetailsActivity::class.java)
                .putExtra(Extras.itemKey(), item)
                .putExtra(Extras.positionKey(), position)
            activity.startActivityForResult(intent, Extras.requestCode)
        }

        // Deletes the file of the item this detail screen shows and hands its position back.
        internal fun deleteAndFinish(activity: Activity, item: ImageItem) {
            File(item.path).delete()
            Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show()
            // The position is read back from the intent that started this screen; if that extra is
            // absent, 0 is returned.
            activity.setResult(RESULT_OK, Intent().putExtra(Extras.positionKey(),
                activity.intent.getIntExtra(Extras.positionKey(), 0)))
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_img_details)
        val item = intent.getSerializableExtra(Extras.itemKey()) as ImageItem
        Glide.with(this).load(item.path).placeholder(R.drawable.icon_network_error)
            .into(findViewById<ImageView>(R.id.detailImage))
        findViewById<android.view.View>(R.id.detailDelete).setOnClickListener { deleteAndFinish(this, item) }
    }
}
