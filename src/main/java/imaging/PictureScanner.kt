package imaging

import java.io.File

object PictureScanner {
    private val extensions = setOf("jpg", "jpeg", "png", "webp", "bmp", "gif")

    /** Paths of the pictures directly in [dir], oldest first, so the newest is last. */
    fun listPictures(dir: String): List<String> {
        val files = File(dir).listFiles() ?: return emptyList()
        return files.filter { it.isFile && it.extension.lowercase() in extensions }
            .sortedWith(compareBy<File> { it.lastModified() }.thenBy { it.name })
            .map { it.absolutePath }
    }
}
