/*
 * Describes a tab's id, route and label; its content type defaults to NATIVE.
 */
package com.telmedor.manifest.api

data class TabDestination(
    val id: String,
    val route: String,
    val label: String,
    val contentType: ContentType = ContentType.NATIVE
)
