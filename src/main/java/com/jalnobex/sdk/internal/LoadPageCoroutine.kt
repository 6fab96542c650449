/*
 * Builds the page URL for pageKey, then on the main thread wires the activity's WebView to the
 * activity, installs the safe-area bridge and loads the URL.
 */
package com.jalnobex.sdk.internal

import com.jalnobex.sdk.AprilActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadPageCoroutine(activity: AprilActivity, pageKey: String?) {
    val url = AprilActivity.buildWebUrl(activity, pageKey)
    withContext(Dispatchers.Main) {
        with(activity.activityBinding.webView) {
            setListener(activity)
            setAprilContext(activity.aprilContext)
            setHostActivity(activity)

            // Add JavaScript interface for safe area color control
            hostActivity?.let { activity ->
                removeJavascriptInterface("aprilSDK")
                addJavascriptInterface(SafeAreaBridge(activity), "aprilSDK")
            }

            loadPage(url)
        }
    }
}
