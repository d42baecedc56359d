package app.image.source

import java.io.File
import kotlinx.coroutines.CoroutineScope

// Deletes every selected image from disk and drops it from the fragment's image list.
internal class DeleteFilesCoroutine(private val store: ImageSourceFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (image in store.selectedImages!!) {
            File(image.path).delete()
            store.images.remove(image)
        }
    }
}
