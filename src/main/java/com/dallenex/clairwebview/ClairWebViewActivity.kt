/*
 * Shows a full-screen web view that loads the URL from the launching intent's "url" extra. Page
 * JavaScript sends messages back through a bridge object named ClairEvents. Each message is first
 * rebroadcast within the app for ClairEventBroadcastReceiver, then acted on: openUrl opens the
 * link in another app, ready hides the loader, and navigate, close and advanceSuccess finish the
 * activity. The window draws edge to edge, and applyWindowInsets pads the root so the content
 * stays clear of the system bars.
 */
package com.dallenex.clairwebview

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

import com.dallenex.clairwebview.databinding.ActivityClairwebviewBinding
import com.fullstory.FS

import org.json.JSONObject

class ClairWebViewActivity : AppCompatActivity() {

    companion object {
        const val EVENT_ACTION = "com.dallenex.clairwebview.CLAIR_EVENT"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT

        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        // Light bars give dark icons, which show against the white root background set in
        // applyWindowInsets.
        windowInsetsController.isAppearanceLightStatusBars = true
        windowInsetsController.isAppearanceLightNavigationBars = true

        val binding = ActivityClairwebviewBinding.inflate(layoutInflater)
        val url = intent.extras?.getString("url")

        setContentView(binding.root)
        binding.webviewClair.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true

            // WebView calls JavascriptInterface methods on a background thread, so the loader
            // change below goes through runOnUiThread. A malformed message, or one without an
            // event or payload, throws before anything is broadcast.
            addJavascriptInterface(object {
                @JavascriptInterface
                fun postMessage(data: String) {
                    val dataJson = JSONObject(data)
                    val eventName = dataJson.getString("event")
                    val payload = dataJson.getString("payload")

                    // The broadcast goes out before the activity acts on the message, so the
                    // receiver still gets close, navigate and advanceSuccess even though those
                    // finish the activity. The action and the "event" extra key must match what
                    // ClairEventBroadcastReceiver reads, and setPackage keeps the broadcast inside
                    // this app.
                    val intent = Intent("com.dallenex.clairwebview.CLAIR_EVENT")
                        .setPackage(packageName)
                        .putExtra("event", data)
                    sendBroadcast(intent)

                    when (eventName) {
                        "openUrl" -> openUrl(JSONObject(payload))
                        "ready" -> runOnUiThread { binding.loader.visibility = View.INVISIBLE }
                        "navigate", "close", "advanceSuccess" -> finish()
                        else -> {}
                    }
                }
            }, "ClairEvents")

            // With no url extra, nothing loads and the loader stays visible, since only a ready
            // message hides it.
            if (url != null) {
                FS.trackWebView(this)
                loadUrl(url)
            }
        }

        applyWindowInsets(binding)
    }

    /**
     * The payload must contain a url string, or getString throws. The view intent goes to whatever
     * app handles that URI.
     */
    fun openUrl(payload: JSONObject) {
        val url = payload.getString("url")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val bundle = Bundle()
        bundle.putBoolean("new_window", true)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun applyWindowInsets(binding: ActivityClairwebviewBinding) {
        val root = binding.root
        val webView = binding.webviewClair

        root.setBackgroundColor(Color.WHITE)
        webView.apply {
            ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
                val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars());

                // The root's padding alone keeps the web view clear of the system bars.
                view.setPadding(inset.left, inset.top, inset.right, inset.bottom)

                // Consuming the insets stops them from reaching child views, so the web view does
                // not add its own padding on top of the root's.
                WindowInsetsCompat.CONSUMED
            }
        }
    }
}
