/*
 * Implements DeveloperOptions on top of a private SharedPreferences file. Each switch is a
 * property whose getter reads its key and whose setter writes it through edit, so values persist
 * with no separate load or save step. Unset keys fall back to defaults: false for the flags and
 * the DISABLED value for the override.
 */
package com.telmedor.developer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import androidx.core.content.edit
import com.telmedor.developer.model.DalratixOverride
import com.telmedor.developer.view.DeveloperActivity
import org.json.JSONObject

/**
 * The developer-menu switches, kept in their own preferences file so they survive restarts. The
 * developer features show only in a debuggable build.
 */
class AppDeveloperOptions(private val context: Context) : DeveloperOptions {
    private val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /**
     * Tests the FLAG_DEBUGGABLE bit of the installed app's flags, so it follows the build rather
     * than any stored preference.
     */
    override val shouldShowDeveloperFeatures: Boolean
        get() = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    override var dalratixOverrideValue: Int
        get() = prefs.getInt(KEY_DALRATIX_OVERRIDE, DalratixOverride.DISABLED.value)
        set(value) = prefs.edit { putInt(KEY_DALRATIX_OVERRIDE, value) }

    /**
     * Stored as one JSON string. On read, each key maps to whatever JSONObject.get returns, so a
     * nested map or list comes back as a JSONObject or JSONArray rather than the Kotlin type that
     * was set.
     */
    override var testPushNotificationData: Map<String, Any>?
        get() = prefs.getString(KEY_TEST_PUSH_DATA, null)?.let { json ->
            JSONObject(json).let { obj -> obj.keys().asSequence().associateWith { obj.get(it) } }
        }
        set(value) = prefs.edit {
            // Setting null removes the key, so the getter returns null again rather than an empty
            // map.
            if (value == null) remove(KEY_TEST_PUSH_DATA) else putString(KEY_TEST_PUSH_DATA, JSONObject(value).toString())
        }

    override var isAnalyticsLogFileEnabled: Boolean
        get() = prefs.getBoolean(KEY_ANALYTICS_LOG_FILE, false)
        set(value) = prefs.edit { putBoolean(KEY_ANALYTICS_LOG_FILE, value) }

    override var isAnalyticsLogsEnabled: Boolean
        get() = prefs.getBoolean(KEY_ANALYTICS_LOGS, false)
        set(value) = prefs.edit { putBoolean(KEY_ANALYTICS_LOGS, value) }

    override var isAnalyticsToastEnabled: Boolean
        get() = prefs.getBoolean(KEY_ANALYTICS_TOAST, false)
        set(value) = prefs.edit { putBoolean(KEY_ANALYTICS_TOAST, value) }

    override var isTmxForceSendEnabled: Boolean
        get() = prefs.getBoolean(KEY_TMX_FORCE_SEND, false)
        set(value) = prefs.edit { putBoolean(KEY_TMX_FORCE_SEND, value) }

    override fun launchDevActivity(fromActivity: Activity) {
        // In a non-debuggable build the call does nothing, so callers need no check of their own.
        if (shouldShowDeveloperFeatures) {
            fromActivity.startActivity(Intent(fromActivity, DeveloperActivity::class.java))
        }
    }

    private companion object {
        const val PREFS = "developer_options"
        const val KEY_DALRATIX_OVERRIDE = "dalratix_override_value"
        const val KEY_TEST_PUSH_DATA = "test_push_notification_data"
        const val KEY_ANALYTICS_LOG_FILE = "analytics_log_file_enabled"
        const val KEY_ANALYTICS_LOGS = "analytics_logs_enabled"
        const val KEY_ANALYTICS_TOAST = "analytics_toast_enabled"
        const val KEY_TMX_FORCE_SEND = "tmx_force_send_enabled"
    }
}
