package com.jalnobex.sdk.internal

import android.graphics.Color
import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity

/**
 * JavaScript interface for controlling the safe area color from web content
 */
internal class SafeAreaBridge(private val hostActivity: AppCompatActivity) {

    /**
     * Only annotated methods are reachable from page JavaScript. Parsing runs on the bridge
     * thread, so a bad string is rejected before any UI work is posted.
     */
    @JavascriptInterface
    fun setSafeAreaColor(color: String) {
        try {
            // Parse the hex color string (e.g., "#09090B")
            val colorInt = Color.parseColor(color)

            // Run on UI thread since WebView calls come from JavaScript thread
            hostActivity.runOnUiThread {
                // Set the background color of the root window (covers safe area)
                hostActivity.window.decorView.setBackgroundColor(colorInt)

                // Also update the status bar
                hostActivity.window.statusBarColor = colorInt
            }
        } catch (e: Exception) {
            // Invalid color strings are ignored
        }
    }
}
