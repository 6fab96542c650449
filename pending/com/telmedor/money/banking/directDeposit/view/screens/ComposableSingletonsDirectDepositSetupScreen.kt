/*
 * Holds fixed composable lambdas for the direct deposit setup screen. Two of them are BoxScope
 * content that draws the title and the description from string resources, both left-aligned. The
 * third draws the whole screen with fixed inputs and callbacks that do nothing.
 */
package com.telmedor.money.banking.directDeposit.view.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.telmedor.compose.largePadding
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.banking.R

internal object ComposableSingletonsDirectDepositSetupScreen {

    /**
     * The BoxScope receiver lets this text be placed as content inside a Box.
     */
    internal val lambdaMinus450947848: @Composable (BoxScope.() -> Unit) = {
        Text(
            text = stringResource(R.string.direct_deposit_setup_title),
            textAlign = TextAlign.Left,
            style = workmateTypography.titleLarge.withColor(neutral1900),
        )
    }

    /**
     * The vertical largePadding spaces the description away from whatever sits above and below it.
     */
    internal val lambdaMinus2125443359: @Composable (BoxScope.() -> Unit) = {
        Text(
            modifier = Modifier.padding(vertical = largePadding()),
            text = stringResource(R.string.direct_deposit_setup_desc),
            textAlign = TextAlign.Left,
            style = workmateTypography.body.withColor(neutral1400),
        )
    }

    /**
     * This shows the loaded, non-error state. The debt and ratio values are passed as display
     * strings, and isEligibleForGustoLoans is the only flag set to true.
     */
    internal val lambda179212397: @Composable (() -> Unit) = {
        DirectDepositSetupScreen(
            isLoading = false,
            isErrorState = false,
            stringDebtAmount = "$500",
            stringDebtToIncomeRatio = "45",
            onContinue = { },
            onAddBankAccount = { },
            onLearnMore = { },
            shouldNudgeAfterDebtRefinance = false,
            isLimitedEligibilityForPremium = false,
            isEligibleForGustoLoans = true,
        )
    }
}
