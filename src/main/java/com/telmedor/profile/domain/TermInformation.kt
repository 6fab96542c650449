package com.telmedor.profile.domain

/**
 * Information about a term a user can look at.
 * Holds a title and a way to access the linked file.
 * @property titleId optional id for the title
 * @property title optional title instead of a resource id
 * @property url link for the file
 * @property extension file extension like .pdf
 * @property useAuthentication boolean flag if a term requires to use authentication to access the file
 */
data class TermInformation(
    val titleId: Int? = null,
    val title: String? = null,
    val url: String,
    val extension: String? = null,
    val useAuthentication: Boolean = false,
)
