/*
 * Draws the login landing screen: a logo centered in the free space above a column of three
 * actions (sign in, activate account, and a clickable line of text), each forwarding to a callback
 * from the caller. The screen keeps no state of its own. The one input, isLoading, both hides the
 * action column and disables every action, while the logo stays visible. System back goes to
 * onBackHandler, and the coordinator's top bar is hidden with an empty back action. The column's
 * alpha is also written into a custom semantics property so UI tests can read it.
 */
package com.telmedor.foundation.login.view.landing

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.GustoText
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.button.OutlinedButton
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.login.R
import com.telmedor.foundation.login.view.components.CoordinatorContent
import com.telmedor.foundation.login.view.components.adaptiveMaxWidth
import com.telmedor.foundation.login.view.coordinator.TopBarVisibility
import com.telmedor.foundation.login.view.landing.LandingScreenTestTags.ACTIVATE_ACCOUNT_BUTTON
import com.telmedor.foundation.login.view.landing.LandingScreenTestTags.CTA_CONTAINER
import com.telmedor.foundation.login.view.landing.LandingScreenTestTags.INTERESTED_BUTTON
import com.telmedor.foundation.login.view.landing.LandingScreenTestTags.SIGN_IN_BUTTON
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.robots.testTag

// Exposes the button container's alpha in semantics so tests can check it.
val AlphaKey = SemanticsPropertyKey<Float>("Alpha")
/**
 * Delegating to AlphaKey makes `alphaValue = x` inside a semantics block store x under that key,
 * where a test can look it up by the key.
 */
var SemanticsPropertyReceiver.alphaValue by AlphaKey

/**
 * Stateless: the caller decides when loading starts and ends and what each callback does, and this
 * function redraws from isLoading alone.
 */
@Composable
fun LandingScreen(
    isLoading: Boolean,
    onSignIn: () -> Unit,
    onActivate: () -> Unit,
    onInterestedInGusto: () -> Unit,
    onBackHandler: () -> Unit,
) {
    // Always enabled, so every system back press goes to onBackHandler while this screen is
    // composed. The coordinator's own onBack below is empty and its top bar is Gone.
    BackHandler(enabled = true, onBack = { onBackHandler() })
    CoordinatorContent(
        modifier = Modifier
            .fillMaxSize()
            .background(WorkbenchTheme.colors.background),
        topBarVisibility = TopBarVisibility.Gone,
        onBack = {}
    ) {
        // Used as a width fraction by fillMaxWidth below, so the action column can be narrower
        // than the screen.
        val maxWidth by adaptiveMaxWidth()
        // Worked case: isLoading = true gives 0f, which makes the action column invisible. false
        // gives 1f, fully visible.
        val contentAlpha = if (isLoading) 0f else 1f

        // weight(1f) gives this box all the height the action column does not use, so the logo is
        // centered in that space rather than on the whole screen.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.Center
        ) {
            // The tag is the drawable's resource id turned into a string, so a test must build the
            // same string from the same id.
            Image(
                modifier = Modifier
                    .testTag(R.drawable.ic_gusto_logo.toString())
                    .width(width = dimensionResource(R.dimen.landing_icon_width)),
                imageVector = ImageVector.vectorResource(R.drawable.ic_gusto_logo),
                contentDescription = stringResource(R.string.loading_screen_gusto_icon_description)
            )
        }
        // Every alpha and the semantics value here come from isLoading, so the column's visibility
        // and what tests read stay in step.
        Column(
            modifier = Modifier
                .testTag(CTA_CONTAINER)
                .fillMaxWidth(maxWidth)
                .padding(horizontal = mediumPadding())
                .padding(bottom = dimensionResource(R.dimen.landing_buttons_container_bottom_padding))
                .graphicsLayer(
                    alpha = if (isLoading) 0f else 1f
                )
                .alpha(contentAlpha)
                .semantics {
                    // Records the same value that is drawn, so tests can assert the column is
                    // hidden while loading.
                    alphaValue = contentAlpha
                },
            verticalArrangement = Arrangement.spacedBy(
                dimensionResource(id = R.dimen.landing_buttons_vertical_padding)
            ),
            horizontalAlignment = Alignment.Start
        ) {
            // Disabled while loading as well as hidden, so a tap on the transparent area starts no
            // action.
            FilledButton(
                modifier = Modifier
                    .testTag(SIGN_IN_BUTTON)
                    .height(dimensionResource(R.dimen.landing_button_height)),
                text = stringResource(R.string.landing_sign_in),
                enabled = !isLoading,
                onClick = onSignIn,
            )
            OutlinedButton(
                modifier = Modifier
                    .testTag(ACTIVATE_ACCOUNT_BUTTON)
                    .height(dimensionResource(R.dimen.landing_button_height)),
                text = stringResource(R.string.landing_activate_employee_account),
                enabled = !isLoading,
                onClick = onActivate,
            )
            // Plain text made clickable. It gets the same fixed height as the two buttons, and
            // wrapContentHeight centers the text vertically inside that height.
            GustoText(
                modifier = Modifier
                    .testTag(INTERESTED_BUTTON)
                    .fillMaxWidth()
                    .clickable(enabled = !isLoading, onClick = onInterestedInGusto)
                    .height(dimensionResource(R.dimen.landing_button_height))
                    .wrapContentHeight(Alignment.CenterVertically),
                text = stringResource(R.string.landing_interested_in_gusto_for_business),
                style = withColor(
                    workmateTypography.bodyMedium,
                    WorkbenchTheme.colors.primary
                ),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Preview of the normal state, with every action visible and enabled and every callback doing
 * nothing.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
fun LandingScreenPreview() {
    WorkbenchTheme(isBrandRefreshActive = false) {
        LandingScreen(
            isLoading = false,
            onSignIn = {},
            onActivate = {},
            onInterestedInGusto = {},
            onBackHandler = {},
        )
    }
}

/**
 * Same arguments as the preview above. Only the function name differs, and it sets no device or
 * size.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
fun LandingScreenTabletPreview() {
    WorkbenchTheme(isBrandRefreshActive = false) {
        LandingScreen(
            isLoading = false,
            onSignIn = {},
            onActivate = {},
            onInterestedInGusto = {},
            onBackHandler = {},
        )
    }
}

/**
 * Loading state: the logo is shown and the action column is drawn at alpha 0 with every action
 * disabled.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
fun LandingLoadingScreenPreview() {
    WorkbenchTheme(isBrandRefreshActive = false) {
        LandingScreen(
            isLoading = true,
            onSignIn = {},
            onActivate = {},
            onInterestedInGusto = {},
            onBackHandler = {},
        )
    }
}
