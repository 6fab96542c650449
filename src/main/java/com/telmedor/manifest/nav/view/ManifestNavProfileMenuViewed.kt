/*
 * An invokable object, not a function type, that reports a profile-menu view to the view model.
 */
package com.telmedor.manifest.nav.view

import com.telmedor.manifest.nav.vm.ManifestNavViewModel

internal class ManifestNavProfileMenuViewed(private val viewModel: ManifestNavViewModel) {
    operator fun invoke() {
        viewModel.onProfileMenuViewed()
    }
}
