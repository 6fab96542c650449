/*
 * Shows a panel with a title and two text buttons that let the user choose which way to move
 * money, reporting DEPOSIT or WITHDRAWAL to the caller through onDirectionTap. The composable
 * keeps no state and acts on nothing itself, so each tap only invokes the callback and the caller
 * decides what follows. A preview renders it inside the app theme with a callback that does
 * nothing.
 */
package com.telmedor.money.banking.earnedWageAccess.transfer.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.button.TextButton
import com.telmedor.compose.hairlineWidth
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R
import com.telmedor.money.banking.earnedWageAccess.transfer.model.RepaymentAccountBalanceTransferDirection

@Composable
fun MoneyMovementDirectionSelectionSheetContent(modifier: Modifier = Modifier, onDirectionTap: (RepaymentAccountBalanceTransferDirection) -> Unit) {
    // The background is applied before the padding, so the neutral0 fill also covers the padded
    // margin; swapping the two would leave the margin uncoloured.
    Column(
        modifier = modifier
            .background(neutral0)
            .padding(largePadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.earned_wage_access_account_transfer_sheet_title),
            style = workmateTypography.headline.withColor(neutral1900),
        )
        // Only this first button gets top padding, to space it from the title; the second needs
        // none because the divider separates it.
        TextButton(
            modifier = Modifier.padding(top = mediumPadding()),
            text = stringResource(R.string.earned_wage_access_account_transfer_sheet_deposit_action),
            onClick = { onDirectionTap(RepaymentAccountBalanceTransferDirection.DEPOSIT) },
        )
        HorizontalDivider(thickness = hairlineWidth(), color = neutral400)
        TextButton(
            text = stringResource(R.string.earned_wage_access_account_transfer_sheet_withdrawal_action),
            onClick = { onDirectionTap(RepaymentAccountBalanceTransferDirection.WITHDRAWAL) },
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun MoneyMovementDirectionSelectionSheetContentPreview() {
    // The theme wrapper gives the preview the same theme context as the running app.
    GustoTheme {
        MoneyMovementDirectionSelectionSheetContent(
            onDirectionTap = {},
        )
    }
}
