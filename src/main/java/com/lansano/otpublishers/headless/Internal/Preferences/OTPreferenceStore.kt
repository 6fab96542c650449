/*
 * Each store opens a private preferences file whose name is a fixed prefix plus the given name;
 * the constants are that file's keys.
 */
package com.lansano.otpublishers.headless.Internal.Preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * One of the SDK's preference files, named after [name].
 */
class OTPreferenceStore(context: Context, name: String) {
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("com.lansano.otpublishers.headless.preference.$name", Context.MODE_PRIVATE)

    companion object {
        const val DEFAULT_USER = "OTT_DEFAULT_USER"
        const val KEY_CONFIGURATION = "OTT_CONFIGURATION"
        // Followed by a group id; saveConsent writes 1 or 0 under it.
        const val KEY_GROUP_CONSENT_PREFIX = "OTT_GROUP_CONSENT_"
        const val KEY_ACTIVE_PROFILE = "OTT_ACTIVE_PROFILE"
        const val KEY_BANNER_SHOWN = "OTT_BANNER_SHOWN"
        const val KEY_GPP_KEY_TYPES = "OTT_GPP_KEY_TYPES"
    }
}
