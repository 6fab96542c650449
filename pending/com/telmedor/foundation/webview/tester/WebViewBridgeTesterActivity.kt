package com.telmedor.foundation.webview.tester

import android.os.Bundle
import androidx.activity.compose.setContent
import com.telmedor.foundation.observability.logging.Log
import dagger.hilt.android.AndroidEntryPoint

/**
 * Debug-only Activity hosting [WebViewBridgeTesterScreen].
 *
 * [onCreate] finishes immediately and logs an error if this somehow gets
 * opened on a non-debug build.
 */
@AndroidEntryPoint
internal class WebViewBridgeTesterActivity : Hilt_WebViewBridgeTesterActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check runs after super.onCreate, and returning skips setContent, so no UI is
        // composed on non-debug builds.
        if (!BuildConfig.DEBUG) {
            Log.notifyException(
                throwable = IllegalStateException(),
                severity = Log.Severity.ERROR,
                message = "WebViewBridgeTester opening on non debug build",
            )
            this.finish()
            return
        }
        setContent {
            // onFinish closes the whole Activity instead of popping a screen.
            WebViewBridgeTesterScreen(onFinish = { finish() })
        }
    }
}
