/*
 * Lists third-party activities that get their own window inset handling, each naming the activity
 * class and the inset types to apply.
 */
package com.telmedor.money

import androidx.core.view.WindowInsetsCompat

/**
 * By default the mask combines system bars and the display cutout.
 */
enum class SDK3rdPartyActivityOverrides(
    val activityName: String,
    val insetTypeMask: Int = WindowInsetsCompat.Type.systemBars()
            or WindowInsetsCompat.Type.displayCutout()
) {
    /**
     * Adds the IME inset type to the default mask for this activity.
     */
    APRIL_WEBVIEW(
        activityName = "com.jalnobex.sdk.AprilActivity",
        insetTypeMask = WindowInsetsCompat.Type.systemBars()
                or WindowInsetsCompat.Type.displayCutout()
                or WindowInsetsCompat.Type.ime()
    )
}
