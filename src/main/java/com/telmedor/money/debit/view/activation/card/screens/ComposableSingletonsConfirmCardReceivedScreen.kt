/*
 * Holds fixed composable lambdas for the card-received confirmation. One renders
 * ConfirmCardReceivedContent with empty callbacks. The other lays out a centred column of an
 * illustration, a title and a description, each pushed down by a spacing-token top padding. As
 * vals on an object, each lambda is built once and the same instance is reused wherever it is
 * passed.
 */
package com.telmedor.money.debit.view.activation.card.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.banking.R

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsConfirmCardReceivedScreen {

    // Preview of the content with no-op callbacks
    val lambdaNeg1616435200: @Composable (() -> Unit) = {
        ConfirmCardReceivedContent({}, {})
    }

    // Body shown inside ScrollingColumnWithBottomIndicator
    val lambda1454281376: @Composable (ColumnScope.() -> Unit) = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription leaves the illustration without an accessibility
            // description, so only the title and description text below carry meaning for screen
            // readers.
            Image(
                painter = painterResource(id = R.drawable.illo_mailbox_card),
                contentDescription = null,
                modifier = Modifier.padding(top = SpacingToken.Base.S600),
            )
            // The title names the debit module's R in full because the imported R belongs to the
            // banking module, which supplies only the drawable here.
            Text(
                text = stringResource(com.telmedor.money.debit.R.string.debit_card_confirm_received_title),
                modifier = Modifier.padding(top = SpacingToken.Base.S600),
                textAlign = TextAlign.Center,
                style = workmateTypography.title.withColor(neutral1900),
            )
            // The description differs from the title only in style, colour and its S400 top gap.
            // Centred text alignment matches the column's horizontal centring, so wrapped lines
            // stay centred.
            Text(
                text = stringResource(com.telmedor.money.debit.R.string.debit_card_confirm_received_description),
                modifier = Modifier.padding(top = SpacingToken.Base.S400),
                textAlign = TextAlign.Center,
                style = workmateTypography.body.withColor(neutral1400),
            )
        }
    }
}
