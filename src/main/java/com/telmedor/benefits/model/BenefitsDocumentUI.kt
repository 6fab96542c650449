/*
 * Holds a document title string resource and a link that may be null.
 */
package com.telmedor.benefits.model

import androidx.annotation.StringRes

data class BenefitsDocumentUI(
    @StringRes val titleRes: Int,
    val url: String?
)
