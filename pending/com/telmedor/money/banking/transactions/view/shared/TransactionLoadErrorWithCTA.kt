package com.telmedor.money.banking.transactions.view.shared

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmedor.compose.GustoText
import com.telmedor.compose.button.TextButton
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.banking.R

@Composable
fun TransactionLoadErrorWithCTA(
    modifier: Modifier = Modifier,
    onRetryPressed: () -> Unit,
) {
    // The caller's modifier applies only to the outer column; each child starts from a fresh
    // Modifier.
    Column(modifier = modifier) {
        // The header has horizontal and top padding but no bottom padding, so the gap below it
        // comes only from the info text's small vertical padding.
        GustoText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = mediumPadding(),
                    vertical = 0.dp
                )
                .padding(top = mediumPadding()),
            text = stringResource(id = R.string.transaction_card_error_header),
            style = workmateTypography.list.withColor(neutral1900),
        )
        GustoText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = mediumPadding(),
                    vertical = smallPadding()
                ),
            text = stringResource(id = R.string.transaction_card_error_info),

            style = workmateTypography.androidTypography.caption.withColor(
                neutral1400
            ),
        )
        // The divider spans the full width with no padding and separates the message text from the
        // retry button.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = neutral300
        )
        // UI tests find the retry button by this test tag, so renaming it breaks those lookups.
        TextButton(
            modifier = Modifier.testTag("error_retry_button"),
            text = stringResource(id = R.string.transaction_card_error_cta),
            onClick = onRetryPressed
        )
    }
}

@Composable
fun TransactionLoadErrorWithCTA_Default_Preview() {
    GustoTheme {
        TransactionLoadErrorWithCTA(onRetryPressed = {})
    }
}
