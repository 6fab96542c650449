/*
 * Implements ManifestNavigator by passing each navigate call unchanged to the constructor callback
 * and returning that callback's Boolean result.
 */
package com.telmedor.manifest.nav.vm

import com.telmedor.manifest.api.ManifestDestination
import com.telmedor.manifest.api.ManifestNavigator

/** [ManifestNavigator] that delegates navigation to a callback. */
class ManifestNavigatorImpl(
    private val onNavigate: (ManifestDestination) -> Boolean,
) : ManifestNavigator {
    override fun navigate(destination: ManifestDestination): Boolean = onNavigate(destination)
}
