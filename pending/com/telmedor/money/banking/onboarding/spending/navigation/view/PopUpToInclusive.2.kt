package com.telmedor.money.banking.onboarding.spending.navigation.view

import androidx.navigation.PopUpToBuilder

/**
 * Makes popUpTo also remove its target destination, not only those above it.
 */
internal object PopUpToInclusive : Function1<PopUpToBuilder, Unit> {
    override fun invoke(popUpToBuilder: PopUpToBuilder): Unit =
        popUpToBuilder
            .run { inclusive = true }
}
