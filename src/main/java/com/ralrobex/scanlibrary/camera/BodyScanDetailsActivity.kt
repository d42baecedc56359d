/*
 * Displays a captured photo alongside the recognition results for it. start stores the result list
 * and image URL under scanInfoKey and imageUrlKey, launches this screen and finishes the caller.
 * onCreate inflates the binding before bindData runs, because bindData reads both extras back
 * under the same keys and writes into the binding's views.
 */
package com.ralrobex.scanlibrary.camera

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import binding.ActivityBodyScanDetailsBinding
import com.bumptech.glide.Glide
import com.ralrobex.scanlibrary.bean.DiscernInfoBean

class BodyScanDetailsActivity: AppCompatActivity() {
    private lateinit var binding: ActivityBodyScanDetailsBinding

    companion object {
        val scanInfoKey = "scanInfo"
        val imageUrlKey = "imageUrl"

        /**
         * The context is cast to Activity and finished right after the launch, so it must be an
         * Activity.
         */
        fun start(context: Context, dataList: ArrayList<DiscernInfoBean>,url: String) {
            val intent = Intent(context, BodyScanDetailsActivity::class.java)
            intent.putExtra(scanInfoKey, dataList)
            intent.putExtra(imageUrlKey, url)
            context.startActivity(intent)
            (context as Activity).finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBodyScanDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindData()
    }

    private fun bindData() {
        // A missing list extra makes this cast fail, so the screen expects to be opened through
        // start.
        val list = intent.getSerializableExtra(scanInfoKey) as ArrayList<DiscernInfoBean>
        val url = intent.getStringExtra(imageUrlKey)
        Glide.with(this).load(url).into(binding.imageView)
        val resultString = StringBuilder()
        for (discernInfo in list) {
            // Entries with an empty root are skipped along with their keyword; each kept entry
            // adds two lines and a blank line.
            if (!TextUtils.isEmpty(discernInfo.root)) {
                resultString.append("识别标签：" + discernInfo.root + "\n")
                resultString.append("识别物体：" + discernInfo.keyword + "\n\n")
            }
        }
        // The text is empty only when no entry had a root, including when the list is empty; in
        // that case the fallback message is shown.
        if (!TextUtils.isEmpty(resultString.toString())) {
            binding.scanInfoText.text =  resultString.toString()
        } else {
            binding.scanInfoText.text =  "暂无识别到相关标签与物体信息"
        }

        binding.backButton.setOnClickListener {
            onBackClick(this, it)
        }
    }

    private fun onBackClick(activity: BodyScanDetailsActivity, view: View) {
        activity.finish()
    }
}
