/*
 * Keeps app flags, the last app version, push-notification prompt state, timestamp and counter
 * keys, and developer-option environment choices in one private SharedPreferences file, held by a
 * process-wide singleton. Callers must call init with a Context before require, which throws until
 * then. Most reads go through safeGetBlock, which logs any throwable and falls back to the
 * getter's default. Most writes go through safeSetBlock with a synchronous commit, so a failure is
 * logged rather than thrown. setTimestampForKey, clearAll and the read in
 * checkAndIncrementCountForKey call prefs directly and can throw.
 */
package com.telmedor.android.tools

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.telmedor.foundation.observability.logging.Log
import java.io.InvalidObjectException
import java.util.Calendar

class GustoApplicationPreferences private constructor(context: Context) {

    /**
     * init passes the application context here, so the instance holds no Activity.
     */
    private val prefs = context.getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE)

    fun isFirstLaunchComplete() = safeGetBlock { prefs.getBoolean(PREFS_KEY_FIRST_LAUNCH, false) } ?: false

    fun lastAppVersion(): String = safeGetBlock { prefs.getString(PREFS_KEY_LAST_APP_VERSION, "") } ?: ""

    fun isReferrerTracked() = safeGetBlock { prefs.getBoolean(PREFS_KEY_REFERRER_TRACKED, false) } ?: false

    fun isFirstCheckDeposit() = safeGetBlock { prefs.getBoolean(PREFS_KEY_FIRST_CHECK_DEPOSIT, false) } ?: false

    /**
     * Returns Unit when the commit ran and null when it threw, while the other setters return
     * nothing.
     */
    fun setFirstCheckDeposit(): Unit? =
        safeGetBlock { prefs.edit(commit = true) { putBoolean(PREFS_KEY_FIRST_CHECK_DEPOSIT, true) } }

    fun isAutoSignedForPushNotifications() =
        safeGetBlock { prefs.getBoolean(PREFS_KEY_PUSH_NOTIFICATIONS_AUTO_SIGNED, false) } ?: false

    /**
     * Stores the negation of [value], so calling it without arguments marks it as auto-signed.
     */
    fun setAutoSignedForPushNotifications(value: Boolean = false) {
        safeSetBlock { prefs.edit(commit = true) { putBoolean(PREFS_KEY_PUSH_NOTIFICATIONS_AUTO_SIGNED, !value) } }
    }

    fun isAutoSignedForIterable() =
        safeGetBlock { prefs.getBoolean(PREFS_KEY_PUSH_ITERABLE_AUTO_SIGNED, false) } ?: false

    /**
     * Stores the negation of [value], so calling it without arguments marks it as auto-signed.
     */
    fun setAutoSignedForIterable(value: Boolean = false) {
        safeSetBlock { prefs.edit(commit = true) { putBoolean(PREFS_KEY_PUSH_ITERABLE_AUTO_SIGNED, !value) } }
    }

    fun arePushNotificationsEnabled(): Boolean {
        return safeGetBlock { prefs.getBoolean(PREFS_KEY_PUSH_NOTIFICATIONS_ENABLED, false) } ?: false
    }

    fun enablePushNotifications(enable: Boolean) {
        safeSetBlock { prefs.edit(commit = true) { putBoolean(PREFS_KEY_PUSH_NOTIFICATIONS_ENABLED, enable) } }
    }

    fun lastPushNotificationPrompt(): Long {
        // TIMESTAMP_NOT_SET (-1) comes back both when no prompt time is stored and when the read
        // fails.
        return safeGetBlock { prefs.getLong(PREFS_KEY_PUSH_NOTIFICATIONS_LAST_PROMPT, TIMESTAMP_NOT_SET) } ?: TIMESTAMP_NOT_SET
    }

    fun setLastPushNotificationSetupPrompt(timeStamp: Long) {
        safeSetBlock { prefs.edit(commit = true) { putLong(PREFS_KEY_PUSH_NOTIFICATIONS_LAST_PROMPT, timeStamp) } }
    }

    fun pushNotificationPromptCount(): Int {
        return safeGetBlock { prefs.getInt(PREFS_KEY_PUSH_NOTIFICATIONS_PROMPT_COUNT, 0) } ?: 0
    }

    fun setTimestampForKey(key: String) {
        // Stores the current wall-clock time in epoch milliseconds; this write is not wrapped in
        // safeSetBlock, so a failed commit reaches the caller.
        prefs.edit(commit = true) { putLong(key, Calendar.getInstance().timeInMillis) }
    }

    fun getTimestamp(key: String): Long {
        // Returns TIMESTAMP_NOT_SET when the key was never set or the read fails.
        return safeGetBlock { prefs.getLong(key, TIMESTAMP_NOT_SET) } ?: TIMESTAMP_NOT_SET
    }

    /**
     * useful when we want to do certain action certain amount of times
     */
    fun checkAndIncrementCountForKey(
            key: String,
            maxTimes: Int,
            additionalConditions: (() -> Boolean)? = null,
            onAllowed: () -> Unit
    ) {
        // This read is outside safeGetBlock, so a key holding a non-int value throws here.
        val promptCount = prefs.getInt(key, 0)
        // A null additionalConditions counts as passing, because only an explicit false blocks.
        // For example, with maxTimes 3 and a stored count of 2, the call runs onAllowed and stores
        // 3. The next call sees 3 and skips it.
        if (promptCount < maxTimes && additionalConditions?.invoke() != false) {
            // Uses the default asynchronous apply, unlike the other setters. The count is written
            // before onAllowed runs, so an exception thrown in onAllowed still uses up one
            // attempt.
            safeSetBlock { prefs.edit { putInt(key, promptCount + 1) } }
            onAllowed()
        }
    }

    fun clearAll() {
        // Removes every key in this file, including environment choices and counters. The call is
        // not guarded, so a failure throws.
        prefs.edit(commit = true) { clear() }
    }

    /**
     * Catches any Throwable, logs only its message, and returns null so each getter can supply its
     * own default with ?:.
     */
    private fun <T> safeGetBlock(block: () -> T): T? {
        return try {
            block()
        } catch (throwable: Throwable) {
            Log.e(TAG, "An error occurred fetching the data. ${throwable.message}")
            null
        }
    }

    /**
     * Failures are logged and dropped, so callers get no signal that a value wasn't stored.
     */
    private fun safeSetBlock(block: () -> Unit) {
        try {
            block()
        } catch (throwable: Throwable) {
            Log.e(TAG, "An error occurred saving the data. ${throwable.message}")
        }
    }

    fun setReferrerTracked() {
        safeSetBlock { prefs.edit(commit = true) { putBoolean(PREFS_KEY_REFERRER_TRACKED, true) } }
    }

    fun setFirstLaunch() {
        safeSetBlock { prefs.edit(commit = true) { putBoolean(PREFS_KEY_FIRST_LAUNCH, true) } }
    }

    fun setAppVersion(version: String) {
        safeSetBlock { prefs.edit(commit = true) { putString(PREFS_KEY_LAST_APP_VERSION, version) } }
    }

    /** The display name of the environment picked in the developer options; null until one is picked. */
    fun selectedEnvironment(): String? = safeGetBlock { prefs.getString(PREFS_KEY_ENVIRONMENT, null) }

    fun setSelectedEnvironment(displayName: String) {
        safeSetBlock { prefs.edit(commit = true) { putString(PREFS_KEY_ENVIRONMENT, displayName) } }
    }

    /** The preview environments (their subdomains) added in the developer options. */
    fun previewEnvironments(): Set<String> =
        safeGetBlock { prefs.getStringSet(PREFS_KEY_PREVIEW_ENVIRONMENTS, null) }.orEmpty()

    fun setPreviewEnvironments(subdomains: Set<String>) {
        safeSetBlock { prefs.edit(commit = true) { putStringSet(PREFS_KEY_PREVIEW_ENVIRONMENTS, subdomains) } }
    }

    companion object {
        private const val TAG = "GustoApplicationPreferences"

        private const val APP_PREFERENCES = "appPreferences"
        private const val PREFS_KEY_LAST_APP_VERSION = "com.telmedor.last_app_version"
        private const val PREFS_KEY_FIRST_LAUNCH = "com.telmedor.first_launch_complete"
        private const val PREFS_KEY_FIRST_CHECK_DEPOSIT = "com.telmedor.first_check_deposit"
        private const val PREFS_KEY_REFERRER_TRACKED = "com.telmedor.referrer_tracking_complete"
        private const val PREFS_KEY_PUSH_NOTIFICATIONS_ENABLED = "com.telmedor.push_notifications_enabled"
        private const val PREFS_KEY_PUSH_NOTIFICATIONS_AUTO_SIGNED = "com.telmedor.push_notifications_auto_signed"
        private const val PREFS_KEY_PUSH_ITERABLE_AUTO_SIGNED = "com.telmedor.iterable.push_notifications_auto_signed"
        private const val PREFS_KEY_PUSH_NOTIFICATIONS_LAST_PROMPT = "com.telmedor.push_notification_last_prompt"
        private const val PREFS_KEY_PUSH_NOTIFICATIONS_PROMPT_COUNT = "com.telmedor.push_notification_prompt_count"
        private const val PREFS_KEY_ENVIRONMENT = "com.telmedor.environment"
        private const val PREFS_KEY_PREVIEW_ENVIRONMENTS = "com.telmedor.preview_environments"

        const val TIMESTAMP_NOT_SET = -1L

        /**
         * Set once by init and never reset; clearAll empties the stored values but keeps this
         * instance.
         */
        private var appPrefs: GustoApplicationPreferences? = null

        fun init(context: Context): GustoApplicationPreferences {
            // Locks on the companion so that concurrent first calls create one instance. Later
            // calls ignore their context and return the existing instance.
            synchronized(this) {
                if (appPrefs == null) {
                    appPrefs = GustoApplicationPreferences(context.applicationContext)
                }
                return appPrefs!!
            }
        }

        fun require(): GustoApplicationPreferences {
            // Throws until init has run.
            return appPrefs ?: throw InvalidObjectException("Class hasn't been initialized")
        }
    }
}
