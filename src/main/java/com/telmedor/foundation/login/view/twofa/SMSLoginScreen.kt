/*
 * Drives the SMS step of two-factor sign-in or setup by turning view-model results into
 * navigation, toasts and inline errors. SMSLoginScreen collects the view model's verification,
 * resend and resending-status flows, and it holds the loading flag and the error text.
 * SMSLoginContent is the layout, and its only own state is the typed code. When the user submits,
 * the flag is set and verifyCode is called. The result then comes back through
 * codeVerificationResult, which clears the flag and either continues or shows the error. Resend
 * taps follow a parallel path through resendSMSCode and resendCodeResult.
 */
package com.telmedor.foundation.login.view.twofa

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.compose.GustoText
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.textfield.ThemedTextField
import com.telmedor.compose.theme.Medium
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xLargePadding
import com.telmedor.compose.xxLargePadding
import com.telmedor.compose.xxxSmallPadding
import com.telmedor.foundation.async.kotlin.safeFold
import com.telmedor.foundation.async.resend.ResendingStatus
import com.telmedor.foundation.login.BuildConfig
import com.telmedor.foundation.login.R
import com.telmedor.foundation.login.catalog.login.LoginCatalog
import com.telmedor.foundation.login.ext.showToast
import com.telmedor.foundation.login.view.components.ScreenHeader
import com.telmedor.foundation.login.view.components.ScrollableContent
import com.telmedor.foundation.login.view.login.DebugLoginHolder
import com.telmedor.foundation.login.vm.TwoFAViewModel
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated

/**
 * Displays the two factor screen and manages inputs
 *
 * @param twoFAViewModel ViewModel that controls the two factor screen
 * @param phoneNumber a String that is used to show the instructions with this phone number
 * @param isSetup Whether this is a setup flow (true) or a sign-in flow (false)
 * @param loginCatalog Catalog that tracks user interactions and events on the different screens
 * @param onContinue Callback after the code was verified successfully
 */
@Composable
fun SMSLoginScreen(
    twoFAViewModel: TwoFAViewModel,
    phoneNumber: String,
    isSetup: Boolean,
    onSwitchToAuthenticator: (() -> Unit)? = null,
    loginCatalog: LoginCatalog,
    onError: (Throwable) -> Unit,
    onContinue: () -> Unit
) {
  // Each flow is collected with lifecycle awareness, so new values recompose the screen only while
  // its lifecycle owner is at least started.
  val verificationResult by twoFAViewModel.codeVerificationResult.collectAsStateWithLifecycle()
  val resendResult by twoFAViewModel.resendCodeResult.collectAsStateWithLifecycle()
  val resendingStatus by twoFAViewModel.resendingStatus.collectAsStateWithLifecycle()
  // The context is captured here because the resend toast is shown from inside a LaunchedEffect,
  // which cannot read composition locals.
  val context = LocalContext.current
  // Both strings are resolved during composition because stringResource is composable and cannot
  // be called inside the effect blocks below.
  val resendCodeSuccess = stringResource(R.string.two_factor_resend_code_success)
  val genericError = stringResource(R.string.login_error_something_wrong)
  // The flag survives recomposition through remember. It becomes true on submit and false once a
  // non-null verification result arrives.
  val isLoading = remember { mutableStateOf(false) }
  // Holds the failure message shown under the field, or genericError when the throwable has no
  // message. Any edit to the code resets it to null.
  val verificationError = remember { mutableStateOf<String?>(null) }

  // The effect restarts whenever a new result value is emitted. A success of false does nothing
  // beyond clearing the loading flag. A failure with a null message reports "unknown" to the
  // catalog and shows genericError to the user.
  LaunchedEffect(verificationResult) {
    verificationResult?.safeFold(
        onSuccess = {
          if (it) {
            loginCatalog.customEventTwoFactorSuccessTwoFactorAuthLoginFlow("sms")
            // The stored result is invalidated before onContinue runs.
            twoFAViewModel.invalidateVerificationResult()
            onContinue()
          }
        },
        onFailure = {
          loginCatalog.customEventTwoFactorFailureTwoFactorAuthLoginFlow(
              "sms", it.message ?: "unknown")
          verificationError.value =
              it.message ?: genericError
          twoFAViewModel.clearVerificationResult()
        })
    // The flag is set when the code is submitted and cleared when a result arrives. The null that
    // verifyCode publishes first, or an invalidated result, leaves it as it is.
    if (verificationResult != null) isLoading.value = false
  }

  // Only true successes show the toast, while failures go to the caller's onError. A non-null
  // result is then cleared, and a null result leads to no call at all.
  LaunchedEffect(resendResult) {
    resendResult?.safeFold(
        onSuccess = { if (it) context.showToast(resendCodeSuccess) },
        onFailure = onError)
    if (resendResult != null) twoFAViewModel.clearResendResult()
  }

  // Debug builds submit a pending debug login code right away
  if (BuildConfig.DEBUG) {
    // Keyed on Unit, this runs once each time the screen enters composition. A returned code is
    // verified with isSetup fixed to false, whatever the isSetup parameter says, and without
    // setting the loading flag.
    LaunchedEffect(Unit) {
      DebugLoginHolder.consumeOtp()?.let {
        twoFAViewModel.verifyCode(code = it, isSMS = true, isSetup = false)
      }
    }
  }

  // Both callbacks log to the catalog first. Resend forwards isSetup to resendSMSCode. Submit sets
  // the loading flag before calling verifyCode, so the content already sees the loading state when
  // the result arrives.
  SMSLoginContent(
      isLoading = isLoading.value,
      phoneNumber = phoneNumber,
      onResendCode = {
        loginCatalog.tapButtonResendCodeTwoFactorAuthLoginFlow()
        twoFAViewModel.resendSMSCode(isSetup)
      },
      onSwitchToAuthenticator = onSwitchToAuthenticator,
      onContinue = {
        loginCatalog.tapButtonSignInTwoFactorAuthLoginFlow()
        isLoading.value = true
        twoFAViewModel.verifyCode(code = it, isSMS = true, isSetup = isSetup)
      },
      resendingStatus = resendingStatus,
      errorMessage = verificationError.value,
      onCodeChanged = { verificationError.value = null })
}

/**
 * Stateless apart from the typed code: loading, resend status and error text all come from the
 * caller, and user actions leave only through the callbacks.
 */
@Composable
fun SMSLoginContent(
    isLoading: Boolean,
    phoneNumber: String,
    onResendCode: () -> Unit,
    onSwitchToAuthenticator: (() -> Unit)? = null,
    onContinue: (String) -> Unit,
    resendingStatus: ResendingStatus = ResendingStatus.None,
    errorMessage: String? = null,
    onCodeChanged: () -> Unit = {}
) {
  // The onContinue callback is handed to ScrollableContent together with a content lambda whose
  // last expression yields the code, or null while loading.
  ScrollableContent(
      continueStrId = R.string.login_verify,
      onContinue = onContinue,
      bottomContent = {
        val enabled = resendingStatus is ResendingStatus.None
        val text =
            when (resendingStatus) {
              // The link is clickable only in None. During Resending or Cooldown, taps are ignored
              // while the text reports the state; for example, Cooldown(10) passes 10 into the
              // resend_in_seconds format. As the when is an expression without else, these
              // branches cover every status.
              ResendingStatus.None -> stringResource(R.string.two_factor_resend_code)
              ResendingStatus.Resending -> stringResource(R.string.two_factor_resending_code)
              is ResendingStatus.Cooldown ->
                  stringResource(
                      R.string.two_factor_resend_in_seconds, resendingStatus.secondsRemaining)
            }

        Box(Modifier.clickable(enabled = enabled, onClick = onResendCode)) {
          // The padding sits on the text inside the clickable Box, so the tappable area includes
          // the vertical padding.
          GustoText(
              text = text,
              modifier = Modifier.padding(top = mediumPadding(), bottom = xLargePadding()),
              style = workmateTypography.link.copy(fontWeight = FontWeight.SemiBold))
        }
      },
      content = {
        ScreenHeader(
            icon = {
              Image(
                  imageVector = ImageVector.vectorResource(R.drawable.ic_byte_cat),
                  contentDescription = null,
                  modifier = Modifier.size(dimensionResource(R.dimen.illustration_byte_cat_size)))
            },
            closeBtnClicked = null)
        var code by remember { mutableStateOf("") }
        GustoText(
            text = stringResource(R.string.two_factor_instructions_sms, phoneNumber),
            modifier = Modifier.fillMaxWidth().padding(top = xxLargePadding()),
            style = workmateTypography.androidTypography.h3)

        ThemedTextField(
            value = code,
            onValueChange = {
              code = it
              onCodeChanged()
            },
            modifier = Modifier.fillMaxWidth().padding(top = largePadding()),
            textStyle = WorkbenchTheme.typography.body.copy(fontWeight = FontWeight.Medium),
            isError = errorMessage != null,
            keyboardOptions =
                KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number, imeAction = ImeAction.Go),
            keyboardActions = KeyboardActions(onGo = { onContinue(code) }),
            singleLine = true,
            label = {
              Text(
                  text = stringResource(R.string.two_factor_label_sms),
                  maxLines = 1,
                  overflow = TextOverflow.Ellipsis)
            })
        if (errorMessage != null) {
          // This shares its condition with isError above, so the red field state and the message
          // always appear together.
          TwoFactorInlineError(message = errorMessage)
        }
        if (onSwitchToAuthenticator != null) {
          // One style is used for both the label and the chevron tint, so the two stay the same
          // colour.
          val linkStyle = workmateTypography.link.Medium()
          // The whole row is the tap target, and it is disabled while a verification is loading.
          Row(
              modifier =
                  Modifier.fillMaxWidth()
                      .padding(top = mediumPadding())
                      .clickable(enabled = !isLoading, onClick = onSwitchToAuthenticator),
              horizontalArrangement = Arrangement.spacedBy(xxxSmallPadding()),
              verticalAlignment = Alignment.CenterVertically) {
                GustoText(
                    Modifier.padding(top = xxxSmallPadding()),
                    R.string.two_factor_verify_with_authenticator,
                    linkStyle)
                // A negative y offset lifts the chevron by this dimension to line it up with the
                // label, which is pushed down by its top padding.
                val chevronTopOffset =
                    dimensionResource(R.dimen.two_factor_switch_chevron_top_offset)
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_chevron_right),
                    contentDescription = null,
                    modifier = Modifier.offset(y = -chevronTopOffset),
                    tint = linkStyle.color)
              }
        }
        // The code is only submitted while no verification is loading
        if (isLoading) null else code
      })
}

/**
 * Preview in the cooldown state with no switch link.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
@Preview
fun SMSLoginContentPreview() {
  WorkbenchTheme(false) {
    Box(Modifier.background(color = WorkbenchTheme.colors.surface)) {
      SMSLoginContent(
          isLoading = false,
          phoneNumber = "000-000-0000",
          onResendCode = {},
          onContinue = {},
          resendingStatus = ResendingStatus.Cooldown(10),
          errorMessage = null)
    }
  }
}

/**
 * Same cooldown preview, with the authenticator switch row shown.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
@Preview
fun SMSLoginContentWithSwitchPreview() {
  WorkbenchTheme(false) {
    Box(Modifier.background(color = WorkbenchTheme.colors.surface)) {
      SMSLoginContent(
          isLoading = false,
          phoneNumber = "000-000-0000",
          onResendCode = {},
          onContinue = {},
          onSwitchToAuthenticator = {},
          resendingStatus = ResendingStatus.Cooldown(10),
          errorMessage = null)
    }
  }
}

/**
 * Preview at double font scale, to check wrapping of the instructions and the ellipsized field
 * label.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
@Preview(fontScale = 2f)
fun SMSLoginContentLargeFontPreview() {
  WorkbenchTheme(false) {
    Box(Modifier.background(color = WorkbenchTheme.colors.surface)) {
      SMSLoginContent(
          isLoading = false,
          phoneNumber = "000-000-0000",
          onResendCode = {},
          onContinue = {},
          resendingStatus = ResendingStatus.None,
          errorMessage = null)
    }
  }
}

/**
 * Preview of the error state, with the inline message and the field in error.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
@Preview
fun SMSLoginContentErrorPreview() {
  WorkbenchTheme(false) {
    Box(Modifier.background(color = WorkbenchTheme.colors.surface)) {
      SMSLoginContent(
          isLoading = false,
          phoneNumber = "000-000-0000",
          onResendCode = {},
          onContinue = {},
          resendingStatus = ResendingStatus.None,
          errorMessage = "Incorrect code. Please try again or request a new code.")
    }
  }
}
