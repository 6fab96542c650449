/*
 * Asks the activity's view model to fetch the required transfer states.
 */
package com.telmedor.money.bankingtransfers.view

class FetchRequiredTransferStatesEffect(
    private val activity: BankingTransfersActivity
) {
    fun execute() {
        activity.viewModel.fetchRequiredTransferStates()
    }
}
