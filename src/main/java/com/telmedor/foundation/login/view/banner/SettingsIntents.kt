package com.telmedor.foundation.login.view.banner

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.telmedor.foundation.observability.logging.Log

/**
 * Action for launching the OS-level system update screen. On devices where it does not resolve, `startActivity`
 * throws `ActivityNotFoundException`, which we catch and fall back to a more generic Settings screen.
 */
@Suppress("SpellCheckingInspection")
private const val ACTION_SYSTEM_UPDATE_SETTINGS = "android.settings.SYSTEM_UPDATE_SETTINGS"

private const val PLAY_STORE_PACKAGE = "com.android.vending"
/**
 * The package name is appended as-is, e.g. com.example.app gives a URL ending in
 * details?id=com.example.app.
 */
private const val PLAY_STORE_LISTING_BASE_URL = "https://play.google.com/store/apps/details?id="

private const val TAG = "SettingsIntents"

/**
 * Opens the OS update flow, with a chain of fallbacks. Each candidate is started directly and an
 * [ActivityNotFoundException] moves on to the next one.
 *
 * Order tried:
 * 1. [ACTION_SYSTEM_UPDATE_SETTINGS]
 * 2. [Settings.ACTION_DEVICE_INFO_SETTINGS] (Android 12+)
 * 3. [Settings.ACTION_SETTINGS] (root Settings)
 */
fun Activity.openOsUpdateSettings() {
    val candidates = buildList {
        add(Intent(ACTION_SYSTEM_UPDATE_SETTINGS))
        // The device-info screen is added only on Android 12 (API 31) and later. Older devices go
        // from the update screen straight to root Settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            add(Intent(Settings.ACTION_DEVICE_INFO_SETTINGS))
        }
        add(Intent(Settings.ACTION_SETTINGS))
    }
    // The most specific screen comes first and root Settings last, as the broadest target.
    for (intent in candidates) {
        try {
            this.startActivity(intent)
            // Stop at the first intent that launches; later candidates are never started.
            return
        } catch (_: ActivityNotFoundException) {
            Log.d(TAG, "Intent ${intent.action} not resolved on this device; trying next.")
        }
    }
    // Reached only when every candidate failed to resolve. Other exception types are not caught
    // and reach the caller.
    Log.w(TAG, "All OS-update fallback intents failed; user must be directed to settings manually if possible.")
}

/**
 * Opens the Play Store listing for this app. First tries an intent pinned to the Play Store package. If that
 * cannot be resolved, falls back to a generic VIEW intent so the user can pick whichever market app is installed.
 * Best-effort — both attempts swallow [ActivityNotFoundException] and log.
 */
fun Context.openPlayStoreListing() {
    val packageName = this.packageName
    val targeted = Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse("$PLAY_STORE_LISTING_BASE_URL$packageName")
        // Only the Play Store app can handle this intent. If it is absent, startActivity throws
        // and the unpinned fallback runs.
        setPackage(PLAY_STORE_PACKAGE)
    }
    try {
        this.startActivity(targeted)
        return
    } catch (_: ActivityNotFoundException) {
        Log.d(TAG, "Play Store package intent not resolved on this device; trying generic VIEW.")
    }
    // Strip the `package` pin and re-issue. Without this the fallback would still target the absent Play app.
    val fallback = Intent(Intent.ACTION_VIEW).apply { data = targeted.data }
    try {
        this.startActivity(fallback)
    } catch (_: ActivityNotFoundException) {
        Log.w(TAG, "No activity available to handle the Play Store listing URL; nothing more to try.")
    }
}
