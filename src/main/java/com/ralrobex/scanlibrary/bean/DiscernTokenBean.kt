package com.ralrobex.scanlibrary.bean

/** The service's access token reply. */
data class DiscernTokenBean(
    val access_token: String? = null
)
