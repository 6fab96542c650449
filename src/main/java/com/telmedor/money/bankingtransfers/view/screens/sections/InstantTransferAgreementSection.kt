/*
 * Renders the confirmation text for an instant transfer as a vertical stack of three left-aligned
 * texts: a title, a body sentence filled from the view model, and a closing note. Every value is
 * read from the view model during composition. Missing customer or account data becomes an empty
 * string, so the text always renders.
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
import com.telmedor.money.bankingtransfers.vm.BankingTransfersViewModel
import com.telmedor.money.bankingtransfers.vm.extensions.customerProgramValues
import com.telmedor.money.bankingtransfers.vm.extensions.entryAccount

/**
 * Takes the whole view model rather than separate values, and keeps no state of its own.
 */
@Composable
internal fun InstantTransferAgreementSection(
    viewModel: BankingTransfersViewModel,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Read once so that the nickname and the last four digits below both come from the same
        // account value; if it is null, both become empty strings.
        val entryAccount = viewModel.entryAccount

        GustoText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = xxSmallPadding()),
            text = stringResource(id = R.string.transfer_agreement_confirmation_title_instant),
            style = workmateTypography.title.withColor(neutral1900),
            textAlign = TextAlign.Left,
        )

        // The four arguments fill the format string in order: customer name, amount display,
        // account nickname, last four digits. For example, a null account gives a sentence with a
        // blank nickname and blank digits, but the customer name and amount still appear.
        GustoText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = mediumPadding()),
            text = stringResource(
                id = R.string.transfer_agreement_confirmation_instant,
                viewModel.customerProgramValues?.customerName.orEmpty(),
                viewModel.selectedAmountDisplay,
                entryAccount?.nickname.orEmpty(),
                entryAccount?.accountNumberLast4.orEmpty(),
            ),
            style = workmateTypography.body.withColor(neutral1400),
            textAlign = TextAlign.Left,
        )

        // Only this last text has bottom padding, which separates the section from whatever is
        // placed after it.
        GustoText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = largePadding(), bottom = mediumPadding()),
            text = stringResource(id = R.string.transfer_agreement_confirmation_instant_note),
            style = workmateTypography.body.withColor(neutral1400),
            textAlign = TextAlign.Left,
        )
    }
}
