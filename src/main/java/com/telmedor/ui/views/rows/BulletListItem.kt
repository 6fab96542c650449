/*
 * Holds a bullet entry's title and optional description for applyItem.
 */
package com.telmedor.ui.views.rows

data class BulletListItem(
    val title: String,
    val description: String?,
)
