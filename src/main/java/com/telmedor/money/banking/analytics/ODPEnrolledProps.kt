/*
 * Optional enrolled-tile details for analytics events. Every field defaults to null, so callers
 * set only the values they have.
 */
package com.telmedor.money.banking.analytics

import com.telmedor.money.banking.domain.entities.ewa.ODPEnrolledTileChinstrapCta
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.OnDemandPaySectionType

data class ODPEnrolledProps(
    val onDemandPaySectionType: OnDemandPaySectionType? = null,
    val widgetUrl: String? = null,
    val chinstrapCta: ODPEnrolledTileChinstrapCta? = null,
    val availableBalance: Double? = null
) {
    companion object {
        /**
         * getODPEnrolledPropsMap emits only these two keys; the section type and widget URL are
         * never sent.
         */
        const val CHINSTRAP_CTA = "chinstrap_cta"
        const val AVAILABLE_BALANCE = "available_balance"
    }
}
