/*
 * Shows the authenticator-app step of two-factor login and connects it to TwoFAViewModel.
 * AuthenticatorSetupScreen starts TOTP setup when it enters composition and collects the view
 * model's result. A success copies the secret into local state, and a failure goes to onError. The
 * stateless AuthenticatorSetupContent draws that secret, keeps the launch and copy actions
 * disabled until a secret exists, and reports taps through callbacks. Both leaving the screen and
 * pressing continue call invalidateTOTPSetup.
 */
package com.telmedor.foundation.login.view.twofa

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.compose.GustoText
import com.telmedor.compose.theme.bold
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.xxLargePadding
import com.telmedor.compose.xxxLargePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.animations.SkeletonCrossfade
import com.telmedor.foundation.async.kotlin.safeFold
import com.telmedor.foundation.async.kotlin.safeGetOrNull
import com.telmedor.foundation.login.R
import com.telmedor.foundation.login.ext.openUrl
import com.telmedor.foundation.login.ext.showToast
import com.telmedor.foundation.login.view.components.ScrollableContent
import com.telmedor.foundation.login.vm.TwoFAViewModel
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.robots.gustoTestTag

/**
 * Store page opened as a fallback from the authenticator-launch callback, after the app error
 * toast is shown.
 */
private const val AUTHENTICATOR_URL = "https://play.google.com/store/apps/details?id=com.google.android.apps.authenticator2"
/**
 * Internal so code in this module, such as tests, can find the copyable secret box by this tag.
 */
internal const val TOTP_SECRET_TAG: String = "totpSecretTag"

@Composable
internal fun AuthenticatorSetupScreen(
    twoFAViewModel: TwoFAViewModel,
    onError: (Throwable) -> Unit,
    onContinue: () -> Unit
) {
    // Null until the view model publishes a result, and after that a wrapper holding either the
    // setup data or an error.
    val totpResult by twoFAViewModel.totpSetupResult.collectAsStateWithLifecycle()
    // Set only on a successful result. It survives recomposition, but remember does not keep it
    // across configuration changes.
    var secret: String? by remember { mutableStateOf(null) }

    val context = LocalContext.current
    // Strings are resolved here because stringResource is composable and the click callbacks below
    // are not.
    val appError = stringResource(R.string.two_factor_otp_app_error)
    val clipboardTitle = stringResource(R.string.two_factor_otp_clipboard_title)
    val clipboardMessage = stringResource(R.string.two_factor_otp_clipboard_message)

    // Keyed on totpResult, so the fold runs again each time a new result object arrives. A null
    // result is skipped.
    LaunchedEffect(totpResult) {
        totpResult?.safeFold(
            onSuccess = { secret = it.secret },
            onFailure = { onError(it) }
        )
    }
    // The Unit key makes setup start once per entry into composition, not on every recomposition.
    // onDispose invalidates the setup when the screen leaves.
    DisposableEffect(Unit) {
        twoFAViewModel.setupWithTOTP()
        onDispose { twoFAViewModel.invalidateTOTPSetup() }
    }

    // The continue lambda ignores the String it is given. It invalidates the setup before handing
    // off, and invalidation runs again when the screen is disposed.
    AuthenticatorSetupContent(
        totpSecret = secret,
        onAuthenticatorLaunch = {
            context.openUrl(totpResult?.safeGetOrNull()?.uri) {
                context.showToast(appError)
                context.openUrl(AUTHENTICATOR_URL)
            }
        },
        onCopyToClipboard = { totpSecret ->
            val clipBoard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            clipBoard?.let {
                it.setPrimaryClip(ClipData.newPlainText(clipboardTitle, totpSecret))
                context.showToast(clipboardMessage)
            }
        },
        onContinue = {
            twoFAViewModel.invalidateTOTPSetup()
            onContinue()
        }
    )
}

/**
 * Stateless, so tests and previews can drive it with a fixed secret or with null to show the
 * loading state.
 */
@Composable
@VisibleForTesting
fun AuthenticatorSetupContent(
    totpSecret: String?,
    onAuthenticatorLaunch: () -> Unit,
    onCopyToClipboard: (String) -> Unit,
    onContinue: (String) -> Unit
) {
    ScrollableContent(
        onContinue = onContinue,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // One flag drives both the skeleton loading state and whether the two boxes accept clicks.
        val hasSecret = totpSecret != null
        Image(
            modifier = Modifier
                .padding(top = xxxLargePadding())
                .width(dimensionResource(id = R.dimen.totp_icon_size)),
            painter = painterResource(id = R.drawable.ic_hand_phone),
            contentDescription = null
        )
        GustoText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = xxLargePadding()),
            resId = R.string.two_factor_otp_setup_header,
            style = workmateTypography.androidTypography.h3,
            textAlign = TextAlign.Center
        )
        GustoText(
            modifier = Modifier.padding(top = smallPadding()),
            resId = R.string.two_factor_otp_setup_title,
            style = workmateTypography.androidTypography.h6,
            textAlign = TextAlign.Center
        )
        GustoText(
            modifier = Modifier.padding(top = xxxLargePadding()),
            resId = R.string.two_factor_otp_setup_message,
            style = workmateTypography.androidTypography.h6,
            textAlign = TextAlign.Center
        )
        // While no secret exists, this crossfade is in its loading state and the box inside cannot
        // be clicked.
        SkeletonCrossfade(
            isLoading = !hasSecret,
            modifier = Modifier.padding(top = mediumPadding())
        ) {
            Box(
                modifier = Modifier
                    .clickable(enabled = hasSecret) { onAuthenticatorLaunch() },
                contentAlignment = Alignment.Center
            ) {
                GustoText(
                    modifier = Modifier.padding(mediumPadding()),
                    resId = R.string.two_factor_otp_start,
                    style = workmateTypography.link.bold(),
                    textAlign = TextAlign.Center
                )
            }
        }
        GustoText(
            modifier = Modifier.padding(top = xxxLargePadding()),
            resId = R.string.two_factor_otp_setup_footer,
            style = workmateTypography.androidTypography.h6,
            textAlign = TextAlign.Center
        )
        SkeletonCrossfade(
            isLoading = !hasSecret,
            modifier = Modifier.padding(top = mediumPadding())
        ) {
            // The secret text itself is the copy target: tapping it hands the secret to
            // onCopyToClipboard.
            Box(
                modifier = Modifier
                    .gustoTestTag(classTag = TOTP_SECRET_TAG)
                    .clickable(enabled = hasSecret) {
                        // A second guard next to enabled = hasSecret, so the callback never
                        // receives null.
                        totpSecret?.let { onCopyToClipboard(it) }
                    },
                contentAlignment = Alignment.Center,
            ) {
                GustoText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = mediumPadding()),
                    text = totpSecret.orEmpty(),
                    style = workmateTypography.link.bold(),
                    textAlign = TextAlign.Center
                )
            }
        }
        // The content lambda ends with an empty string once a secret is loaded, or null while it
        // is still loading.
        if (hasSecret) "" else null
    }
}

@Composable
@Preview
@CodeCoverageTreatFunctionAsGenerated
fun AuthenticatorSetupContentPreview() {
    WorkbenchTheme(false) {
        // Preview of the loaded state, with both clickable boxes enabled.
        AuthenticatorSetupContent(
            totpSecret = "SECRET",
            onAuthenticatorLaunch = {},
            onCopyToClipboard = {},
            onContinue = {}
        )
    }
}

@Composable
@Preview
@CodeCoverageTreatFunctionAsGenerated
fun AuthenticatorSetupContentNoCodePreview() {
    WorkbenchTheme(false) {
        // Preview of the loading state: the secret is null, so both crossfades are loading and
        // neither box can be clicked.
        AuthenticatorSetupContent(
            totpSecret = null,
            onAuthenticatorLaunch = {},
            onCopyToClipboard = {},
            onContinue = {}
        )
    }
}
