/*
 * Renders one small, left-aligned footer text line and routes annotation clicks to
 * defaultURIClickHandler. The caller passes a CharSequence, which may be an AnnotatedString
 * carrying link annotations. The color defaults to Neutral0.
 */
package com.telmedor.money.banking.onboarding.common.view.sections

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.telmedor.compose.GustoText
import com.telmedor.compose.defaultURIClickHandler
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Neutral0
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated

/**
 * The modifier has no default, so every caller must pass one, even a bare Modifier.
 */
@Composable
internal fun LandingFooterRow(
    modifier: Modifier,
    desc: CharSequence,
    textColor: Color = Neutral0
) {
    GustoText(
        modifier = modifier,
        text = desc,
        style = workmateTypography.small.withColor(textColor),
        textAlign = TextAlign.Left,
        onAnnotationClick = defaultURIClickHandler()
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
@PreviewLightDark
private fun LandingFooterRowPreview() {
    GustoTheme {
        LandingFooterRow(
            modifier = Modifier,
            desc = AnnotatedString(
                "By creating a Money account, I agree to the Terms of Service and Privacy Policy."
            )
        )
    }
}
