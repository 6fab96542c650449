/*
 * Marks a popUpTo as inclusive, so the target destination is removed too.
 */
package com.telmedor.money.pay.tracker.view

import androidx.navigation.PopUpToBuilder

internal object InclusivePopUpForCard : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = true
    }
}
