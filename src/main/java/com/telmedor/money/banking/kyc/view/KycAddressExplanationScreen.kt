/*
 * Shows the address explanation step of KYC inside GustoTheme as a scrolling column with a
 * full-width Continue button at the bottom. A tap on the button and the accessibility click action
 * both call onContinuePressed, which is the screen's only way to report progress. The preview
 * renders it with a no-op callback on a Neutral0 background.
 */
package com.telmedor.money.banking.kyc.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Neutral0
import com.telmedor.money.banking.R

/**
 * The click label and the button description default to string resources, read during composition.
 * Callers or tests may pass other strings. The modifier styles the column, not the button.
 */
@Composable
fun KycAddressExplanationScreen(
    modifier: Modifier = Modifier,
    onContinueClickLabel: String = stringResource(R.string.kyc_click_label_address_verify_continue),
    continueButtonDesc: String = stringResource(R.string.kyc_button_desc_continue),
    onContinuePressed: () -> Unit
) {
    GustoTheme {
        // The scroll area's content comes from ComposableSingletonsKycAddressExplanationScreenKt.
        // The trailing lambda supplies only the bottom button.
        ScrollingColumnWithBottomIndicator(
            modifier = modifier,
            scrollContent = ComposableSingletonsKycAddressExplanationScreenKt.`lambda$-457574837`
        ) {
            // One string feeds both the visible button text and the semantics text, so screen
            // readers and UI tests see what is shown.
            val continueText = stringResource(id = R.string.common_continue)
            val annotatedString = AnnotatedString(text = continueText)
            FilledButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = largePadding(),
                        horizontal = mediumPadding()
                    )
                    // Replaces the button's own semantics with a single accessible node
                    .clearAndSetSemantics {
                        // The accessibility click action carries the label and calls
                        // onContinuePressed, like FilledButton's onClick.
                        onClick(label = onContinueClickLabel, action = {
                            onContinuePressed()
                            true
                        })
                        // clearAndSetSemantics drops the button's own semantics, so the
                        // description, the test tag and the text must be set again here. Without
                        // them, tests that look up CONTINUE_BUTTON by tag or by text would find
                        // nothing.
                        contentDescription = continueButtonDesc
                        testTag = KycAddressExplanationScreenTestTags.CONTINUE_BUTTON
                        text = annotatedString
                    },
                text = continueText,
                onClick = { onContinuePressed() }
            )
        }
    }
}

@Preview
@Composable
internal fun KycAddressExplanationScreenPreview() {
    KycAddressExplanationScreen(
        modifier = Modifier.background(Neutral0),
        onContinuePressed = {}
    )
}
