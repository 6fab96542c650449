/*
 * Shows a bottom sheet holding a title, a subtitle and one full-width button, with its theme
 * picked by a feature flag. The sheet's dismiss request and the button tap both call the same
 * onDismiss, so the caller gets one callback for either way out. The content is a separate
 * composable so the preview can render it without the sheet.
 */
package com.telmedor.money.banking.onboarding.common.view.termsandagreements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.components.button.PrimaryButton
import com.telmedor.compose.components.sheet.WorkbenchBottomSheet
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.VerticalSpacer
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.padding
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.money.banking.R

@Composable
fun PIISimplificationIntroBottomSheet(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The flag is read on each composition and passed to WorkbenchTheme, so the sheet and the
    // preview get the same theme for the same flag state.
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        WorkbenchBottomSheet(onDismissRequest = onDismiss, modifier = modifier) {
            // The content gets no modifier, because the caller's modifier is applied to the sheet.
            PIISimplificationIntroContent(onDismiss = onDismiss)
        }
    }
}

@Composable
fun PIISimplificationIntroContent(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = SpacingToken.Base.S600),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        WorkbenchText(
            text = StringData.Resource(resId = R.string.pii_simplification_intro_title),
            token = TypefaceToken.Title,
        )

        // Uses a small gap between title and subtitle and a larger S800 gap before the button.
        VerticalSpacer(SpacingToken.Base.S300)

        WorkbenchText(
            text = StringData.Resource(resId = R.string.pii_simplification_intro_subtitle),
            token = TypefaceToken.Body,
            color = WorkbenchTheme.colors.onSurfaceVariant,
        )

        VerticalSpacer(SpacingToken.Base.S800)

        PrimaryButton(
            onClick = onDismiss,
            text = StringData.Resource(resId = R.string.pii_simplification_intro_cta),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
@Preview
fun PIISimplificationIntroContent_Preview() {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        // Uses a no-op dismiss because the preview has no sheet to close.
        PIISimplificationIntroContent(onDismiss = {})
    }
}
