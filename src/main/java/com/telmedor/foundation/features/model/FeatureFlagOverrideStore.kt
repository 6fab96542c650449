package com.telmedor.foundation.features.model

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Persists feature flag overrides in SharedPreferences, partitioned by [FeatureFlagsOrigin].
 *
 * Key format: `"origin_flagToken"` (e.g. `"OPTIMIZELY_experiment-key"`).
 * Values are stored as booleans.
 */
@Singleton
class FeatureFlagOverrideStore @Inject constructor(
    @ApplicationContext context: Context,
) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)

    /** Saves all overrides for the given [origin], replacing previous values. */
    fun save(origin: FeatureFlagsOrigin, overrides: Map<String, Boolean>) {
        val editor = prefs.edit()
        val prefix = "${origin.name}$KEY_SEPARATOR"
        // Keys left from an earlier save for this origin are removed in the same edit, so flags
        // absent from overrides disappear. Within one editor a later put for a key wins over this
        // remove.
        prefs.all.keys.filter { it.startsWith(prefix) }.forEach(editor::remove)
        overrides.forEach { (flagToken, enabled) ->
            editor.putBoolean("$prefix$flagToken", enabled)
        }
        // apply() writes to disk in the background, but a load() right after already sees the new
        // values.
        editor.apply()
    }

    /** Returns all persisted overrides for the given [origin]. */
    fun load(origin: FeatureFlagsOrigin): Map<String, Boolean> {
        val prefix = "${origin.name}$KEY_SEPARATOR"
        return prefs.all
            .filterKeys { it.startsWith(prefix) }
            .mapNotNull { (k, v) -> (v as? Boolean)?.let { k to it } }
            .toMap()
            .mapKeys { (k, _) -> k.removePrefix(prefix) }
    }

    /** Removes all persisted overrides (all origins). */
    fun clearAll() {
        // Wipes the whole file, so every origin's overrides go.
        prefs.edit().clear().apply()
    }

    companion object {
        private const val PREFS_FILE = "feature_flag_overrides"
        private const val KEY_SEPARATOR = "_"
    }
}
