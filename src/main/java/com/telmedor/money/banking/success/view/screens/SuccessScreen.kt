/*
 * Renders a success confirmation: a scrolling column with an image, a title and one row per
 * supplied item, above a separate button. The screen reports its appearance and the button tap
 * through the SuccessScreenEvents it is given, and the tap then calls the caller's callback. The
 * preview supplies sample items and a tracker that records nothing.
 */
package com.telmedor.money.banking.success.view.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.GustoText
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.brand1100
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xxxLargePadding
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R
import com.telmedor.money.banking.success.view.components.SuccessItem
import com.telmedor.money.banking.success.view.components.SuccessItemRes

/**
 * canContinue only picks the button label: the continue string when true, the done string
 * otherwise. The click does the same thing either way, and the default is false.
 */
@Composable
fun SuccessScreen(
    successItems: List<SuccessItemRes>,
    canContinue: Boolean = false,
    eventTracking: SuccessScreenEvents,
    onPrimaryCtaTapped: () -> Unit
,) {
    // The composable body runs again on every recomposition, so the appear event is placed inside
    // LaunchedOnce rather than called directly in the body.
    LaunchedOnce {
        eventTracking.onAppear()
    }
    // Items go in scrollContent and the button in pinnedContent, keeping the button apart from the
    // scrolling list. On click the tap is tracked first and onPrimaryCtaTapped runs second, so
    // tracking always comes before whatever the callback does.
    ScrollingColumnWithBottomIndicator(
        modifier = Modifier.background(brand1100),
        scrollContent = {
            Column(
                modifier = Modifier.padding(horizontal = mediumPadding()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null contentDescription marks the image as decorative for accessibility
                // services.
                Image(
                    painter = painterResource(id = R.drawable.ic_thumbs_up),
                    contentDescription = null,
                    modifier = Modifier.padding(top = xxxLargePadding())
                )
                GustoText(
                    modifier = Modifier.padding(vertical = largePadding()),
                    text = stringResource(id = R.string.success_title),
                    style = withColor(workmateTypography.title, Color.White),
                    textAlign = TextAlign.Center
                )
                // Rows render in list order, each with its own top padding. An empty list leaves
                // just the image and title above the button.
                successItems.forEach { content ->
                    SuccessItem(
                        modifier = Modifier.padding(top = mediumPadding()),
                        successItemRes = content
                    )
                }
            }
        },
        pinnedContent = {
            val buttonText = if (canContinue) R.string.common_continue else R.string.common_done
            FilledButton(
                modifier = Modifier.padding(horizontal = mediumPadding(), vertical = largePadding()),
                textRes = buttonText,
                onClick = {
                    eventTracking.tapContinue()
                    onPrimaryCtaTapped.invoke()
                }
            )
        }
    )
}

/**
 * Preview only, kept out of coverage by the annotation. It passes canContinue as true, so the
 * continue label is shown.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
fun SuccessItemPreview() {
    GustoTheme {
        // fake data
        val dataList = listOf(
            SuccessItemRes(
                icon = R.drawable.ic_airplane,
                title = "Your card is on the way",
                description = "1234 Something St. San Francisco, CA 94107",
                footer = "Estimated to arrive 4/6-4/12",
            ),
            SuccessItemRes(
                icon = R.drawable.ic_dashboard_icon_debit,
                title = "Your card has been saved to Google Pay"
            ),
            SuccessItemRes(
                icon = R.drawable.ic_money_envelope,
                title = "Your entire paycheck will be auto-funded to your Gusto Spending account"
            )
        )

        // The empty implementation fills the required eventTracking parameter without recording
        // anything.
        val tracker = object : SuccessScreenEvents {
            override fun onAppear() {
            }

            override fun tapContinue() {
            }
        }

        // screen
        SuccessScreen(
            successItems = dataList,
            canContinue = true,
            eventTracking = tracker,
            onPrimaryCtaTapped = {}
        )
    }
}
