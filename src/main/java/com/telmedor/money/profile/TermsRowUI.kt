/*
 * Holds one terms row's label source, link, optional file extension and authentication flag.
 */
package com.telmedor.money.profile

import androidx.annotation.StringRes

data class TermsRowUI(
    @StringRes val titleId: Int = 0,
    val title: String? = null,
    val url: String,
    val extension: String? = null,
    val useAuthentication: Boolean = false
)
