/*
 * Shows a confirmation screen with a success banner, an illustration, a title, two body paragraphs
 * and two footnotes in a scrolling column, with one button pinned below it. The caller's strings
 * are only inserted into string resources. The pinned button is the only interaction, and it
 * forwards to onOkTapped. A preview renders the screen with sample values.
 */
package com.telmedor.money.banking.premium.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.largePadding
import com.telmedor.compose.xxLargePadding
import com.telmedor.compose.alert.WorkmateAlertBanner
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.theme.withColor
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R

/**
 * The three strings are used as given, with no parsing or checks, and become format arguments for
 * resources. Because onOkTapped defaults to an empty lambda, a caller that leaves it out gets a
 * button that does nothing when tapped.
 */
@Composable
fun PremiumConfirmationScreen(qualifyingDepositAmount: String, qualifyingDepositWindow: String, helpCenterUrl: String, onOkTapped: () -> Unit = {}) {
    // Splitting the screen into scrollContent and pinnedContent keeps the button in view however
    // long the translated text becomes. The outer modifier fills the width and paints neutral0
    // behind both areas.
    ScrollingColumnWithBottomIndicator(
        modifier = Modifier.fillMaxWidth()
            .background(neutral0),
        scrollContent = {
            Column(
                modifier = Modifier.fillMaxWidth()
                    .padding(all = largePadding()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The banner's title comes only from a resource, so none of the parameters change
                // it.
                WorkmateAlertBanner(
                    modifier = Modifier.fillMaxWidth()
                        .padding(top = largePadding()),
                    style = WorkmateAlertBannerStyle.SUCCESS,
                    title = stringResource(id = R.string.premium_confirmation_success_alert_1)
                )
                // A null contentDescription marks the image as decorative, so accessibility
                // services skip it.
                Image(
                    painter = painterResource(id = R.drawable.ic_party_setup),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth()
                        .padding(top = largePadding())
                )
                // The title uses the title style, and the body text below uses the body style,
                // both in neutral1900.
                Text(
                    modifier = Modifier.fillMaxWidth()
                        .padding(top = largePadding()),
                    text = stringResource(id = R.string.premium_confirmation_title_1),
                    style = workmateTypography.title.withColor(neutral1900)
                )
                Text(
                    modifier = Modifier.fillMaxWidth()
                        .padding(top = largePadding()),
                    text = stringResource(id = R.string.premium_confirmation_desc_1_1),
                    style = workmateTypography.body.withColor(neutral1900)
                )
                // Format arguments are positional, with the amount first and the window second, so
                // the resource's placeholders must use that order. The preview passes "$500" and
                // "45".
                Text(
                    modifier = Modifier.fillMaxWidth()
                        .padding(top = largePadding()),
                    text = stringResource(
                        id = R.string.premium_confirmation_desc_2_1,
                        qualifyingDepositAmount,
                        qualifyingDepositWindow
                    ),
                    style = workmateTypography.body.withColor(neutral1900)
                )
                // xxLargePadding, in place of largePadding, sets the footnotes further apart from
                // the body text. Footnotes use the lighter neutral1200. helpCenterUrl goes into a
                // plain String Text, so it is not a tappable link here.
                Text(
                    modifier = Modifier.fillMaxWidth()
                        .padding(top = xxLargePadding()),
                    text = stringResource(id = R.string.premium_confirmation_footnote_1, helpCenterUrl),
                    style = workmateTypography.footnote.withColor(neutral1200)
                )
                // The second footnote takes no format arguments.
                Text(
                    modifier = Modifier.fillMaxWidth()
                        .padding(top = largePadding()),
                    text = stringResource(id = R.string.premium_confirmation_footnote_2),
                    style = workmateTypography.footnote.withColor(neutral1200)
                )
            }
        },
        pinnedContent = {
            FilledButton(
                modifier = Modifier.fillMaxWidth()
                    .padding(all = largePadding()),
                text = stringResource(id = R.string.premium_confirmation_primary_cta),
                onClick = onOkTapped
            )
        }
    )
}

/**
 * This is excluded from coverage as generated code and exists only for the IDE preview.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun PremiumConfirmationScreenPreview() {
    // onOkTapped is left at its default no-op, so tapping the button in the preview does nothing.
    PremiumConfirmationScreen(
        qualifyingDepositAmount = "$500",
        qualifyingDepositWindow = "45",
        helpCenterUrl = "https://www.company.example/wallet-premium-info"
    )
}
