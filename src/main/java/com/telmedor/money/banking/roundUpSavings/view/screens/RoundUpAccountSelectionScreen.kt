/*
 * Renders the screen for choosing which account receives round-up savings. The title and a
 * vertical radio group of destinations scroll, while a call-to-action button stays pinned below
 * them. The screen keeps no state of its own: the caller supplies the options, the highlighted
 * selection and whether the button is enabled. The caller gets taps back through
 * onSelectDestination and onClickCta. Each option is drawn by ItemLayout.
 */
package com.telmedor.money.banking.roundUpSavings.view.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import com.telmedor.compose.GustoText
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.SurfaceRadioGroupVertical
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.banking.R
import com.telmedor.money.banking.roundUpSavings.vm.RoundUpGoalDestinationUI

/**
 * The button's enabled state comes only from ctaEnabled and is not checked against selection here,
 * so a null selection with ctaEnabled true still leaves the button tappable.
 */
@Composable
fun RoundUpAccountSelectionScreen(
    modifier: Modifier = Modifier,
    titleText: String,
    buttonText: String,
    options: List<RoundUpGoalDestinationUI>,
    selection: RoundUpGoalDestinationUI?,
    ctaEnabled: Boolean,
    onSelectDestination: (option: RoundUpGoalDestinationUI) -> Unit,
    onClickCta: () -> Unit,
) = ScrollingColumnWithBottomIndicator(
    modifier = modifier,
    scrollContent = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(largePadding())
                .testTag("round_up_account_selection_screen_root"),
        ) {
            GustoText(
                modifier = Modifier.testTag("title_text"),
                text = titleText,
                style = workmateTypography.title.withColor(neutral1900),
            )
        }

        SurfaceRadioGroupVertical(
            modifier = Modifier.padding(horizontal = mediumPadding()),
            items = options,
            selectedItem = selection,
            onClick = onSelectDestination,
        ) {
            // Called once for each entry of options, with that entry as it, so each radio option's
            // content is the row built by ItemLayout.
            ItemLayout(it)
        }
    },

    pinnedContent = {
        FilledButton(
            text = buttonText,
            modifier = Modifier
                .padding(horizontal = mediumPadding(), vertical = largePadding())
                .testTag("account_selection_screen_cta_button"),
            enabled = ctaEnabled,
            onClick = { onClickCta() },
        )
    },
)

// One destination row: nickname and available balance, followed by the goal icon.
@Composable
private fun ItemLayout(account: RoundUpGoalDestinationUI) {
    Row {
        // weight(1f) gives the text column all the width the icon leaves free, which pushes the
        // icon to the trailing edge at its own size.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = smallPadding())
                .testTag("destination_option"),
        ) {
            // The balance is formatted by currencyUSDString first and then inserted as the format
            // argument of the subtitle resource.
            val subtitle = stringResource(
                R.string.rus_select_account_savings_subtitle,
                account.availableBalance.currencyUSDString(),
            )
            GustoText(
                text = account.nickname,
                style = workmateTypography.headline.withColor(neutral1900),
            )
            GustoText(
                text = subtitle,
                style = workmateTypography.androidTypography.body1
                    .copy(fontSize = 16.sp, lineHeight = 21.sp)
                    .withColor(neutral1400),
            )
        }
        // A null contentDescription makes accessibility services skip the icon, leaving the
        // nickname and balance text to describe the option.
        Image(
            painter = painterResource(account.goalIconRes),
            contentDescription = null,
        )
    }
}

/**
 * Uses an empty options list and a null selection, so only the title and the enabled button appear
 * in the preview.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun RoundUpAccountSelectionScreenPreview() {
    GustoTheme {
        RoundUpAccountSelectionScreen(
            titleText = "Choose an account",
            buttonText = "Continue",
            options = emptyList(),
            selection = null,
            ctaEnabled = true,
            onSelectDestination = {},
            onClickCta = {},
        )
    }
}
