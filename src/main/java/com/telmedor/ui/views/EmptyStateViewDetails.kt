/*
 * Bundles the title, description and icon resource id for EmptyStateView.configure.
 */
package com.telmedor.ui.views

data class EmptyStateViewDetails(
    val title: String?,
    val description: String?,
    val iconResourceId: Int,
)
