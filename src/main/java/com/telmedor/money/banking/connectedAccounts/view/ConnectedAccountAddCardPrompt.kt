/*
 * Shows a prompt asking the user to add a card, with an illustration, a headline, a detail line
 * carrying a fee percentage, and a legal footnote in a scrolling area. Two buttons stay pinned
 * below that area. The screen keeps no state of its own: the caller supplies the fee and two
 * callbacks, and each button tap goes straight to one of them. A preview renders the screen in
 * light and dark themes with a sample fee.
 */
package com.telmedor.money.banking.connectedAccounts.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.telmedor.compose.GustoText
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.button.TextButton
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.extensions.percentString
import com.telmedor.money.banking.R

import java.math.BigDecimal

/**
 * The fee is passed through percentString() and used as the format argument of the detail string.
 * The two callbacks are handed to the buttons unchanged.
 */
@Composable
fun AddCardPromptScreen(feePercentage: BigDecimal, onCTATapped: () -> Unit, onSkipTapped: () -> Unit) {
    // Free vertical space in the scroll area is shared by weight between the spacer above the
    // content (1f) and the spacer before the legal text (0.9f). For example, 190dp of spare height
    // gives about 100dp above and 90dp below. The legal footnote is left-aligned, unlike the
    // centred text above it.
    ScrollingColumnWithBottomIndicator(
        modifier = Modifier.fillMaxSize(),
        scrollContent = {
            Spacer(modifier = Modifier.weight(1f))
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Limited to two thirds of the column width. A null contentDescription makes
                // accessibility services treat the image as decorative and skip it.
                Image(
                    painterResource(R.drawable.illo_rollerskater),
                    modifier = Modifier
                        .fillMaxWidth(2f / 3f)
                        .align(Alignment.CenterHorizontally)
                        .padding(horizontal = largePadding(), vertical = largePadding()),
                    contentDescription = null,
                )
                GustoText(
                    modifier = Modifier
                        .padding(smallPadding())
                        .align(Alignment.CenterHorizontally),
                    text = stringResource(R.string.add_card_prompt_headline),
                    style = workmateTypography.title.withColor(neutral1900),
                    textAlign = TextAlign.Center,
                )
                // Only this text depends on the input, through the formatted fee in the string
                // resource.
                GustoText(
                    modifier = Modifier
                        .padding(horizontal = mediumPadding(), vertical = smallPadding())
                        .align(Alignment.CenterHorizontally),
                    text = stringResource(
                        R.string.add_card_prompt_detail,
                        feePercentage.percentString(),
                    ),
                    style = workmateTypography.list.withColor(neutral1400),
                    textAlign = TextAlign.Center,
                )
            }
            Spacer(modifier = Modifier.weight(.9f))
            GustoText(
                modifier = Modifier
                    .padding(horizontal = mediumPadding(), vertical = smallPadding())
                    .align(Alignment.CenterHorizontally),
                text = stringResource(R.string.add_card_prompt_legal),
                style = workmateTypography.footnote.withColor(neutral1400),
                textAlign = TextAlign.Left,
                overflow = TextOverflow.Visible,
            )
        },
        pinnedContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = mediumPadding(), vertical = smallPadding()),
                verticalArrangement = Arrangement.spacedBy(smallPadding()),
                horizontalAlignment = Alignment.Start,
            ) {
                // Both buttons sit in the pinned area and stay visible while the content above
                // scrolls.
                FilledButton(
                    text = stringResource(R.string.add_card_prompt_cta),
                    onClick = onCTATapped,
                )
                TextButton(
                    text = stringResource(R.string.common_maybe_later),
                    onClick = onSkipTapped,
                )
            }
        },
    )
}

/**
 * Uses the PreviewLightDark annotation to render the same screen twice, once per theme.
 */
@Composable
@PreviewLightDark
fun CardPromptScreenPreview() {
    // The double 2.5 converts exactly, so the preview passes a fee of exactly 2.5.
    AddCardPromptScreen(
        BigDecimal(2.5),
        onCTATapped = {},
        onSkipTapped = {},
    )
}
