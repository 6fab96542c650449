/*
 * Exposes the view model's web URL resolution as a String-to-String function and returns its
 * result unchanged.
 */
package com.telmedor.manifest.nav.view

import com.telmedor.manifest.nav.vm.ManifestNavViewModel

internal class ManifestNavResolveWebUrlReference(private val viewModel: ManifestNavViewModel) :
    (String) -> String { override fun invoke(url: String) = viewModel.resolveWebUrl(url) }
