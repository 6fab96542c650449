/*
 * Adds the ViewModel-side steps to the view contract: binding a coroutine scope and surface
 * source, and resolving eligibility.
 */
package com.telmedor.money.banking.lifeaftergusto.vm.delegate

import com.telmedor.money.banking.lifeaftergusto.model.LifeAfterGustoSurfaceSource
import kotlinx.coroutines.CoroutineScope

/** ViewModel-facing contract for surface delegates. */
public interface LifeAfterGustoSurfaceDelegate : LifeAfterGustoSurface {
    public fun bind(scope: CoroutineScope, surface: LifeAfterGustoSurfaceSource)

    public fun resolveEligibility()
}
