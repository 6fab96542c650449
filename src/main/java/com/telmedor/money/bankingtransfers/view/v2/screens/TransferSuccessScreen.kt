/*
 * Renders the confirmation shown once a bank transfer has gone through, drawing every label from a
 * TransferSuccessUIState. TransferSuccessScreen picks one of two private content blocks by the
 * state's delivery type and pins a Done button below them. The instant block shows an inflated
 * animation view, a title and a description built from the amount and destination. The ACH block
 * adds the source account and an estimated arrival line. Both previews feed fixed sample state
 * through the public screen, so they exercise the same branch logic.
 */
package com.telmedor.money.bankingtransfers.view.v2.screens

import android.view.LayoutInflater
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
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
 * Stateless screen: it owns no state, reads everything from uiState and reports the button press
 * only through onDoneClick, so the caller decides what Done does.
 */
@Composable
fun TransferSuccessScreen(
    uiState: TransferSuccessUIState,
    onDoneClick: () -> Unit
) {
    val deliveryType = uiState.deliveryType

    // The outer column fills the screen on the brand background; the inner column takes the
    // weighted share of the height, so the Done button always keeps its own slot at the bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(brand1100)
    ) {
        // Only this inner column scrolls, so tall content on a small screen scrolls while the Done
        // button below stays put.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = largePadding(), vertical = 0.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // This spacer and the one after the content carry equal weights, so they split any
            // leftover height evenly above and below the content.
            Spacer(modifier = Modifier.weight(1f))

            // No else branch is written: each TransferDeliveryType constant handled here maps to
            // exactly one content block, and each block decides which uiState fields it reads.
            when (deliveryType) {
                TransferDeliveryType.INSTANT -> TransferInstantSuccessContent(uiState)
                TransferDeliveryType.ACH -> TransferAchSuccessContent(uiState)
            }

            Spacer(modifier = Modifier.weight(1f))
        }

        // The lambda calls onDoneClick each time it runs, so the caller's current callback is the
        // one invoked.
        FilledButton(
            modifier = Modifier.padding(largePadding()),
            textRes = R.string.common_done,
            onClick = { onDoneClick() },
        )
    }
}

@Composable
private fun TransferInstantSuccessContent(
    uiState: TransferSuccessUIState,
    modifier: Modifier = Modifier
) {
    val amountDisplay = uiState.amountDisplay
    val destinationAccountDisplay = uiState.destinationAccountDisplay

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The factory inflates the XML layout with a null parent, so layout_ attributes on that
        // layout's root are not applied. With no update lambda, the view is created when the block
        // enters composition and is not refreshed on recomposition.
        AndroidView(
            factory = { context ->
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.instant_transfer_success_lottie_view_v2, null)

                view
            }
        )

        GustoText(
            modifier = Modifier
                .padding(top = mediumPadding())
                .fillMaxWidth(),
            text = stringResource(id = R.string.transfer_success_instant_title),
            style = withColor(workmateTypography.title, neutral0),
            textAlign = TextAlign.Center
        )

        // The format arguments go in this order: amount, then destination. The instant branch
        // never reads sourceAccountDisplay or estimatedArrivalDate.
        GustoText(
            modifier = Modifier
                .padding(top = mediumPadding())
                .fillMaxWidth(),
            text = stringResource(
                id = R.string.transfer_success_instant_description,
                amountDisplay,
                destinationAccountDisplay
            ),
            style = withColor(workmateTypography.list, neutral0),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Same shape as the instant block, with a different animation layout and title, and an extra
 * description line for the arrival date.
 */
@Composable
private fun TransferAchSuccessContent(
    uiState: TransferSuccessUIState,
    modifier: Modifier = Modifier
) {
    val amountDisplay = uiState.amountDisplay
    val sourceAccountDisplay = uiState.sourceAccountDisplay
    val destinationAccountDisplay = uiState.destinationAccountDisplay
    // A null date becomes an empty string, so the estimated-date line is still drawn, with that
    // placeholder left empty rather than failing.
    val estimatedArrivalDate = uiState.estimatedArrivalDate.orEmpty()

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AndroidView(
            factory = { context ->
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.standard_transfer_success_animation_view_v2, null)

                view
            }
        )

        GustoText(
            modifier = Modifier
                .padding(top = mediumPadding())
                .fillMaxWidth(),
            text = stringResource(id = R.string.transfer_success_standard_title),
            style = withColor(workmateTypography.title, neutral0),
            textAlign = TextAlign.Center
        )

        // The arguments fill the string's placeholders positionally. With the preview state they
        // are "$128.00", "Employee Account" and "Chase 2901", in that order.
        GustoText(
            modifier = Modifier
                .padding(top = mediumPadding())
                .fillMaxWidth(),
            text = stringResource(
                id = R.string.transfer_success_standard_description_v2,
                amountDisplay,
                sourceAccountDisplay,
                destinationAccountDisplay
            ),
            style = withColor(workmateTypography.list, neutral0),
            textAlign = TextAlign.Center
        )

        // This line is drawn even when the date is missing.
        GustoText(
            modifier = Modifier
                .padding(top = mediumPadding())
                .fillMaxWidth(),
            text = stringResource(
                id = R.string.transfer_success_standard_estimated_date,
                estimatedArrivalDate
            ),
            style = withColor(workmateTypography.list, neutral0),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Covers the INSTANT branch. estimatedArrivalDate is null here because that branch never reads it.
 */
@Preview(showBackground = true)
@Composable
private fun TransferSuccessScreenInstantPreview() {
    GustoTheme {
        TransferSuccessScreen(
            uiState = TransferSuccessUIState(
                deliveryType = TransferDeliveryType.INSTANT,
                amountDisplay = "$128.00",
                destinationAccountDisplay = "Chase 2901",
                sourceAccountDisplay = "Employee Account",
                estimatedArrivalDate = null
            ),
            onDoneClick = {}
        )
    }
}

/**
 * Covers the ACH branch with every field set, including the date shown by the extra line.
 */
@Preview(showBackground = true)
@Composable
private fun TransferSuccessScreenAchPreview() {
    GustoTheme {
        TransferSuccessScreen(
            uiState = TransferSuccessUIState(
                deliveryType = TransferDeliveryType.ACH,
                amountDisplay = "$128.00",
                destinationAccountDisplay = "Chase 2901",
                sourceAccountDisplay = "Employee Account",
                estimatedArrivalDate = "January 30, 2026"
            ),
            onDoneClick = {}
        )
    }
}
