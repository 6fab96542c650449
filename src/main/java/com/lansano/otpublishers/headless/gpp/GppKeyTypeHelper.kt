/*
 * Reads the stored JSON of GPP key types from the default user's preferences and maps each key to
 * the integer type code stored for it.
 */
package com.lansano.otpublishers.headless.gpp

import android.content.Context
import com.lansano.otpublishers.headless.Internal.Preferences.OTPreferenceStore
import org.json.JSONObject

/**
 * The GPP preference keys that the stored configuration declares, each with its value type.
 */
class GppKeyTypeHelper(private val context: Context) {
    fun getKeyTypes(): Map<String, Int> {
        val json = OTPreferenceStore(context, OTPreferenceStore.DEFAULT_USER).sharedPreferences
            .getString(OTPreferenceStore.KEY_GPP_KEY_TYPES, null) ?: return emptyMap()
        // No stored text gives an empty map, but text that is not an object, or a value that is
        // not a number, makes this throw.
        val types = JSONObject(json)
        return types.keys().asSequence().associateWith { types.getInt(it) }
    }

    companion object {
        const val INT_TYPE = 1
        const val STRING_TYPE = 2
    }
}
