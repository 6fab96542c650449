/*
 * Renders the confirmation text for a standard transfer, built from the ACH string resources, as a
 * title, a body sentence and a note stacked in a column. The account named in the body depends on
 * the transfer direction: deposits name the selected ACH transfer account, and withdrawals name
 * the entry account. The amount shown comes from getAmountReceivedAfterFees. The note is filled
 * with lower and upper estimate values from the program's ACH transfer values. Any missing value
 * becomes an empty string.
 */
package com.telmedor.money.bankingtransfers.view.screens.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.telmedor.compose.GustoText
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xxSmallPadding
import com.telmedor.money.bankingtransfers.R
import com.telmedor.money.bankingtransfers.model.TransferDirection
import com.telmedor.money.bankingtransfers.vm.BankingTransfersViewModel
import com.telmedor.money.bankingtransfers.vm.extensions.getAmountReceivedAfterFees
import com.telmedor.money.bankingtransfers.vm.extensions.customerProgramValues
import com.telmedor.money.bankingtransfers.vm.extensions.entryAccount
import com.telmedor.money.bankingtransfers.vm.extensions.programValuesUI

/**
 * Reads everything from the passed view model during composition and holds no state of its own.
 */
@Composable
internal fun StandardTransferAgreementSection(
    viewModel: BankingTransfersViewModel,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Builds a (nickname, last four digits) pair and destructures it in one step. Because this
        // when is used as a value and has no else branch, it must cover every direction, so adding
        // a direction forces a new branch here.
        val (nickname, ending) = when (viewModel.transferDirection) {
            TransferDirection.DEPOSIT -> {
                // Deposits take the current value of the selected ACH transfer account. A null
                // account gives ("", "").
                val bankAccount = viewModel.selectedAchTransferAccount.value
                bankAccount?.nickname.orEmpty() to bankAccount?.accountNumberLast4.orEmpty()
            }
            TransferDirection.WITHDRAWAL -> {
                // Withdrawals use the entry account instead. For example, a withdrawal with no
                // entry account yields an empty nickname and empty digits.
                val bankAccount = viewModel.entryAccount
                bankAccount?.nickname.orEmpty() to bankAccount?.accountNumberLast4.orEmpty()
            }
        }
        // This is null if the program values or their ACH part are absent. The note below then
        // shows empty strings for both estimates.
        val securityAchAuth = viewModel.programValuesUI?.achTransferValues

        GustoText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = xxSmallPadding()),
            text = stringResource(id = R.string.transfer_agreement_confirmation_title_ach),
            style = workmateTypography.title.withColor(neutral1900),
            textAlign = TextAlign.Left,
        )

        // Arguments fill the format in order: customer name, amount after fees, then the
        // direction-chosen nickname and last four digits.
        GustoText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = mediumPadding()),
            text = stringResource(
                id = R.string.transfer_agreement_confirmation_ach,
                viewModel.customerProgramValues?.customerName.orEmpty(),
                viewModel.getAmountReceivedAfterFees(),
                nickname,
                ending,
            ),
            style = workmateTypography.body.withColor(neutral1400),
            textAlign = TextAlign.Left,
        )

        // The two estimates are inserted lower first, then upper. A null source falls back to ""
        // through the elvis operator, the same result orEmpty gives above.
        GustoText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = largePadding(), bottom = mediumPadding()),
            text = stringResource(
                id = R.string.transfer_agreement_confirmation_ach_note,
                securityAchAuth?.achTransferEstimateLowerValue ?: "",
                securityAchAuth?.achTransferEstimateUpperValue ?: "",
            ),
            style = workmateTypography.body.withColor(neutral1400),
            textAlign = TextAlign.Left,
        )
    }
}
