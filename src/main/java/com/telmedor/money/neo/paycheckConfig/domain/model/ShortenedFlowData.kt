/*
 * Models the result of a shortened-flow eligibility check as a closed set of two cases.
 */
package com.telmedor.money.neo.paycheckConfig.domain.model

import com.telmedor.money.banking.domain.entities.OccupationCategory
import com.telmedor.money.banking.domain.entities.onboarding.BankingBridgeAddress

sealed class ShortenedFlowData {
    /**
     * Eligible carries occupation, phone and mailing address; Ineligible carries no data.
     */
    data class Eligible(val occupationCategory: OccupationCategory,
                        val phoneNumber: String,
                        val mailingAddress: BankingBridgeAddress): ShortenedFlowData()
    data object Ineligible: ShortenedFlowData()
}
