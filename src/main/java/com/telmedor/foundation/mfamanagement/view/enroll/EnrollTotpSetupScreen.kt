/*
 * Shows the TOTP setup step of MFA enrollment, driven by the view model's setup result flow. Setup
 * starts when the screen enters composition and is invalidated when it leaves or continues. A
 * successful result fills a local secret that the shared authenticator content displays. Launching
 * an authenticator first tries the result's URI, then falls back to a fixed store page.
 */
package com.telmedor.foundation.mfamanagement.view.enroll

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.foundation.async.kotlin.safeFold
import com.telmedor.foundation.async.kotlin.safeGetOrNull
import com.telmedor.foundation.login.R
import com.telmedor.foundation.login.domain.SetupTOTPState
import com.telmedor.foundation.login.view.twofa.AuthenticatorSetupContent
import com.telmedor.foundation.mfamanagement.vm.MfaEnrollViewModel

/** TOTP setup step of MFA enrollment. */
@Composable
fun EnrollTotpSetupScreen(
  onContinue: () -> Unit,
  viewModel: MfaEnrollViewModel = hiltViewModel()
) {
  val totpResult by viewModel.totpSetupResult.collectAsStateWithLifecycle()
  // Stays null until a success arrives; a later failure leaves the last secret in place, because
  // the failure branch does nothing.
  var secret: String? by remember { mutableStateOf(null) }
  val context = LocalContext.current
  val openAppErrorMessage = stringResource(R.string.two_factor_otp_app_error)
  val clipboardTitle = stringResource(R.string.two_factor_otp_clipboard_title)
  val clipboardMessage = stringResource(R.string.two_factor_otp_clipboard_message)

  // Keyed on the result, so this reruns each time a new result object is emitted.
  LaunchedEffect(totpResult) {
    totpResult?.safeFold(
      { state: SetupTOTPState -> secret = state.secret },
      {},
    )
  }

  // Kick off TOTP setup when this screen enters composition; clear it on leave so a later
  // re-entry doesn't reuse a stale secret/QR.
  DisposableEffect(Unit) {
    viewModel.setupWithTOTP()
    onDispose { viewModel.invalidateTOTPSetup() }
  }

  AuthenticatorSetupContent(
    totpSecret = secret,
    onAuthenticatorLaunch = {
      val uri = totpResult?.safeGetOrNull()?.uri
      val opened = uri != null && tryOpenUri(context, uri)
      if (!opened) {
        Toast.makeText(context, openAppErrorMessage, Toast.LENGTH_SHORT).show()
        // The fallback's outcome is ignored; if no activity can open it either, the toast is the
        // only feedback.
        tryOpenUri(context, AUTHENTICATOR_URL)
      }
    },
    onCopyToClipboard = { totpSecret ->
      val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
      if (clipboard != null) {
        clipboard.setPrimaryClip(ClipData.newPlainText(clipboardTitle, totpSecret))
        Toast.makeText(context, clipboardMessage, Toast.LENGTH_SHORT).show()
      }
    },
    onContinue = {
      viewModel.invalidateTOTPSetup()
      onContinue()
    },
  )
}

private fun tryOpenUri(context: Context, url: String): Boolean {
  return try {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).also {
      // Needed because the context may not be an Activity, and starting an activity from such a
      // context requires a new task.
      it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(intent)
    true
  } catch (e: ActivityNotFoundException) {
    false
  }
}

private const val AUTHENTICATOR_URL =
  "https://play.google.com/store/apps/details?id=com.google.android.apps.authenticator2"
