/*
 * Reads a GusChatConfig from the launching intent and finishes at once if it is missing; otherwise
 * it binds the custom tab service and composes the Gus chat screen inside the app theme. The
 * screen reports navigation through one callback object. Deep links are returned to the caller as
 * the activity result, and internal links go into shared state that is fed back to the screen.
 * Escalations open the in-app messenger, external links open in a custom tab, and support requests
 * go to either a native channel sheet or a webview support form. The custom tab service bound here
 * is unbound in onDestroy.
 */
package com.telmedor.guschat.view.bottomsheet

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.content.IntentCompat
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.android.lifecycle.GusChatConfig
import com.telmedor.compose.AppTopBarColors
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.environment.ApplicationEnvironmentProvider
import com.telmedor.foundation.customtab.CustomTabHandler
import com.telmedor.foundation.deeplink.DeepLink
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.inappmessenger.ContactType
import com.telmedor.foundation.inappmessenger.EscalationPreChatFields
import com.telmedor.foundation.inappmessenger.InAppMessenger
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.guschat.view.CxChannelSelectionSheet
import com.telmedor.guschat.view.GusNavigationCallback
import com.telmedor.guschat.vm.GusViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.UUID
import javax.inject.Inject

/**
 * Dedicated Activity for Gus chat bottom sheet integration.
 *
 * Hosts the Gus chat screen in its own Activity with its own @AndroidEntryPoint.
 */
@AndroidEntryPoint
class GusBottomSheetActivity : Hilt_GusBottomSheetActivity() {

    companion object {
        private const val TAG = "GusBottomSheetActivity"
    }

    /**
     * Filled by Hilt field injection during super.onCreate, so none of these injected fields can
     * be used before that call.
     */
    @Inject
    internal lateinit var inAppMessenger: InAppMessenger

    @Inject
    internal lateinit var customTabHandler: CustomTabHandler

    @Inject
    internal lateinit var envProvider: ApplicationEnvironmentProvider

    /**
     * Kept at activity level so the callback object and the screen share one value; it stays null
     * until onInternalLink, the webview support route or the screen's change callback writes it.
     */
    private val _internalLinkUrl = mutableStateOf<String?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extra key must match the one used by whoever starts this activity.
        val config = IntentCompat.getParcelableExtra(
            intent,
            "gus_chat_config",
            GusChatConfig::class.java
        )

        // No result is set here, so the caller receives the default RESULT_CANCELED.
        if (config == null) {
            Log.w(TAG, "Missing GusChatConfig — finishing")
            finish()
            return
        }

        customTabHandler.bindService(this)

        // Read once at creation, whereas the webview support route re-reads the environment each
        // time it is chosen.
        val baseUrl = envProvider.currentEnvironment().networkConfig.baseUrl

        setContent {
            WorkbenchTheme(
                isBrandRefreshActive = WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive(),
            ) {
                val viewModel: GusViewModel = hiltViewModel()
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                // Local to the composition and remembered, so it survives recomposition; both the
                // support callback and the channel sheet below flip it.
                val showCxSheet = remember { mutableStateOf(false) }

                // Remembered so the same callback instance, with its captured showCxSheet state,
                // is handed to the screen on every recomposition.
                val navigationCallback = remember {
                    object : GusNavigationCallback {
                        override fun onNativeDeepLink(deepLink: DeepLink) {
                            // The cast throws ClassCastException if the DeepLink instance is not
                            // Serializable; the caller must read it back under "DEEP_LINK_DATA".
                            setResult(
                                RESULT_OK,
                                Intent().putExtra("DEEP_LINK_DATA", deepLink as Serializable)
                            )
                            finish()
                        }

                        override fun onInternalLink(url: String) {
                            _internalLinkUrl.value = url
                        }

                        /**
                         * A null miawConversationId is passed through unchanged to the messenger.
                         */
                        override fun onGusEscalationChat(fields: EscalationPreChatFields, miawConversationId: UUID?) {
                            inAppMessenger.openConversation(
                                activity = this@GusBottomSheetActivity,
                                conversationId = miawConversationId,
                                contactType = ContactType.GUS_AI_ESCALATION,
                                escalationFields = fields,
                            )
                        }

                        override fun onExternalLink(url: String) {
                            customTabHandler.openUrl(
                                context = this@GusBottomSheetActivity,
                                url = url,
                                appTopBarColors = AppTopBarColors.Salt,
                            )
                        }

                        override fun onContactSupport() {
                            // With the EE rollout flag active the decision is Native and the sheet
                            // is shown; with it off, the support form URL is built and pushed into
                            // the internal link state for the screen to open.
                            val decision = resolveGusBottomSheetContactRoute(
                                eeRollout = WalletFeatureFlags.FLAG_EE_NATIVE_GUS_ROLLOUT.isActive(),
                            )
                            when (decision) {
                                ContactRouteDecision.Native -> {
                                    showCxSheet.value = true
                                }
                                ContactRouteDecision.Webview -> {
                                    val supportBaseUrl = envProvider.currentEnvironment().networkConfig.baseUrl
                                    _internalLinkUrl.value =
                                        "${supportBaseUrl}/support?drawer_page=intent_form&previousURL=gusto_mobile_app_android"
                                }
                            }
                        }
                    }
                }

                // Delegated read, so the screen recomposes whenever any writer changes the URL.
                val internalLinkUrl by _internalLinkUrl

                GusBottomSheetScreen(
                    config = config,
                    callbacks = navigationCallback,
                    internalLinkUrl = internalLinkUrl,
                    onInternalLinkUrlChange = { _internalLinkUrl.value = it },
                    baseUrl = baseUrl,
                    onDismiss = ::finish,
                    vm = viewModel,
                )

                // Both selecting a channel and dismissing reset the flag; a selection is first
                // forwarded to the view model with the current conversationId from uiState.
                if (showCxSheet.value) {
                    CxChannelSelectionSheet(
                        onChannelSelected = { selection ->
                            viewModel.onCxChannelSelected(selection)
                            showCxSheet.value = false
                        },
                        onDismiss = {
                            showCxSheet.value = false
                        },
                        conversationId = uiState.conversationId,
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        // Unbinds before super.onDestroy, mirroring the bind made in onCreate.
        customTabHandler.unbindService(this)
        super.onDestroy()
    }
}
