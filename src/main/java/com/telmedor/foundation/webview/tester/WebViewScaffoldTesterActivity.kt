package com.telmedor.foundation.webview.tester

import android.os.Bundle
import androidx.activity.compose.setContent
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.foundation.observability.logging.Log
import dagger.hilt.android.AndroidEntryPoint

/**
 * Debug-only Activity hosting [WebViewScaffoldTesterNavHost].
 *
 * [onCreate] finishes immediately and logs an error if opened on a non-debug build.
 *
 * ## Navigation
 * The URL, top bar style key and auth flag are passed to the WebView destination
 * as type-safe nav args via [WebViewScaffoldTesterRoute.WebView].
 */
@AndroidEntryPoint
internal class WebViewScaffoldTesterActivity : Hilt_WebViewScaffoldTesterActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window is set up edge-to-edge before anything is
        // drawn.
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)
        // Returning after finish() skips setContent, so a non-debug build shows nothing.
        if (!BuildConfig.DEBUG) {
            Log.notifyException(
                throwable = IllegalStateException(),
                severity = Log.Severity.ERROR,
                message = "WebViewScaffoldTester opening on non debug build",
            )
            this.finish()
            return
        }
        setContent {
            // onFinish ends the Activity; it is wired to the Input screen's back action.
            WebViewScaffoldTesterNavHost(onFinish = { finish() })
        }
    }
}
