package com.telmedor.foundation.webview.view

import androidx.compose.runtime.Composable

/**
 * Defines the various styles of top bar presentations for GustoComposeWebView.
 *
 * Allows the client to define a custom header with [Custom]
 * or select from pre-built styles like BackAndClose, BackOnly, or None (no header).
 */
sealed class GustoWebViewAppTopBarStyle(val onSystemBack: (() -> Unit)? = null) {

    /**
     * A style that includes both a back button and a close button in the top bar,
     * indicating the user is deeper in a navigational flow.
     *
     * @param onClose Callback function to be invoked when the close button in the top bar is clicked.
     */
    data class BackAndClose(val onClose: () -> Unit) : GustoWebViewAppTopBarStyle(onClose)

    /**
     * A style that includes only a back button in the top bar, indicating the user is deep in
     * navigational flow.
     *
     * @param onBack Callback function to be invoked when the back arrow button in the top bar is clicked.
     */
    data class BackOnly(val onBack: () -> Unit) : GustoWebViewAppTopBarStyle(onBack)

    /**
     * A style choice to customize or hide the top bar.
     *
     * This allows the caller to determine the right customization but still take advantage of
     * our out-of-the-box progress indicator.
     *
     * @param customToolbar A customized implementation of the top bar, with access to the [onBack] and [onClose]
     * methods of [WebViewTopBarScope].
     * @param onSystemBackCallback Override the system back behavior when the WebView has no back history.
     * @param showProgressBar Render an out-of-the-box progress bar beneath the top bar or to take up the full pane.
     */
    data class Custom(
        val customToolbar: @Composable WebViewTopBarScope.() -> Unit,
        val onSystemBackCallback: (() -> Unit)? = null,
        val showProgressBar: Boolean = true
    ) : GustoWebViewAppTopBarStyle(onSystemBackCallback)

    /** Do not render the default top bar (client can choose to implement their own).
     * @param onSystemBackCallback Override the system back behavior when the WebView has no back history.
     */
    data class None(val onSystemBackCallback: (() -> Unit)? = null) : GustoWebViewAppTopBarStyle(onSystemBackCallback)
}
