package app.image.source

import java.io.File
import kotlinx.coroutines.CoroutineScope

// Deletes every selected image from disk; the fragment drops them from its image list on the main thread,
// where the grid reads that list.
internal class DeleteFilesCoroutine(private val fragment: ImageSourceFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (image in fragment.selectedImages!!) {
            File(image.path).delete()
        }
    }
}
