package com.telmedor.money.banking.onboarding.spending.navigation.view

import androidx.navigation.PopUpToBuilder

/**
 * `popUpTo` builder that also pops the target destination itself.
 */
internal object PopUpToInclusive : (PopUpToBuilder) -> Unit {
    /**
     * Stateless, so one shared instance serves every navigate call.
     */
    override fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = true
    }
}
