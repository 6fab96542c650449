/*
 * Hosts the login screen as a Compose activity: onCreate wires injected catalogs, the biometrics
 * handler and activity contracts into LoginCoordinatorContent, and turns its callbacks into
 * finishing, launching NEO or opening developer screens. A small state machine in Compose state
 * drives an optional "interested" dialog followed by a confirmation sheet that either embeds a
 * filtered web view or opens the link externally, depending on a feature flag. If the launch
 * intent carries push notification data, the tap is recorded. A consent banner controller is given
 * a listener in onCreate, gets its UI set up on every resume, and has the listener removed in
 * onDestroy.
 */
package com.telmedor.foundation.login.view

import com.telmedor.android.launchers.di.DeveloperActivityContract
import com.telmedor.android.launchers.di.NeoActivityContract
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.telmedor.android.launchers.SharedActivityContract
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.foundation.biometrics.view.IBiometricsHandler
import com.telmedor.foundation.comms.catalog.PushNotificationsCatalog
import com.telmedor.foundation.comms.getPushNotificationData
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.login.catalog.login.LoginCatalog
import com.telmedor.foundation.login.catalog.login.LoginLegacyAnalytics
import com.telmedor.foundation.login.ext.openUrl
import com.telmedor.foundation.login.view.coordinator.LoginCoordinatorContent
import com.telmedor.foundation.login.view.landing.InterestedInGustoDialog
import com.telmedor.foundation.login.vm.CoordinatorViewModel
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.session.ISessionNotRequired
import com.telmedor.foundation.webview.GustoComposeWebViewEvent
import com.telmedor.foundation.webview.ShouldOverrideUrlEvent
import com.telmedor.foundation.webview.view.GustoComposeWebView
import com.telmedor.onetrust.controller.OTEvent
import com.telmedor.onetrust.model.OneTrustUIType
import com.telmedor.onetrust.oneTrustController
import dagger.hilt.android.AndroidEntryPoint
import java.util.Optional
import javax.inject.Inject
import kotlin.jvm.optionals.getOrNull

@OptIn(ExperimentalMaterial3Api::class)
@AndroidEntryPoint
internal class LoginActivity : Hilt_LoginActivity(), ISessionNotRequired {
    /**
     * Passed straight into LoginCoordinatorContent; this activity does not call it itself.
     */
    @Inject
    internal lateinit var biometricsHandler: IBiometricsHandler

    @Inject
    internal lateinit var loginCatalog: LoginCatalog

    @Inject
    internal lateinit var loginLegacyAnalytics: LoginLegacyAnalytics

    /**
     * Optional because the developer contract may not be bound; when it is empty, onDeveloper is
     * passed as null instead of a callback.
     */
    @Inject
    @field:DeveloperActivityContract
    internal lateinit var developerActivityClass: Optional<SharedActivityContract>

    /**
     * Required contract, used both to register neoLauncher and to build its argument bundle, and
     * also handed to the coordinator content.
     */
    @Inject
    @field:NeoActivityContract
    internal lateinit var neoActivityClass: SharedActivityContract

    /**
     * Only used from onNewIntent, where reset() is called so a re-delivered intent restarts the
     * coordinator flow on the same instance.
     */
    private val coordinatorViewModel: CoordinatorViewModel by viewModels()

    /**
     * Assigned in onCreate; launching before that would throw because the lateinit is still unset.
     */
    private lateinit var neoLauncher: ActivityResultLauncher<Bundle>

    @Composable
    private fun InterestedConfirmationBottomSheet(onDismiss: () -> Unit) {
        // With the flag active, the link is shown in a web view inside a sheet that skips the
        // partially expanded state; otherwise it is opened externally and the sheet state is
        // cleared at once.
        if (WalletFeatureFlags.FLAG_SHOW_IN_APP_SPLASH_ACCOUNT_CREATION.isActive) {
            ModalBottomSheet(
                onDismissRequest = onDismiss,
                modifier = Modifier.safeDrawingPadding(),
                sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
                containerColor = WorkbenchTheme.colors.surfaceVariant,
            ) {
                val webViewModifier =
                    Modifier
                        .fillMaxSize()
                        .padding(top = mediumPadding())
                // Remembered against the activity and onDismiss so the web view keeps one handler
                // unless onDismiss changes; returning true marks a URL as handled so the web view
                // does not load it, false lets it load.
                val onWebViewEvent =
                    remember(this@LoginActivity, onDismiss) {
                        { _: WebView?, url: String?, event: GustoComposeWebViewEvent ->
                            if (event is ShouldOverrideUrlEvent && url != null) {
                                // Checks run in order, so a URL matching several lists takes the
                                // first branch: external, then close, then blocked.
                                when {
                                    // Opened outside the web view; a failure is only logged and
                                    // the URL is still reported as handled, so the web view stays
                                    // on its page.
                                    matchesAnyPattern(url, EXTERNAL_URL_PATTERNS) -> {
                                        openUrl(
                                            url,
                                            onError = { e -> Log.e(TAG, "Something went wrong opening the URL. ${e.message}") },
                                        )
                                        true
                                    }

                                    matchesAnyPattern(url, DRAWER_CLOSE_URL_PATTERNS) -> {
                                        onDismiss() // Closes the bottom sheet
                                        true
                                    }

                                    matchesAnyPattern(url, BLOCKED_URL_PATTERNS) -> {
                                        // Swallow these URLs so they don't navigate
                                        true
                                    }

                                    else -> {
                                        // Any URL not in the three lists loads inside the web view
                                        // as normal.
                                        false
                                    }
                                }
                            } else {
                                // Only ShouldOverrideUrlEvent with a non-null URL is filtered;
                                // every other event and a null URL fall through as not handled.
                                false
                            }
                        }
                    }
                GustoComposeWebView(
                    webViewModifier,
                    INTERESTED_IN_GUSTO_LINK,
                    false,
                    onWebViewEvent = onWebViewEvent,
                )
            }
        } else {
            // Keyed on Unit, so it runs once when this branch enters composition; onDismiss then
            // resets the state to SHOW_NONE, which removes this composable and stops it from
            // reopening the link.
            LaunchedEffect(Unit) {
                openUrl(
                    INTERESTED_IN_GUSTO_LINK,
                    onError = { e -> Log.e(TAG, "Something went wrong opening the URL. ${e.message}") },
                )
                onDismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the edge-to-edge window setup is in place before the
        // content is attached.
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)
        Log.ddInfoLog("DeepLink", "Using Login V2 flow")

        // Registered here because result launchers must be registered before the activity reaches
        // STARTED; the returned result is only logged.
        neoLauncher =
            registerForActivityResult(neoActivityClass.create(this)) { result ->
                Log.d(TAG, "Returning from NEO (AccountCreation/InviteViaEmail) with ${result.resultCode} result code.")
            }

        // Track the tap on the push notification that opened this screen, if any
        intent?.getPushNotificationData()?.let {
            // A missing category is sent as an empty string rather than null.
            PushNotificationsCatalog.require().tapPushNotification(
                deepLinkPath = it.serverValue,
                resolvedDeepLinkPath = it.path.destination,
                roleId = it.roleId,
                pushCategory = it.category.orEmpty(),
            )
        }

        setContent {
            // Held with remember, not saved state, so the dialog or sheet is dropped if the
            // activity is recreated.
            var showInitialDialog by remember { mutableStateOf(InitialDialogState.SHOW_NONE) }
            // The coordinator content sits outside the WorkbenchTheme block below; only the dialog
            // and sheet get the brand refresh theme.
            LoginCoordinatorContent(
                neoActivityContract = neoActivityClass,
                biometricsHandler = biometricsHandler,
                loginCatalog = loginCatalog,
                loginLegacyAnalytics = loginLegacyAnalytics,
                onAppExit = ::finishAffinity,
                onLoggedIn = {
                    setResult(RESULT_OK)
                    finish()
                },
                onInterestedInGusto = {
                    loginCatalog.tapButtonLoginFlowLoginHomeInterestedInGustoLoginHomeLoginFlow()
                    showInitialDialog = InitialDialogState.SHOW_INTERESTED_DIALOG
                },
                onActivateAccount = {
                    // Start NEO in InviteViaEmail mode
                    neoLauncher.launch(
                        neoActivityClass.argBundle(
                            mapOf(NEO_ENTRY_POINT_KEY to NEO_INVITE_EMAIL_VALUE),
                        ),
                    )
                },
                onDeveloper =
                    developerActivityClass.getOrNull()?.let {
                        {
                            startActivity(it.create(this).createIntent(this, Bundle()))
                        }
                    },
            )

            // The `when` on showInitialDialog forms the flow: SHOW_NONE goes to
            // SHOW_INTERESTED_DIALOG on the coordinator tap, then to SHOW_CONFIRMATION_SHEET on
            // confirm or back to SHOW_NONE on dismiss; the sheet returns to SHOW_NONE when closed.
            WorkbenchTheme(
                isBrandRefreshActive = WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive,
            ) {
                when (showInitialDialog) {
                    InitialDialogState.SHOW_INTERESTED_DIALOG -> {
                        // Each of the three dialog callbacks logs its own catalog event before any
                        // state change.
                        InterestedInGustoDialog(
                            onDismiss = {
                                loginCatalog.tapButtonLoginFlowLoginHomeInterestedInGustoNoGoBackLoginHomeLoginFlow()
                                showInitialDialog = InitialDialogState.SHOW_NONE
                            },
                            onConfirm = {
                                loginCatalog.tapButtonLoginFlowLoginHomeInterestedInGustoYesContinueLoginHomeLoginFlow()
                                showInitialDialog = InitialDialogState.SHOW_CONFIRMATION_SHEET
                            },
                            onDialogShown = {
                                loginCatalog.viewPageLoginFlowLoginHomeInterestedInGustoAreYouABusinessOwnerLoginHomeLoginFlow()
                            },
                        )
                    }

                    InitialDialogState.SHOW_CONFIRMATION_SHEET -> {
                        InterestedConfirmationBottomSheet(
                            onDismiss = {
                                showInitialDialog = InitialDialogState.SHOW_NONE
                            },
                        )
                    }

                    else -> {}
                }
            }
        }

        // The listener is set on every onCreate and removed in onDestroy, so it cannot outlive
        // this activity instance.
        val oneTrust = oneTrustController()
        oneTrust.setEventListener { event ->
            Log.i(TAG, "Event ? $event")
            when (event) {
                OTEvent.SDK_START_SUCCESS -> {
                    // If the banner has already been shown for the user, do not show it again.
                    if (oneTrust.isBannerShown() < 1) {
                        oneTrust.showBanner(activity = this)
                    }
                }
                OTEvent.SDK_START_ERROR -> {
                    Log.i(TAG, "Error Starting OneTrust SDK")
                }
                OTEvent.BANNER_DISMISSED -> {
                    Log.i(TAG, "Banner Dismissed")
                }
                else -> {
                    // NOTE: No-op
                }
            }
        }
        // Only logs here; the decision to show the banner is made in the SDK_START_SUCCESS branch.
        if (oneTrust.isBannerShown() > 0) {
            Log.i(TAG, "Banner already shown")
        }
    }

    /**
     * Reached when createIntent's SINGLE_TOP flag brings this activity back while it is already on
     * top, so a deep link can arrive without a new instance.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.ddInfoLog("DeepLink", "LoginActivity onNewIntent")
        // Replaces the stored intent so later reads of intent see the new deep link data rather
        // than the one from the first launch.
        setIntent(intent)
        coordinatorViewModel.reset()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so the banner UI is attached to this instance
        // each time it returns to the foreground.
        val oneTrust = oneTrustController()
        oneTrust.setupUI(this, OneTrustUIType.Banner)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy, so no more consent events reach this activity once it is
        // destroyed.
        oneTrustController().removeEventListener()
    }

    companion object {
        private const val TAG = "LoginActivity"

        /**
         * Loaded in the web view when the flag is on, otherwise opened with openUrl.
         */
        private const val INTERESTED_IN_GUSTO_LINK = "https://acmepay.example/invite/company?idgm=p615metx"

        // Web view
        private val EXTERNAL_URL_PATTERNS =
            arrayOf(
                "^https?://acmepay(-staging|-demo|-dev)?\\.example/about/terms",
                "^https?://acmepay(-staging|-demo|-dev)?\\.example/about/privacy",
                "^https?://acmepay(-staging|-demo|-dev)?\\.example/product/pricing",
                "^https?://acmepay(-staging|-demo|-dev)?\\.example/privacy",
                "^https?://acmepay(-staging|-demo|-dev)?\\.example/google_sso/homepage_survey_signup/new",
                "^https?://support\\.acmepay\\.example",
                "^tel:.+",
            )

        // Close the bottom sheet if the user performs an action that results in a page that
        // closes the modal on admin
        private val DRAWER_CLOSE_URL_PATTERNS =
            arrayOf(
                "^https?://app\\.acmepay(-staging|-demo|-dev)?\\.example/login",
            )

        // URLs that should be blocked (not navigate anywhere), such as about: pages and mailto links
        private val BLOCKED_URL_PATTERNS =
            arrayOf(
                "^about:blank$",
                "^about:srcdoc$",
                "^mailto:.+",
                "^https?://acmepay(-staging|-demo|-dev)?\\.example/instant-demo",
            )

        /**
         * Builds a fresh Regex for every pattern on every call and uses containsMatchIn, so
         * patterns anchored only with ^ act as prefix checks: a terms page URL with extra path or
         * query text still matches; only patterns ending in $ demand an exact match.
         */
        private fun matchesAnyPattern(
            url: String,
            patterns: Array<String>,
        ): Boolean = patterns.any { Regex(it).containsMatchIn(url) }

        // Optional URI is the pending DeepLink (if any) that brought you to the Login Page
        fun createIntent(
            startingActivity: Activity,
            uri: Uri? = null,
        ): Intent =
            Intent(startingActivity, LoginActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                data = uri
            }
    }
}

/**
 * Steps of the "interested" flow; SHOW_NONE shows nothing over the coordinator content.
 */
private enum class InitialDialogState {
    SHOW_NONE,
    SHOW_INTERESTED_DIALOG,
    SHOW_CONFIRMATION_SHEET,
}

/**
 * Key and value put into NEO's argument bundle by onActivateAccount to start it in invite-by-email
 * mode.
 */
private const val NEO_ENTRY_POINT_KEY = "neoEntryPoint"
private const val NEO_INVITE_EMAIL_VALUE = "inviteEmail"
