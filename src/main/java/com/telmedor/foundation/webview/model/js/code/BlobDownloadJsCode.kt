/*
 * Builds an async script that fetches a blob URL inside the page, reads it as a data URL with
 * FileReader and passes it, with the MIME type and descriptor, to the native downloadBlob bridge;
 * on failure it falls back to window._lastBlob or reports an error.
 */
package com.telmedor.foundation.webview.model.js.code

internal data class BlobDownloadJsCode(
    val blobUrl: String,
    val mimeType: String,
    val contentDescriptor: String,
) : JsCode {
    /**
     * Computed on every read; the three inputs are escaped because they are placed inside
     * single-quoted JavaScript string literals.
     */
    override val formattedCode: String
        get() {
            val escapedBlobUrl = JsStringFormatter.escapeUrl(blobUrl)
            val escapedMimeType = JsStringFormatter.escapeForSingleQuotes(mimeType)
            val escapedContentDescriptor = JsStringFormatter.escapeForSingleQuotes(contentDescriptor)

            // The empty catch lets fetch or blob() failures reach the _lastBlob fallback, and the
            // return inside try stops a successful read from also triggering that fallback or the
            // error.
            return """
                (async function() {
                    try {
                        const response = await fetch('$escapedBlobUrl');
                        const blob = await response.blob();
                        const reader = new FileReader();
                        reader.onloadend = function() {
                            WebViewScaffoldJavascriptInterface.downloadBlob(reader.result, '$escapedMimeType', '$escapedContentDescriptor');
                        };
                        reader.readAsDataURL(blob);
                        return;
                    } catch(e) {}
                      if (window._lastBlob) {
                        const reader2 = new FileReader();
                        reader2.onloadend = function() {
                            WebViewScaffoldJavascriptInterface.downloadBlob(reader2.result, '$escapedMimeType', '$escapedContentDescriptor');
                        };
                        reader2.readAsDataURL(window._lastBlob);
                        return;
                    }
                  WebViewScaffoldJavascriptInterface.error('Blob fetch failed');
                })();
            """.trimIndent()
        }
}
