/*
 * A no-argument callback that calls load on the wrapped view model.
 */
package com.telmedor.manifest.nav.view

import com.telmedor.manifest.nav.vm.ManifestNavViewModel

internal class ManifestNavLoadReferenceTwo(private val viewModel: ManifestNavViewModel) :
    () -> Unit { override fun invoke() { viewModel.load() } }
