package app.image.source

import kotlinx.coroutines.CoroutineScope

internal class RecoverFileCoroutine(private val fragment: ImageSourceFragment) : suspend (CoroutineScope) -> Unit? {
    // Waits for the fragment's latch; yields null when there is none.
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        val latch = fragment.latch ?: return null
        latch.await()
        return Unit
    }
}
