package com.telmedor.foundation.webview.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.webview.R

private const val TAG = "TelDialDispatcher"

/** True when [url] starts with the `tel:` scheme (case-insensitive). */
internal fun isTelScheme(url: String): Boolean = url.startsWith(prefix = "tel:", ignoreCase = true)

/**
 * Launches [Intent.ACTION_DIAL] for a `tel:` [url] and returns `true` when the URL was handled
 * here (caller should not load it in the WebView). Returns `false` for non-tel URLs.
 *
 * `ACTION_DIAL` opens the pre-filled dialer without the `CALL_PHONE` permission. When no dialer
 * app is installed, a toast is shown instead.
 */
internal fun dispatchTelDialIfApplicable(context: Context, url: String): Boolean {
    if (!isTelScheme(url)) return false
    Log.d(tag = TAG, message = "Dispatching ACTION_DIAL for $url")
    try {
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-Activity context such as the
        // application context.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Log.w(tag = TAG, message = "No dialer app for: $url", throwable = e)
        Toast.makeText(
            context,
            R.string.tel_dial_no_dialer,
            Toast.LENGTH_SHORT,
        ).show()
    }
    // Returns true even when no dialer exists, so the WebView never tries to load a tel: URL
    // itself.
    return true
}
