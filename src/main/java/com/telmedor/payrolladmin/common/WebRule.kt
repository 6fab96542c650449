/*
 * Serializable pairing of a list of URL pattern strings with one UrlProperties value.
 */
package com.telmedor.payrolladmin.common

import kotlinx.serialization.Serializable

@Serializable
data class WebRule(
    val patterns: List<String>,
    val properties: UrlProperties,
)
