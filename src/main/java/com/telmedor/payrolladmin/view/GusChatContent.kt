/*
 * Hosts the Gus chat screen, reading the view model's UI state and handling its navigation events.
 * Each event either changes local state, opens a custom tab, starts an activity or opens a MIAW
 * conversation. Two local values, internalSheetUrl and showCxSheet, decide whether the two sheets
 * at the bottom are composed. The navigation handler sets them and the sheets' own callbacks clear
 * them. The messenger and analytics catalog come from an application-level entry point and are
 * shared by the banner tap and the navigation handler.
 */
package com.telmedor.payrolladmin.view

import android.content.Intent
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.android.authwebview.AuthenticatedWebviewActivity
import com.telmedor.compose.AppTopBarColors
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.foundation.customtab.CustomTabHandler
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.features.experiments.ErNativeGusExperiment
import com.telmedor.foundation.features.experiments.isOnOffOrDefault
import com.telmedor.foundation.inappmessenger.ContactType
import com.telmedor.guschat.view.ChatScreen
import com.telmedor.guschat.view.ChatScreenAction
import com.telmedor.guschat.view.CxChannelSelectionSheet
import com.telmedor.guschat.view.GusNavigation
import com.telmedor.guschat.view.MiawSessionBanner
import com.telmedor.guschat.vm.GusViewModel
import dagger.hilt.android.EntryPointAccessors

/**
 * Full-screen Gus chat for the Payroll Admin surface.
 *
 * Renders:
 * - The [MiawSessionBanner] above the chat, which opens the MIAW conversation on tap.
 * - The [ChatScreen] body.
 * - A [PayrollAdminSheet] host for [GusNavigation.Deeplink.Native] and
 *   [GusNavigation.Deeplink.Internal] URLs.
 * - [GusNavigation.Deeplink.External] URLs open in a custom tab.
 * - Contact-support navigations open the native [CxChannelSelectionSheet] when the
 *   resolved route is the native sheet, otherwise the legacy support form in the sheet host.
 * - CX escalation: [GusNavigation.CxEscalation.OpenChat] opens a conversation with
 *   [ContactType.GUS_AI_ESCALATION]; [GusNavigation.CxEscalation.OpenWebview] opens the
 *   URL in [AuthenticatedWebviewActivity].
 *
 * @param customTabHandler Shared handler for opening external deeplinks in a custom tab.
 * @param baseUrl Base URL used to build the legacy support form URL.
 * @param bannerAppliesStatusBarPadding Forwarded to [MiawSessionBanner] to control whether it
 *   applies status-bar padding itself.
 */
@Composable
fun GusChatContent(
    modifier: Modifier = Modifier,
    customTabHandler: CustomTabHandler,
    baseUrl: String = "",
    bannerAppliesStatusBarPadding: Boolean = true,
    vm: GusViewModel = hiltViewModel(),
) {
    // The brand-refresh flag is read each time this content recomposes, and its value is passed to
    // the theme.
    WorkbenchTheme(
        isBrandRefreshActive = WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive(),
    ) {
        // This context is captured by the navigation handler and the view model callbacks, and it
        // is also the key for the remembered entry point and notification check.
        val context = LocalContext.current
        // MIAW conversations need a FragmentActivity; launches are skipped without one.
        val fragmentActivity = LocalActivity.current as? FragmentActivity
        val uiState by vm.uiState.collectAsStateWithLifecycle()
        // An empty string means no sheet is shown. Any non-empty value composes PayrollAdminSheet
        // with that URL, and a later navigation simply replaces the URL.
        var internalSheetUrl by remember { mutableStateOf("") }

        // Keyed on context, so the entry point is looked up again only when LocalContext changes.
        // The lookup always goes through the application context.
        val entryPoint = remember(context) {
            EntryPointAccessors.fromApplication(
                context.applicationContext,
                GusChatContentCxEntryPoint::class.java,
            )
        }
        // Remembered against the entry point, so recompositions keep the same messenger instance
        // until the context changes.
        val inAppMessenger = remember(entryPoint) { entryPoint.inAppMessenger() }
        val gusCatalog = remember(entryPoint) { entryPoint.gusCatalog() }

        // Logs a banner impression whenever an active MIAW conversation appears.
        val miawBannerVisible = inAppMessenger
            .hasActiveConversation
            .collectAsStateWithLifecycle(initialValue = false)
            .value
        // The effect restarts on every change of visibility but logs only on the change to true.
        // The conversation id is read from the view model's current state at that moment, not from
        // the collected uiState.
        LaunchedEffect(miawBannerVisible) {
            if (miawBannerVisible) gusCatalog.viewGusMiawBannerGusGus(vm.uiState.value.conversationId)
        }

        // CX channel-selection sheet, opened by contact-support navigations.
        var showCxSheet by remember { mutableStateOf(false) }

        // The page view and the service binding must come first, because collect suspends this
        // block for as long as the navigation flow keeps emitting. Code placed after collect would
        // not run until that flow completes.
        LaunchedOnce {
            vm.onPageView()
            customTabHandler.bindService(context)
            vm.navigation.collect { navigation ->
                when (navigation) {
                    is GusNavigation.Deeplink.Native -> {
                        // Native and Internal deeplinks share the same sheet host. Both only set
                        // the URL that the sheet block near the end reacts to.
                        internalSheetUrl = navigation.url
                    }
                    is GusNavigation.Deeplink.Internal -> {
                        internalSheetUrl = navigation.url
                    }
                    is GusNavigation.Deeplink.External -> {
                        customTabHandler.openUrl(
                            context,
                            navigation.url,
                            AppTopBarColors.Salt,
                        )
                    }
                    is GusNavigation.ContactSupport -> {
                        // The kill switch is read when each contact-support event arrives, so a
                        // flag change takes effect on the next event without recomposition.
                        val killSwitchActive = WalletFeatureFlags
                            .FLAG_ER_NATIVE_GUS_KILL_SWITCH
                            .isActive()
                        // The experiment check is passed as a lambda, so whether and when the
                        // experiment is read is left to the resolver.
                        val route = resolveErGusContactSupportRoute(
                            erKillSwitch = killSwitchActive,
                            isErExperimentOn = { ErNativeGusExperiment.isOnOffOrDefault(false) },
                        )
                        when (route) {
                            ErGusContactSupportRoute.NativeSheet -> {
                                showCxSheet = true
                            }
                            ErGusContactSupportRoute.LegacyWebview -> {
                                // The URL is built by plain concatenation. With the default empty
                                // baseUrl it becomes the host-less path
                                // "/support?drawer_page=intent_form&previousURL=..." that is
                                // handed to the sheet.
                                val supportUrl = "${baseUrl}/support?drawer_page=intent_form" +
                                    "&previousURL=gusto_mobile_app_android"
                                internalSheetUrl = supportUrl
                            }
                        }
                    }
                    is GusNavigation.CxEscalation.OpenChat -> {
                        // The conversation id and escalation fields come from the event, unlike
                        // the banner tap, which passes null for both. If there is no
                        // FragmentActivity, the event is dropped with no fallback.
                        val activity = fragmentActivity
                        if (activity != null) {
                            inAppMessenger.openConversation(
                                activity = activity,
                                conversationId = navigation.miawConversationId,
                                contactType = ContactType.GUS_AI_ESCALATION,
                                escalationFields = navigation.fields,
                            )
                        }
                    }
                    is GusNavigation.CxEscalation.OpenWebview -> {
                        // The URL from the event becomes the entry path, packed through
                        // buildBundle into the intent's extras.
                        val intent = Intent(context, AuthenticatedWebviewActivity::class.java)
                        intent.putExtras(
                            AuthenticatedWebviewActivity.buildBundle(
                                entryPath = navigation.url,
                            ),
                        )
                        context.startActivity(intent)
                    }
                }
            }
        }

        // Notification permission is checked once per context. A change made in system settings
        // while this screen stays composed is not seen until the context changes.
        val notificationsEnabled = remember(context) {
            NotificationManagerCompat.from(context)
                .areNotificationsEnabled()
        }

        Column(
            modifier = modifier
                .fillMaxSize()
                .background(neutral0),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The banner visibility comes from the messenger's active-conversation flow, which
            // starts as false.
            MiawSessionBanner(
                visible = miawBannerVisible,
                onTap = {
                    val activity = fragmentActivity
                    if (activity != null) {
                        // The tap is logged only when a FragmentActivity exists, so taps that
                        // cannot open a conversation are not counted.
                        gusCatalog.tapButtonGusMiawBannerGusGus(vm.uiState.value.conversationId)
                        inAppMessenger.openConversation(
                            activity = activity,
                            conversationId = null,
                            contactType = ContactType.GUS_AI_ESCALATION,
                            escalationFields = null,
                        )
                    }
                },
                notificationsEnabled = notificationsEnabled,
                applyStatusBarPadding = bannerAppliesStatusBarPadding,
            )
            // The weight makes the chat fill the column's space left below the banner. Callbacks
            // that need a context are wrapped in lambdas that pass the composition's context to
            // the view model.
            ChatScreen(
                uiState = uiState,
                action = ChatScreenAction(
                    onStartSession = vm::startSession,
                    onSendMessage = { text -> vm.sendAdaptiveMessage(context, text) },
                    onSuggestedPrompt = vm::onSuggestedPrompt,
                    onMessageInputChanged = vm::onMessageInputChanged,
                    onFileSelected = { uri -> vm.onFileSelected(context, uri) },
                    onCameraAction = vm::onCameraAction,
                    onRemoveFile = { file -> vm.removeFile(context, file) },
                    onRetrySessionStart = vm::retrySessionStart,
                    onRetryMessage = { vm.retryLastFailedMessage(context) },
                    onFileAttachMenu = vm::openFileAttachMenu,
                    onDismissAttachmentMenu = vm::onAttachmentMenuOptionClick,
                    onConfirmReplaceFile = vm::confirmFileReplacement,
                    onDismissReplaceFile = vm::dismissFileReplacementDialog,
                    onAutoDismissSnackbar = { vm.dismissSnackbar(false) },
                    onVoiceInputClick = vm::onVoiceInputClick,
                    onStopVoiceRecording = vm::stopVoiceRecording,
                    onStopVoiceRecordingGracefully = vm::stopVoiceRecordingGracefully,
                    onVoicePermissionResult = vm::onVoicePermissionResult,
                    onClearVoiceError = vm::clearVoiceError,
                    onMicrophoneAction = vm::onMicrophoneAction,
                    onMessageInputInteraction = vm::onMessageInputInteraction,
                    onDeeplinkClick = vm::onDeeplinkClick,
                    onFeedbackSignalClick = vm::onFeedbackSignalClick,
                    onContactSupportClick = vm::onContactSupportClick,
                ),
                modifier = Modifier.weight(1f),
            )
        }

        // The sheet stays composed while the URL is non-empty. Its dismiss callback resets the URL
        // to empty, which removes the sheet on the next recomposition.
        if (internalSheetUrl.isNotEmpty()) {
            PayrollAdminSheet(
                modifier = Modifier,
                config = PayrollAdminSheetConfig(
                    onDismiss = { internalSheetUrl = "" },
                    url = internalSheetUrl,
                    showToolbar = false,
                ),
            )
        }

        // The selection is forwarded to the view model before the sheet closes. Dismissing without
        // a choice only closes it, and the conversation id comes from the collected uiState.
        if (showCxSheet) {
            CxChannelSelectionSheet(
                onChannelSelected = { selection ->
                    vm.onCxChannelSelected(selection)
                    showCxSheet = false
                },
                onDismiss = { showCxSheet = false },
                conversationId = uiState.conversationId,
            )
        }
    }
}
