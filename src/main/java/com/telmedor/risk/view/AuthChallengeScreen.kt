/*
 * Runs a remote sign-in approval flow. It observes the challenge state held by RiskAuthManager and
 * moves a NavHost to the screen for that state's current route. Most screens render
 * AuthChallengeContent with their own resources. Button handlers record a tap on the manager and
 * then call one of its actions or handleFinish. Two pieces of local state are shared across
 * screens: the loading flag, which is also handed to the event collector, and the
 * lock-confirmation flag, which only the Lock screen sets. handleFinish is the single exit path.
 */
package com.telmedor.risk.view

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.telmedor.compose.button.ButtonRowDistribution
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.snackbar.StatusSnackbarHost
import com.telmedor.compose.snackbar.rememberStatusSnackbars
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.observability.navigation.rememberTrackingNavController
import com.telmedor.foundation.webview.view.GustoWebViewAppTopBarStyle
import com.telmedor.foundation.webview.view.GustoWebviewScaffold
import com.telmedor.risk.R
import com.telmedor.risk.RiskAuthManager

/**
 * Used only for the debug logs written by the AlreadyHandled and BackupMethodInProgress screens.
 */
private const val TAG = "AuthChallengeScreen"

// Path the WebView lands on once the password reset is complete.
private const val PASSWORD_RESET_COMPLETE_PATH = "/user/two_factor_authentication"

/**
 * The navController defaults to a tracking controller tagged with PACKAGE_TAG. onFinish is called
 * only from handleFinish, and only when the route is not Pending.
 */
@Composable
fun AuthChallengeScreen(
  riskAuthManager: RiskAuthManager,
  navController: NavHostController = rememberTrackingNavController(PACKAGE_TAG),
  onFinish: () -> Unit,
) {
  // darkTheme is fixed to false, so the flow always renders in the light theme whatever the system
  // setting is.
  WorkbenchTheme(
    WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive,
    darkTheme = false,
  ) {
    // An empty handler swallows the back presses that reach it. Leaving the flow therefore goes
    // through the close buttons, the WebView top bar or handleFinish.
    BackHandler { }
    val snackbars = rememberStatusSnackbars()
    // The State object itself is kept rather than delegated. This lets the derived states and the
    // route handler read its latest value whenever they run.
    val authChallengeState = riskAuthManager.authChallengeState.collectAsStateWithLifecycle()
    // derivedStateOf recomposes readers only when operationInfo itself changes, not on every new
    // emission of the challenge state.
    val operationInfo by remember { derivedStateOf { authChallengeState.value.operationInfo } }
    // The holder is kept separately from the currentRoute delegate so that
    // handleAuthChallengeRoute can be given the live State instead of a single captured value.
    val currentRouteState = remember { derivedStateOf { authChallengeState.value.currentRoute } }
    val currentRoute by currentRouteState
    // Set only by the Lock screen's primary button and cleared by either button of the
    // confirmation dialog.
    var showLockAccountDialog by remember { mutableStateOf(false) }
    // The MutableState is kept as an object so that collectAuthChallengeEvents can write it. Every
    // destination reads it through isLoading.
    val isLoadingState = remember { mutableStateOf(false) }
    var isLoading by isLoadingState
    val activity = LocalActivity.current
    // The collector receives the loading holder, the snackbar queue shown by StatusSnackbarHost
    // below, and the current activity.
    LaunchedOnce {
      collectAuthChallengeEvents(
        riskAuthManager = riskAuthManager,
        isLoading = isLoadingState,
        snackbars = snackbars,
        activity = activity,
      )
    }

    // Keyed on the uuid as well as the route. Completed has no destination: the handler opens its
    // URL and finishes instead; any other route is navigated to when it is not already showing.
    LaunchedEffect(currentRoute, authChallengeState.value.uuid) {
      // The State holders and the navController are passed rather than plain values. Because the
      // effect is keyed on both the route and the uuid, a new transaction restarts it even when
      // its route equals the previous one.
      handleAuthChallengeRoute(currentRouteState, activity, riskAuthManager, onFinish, authChallengeState, navController)
    }

    // The route is read when the function is called, not when it is declared. For example, a close
    // tapped while Pending cancels the transaction, but the same tap after approval calls onFinish
    // and then invalidates the transaction.
    fun handleFinish() {
      // Routes are compared by their string, so any Pending route instance matches.
      if (currentRoute.route == AuthChallengeRoute.Pending.route) {
        // Still pending: cancel the transaction instead of finishing.
        riskAuthManager.cancelTransaction()
      } else {
        // Otherwise finish and invalidate the transaction.
        onFinish()
        riskAuthManager.invalidateTransaction()
      }
    }

    // Pending is the start destination, so the approval screen shows before any route handling has
    // run.
    NavHost(
      navController = navController,
      startDestination = AuthChallengeRoute.Pending.route,
      modifier = Modifier.fillMaxSize(),
    ) {
      // Pending enters from below: slideInVertically { it } starts at the full height, e.g. 800
      // px, and slides to 0. When popped, it leaves downward. Every other destination slides
      // horizontally instead.
      composable(
        AuthChallengeRoute.Pending.route,
        enterTransition = { slideInVertically { it } },
        exitTransition = { slideOutHorizontally { -it } },
        popEnterTransition = { slideInHorizontally { -it } },
        popExitTransition = { slideOutVertically { it } },
      ) {
        // Approve and deny only call the manager. The close button runs handleFinish, which on
        // this route cancels the transaction.
        AuthChallengeContent(
          titleRes = R.string.risk_auth_challenge_approval_title,
          messageRes = R.string.risk_auth_challenge_approval_message_default,
          primaryCTARes = R.string.risk_auth_challenge_button_approve,
          secondaryCTARes = R.string.risk_auth_challenge_button_deny,
          additionalContent = {
            operationInfo?.let {
              // When operationInfo is null, the card is left out entirely.
              OperationInfoCard(it.user, it.device, it.location)
            }
          },
          isLoading = isLoading,
          onClose = ::handleFinish,
          onPrimaryCTA = { riskAuthManager.approveTransaction() },
          onSecondaryCTA = { riskAuthManager.denyTransaction() },
        )
      }

      // Reached after an approval. Since the route is no longer Pending, closing here calls
      // onFinish and invalidates the transaction.
      composable(
        AuthChallengeRoute.Approved.route,
        enterTransition = { slideInHorizontally { it } },
        exitTransition = { slideOutHorizontally { -it } },
        popEnterTransition = { slideInHorizontally { -it } },
        popExitTransition = { slideOutHorizontally { it } },
      ) {
        // Close and the primary button do the same thing: record the success-close tap, then
        // finish.
        AuthChallengeContent(
          imageRes = R.drawable.ic_shield_protected,
          titleRes = R.string.risk_auth_challenge_success_title,
          messageRes = R.string.risk_auth_challenge_success_message,
          isLoading = isLoading,
          onClose = {
            riskAuthManager.tapButtonCloseButtonRemoteAuthSuccessRemoteAuth()
            handleFinish()
          },
          onPrimaryCTA = {
            riskAuthManager.tapButtonCloseButtonRemoteAuthSuccessRemoteAuth()
            handleFinish()
          },
        )
      }

      composable(
        AuthChallengeRoute.Lock.route,
        enterTransition = { slideInHorizontally { it } },
        exitTransition = { slideOutHorizontally { -it } },
        popEnterTransition = { slideInHorizontally { -it } },
        popExitTransition = { slideOutHorizontally { it } },
      ) {
        // The primary button does not lock the account itself. It records the tap and opens
        // LockConfirmationDialog, and lockAccount is called only when that dialog is confirmed.
        AuthChallengeContent(
          titleRes = R.string.risk_auth_challenge_lock_title,
          messageRes = R.string.risk_auth_challenge_lock_message,
          primaryCTARes = R.string.risk_auth_challenge_button_lock,
          secondaryCTARes = R.string.risk_auth_challenge_button_dont_lock,
          additionalContent = { OperationInfoNonBlockingCard() },
          isLoading = isLoading,
          onClose = {
            riskAuthManager.tapButtonNavCloseButtonRemoteAuthDeniedRemoteAuth()
            handleFinish()
          },
          onPrimaryCTA = {
            riskAuthManager.tapButtonLockAccountButtonRemoteAuthDeniedRemoteAuth()
            showLockAccountDialog = true
          },
          onSecondaryCTA = {
            riskAuthManager.skipLockAccount()
          },
        )
      }

      composable(
        AuthChallengeRoute.Expired.route,
        enterTransition = { slideInHorizontally { it } },
        exitTransition = { slideOutHorizontally { -it } },
        popEnterTransition = { slideInHorizontally { -it } },
        popExitTransition = { slideOutHorizontally { it } },
      ) {
        // Uses its own dimen for the icon size. Both buttons record the timed-out tap before
        // finishing.
        AuthChallengeContent(
          imageRes = R.drawable.ic_clock_expired,
          imageSize = dimensionResource(R.dimen.risk_auth_challenge_expired_icon_size),
          titleRes = R.string.risk_auth_challenge_expired_title,
          messageRes = R.string.risk_auth_challenge_expired_message,
          additionalContent = { OperationInfoNonBlockingCard() },
          isLoading = isLoading,
          onClose = {
            riskAuthManager.tapButtonCloseButtonRemoteAuthTimedOutRemoteAuth()
            handleFinish()
          },
          onPrimaryCTA = {
            riskAuthManager.tapButtonCloseButtonRemoteAuthTimedOutRemoteAuth()
            handleFinish()
          },
        )
      }

      composable(
        AuthChallengeRoute.AlreadyHandled.route,
        enterTransition = { slideInHorizontally { it } },
        exitTransition = { slideOutHorizontally { -it } },
        popEnterTransition = { slideInHorizontally { -it } },
        popExitTransition = { slideOutHorizontally { it } },
      ) {
        // This runs in the destination's composable body, so it logs again on every recomposition,
        // not once per visit.
        Log.d(TAG, "Displaying AlreadyHandled screen for transaction uuid=${authChallengeState.value.uuid}")
        // Shares its layout and callbacks with BackupMethodInProgress. Only the text and the extra
        // titleTopPadding differ. The primary button starts changePassword, and both other buttons
        // record the race-condition tap and finish.
        AuthChallengeContent(
          imageRes = R.drawable.ic_shield_warning,
          imageSize = dimensionResource(R.dimen.risk_auth_challenge_backup_method_icon_size),
          titleTopPadding = mediumPadding(),
          titleRes = R.string.risk_auth_challenge_already_handled_title,
          messageRes = R.string.risk_auth_challenge_already_handled_message,
          primaryCTARes = R.string.risk_auth_challenge_button_change_password,
          secondaryCTARes = R.string.risk_auth_challenge_button_close,
          buttonRowDistribution = ButtonRowDistribution.LEADING_FIT_TRAILING_FILL,
          additionalContent = { OperationInfoNonBlockingCard() },
          isLoading = isLoading,
          onClose = {
            riskAuthManager.tapButtonCloseButtonRemoteAuthRaceConditionRemoteAuth()
            handleFinish()
          },
          onPrimaryCTA = { riskAuthManager.changePassword() },
          onSecondaryCTA = {
            riskAuthManager.tapButtonCloseButtonRemoteAuthRaceConditionRemoteAuth()
            handleFinish()
          },
        )
      }

      composable(
        AuthChallengeRoute.BackupMethodInProgress.route,
        enterTransition = { slideInHorizontally { it } },
        exitTransition = { slideOutHorizontally { -it } },
        popEnterTransition = { slideInHorizontally { -it } },
        popExitTransition = { slideOutHorizontally { it } },
      ) {
        // Like the log above, this repeats on every recomposition of this destination.
        Log.d(TAG, "Displaying BackupMethodInProgress screen for transaction uuid=${authChallengeState.value.uuid}")
        AuthChallengeContent(
          imageRes = R.drawable.ic_shield_warning,
          imageSize = dimensionResource(R.dimen.risk_auth_challenge_backup_method_icon_size),
          titleRes = R.string.risk_auth_challenge_backup_method_title,
          messageRes = R.string.risk_auth_challenge_backup_method_message,
          primaryCTARes = R.string.risk_auth_challenge_button_change_password,
          secondaryCTARes = R.string.risk_auth_challenge_button_close,
          buttonRowDistribution = ButtonRowDistribution.LEADING_FIT_TRAILING_FILL,
          additionalContent = { OperationInfoNonBlockingCard() },
          isLoading = isLoading,
          onClose = {
            riskAuthManager.tapButtonCloseButtonRemoteAuthRaceConditionRemoteAuth()
            handleFinish()
          },
          onPrimaryCTA = { riskAuthManager.changePassword() },
          onSecondaryCTA = {
            riskAuthManager.tapButtonCloseButtonRemoteAuthRaceConditionRemoteAuth()
            handleFinish()
          },
        )
      }

      composable(
        AuthChallengeRoute.Locked.route,
        enterTransition = { slideInHorizontally { it } },
        exitTransition = { slideOutHorizontally { -it } },
        popEnterTransition = { slideInHorizontally { -it } },
        popExitTransition = { slideOutHorizontally { it } },
      ) {
        // Has no operation card. Close and secondary record the deny-no-lock tap before finishing.
        AuthChallengeContent(
          imageRes = R.drawable.ic_shield_protected,
          titleRes = R.string.risk_auth_challenge_blocked_title,
          messageRes = R.string.risk_auth_challenge_blocked_message,
          primaryCTARes = R.string.risk_auth_challenge_button_change_password,
          secondaryCTARes = R.string.risk_auth_challenge_button_close,
          buttonRowDistribution = ButtonRowDistribution.LEADING_FIT_TRAILING_FILL,
          isLoading = isLoading,
          onClose = {
            riskAuthManager.tapButtonCloseButtonRemoteAuthDenyNoLockRemoteAuth()
            handleFinish()
          },
          onPrimaryCTA = { riskAuthManager.changePassword() },
          onSecondaryCTA = {
            riskAuthManager.tapButtonCloseButtonRemoteAuthDenyNoLockRemoteAuth()
            handleFinish()
          },
        )
      }

      // Registered under a literal string, so navigating to the password reset route matches only
      // if that route's string equals "password_reset".
      composable(
        "password_reset",
        enterTransition = { slideInHorizontally { it } },
        exitTransition = { slideOutHorizontally { -it } },
        popEnterTransition = { slideInHorizontally { -it } },
        popExitTransition = { slideOutHorizontally { it } },
      ) {
        // Read straight from the manager's StateFlow and remembered without a key. The URL is
        // therefore fixed when this entry first composes, and later route changes don't reload the
        // page.
        val currentUrl = remember {
          (riskAuthManager.authChallengeState.value.currentRoute as? AuthChallengeRoute.PasswordReset)?.url
        }
        // The URL is null when the current route is not a PasswordReset, and the screen then
        // finishes instead of showing an empty page.
        if (currentUrl != null) {
          val style = GustoWebViewAppTopBarStyle.BackAndClose(::handleFinish)
          // The callback matches on the URL suffix. For example,
          // ".../user/two_factor_authentication" returns true, while the same path followed by
          // "?x=1", or a null URL, returns false.
          GustoWebviewScaffold(
            currentUrl,
            style,
            false,
            true,
            eventCallback = { _, url, _ ->
              if (url?.endsWith(PASSWORD_RESET_COMPLETE_PATH) == true) {
                // The route here is not Pending, so this calls onFinish and invalidates the
                // transaction.
                handleFinish()
                true
              } else {
                false
              }
            },
          )
        } else {
          // Wrapped in LaunchedEffect(Unit) so that handleFinish runs once when this branch enters
          // composition, not again on each recomposition.
          LaunchedEffect(Unit) { handleFinish() }
        }
      }
    }

    // Shows the same queue that collectAuthChallengeEvents was given.
    StatusSnackbarHost(queue = snackbars)

    // Composed outside the NavHost, so it would show over any destination, although only the Lock
    // screen sets the flag.
    if (showLockAccountDialog) {
      // Cancel records its tap and then hides the dialog. Confirm hides the dialog first and then
      // calls lockAccount.
      LockConfirmationDialog(
        onCancel = {
          riskAuthManager.tapButtonLockAlertCancelButtonRemoteAuthDeniedRemoteAuth()
          showLockAccountDialog = false
        },
        onConfirm = {
          showLockAccountDialog = false
          riskAuthManager.lockAccount()
        },
      )
    }
  }
}

/**
 * A top-level const, so the default parameter of AuthChallengeScreen can use it even though it is
 * declared later in the file.
 */
private const val PACKAGE_TAG = "com.telmedor.risk.view"
