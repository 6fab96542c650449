/*
 * Applies each UI model and offering pair: it reports the model through onSuccess, then writes
 * member id, split items, split type, banner state and alert data into the view model.
 */
package com.telmedor.paychecksplitter.vm

import com.telmedor.money.banking.domain.entities.ewa.EarnedWageAccessOffering
import com.telmedor.paychecksplitter.model.LockedPaycheckBannerState
import com.telmedor.paychecksplitter.model.PaycheckSplitterUI

import kotlinx.coroutines.flow.FlowCollector

internal class WalletAccountsSuccessCollector(
    private val onSuccess: (PaycheckSplitterUI) -> Unit,
    private val viewModel: PaycheckSplitterViewModel,
    private val refreshContext: RefreshContext
) : FlowCollector<Pair<PaycheckSplitterUI, EarnedWageAccessOffering?>> {
    override suspend fun emit(value: Pair<PaycheckSplitterUI, EarnedWageAccessOffering?>) {
        val uiModel = value.first
        val offering = value.second
        // onSuccess runs before any view model field is updated, so it sees the previous state.
        onSuccess(uiModel)
        with(viewModel) {
            companyMemberId = uiModel.companyMemberId
            _splitItems.collect(uiModel.splitItems)
            _splitType.collect(uiModel.currentSplitType)
            // refreshContext is fixed at construction, so every emission builds its banner with
            // the same context.
            _lockedPaycheckBannerState.value = LockedPaycheckBannerState.buildBannerState(
                refreshContext = refreshContext,
                lockedUnpaidPaycheckUI = uiModel.lockedUnpaidPaychecks,
            )
            // A missing offering counts as no alert.
            val shouldShowFirstToReceiveAlert = offering?.showFirstToReceiveFundsDirectDepositAlert ?: false
            if (shouldShowFirstToReceiveAlert) {
                _showFirstToReceiveAlert.postValue(uiModel.currentSplitType)
            }
            // Locked paychecks are posted on every emission, whether or not the alert fired.
            _lockedUnpaidPaychecks.postValue(uiModel.lockedUnpaidPaychecks)
        }
    }
}
