/*
 * Gives debit card code its own set of chinstrap categories, built from the service
 * ChinstrapCategory through the companion's from.
 */
package com.telmedor.money.banking.domain.entities

import com.telmedor.money.data.service.type.ChinstrapCategory

enum class DebitCardChinstrapCategory {
    ACCOUNT_LOCKED,
    ACTIVATE_CARD,
    ADD_TO_VIRTUAL_WALLET,
    FINISH_SETUP,
    UNDER_REVIEW,

    // Default category/fallback
    UNKNOWN;

    companion object {
        /**
         * The five matching names map one to one. Any other service value, including one added
         * later, falls back to UNKNOWN instead of failing.
         */
        fun from(chinstrapCategory: ChinstrapCategory): DebitCardChinstrapCategory =
            when (chinstrapCategory) {
                ChinstrapCategory.ACCOUNT_LOCKED -> ACCOUNT_LOCKED
                ChinstrapCategory.ACTIVATE_CARD -> ACTIVATE_CARD
                ChinstrapCategory.ADD_TO_VIRTUAL_WALLET -> ADD_TO_VIRTUAL_WALLET
                ChinstrapCategory.FINISH_SETUP -> FINISH_SETUP
                ChinstrapCategory.UNDER_REVIEW -> UNDER_REVIEW
                else -> UNKNOWN
            }
    }
}
