/*
 * Bundles an optional image resource, string resource IDs, and URL and close callbacks.
 */
package com.telmedor.foundation.login.view.components

data class SheetConfig(
    val imageResId: Int?,
    val stringResIds: List<Int>,
    val onUrl: (String) -> Unit,
    val onClose: () -> Unit
)
