/*
 * Shows a round-up success screen on the brand1000 background, with a Done button in the pinned
 * footer that calls the caller's onDoneClicked. The button carries a test tag so UI tests can find
 * it.
 */
package com.telmedor.money.banking.roundUpSavings.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.brand1000
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R

@Composable
fun RoundUpSuccessScreen(
    modifier: Modifier = Modifier,
    onDoneClicked: () -> Unit
) {
    // The background is added to the caller's modifier, not put in its place, so any size or
    // padding passed in still applies. The button stays pinned below the scrolling area.
    ScrollingColumnWithBottomIndicator(
        modifier = modifier.background(brand1000),
        scrollContent = {
        },
        pinnedContent = {
            FilledButton(
                modifier = Modifier
                    .padding(vertical = largePadding(), horizontal = mediumPadding())
                    .testTag(RoundUpSuccessScreenTestTags.CTA_BUTTON),
                text = stringResource(R.string.common_done),
                onClick = { onDoneClicked() },
            )
        }
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun RoundUpSuccessScreenPreview() {
    // The preview wraps the screen in GustoTheme so themed styles resolve, and passes a no-op
    // callback.
    GustoTheme {
        RoundUpSuccessScreen(onDoneClicked = {})
    }
}
