package com.telmedor.money.banking.premium.hub.view

import com.telmedor.money.banking.onboarding.common.vm.BankingProductDisclosuresViewModel

// Loads the disclosure data first, then the instant transfer fee.
suspend fun BankingProductDisclosuresViewModel.premiumOverviewDisclosuresEffect() {
    getDisclosureData()
    // Runs only after getDisclosureData returns; if that throws, this is skipped.
    getInstantTransferFee()
}
