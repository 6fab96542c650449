/*
 * Models the screen's events as a closed set of event types: data classes carry WebView, sheet,
 * drawer and navigation details, and singleton objects stand for events with no payload; because
 * the interface is sealed, a `when` over it can cover every case without an else branch.
 */
package com.telmedor.payrolladmin.vm

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient

sealed interface PayrollAdminUiEvent {

    //  WebView Events
    data class WebPageProgress(val route: String, val progress: Int) : PayrollAdminUiEvent
    /**
     * `url` and `error` are nullable, so handlers must cope with a missing value.
     */
    data class WebPageError(val route: String, val url: String?, val error: String?) : PayrollAdminUiEvent
    data class AskDownloadPermission(val url: String, val mimeType: String) : PayrollAdminUiEvent
    data class FileDownloaded(val fileName: String, val isFromData: Boolean = false) : PayrollAdminUiEvent
    data class WebViewHistoryUpdated(val route: String, val atEntrypoint: Boolean) : PayrollAdminUiEvent
    data class RefreshTab(val route: String) : PayrollAdminUiEvent
    data class ChangeTab(val route: String) : PayrollAdminUiEvent


    //  BottomSheet Events
    data class SheetEvent(val open: Boolean, val url: String = "") : PayrollAdminUiEvent

//  Drawer Events
    data class WebDrawerEvent(val isOpen: Boolean) : PayrollAdminUiEvent


//  UX Interaction Events
    data class OpenUrl(val url: String, val id: Long = System.currentTimeMillis()) : PayrollAdminUiEvent
    data class OpenEmail(val url: String) : PayrollAdminUiEvent
    data class OpenPhone(val url: String) : PayrollAdminUiEvent
    /**
     * Both values are nullable; a non-null callback expects one call with the chosen Uris, or null
     * on cancel, before the WebView will offer another chooser.
     */
    data class ChooseFile(
        val filePathCallback: ValueCallback<Array<Uri>>?,
        val fileChooserParams: WebChromeClient.FileChooserParams?
    ) : PayrollAdminUiEvent
    data object ForceLogout : PayrollAdminUiEvent
    /**
     * A plain object rather than a `data object`, so its `toString` shows the class name and a
     * hash code instead of just the name.
     */
    object PayrollSurveyPromptEvent : PayrollAdminUiEvent
    data object NavigateToProfile : PayrollAdminUiEvent
//  Unsupported API Events
    data object ExitFlow : PayrollAdminUiEvent
    data object NotSupported : PayrollAdminUiEvent
}
