/*
 * Holds a company slug together with a flag saying whether a slug is required.
 */
package com.telmedor.android

data class WebViewCompanySlugData(
    val companySlug: String,
    val isCompanySlugRequired: Boolean,
)
