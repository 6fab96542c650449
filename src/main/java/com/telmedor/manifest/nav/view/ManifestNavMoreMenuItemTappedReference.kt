/*
 * Adapts the view model's more-menu tap handler to a function that takes the tapped item and its
 * label, and passes both straight through.
 */
package com.telmedor.manifest.nav.view

import com.telmedor.manifest.api.MoreMenuItem
import com.telmedor.manifest.nav.vm.ManifestNavViewModel

internal class ManifestNavMoreMenuItemTappedReference(private val viewModel: ManifestNavViewModel) :
    (MoreMenuItem, String) -> Unit { override fun invoke(item: MoreMenuItem, label: String) = viewModel.onMoreMenuItemTapped(item, label) }
