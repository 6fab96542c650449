package com.telmedor.money.pay.tracker.view

import androidx.navigation.PopUpToBuilder

/**
 * NavController popUpTo configuration that also pops the target destination itself off the back stack.
 * Stateless, so a single shared [object] instance is used.
 */
internal object PopUpToInclusive : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpTo: PopUpToBuilder) {
        // Without this, the popUpTo destination itself would stay on the back stack.
        popUpTo.inclusive = true
    }
}
