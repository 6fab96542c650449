/*
 * Answers with a single check whether the app most likely runs on an emulator, by matching the
 * build fingerprint, model, hardware, product, brand and device against fixed patterns.
 */
package com.tortavik.lens.helpers

import android.os.Build

/** Guesses from the build properties whether the app runs on an emulator. */
object EmulatorHelper {
    /**
     * The checks are joined with ||, so any one match gives true; brand and device count only when
     * both start with "generic".
     */
    @JvmStatic
    fun isProbablyRunningOnEmulator(): Boolean =
        Build.FINGERPRINT.startsWith("generic") ||
            Build.FINGERPRINT.startsWith("unknown") ||
            Build.FINGERPRINT.contains("robolectric") ||
            Build.MODEL.contains("google_sdk") ||
            Build.MODEL.contains("Emulator") ||
            Build.MODEL.contains("Android SDK built for") ||
            Build.HARDWARE.contains("goldfish") ||
            Build.HARDWARE.contains("ranchu") ||
            Build.PRODUCT.contains("sdk") ||
            (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
}
