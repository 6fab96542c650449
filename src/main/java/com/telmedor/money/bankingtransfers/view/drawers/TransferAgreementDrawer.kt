/*
 * Builds the transfer agreement drawer by logging a drawer-view analytics event and then showing
 * one of two agreement sections. The section is chosen from the view model's current delivery
 * type. The same view model instance is passed to the analytics call and to whichever section is
 * shown.
 */
package com.telmedor.money.bankingtransfers.view.drawers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.telmedor.compose.largePadding
import com.telmedor.money.bankingtransfers.model.TransferDeliveryType
import com.telmedor.money.bankingtransfers.view.screens.sections.InstantTransferAgreementSection
import com.telmedor.money.bankingtransfers.view.screens.sections.StandardTransferAgreementSection
import com.telmedor.money.bankingtransfers.vm.BankingTransfersViewModel

@Composable
fun TransferAgreementDrawer(viewModel: BankingTransfersViewModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(largePadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This runs before the delivery-type branch, so the event is logged the same way whichever
        // section follows.
        viewModel.analytics.ViewDrawerTransferAgreement(viewModel)
        // Only ACH gets the standard section, and every other value falls into else. Any delivery
        // type added later would therefore show the instant agreement unless it gets its own
        // branch.
        when (viewModel.deliveryType.value) {
            TransferDeliveryType.ACH -> StandardTransferAgreementSection(
                viewModel = viewModel,
            )

            else -> InstantTransferAgreementSection(
                viewModel = viewModel,
            )
        }
    }
}
