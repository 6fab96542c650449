/*
 * Holds fixed composable lambdas for the deposit-to-external-account selection screen, kept as
 * single shared values instead of being rebuilt on each call. Two of them draw short texts: a
 * placeholder from string resources in the smallMedium style tinted neutral1400, and a percent
 * sign in body style tinted neutral1900. The third draws the whole screen with events whose
 * handlers do nothing.
 */
package com.telmedor.money.banking.directDeposit.view.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.banking.R

internal object ComposableSingletonsDepositToExternalAccountSelectionScreen {

    internal val lambdaMinus1239936615: @Composable (() -> Unit) = {
        Text(
            text = stringResource(R.string.pay_setup_percentage_option_other_input_placeholder),
            style = workmateTypography.smallMedium.withColor(neutral1400),
        )
    }

    internal val lambda181997148: @Composable (() -> Unit) = {
        Text(
            text = "%",
            style = workmateTypography.body.withColor(neutral1900),
        )
    }

    internal val lambdaMinus944250321: @Composable (() -> Unit) = {
        DepositToExternalAccountSelectionScreen(
            events = object : DepositToExternalAccountSelectionScreenEvents {
                override fun onAppear() {
                }

                // amountSelected is ignored, so tapping continue in this rendering has no effect.
                override fun tapContinue(amountSelected: Int) {
                }
            },
            onNavigationEvent = {},
        )
    }
}
