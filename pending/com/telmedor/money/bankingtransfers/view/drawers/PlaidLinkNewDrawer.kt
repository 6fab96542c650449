package com.telmedor.money.bankingtransfers.view.drawers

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
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.helpers.annotatedStringResource
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.bold
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.bankingtransfers.R
import com.telmedor.money.bankingtransfers.view.featureNavigator
import com.telmedor.money.bankingtransfers.vm.BankingTransfersViewModel

/**
 * linkToken is used only here, passed unchanged to launchPlaid when the button is tapped.
 */
@Composable
fun PlaidLinkNewDrawer(
    viewModel: BankingTransfersViewModel,
    linkToken: String,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(largePadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Called directly in composition rather than in an effect, so this view event fires on
        // every recomposition, not once per drawer opening.
        viewModel.analytics.ViewDrawerPlaidLinkNewAccountDetails(viewModel)

        // Read once so the click handlers capture it. When it is null, the link does nothing and
        // the button only logs its tap.
        val featureNavigator = featureNavigator()
        GustoText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.plaid_bank_verification_drawer_title),
            style = workmateTypography.title.withColor(neutral1900),
            textAlign = TextAlign.Left
        )

        GustoText(
            modifier = Modifier.fillMaxWidth().padding(top = mediumPadding()),
            text = annotatedStringResource(R.string.plaid_bank_verification_drawer_desc),
            style = workmateTypography.body.withColor(neutral1400),
            // A link in the description opens the ACH transfer limits drawer
            onAnnotationClick = { _ ->
                featureNavigator?.showDrawer(
                    drawer = BankingTransferDrawer.AchTransferLimits(viewModel)
                )
            },
            textAlign = TextAlign.Left
        )

        GustoText(
            modifier = Modifier.fillMaxWidth().padding(top = largePadding()),
            text = stringResource(R.string.plaid_bank_verification_drawer_note),
            style = workmateTypography.body.withColor(neutral1400).bold(),
            textAlign = TextAlign.Left,
        )

        // On tap, the event is logged first, then Plaid is launched with linkToken, then the
        // drawer is dismissed.
        FilledButton(
            modifier = Modifier.padding(top = largePadding(), bottom = smallPadding()),
            textRes = com.telmedor.android.R.string.common_get_started,
            onClick = {
                viewModel
                    .analytics
                    .tapButtonPlaidLinkNewAccountDetailsGetStarted(viewModel)

                featureNavigator?.launchPlaid(
                    linkToken = linkToken,
                    microdepositVerificationId = null
                )
                featureNavigator?.dismissDrawer()
            }
        )
    }
}
