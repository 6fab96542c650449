/*
 * Wraps the view model's more-menu-viewed notification as a no-argument callback function.
 */
package com.telmedor.manifest.nav.view

import com.telmedor.manifest.nav.vm.ManifestNavViewModel

internal class ManifestNavMoreMenuViewedReference(private val viewModel: ManifestNavViewModel) :
    () -> Unit { override fun invoke() = viewModel.onMoreMenuViewed() }
