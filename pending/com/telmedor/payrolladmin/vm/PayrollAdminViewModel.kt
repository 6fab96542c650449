package com.telmedor.payrolladmin.vm

import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.webview.domain.bridge.ParafinOnLinkOpenedWebViewBridgeUseCase.ParafinLinkAction
import com.telmedor.payrolladmin.data.PayrollAdminDestination
import com.telmedor.payrolladmin.data.TimeTabState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal fun ParafinLinkAction.toUiEvent(): PayrollAdminUiEvent = when (this) {
    is ParafinLinkAction.OpenPhoneDialer -> PayrollAdminUiEvent.OpenPhone(url)
    is ParafinLinkAction.OpenEmailClient -> PayrollAdminUiEvent.OpenEmail(url)
    is ParafinLinkAction.OpenCustomTab -> PayrollAdminUiEvent.OpenUrl(url)
}

internal suspend fun PayrollAdminViewModel.emitDownloadEvents(
    url: String,
    mimeType: String,
) {
    // Order matters: blob URLs are rejected first and PDFs open as a URL, so neither needs the
    // download permission, which is checked before anything is saved.
    when {
        url.startsWith("blob") -> _uiEvent.emit(PayrollAdminUiEvent.NotSupported)
        mimeType.contains("pdf") -> _uiEvent.emit(PayrollAdminUiEvent.OpenUrl(url))
        needDownloadPermission() -> {
            _uiEvent.emit(
                PayrollAdminUiEvent.AskDownloadPermission(url, mimeType)
            )
        }
        // Data URLs are saved directly
        url.startsWith("data") -> saveUrlData(url)?.let { fileName ->
            _uiEvent.emit(PayrollAdminUiEvent.FileDownloaded(fileName, true))
        } ?: _uiEvent.emit(PayrollAdminUiEvent.NotSupported)
        else -> {
            val result = downloadFromUrl(url, mimeType)
            // The one-second wait comes after downloadFromUrl returns and before FileDownloaded is
            // emitted.
            delay(1000)
            _uiEvent.emit(
                PayrollAdminUiEvent.FileDownloaded(result.fileName)
            )
        }
    }
}

/**
 * Handles a manual time state change and emits an event to refresh the Time tab.
 */
internal suspend fun PayrollAdminViewModel.emitTimeStateUpdate(
    timeTabState: TimeTabState
) {
    Log.d { "Manual time state change to: $timeTabState" }
    // The state is updated before RefreshTab is emitted, so the refresh sees manuallyChanged and
    // no pending Time target URL.
    _navState.update { currentState ->
        currentState.copy(
            timeTabState = timeTabState,
            availableStates = TimeTabState.availableStates(isSchedulingEnabled),
            manuallyChanged = true,
            targetUrls = currentState.targetUrls.minus(PayrollAdminDestination.WebView.Time)
        )
    }
    Log.d { "Time tab state updated to: ${_navState.value.timeTabState}" }
    _uiEvent.emit(PayrollAdminUiEvent.RefreshTab(PayrollAdminDestination.WebView.Time.route))
}
