/*
 * Runs a two-factor authentication flow inside a coordinator scaffold, using a nested navigation
 * graph of setup, verification, help, bypass-error, Prove and success destinations. One view model
 * instance is shared by every destination. The toolbar visibility, trailing icons and error live
 * in remembered state: destination callbacks write it and the coordinator reads it. A back-stack
 * observer recomputes the toolbar on each destination change, and a switch-factor observer moves
 * to the matching verification screen. The outcome is reported once through onFinished, and
 * replaceStartRoute clears the stack so Back cannot reach finished steps.
 */
package com.telmedor.foundation.login.view.twofa

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import com.telmedor.compose.TopBarIcon
import com.telmedor.foundation.analytics.interfaces.ComposePreviewGustoAnalytics
import com.telmedor.foundation.login.R
import com.telmedor.foundation.login.catalog.login.LoginCatalog
import com.telmedor.foundation.login.domain.TwoFactorType
import com.telmedor.foundation.login.ext.asMaskedPhoneNumber
import com.telmedor.foundation.login.view.components.CoordinatorContent
import com.telmedor.foundation.login.view.coordinator.TopBarVisibility
import com.telmedor.foundation.login.view.persona.VerificationErrorScreen
import com.telmedor.foundation.login.vm.TwoFAViewModel
import com.telmedor.foundation.observability.navigation.rememberTrackingNavController
import com.telmedor.foundation.prove.view.ProveFlowScreen
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated

/**
 * Prefix given to the tracking nav controller for the destinations of this graph.
 */
private const val TWOFA_PACKAGE_TAG = "com.telmedor.foundation.login.view.twofa"

// region Main

@Composable
fun TwoFAScreen(
  startRoute: TwoFARoute,
  phoneNumber: String?,
  loginCatalog: LoginCatalog,
  onFinished: (success: Boolean) -> Unit,
) {
  // Obtained outside NavHost, so it comes from the enclosing owner and all destinations share this
  // one instance and its state.
  val model: TwoFAViewModel = hiltViewModel()
  // Toolbar state owned here; the LaunchedEffect below and the destination callbacks write it, and
  // CoordinatorContent reads it.
  val toolbarVisibility = remember { mutableStateOf(TopBarVisibility.BackButtonVisible) }
  val toolbarTrailIcons = remember { mutableStateOf<List<TopBarIcon>?>(null) }
  val toolbarError = remember { mutableStateOf<Throwable?>(null) }
  val navController = rememberTrackingNavController(prefix = TWOFA_PACKAGE_TAG)
  val navBackStackEntry = navController.currentBackStackEntryAsState()

  // Keyed on the current entry, so it reruns on every destination change and first clears any
  // error left by the previous screen.
  LaunchedEffect(key1 = navBackStackEntry.value) {
    toolbarError.value = null
    val route = navBackStackEntry.value?.destination?.route
    // A null route, before the first entry exists, falls to the else branch and shows the back
    // button.
    toolbarVisibility.value = when (route) {
      TwoFARoute.TwoFABypassError.route,
      TwoFARoute.SetupComplete.route,
        -> TopBarVisibility.NoBackButton

      // The toolbar is hidden on the Prove destination, which closes through its own onClose
      // callback.
      TwoFARoute.ProvePhoneVerification.route -> TopBarVisibility.Gone
      else -> TopBarVisibility.BackButtonVisible
    }
    // show Help (question) icon on Verification screens
    toolbarTrailIcons.value = when (route) {
      // Only the two verification routes get the help icon; tapping it opens TwoFAHelp through
      // onBarIcon.
      TwoFARoute.SMSVerification.route,
      TwoFARoute.TOTPVerification.route,
        -> listOf(TwoFABarIcon())
      else -> null
    }
  }

  // A null phone becomes an empty string, and SMS setup later overwrites it with the masked
  // number.
  val phoneNumberState = remember { mutableStateOf(phoneNumber ?: "") }
  val canSwitchFactor by model.canSwitchFactor.collectAsStateWithLifecycle()
  val switchFactorResult by model.switchFactorResult.collectAsStateWithLifecycle()
  // Reacts to each new switch result. Resetting it through invalidateSwitchFactorResult keeps the
  // same result from being handled twice.
  LaunchedEffect(switchFactorResult) {
    val result = switchFactorResult
    if (result != null) {
      if (result.isSuccess) {
        // The factor is read before the reset. For example, a successful switch to TOTP clears the
        // stack and opens TOTPVerification.
        val factor = model.currentFactor.value
        model.invalidateSwitchFactorResult()
        val route = when (factor) {
          TwoFactorType.SMS -> TwoFARoute.SMSVerification
          TwoFactorType.TOTP -> TwoFARoute.TOTPVerification
          else -> null
        }
        // Any factor other than SMS or TOTP causes no navigation.
        if (route != null) {
          navController.replaceStartRoute(route)
        }
      } else {
        // A failed switch is shown as a toolbar error, and the user stays on the current screen.
        toolbarError.value = result.exceptionOrNull()
        model.invalidateSwitchFactorResult()
      }
    }
  }
  // Derived from the start route, not the current one, so it stays true after replaceStartRoute
  // moves the flow to verification or SetupComplete.
  val isSetupRoute = startRoute == TwoFARoute.SMSSetup || startRoute == TwoFARoute.TOTPSetup

  CoordinatorContent(
    Modifier.fillMaxSize(),
    // visibility, trail icons
    toolbarVisibility.value,
    toolbarTrailIcons.value,
    // error
    error = toolbarError.value,
    onErrorDismiss = { toolbarError.value = null },
    onBarIcon = { icon ->
      if (icon is TwoFABarIcon) {
        // Only the help question icon has an action; any other icon id is ignored.
        when (icon.iconId) {
          // show "Help" screen
          R.string.persona_help_question_icon ->
            navController.navigate(TwoFARoute.TwoFAHelp.route)
        }
      }
    },
    onBack = {
      if (!navController.popBackStack()) {
        // When there is nothing left to pop, for example after replaceStartRoute left a single
        // entry, Back ends the flow as unsuccessful.
        onFinished(false)
      }
    },
  ) {
    NavHost(
      navController = navController,
      startDestination = startRoute.route,
    ) {
      // 2FA setup with phone (SMS)
      composable(TwoFARoute.SMSSetup.route) {
        // Keyed on Unit, so the page-view event fires once each time this destination enters
        // composition.
        LaunchedEffect(key1 = Unit) {
          loginCatalog.viewPageTwoFactorAuthSetupLoginFlow()
        }
        // Continuing stores the masked phone for SMSVerification. Switching to the authenticator
        // clears the stack so Back cannot return to SMS setup.
        SMSSetupScreen(
          model,
          onSwitchSetup = {
            loginCatalog.tapButtonSetUpWithAuthenticatorTwoFactorAuthSetupLoginFlow()
            navController.replaceStartRoute(TwoFARoute.TOTPSetup)
          },
          onError = { toolbarError.value = it },
          onContinue = { phone ->
            phoneNumberState.value = phone.asMaskedPhoneNumber()
            loginCatalog.viewPageTwoFactorAuthSetupConfirmationLoginFlow()
            navController.navigate(TwoFARoute.SMSVerification.route)
          },
        )
      }
      // 2FA setup with app (TOTP)
      composable(TwoFARoute.TOTPSetup.route) {
        LaunchedEffect(key1 = Unit) {
          loginCatalog.viewPageTwoFactorTOTPSetupLoginFlow()
        }
        AuthenticatorSetupScreen(
          model,
          onError = { toolbarError.value = it },
          onContinue = {
            loginCatalog.viewPageTwoFactorTOTPSetupConfirmationLoginFlow()
            navController.navigate(TwoFARoute.TOTPVerification.route)
          },
        )
      }
      // 2FA login using the code sent over SMS
      composable(TwoFARoute.SMSVerification.route) {
        LaunchedEffect(key1 = Unit) {
          loginCatalog.viewPageTwoFactorAuthLoginFlow()
        }
        // Factor switching is offered only during login, not setup, and only when the model allows
        // it; otherwise null is passed.
        val onSwitchFactor =
          if (isSetupRoute || canSwitchFactor.not()) {
            null
          } else {
            { model.switchFactor(TwoFactorType.TOTP) }
          }
        SMSLoginScreen(
          model,
          phoneNumber = phoneNumberState.value,
          isSetup = isSetupRoute,
          onSwitchToAuthenticator = onSwitchFactor,
          loginCatalog = loginCatalog,
          onError = { toolbarError.value = it },
          onContinue = {
            // replace the start route on a successful setup,
            // so pressing the "Back" button from the SMS Success Screen won't return to the SMS Setup screen
            if (isSetupRoute) {
              navController.replaceStartRoute(TwoFARoute.SetupComplete)
            } else {
              onFinished(true)
            }
          },
        )
      }
      composable(TwoFARoute.TwoFAHelp.route) {
        LaunchedEffect(key1 = Unit) {
          loginCatalog.viewPageTwoFactorAuthHelpLoginFlow()
        }
        // A null error means the bypass failed without an exception, so the stack is replaced with
        // the bypass error screen. A non-null error is shown in the toolbar.
        TwoFAHelpScreen(
          model,
          onBypass = {
            navController.replaceStartRoute(TwoFARoute.SMSSetup)
          },
          onProve = {
            navController.navigate(TwoFARoute.ProvePhoneVerification.route)
          },
          onError = {
            if (it != null) {
              toolbarError.value = it
            } else {
              navController.replaceStartRoute(TwoFARoute.TwoFABypassError)
            }
          },
        )
      }
      // finishing 2FA set-up stage with success
      composable(TwoFARoute.SetupComplete.route) {
        LaunchedEffect(key1 = Unit) {
          loginCatalog.viewPageTwoFactorAuthSetupSuccessLoginFlow()
        }
        // Completing setup reports success.
        SuccessSetupScreen {
          onFinished(true)
        }
      }
      // ending 2FA bypass flow with an error
      composable(TwoFARoute.TwoFABypassError.route) {
        // Reports failure from the bypass error screen.
        VerificationErrorScreen { onFinished(false) }
      }
      // phone verification with the Prove flow
      composable(TwoFARoute.ProvePhoneVerification.route) {
        // Closing pops back to the previous screen, usually Help; completing Prove ends the flow
        // successfully.
        ProveFlowScreen(
          onClose = { navController.popBackStack() },
          onCompleted = { onFinished(true) },
        )
      }
      // 2FA login using TOTP code as a second authenticator
      composable(TwoFARoute.TOTPVerification.route) {
        LaunchedEffect(key1 = Unit) {
          loginCatalog.viewPageTwoFactorAuthLoginFlow()
        }
        // During setup, switching returns to SMS setup with a cleared stack. During login, it asks
        // the model to switch, and the switch-result effect above then navigates.
        AuthenticatorLoginScreen(
          model,
          isSetup = isSetupRoute,
          onSwitchToSMS = {
            // no factor switching during setup
            if (isSetupRoute) {
              navController.replaceStartRoute(TwoFARoute.SMSSetup)
            } else {
              model.switchFactor(TwoFactorType.SMS)
            }
          },
          loginCatalog = loginCatalog,
          onContinue = {
            // replace the start route on a successful setup,
            // so pressing the "Back" button from the "Authenticator Success Screen" won't return to the Authenticator Setup screen
            if (isSetupRoute) {
              navController.replaceStartRoute(TwoFARoute.SetupComplete)
            } else {
              onFinished(true)
            }
          },
        )
      }
    }
  }
}

// pops the whole back stack, then opens the given route
private fun NavHostController.replaceStartRoute(firstPageRoute: TwoFARoute) {
  // Pops until popBackStack returns false. For example, [SMSSetup, SMSVerification] takes two
  // successful pops, and then the given route becomes the only entry.
  while (true) {
    if (popBackStack()) continue
    break
  }
  navigate(firstPageRoute.route)
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun TwoFAScreenPreview() {
  // Preview starting at SMS setup with no phone number, using a preview analytics catalog.
  TwoFAScreen(
    startRoute = TwoFARoute.SMSSetup,
    phoneNumber = null,
    loginCatalog = LoginCatalog.require(ComposePreviewGustoAnalytics()),
    onFinished = {},
  )
}

// endregion
