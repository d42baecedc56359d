package app.image.source

import java.io.Serializable

// A picture (type 0) or video (type 1) found on storage; passed to the detail screens in their intent.
class ImageItem : Serializable {
    var path: String = ""
    var type: Int = 0
    var size: Long = 0
    var lastModified: Long = 0
    var isSelected: Boolean = false
}
