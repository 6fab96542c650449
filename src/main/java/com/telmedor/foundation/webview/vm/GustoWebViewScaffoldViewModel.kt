package com.telmedor.foundation.webview.vm

import android.content.Context
import android.net.Uri
import android.webkit.JavascriptInterface
import androidx.core.net.toUri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.compose.AppTopBarColors
import com.telmedor.foundation.customtab.CustomTabHandler
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.webview.R
import com.telmedor.foundation.webview.WebViewBridgeObservabilityManager
import com.telmedor.foundation.webview.domain.BlobDownloadUseCase
import com.telmedor.foundation.webview.domain.DownloadFromUrlUseCase
import com.telmedor.foundation.webview.domain.NeedDownloadPermissionUseCase
import com.telmedor.foundation.webview.domain.SaveUrlDataUseCase
import com.telmedor.foundation.webview.domain.bridge.GusTriggerInvokedWebViewBridgeUseCase
import com.telmedor.foundation.webview.domain.bridge.ParafinOnLinkOpenedWebViewBridgeUseCase
import com.telmedor.foundation.webview.domain.bridge.ParafinOnLinkOpenedWebViewBridgeUseCase.ParafinLinkAction
import com.telmedor.foundation.webview.model.FileDownloadConfig
import com.telmedor.foundation.webview.model.WebViewScaffoldUiEvent
import com.telmedor.foundation.webview.model.js.bridge.BridgeParseError
import com.telmedor.foundation.webview.model.js.bridge.DrawerClose
import com.telmedor.foundation.webview.model.js.bridge.DrawerOpen
import com.telmedor.foundation.webview.model.js.bridge.DrawerState
import com.telmedor.foundation.webview.model.js.bridge.GusTriggerInvoked
import com.telmedor.foundation.webview.model.js.bridge.PageLayoutRendered
import com.telmedor.foundation.webview.model.js.bridge.ParafinOnLinkOpened
import com.telmedor.foundation.webview.model.js.bridge.UnknownBridgeEvent
import com.telmedor.foundation.webview.model.js.bridge.WebViewBridgeEvent
import com.telmedor.foundation.webview.model.js.code.BlobDownloadJsCode
import com.telmedor.foundation.webview.model.js.code.BridgeGusTriggerHandshakeJsCode
import com.telmedor.foundation.webview.model.js.code.BridgeNavigationHandshakeJsCode
import com.telmedor.foundation.webview.model.js.code.CloseActiveDialogJsCode
import com.telmedor.foundation.webview.model.js.code.JsCode
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * ViewModel for GustoWebViewScaffold that handles download operations directly and emits JavaScript
 * code events via a SharedFlow.
 *
 * This ViewModel:
 * - Handles HTTP/HTTPS downloads using [DownloadFromUrlUseCase]
 * - Handles blob downloads by delegating to JavaScript through [jsCode] flow
 * - Emits generic JavaScript code strings via [jsCode] flow for WebView execution
 * - Manages download permission checks and retry logic
 *
 * **Blob Download Flow:**
 * 1. handleBlobDownloadRequest() emits JavaScript code to the jsCode SharedFlow
 * 2. The WebView executes the JavaScript, which fetches the blob and converts it to base64
 * 3. JavaScript calls WebViewScaffoldJavascriptInterface.downloadBlob()
 * 4. The base64 data is handed to [BlobDownloadUseCase], which saves the file
 */
internal class GustoWebViewScaffoldViewModel
@Inject
constructor(
  private val downloadFromUrlUseCase: DownloadFromUrlUseCase,
  private val needDownloadPermissionUseCase: NeedDownloadPermissionUseCase,
  private val saveUrlDataUseCase: SaveUrlDataUseCase,
  private val downloadBlobDownloadUseCase: BlobDownloadUseCase,
  private val gusTriggerInvokedWebViewBridgeUseCase: GusTriggerInvokedWebViewBridgeUseCase,
  private val parafinOnLinkOpenedWebViewBridgeUseCase: ParafinOnLinkOpenedWebViewBridgeUseCase,
  private val customTabHandler: CustomTabHandler,
  private val webViewBridgeObservabilityManager: WebViewBridgeObservabilityManager,
) : ViewModel() {

  /** Download request waiting for permission, kept so it can be retried. */
  private var pendingDownloadRequest: PendingDownloadRequest? = null

  // Holds only the latest snackbar. Each new value replaces the previous one, so "started" is
  // overwritten by the completed or failed message.
  private val _downloadSnackbar = MutableStateFlow<DownloadSnackbar?>(null)
  val downloadSnackbar: StateFlow<DownloadSnackbar?> = _downloadSnackbar.asStateFlow()

  /**
   * SharedFlow to emit JsCode objects that should be executed by the WebView. Subscribers execute
   * the JavaScript when a new code is emitted.
   */
  private val _jsCode = MutableSharedFlow<JsCode>()
  // MutableSharedFlow() has no replay and no buffer. Code emitted while no collector is active is
  // dropped, so handshakes and the blob script run only if the WebView is already collecting.
  val jsCode = _jsCode.asSharedFlow()

  private val _uiEvent = MutableSharedFlow<WebViewScaffoldUiEvent>()
  // Same no-replay rule as jsCode: UI events emitted with no collector are lost.
  val uiEvent = _uiEvent.asSharedFlow()

  /** Queue to track pending HTTP download requests. */
  private val pendingHttpDownloadQueue = mutableListOf<DownloadFromUrlUseCase.HttpDownloadResult>()

  /**
   * Processes a download request from the WebView.
   *
   * This method handles:
   * - Blob URLs (blob:) by delegating to [handleBlobDownloadRequest]
   * - HTTP/HTTPS URLs by delegating to [handleHttpDownloadRequest]
   * - Data URLs (data:) by delegating to [handleDataDownloadRequest]
   *
   * @param url The URL to download from
   * @param contentDisposition Content-Disposition header value
   * @param mimeType The MIME type of the file
   */
  fun processDownloadRequest(
    url: String,
    mimeType: String,
    contentDisposition: String,
    downloadConfig: FileDownloadConfig,
  ) {
    // The first matching check wins, so a URL accepted by more than one check goes to the earlier
    // handler.
    when {
      downloadConfig.canDownloadBlobProtocol(url) -> {
        handleBlobDownloadRequest(url, mimeType, contentDisposition)
      }
      downloadConfig.canDownloadHTTPProtocol(url) -> {
        handleHttpDownloadRequest(url, mimeType)
      }
      downloadConfig.canDownloadDataProtocol(url) -> {
        handleDataDownloadRequest(url)
      }
      else -> {
        // Any URL none of the config checks accept ends here with no download attempt.
        _downloadSnackbar.value = DownloadSnackbar(R.string.download_unsupported)
      }
    }
  }

  /**
   * Handles downloads for URLs with Data protocol. These URLs follow the format:
   * `data:[<mediatype>];base64,`.
   *
   * @param url the URL that needs to be handled.
   */
  private fun handleDataDownloadRequest(url: String) {
    // Display snackbar indicating that the download has started
    _downloadSnackbar.value = DownloadSnackbar(messageResId = R.string.download_started)

    viewModelScope.launch {
      // Runs on IO. A null path means the data could not be saved.
      val path = withContext(Dispatchers.IO) { saveUrlDataUseCase(url) }
      // Unlike the HTTP and blob paths, no MIME type is passed to the open action.
      if (path != null) {
        _downloadSnackbar.value =
          DownloadSnackbar(
            messageResId = R.string.download_completed,
            openDownloadAction = DownloadSnackbar.OpenDownloadAction(path.toUri()),
          )
      } else {
        _downloadSnackbar.value = DownloadSnackbar(messageResId = R.string.download_failed)
      }
    }
  }

  /**
   * Handles downloads for blob: URLs by delegating to JavaScript.
   *
   * Flow:
   * 1. Emit JavaScript code to fetch blob and convert to base64
   * 2. JavaScript calls [WebViewScaffoldJavascriptInterface.downloadBlob] with base64 data
   * 3. [downloadBlob] shows the "download started" snackbar and saves the file
   * 4. Display completion or error snackbar
   *
   * @param url The blob URL (format: blob:...)
   * @param mimeType The MIME type of the blob
   * @param contentDescriptor Content-Disposition header value
   */
  private fun handleBlobDownloadRequest(url: String, mimeType: String, contentDescriptor: String) =
    viewModelScope.launch {
      Log.d("Handling blob download request for URL: $url with MIME type: $mimeType")
      val code = BlobDownloadJsCode(url, mimeType, contentDescriptor)
      runJsCode(code)
    }

  /**
   * Checks if download permission is needed.
   *
   * @return PermissionState indicating whether permission is needed and if it's granted
   */
  fun checkForDownloadPermission(): PermissionState {
    // Denied is returned whenever the use case reports that a permission is needed. No grant
    // status is checked here.
    val needsPermission = needDownloadPermissionUseCase()
    return when {
      !needsPermission -> PermissionState.Granted
      else -> PermissionState.Denied
    }
  }

  /**
   * Handles HTTP/HTTPS download requests.
   *
   * @param url The URL to download from
   * @param mimeType The MIME type of the file
   */
  private fun handleHttpDownloadRequest(url: String, mimeType: String) {
    // Display snackbar indicating that the download has started
    _downloadSnackbar.value = DownloadSnackbar(messageResId = R.string.download_started)

    val downloadedResult = downloadFromUrlUseCase(url, mimeType)
    // The "started" snackbar stays until updatePendingCompletionQueue gets a matching
    // DownloadManager id. This path never reports failure.
    pendingHttpDownloadQueue.add(downloadedResult)
    // Completion is reported through updatePendingCompletionQueue()
  }

  /**
   * Updates the pending download queue when a download completes. Removes the download from the
   * queue and shows a completion snackbar with an action button to open the file.
   *
   * @param downloadId The DownloadManager ID of the completed download
   * @param uri The URI of the downloaded file
   * @param mimeType The MIME type of the downloaded file
   */
  fun updatePendingCompletionQueue(downloadId: Long, uri: Uri, mimeType: String) {
    // Completions whose id was never queued, or that arrive after disposeAllPendingDownloads, are
    // ignored and show no snackbar.
    val pendingDownload =
      pendingHttpDownloadQueue.find { pendingItem -> pendingItem.id == downloadId }
    pendingDownload?.let {
      // Removes every queued entry with this id, including duplicates.
      pendingHttpDownloadQueue.removeIf { it.id == pendingDownload.id }
      // Hide "download started" snackbar
      // Show "download completed" snackbar with Open button
      _downloadSnackbar.value =
        DownloadSnackbar(
          messageResId = R.string.download_completed,
          openDownloadAction = DownloadSnackbar.OpenDownloadAction(uri = uri, mimeType = mimeType),
        )
    }
  }

  // Later completions for these downloads become no-ops because their ids are gone.
  fun disposeAllPendingDownloads() {
    pendingHttpDownloadQueue.clear()
    pendingDownloadRequest = null
  }

  /** Clears the snackbar status, hiding any displayed snackbar. */
  fun resetSnackbarStatus() {
    _downloadSnackbar.value = null
  }

  /** Shows a snackbar telling that the downloaded file could not be opened. */
  fun showUnableToOpenFileError() {
    _downloadSnackbar.value = DownloadSnackbar(messageResId = R.string.download_unable_to_open)
  }

  /**
   * Stores a download request that is pending permission approval so the download can be retried if
   * permission is granted.
   */
  fun storePendingDownloadRequest(
    url: String,
    mimeType: String,
    contentDisposition: String,
    downloadConfig: FileDownloadConfig,
  ) {
    // Only one request is kept. Storing a new one replaces any earlier request that has not been
    // retried.
    pendingDownloadRequest =
      PendingDownloadRequest(
        url = url,
        mimeType = mimeType,
        contentDisposition = contentDisposition,
        downloadConfig = downloadConfig,
      )
  }

  /**
   * Retries the pending download request if permission was granted; otherwise clears the pending
   * request. Call this when a permission request completes.
   *
   * @param isGranted Whether the permission was granted
   */
  fun retryPendingDownloadIfGranted(isGranted: Boolean) {
    // A denial drops the stored request without showing a snackbar.
    if (!isGranted) {
      pendingDownloadRequest = null
      return
    }
    pendingDownloadRequest?.let {
      processDownloadRequest(
        url = it.url,
        mimeType = it.mimeType,
        contentDisposition = it.contentDisposition,
        downloadConfig = it.downloadConfig,
      )
      // Cleared after dispatch. A blob request has only launched its coroutine at this point.
      pendingDownloadRequest = null
    }
  }

  /**
   * Emits a JavaScript code object to the [jsCode] flow. Subscribers will receive this code and
   * execute it in the WebView.
   *
   * @param jsCode The JavaScript code to execute.
   */
  fun runJsCode(jsCode: JsCode) = viewModelScope.launch { _jsCode.emit(jsCode) }

  // The navigation handshake is always sent. The GUS trigger handshake is sent only when its flag
  // is on. Each is emitted from its own coroutine.
  fun initAndUpdateNavigationViaWebViewBridge() {
    runJsCode(BridgeNavigationHandshakeJsCode)
    if (WalletFeatureFlags.FLAG_ER_MOBILE_GUS_TRIGGERS.isActive) {
      runJsCode(BridgeGusTriggerHandshakeJsCode)
    }
  }

  // Every read builds a new interface object. All of them write to this ViewModel's shared state.
  val webViewScaffoldJavascriptInterface: WebViewScaffoldJavascriptInterface
    get() = WebViewScaffoldJavascriptInterface()

  /**
   * JavaScript interface for communication with WebView JavaScript for blob downloads.
   *
   * Exposed to WebView as [JS_OBJECT_DEFINITION].
   */
  internal inner class WebViewScaffoldJavascriptInterface {

    /**
     * Handles base64 encoded blob data received from JavaScript.
     *
     * This method is called by the injected JavaScript after it fetches a blob and converts it to
     * base64. The data is handed to [BlobDownloadUseCase] to be saved.
     *
     * @param base64 Base64-encoded blob data (without data: URL prefix)
     * @param mimeType The MIME type of the blob
     * @param cd Content-Disposition header value or filename
     */
    @JavascriptInterface
    fun downloadBlob(base64: String?, mimeType: String?, cd: String?) {
      // Logs the base64 length rather than the data itself. A null payload is logged as size 0.
      Log.d(
        "[JsInter]: JS Blob received with mimeType: $mimeType, cd: $cd, size: ${base64?.length ?: 0}"
      )
      // @JavascriptInterface methods run on a WebView background thread, not the main thread. The
      // save runs on IO, and both snackbar writes hop to Main so they reach the StateFlow in
      // order: started, then completed or failed.
      viewModelScope.launch(Dispatchers.IO) {

        withContext(Dispatchers.Main) {
          _downloadSnackbar.value = DownloadSnackbar(messageResId = R.string.download_started)
        }
        // A null base64 is passed through unchanged. A null mimeType or disposition becomes an
        // empty string.
        val res = downloadBlobDownloadUseCase(base64, mimeType ?: "", cd ?: "")

        withContext(Dispatchers.Main) {
          val finalSnack =
            when (res) {
              is BlobDownloadUseCase.BlobDownloadResult.Failure ->
                DownloadSnackbar(messageResId = R.string.download_failed)
              is BlobDownloadUseCase.BlobDownloadResult.Success ->
                DownloadSnackbar(
                  messageResId = R.string.download_completed,
                  openDownloadAction = DownloadSnackbar.OpenDownloadAction(uri = res.uri, mimeType = mimeType),
                )
            }
          _downloadSnackbar.value = finalSnack
        }
      }
    }

    /**
     * Handles error messages from JavaScript blob download operations.
     *
     * @param message Error message from JavaScript
     */
    @JavascriptInterface
    fun error(message: String?) {
      Log.d("[JsInter]: Js Blob Error : $message")
      // Called from the same WebView background thread as downloadBlob, so the snackbar write is
      // moved to Main.
      viewModelScope.launch(Dispatchers.Main) {
        _downloadSnackbar.value = DownloadSnackbar(messageResId = R.string.download_failed)
      }
    }
  }

  /** Handles WebViewBridgeEvents and tracks them; returns true when the event was acted upon */
  fun handleWebViewBridgeEvents(event: WebViewBridgeEvent, currentUrl: String? = null): Boolean {
    // For ParafinOnLinkOpened and GusTriggerInvoked, true means the work was launched, not that it
    // finished. Every event is tracked after this, including parse errors and unknown events.
    val result = when (event) {
      is ParafinOnLinkOpened -> {
        viewModelScope.launch {
          val action = parafinOnLinkOpenedWebViewBridgeUseCase.determineExternalParafinActionRequested(event)
          val uiEvent = action.toUiEvent()
          _uiEvent.emit(uiEvent)
        }.let { true }
      }
      is GusTriggerInvoked -> {
        viewModelScope.launch {
          // On failure the exception is only logged at INFO. No UI event is emitted.
          gusTriggerInvokedWebViewBridgeUseCase(event)
            .onSuccess { entryPoint -> _uiEvent.emit(WebViewScaffoldUiEvent.OpenGus(entryPoint)) }
            .onFailure { exception ->
              Log.notifyException(exception, Log.Severity.INFO, "Error invoking GusTriggerInvoked")
            }
        }.let { true }
      }
      is PageLayoutRendered -> false
      is DrawerOpen -> updateDrawerState(DrawerState.OPENED)
      is DrawerClose -> updateDrawerState(DrawerState.CLOSED)
      is BridgeParseError, is UnknownBridgeEvent -> false
    }
    
    // Track the event after processing
    webViewBridgeObservabilityManager.trackBridgeEvent(event, currentUrl)
    
    return result
  }

  /** Tracks navigation events for observability purposes. */
  fun trackNavigationDidOccur(url: String) {
    webViewBridgeObservabilityManager.trackNavigationEvent(url)
  }

  // Starts CLOSED, matching what closeActiveDialog resets to.
  private val _drawerState = MutableStateFlow<DrawerState>(DrawerState.CLOSED)

  val drawerState = _drawerState.asStateFlow()

  // With the flag off the state is left unchanged and false is returned, so drawer events count as
  // not handled.
  fun updateDrawerState(drawerState: DrawerState): Boolean {
    return if (WalletFeatureFlags.FLAG_WEBVIEW_SCAFFOLD_DRAWER_SUPPORT.isActive) {
      _drawerState.value = drawerState
      true
    } else {
      false
    }
  }

  // Does nothing with the flag off. The state is set to CLOSED at once, even though the script
  // only runs if a jsCode collector is active.
  fun closeActiveDialog() {
    if (WalletFeatureFlags.FLAG_WEBVIEW_SCAFFOLD_DRAWER_SUPPORT.isActive) {
      runJsCode(CloseActiveDialogJsCode)
      _drawerState.value = DrawerState.CLOSED
    }
  }

  // Exhaustive over ParafinLinkAction, so any new action needs a mapping here.
  private fun ParafinLinkAction.toUiEvent(): WebViewScaffoldUiEvent =
    when (this) {
      is ParafinLinkAction.OpenPhoneDialer -> WebViewScaffoldUiEvent.OpenPhone(url)
      is ParafinLinkAction.OpenEmailClient -> WebViewScaffoldUiEvent.OpenEmail(url)
      is ParafinLinkAction.OpenCustomTab -> WebViewScaffoldUiEvent.OpenCustomTab(url)
    }

  fun openCustomTab(context: Context, url: String) {
    customTabHandler.openUrl(
      context = context,
      url = url,
      appTopBarColors = AppTopBarColors.Salt,
    )
  }

  companion object {
    const val TAG = "GustoWebViewScaffoldVM"
    /**
     * Renaming this changes the global name page-side JavaScript must use to reach the interface.
     */
    const val JS_OBJECT_DEFINITION = "WebViewScaffoldJavascriptInterface"
  }
}
