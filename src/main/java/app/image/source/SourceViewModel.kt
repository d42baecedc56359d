package app.image.source

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

// Scans storage once and posts the pictures followed by the videos.
class SourceViewModel : ViewModel() {
    val images = MutableLiveData<List<ImageItem>>()

    init {
        LocalSourcesUtils.loadFiles(object : LocalSourcesUtils.LocalSourceListener {
            override fun onFilesLoaded(imageItems: ArrayList<ImageItem>, videoItems: ArrayList<ImageItem>) {
                images.postValue(imageItems + videoItems)
            }
        })
    }
}
