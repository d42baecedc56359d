package com.ralrobex.scanlibrary.bean

/** Reply of the landscape picture service: the processed pictures, each in Base64. */
data class MtLandscapeResponse(
    val media_info_list: List<MediaInfo>? = null
) {
    data class MediaInfo(
        val media_data: String = ""
    )
}
