/*
 * The stored configuration is read once, when the checker is built, so a later startSDK shows up
 * only in a new checker.
 */
package com.lansano.otpublishers.headless.Internal.Preferences

import android.content.Context
import org.json.JSONObject

/**
 * Reads the consent options of the configuration that startSDK stored.
 */
class ConsentPreferenceChecker(context: Context) {
    val preferences: ConsentPreferences = ConsentPreferences(
        OTPreferenceStore(context, OTPreferenceStore.DEFAULT_USER).sharedPreferences
            .getString(OTPreferenceStore.KEY_CONFIGURATION, null)
            ?.let { JSONObject(it) }
    )

    class ConsentPreferences(private val configuration: JSONObject?) {
        // False when no configuration is stored or it lacks the key.
        val isVendorListEnabled: Boolean
            get() = configuration?.optBoolean("IsVendorListEnabled") ?: false
    }
}
