/*
 * Shows a one-time drawer offering to add a debit card for instant transfers, with the fee terms
 * filled in from the view model's instant-transfer limits and fees. While it is shown, it logs a
 * view event and marks the drawer as shown in the view model. The primary button logs a tap and
 * passes control to the caller through onClickAddCard. The secondary button logs a tap and closes
 * the drawer through the feature navigator.
 */
package com.telmedor.money.bankingtransfers.view.drawers

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.GustoText
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.button.TextButton
import com.telmedor.compose.theme.bold
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.bankingtransfers.R
import com.telmedor.money.bankingtransfers.view.featureNavigator
import com.telmedor.money.bankingtransfers.vm.BankingTransfersViewModel
import com.telmedor.money.bankingtransfers.vm.extensions.instantTransferLimitsAndFees

@Composable
fun OneTimeAddCardDrawer(
    viewModel: BankingTransfersViewModel,
    onClickAddCard: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(largePadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        viewModel.analytics.ViewDrawerOneTimeAddCard(viewModel)

        // Keyed on Unit, this effect runs once each time the drawer enters composition and not
        // again on recomposition.
        LaunchedEffect(Unit) {
            viewModel.markOneTimeAddCardDrawerAsShown()
        }

        val navigator = featureNavigator()
        // When limitsAndFees is null, fees is null too, and the description below falls back to
        // empty strings for all three fee values.
        val limitsAndFees = viewModel.instantTransferLimitsAndFees
        val fees = limitsAndFees?.fees

        Image(
            painter = painterResource(id = R.drawable.ic_instant_transfer_debit_card),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
        )

        GustoText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = largePadding()),
            text = stringResource(R.string.one_time_add_card_title),
            style = workmateTypography.title.bold().withColor(neutral1900),
            textAlign = TextAlign.Left
        )

        GustoText(
            modifier = Modifier
                .padding(top = mediumPadding(), bottom = largePadding())
                .fillMaxWidth(),
            text = stringResource(
                R.string.one_time_add_card_desc,
                fees?.percent ?: "",
                fees?.min ?: "",
                fees?.max ?: ""
            ),
            style = workmateTypography.body.withColor(neutral1400),
            textAlign = TextAlign.Left
        )

        // The tap is logged before onClickAddCard runs, so the event is recorded whatever the
        // caller does next.
        FilledButton(textRes = R.string.one_time_add_card_primary_cta, onClick = {
            viewModel.analytics.tapButtonOneTimeAddCardSheetAddDebitCard(viewModel)
            onClickAddCard()
        })

        TextButton(
            modifier = Modifier.padding(top = mediumPadding(), bottom = smallPadding()),
            textRes = com.telmedor.android.R.string.common_maybe_later,
            onClick = {
                viewModel.analytics.tapButtonOneTimeAddCardSheetLater(viewModel)
                navigator?.dismissDrawer()
            }
        )
    }
}
