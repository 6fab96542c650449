/*
 * Shows a modal bottom sheet that asks the user to turn on biometrics, and reports each choice
 * through callbacks. BiometricsEnrollmentBottomSheet owns the sheet state and sends the enrollment
 * success path, every sheet-closing action and each dismiss request through hideThenRun. That way
 * the sheet animates closed before the caller's callback runs, and onDismiss follows it. Enabling
 * either runs biometric authentication through the handler or, when the handler reports it is not
 * ready, opens the handler's enrollment intent. BiometricsEnrollmentContent is the stateless
 * layout whose three buttons invoke the lambdas they are given, and the preview functions render
 * it inside WorkbenchTheme.
 */
package com.telmedor.foundation.biometrics.view.enrollment

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.telmedor.compose.largePadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xLargePadding
import com.telmedor.compose.xxLargePadding
import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.RoundedCornerShape
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.icons.Iconography
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.foundation.biometrics.R
import com.telmedor.foundation.biometrics.view.BiometricsListener
import com.telmedor.foundation.biometrics.view.IBiometricsHandler
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

/**
 * Bottom sheet that kicks off biometrics enrollment.
 *
 * @param biometricsHandler our own instance of biometrics handler
 * @param onEnrolled called after a successful enrollment
 * @param onDontShowAgain callback when user chooses not to be reminded again
 */
@Composable
fun BiometricsEnrollmentBottomSheet(
    biometricsHandler: IBiometricsHandler,
    onEnrolled: () -> Unit,
    onDontShowAgain: () -> Unit,
    onViewed: () -> Unit = {},
    onEnableTapped: () -> Unit = {},
    onSkipTapped: () -> Unit = {},
    onEnrollmentFailed: (String) -> Unit = {},
    onEnrollmentCancelled: () -> Unit = {},
    onDismiss: () -> Unit
) {
    // Without a FragmentActivity host the composable returns before building the sheet, so nothing
    // is shown and no callback runs, not even onViewed or onDismiss.
    val activity = LocalActivity.current as? FragmentActivity ?: return
    // Read once when the composable enters composition; remember has no key, so a later change in
    // the device's biometric setup is not picked up while this sheet stays composed.
    val isBiometricsReady = remember { biometricsHandler.isBiometricsReady() }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This scope is tied to the composition, so leaving composition cancels a running hide, which
    // is the cancellation case that hideThenRun skips.
    val scope = rememberCoroutineScope()
    // Hides the sheet, then runs [action] and calls [onDismiss] once the sheet is no longer visible.
    val hideThenRun: (() -> Unit) -> Unit = remember(scope, sheetState, onDismiss) {
        { action ->
            scope
                .launch { sheetState.hide() }
                .invokeOnCompletion {
                    // If the hide animation was cancelled, [action] is not run.
                    if (it is CancellationException) return@invokeOnCompletion
                    // Example: tapping skip launches hide; when it finishes normally, onSkipTapped
                    // runs here, then isVisible is false, so onDismiss runs, giving the order
                    // action then onDismiss.
                    action()
                    if (!sheetState.isVisible) onDismiss()
                }
        }
    }

    // Keyed on Unit, so onViewed fires once each time the sheet enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { onViewed() }

    // Used for swipe-down and scrim taps; the empty action means only onDismiss reaches the
    // caller, with no skip or don't-ask-again callback.
    val onDismissRequest: () -> Unit = remember(hideThenRun) { { hideThenRun { } } }

    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        containerColor = WorkbenchTheme.colors.surface
    ) {
        // isBiometricsReady is not a key because it is fixed for the composable's lifetime; the
        // listed keys rebuild the lambda when the caller passes new callbacks, so the listener
        // never captures old ones.
        val onEnable: () -> Unit = remember(
            biometricsHandler,
            activity,
            onEnableTapped,
            onEnrolled,
            onEnrollmentFailed,
            onEnrollmentCancelled,
            hideThenRun
        ) {
            {
                // Reported before branching, so it fires on both the authentication path and the
                // enrollment-intent path.
                onEnableTapped()
                if (isBiometricsReady) {
                    // The listener decides the sheet's fate: only success and the invalid case
                    // close it, while cancel and failure leave it open for another tap.
                    biometricsHandler.authenticate(
                        activity,
                        true,
                        object : BiometricsListener {
                            override fun onAuthenticationSucceeded() {
                                // onEnrolled runs after the sheet has hidden and before onDismiss,
                                // and is skipped if the hide is cancelled.
                                hideThenRun { onEnrolled() }
                            }

                            override fun onAuthenticationCancelled() {
                                // The sheet stays open so the user may try again.
                                onEnrollmentCancelled()
                            }

                            override fun onAuthenticationFailed(message: String) {
                                // The sheet stays open so the user may try again.
                                onEnrollmentFailed(message)
                            }

                            // Reuses onEnrollmentFailed with the fixed message "invalid", so
                            // callers receive this case through the same callback as ordinary
                            // failures.
                            override fun onAuthenticationInvalid() {
                                // Enrollment cannot proceed; dismiss the sheet.
                                onEnrollmentFailed("invalid")
                                hideThenRun { }
                            }
                        }
                    )
                } else {
                    // The intent comes from the handler and is started before the sheet hides;
                    // onEnrolled is not called on this path, since the sheet gets no result back
                    // from the launched screen.
                    activity.startActivity(biometricsHandler.biometricsEnrollmentIntent())
                    hideThenRun { }
                }
            }
        }

        // Both secondary actions run their callback inside hideThenRun, so it fires only after the
        // hide finishes and is dropped if the hide is cancelled.
        val onSkipForNow: () -> Unit = remember(hideThenRun, onSkipTapped) {
            { hideThenRun { onSkipTapped() } }
        }

        val onDontAskAgain: () -> Unit = remember(hideThenRun, onDontShowAgain) {
            { hideThenRun { onDontShowAgain() } }
        }

        BiometricsEnrollmentContent(
            onEnable = onEnable,
            onSkip = onSkipForNow,
            onDontAskAgain = onDontAskAgain
        )
    }
}

/**
 * Holds no state; each button calls exactly the lambda passed for it, which lets previews render
 * it with no-op callbacks.
 */
@Composable
internal fun BiometricsEnrollmentContent(
    onEnable: () -> Unit,
    onSkip: () -> Unit,
    onDontAskAgain: () -> Unit
) {
    // Scrolling keeps all three buttons reachable when the content is taller than the available
    // space, and navigationBarsPadding keeps the last button above the system navigation bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = largePadding())
            .padding(bottom = largePadding())
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(xLargePadding()))

        // Both images pass a null contentDescription, so accessibility services skip them and the
        // title text below carries the meaning.
        Row(
            horizontalArrangement = Arrangement.spacedBy(smallPadding()),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Iconography.FINGERPRINT.Icon(
                modifier = Modifier.size(SpacingToken.Base.S2000.value),
                contentDescription = null,
                tint = WorkbenchTheme.colors.primary
            )
            Image(
                painter = painterResource(R.drawable.ic_face_id_illustration),
                contentDescription = null,
                modifier = Modifier.size(SpacingToken.Base.S2000.value)
            )
        }

        WorkbenchText(
            stringData = StringData.Resource(
                R.string.biometrics_sheet_title
            ),
            typeface = TypefaceToken.Title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = xLargePadding()),
            color = WorkbenchTheme.colors.onSurface,
            textAlign = TextAlign.Center,
        )

        WorkbenchText(
            stringData = StringData.Resource(
                R.string.biometrics_sheet_body
            ),
            typeface = TypefaceToken.Body,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = largePadding()),
            color = WorkbenchTheme.colors.onSurfaceVariant,
            textAlign = TextAlign.Center,
        )

        Spacer(Modifier.height(xxLargePadding()))

        // Height, shape and horizontal content padding match the outlined skip button, so the two
        // stacked actions line up.
        Button(
            onClick = onEnable,
            modifier = Modifier
                .fillMaxWidth()
                .height(SpacingToken.Base.S1200.value),
            shape = RoundedCornerShape(RadiusToken.Base.R200),
            colors = ButtonDefaults.buttonColors(
                containerColor = WorkbenchTheme.colors.primary,
                contentColor = WorkbenchTheme.colors.onPrimary
            ),
            contentPadding = PaddingValues(
                horizontal = SpacingToken.Base.S600.value,
                vertical = SpacingToken.Semantic.NONE.value
            )
        ) {
            Text(
                text = "ACTIVATE",
                maxLines = 1
            )
        }

        // The top padding comes before height in the modifier chain, so it adds space above the
        // button instead of shrinking the S1200 height.
        OutlinedButton(
            onClick = onSkip,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = smallPadding())
                .height(SpacingToken.Base.S1200.value),
            shape = RoundedCornerShape(RadiusToken.Base.R200),
            colors = ButtonDefaults.outlinedButtonColors(contentColor = WorkbenchTheme.colors.onSurface),
            border = BorderStroke(1.dp, WorkbenchTheme.colors.outline),
            contentPadding = PaddingValues(
                horizontal = SpacingToken.Base.S600.value,
                vertical = SpacingToken.Semantic.NONE.value
            )
        ) {
            Text(
                text = "SKIP FOR NOW",
                maxLines = 1
            )
        }

        // Separates the two stacked buttons from the lower-emphasis text action below.
        Spacer(Modifier.height(SpacingToken.Base.S600.value))

        TextButton(
            onClick = onDontAskAgain,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = "DON'T ASK AGAIN",
                color = WorkbenchTheme.colors.primary,
                maxLines = 1
            )
        }
    }
}

/**
 * The theme argument is read from the feature flag when the preview renders, so it shows whichever
 * state the flag reports at that time.
 */
@UIModePreviews
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun BiometricsEnrollmentContentPreview() {
    WorkbenchTheme(
        WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()
    ) {
        BiometricsEnrollmentContent(
            onEnable = {},
            onSkip = {},
            onDontAskAgain = {}
        )
    }
}

/**
 * Renders the same content with the same flag-driven theme as the annotated preview above.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun BiometricsEnrollmentContentDevicePreview() {
    WorkbenchTheme(
        WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()
    ) {
        BiometricsEnrollmentContent(
            onEnable = {},
            onSkip = {},
            onDontAskAgain = {}
        )
    }
}

/**
 * Same content and theme again; the body matches the two functions above.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun BiometricsEnrollmentContentConstrainedPreview() {
    WorkbenchTheme(
        WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()
    ) {
        BiometricsEnrollmentContent(
            onEnable = {},
            onSkip = {},
            onDontAskAgain = {}
        )
    }
}
