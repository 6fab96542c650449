/*
 * When show is true, opens the one-time add card drawer, whose callback closes the drawer and
 * navigates to the external card details route.
 */
package com.telmedor.money.bankingtransfers.view

import com.telmedor.money.bankingtransfers.BankingTransferRoute
import com.telmedor.money.bankingtransfers.view.drawers.BankingTransferDrawer
import com.telmedor.money.bankingtransfers.vm.BankingTransfersViewModel

class OneTimeAddCardSheetEffect(
    private val show: Boolean,
    private val activity: BankingTransfersActivity,
    private val viewModel: BankingTransfersViewModel
) {
    fun execute() {
        // A false show does nothing, so any drawer already open stays as it is.
        if (show) {
            activity.showDrawer(BankingTransferDrawer.OneTimeAddCard(viewModel) {
                navigateToAddExternalCardDetails(activity)
            })
        }
    }

    private fun navigateToAddExternalCardDetails(activity: BankingTransfersActivity) {
        // The drawer is dismissed before navigating so it does not stay open after the route
        // changes.
        activity.dismissDrawer()
        activity.navController.navigate(BankingTransferRoute.ADD_EXTERNAL_CARD_DETAILS.id)
    }
}
