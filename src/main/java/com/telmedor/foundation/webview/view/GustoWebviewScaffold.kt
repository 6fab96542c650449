/*
 * Hosts a Compose WebView inside a themed Material scaffold and routes each event the WebView
 * reports through three stages: an optional caller callback, URL navigation rules, and then
 * built-in handling for progress, page lifecycle, file picking, downloads and bridge events. State
 * that must survive recomposition lives in remembered holders that the event lambda reads and
 * writes: the current WebView, page progress, the last saved URL and the last dispatched
 * navigation action. A download moves from DownloadEvent through the view model's permission check
 * to the DownloadCompletionListener receiver. A snackbar then offers an action that opens the file
 * through openDownloadedFile, which falls back to openDownloadsFolder. WebView state is saved
 * whenever a page finish or history update brings a new URL, and a save is forced on dispose; the
 * pure helpers at the end hold the navigation-resolution and save-decision logic.
 */
package com.telmedor.foundation.webview.view

import android.Manifest
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.brand1000
import com.telmedor.compose.theme.brand200
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.webview.DownloadEvent
import com.telmedor.foundation.webview.FilePickerRequestEvent
import com.telmedor.foundation.webview.GustoComposeWebViewEvent
import com.telmedor.foundation.webview.HistoryUpdatedEvent
import com.telmedor.foundation.webview.NativeWebViewEvent
import com.telmedor.foundation.webview.PageFinishedEvent
import com.telmedor.foundation.webview.PageStartedEvent
import com.telmedor.foundation.webview.ProgressEvent
import com.telmedor.foundation.webview.ShouldOverrideUrlEvent
import com.telmedor.foundation.webview.WebNavigationActionEvent
import com.telmedor.foundation.webview.model.FileDownloadConfig
import com.telmedor.foundation.webview.model.FileUploadConfig
import com.telmedor.foundation.webview.model.FileUploadRequest
import com.telmedor.foundation.webview.model.GustoWebViewConfig
import com.telmedor.foundation.webview.model.WebViewBridgeConfig
import com.telmedor.foundation.webview.model.WebViewMIME
import com.telmedor.foundation.webview.model.WebViewScaffoldUiEvent
import com.telmedor.foundation.webview.model.js.bridge.DrawerEventsProvider
import com.telmedor.foundation.webview.model.js.bridge.DrawerState
import com.telmedor.foundation.webview.model.toWebViewMime
import com.telmedor.foundation.webview.rules.WebNavigationAction
import com.telmedor.foundation.webview.rules.WebNavigationRule
import com.telmedor.foundation.webview.rules.WebNavigationRuleEvaluator
import com.telmedor.foundation.webview.vm.GustoWebViewScaffoldViewModel
import com.telmedor.foundation.webview.vm.PermissionState
import kotlinx.coroutines.launch

/**
 * Tag shared by every Log.d call in this file.
 */
private const val TAG = "GustoWebviewScaffold"

/**
 * Derives the palette from Palette.SALT, replacing primary with brand800 and setting background
 * and surface to neutral0. The two trailing neutral0 values are passed positionally to copy.
 */
internal val WebViewPalette: Palette =
    Palette.SALT.copy(
        Palette.SALT.colors.copy(
            primary = brand800,
            background = neutral0,
            surface = neutral0,
        ),
        neutral0,
        neutral0,
    )

/**
 * Lays out a top bar and the WebView and wires every WebView event through onEvent. If
 * eventCallback returns true, the event counts as cancelled, and the built-in handling after the
 * rule check is skipped. Rule-based cancellation applies only when eventCallback is non-null.
 * Matched rules also reach eventCallback a second time as a WebNavigationActionEvent. Uploads run
 * only when fileUploadConfig.allowUploads is set, and downloads only when
 * fileDownloadConfig.enableFileDownloadOnWebView is set. onWebViewSaveState receives bundles on
 * URL changes and once more when the composable leaves composition.
 */
@Suppress("LongMethod")
@Composable
internal fun GustoWebviewScaffold(
    url: String,
    appTopBarStyle: GustoWebViewAppTopBarStyle,
    requiresAuth: Boolean = true,
    useRawURL: Boolean = false,
    forceReload: Boolean = false,
    scaffoldThemeConfig: ScaffoldThemeConfig = ScaffoldThemeConfig(),
    consumedWindowInsets: WindowInsets = WindowInsets(0, 0, 0, 0),
    fileUploadConfig: FileUploadConfig = FileUploadConfig(),
    fileDownloadConfig: FileDownloadConfig = FileDownloadConfig(),
    webViewConfig: GustoWebViewConfig = GustoWebViewConfig(),
    webViewBridgeConfig: WebViewBridgeConfig =
        WebViewBridgeConfig(drawerEventsProvider = DrawerEventsProvider.GenericDrawerEventsProvider),
    webViewSavedState: Bundle? = null,
    onWebViewSaveState: ((Bundle) -> Unit)? = null,
    viewModel: GustoWebViewScaffoldViewModel = hiltViewModel(),
    callbacks: WebViewScaffoldCallbacks = WebViewScaffoldCallbacks(),
    eventCallback: ((WebView?, String?, GustoComposeWebViewEvent) -> Boolean)? = null,
    webNavigationRules: List<WebNavigationRule> = emptyList(),
) {
    // Captured once here and reused by the UI event collector and by the snackbar action that
    // opens downloaded files.
    val context = LocalContext.current
    // Holds the latest WebView reported by an event. It stays null until a PageStarted,
    // PageFinished or HistoryUpdated event carries a non-null reference, so back navigation and
    // state saving do nothing before then.
    val webViewState = remember { mutableStateOf<WebView?>(null) }
    // Raw page progress. ProgressEvent sets it and PageStartedEvent resets it to 0.
    // WebViewProgressIndicator draws nothing at 0 or 100.
    val scaffoldProgress = remember { mutableIntStateOf(0) }
    // URL of the most recent successful save. maybeSaveWebViewState compares against it so that
    // repeated events for the same page do not save again.
    val lastSavedUrl = remember { mutableStateOf<String?>(null) }
    // Remembered so that one evaluator instance serves the whole lifetime of this composable.
    val navigationRuleEvaluator = remember { WebNavigationRuleEvaluator() }
    // The last action event sent to eventCallback. resolveWebNavigation uses it to drop a
    // HistoryUpdatedEvent that would repeat the same action for the same URL.
    val lastDispatchedNavigation = remember { mutableStateOf<WebNavigationActionEvent?>(null) }

    // Keep the latest onWebViewSaveState callback available to lambdas remembered across recompositions.
    val currentOnWebViewSaveState by rememberUpdatedState(onWebViewSaveState)

    // Observe the ViewModel's JS code flow and run it in the current WebView.
    LaunchedEffect(Unit) {
        // The collector receives the state holder rather than its value, so it can reach a WebView
        // that is set later. Because the effect is keyed on Unit, it never restarts, and the
        // collector keeps the webViewConfig from the first composition.
        viewModel.jsCode.collect(JsCodeCollector(webViewConfig, webViewState))
    }

    // Collect one-shot UI events from the ViewModel and bridge back to WebViewScaffoldCallbacks.
    LaunchedEffect(Unit) {
        // `this` is the effect's own CoroutineScope, so work the collector launches is cancelled
        // when the composable leaves composition.
        viewModel.uiEvent.collect(UiEventCollector(callbacks, this, context, viewModel))
    }

    // Download Snackbar
    val scope = rememberCoroutineScope()
    // Passed to SnackbarHost in the Scaffold below, and used to show download results.
    val snackbarHostState = remember { SnackbarHostState() }
    // Reading the StateFlow with collectAsState makes this composable recompose whenever the view
    // model publishes a new snackbar state.
    val downloadSnackbarState =
        viewModel.downloadSnackbar.collectAsState().value
    // stringResource is a composable call, so both texts are resolved here during composition
    // rather than inside the coroutine launched below.
    downloadSnackbarState?.let { _ ->
        val messageText = stringResource(downloadSnackbarState.messageResId)
        // With no openDownloadAction, actionText is null and the snackbar shows no action button.
        val actionText =
            downloadSnackbarState.openDownloadAction?.let { stringResource(it.actionNameResId) }

        // Uses the composition-scoped scope, so a snackbar still showing is cancelled when the
        // composable is disposed.
        scope.launch {
            // showSnackbar suspends until the snackbar times out, is dismissed or its action is
            // tapped, and the branch below runs on that outcome.
            when (
                snackbarHostState.showSnackbar(
                    message = messageText,
                    actionLabel = actionText,
                    duration = SnackbarDuration.Short,
                )
            ) {
                SnackbarResult.Dismissed -> { /* Snackbar dismissed without action */ }
                SnackbarResult.ActionPerformed -> {
                    // Reads from the state captured in this block, so the open action still has
                    // its URI and MIME type after the reset call below.
                    downloadSnackbarState.openDownloadAction?.let { action ->
                        openDownloadedFile(context, action.uri, action.mimeType, viewModel)
                    }
                }
            }
        }
        // Asks the view model to reset its snackbar state right after launching. The coroutine
        // already holds everything it needs, so the reset does not affect the snackbar in
        // progress.
        viewModel.resetSnackbarStatus()
    }

    // Needed to talk back from Activity Result below
    val filePathCallback = remember { mutableStateOf<ValueCallback<Array<Uri>>?>(null) }
    // Single-file picker. Its result is delivered to whichever WebView callback the
    // FilePickerRequestEvent handler stored in filePathCallback.
    val fileLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            Log.d(TAG, "File picker activity result: $uri")
            // A null uri means the picker was cancelled. The WebView callback then receives null,
            // which WebChromeClient treats as a cancelled choice.
            if (uri != null) {
                filePathCallback.value?.onReceiveValue(arrayOf(uri)) ?: filePathCallback.value?.onReceiveValue(
                    null,
                )
            } else {
                filePathCallback.value?.onReceiveValue(null)
            }
        }

    val multipleFilesPathCallback = remember { mutableStateOf<ValueCallback<Array<Uri>>?>(null) }
    // Multi-file picker. OpenMultipleDocuments returns an empty list on cancel, which is forwarded
    // as an empty array.
    val multipleFilesResultContract =
        rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uri ->
            if (multipleFilesPathCallback.value != null) {
                multipleFilesPathCallback.value?.onReceiveValue(uri.toTypedArray())
            } else {
                multipleFilesPathCallback.value?.onReceiveValue(null)
            }
        }

    // Permission launcher for WRITE_EXTERNAL_STORAGE
    val permissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            Log.d(TAG, "Download permission granted: $isGranted")
            // Pairs with storePendingDownloadRequest in the Denied branch. The view model decides
            // from isGranted whether to run the stored request.
            viewModel.retryPendingDownloadIfGranted(isGranted)
        }

    // Save the pending file information
    val onDownloadComplete = { id: Long, uri: Uri, mimeType: String ->
        viewModel.updatePendingCompletionQueue(id, uri, mimeType)
    }

    // Register the receiver for download completion
    DownloadCompletionListener(onDownloadComplete)

    // Save the latest WebView state and clean up on dispose
    DisposableEffect(Unit) {
        // Runs when the scaffold leaves composition, after the last WebView event.
        onDispose {
            // force = true bypasses the URL-change check. With a null eventUrl, the URL is taken
            // from the WebView itself.
            maybeSaveWebViewState(
                webViewState.value,
                null,
                true,
                lastSavedUrl.value,
                currentOnWebViewSaveState,
            )?.let { lastSavedUrl.value = it }
            // Runs after the final state save, once per disposal.
            viewModel.disposeAllPendingDownloads()
        }
    }

    // Theme values come from scaffoldThemeConfig, so callers can override the palette and whether
    // the system theme is applied.
    GustoTheme(palette = scaffoldThemeConfig.palette, applySystemTheme = scaffoldThemeConfig.applySystemTheme) {
        // Consuming the caller-supplied insets stops the scaffold from padding for space the host
        // has already handled.
        Scaffold(
            modifier = Modifier
                .consumeWindowInsets(consumedWindowInsets),
            topBar = {
                val drawerState by viewModel.drawerState.collectAsState()
                val isDrawerOpen = drawerState == DrawerState.OPENED
                val canGoBack = webViewState.value?.canGoBack() == true

                // An open drawer closes first, then the WebView history is walked, then the host handles back.
                fun combinedGoBack() {
                    // isDrawerOpen and canGoBack are read while the top bar composes, so this
                    // function acts on their values from the most recent composition of the top
                    // bar.
                    if (isDrawerOpen) {
                        viewModel.closeActiveDialog()
                    } else if (canGoBack) {
                        webViewState.value?.goBack()
                    } else {
                        // With no onSystemBack, nothing happens here. The BackHandler below is
                        // then disabled, so the system back event goes to other handlers.
                        appTopBarStyle.onSystemBack?.invoke()
                    }
                }

                val topBarScope =
                    WebViewTopBarScope(
                        canGoBack = canGoBack,
                        goBack = { combinedGoBack() },
                        progress = scaffoldProgress.intValue,
                        drawerState = drawerState,
                    )

                BackHandler(
                    enabled = isDrawerOpen || topBarScope.canGoBack || appTopBarStyle.onSystemBack != null,
                ) {
                    // The enabled flag mirrors the three branches of combinedGoBack, so this
                    // handler intercepts back only when one of them can act.
                    combinedGoBack()
                }

                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Custom toolbars draw themselves from topBarScope. Every other style gets the
                    // standard WebViewToolbar and an unconditional progress bar.
                    when (appTopBarStyle) {
                        is GustoWebViewAppTopBarStyle.Custom -> {
                            appTopBarStyle.customToolbar(topBarScope)
                            // Only show the progress bar when the client explicitly opts in.
                            if (appTopBarStyle.showProgressBar) {
                                WebViewProgressIndicator(scaffoldProgress.intValue)
                            }
                        }

                        else -> {
                            WebViewToolbar(
                                topBarScope,
                                if (drawerState == DrawerState.OPENED) {
                                    // While the drawer is open, the toolbar is replaced with the
                                    // None style. The None style keeps onSystemBack, so back
                                    // handling through the toolbar still works.
                                    GustoWebViewAppTopBarStyle.None(appTopBarStyle.onSystemBack)
                                } else {
                                    appTopBarStyle
                                },
                            )
                            WebViewProgressIndicator(scaffoldProgress.intValue)
                        }
                    }
                }
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
            contentWindowInsets = ScaffoldDefaults.contentWindowInsets,
        ) { innerPadding ->

            GustoComposeWebView(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(innerPadding)
                        .consumeWindowInsets(innerPadding),
                url = url,
                requiresAuth = requiresAuth,
                useRawURL = useRawURL,
                forceReload = forceReload,
                isLongPressDisabled = webViewConfig.isLongPressDisabled,
                webviewConfig = webViewConfig,
                webViewBridgeConfig = webViewBridgeConfig,
                savedState = webViewSavedState,
                useNewImplementation = true,
                webViewScaffoldJsInterface = viewModel.webViewScaffoldJavascriptInterface,
                onWebViewEvent = onEvent@{ webViewRef, callingUrl, eventType ->
                    Log.d(
                        TAG,
                        "onWebViewEvent: eventType=$eventType, url=$callingUrl",
                    )

                    // The save happens before the caller's callback and the rules run, so a later
                    // cancellation does not prevent it. The event's own URL is used for the
                    // comparison.
                    if (eventType is PageFinishedEvent || eventType is HistoryUpdatedEvent) {
                        maybeSaveWebViewState(
                            webViewRef,
                            callingUrl,
                            false,
                            lastSavedUrl.value,
                            currentOnWebViewSaveState,
                        )?.let { lastSavedUrl.value = it }
                    }

                    // callbackCancel is true only when a callback exists and returns true. A null
                    // callback or a false return leaves the load alone.
                    val callbackCancel = eventCallback?.invoke(webViewRef, callingUrl, eventType) == true
                    // An event without a URL is never checked against the rules and always yields
                    // no action and no cancel.
                    val resolution =
                        callingUrl?.let {
                            resolveWebNavigation(
                                navigationRuleEvaluator,
                                webNavigationRules,
                                it,
                                eventType,
                                lastDispatchedNavigation.value,
                            )
                        } ?: WebNavigationResolution(actionEvent = null, cancel = false)

                    // lastDispatchedNavigation is updated before the callback runs, and the
                    // callback's return value for this synthetic event is ignored.
                    resolution.actionEvent?.let { actionEvent ->
                        lastDispatchedNavigation.value = actionEvent
                        eventCallback?.invoke(webViewRef, callingUrl, actionEvent)
                    }

                    // For example, with a callback present that returns false, and a known rule
                    // match on a ShouldOverrideUrlEvent, resolution.cancel is true and the load is
                    // cancelled. The same match with no callback registered does not cancel.
                    if (shouldCancelNavigation(callbackCancel, resolution, eventCallback != null)) {
                        // Returning true skips all built-in handling below, including progress
                        // updates and file or download handling.
                        return@onEvent true
                    }

                    // The value of this when is the lambda's result: true reports the event as
                    // handled and false as not handled.
                    when (eventType) {
                        is PageStartedEvent -> {
                            // A new page restarts progress at 0, which hides the indicator until
                            // the first ProgressEvent.
                            scaffoldProgress.intValue = 0
                            // A null reference keeps the previously stored WebView instead of
                            // clearing it.
                            if (webViewRef != null) {
                                webViewState.value = webViewRef
                            }
                            true
                        }

                        is ProgressEvent -> {
                            scaffoldProgress.intValue = eventType.progress
                            true
                        }

                        is PageFinishedEvent, is HistoryUpdatedEvent -> {
                            if (webViewRef != null) {
                                webViewState.value = webViewRef
                            }
                            // Bridge navigation runs only when the bridge config enables it and
                            // the feature flag is active.
                            if (webViewBridgeConfig.isWebViewBridgeEnabled &&
                                WalletFeatureFlags.FLAG_WEBVIEW_BRIDGE_HIDE_PAGE_LAYOUT_NAV.isActive()
                            ) {
                                viewModel.initAndUpdateNavigationViaWebViewBridge()
                            }
                            // Each finished page or history update puts the drawer back to CLOSED
                            // while the flag is active.
                            if (WalletFeatureFlags.FLAG_WEBVIEW_SCAFFOLD_DRAWER_SUPPORT.isActive()) {
                                viewModel.updateDrawerState(DrawerState.CLOSED)
                            }
                            if (eventType is HistoryUpdatedEvent) {
                                // Navigation tracking fires only for history updates that carry a
                                // URL.
                                callingUrl?.let(viewModel::trackNavigationDidOccur)
                            }
                            true
                        }

                        is FilePickerRequestEvent -> {
                            val fileChooserParams = eventType.fileChooserParams
                            // If uploads are disabled or the chooser params are missing, the event
                            // is reported as not handled.
                            if (fileUploadConfig.allowUploads && fileChooserParams != null) {
                                val request = fileChooserParams.toFileUploadRequest(fileUploadConfig)
                                if (request.multifileRequest) {
                                    Log.d(TAG, "Launching multi-file picker for types: ${request.allowedMIMETypes}")
                                    multipleFilesResultContract.launch(request.allowedMIMETypes.toTypedArray())
                                    // The callback is stored right after launch. The picker result
                                    // is delivered asynchronously once the activity returns, so
                                    // the stored callback is in place by then.
                                    multipleFilesPathCallback.value = eventType.filePathCallback
                                } else {
                                    Log.d(TAG, "Launching file picker for types: ${request.allowedMIMETypes}")
                                    fileLauncher.launch(request.allowedMIMETypes.toTypedArray())
                                    filePathCallback.value = eventType.filePathCallback
                                }
                                true
                            } else {
                                false
                            }
                        }

                        is DownloadEvent -> {
                            if (fileDownloadConfig.enableFileDownloadOnWebView) {
                                // The view model decides the permission state, and the result of
                                // the request launched below comes back through
                                // permissionLauncher.
                                when (viewModel.checkForDownloadPermission()) {
                                    is PermissionState.Denied -> {
                                        // The request is stored before the permission dialog
                                        // opens, so retryPendingDownloadIfGranted has something to
                                        // run when the result arrives.
                                        viewModel.storePendingDownloadRequest(
                                            callingUrl ?: "",
                                            eventType.mimeType,
                                            eventType.contentDisposition,
                                            fileDownloadConfig,
                                        )
                                        permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    }

                                    is PermissionState.Granted -> {
                                        Log.d(TAG, "Proceeding with download for url $eventType")
                                        viewModel.processDownloadRequest(
                                            callingUrl ?: "",
                                            eventType.mimeType,
                                            eventType.contentDisposition,
                                            fileDownloadConfig,
                                        )
                                    }
                                }
                                // Once downloads are enabled, the event counts as handled whether
                                // the download starts now or waits for permission.
                                true
                            } else {
                                false
                            }
                        }

                        is NativeWebViewEvent -> {
                            Log.d(TAG, "handleBridgeEvent: eventType=$eventType, url=$callingUrl")
                            // The bridge handler's Boolean result becomes this lambda's result.
                            viewModel.handleWebViewBridgeEvents(eventType.event, callingUrl)
                        }

                        else -> false
                    }
                },
            )
        }
    }
}

/**
 * MODE_OPEN_MULTIPLE selects the multi-file picker, and every other mode uses the single-file one.
 */
private fun WebChromeClient.FileChooserParams.toFileUploadRequest(config: FileUploadConfig): FileUploadRequest {
    val isMultiple = mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE
    // Null acceptTypes are turned into an empty array, and the final type list is left to
    // config.validateRequestedMIMEOrDefault.
    val allowedTypes = config.validateRequestedMIMEOrDefault(acceptTypes ?: emptyArray())
    return FileUploadRequest(isMultiple, allowedTypes)
}

// ---------------------------------------------------------------------------
// DownloadCompletionListener
// Registers a BroadcastReceiver for finished downloads and reports each
// completed file through the supplied lambda.
// ---------------------------------------------------------------------------

@Composable
fun DownloadCompletionListener(onDownloadComplete: (Long, Uri, String) -> Unit) {
    // The context is captured both to register the receiver and to unregister it in onDispose.
    val context = LocalContext.current
    // A new receiver object is built on every recomposition. The effect below, keyed on Unit,
    // registers and later unregisters only the instance from the first composition, together with
    // the onDownloadComplete that instance captured.
    val downloadReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                // Broadcasts without extras, or whose download id is missing or not a Long, are
                // ignored.
                intent.extras?.let { extras ->
                    // If the bundle does not contain the download id, return.
                    val idColumn =
                        extras[DownloadManager.EXTRA_DOWNLOAD_ID] as? Long ?: return

                    // Reference of downloader used to get the download details
                    val dm =
                        context.getSystemService(
                            Context.DOWNLOAD_SERVICE,
                        ) as DownloadManager

                    // Read the status from the download manager itself; it only reports this app's downloads.
                    val status =
                        dm.query(DownloadManager.Query().setFilterById(idColumn))?.use { cursor ->
                            if (cursor.moveToFirst()) {
                                // getColumnIndexOrThrow throws if the status column is absent. A
                                // cursor with no row yields null, and the receiver returns.
                                cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                            } else {
                                null
                            }
                        } ?: return

                    // Only the successful and failed outcomes are acted on; any other status is
                    // ignored.
                    when (status) {
                        // A successful download whose file URI cannot be resolved is dropped
                        // without calling onDownloadComplete.
                        DownloadManager.STATUS_SUCCESSFUL -> {
                            // Get the download URI and the download MIME types.
                            val uri =
                                dm.getUriForDownloadedFile(idColumn) ?: return
                            val mimeType =
                                dm.getMimeTypeForDownloadedFile(idColumn)
                            onDownloadComplete.invoke(idColumn, uri, mimeType)
                        }

                        // Failures are only logged; onDownloadComplete is not called for them.
                        DownloadManager.STATUS_FAILED -> {
                            // Handle download failure
                            Log.e(
                                "Download failed: $idColumn",
                            )
                        }
                    }
                }
            }
        }

    // Registration is tied to the composable's lifetime: it happens once on entry and is undone on
    // dispose.
    DisposableEffect(Unit) {
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        // ContextCompat.registerReceiver applies the export flag on API levels that require one
        // and ignores it on older ones.
        ContextCompat.registerReceiver(context, downloadReceiver, filter, ContextCompat.RECEIVER_EXPORTED)

        onDispose {
            context.unregisterReceiver(downloadReceiver)
        }
    }
}

/**
 * Opens a downloaded file in an external viewer. It first tries the exact MIME type, then a
 * plain-text type for text files, then the legacy Excel type for xlsx. If no activity resolves, it
 * falls back to openDownloadsFolder. A missing MIME type or any exception shows the unable-to-open
 * error instead.
 */
private fun openDownloadedFile(
    context: Context,
    uri: Uri,
    mimeType: String?,
    viewModel: GustoWebViewScaffoldViewModel,
) {
    if (mimeType == null) {
        Log.d(TAG, "Unable to open downloaded file without a MIME type")
        viewModel.showUnableToOpenFileError()
        return
    }
    try {
        // Parsing happens inside the try, so an exception from toWebViewMime leads to the error
        // path.
        val mime = mimeType.toWebViewMime()
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, mimeType)
        // The read grant lets the chosen viewer read the content URI of the download.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        var resolvedActivity = intent.resolveActivity(context.packageManager)

        // Fall back to plain text for text types nothing handles directly.
        if (resolvedActivity == null && mime.type == WebViewMIME.Type.TEXT) {
            intent.setDataAndType(
                uri,
                WebViewMIME(WebViewMIME.Type.TEXT, WebViewMIME.SubType.PLAIN).toMimeString(),
            )
            resolvedActivity = intent.resolveActivity(context.packageManager)
        }
        // Fall back to the legacy Excel type for xlsx files.
        if (resolvedActivity == null && mime.subType == WebViewMIME.SubType.EXCEL_XLSX) {
            intent.setDataAndType(
                uri,
                WebViewMIME(WebViewMIME.Type.APPLICATION, WebViewMIME.SubType.EXCEL_XLS).toMimeString(),
            )
            resolvedActivity = intent.resolveActivity(context.packageManager)
        }
        if (resolvedActivity != null) {
            context.startActivity(intent)
            return
        }
        Log.d(TAG, "No activity found to handle file type: $mimeType. Opening Downloads folder.")
        // Reached when no handler resolves for the original or any fallback type.
        openDownloadsFolder(context, uri, viewModel)
    } catch (e: Exception) {
        // The catch also covers failures from startActivity.
        Log.notifyException(e, Log.Severity.ERROR, "Error opening file: $mimeType")
        viewModel.showUnableToOpenFileError()
    }
}

/**
 * Tries up to five intents in order, and returns after the first activity that starts. First, on Q
 * and later with a MediaStore URI, it opens the Downloads collection with the file attached. Next
 * it views the file URI without a type, then opens the Downloads collection on Q and later. Before
 * N it tries a file-path folder, and otherwise a generic document picker. If none resolves, it
 * shows the unable-to-open error.
 */
private fun openDownloadsFolder(
    context: Context,
    fileUri: Uri,
    viewModel: GustoWebViewScaffoldViewModel,
) {
    try {
        // "media" is the MediaStore authority, so this branch runs only for files that MediaStore
        // indexes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            fileUri.scheme == "content" &&
            fileUri.authority == "media"
        ) {
            val downloadsUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI
            val folderIntent = Intent(Intent.ACTION_VIEW)
            folderIntent.setDataAndType(downloadsUri, "vnd.android.document/directory")
            folderIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            folderIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
            if (folderIntent.resolveActivity(context.packageManager) != null) {
                try {
                    context.startActivity(folderIntent)
                    return
                } catch (e: Exception) {
                    // Failures in the first two attempts are logged at INFO severity and fall
                    // through to the next attempt.
                    Log.notifyException(e, Log.Severity.INFO, "Could not open Downloads folder with file URI")
                }
            }
        }

        val fileIntent = Intent(Intent.ACTION_VIEW)
        // No type is set, so resolution depends only on the URI.
        fileIntent.data = fileUri
        fileIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        if (fileIntent.resolveActivity(context.packageManager) != null) {
            try {
                context.startActivity(fileIntent)
                return
            } catch (e: Exception) {
                Log.notifyException(e, Log.Severity.INFO, "Could not open file URI directly, trying Downloads folder")
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val downloadsUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI
            val downloadsIntent = Intent(Intent.ACTION_VIEW)
            downloadsIntent.setDataAndType(downloadsUri, "vnd.android.document/directory")
            downloadsIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            if (downloadsIntent.resolveActivity(context.packageManager) != null) {
                // This startActivity is not wrapped in its own try, so a failure here goes to the
                // outer catch and the later fallbacks are skipped.
                context.startActivity(downloadsIntent)
                return
            }
        }

        val legacyDownloadsUri =
            Uri.fromFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS))
        val legacyIntent = Intent(Intent.ACTION_VIEW)
        legacyIntent.setDataAndType(legacyDownloadsUri, "resource/folder")
        legacyIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N &&
            legacyIntent.resolveActivity(context.packageManager) != null
        ) {
            context.startActivity(legacyIntent)
        } else {
            // A generic picker with any MIME type and CATEGORY_OPENABLE is the last intent tried
            // before reporting an error.
            val pickerIntent = Intent(Intent.ACTION_GET_CONTENT)
            pickerIntent.type = "*/*"
            pickerIntent.addCategory(Intent.CATEGORY_OPENABLE)
            if (pickerIntent.resolveActivity(context.packageManager) != null) {
                context.startActivity(pickerIntent)
            } else {
                Log.d(TAG, "No activity found to open the Downloads folder")
                viewModel.showUnableToOpenFileError()
            }
        }
    } catch (e: Exception) {
        Log.notifyException(e, Log.Severity.ERROR, "Error opening Downloads folder")
        viewModel.showUnableToOpenFileError()
    }
}

// ---------------------------------------------------------------------------
// WebViewProgressIndicator
// ---------------------------------------------------------------------------

@Composable
private fun WebViewProgressIndicator(progress: Int) {
    // Nothing is drawn outside 1 to 99, so the bar disappears at 0 (page start) and at 100 (page
    // done).
    if (progress in 1..99) {
        // We need to animate the propagation
        // We guarantee steps of 20%
        // 9% -> we jump to 20%
        // 22% -> we jump to 40%
        val newProgress = (progress / 20 + 1) * 20
        // Each change in step animates over 200 ms from the previous step's value to the new one.
        val animatedProgress by animateFloatAsState(
            targetValue = newProgress / 100f,
            animationSpec = tween(200),
            label = "progress",
        )
        LinearProgressIndicator(
            progress = { animatedProgress },
            modifier = Modifier.fillMaxWidth(),
            color = brand1000,
            trackColor = brand200,
        )
    }
}

// ---------------------------------------------------------------------------
// Pure helpers
// ---------------------------------------------------------------------------

/**
 * Dispatches a [WebViewScaffoldUiEvent] to the appropriate handler.
 *
 * The three navigation events (OpenPhone, OpenEmail, OpenCustomTab) delegate to
 * the supplied lambdas.
 *
 * [WebViewScaffoldUiEvent.OpenGus] invokes [WebViewScaffoldCallbacks.onOpenGus].
 */
internal fun dispatchUiEvent(
    event: WebViewScaffoldUiEvent,
    callbacks: WebViewScaffoldCallbacks,
    onOpenPhone: (String) -> Unit,
    onOpenEmail: (String) -> Unit,
    onOpenCustomTab: (String) -> Unit,
) {
    // The GUS entry goes to the callbacks object, while phone, email and custom-tab URLs go to the
    // lambdas passed in. This function itself calls no Android API.
    when (event) {
        is WebViewScaffoldUiEvent.OpenGus -> callbacks.onOpenGus(event.gusEntry)
        is WebViewScaffoldUiEvent.OpenPhone -> onOpenPhone(event.url)
        is WebViewScaffoldUiEvent.OpenEmail -> onOpenEmail(event.url)
        is WebViewScaffoldUiEvent.OpenCustomTab -> onOpenCustomTab(event.url)
    }
}

/**
 * Evaluates [rules] against [url] and [eventType], mapping the result to a
 * [WebNavigationResolution].
 *
 * Rules are evaluated only for [ShouldOverrideUrlEvent] and [HistoryUpdatedEvent].
 * All other event types, an empty rule list and a non-matching URL return a
 * [WebNavigationResolution] with `actionEvent = null` and `cancel = false`.
 *
 * [lastDispatched] guards against re-firing the same action on repeated
 * [HistoryUpdatedEvent] callbacks.
 *
 * A matched action cancels the load only on [ShouldOverrideUrlEvent] and only
 * when the action is not [WebNavigationAction.Unknown].
 */
internal fun resolveWebNavigation(
    evaluator: WebNavigationRuleEvaluator,
    rules: List<WebNavigationRule>,
    url: String,
    eventType: GustoComposeWebViewEvent,
    lastDispatched: WebNavigationActionEvent? = null,
): WebNavigationResolution {
    // Fast path — no rules registered, nothing to evaluate.
    if (rules.isEmpty()) return WebNavigationResolution(actionEvent = null, cancel = false)

    // Only evaluate rules on navigation events.
    val isNavigationEvent =
        eventType is ShouldOverrideUrlEvent ||
            eventType is HistoryUpdatedEvent

    if (!isNavigationEvent) {
        return WebNavigationResolution(actionEvent = null, cancel = false)
    }

    // The evaluator sees only the rule list and the URL. The event type affects only the
    // suppression and cancel decisions below.
    return when (val action = evaluator.evaluate(rules, url)) {
        is WebNavigationAction.NoMatch -> {
            // No rule matched — no action needed.
            WebNavigationResolution(actionEvent = null, cancel = false)
        }

        is WebNavigationAction -> {
            // candidateEvent is compared with lastDispatched using ==.
            val candidateEvent = WebNavigationActionEvent(url = url, action = action)

            // Guard against re-firing the same action on repeated HistoryUpdatedEvents
            // for the same logical in-app navigation.
            if (eventType is HistoryUpdatedEvent && candidateEvent == lastDispatched) {
                // For example, a ShouldOverrideUrlEvent to a matched URL is dispatched and stored.
                // A later HistoryUpdatedEvent for that URL with the same action equals the stored
                // event and is dropped. A ShouldOverrideUrlEvent is never dropped this way.
                return WebNavigationResolution(actionEvent = null, cancel = false)
            }

            // Cancel the full page load only for known actions on ShouldOverrideUrlEvent.
            val shouldCancel =
                action !is WebNavigationAction.Unknown && eventType is ShouldOverrideUrlEvent

            // A matched Unknown action is still dispatched to the callback but never cancels the
            // load.
            WebNavigationResolution(actionEvent = candidateEvent, cancel = shouldCancel)
        }
    }
}

/**
 * Determines whether a WebView navigation load should be cancelled, combining
 * the callback's own cancellation decision with the rule-based resolution.
 *
 * The rule-based cancel is gated on [hasCallback]: without a registered callback
 * the full load is allowed to proceed.
 */
internal fun shouldCancelNavigation(
    callbackCancel: Boolean,
    resolution: WebNavigationResolution,
    hasCallback: Boolean,
): Boolean = callbackCancel || (resolution.cancel && hasCallback)

// ---------------------------------------------------------------------------
// Smart state saving
// ---------------------------------------------------------------------------

/**
 * Returns `true` when the WebView state should be persisted.
 *
 * A forced save always passes; otherwise a non-null [currentUrl] that differs
 * from [lastSavedUrl] is required.
 */
internal fun shouldSaveWebViewState(
    currentUrl: String?,
    lastSavedUrl: String?,
    force: Boolean,
): Boolean {
    // A forced save skips both the null check and the equality check, so it passes even when
    // currentUrl is null.
    if (force) return true
    if (currentUrl == null) return false
    // For example, current "a" with last "a" returns false, current "a" with last null returns
    // true, and a null current URL without force returns false.
    return currentUrl != lastSavedUrl
}

/**
 * Persists the WebView state to a bundle via [callback] if [shouldSaveWebViewState]
 * approves.
 *
 * @param eventUrl     URL from the current event; falls back to the WebView's URL when null
 * @param force        Bypass the URL-change guard
 * @param lastSavedUrl URL of the most recent successful save
 * @param callback     Receives the saved bundle; nothing is saved when null
 * @return             The URL that was saved, or `null` when nothing was saved
 */
internal fun maybeSaveWebViewState(
    webView: WebView?,
    eventUrl: String?,
    force: Boolean,
    lastSavedUrl: String?,
    callback: ((Bundle) -> Unit)?,
): String? {
    // Returning null leaves the caller's lastSavedUrl unchanged, so a later event for the same URL
    // still counts as new.
    if (callback == null) return null
    if (webView == null) return null

    // The event's URL takes precedence, and the WebView's own URL is used only when the event has
    // none.
    val urlToCheck = eventUrl ?: webView.url
    if (!shouldSaveWebViewState(urlToCheck, lastSavedUrl, force)) return null

    // runCatching catches failures from both saveState and the callback. On failure it logs a
    // warning and returns null, so the same URL is tried again on the next qualifying event.
    return runCatching {
        // Each save fills a fresh Bundle, which is handed to the callback.
        val bundle = Bundle()
        webView.saveState(bundle)
        callback(bundle)
        // A forced save of a WebView with no URL delivers the bundle but returns null here, so
        // lastSavedUrl is not updated.
        urlToCheck
    }.onFailure { e ->
        Log.notifyException(
            e,
            Log.Severity.WARNING,
            "Failed to save WebView state (force=$force, url=$urlToCheck)",
        )
    }.getOrNull()
}
