/*
 * Suspend function that pairs a UI model with its optional offering, unchanged;
 * WalletAccountsSuccessCollector later reads them back as first and second.
 */
package com.telmedor.paychecksplitter.vm

import com.telmedor.money.banking.domain.entities.ewa.EarnedWageAccessOffering
import com.telmedor.paychecksplitter.model.PaycheckSplitterUI

internal class UiOfferingPairer: suspend (PaycheckSplitterUI, EarnedWageAccessOffering?) -> Pair<PaycheckSplitterUI, EarnedWageAccessOffering?> {
    override suspend fun invoke(
        uiModel: PaycheckSplitterUI,
        offering: EarnedWageAccessOffering?
    ): Pair<PaycheckSplitterUI, EarnedWageAccessOffering?> = uiModel to offering
}
