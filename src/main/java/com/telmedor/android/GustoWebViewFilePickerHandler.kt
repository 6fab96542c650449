/*
 * Exposes a settable, nullable callback that takes an array of file URIs.
 */
package com.telmedor.android

import android.net.Uri
import android.webkit.ValueCallback

interface GustoWebViewFilePickerHandler {
    var filePathCallback: ValueCallback<Array<Uri>>?
}
