/*
 * Chooses which round-up action to offer a premium-enrolled user from their round-up savings
 * status.
 */
package com.telmedor.money.banking.domain.entities.premium

import com.telmedor.money.data.service.type.RoundUpSavingsStatusType

  enum class PremiumEnrolledRoundUpAction {
    SETUP_ROUND_UP, EDIT_EXISTING_ROUND_UP, UNKNOWN;

    companion object {
        /**
         * ELIGIBLE leads to a new setup, while ENABLED and DISABLED both lead to editing the
         * existing round-up. INELIGIBLE and UNKNOWN__ give UNKNOWN.
         */
        fun from(roundUpSavingsStatusType: RoundUpSavingsStatusType?): PremiumEnrolledRoundUpAction = when (roundUpSavingsStatusType) {
          RoundUpSavingsStatusType.ELIGIBLE -> SETUP_ROUND_UP
          RoundUpSavingsStatusType.ENABLED -> EDIT_EXISTING_ROUND_UP
          RoundUpSavingsStatusType.DISABLED -> EDIT_EXISTING_ROUND_UP
          RoundUpSavingsStatusType.INELIGIBLE -> UNKNOWN
          RoundUpSavingsStatusType.UNKNOWN__ -> UNKNOWN
          else -> UNKNOWN
        }
    }
}
