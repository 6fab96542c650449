/*
 * Event holding a file-chooser request's parameters and the callback for the chosen Uris, both
 * nullable.
 */
package com.telmedor.foundation.webview

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient

data class FilePickerRequestEvent(
    val fileChooserParams: WebChromeClient.FileChooserParams?,
    val filePathCallback: ValueCallback<Array<Uri>>?
) : GustoComposeWebViewEvent
