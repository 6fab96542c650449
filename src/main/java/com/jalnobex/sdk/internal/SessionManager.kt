/*
 * Decides whether the stored identity of the SDK session has changed and, on a change, empties
 * session cookies and stored identity. updateStoredCredentials computes the md5() forms of the
 * current identity values and compares them with those saved in the prefApril preferences. It
 * clears the session on a change, saves the new values, and returns whether a change was found.
 * Which values count depends on whether an auth token is present and on isUserDataAllowed.
 */
package com.jalnobex.sdk.internal

import android.content.Context
import android.content.SharedPreferences
import android.webkit.CookieManager
import com.jalnobex.sdk.initialization.AprilContext

internal object SessionManager {
    private const val SHARED_PREFERENCES_KEY = "prefApril"
    private const val PREF_USER = "prefAprilUser"
    private const val PREF_PID = "prefAprilPid"
    private const val PREF_ENVIRONMENT = "prefAprilEnv"
    private const val PREF_APP_NAME = "prefAprilApplicationName"
    private const val PREF_APP_TYPE = "prefAprilApplicationType"
    private const val PREF_APP_ID = "prefAprilApplicationId"

    /**
     * Returns true when the session was cleared. Clearing always comes before saving, and
     * SharedPreferences.apply updates the in-memory values at once, so the new values override the
     * removals.
     */
    fun updateStoredCredentials(
        context: Context,
        aprilContext: AprilContext,
        userId: String?,
        applicationType: String?
    ): Boolean {
        val sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE)
        // Token mode compares only the user ID and application type passed in, and only against
        // values already stored. A first run with nothing stored returns false.
        if (aprilContext.hasAuthToken) {
            var userIdHash: String? = null
            var applicationTypeHash: String? = null
            var isCredentialsChanged = false

            if (userId != null) {
                userIdHash = userId.md5()
                // A user change counts only if an earlier user value exists. A null userId skips
                // the check and keeps the stored value, because saveCredentials writes only
                // non-null values.
                if (sharedPreferences.contains(PREF_USER)) {
                    val previousUserIdHash = sharedPreferences.getString(PREF_USER, "")
                    if (previousUserIdHash != null && previousUserIdHash != userIdHash) {
                        isCredentialsChanged = true
                    }
                }
            }

            if (applicationType != null) {
                applicationTypeHash = applicationType.md5()
                var previousApplicationTypeHash: String? = null
                // Stays null when the key is missing, so a first application type never counts as
                // a change.
                if (sharedPreferences.contains(PREF_APP_TYPE)) {
                    previousApplicationTypeHash = sharedPreferences.getString(PREF_APP_TYPE, "")
                }

                // Keeps any change already found for the user ID.
                isCredentialsChanged = if (previousApplicationTypeHash != null && previousApplicationTypeHash != applicationTypeHash) {
                    true
                } else {
                    isCredentialsChanged
                }
            }

            if (isCredentialsChanged) {
                clearSession(context)
            }
            saveCredentials(sharedPreferences, userIdHash, applicationType = applicationTypeHash)
            return isCredentialsChanged

        } else {
            // Without a token, each of these IDs must be set, or the non-null assertions throw.
            val userIdHash = aprilContext.applicationContext.userId!!.md5()
            val partnerId = aprilContext.applicationContext.partnerId!!.md5()
            val environment = aprilContext.applicationContext.environmentType.name.md5()
            // User-data mode compares the application name; the other mode compares application
            // type and identifier instead.
            if (aprilContext.isUserDataAllowed) {
                val applicationName = aprilContext.applicationContext.applicationName!!.md5()
                val isCredentialsChanged =
                    isCredentialChanged(sharedPreferences, userIdHash, partnerId, environment, applicationName, context = context)
                saveCredentials(sharedPreferences, userIdHash, partnerId, environment, applicationName = applicationName)
                return isCredentialsChanged
            } else {
                val applicationType = aprilContext.applicationContext.applicationType!!.md5()
                val applicationIdentifier = aprilContext.applicationContext.applicationIdentifier!!.md5()
                val isCredentialsChanged =
                    isCredentialChanged(sharedPreferences, userIdHash, partnerId, environment, applicationType = applicationType, applicationId = applicationIdentifier, context = context)
                saveCredentials(sharedPreferences, userIdHash, partnerId, environment, applicationType, applicationIdentifier)
                return isCredentialsChanged
            }
        }
    }

    /**
     * Missing keys read as empty strings. When nothing is stored, the user comparison differs, so
     * the session is cleared and true is returned. Name, type and ID are compared only when passed
     * non-null, while user, partner and environment are always compared. The session is cleared
     * here before true is returned.
     */
    private fun isCredentialChanged(
        preferences: SharedPreferences,
        user: String?,
        partnerId: String?,
        environment: String?,
        applicationName: String? = null,
        applicationType: String? = null,
        applicationId: String? = null,
        context: Context
    ): Boolean {
        val previousUser = preferences.getString(PREF_USER, "")
        val previousPartnerId = preferences.getString(PREF_PID, "")
        val previousEnvironment = preferences.getString(PREF_ENVIRONMENT, "")
        val previousApplicationName = preferences.getString(PREF_APP_NAME, "")
        val previousApplicationType = preferences.getString(PREF_APP_TYPE, "")
        val previousApplicationId = preferences.getString(PREF_APP_ID, "")
        val applicationNameChanged = (applicationName != null && previousApplicationName != applicationName)
        val applicationTypeChanged = (applicationType != null && previousApplicationType != applicationType)
        val applicationIdChanged = (applicationId != null && previousApplicationId != applicationId)

        if (applicationNameChanged || applicationTypeChanged || applicationIdChanged || previousUser != user || previousPartnerId != partnerId || previousEnvironment != environment) {
            clearSession(context)
            return true
        }
        return false
    }

    /**
     * Writes only non-null arguments; a null leaves the stored value as it was.
     */
    private fun saveCredentials(
        preferences: SharedPreferences,
        user: String? = null,
        partnerId: String? = null,
        environment: String? = null,
        applicationType: String? = null,
        applicationId: String? = null,
        applicationName: String? = null
    ) {
        val editor = preferences.edit()
        user?.let { editor.putString(PREF_USER, it) }
        partnerId?.let { editor.putString(PREF_PID, it) }
        environment?.let { editor.putString(PREF_ENVIRONMENT, it) }
        applicationType?.let { editor.putString(PREF_APP_TYPE, it) }
        applicationId?.let { editor.putString(PREF_APP_ID, it) }
        applicationName?.let { editor.putString(PREF_APP_NAME, it) }
        editor.apply()
    }

    /**
     * Empties four cookies on each of two hosts, then removes the six identity keys. Other keys in
     * the same file, such as PermissionHandler's per-permission flags, remain.
     */
    fun clearSession(context: Context) {
        // session cookies are overwritten with empty values
        CookieManager.getInstance().setCookie(".acme.example", "_a_t=")
        CookieManager.getInstance().setCookie(".acme.example", "_r_t=")
        CookieManager.getInstance().setCookie(".acme.example", "_d_t=")
        CookieManager.getInstance().setCookie(".acme.example", "_a_d_i=")

        CookieManager.getInstance().setCookie("https://10.0.2.2", "_a_t=")
        CookieManager.getInstance().setCookie("https://10.0.2.2", "_r_t=")
        CookieManager.getInstance().setCookie("https://10.0.2.2", "_d_t=")
        CookieManager.getInstance().setCookie("https://10.0.2.2", "_a_d_i=")

        val preferences = context.getSharedPreferences(SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE)
        preferences.edit().remove(PREF_USER).remove(PREF_PID).remove(PREF_ENVIRONMENT)
            .remove(PREF_APP_TYPE).remove(PREF_APP_ID).remove(PREF_APP_NAME).apply()

    }
}
