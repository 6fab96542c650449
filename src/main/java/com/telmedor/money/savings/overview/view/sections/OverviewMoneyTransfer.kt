/*
 * Renders the savings overview's money-movement section, showing a skeleton while the summary
 * loads and a deposit and withdraw button pair once it completes. OverviewMoneyTransfer reads the
 * view model's summary result and picks the branch. The content composable takes only a withdraw
 * flag and the analytics object, so it does not depend on the view model. Each button records an
 * analytics tap, then asks the feature navigator to open a banking transfer of the matching type.
 */
package com.telmedor.money.savings.overview.view.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.telmedor.android.banking.transfer.model.TransferType
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.button.OutlinedButton
import com.telmedor.compose.button.WorkmateButtonShape
import com.telmedor.compose.animations.LoadSkeleton
import com.telmedor.compose.foundations.Icons
import com.telmedor.compose.mediumPadding
import com.telmedor.money.bankingtransfers.R
import com.telmedor.money.savings.analytics.SavingsAnalytics
import com.telmedor.money.savings.overview.model.toSavingsSummaryUI
import com.telmedor.money.savings.overview.view.featureNavigator
import com.telmedor.money.savings.overview.vm.SavingsOverviewViewModel
import com.telmedor.foundation.model.RepoResult

@Composable
fun OverviewMoneyTransfer(viewModel: SavingsOverviewViewModel) {
    // Any result other than Loading or Complete renders nothing, so this section is left out of
    // the layout in that state.
    when (val result = viewModel.summaryResult.value) {
        is RepoResult.Loading -> OverviewMoneyTransferLoading()
        is RepoResult.Complete -> {
            val summary = result.data.toSavingsSummaryUI()
            // A null balance counts as not above zero: a balance of null or 0 turns withdraw off,
            // while 12.5 turns it on.
            val isAvailableBalanceMoreThanZero =
                summary.availableBalance != null && summary.availableBalance > 0
            OverviewMoneyTransferContent(isAvailableBalanceMoreThanZero, viewModel.analytics)
        }

        else -> Unit
    }
}

@Composable
fun OverviewMoneyTransferContent(
    canWithdraw: Boolean,
    analytics: SavingsAnalytics
) {
    Column(
        modifier = Modifier.padding(top = mediumPadding()),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // The navigator may be null, and the safe calls below mean a tap then only records
        // analytics without navigating.
        val navigator = featureNavigator()
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.money_movement_button_spacing)),
            verticalAlignment = Alignment.Top
        ) {
            // Both buttons use weight(1f), so after the spacing is taken out they split the row's
            // width equally.
            FilledButton(
                modifier = Modifier.weight(1f),
                text = stringResource(com.telmedor.money.gustosavings.R.string.savings_overview_transfer_money_in),
                startIcon = Icons.DOWNLOAD_BIN.id,
                shape = WorkmateButtonShape.WRAP_CONTENT,
                onClick = {
                    analytics.tapStartDeposit()
                    navigator?.showBankingTransfer(TransferType.DEPOSIT)
                }
            )
            // Withdraw depends on the balance flag passed in, while deposit above has no enabled
            // argument.
            OutlinedButton(
                modifier = Modifier.weight(1f),
                text = stringResource(com.telmedor.money.gustosavings.R.string.savings_overview_transfer_money_out),
                startIcon = Icons.UPLOAD_BIN.id,
                shape = WorkmateButtonShape.WRAP_CONTENT,
                onClick = {
                    analytics.tapStartWithdraw()
                    navigator?.showBankingTransfer(TransferType.WITHDRAW)
                },
                enabled = canWithdraw
            )
        }
    }
}

@Composable
fun OverviewMoneyTransferLoading() {
    Row(
        modifier = Modifier.padding(top = mediumPadding()),
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
    ) {
        // One full-width block, sized to the button height and clipped to the button corner
        // radius, fills the space where the button row will appear.
        LoadSkeleton(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(com.telmedor.money.gustosavings.R.dimen.skeleton_button_height))
                .clip(RoundedCornerShape(dimensionResource(com.telmedor.money.gustosavings.R.dimen.button_corner_radius))),
        )
    }
}
