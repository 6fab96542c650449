package com.telmedor.android

import android.app.Activity
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/** File choosing related constants **/
const val GUSTO_FILE_UPLOAD_REQUEST_CODE = 3141592

/**
 * Opens the system file chooser for a web page's file input. The callback is held by [handler]
 * until the activity's result for [GUSTO_FILE_UPLOAD_REQUEST_CODE] delivers the picked file.
 */
open class GustoChromeClient(private val handler: GustoWebViewFilePickerHandler) : WebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?,
    ): Boolean {
        val activity = handler as? Activity ?: return false
        val intent = fileChooserParams?.createIntent() ?: return false
        // A chooser left open by an earlier request is answered with no file first.
        handler.filePathCallback?.onReceiveValue(null)
        handler.filePathCallback = filePathCallback
        @Suppress("DEPRECATION")
        activity.startActivityForResult(intent, GUSTO_FILE_UPLOAD_REQUEST_CODE)
        return true
    }
}
