/*
 * Shows images from an activity-scoped SourceViewModel in a three-column grid and lets the user
 * delete or save the ones the adapter reports as selected. The images list is shared with
 * ImageSelectAdapter, and the adapter's selection callback replaces selectedImages and refreshes
 * the "(selected/total)" counter. Delete runs DeleteFilesCoroutine on the IO dispatcher and then
 * prunes the list. Recover sizes the latch to the selection before starting one Glide load per
 * image, while RecoverFileCoroutine runs on IO.
 */
package app.image.source

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.dialog.LoadingDialog
import adapter.ImageSelectAdapter
import app.ui.binding.FragmentImageSourceBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ralrobex.scanlibrary.img.ImgDetailsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CountDownLatch
import resources.AppIds

class ImageSourceFragment : BasePictureFragment() {

    /**
     * Created and shown in initView, and dismissed on the view model's first emission.
     */
    private var loadingDialog: LoadingDialog? =null
    private var imageAdapter: ImageSelectAdapter? = null
    /**
     * Stays null until the adapter first reports a selection. After that it holds the list
     * reference the adapter passes in.
     */
    internal var selectedImages: ArrayList<ImageItem>? = null
    /**
     * Made in recoverFiles with one count per selected image, and counted down from loadImage's
     * Glide target.
     */
    internal var latch: CountDownLatch? = null
    private var binding: FragmentImageSourceBinding? =null
    /**
     * The adapter gets this same list instance, so each change here is followed by a notify call
     * on the adapter.
     */
    internal val images: ArrayList<ImageItem> = arrayListOf()

    companion object{
        private var instance:ImageSourceFragment?=null

        // Builds the fragment on first use. Once onDestroy clears the field, the next call builds
        // a new one.
        fun get():ImageSourceFragment{
            if (instance == null){
                instance = ImageSourceFragment()
            }
            return instance!!
        }
    }



    override fun onDestroy() {
        super.onDestroy()
        // The next album screen gets a new fragment; this one is not kept past its activity.
        instance = null
    }

    /**
     * Sets the flag on every item and then asks the adapter to redraw. An empty list returns
     * before the adapter is touched. The counter text is not changed here.
     */
    private fun updateSelection(isSelect:Boolean){
        if (images.size <= 0){
            return
        }
        for (item in images){
            item.isSelected = isSelect
        }
        imageAdapter?.updateSelection()
    }



    /**
     * withContext suspends until the IO block ends, so the list is pruned only after that work.
     * For example, with 10 images and 3 selected, the counter ends at "(0/7)".
     */
    private fun deleteFiles(){
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO, DeleteFilesCoroutine(this@ImageSourceFragment))
            // removeAll matches ImageItem entries by equality.
            selectedImages?.let { images.removeAll(it) }
            selectedImages?.clear()
            binding?.countText?.text = "(" + 0 + "/" + images.size + ")"
            Toast.makeText(requireActivity(), "删除成功", Toast.LENGTH_SHORT).show()
            imageAdapter?.notifyDataSetChanged()
        }
    }



    /**
     * Each finished load saves the bitmap through PictureSaver and then counts the latch down. A
     * cleared load counts it down as well.
     */
    private fun loadImage(path: String) {
        // 使用 Glide 加载图片
        Glide.with(this).asBitmap().load(path).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // 图片加载完成，获取Bitmap资源
                PictureSaver.save(requireActivity(), resource)
                latch!!.countDown()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                super.onLoadCleared(placeholder)
                latch!!.countDown()
            }
        }
        )

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null){
            // Falls back to position 0 when the result carries no position extra.
            val position = data.getIntExtra(
                ImgDetailsActivity.Extras.positionKey(),
                0
            )
            images.removeAt(position)
            imageAdapter?.notifyDataSetChanged()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container, so there is no parent for layout params.
        binding = FragmentImageSourceBinding.inflate(inflater)
        return binding?.root!!
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun executeAction(isDelete:Boolean,actionName: String) {
        if (isDelete) {
            deleteFiles()
        } else {
            recoverFiles()
        }
    }

    /**
     * The latch is created before any load starts, so every countDown hits the new latch. With 4
     * selected, the count starts at 4. launch returns at once, so the loads below are started
     * while the IO block runs. The toast appears only after that block returns.
     */
    private fun recoverFiles() {
        val filesToProcess = selectedImages!!
        latch = CountDownLatch(filesToProcess.size)
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO, RecoverFileCoroutine(this@ImageSourceFragment))
            Toast.makeText(requireActivity(), "保存成功", Toast.LENGTH_SHORT).show()
        }
        selectedImages!!.forEach {
            loadImage(it.path)
        }
    }

    private fun initView() {
        loadingDialog = LoadingDialog(requireActivity(), AppIds.StyleIds.dialog)
        loadingDialog?.show()


        val viewModel = ViewModelProvider(requireActivity())[SourceViewModel::class.java]
        binding?.let {
            // Resets the list and selection each time the view is built. LiveData hands the
            // current value to the new observer, and without this reset that value would be
            // appended twice.
            images.clear()
            selectedImages = null
            it.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
            imageAdapter = ImageSelectAdapter(images, requireActivity())
            it.recyclerView.adapter = imageAdapter
            // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed.
            viewModel.images.observe(viewLifecycleOwner) { newImages ->
                loadingDialog?.dismiss()

                // An empty emission only dismisses the dialog. The empty view and the counter keep
                // their previous state.
                if (newImages.isNotEmpty()) {
                    images.addAll(newImages)
                    if (images.size > 0) {
                        it.emptyView.visibility = View.GONE
                        imageAdapter?.notifyDataSetChanged()
                    } else {
                        it.emptyView.visibility = View.VISIBLE
                    }
                    // The selection count shows 0 after new images arrive.
                    it.countText.text = "(" + 0 + "/" + images.size + ")"
                }
            }
            imageAdapter?.setOnItemSelectClickListener(object : ImageSelectAdapter.OnItemSelectClickListener {
                override fun onSelectionChanged(selection: ArrayList<ImageItem>) {
                    selectedImages = selection
                    selectedImages?.let { selected ->
                        it.countText.text = "(" + selected.size + "/" + images.size + ")"
                    }
                }
            })

            it.deleteButton.setOnClickListener {
                // Both buttons refuse to act when there is no selection, whether it is null or
                // empty.
                if (selectedImages == null || selectedImages!!.size <= 0) {
                    Toast.makeText(requireActivity(), "请至少选中一个文件", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    executeAction(true,"image_del")
                }
            }

            it.recoverButton.setOnClickListener {
                if (selectedImages == null || selectedImages!!.size <= 0) {
                    Toast.makeText(requireActivity(), "请至少选中一个文件", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    executeAction(false,"image_recover")
                }

            }

            // These buttons change the item flags only, through updateSelection.
            it.selectAllButton.setOnClickListener { updateSelection(true) }
            it.cancelButton.setOnClickListener { updateSelection(false) }
        }
    }

}
