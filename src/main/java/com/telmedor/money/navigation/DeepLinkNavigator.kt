/*
 * Routes incoming push notifications and external deep links to screens, tabs or web views, and
 * records each outcome with DeeplinkAnalytics as navigated or failed. Both entry points first
 * check for a valid session (deep links only when requireSession is set). They then set a pending
 * top-level tab on NavigationViewModel when the input maps to one, and pick a launcher by path.
 * Spending referral links continue in a lifecycle-scoped coroutine that fetches a status under a
 * timeout and reports its own analytics. A NEW_EMPLOYEE_ONBOARDING link is held in a field across
 * logout until consumePendingLogoutDeepLink reads and clears it.
 */
package com.telmedor.money.navigation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.telmedor.android.authwebview.AuthenticatedWebviewActivity
import com.telmedor.android.lifecycle.DebitActivationArgs
import com.telmedor.android.lifecycle.WalletLaunchableFeature
import com.telmedor.android.navigation.BottomNavigatorProvider
import com.telmedor.android.navigation.NavigationViewModel
import com.telmedor.android.navigation.model.SubLevelNavDestination
import com.telmedor.android.navigation.model.TopLevelNavDestination
import com.telmedor.android.timeoff.TimeOffActivity
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.comms.PushNotification
import com.telmedor.foundation.comms.PushNotificationManager
import com.telmedor.foundation.comms.PushNotificationPath
import com.telmedor.foundation.deeplink.DeepLink
import com.telmedor.foundation.deeplink.DeepLinkPath
import com.telmedor.foundation.deeplink.DeepLinkResolverViewModel
import com.telmedor.foundation.deeplink.DeeplinkAnalytics
import com.telmedor.foundation.deeplink.referralCode
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.inappmessenger.ContactType
import com.telmedor.foundation.inappmessenger.InAppMessenger
import com.telmedor.foundation.login.vm.LoginViewModel
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.session.RoleType
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.ProductSectionType
import com.telmedor.money.banking.kyc.KYCBankingConfigBuilder
import com.telmedor.money.banking.kyc.model.KYCProduct
import com.telmedor.money.banking.kyc.model.KycBankingEntryPoint
import com.telmedor.money.banking.referral.vm.SpendingReferralViewModel
import com.telmedor.money.debit.view.overview.GustoDebitOverviewActivity
import com.telmedor.money.home.vm.GustoHomeViewModel
import com.telmedor.money.profile.cx.MiawPushRoute
import com.telmedor.money.profile.cx.resolveMiawPushRoute
import com.telmedor.money.savings.overview.view.SavingsActivity
import com.telmedor.money.service.analytics.GeneralAnalytics
import com.telmedor.scheduling.util.SchedulingWebViewHelper
import com.telmedor.ui.lifecycle.LauncherParameterProvider
import com.telmedor.ui.lifecycle.launch
import java.util.UUID
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Handles routing and launching of [DeepLink] and push notification destinations,
 * and reports the outcome to [DeeplinkAnalytics].
 *
 * @param activity Used as launch context and lifecycle scope for suspend operations.
 * @param launchers Launchers for the destinations opened from here.
 * @param viewModel Owns home state and push analytics used during routing.
 * @param navigationViewModel Receives the pending tab destination ([setPendingNavDestination] from both paths).
 * @param inAppMessenger Opens in-app messenger conversations.
 */
internal class DeepLinkNavigator(
    val activity: FragmentActivity,
    private val launchers: HomeLauncherProvider,
    private val viewModel: GustoHomeViewModel,
    private val navigationViewModel: NavigationViewModel,
    private val inAppMessenger: InAppMessenger,
    private val spendingReferralViewModel: SpendingReferralViewModel,
    private val loginViewModel: LoginViewModel,
    private val deepLinkResolverViewModel: DeepLinkResolverViewModel,
) {
    /**
     * Built on first access, which only onDeepLink makes, so push handling never constructs it.
     */
    private val analytics: GeneralAnalytics by lazy {
        // GustoAnalytics.requireLegacy() is called when the lazy value is first read, not when the
        // navigator is constructed.
        GeneralAnalytics(GustoAnalytics.requireLegacy(), activity)
    }

    /**
     * A `NEW_EMPLOYEE_ONBOARDING` deep link stored while [LoginViewModel.logout] runs,
     * so that it can be retrieved and cleared via [consumePendingLogoutDeepLink] afterwards.
     */
    private var pendingLogoutDeepLink: DeepLink? = null

    /** Returns and clears the deep link that was waiting for a session-reset before navigation. */
    fun consumePendingLogoutDeepLink(): DeepLink? =
        pendingLogoutDeepLink.also { pendingLogoutDeepLink = null }

    // Handle push notifications intent
    fun onPushNotification(notification: PushNotification): Boolean {
        // A missing session is the only case that returns false; skipped, unsupported and launched
        // pushes all return true, so the caller cannot tell those apart from the result.
        if (!SessionAuthManager.hasValidSession()) {
            Log.ddInfoLog("DeepLink", "[DeepLinkNavigator] onPushNotification - waiting for session to be valid.")
            // Failure is tagged "no_session" with channel "push", unlike the "skipped" tag used by
            // the routing branches below.
            DeeplinkAnalytics.onFailed("no_session", notification.path.destination, "push")
            return false
        }

        // The info log records only whether an extra exists; the debug log below prints the
        // extra's value itself.
        val hasExtras = notification.extra != null
        Log.ddInfoLog(
            "DeepLink",
            "[DeepLinkNavigator] attempting to handle push: ${notification.path} (hasExtras={$hasExtras})"
        )

        // Push analytics are sent before routing, so they fire even for paths that end up skipped;
        // a null category is sent as an empty string.
        viewModel.pushAnalytics.customEventPushNotificationDeepLinked(
            notification.serverValue,
            notification.path.destination,
            notification.roleId,
            notification.category ?: ""
        )

        // if there is tracking info associated with the notification, track it
        PushNotificationManager.trackPushNotification(notification.trackableData)

        // The debug log runs after push tracking, so the push is already tracked by the time its
        // path and extra are printed.
        Log.d("DeepLink", "onPushNotification - ${notification.path} - ${notification.extra}")

        // Push notifications may route to different tabs if available
        TopLevelNavDestination.from(notification)?.run { navigationViewModel.setPendingNavDestination(this) }

        // Each branch that cannot proceed reports "skipped" and returns early, so the shared
        // onNavigated call after the when runs only for branches that launched something. The
        // pending tab was already set above, even for branches that skip.
        when (notification.path) {
            // Needs no extra; the paystub launcher takes only the activity.
            PushNotificationPath.EE.MOST_RECENT_PAYSTUB -> launchers.paystubLauncher.launch(activity)
            PushNotificationPath.EE.TAX_DOCUMENTS -> {
                // With the tax documents flag off, the push is reported as skipped but still
                // returns true.
                if (!WalletFeatureFlags.FLAG_SHOW_TAX_DOCUMENTS.isActive()) {
                    DeeplinkAnalytics.onFailed("skipped", notification.path.destination, "push")
                    return true
                }
                launchers.taxDocsLauncher.launch(activity)
            }
            PushNotificationPath.EE.EXTERNAL_URL -> {
                // The extra holds the URL; without it nothing opens.
                val url = notification.extra ?: run {
                    DeeplinkAnalytics.onFailed("skipped", notification.path.destination, "push")
                    return true
                }
                // Uri.parse does not validate its input, so a malformed extra still reaches the
                // host check and, failing that, the browser branch.
                val uri: Uri = Uri.parse(url)
                // When isGustoUri accepts the URI, the full URL string is passed as entryPath to
                // the authenticated web view instead of the browser.
                if (GustoNetwork.require().isGustoUri(uri)) {
                    // Gusto links open in the authenticated web view with the full URL
                    launchers.authWebLauncher.launch(
                        activity,
                        AuthenticatedWebviewActivity.createParameterProvider(
                            entryPath = url,
                        )
                    )
                } else {
                    // Handle as an external link - use Intent.ACTION_VIEW
                    Log.d(TAG, "Opening external URL in browser: $url")
                    // Any exception from startActivity, for example ActivityNotFoundException when
                    // no app handles the URI, is logged and reported as skipped rather than
                    // thrown.
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                            // FLAG_ACTIVITY_NEW_TASK makes the viewer start in its own task
                            // instead of on top of this activity's back stack.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        Log.notifyException(e, Log.Severity.ERROR, "Failed to open external URL: $url")
                        DeeplinkAnalytics.onFailed("skipped", notification.path.destination, "push")
                        return true
                    }
                }
            }
            PushNotificationPath.EE.CARD_ACTIVATION -> {
                // The extra carries the account id the push refers to; it is compared against the
                // home state before any launch.
                val accountId = notification.extra ?: run {
                    Log.w(TAG, "CARD_ACTIVATION: No accountId provided")
                    DeeplinkAnalytics.onFailed("skipped", notification.path.destination, "push")
                    return true
                }
                // Activation info is read from the current home state value; if the home info has
                // not loaded yet this is null and the push is skipped.
                val cardActivationInfo = viewModel.homeInfo.value?.cardActivationInfo
                if (cardActivationInfo == null) {
                    Log.w(TAG, "CARD_ACTIVATION: No card activation info available")
                    DeeplinkAnalytics.onFailed("skipped", notification.path.destination, "push")
                    return true
                }
                // A push for a different account than the one in the home state is skipped, e.g.
                // extra "A1" against cardActivationInfo.accountId "B2".
                if (accountId != cardActivationInfo.accountId) {
                    DeeplinkAnalytics.onFailed("skipped", notification.path.destination, "push")
                    return true
                }
                // Both ids come from the home state, not from the push extra, which only served as
                // the match key.
                launchers.debitActivationLauncher.launch(
                    activity,
                    DebitActivationArgs(cardActivationInfo.accountId, cardActivationInfo.cardId)
                )
            }
            PushNotificationPath.EE.TIME_OFF_REQUEST_STATUS -> {
                // The extra is the time-off request id handed to TimeOffActivity; without it the
                // push is skipped.
                val timeOffRequestId = notification.extra ?: run {
                    DeeplinkAnalytics.onFailed("skipped", notification.path.destination, "push")
                    return true
                }
                launchers.timeOffLauncher.launch(
                    activity,
                    TimeOffActivity.createParameterProvider(timeOffRequestId)
                )
            }
            PushNotificationPath.EE.SCHEDULING -> {
                // With the scheduling beta flag off the push is skipped.
                if (!WalletFeatureFlags.FLAG_SCHEDULING_BETA_MOBILE.isActive()) {
                    DeeplinkAnalytics.onFailed("skipped", notification.path.destination, "push")
                    return true
                }
                // The extra is passed through as is, including null.
                launchers.authWebLauncher.launch(activity, SchedulingWebViewHelper.createSchedulingAuthWebViewParams(notification.extra))
            }
            PushNotificationPath.EE.PAY_TRACKER_DETAIL -> {
                // The extra is the paycheck id; a missing id skips the push.
                val paycheckId = notification.extra ?: run {
                    DeeplinkAnalytics.onFailed("skipped", notification.path.destination, "push")
                    return true
                }
                launchers.paydayTrackerLauncher.launch(
                    activity,
                    object : LauncherParameterProvider {
                        // The paycheck id is stored under the key "payTracker_paycheckId" in the
                        // launch bundle.
                        override fun launcherBundle(): Bundle = Bundle().apply {
                            putString("payTracker_paycheckId", paycheckId)
                        }
                    }
                )
            }

            PushNotificationPath.EE.IN_APP_MESSENGER -> {
                // The extra must be a UUID string; UUID.fromString below throws
                // IllegalArgumentException for any other format.
                val conversationId = notification.extra ?: run {
                    DeeplinkAnalytics.onFailed("skipped", notification.path.destination, "push")
                    return true
                }

                // Depending on the route, the profile tab is opened before the conversation
                if (resolveMiawPushRoute(
                        WalletFeatureFlags.FLAG_EE_NATIVE_GUS_ROLLOUT.isActive(),
                        SessionAuthManager.checkCurrentRole(RoleType.EMPLOYEE)
                    ) == MiawPushRoute.ProfileThenMiaw
                ) {
                    (activity as? BottomNavigatorProvider)?.navigateToProfile()
                }

                // ContactType.PUSH marks the conversation as opened from a push.
                inAppMessenger.openConversation(
                    activity = activity,
                    conversationId = UUID.fromString(conversationId),
                    contactType = ContactType.PUSH,
                )
            }

            PushNotificationPath.EE.MOBILE_PUSH_AUTH_CHALLENGE -> {
                // Title and body are logged at verbose level before the push is reported as
                // skipped.
                Log.v(
                    "notification",
                    "Push notification details: ${notification.title}, ${notification.body}"
                )
                // Auth challenges are not routed from here
                DeeplinkAnalytics.onFailed("skipped", notification.path.destination, "push")
                return true
            }

            else -> {
                // Any path without a branch here is reported as skipped, though a tab may already
                // have been set as pending above.
                DeeplinkAnalytics.onFailed("skipped", notification.path.destination, "push")
                return true
            }
        }

        // Reached only by branches that launched; the target is always "activity", with latency
        // taken from DeepLinkResolverViewModel.
        DeeplinkAnalytics.onNavigated("push", notification.path.destination, "activity", DeepLinkResolverViewModel.deeplinkLatencyMs())
        return true
    }

    // Handle deep link (external) intent
    fun onDeepLink(deepLink: DeepLink): Boolean {
        // The session is checked only for links that set requireSession; this is the only case
        // that returns false.
        if (deepLink.requireSession && !SessionAuthManager.hasValidSession()) {
            Log.ddInfoLog("DeepLink", "[DeepLinkNavigator] requireSession, waiting for session to be valid.")
            DeeplinkAnalytics.onFailed("no_session", deepLink.path.path, "url")
            return false
        }

        val hasExtras = deepLink.extra != null
        Log.ddInfoLog(
            "DeepLink",
            "[DeepLinkNavigator] attempting to handle deep link: ${deepLink.path} (hasExtras={$hasExtras})"
        )
        Log.d("DeepLink", "onDeepLink - path=${deepLink.path} - extra=${deepLink.extra}")

        // Deep link tracking runs before routing, so it fires for every link that passes the
        // session check, including ones later skipped.
        analytics.trackOnDeepLink(deepLink.path.path, deepLink.params)

        // Deep links may route to different tabs if available
        val destination = TopLevelNavDestination.from(deepLink)
        // Set from the when below; true reports onNavigated and false reports a skipped failure,
        // except for the else branch, which returns directly.
        var handled: Boolean
        // Target reported to analytics when the deep link was handled
        var navigationTarget = "activity"
        // The pending tab is set before the path is examined, so it stays set even when the branch
        // below fails.
        destination?.run { navigationViewModel.setPendingNavDestination(this) }

        // Branches yield whether they launched; the else branch returns early so its own analytics
        // are not followed by a second report.
        handled = when (deepLink.path) {
            DeepLinkPath.EE.CASH_RESERVE -> {
                val goalId = deepLink.extra
                if (goalId == null) {
                    // A missing goal id is reported as a DeeplinkMissingGoalId exception, and the
                    // false result then records a skipped failure.
                    Log.notifyException(DeeplinkMissingGoalId(deepLink.path.path), Log.Severity.ERROR, null)
                    false
                } else {
                    Log.ddInfoLog("DeepLink", "[DeepLinkNavigator] DeepLinkPath.EE.CASH_RESERVE")
                    // This launcher takes only the arguments, not the activity.
                    launchers.newSavingsGoalOverviewLauncher.launch(SavingsActivity.createArgs(goalId))
                    true
                }
            }
            DeepLinkPath.EE.DEBIT -> {
                val cardId = deepLink.extra
                // A debit link without a card id is skipped without logging an exception, unlike
                // CASH_RESERVE.
                if (cardId == null) {
                    false
                } else {
                    Log.ddInfoLog("DeepLink", "[DeepLinkNavigator] DeepLinkPath.EE.DEBIT")
                    launchers.debitOverviewLauncher.launch(activity, GustoDebitOverviewActivity.createParameterProvider(cardId))
                    true
                }
            }
            DeepLinkPath.EE.PAYSTUBS, DeepLinkPath.EE.PAY_PAYSTUBS -> {
                // The log names whichever of the two paystub paths arrived; both open the same
                // screen.
                Log.ddInfoLog("DeepLink", "[DeepLinkNavigator] ${if (deepLink.path == DeepLinkPath.EE.PAYSTUBS) "DeepLinkPath.EE.PAYSTUBS" else "DeepLinkPath.EE.PAY_PAYSTUBS"}")
                launchers.paystubLauncher.launch(activity)
                true
            }
            // The link is stored before logout starts so it is already in place for whoever reads
            // consumePendingLogoutDeepLink; a second such link before consumption replaces the
            // first.
            DeepLinkPath.EE.NEW_EMPLOYEE_ONBOARDING -> {
                Log.ddInfoLog("DeepLink", "[DeepLinkNavigator] DeepLinkPath.EE.NEW_EMPLOYEE_ONBOARDING")
                // Kept until the logout has been handled; read back via consumePendingLogoutDeepLink.
                pendingLogoutDeepLink = deepLink
                // Log out the current session before opening the onboarding
                loginViewModel.logout()
                true
            }
            DeepLinkPath.EE.LOGIN -> {
                Log.ddInfoLog("DeepLink", "[DeepLinkNavigator] DeepLinkPath.EE.LOGIN")
                // The home presenter is nullable; when it is null nothing opens, yet the branch
                // still returns true and is reported as navigated.
                WalletLaunchableFeature.HOME.presenter?.invoke(
                    activity,
                    bundleOf("DEEP_LINK_DATA" to deepLink),
                )
                true
            }
            DeepLinkPath.EE.TAX_DOCUMENTS -> {
                // With the tax documents flag off the link is reported as skipped.
                if (WalletFeatureFlags.FLAG_SHOW_TAX_DOCUMENTS.isActive()) {
                    Log.ddInfoLog("DeepLink", "[DeepLinkNavigator] DeepLinkPath.EE.TAX_DOCUMENTS")
                    launchers.taxDocsLauncher.launch(activity)
                    true
                } else {
                    false
                }
            }
            DeepLinkPath.EE.CONTACT_US_EMAIL -> {
                Log.ddInfoLog("DeepLink", "[DeepLinkNavigator] DeepLinkPath.EE.CONTACT_US_EMAIL")
                // Opens the authenticated web view at EMAIL_SUPPORT_PATH; the link's extra is not
                // used.
                launchers.authWebLauncher.launch(
                    activity,
                    AuthenticatedWebviewActivity.createParameterProvider(
                        entryPath = EMAIL_SUPPORT_PATH,
                    )
                )
                true
            }
            DeepLinkPath.EE.SCHEDULING -> {
                // Unlike the push path, the scheduling link passes no extra to the web view
                // helper.
                if (WalletFeatureFlags.FLAG_SCHEDULING_BETA_MOBILE.isActive()) {
                    Log.ddInfoLog("DeepLink", "[DeepLinkNavigator] DeepLinkPath.EE.SCHEDULING")
                    launchers.authWebLauncher.launch(activity, SchedulingWebViewHelper.createSchedulingAuthWebViewParams())
                    true
                } else {
                    false
                }
            }
            DeepLinkPath.EE.SPENDING_REFERRAL -> {
                Log.ddInfoLog("DeepLink", "[DeepLinkNavigator] Received DeepLinkPath.EE.SPENDING_REFERRAL")
                // With the referral flag on, the pending referral code is cleared and resolution
                // continues asynchronously; with it off, only a log event with flag false is
                // written.
                if (WalletFeatureFlags.FLAG_EE_SPENDING_REFERRALS.isActive()) {
                    deepLinkResolverViewModel.clearPendingReferralCode()
                    resolveSpendingReferralDeepLinkAndSetAttribution(deepLink)
                } else {
                    Log.ddInfoLog(
                        "SpendingReferral",
                        "Spending Referral Event: Referee Deep Link Resolved",
                        mapOf(
                            "onboarding_status" to "onboarded",
                            "flag" to false,
                            "spending_status" to "not_applicable",
                        )
                    )
                }
                // Always false, so a skipped failure is recorded right away; the coroutine started
                // above reports its own outcome separately once the status fetch ends.
                false
            }

            DeepLinkPath.EE.REFERRER_HUB -> {
                Log.ddInfoLog("DeepLink", "[DeepLinkNavigator] DeepLinkPath.EE.SPENDING_REFERRALS_HUB")
                // No launch is made here; navigation relies on the pending tab destination set
                // before the when, so analytics record "tab".
                navigationTarget = "tab"
                true
            }

            else -> {
                // A link with no branch but a mapped tab is reported as navigated to "tab", since
                // the pending destination was already set; otherwise it is logged and reported as
                // unhandled.
                if (destination != null) {
                    DeeplinkAnalytics.onNavigated("url", deepLink.path.path, "tab", DeepLinkResolverViewModel.deeplinkLatencyMs())
                } else {
                    val hasExtras = deepLink.extra != null
                    Log.ddInfoLog(
                        "DeepLink",
                        "[DeepLinkNavigator] Can't handle invalid deeplink: ${deepLink.path} (hasExtras={$hasExtras})"
                    )
                    Log.d("DeepLink", "An invalid deepLink ({$deepLink}) was received, ignoring.")
                    DeeplinkAnalytics.onFailed("unhandled", deepLink.path.path, "url")
                }
                // Returns true in both cases, bypassing the shared reporting after the when.
                return true
            }
        }

        // Uses navigationTarget, which is "activity" unless a branch changed it, as REFERRER_HUB
        // does.
        if (handled) {
            DeeplinkAnalytics.onNavigated("url", deepLink.path.path, navigationTarget, DeepLinkResolverViewModel.deeplinkLatencyMs())
        } else {
            DeeplinkAnalytics.onFailed("skipped", deepLink.path.path, "url")
        }
        return true
    }

    /**
     * Resolves spending onboarding status and sets referral attribution.
     * Fetches spending onboarding status in background (timeout), sets attribution when code is present, then tracks analytics and navigates or logs by spending status.
     */
    private fun resolveSpendingReferralDeepLinkAndSetAttribution(deepLink: DeepLink) {
        // The coroutine is tied to the activity's lifecycle, so it is cancelled if the activity is
        // destroyed before the fetch completes.
        activity.lifecycleScope.launch {
            // Returns null if the fetch takes longer than SPENDING_STATUS_TIMEOUT_MS (5000 ms); a
            // null status falls to the else branch and is reported as skipped.
            val spendingStatus = withTimeoutOrNull(SPENDING_STATUS_TIMEOUT_MS) {
                spendingReferralViewModel.fetchSpendingOnboardingStatus()
            }

            // Attribution is set only when the link carries a referral code, and it is set even
            // when the status is null after a timeout.
            val referralCode = deepLink.referralCode
            if (referralCode != null) {
                spendingReferralViewModel.setReferralAttribution(referralCode, spendingStatus)
            }

            // The log records the status name in lowercase, or null when the fetch timed out.
            Log.ddInfoLog(
                "SpendingReferral",
                "Spending Referral Event: Referee Deep Link Resolved",
                mapOf(
                    "onboarding_status" to "onboarded",
                    "flag" to true,
                    "spending_status" to spendingStatus?.name?.lowercase(),
                )
            )

            // KYC_DOCUMENTS_NEEDED opens the spending KYC flow, UPSELL queues the wallet tab with
            // spending onboarding, and any other status leads nowhere.
            when (spendingStatus) {
                ProductSectionType.KYC_DOCUMENTS_NEEDED -> {
                    // The KYC flow is configured for the spending product with the HOME entry
                    // point; the two trailing arguments are passed as null.
                    launchers.kycLauncher.launch(
                        context = activity,
                        provider = KYCBankingConfigBuilder.createParameterProvider(
                            KYCProduct.SPENDING,
                            KycBankingEntryPoint.HOME,
                            null,
                            null,
                        ),
                    )
                }

                ProductSectionType.UPSELL -> {
                    // This replaces any pending destination set earlier, for example the tab
                    // chosen before the when in onDeepLink.
                    navigationViewModel.setPendingNavDestination(
                        TopLevelNavDestination.Wallet(
                            subDestination = SubLevelNavDestination.SpendingOnboarding(),
                        ),
                    )
                }

                else -> Unit
            }

            // Only the two statuses that navigated above count as navigated; every other status,
            // including null, is reported as skipped.
            if (spendingStatus == ProductSectionType.UPSELL || spendingStatus == ProductSectionType.KYC_DOCUMENTS_NEEDED) {
                DeeplinkAnalytics.onNavigated("url", deepLink.path.path, "activity", DeepLinkResolverViewModel.deeplinkLatencyMs())
            } else {
                DeeplinkAnalytics.onFailed("skipped", deepLink.path.path, "url")
            }
        }
    }

    companion object {
        private const val TAG = "DeepLinkNavigator"
        /**
         * A relative entry path for the authenticated web view.
         */
        private const val EMAIL_SUPPORT_PATH = "/employee/support/email_modal"
        /**
         * The status fetch waits at most 5000 ms, that is, 5 seconds.
         */
        private const val SPENDING_STATUS_TIMEOUT_MS = 5000L
    }
}
