/*
 * Holds two composable lambdas for the round-up success screen: one draws a centered column with a
 * coin image, a title and a message, and the other renders RoundUpSuccessScreen with a Done
 * callback that does nothing. Both are values of the object, so each access reuses the same
 * lambda.
 */
package com.telmedor.money.banking.roundUpSavings.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.telmedor.compose.GustoText
import com.telmedor.compose.largePadding
import com.telmedor.compose.xLargePadding
import com.telmedor.compose.theme.bold
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.banking.R

object ComposableSingletonsRoundUpSuccessScreenKt {

    /**
     * The ColumnScope receiver means a caller must run it inside a Column; the test tags on the
     * root and both texts let UI tests find each element.
     */
    internal val `lambda$-1495282613`: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth().padding(largePadding()).testTag("round_up_success_screen_root"),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(R.drawable.ic_rus_success_coins),
                contentDescription = null,
                modifier = Modifier.padding(top = xLargePadding())
            )

            // Padding applies in order, top gap first and then horizontal insets, so the centered
            // title wraps inside the column edges.
            GustoText(
                modifier = Modifier.padding(top = xLargePadding()).padding(horizontal = largePadding()).testTag("title_text"),
                text = stringResource(R.string.rus_confirmation_title),
                style = workmateTypography.androidTypography.h4.withColor(neutral0).bold(),
                textAlign = TextAlign.Center
            )

            // Uses the body style and a smaller top gap than the title.
            GustoText(
                modifier = Modifier.padding(top = largePadding()).padding(horizontal = largePadding()).testTag("message_text"),
                text = stringResource(R.string.rus_confirmation_message),
                style = workmateTypography.body.withColor(neutral0),
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * Shows the screen with an empty onDoneClicked, so tapping Done has no effect.
     */
    internal val `lambda$1731284283`: @Composable () -> Unit = {
        RoundUpSuccessScreen(onDoneClicked = {})
    }
}
