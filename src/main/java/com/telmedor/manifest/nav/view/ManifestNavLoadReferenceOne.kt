/*
 * Wraps a view model as a no-argument callback that triggers its load.
 */
package com.telmedor.manifest.nav.view

import com.telmedor.manifest.nav.vm.ManifestNavViewModel

internal class ManifestNavLoadReferenceOne(private val viewModel: ManifestNavViewModel) :
    () -> Unit { override fun invoke() { viewModel.load() } }
