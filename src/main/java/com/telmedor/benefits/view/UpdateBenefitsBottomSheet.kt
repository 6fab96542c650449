/*
 * Builds the content of a bottom sheet explaining when benefits can be changed, plus a helper that
 * creates launch parameters for the authenticated benefits webview. The composable keeps no state
 * and launches nothing itself. It passes the three callbacks from its caller straight to the close
 * button and the two action buttons, so the host screen decides what dismissing and each launch
 * actually do.
 */
package com.telmedor.benefits.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telmedor.android.authwebview.AuthenticatedWebviewActivity
import com.telmedor.benefits.R
import com.telmedor.compose.GustoDivider
import com.telmedor.compose.GustoText
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.xLargePadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.button.TextButton
import com.telmedor.compose.button.close.CircularCloseButton
import com.telmedor.compose.button.close.CircularCloseButtonStyle
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Medium
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.ui.lifecycle.LauncherParameterProvider

/**
 * This is a relative entry path passed to the webview helper, not a full URL. Being private, only
 * code in this file can use it.
 */
private const val BENEFITS_PATH = "/employee/benefits"

/**
 * Unlike the benefits path, this is an absolute URL and is public, so code outside this file can
 * reach it.
 */
const val QUALIFYING_LIFE_EVENTS_PATH = "https://support.example/article/100895878100000/Change-your-benefits-with-a-qualifying-life-event"

/**
 * Each call returns new launcher parameters for the authenticated webview, pointed at the benefits
 * path.
 */
fun benefitsWebviewParameterProvider(): LauncherParameterProvider {
    return AuthenticatedWebviewActivity.createParameterProvider(
        entryPath = BENEFITS_PATH,
    )
}

@Composable
fun UpdateBenefitsBottomSheetContent(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    onLaunchBenefitsWebView: () -> Unit,
    onLaunchQualifyingLifeEventsWebView: () -> Unit
) {
    // The caller's modifier comes first and the medium padding is added after it, so the padding
    // stays inside whatever size or placement the caller sets.
    Column(
        modifier = modifier
            .padding(mediumPadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(0.dp),
            horizontalArrangement = Arrangement.spacedBy(xSmallPadding()),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives the title all the row width the close button leaves free. A long
            // title then wraps instead of pushing the button off screen.
            GustoText(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.benefits_dashboard_when_can_i_update),
                style = workmateTypography.headline.Medium().withColor(neutral1900),
            )
            // Tapping this only calls onDismiss, so the sheet closes only if the host hides it in
            // that callback.
            CircularCloseButton(
                style = CircularCloseButtonStyle.SALT,
                onClick = onDismiss,
            )
        }
        GustoDivider(color = neutral200)
        Spacer(Modifier.height(mediumPadding()))
        GustoText(
            text = stringResource(R.string.benefits_dashboard_to_change_benefits),
            style = workmateTypography.body.withColor(neutral1400),
        )
        Spacer(Modifier.height(xLargePadding()))
        // The 54.dp minimum keeps both action buttons the same height at normal text sizes while
        // still letting them grow for larger fonts.
        FilledButton(
            modifier = Modifier.heightIn(min = 54.dp),
            text = stringResource(R.string.benefits_dashboard_update_on_gusto_com),
            onClick = onLaunchBenefitsWebView,
        )
        Spacer(Modifier.height(xSmallPadding()))
        TextButton(
            modifier = Modifier.heightIn(min = 54.dp),
            text = stringResource(R.string.benefits_dashboard_qualifying_life_events),
            onClick = onLaunchQualifyingLifeEventsWebView,
        )
    }
}

/**
 * The preview wraps the content in GustoTheme so the theme colours and typography resolve, and it
 * passes empty callbacks, so taps in the preview do nothing.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
fun UpdateBenefitsBottomSheetPreview() {
    GustoTheme {
        UpdateBenefitsBottomSheetContent(
            onDismiss = {},
            onLaunchBenefitsWebView = {},
            onLaunchQualifyingLifeEventsWebView = {}
        )
    }
}
