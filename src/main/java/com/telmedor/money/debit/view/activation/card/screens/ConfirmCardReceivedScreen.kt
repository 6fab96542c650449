/*
 * Shows a prompt asking whether the card has been received, with tracking calls on the view model
 * when the screen is shown and when either button is tapped. The stateful
 * ConfirmCardReceivedScreen wraps the caller's callbacks with tracking and passes them to the
 * stateless ConfirmCardReceivedContent, which lays out scrolling title and body text above a
 * primary and a secondary button.
 */
package com.telmedor.money.debit.view.activation.card.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.button.TextButton
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.padding
import com.telmedor.money.debit.R
import com.telmedor.money.debit.view.activation.card.DebitCardActivationViewModel

@Composable
fun ConfirmCardReceivedScreen(
    viewModel: DebitCardActivationViewModel,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    // Runs the screen-viewed tracking from an effect rather than directly in the composable body,
    // so recomposition does not call it directly.
    LaunchedOnce {
        viewModel.trackConfirmPhysicalCardScreenViewed()
    }
    // Keyed on viewModel and onConfirm, so the same lambda is reused across recompositions and
    // rebuilt only when either key changes; tracking runs before the caller's callback.
    val onYesTapped: () -> Unit = remember(viewModel, onConfirm) {
        {
            viewModel.trackConfirmPhysicalCardYesTapped()
            onConfirm()
        }
    }
    val onNoTapped: () -> Unit = remember(viewModel, onCancel) {
        {
            viewModel.trackConfirmPhysicalCardNoTapped()
            onCancel()
        }
    }
    ConfirmCardReceivedContent(
        onConfirm = onYesTapped,
        onCancel = onNoTapped
    )
}

/**
 * Takes only callbacks and no view model, which lets the preview render it with no-op lambdas.
 */
@Composable
internal fun ConfirmCardReceivedContent(
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    ScrollingColumnWithBottomIndicator(
        modifier = Modifier
            .fillMaxSize()
            .padding(SpacingToken.Base.S400),
        scrollContent = {
            Text(text = stringResource(R.string.debit_card_confirm_title))
            Text(text = stringResource(R.string.debit_card_confirm_body))
        }
    ) {
        // Stacks the secondary button below the primary one, separated by an S200 top gap.
        Column {
            FilledButton(
                text = stringResource(R.string.debit_card_confirm_cta_primary),
                onClick = onConfirm
            )
            TextButton(
                text = stringResource(R.string.debit_card_confirm_cta_secondary),
                onClick = onCancel,
                modifier = Modifier.padding(top = SpacingToken.Base.S200)
            )
        }
    }
}

@Preview
@Composable
fun PreviewConfirmCardReceivedScreen() {
    GustoTheme {
        ConfirmCardReceivedContent(
            onConfirm = {},
            onCancel = {}
        )
    }
}
