/*
 * Contract for a screen that loads consumer banking product disclosures on request and exposes the
 * latest Result, or null, as state.
 */
package com.telmedor.money.banking.onboarding.common.vm

import com.telmedor.money.banking.domain.entities.ConsumerBankingDisclosuresInformation

import kotlin.Result

import kotlinx.coroutines.flow.StateFlow

interface SpendingSocialUpsellScreenViewModel {
    val productDisclosures: StateFlow<Result<ConsumerBankingDisclosuresInformation>?>

    fun fetchBankingProductDisclosures()
}
