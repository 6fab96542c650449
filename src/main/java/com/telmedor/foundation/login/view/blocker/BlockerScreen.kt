/*
 * Shows a screen that stops sign-in and offers only a sign-out action. Tapping it calls the view
 * model's logout, and the screen watches the view model's logout state for the result. On either
 * success or failure it invalidates that state and then calls onContinue. BlockerContent holds no
 * state and only takes the blocker type and a logout callback, so the previews can render it
 * without a view model.
 */
package com.telmedor.foundation.login.view.blocker

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.compose.GustoText
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xxLargePadding
import com.telmedor.compose.xxxLargePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.foundation.login.R
import com.telmedor.foundation.login.view.components.CoordinatorContent
import com.telmedor.foundation.login.view.components.ScrollableContent
import com.telmedor.foundation.login.view.coordinator.TopBarVisibility
import com.telmedor.foundation.login.vm.LoginViewModel
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated

private const val TAG = "BlockerScreen"

@Composable
fun BlockerScreen(loginViewModel: LoginViewModel, blockerType: BlockerType, onContinue: () -> Unit) {
    // Holds null until a logout result is published. Collection follows the lifecycle, so results
    // are read only while the screen is at least started.
    val logoutResultWrapper by loginViewModel.logoutState.collectAsStateWithLifecycle()
    // The effect is keyed on the result, so it runs again each time a new value arrives. When the
    // value is null, nothing is done.
    LaunchedEffect(logoutResultWrapper) {
        val logoutResult = logoutResultWrapper
        // Only one of onSuccess and onFailure runs for a given Result. Both lead to the same
        // invalidate-and-continue step, so a failed logout still leaves the screen and is only
        // reported.
        logoutResult?.also {
            logoutResult.onSuccess {
                Log.d("Logged out from ${blockerType.name} blocker screen. Success? $it")
                invalidateAndContinue(loginViewModel, onContinue)
            }
            logoutResult.onFailure {
                Log.notifyException(it, Log.Severity.ERROR, "Something wrong happened during logout. ${it.message}")
                invalidateAndContinue(loginViewModel, onContinue)
            }
        }
    }

    // Remembered per view model so the same lambda instance is passed down on every recomposition.
    val onLogout = remember(loginViewModel) { { loginViewModel.logout() } }
    BlockerContent(blockerType, onLogout)
}

/**
 * The logout state is invalidated before onContinue runs, so the view model is told the result was
 * consumed before navigation moves on.
 */
private fun invalidateAndContinue(model: LoginViewModel, onContinue: () -> Unit) {
    model.invalidateLogoutState()
    onContinue()
}

@Composable
internal fun BlockerContent(
    type: BlockerType,
    onLogout: () -> Unit,
) {
    // The top bar shows no back button, which is why onBack does nothing.
    CoordinatorContent(
        modifier = Modifier.fillMaxSize(),
        topBarVisibility = TopBarVisibility.NoBackButton,
        onBack = {},
    ) {
        // The single action is labelled as sign out and only forwards to onLogout.
        ScrollableContent(
            R.string.blocker_action_sign_out,
            onContinue = { onLogout() },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // An enabled handler with an empty body takes the system back press and drops it.
            BackHandler(enabled = true) {
                // Back navigation is blocked on this screen
            }

            // The image is decorative, so a null description lets accessibility services skip it.
            Image(
                painter = painterResource(id = R.drawable.ic_hand_phone),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = xxxLargePadding())
                    .height(
                        dimensionResource(R.dimen.biometric_icon_size),
                    ),
            )

            // Title and message text both come from the resource ids on the given BlockerType.
            GustoText(
                modifier = Modifier.fillMaxWidth()
                    .padding(top = xxLargePadding()),
                type.titleResId,
                style = workmateTypography.androidTypography.h3,
                textAlign = TextAlign.Center,
            )
            GustoText(
                modifier = Modifier.fillMaxWidth()
                    .padding(top = mediumPadding()),
                type.messageResId,
                style = workmateTypography.androidTypography.h6,
                textAlign = TextAlign.Center,
            )
            // Signing out needs no input, so the action is always enabled.
            ""
        }
    }
}

@Preview
@Composable
@CodeCoverageTreatFunctionAsGenerated
fun BlockerScreenUnsupportedPreview() {
    WorkbenchTheme(false) {
        // Renders the unsupported-role variant with a logout callback that does nothing.
        BlockerContent(BlockerType.UnsupportedRole) {
            // No-op in preview
        }
    }
}

@Preview
@Composable
@CodeCoverageTreatFunctionAsGenerated
fun BlockerScreenUnauthorizePreview() {
    WorkbenchTheme(false) {
        // Same preview for the not-verified variant.
        BlockerContent(BlockerType.NotVerified) {
            // No-op in preview
        }
    }
}
