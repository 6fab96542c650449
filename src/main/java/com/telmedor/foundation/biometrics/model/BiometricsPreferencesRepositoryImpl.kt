/*
 * Keeps biometric-login state in the injected SharedPreferences under the fixed companion keys: a
 * JSON-encoded UserAccount, login email and password, and three boolean flags. Reads go through
 * the inherited getPref, whose receiver is read with getString and getBoolean, and writes go
 * through setPref, whose receiver takes put and remove calls; both return a Result. The
 * pending-prompt flag is set by one call and later either peeked at or consumed.
 */
package com.telmedor.foundation.biometrics.model

import android.content.SharedPreferences
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.preferences.model.PreferencesRepositoryImpl
import com.telmedor.foundation.session.UserAccount
import com.squareup.moshi.Moshi
import javax.inject.Inject

internal class BiometricsPreferencesRepositoryImpl @Inject constructor(
    securePrefs: SharedPreferences,
    dispatchers: DispatcherProvider
) : PreferencesRepositoryImpl(securePrefs, dispatchers), BiometricsPreferencesRepository {

    /**
     * One adapter serves both userAccount and setUserAccount, so the stored JSON is written and
     * read in the same format.
     */
    private val userAccountAdapter = Moshi.Builder().build().adapter(UserAccount::class.java)

    override suspend fun userAccount(): Result<UserAccount?> = getPref { val editor = this
        // A missing key yields null without parsing; a present string goes through fromJson, which
        // can itself return null.
        editor.getString(USER_ACCOUNT_KEY, null)?.let { userAccountAdapter.fromJson(it) }
    }

    override suspend fun setUserAccount(account: UserAccount?): Result<Boolean> = setPref { val editor = this
        // Passing null deletes the stored account instead of writing a JSON null.
        if (account == null) editor.remove(USER_ACCOUNT_KEY)
        else editor.putString(USER_ACCOUNT_KEY, userAccountAdapter.toJson(account))
    }

    /**
     * Each field is handled on its own: a null or blank value such as "  " removes that key, so a
     * call with only an email clears any stored password.
     */
    override suspend fun setUserCredentials(email: String?, password: String?): Result<Boolean> = setPref { val editor = this
        if (email != null && email.isNotBlank()) editor.putString(USER_EMAIL_KEY, email)
        else editor.remove(USER_EMAIL_KEY)

        if (password != null && password.isNotBlank()) editor.putString(USER_PASSWORD_KEY, password)
        else editor.remove(USER_PASSWORD_KEY)
    }

    override suspend fun setSkipBiometricsSetup(mustSkip: Boolean): Result<Boolean> = setPref { val editor = this
        editor.putBoolean(SKIP_BIOMETRICS_SETUP_KEY, mustSkip)
    }

    override suspend fun setPendingBiometricPrompt(pending: Boolean): Result<Boolean> = setPref { val editor = this
        editor.putBoolean(PENDING_BIOMETRIC_PROMPT_KEY, pending)
    }

    override suspend fun peekPendingBiometricPrompt(): Result<Boolean> = getPref { val editor = this
        // An unset key reads as false, and reading here leaves the flag in place.
        editor.getBoolean(PENDING_BIOMETRIC_PROMPT_KEY, false)
    }

    // Reads the pending flag and clears it synchronously once it has been seen.
    override suspend fun consumePendingBiometricPrompt(): Result<Boolean> = getPref { val prefs = this
        val value = prefs.getBoolean(PENDING_BIOMETRIC_PROMPT_KEY, false)
        // Only a true flag leads to a write, so a second call after a true result returns false.
        if (value) {
            val editor = prefs.edit()
            editor.remove(PENDING_BIOMETRIC_PROMPT_KEY)
            editor.commit()
        }
        value
    }

    override suspend fun isPostNotificationPermissionResolved(): Result<Boolean> = getPref { val editor = this
        editor.getBoolean(POST_NOTIFICATIONS_PERMISSION_RESOLVED_KEY, false)
    }

    /**
     * Takes no argument, so this class can only ever store true for this flag.
     */
    override suspend fun setPostNotificationPermissionResolved(): Result<Boolean> = setPref { val editor = this
        editor.putBoolean(POST_NOTIFICATIONS_PERMISSION_RESOLVED_KEY, true)
    }

    companion object {
        private const val SKIP_BIOMETRICS_SETUP_KEY = "com.telmedor.skip_biometrics_setup"
        private const val USER_ACCOUNT_KEY = "com.telmedor.account"
        private const val USER_EMAIL_KEY = "com.telmedor.login_email"
        private const val USER_PASSWORD_KEY = "com.telmedor.login_password"
        private const val PENDING_BIOMETRIC_PROMPT_KEY = "com.telmedor.pending_biometric_prompt"
        private const val POST_NOTIFICATIONS_PERMISSION_RESOLVED_KEY = "com.telmedor.push_notifications_permission_resolved"
    }
}
