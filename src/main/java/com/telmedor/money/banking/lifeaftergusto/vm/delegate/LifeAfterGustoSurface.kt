/*
 * Exposes the read-only eligibility flag that a view observes, plus the shown and tapped callbacks
 * the view reports back.
 */
package com.telmedor.money.banking.lifeaftergusto.vm.delegate

import kotlinx.coroutines.flow.StateFlow

/** View-facing contract for surface delegates. */
public interface LifeAfterGustoSurface {
    public val isLifeAfterGustoEligible: StateFlow<Boolean>

    public fun onLifeAfterGustoSurfaceShown()

    public fun onLifeAfterGustoSurfaceTapped()
}
