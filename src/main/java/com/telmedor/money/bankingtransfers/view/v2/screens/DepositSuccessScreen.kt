/*
 * Renders a deposit confirmation: the state's delivery type picks one of two private content
 * composables, which appears in a scrolling area above a done button. Both content composables
 * inflate the same success animation layout through AndroidView. Each then shows a centered title
 * and a description, built from format string resources filled with the state's display strings.
 * The ACH variant adds the source account and an estimated arrival line. The two previews each
 * render one state per delivery type inside GustoTheme.
 */
package com.telmedor.money.bankingtransfers.view.v2.screens

import android.view.LayoutInflater
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.telmedor.compose.GustoText
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.brand1100
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.bankingtransfers.R
import com.telmedor.money.bankingtransfers.model.TransferDeliveryType

/**
 * Deposit success screen.
 * Displays delivery-type specific success content above a done button.
 */
@Composable
fun DepositSuccessScreen(
    uiState: DepositSuccessUIState,
    onDoneClick: () -> Unit
) {
    val deliveryType = uiState.deliveryType

    // The outer column fills the screen with the brand background and holds two children: a
    // weighted content column, and the button below it.
    Column(
        modifier = Modifier.fillMaxSize().background(brand1100),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) comes before verticalScroll, so this column gets a bounded height equal to
        // whatever the button leaves free, and only its content scrolls within that height.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = largePadding()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.weight(1f))

            // Each delivery type maps to its own content: INSTANT shows only the destination,
            // while ACH also shows the source account and an arrival date.
            when (deliveryType) {
                TransferDeliveryType.INSTANT -> DepositInstantSuccessContent(uiState = uiState)
                TransferDeliveryType.ACH -> DepositAchSuccessContent(uiState = uiState)
            }

            Spacer(modifier = Modifier.weight(1f))
        }

        // The button sits outside the scrolling column, so it stays visible however tall the
        // content grows; it is always enabled and just forwards the click to onDoneClick.
        FilledButton(
            modifier = Modifier.padding(largePadding()),
            textRes = R.string.common_done,
            enabled = true,
            onClick = { onDoneClick() }
        )
    }
}

/**
 * Instant delivery success content.
 */
@Composable
private fun DepositInstantSuccessContent(
    uiState: DepositSuccessUIState,
    modifier: Modifier = Modifier
) {
    // Amount and destination become the first and second format arguments of the instant
    // description, in that order.
    val amountDisplay = uiState.amountDisplay
    val destinationAccountDisplay = uiState.destinationAccountDisplay

    // The caller's modifier is applied only to this outer column; the inner texts use fresh
    // modifiers.
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Success animation
        AndroidView(
            factory = { context ->
                LayoutInflater.from(context).inflate(
                    R.layout.standard_transfer_success_animation_view_v2,
                    null
                )
            }
        )

        // Title
        GustoText(
            modifier = Modifier
                .padding(top = mediumPadding())
                .fillMaxWidth(),
            text = stringResource(R.string.deposit_success_instant_title),
            style = workmateTypography.title.withColor(neutral0),
            textAlign = TextAlign.Center
        )

        // Description
        GustoText(
            modifier = Modifier
                .padding(top = mediumPadding())
                .fillMaxWidth(),
            text = stringResource(
                R.string.deposit_success_instant_description,
                amountDisplay,
                destinationAccountDisplay
            ),
            style = workmateTypography.list.withColor(neutral0),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * ACH delivery success content.
 */
@Composable
private fun DepositAchSuccessContent(
    uiState: DepositSuccessUIState,
    modifier: Modifier = Modifier
) {
    val amountDisplay = uiState.amountDisplay
    // Source account and arrival date are nullable in the state; orEmpty means a missing value
    // leaves a blank in the formatted text instead of the word null.
    val sourceAccountDisplay = uiState.sourceAccountDisplay.orEmpty()
    val destinationAccountDisplay = uiState.destinationAccountDisplay
    val estimatedArrivalDate = uiState.estimatedArrivalDate.orEmpty()

    // Shows the title, the description, then the arrival line. The description's format arguments
    // are passed as amount, source, destination, so the string resource must use that order.
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Success animation
        AndroidView(
            factory = { context ->
                LayoutInflater.from(context).inflate(
                    R.layout.standard_transfer_success_animation_view_v2,
                    null
                )
            }
        )

        // Title
        GustoText(
            modifier = Modifier
                .padding(top = mediumPadding())
                .fillMaxWidth(),
            text = stringResource(R.string.deposit_success_ach_title),
            style = workmateTypography.title.withColor(neutral0),
            textAlign = TextAlign.Center
        )

        // Description
        GustoText(
            modifier = Modifier
                .padding(top = mediumPadding())
                .fillMaxWidth(),
            text = stringResource(
                R.string.deposit_success_ach_description,
                amountDisplay,
                sourceAccountDisplay,
                destinationAccountDisplay
            ),
            style = workmateTypography.list.withColor(neutral0),
            textAlign = TextAlign.Center
        )

        // Estimated arrival date
        GustoText(
            modifier = Modifier
                .padding(top = mediumPadding())
                .fillMaxWidth(),
            text = stringResource(
                R.string.deposit_success_ach_estimated_date,
                estimatedArrivalDate
            ),
            style = workmateTypography.list.withColor(neutral0),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * This preview sets only amount, delivery type and destination, which shows the source and arrival
 * fields can be left out when building the state.
 */
@Preview(showBackground = true, name = "Deposit Success - Instant")
@Composable
private fun DepositSuccessScreenInstantPreview() {
    GustoTheme {
        DepositSuccessScreen(
            uiState = DepositSuccessUIState(
                amountDisplay = "$500.00",
                deliveryType = TransferDeliveryType.INSTANT,
                destinationAccountDisplay = "Everyday Account ....9452"
            ),
            onDoneClick = {}
        )
    }
}

/**
 * This preview fills all five fields, so the ACH description and arrival line render with real
 * values rather than blanks.
 */
@Preview(showBackground = true, name = "Deposit Success - ACH")
@Composable
private fun DepositSuccessScreenAchPreview() {
    GustoTheme {
        DepositSuccessScreen(
            uiState = DepositSuccessUIState(
                amountDisplay = "$1,000.00",
                deliveryType = TransferDeliveryType.ACH,
                destinationAccountDisplay = "Everyday Account ....9452",
                sourceAccountDisplay = "Bank Account ....1234",
                estimatedArrivalDate = "Mon, Mar 3"
            ),
            onDoneClick = {}
        )
    }
}
