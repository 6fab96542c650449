/*
 * Hosts the Gus chat as a Compose screen inside a Hilt fragment and connects the view model's
 * navigation events to platform actions. On attach the fragment finds a host callback, and it
 * drops it on detach. In its first composition it records a page view, binds the custom tab
 * service and collects `viewModel.navigation`, sending each event through a
 * `GusNavigationDispatcher` to a local callback. That callback handles some events itself: it
 * opens custom tabs, opens messenger conversations, and sets the Compose flags that show the
 * support-channel sheet or the web view sheet. It forwards the other events to the host. The
 * service is bound during composition and unbound in `onDestroyView`, so each view lifetime pairs
 * one bind with one unbind.
 */
package com.telmedor.guschat.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.app.NotificationManagerCompat
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.compose.AppTopBarColors
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.environment.ApplicationEnvironmentProvider
import com.telmedor.foundation.customtab.CustomTabHandler
import com.telmedor.foundation.deeplink.DeepLink
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.inappmessenger.ContactType
import com.telmedor.foundation.inappmessenger.EscalationPreChatFields
import com.telmedor.foundation.inappmessenger.InAppMessenger
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.webview.util.resolveWebViewUrl
import com.telmedor.foundation.webview.view.WebViewBottomSheet
import com.telmedor.guschat.R
import com.telmedor.guschat.catalog.GusCatalog
import com.telmedor.guschat.domain.GusDeeplinkTracker
import com.telmedor.guschat.vm.GusViewModel
import com.telmedor.ui.toolbar.ToolbarStyle
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject

@AndroidEntryPoint
class GusNativeChatFragment : Hilt_GusNativeChatFragment() {

    /**
     * Bound in the first composition and unbound in `onDestroyView`. Opens external links as
     * custom tabs.
     */
    @Inject
    lateinit var customTabHandler: CustomTabHandler

    /**
     * Supplies the base URL for the contact-support fallback link and for resolving web view sheet
     * URLs.
     */
    @Inject
    lateinit var envProvider: ApplicationEnvironmentProvider

    /**
     * Opens escalation conversations, and its `hasActiveConversation` flow decides whether the
     * session banner shows.
     */
    @Inject
    lateinit var inAppMessenger: InAppMessenger

    /**
     * Receives banner and unavailable-state view and tap events, each tagged with the conversation
     * id read from `uiState` at the moment of the event.
     */
    @Inject
    lateinit var gusCatalog: GusCatalog

    /**
     * Receives the dispatcher created inside the composition through `also`. The composition
     * itself dispatches through its own local reference.
     */
    private var navigationDispatcher: GusNavigationDispatcher? = null

    /**
     * Anything forwarded through `hostCallback?.` is silently dropped while this is null, which is
     * the case before attach, after detach, or when no host implements the interface.
     */
    internal var hostCallback: GusNavigationCallback? = null
        private set

    /**
     * If neither the activity nor the parent fragment implements `GusNavigationCallback`, the
     * callback stays null and forwarded navigation is ignored.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Host resolution: the hosting activity first, then the parent fragment.
        hostCallback = (context as? GusNavigationCallback)
            ?: (parentFragment as? GusNavigationCallback)
    }

    /**
     * Clearing the callback stops the fragment from keeping a reference to the host after it is
     * detached.
     */
    override fun onDetach() {
        super.onDetach()
        hostCallback = null
    }

    /**
     * Restyles the toolbar on every resume, so coming back to this screen restores the white
     * style, the help title and back-only navigation. Nothing happens if `gustoToolbar()` returns
     * null.
     */
    override fun onResume() {
        super.onResume()
        gustoToolbar()?.apply {
            applyStyle(ToolbarStyle.WHITE)
            setVisibility(View.VISIBLE)
            setTitle(getString(R.string.error_action_get_help))
            showBack(true)
            showClose(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal to the view's lifecycle owner, so remembered state and the navigation
        // collection end with this fragment view rather than when the window detaches.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            WorkbenchTheme(isBrandRefreshActive = WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
                // Scoped to the activity, so the view model and its chat state outlive this
                // fragment's view and can be shared with other activity-scoped callers.
                val viewModel: GusViewModel = hiltViewModel(requireActivity())
                val context = LocalContext.current
                // Collection pauses while the lifecycle is below STARTED and resumes with the
                // latest state.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                // Set by `onContactSupport` when the rollout flag is live; cleared when a channel
                // is chosen or the sheet is dismissed.
                var showCxSheet by remember { mutableStateOf(false) }
                // A non-null value shows the web view sheet for that URL; dismissing the sheet
                // resets it to null.
                var internalSheetUrl by remember { mutableStateOf<String?>(null) }

                // Remembered once so the callback stays stable across recompositions.
                val navigationCallback = remember {
                    // Remembered, so it captures the context and state holders from the first
                    // composition. Fragment members such as `hostCallback` are still read at call
                    // time.
                    object : GusNavigationCallback {

                        /**
                         * The `isAdded` guard matters because `parentFragmentManager` throws once
                         * the fragment is no longer associated with a manager. The link is
                         * forwarded either way, and it is lost if the host was cleared.
                         */
                        override fun onNativeDeepLink(deepLink: DeepLink) {
                            Log.d(TAG, "onNativeDeepLink: path=${deepLink.path} url=${deepLink.url}")
                            // Pop GusNativeChatFragment off the back stack before forwarding.
                            if (isAdded) {
                                // The pop is only enqueued, so the host receives the deep link
                                // before this fragment has actually left the back stack.
                                parentFragmentManager.popBackStack()
                            }
                            hostCallback?.onNativeDeepLink(deepLink)
                        }

                        /**
                         * Handled inside this composition: setting the state opens the web view
                         * sheet instead of leaving the screen.
                         */
                        override fun onInternalLink(url: String) {
                            internalSheetUrl = url
                        }

                        /**
                         * Unlike `onInternalLink`, the escalation URL goes to the host's
                         * internal-link handler, not to the local sheet.
                         */
                        override fun onEscalationWebview(url: String) {
                            hostCallback?.onInternalLink(url)
                        }

                        override fun onGusEscalationChat(
                            fields: EscalationPreChatFields,
                            miawConversationId: UUID?,
                        ) {
                            // `requireActivity()` throws if an escalation event arrives while the
                            // fragment is detached. A null conversation id is passed through
                            // unchanged.
                            inAppMessenger.openConversation(
                                activity = requireActivity(),
                                conversationId = miawConversationId,
                                contactType = ContactType.GUS_AI_ESCALATION,
                                escalationFields = fields,
                            )
                        }

                        /**
                         * Uses the context captured at first composition, so it is the same
                         * context the tab service was bound with.
                         */
                        override fun onExternalLink(url: String) {
                            customTabHandler.openUrl(
                                context = context,
                                url = url,
                                appTopBarColors = AppTopBarColors.Salt,
                            )
                        }

                        /**
                         * The flag is read on every call through the getter, so a rollout change
                         * takes effect without recomposing. When the flag is on, a local sheet
                         * appears; when it is off, the host gets the base URL with the same
                         * support path as `GusNavigation.CONTACT_US_PATH`.
                         */
                        override fun onContactSupport() {
                            if (isEeNativeGusLive) {
                                showCxSheet = true
                            } else {
                                val baseUrl = envProvider.currentEnvironment().networkConfig.baseUrl
                                hostCallback?.onInternalLink(
                                    "$baseUrl/support?drawer_page=intent_form&previousURL=gusto_mobile_app_android",
                                )
                            }
                        }
                    }
                }
                // Computed once. A lookup failure or a null `versionName` both give an empty
                // string rather than an exception.
                val appVersion = remember {
                    runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }
                        .getOrNull().orEmpty()
                }
                // The tracker gets a lambda instead of a value, so each tracked deep link uses the
                // conversation id current at dispatch time, not the id from when the dispatcher
                // was created.
                val localNavigationDispatcher = remember {
                    GusNavigationDispatcher(
                        tracker = GusDeeplinkTracker(
                            conversationId = { viewModel.uiState.value.conversationId },
                            appVersion = appVersion,
                        ),
                    ).also { navigationDispatcher = it }
                }

                // Order matters. The page view and service binding happen before `collect`, which
                // suspends this block, so any step added after it would run only once the
                // navigation flow completes.
                LaunchedOnce {
                    viewModel.onPageView()
                    customTabHandler.bindService(context)
                    viewModel.navigation.collect { event ->
                        localNavigationDispatcher.dispatch(
                            navigation = event,
                            callback = navigationCallback,
                        )
                    }
                }

                // Starts as false, so the banner stays hidden until the messenger reports an
                // active conversation.
                val isMiawActive by inAppMessenger.hasActiveConversation.collectAsStateWithLifecycle(initialValue = false)

                // Restarts whenever the flag changes, so a banner view is logged on the first
                // composition if the flag is already true and on each later false-to-true change.
                LaunchedEffect(isMiawActive) {
                    if (isMiawActive) {
                        gusCatalog.viewGusMiawBannerGusGus(conversation_id = viewModel.uiState.value.conversationId,
                        )
                    }
                }

                // Read once per context, so turning notifications on or off while the screen stays
                // composed does not update the banner.
                val notificationsEnabled = remember(context) {
                    NotificationManagerCompat.from(context).areNotificationsEnabled()
                }

                // Stacks the session banner above the chat, and the chat takes the remaining
                // height through `weight(1f)`.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = WorkbenchTheme.colors.background),
                ) {
                    // Rebuilt only when the view model or context changes. Lambdas needing a
                    // context capture it here, and the unavailable-state events read the
                    // conversation id at click time.
                    val screenActions = remember(viewModel, context) {
                        ChatScreenAction(
                            onStartSession = viewModel::startSession,
                            onSendMessage = { msg -> viewModel.sendAdaptiveMessage(context, msg) },
                            onSuggestedPrompt = viewModel::onSuggestedPrompt,
                            onMessageInputChanged = viewModel::onMessageInputChanged,
                            onFileSelected = { uri -> viewModel.onFileSelected(context, uri) },
                            onCameraAction = viewModel::onCameraAction,
                            onRemoveFile = { file -> viewModel.removeFile(context, file) },
                            onRetrySessionStart = viewModel::retrySessionStart,
                            onRetryMessage = { viewModel.retryLastFailedMessage(context) },
                            onFileAttachMenu = viewModel::openFileAttachMenu,
                            onDismissAttachmentMenu = viewModel::onAttachmentMenuOptionClick,
                            onConfirmReplaceFile = viewModel::confirmFileReplacement,
                            onDismissReplaceFile = viewModel::dismissFileReplacementDialog,
                            onAutoDismissSnackbar = { viewModel.dismissSnackbar(false) },
                            onVoiceInputClick = viewModel::onVoiceInputClick,
                            onStopVoiceRecording = viewModel::stopVoiceRecording,
                            onStopVoiceRecordingGracefully = viewModel::stopVoiceRecordingGracefully,
                            onVoicePermissionResult = viewModel::onVoicePermissionResult,
                            onClearVoiceError = viewModel::clearVoiceError,
                            onMicrophoneAction = viewModel::onMicrophoneAction,
                            onMessageInputInteraction = viewModel::onMessageInputInteraction,
                            onDeeplinkClick = viewModel::onDeeplinkClick,
                            onFeedbackSignalClick = viewModel::onFeedbackSignalClick,
                            onContactSupportClick = viewModel::onContactSupportClick,
                            onGusUnavailableShown =
                                { gusCatalog.viewGusUnavailableGusGus(conversation_id = viewModel.uiState.value.conversationId) },
                            onGusUnavailableTryAgainClick =
                                { gusCatalog.tapButtonGusUnavailableTryAgainGusGus(conversation_id = viewModel.uiState.value.conversationId) },
                            onGusUnavailableOtherSupportClick =
                                { gusCatalog.tapButtonGusUnavailableOtherSupportGusGus(conversation_id = viewModel.uiState.value.conversationId) },
                        )
                    }
                    // The tap is ignored once the fragment is detached, because
                    // `requireActivity()` would throw. Otherwise it logs the tap and reopens the
                    // active conversation without an id or pre-chat fields.
                    MiawSessionBanner(
                        visible = isMiawActive,
                        onTap = {
                            if (!isAdded) return@MiawSessionBanner
                            gusCatalog.tapButtonGusMiawBannerGusGus(conversation_id = viewModel.uiState.value.conversationId)
                            inAppMessenger.openConversation(
                                activity = requireActivity(),
                                conversationId = null,
                                contactType = ContactType.GUS_AI_ESCALATION,
                                escalationFields = null,
                            )
                        },
                        modifier = Modifier,
                        notificationsEnabled = notificationsEnabled,
                        false,
                    )
                    // Receives every user action through `screenActions` and renders from the
                    // lifecycle-collected `uiState`.
                    ChatScreen(
                        modifier = Modifier.weight(1f),
                        uiState = uiState,
                        action = screenActions,
                    )
                }

                // Choosing a channel passes it to the view model and hides the sheet in the same
                // step.
                if (showCxSheet) {
                    CxChannelSelectionSheet(
                        onChannelSelected = {
                            viewModel.onCxChannelSelected(it)
                            showCxSheet = false
                        },
                        onDismiss = { showCxSheet = false },
                        conversationId = uiState.conversationId,
                    )
                }

                // The stored URL is resolved against the current base URL each time the sheet
                // composes. Both the resolved URL and its raw-URL flag are passed on.
                internalSheetUrl?.let { url ->
                    val resolved = resolveWebViewUrl(url, envProvider.currentEnvironment().networkConfig.baseUrl)
                    WebViewBottomSheet(
                        url = resolved.url,
                        onDismiss = { internalSheetUrl = null },
                        modifier = Modifier,
                        requiresAuth = true,
                        useRawURL = resolved.useRawURL,
                        true,
                        false,
                        true,
                    )
                }
            }
        }
    }

    /**
     * Unbinds before `super` while the context is still available. This pairs with the bind done
     * in the first composition, and a recreated view binds again in its new composition.
     */
    override fun onDestroyView() {
        customTabHandler.unbindService(requireContext())
        super.onDestroyView()
    }

    /** True when EE native Gus is live. */
    private val isEeNativeGusLive: Boolean get() =
        com.telmedor.guschat.view.isEeNativeGusLive(WalletFeatureFlags.FLAG_EE_NATIVE_GUS_ROLLOUT.isActive())

    /**
     * Holds the log tag used by the deep-link debug message.
     */
    companion object {
        private const val TAG = "GusNativeChatFragment"
    }
}

/**
 * Launch decider for the EE gate. Returns true when the native chat path
 * should be used; only [eeRollout] is consulted.
 *
 * @param eeRollout EE rollout flag value.
 */
internal fun isEeNativeGusLive(eeRollout: Boolean): Boolean = eeRollout
