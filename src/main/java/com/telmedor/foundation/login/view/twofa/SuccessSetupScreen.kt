/*
 * Shows a confirmation screen with a decorative image and a centred header and message inside a
 * ScrollableContent, whose continue action is passed up to the caller. The public screen wraps the
 * content and adapts a no-argument callback to the content's String-taking one. The system back
 * action is swallowed while the screen is shown.
 */
package com.telmedor.foundation.login.view.twofa

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

import com.telmedor.compose.GustoText
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xxLargePadding
import com.telmedor.compose.xxxLargePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.foundation.login.R
import com.telmedor.foundation.login.view.components.ScrollableContent
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated

@Composable
fun SuccessSetupScreen(onContinue: () -> Unit) {
    // Adapts the caller's no-argument callback by discarding the String that ScrollableContent
    // passes to onContinue, so the screen's caller never receives it.
    SuccessSetupContent { onContinue() }
}

@Composable
fun SuccessSetupContent(onContinue: (String) -> Unit) {
    ScrollableContent(
        onContinue = onContinue,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Enabled unconditionally with an empty body, so while this content is composed the system
        // back press is consumed and does nothing. The user moves on through the continue action
        // instead.
        BackHandler(true) { /* no-op */ }

        // A null contentDescription marks the image as decorative, so accessibility services do
        // not announce it.
        Image(
            painter = painterResource(R.drawable.ic_hand_phone),
            contentDescription = null,
            modifier = Modifier.padding(top = xxxLargePadding()).height(dimensionResource(R.dimen.biometric_icon_size))
        )
        GustoText(
            modifier = Modifier.fillMaxWidth().padding(top = xxLargePadding()),
            resId = R.string.two_factor_success_header,
            style = workmateTypography.androidTypography.h3,
            textAlign = TextAlign.Center
        )
        GustoText(
            modifier = Modifier.fillMaxWidth().padding(top = mediumPadding()),
            resId = R.string.two_factor_success_message,
            style = workmateTypography.androidTypography.h6,
            textAlign = TextAlign.Center
        )
        // Nothing to enter here, so the done action is always enabled.
        ""
    }
}

@Composable
@CodeCoverageTreatFunctionAsGenerated
fun SuccessSetupContentPreview() {
    // The preview passes an empty callback, so tapping continue in the preview has no effect.
    WorkbenchTheme(false) { SuccessSetupContent { } }
}
