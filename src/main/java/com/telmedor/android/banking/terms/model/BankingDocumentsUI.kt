/*
 * One banking document for display: title, URL, optional extension and slug, plus a settable file.
 */
package com.telmedor.android.banking.terms.model

import java.io.File

data class BankingDocumentsUI(
    val title: String = "",
    val url: String = "",
    val extension: String? = null,
    val includeHeaders: Boolean = true,
    val slug: String? = null,
    var file: File? = null,
)
