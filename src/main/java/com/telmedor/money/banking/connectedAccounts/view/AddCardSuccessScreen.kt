/*
 * Shows a confirmation after a card is added: a centered checkmark illustration, a headline, and a
 * detail line that inserts the account name into a string resource. The screen holds no state of
 * its own. It passes a full-width continue button to ScrollingColumnWithBottomIndicator as pinned
 * content, and the illustration and texts as scrolling content. Tapping the button calls the
 * caller's onNextTapped callback directly.
 */
package com.telmedor.money.banking.connectedAccounts.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telmedor.compose.GustoText
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.banking.R

/**
 * accountName is the only format argument given to add_card_success_detail, so that string
 * resource must expect exactly one placeholder. onNextTapped is handed unchanged to the button's
 * onClick.
 */
@Composable
fun AddCardSuccessScreen(
    accountName: String,
    onNextTapped: () -> Unit
) {
    // The checkmark image has a null contentDescription, so accessibility services treat it as
    // decorative; the headline and detail text carry the message.
    ScrollingColumnWithBottomIndicator(
        modifier = Modifier.fillMaxSize(),
        pinnedContent = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The button spans the full width, inset by medium horizontal padding and large
                // vertical padding, and uses the shared common_continue label.
                FilledButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = mediumPadding(),
                            vertical = largePadding(),
                        ),
                    text = stringResource(id = R.string.common_continue),
                    onClick = onNextTapped
                )
            }
        },
        scrollContent = {
            val checkmarkSize = 60.dp
            Image(
                painter = painterResource(R.drawable.illo_checkmark_light_kale_2),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(checkmarkSize)
            )
            GustoText(
                modifier = Modifier
                    .padding(mediumPadding())
                    .align(Alignment.CenterHorizontally),
                text = stringResource(id = R.string.add_card_success_headline),
                style = workmateTypography.title.withColor(neutral1900),
                textAlign = TextAlign.Center,
            )
            GustoText(
                modifier = Modifier
                    .padding(smallPadding())
                    .align(Alignment.CenterHorizontally),
                text = stringResource(id = R.string.add_card_success_detail, accountName),
                style = workmateTypography.list.withColor(neutral1400),
                textAlign = TextAlign.Center,
            )
        }
    )
}

/**
 * The preview uses the sample account name "Checking" and a no-op callback, so tapping continue in
 * the preview does nothing.
 */
@Preview
@Composable
fun CardSuccessScreenPreview() {
    // The empty lambda is passed by position as onNextTapped, the second parameter.
    AddCardSuccessScreen(accountName = "Checking", {})
}
