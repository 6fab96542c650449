/*
 * Builds an explanatory notice for a paycheck split screen. It picks one of four info strings by
 * split type and the contractor flag, shows that text, and below it shows an info alert banner
 * whose single action forwards to the caller's onClick. The function keeps no state of its own, so
 * every recomposition draws only from its parameters. The previews render three of the
 * combinations inside GustoTheme with a no-op click.
 */
package com.telmedor.paychecksplitter.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.telmedor.compose.alert.WorkmateAlertActionConfig
import com.telmedor.compose.alert.WorkmateAlertBanner
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.paychecksplitter.R
import com.telmedor.paychecksplitter.vm.PaycheckSplitType

@Composable
fun FirstToReceiveBanner(
    paycheckSplitType: PaycheckSplitType,
    isContractor: Boolean,
    onClick: () -> Unit,
) {
    // This when is an expression with no else branch, so a new split type will not compile until
    // it gets a branch here; for example, AMOUNT with isContractor true selects the amount
    // contractor string.
    val infoResource = when (paycheckSplitType) {
        PaycheckSplitType.AMOUNT -> {
            if (isContractor) {
                R.string.paycheck_splitter_first_to_receive_alert_amount_contractor
            } else {
                R.string.paycheck_splitter_first_to_receive_alert_amount
            }
        }

        PaycheckSplitType.PERCENT -> {
            if (isContractor) {
                R.string.paycheck_splitter_first_to_receive_alert_percent_contractor
            } else {
                R.string.paycheck_splitter_first_to_receive_alert_percent
            }
        }
    }

    // The horizontal and top padding inset the block, and spacedBy puts one medium gap between the
    // text and the banner.
    Column(
        modifier = Modifier
            .padding(horizontal = largePadding())
            .padding(top = mediumPadding()),
        verticalArrangement = Arrangement.spacedBy(mediumPadding()),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(infoResource),
            color = neutral1900,
            style = workmateTypography.small,
        )
        // The action string fills the visible label, the content description and the click label,
        // so accessibility services announce the same words that are shown; tapping it only calls
        // onClick.
        WorkmateAlertBanner(
            style = WorkmateAlertBannerStyle.INFO,
            title = stringResource(R.string.paycheck_splitter_first_to_receive_alert_title),
            action = WorkmateAlertActionConfig(
                actionLabel = stringResource(R.string.paycheck_splitter_first_to_receive_alert_action),
                contentDescription = stringResource(R.string.paycheck_splitter_first_to_receive_alert_action),
                clickLabel = stringResource(R.string.paycheck_splitter_first_to_receive_alert_action),
                onClick = onClick,
            ),
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun FirstToReceiveAlertPercentPreview() {
    // onClick is a no-op, so in this preview the action does nothing.
    GustoTheme {
        FirstToReceiveBanner(
            paycheckSplitType = PaycheckSplitType.PERCENT,
            isContractor = false,
            onClick = {},
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun FirstToReceiveAlertAmountPreview() {
    GustoTheme {
        FirstToReceiveBanner(
            paycheckSplitType = PaycheckSplitType.AMOUNT,
            isContractor = false,
            onClick = {},
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun FirstToReceiveAlertAmountContractorPreview() {
    // This is the only preview with isContractor true, so it is the one that shows a contractor
    // string.
    GustoTheme {
        FirstToReceiveBanner(
            paycheckSplitType = PaycheckSplitType.AMOUNT,
            isContractor = true,
            onClick = {},
        )
    }
}
