/*
 * Keeps login-related values as separate SharedPreferences entries, one constant key per value.
 * Every getter reads inside a getPref block and every setter writes inside a setPref block, and
 * both return a Result. String setters remove their key when given null or blank input, so a later
 * read gives null instead of an empty value. The account and the role are stored as JSON text,
 * written and read with different libraries. Boolean flags fall back to defaults when they were
 * never written.
 */
package com.telmedor.foundation.login.model

import android.content.SharedPreferences
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.preferences.model.PreferencesRepositoryImpl
import com.telmedor.foundation.session.SwitchableRole
import com.telmedor.foundation.session.UserAccount
import com.squareup.moshi.Moshi
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.serialization.json.Json

/**
 * Concrete implementation of [LoginPreferencesRepository] for handling login preferences.
 *
 * This class uses [SharedPreferences] wrapped by [PreferencesRepositoryImpl] to
 * store and retrieve user data.
 */
class LoginPreferencesRepositoryImpl @Inject constructor(
    securePrefs: SharedPreferences,
    dispatchers: DispatcherProvider
) : PreferencesRepositoryImpl(securePrefs, dispatchers),
    LoginPreferencesRepository {

    override suspend fun deviceToken(): Result<String?> = getPref { getString(DEVICE_TOKEN_KEY, null) }

    override suspend fun setDeviceToken(token: String?): Result<Boolean> = setPref {
        // A blank token such as "  " counts as absent, so the key is removed and deviceToken then
        // yields null.
        if (token != null && token.isNotBlank()) {
            putString(
                DEVICE_TOKEN_KEY,
                token
            )
        } else {
            remove(DEVICE_TOKEN_KEY)
        }
    }

    override suspend fun lastUserId(): Result<String?> = getPref { getString(LAST_USER_ID_KEY, null) }

    override suspend fun setLastUserId(id: String?): Result<Boolean> = setPref {
        // This follows the same rule as setDeviceToken: blank or null removes the stored id
        // instead of saving it.
        if (id != null && id.isNotBlank()) {
            putString(
                LAST_USER_ID_KEY,
                id
            )
        } else {
            remove(LAST_USER_ID_KEY)
        }
    }

    override suspend fun userAccount(): Result<UserAccount?> = getPref {
        // A missing key gives null before any parsing. A new Moshi instance is built on every
        // read, and malformed stored JSON makes fromJson throw inside the getPref block.
        getString(USER_ACCOUNT_KEY, null)?.let { stored ->
            Moshi.Builder()
                .build()
                .adapter(UserAccount::class.java)
                .fromJson(stored)
        }
    }

    override suspend fun setUserAccount(account: UserAccount?): Result<Boolean> = setPref {
        // Null removes the key instead of storing a JSON null, so userAccount then short-circuits
        // to null.
        if (account == null) {
            remove(USER_ACCOUNT_KEY)
        } else {
            val adapter = Moshi.Builder()
                .build()
                .adapter(UserAccount::class.java)
            val value = adapter.toJson(account)
            putString(USER_ACCOUNT_KEY, value)
        }
    }

    override suspend fun userRole(): Result<SwitchableRole?> = getPref {
        // The role is decoded with kotlinx.serialization, not Moshi, so the stored text must come
        // from setUserRole's encoder.
        getString(USER_ROLE_KEY, null)?.let { stored ->
            Json.decodeFromString(SwitchableRole.serializer(), stored)
        }
    }

    override suspend fun setUserRole(role: SwitchableRole?): Result<Boolean> = setPref {
        if (role == null) {
            remove(USER_ROLE_KEY)
        } else {
            val value = Json.encodeToString(SwitchableRole.serializer(), role)
            putString(USER_ROLE_KEY, value)
        }
    }

    override suspend fun userCredentials(): Result<Pair<String?, String?>?> = getPref {
        val email = getString(USER_EMAIL_KEY, null)
        val password = getString(USER_PASSWORD_KEY, null)
        // The result is null only when both values are missing. If one is present, the pair still
        // comes back: a stored email with no password gives Pair(email, null).
        if (email.isNullOrBlank() && password.isNullOrBlank()) {
            return@getPref null
        }

        return@getPref Pair(email, password)
    }

    override suspend fun setUserCredentials(email: String?, password: String?): Result<Boolean> {
        return setPref {
            // Email and password are decided independently within one setPref block, so passing a
            // null password removes any stored password even when the email is kept.
            if (email.isNullOrBlank()) {
                remove(USER_EMAIL_KEY)
            } else {
                putString(USER_EMAIL_KEY, email)
            }
            if (password.isNullOrBlank()) {
                remove(USER_PASSWORD_KEY)
            } else {
                putString(USER_PASSWORD_KEY, password)
            }
        }
    }

    override suspend fun rememberEmail(): Result<Boolean> = getPref {
        // The default is true, so a user who never chose is treated as wanting the email
        // remembered.
        getBoolean(REMEMBER_USER_EMAIL_KEY, true)
    }

    override suspend fun setRememberEmail(mustRemember: Boolean): Result<Boolean> = setPref {
        putBoolean(REMEMBER_USER_EMAIL_KEY, mustRemember)
    }

    override suspend fun skipBiometricsSetup(): Result<Boolean> = getPref {
        getBoolean(SKIP_BIOMETRICS_SETUP_KEY, false)
    }

    override suspend fun setSkipBiometricsSetup(mustSkip: Boolean): Result<Boolean> = setPref {
        putBoolean(SKIP_BIOMETRICS_SETUP_KEY, mustSkip)
    }

    override suspend fun getLastLogin(): Result<String?> = getPref { getString(LAST_LOGIN_KEY, null) }

    override suspend fun markLastLogin(): Result<Boolean> = setPref {
        // A new formatter is built per call. Locale.ENGLISH keeps the output in ASCII digits
        // whatever the device language, and XXX writes the offset as "+02:00", or "Z" at UTC.
        val timeFormat = SimpleDateFormat(LOGIN_DATE_FORMAT, Locale.ENGLISH)
        // This gives the current instant; the formatter renders it in the default time zone. At
        // 14:30:05 local time in UTC+2, the stored text ends "T14:30:05+02:00".
        val timezoneDate = Calendar.getInstance(Locale.getDefault()).time
        val lastLogin = timeFormat.format(timezoneDate)
        putString(LAST_LOGIN_KEY, lastLogin)
    }

    override suspend fun isFirstLaunchComplete(): Result<Boolean> = getPref {
        getBoolean(FIRST_LAUNCH_COMPLETE_KEY, false)
    }

    /**
     * This flag only ever moves to true here; only clear() removes it.
     */
    override suspend fun setFirstLaunch(): Result<Boolean> = setPref {
        putBoolean(FIRST_LAUNCH_COMPLETE_KEY, true)
    }

    override suspend fun isReferrerTracked(): Result<Boolean> = getPref {
        getBoolean(REFERRER_TRACKED_KEY, false)
    }

    /**
     * Like setFirstLaunch, this is a one-way flag that only clear() resets.
     */
    override suspend fun setReferrerTracked(): Result<Boolean> = setPref {
        putBoolean(REFERRER_TRACKED_KEY, true)
    }

    override suspend fun tmxSmartId(): Result<String?> = getPref {
        getString(TMX_SMART_ID_KEY, null)
    }

    override suspend fun setTmxSmartId(smartId: String?): Result<Boolean> = setPref {
        // Blank or null input removes the key, so tmxSmartId then returns null.
        if (smartId != null && smartId.isNotBlank()) {
            putString(
                TMX_SMART_ID_KEY,
                smartId
            )
        } else {
            remove(TMX_SMART_ID_KEY)
        }
    }

    // Clears every stored preference through the editor.
    override suspend fun clear(): Result<Boolean> = setPref { this.clear() }

    /**
     * Each key string must stay exactly as written, because changing one leaves values saved under
     * the old string unreachable.
     */
    companion object {
        private const val USER_ACCOUNT_KEY = "com.telmedor.account"
        private const val USER_ROLE_KEY = "com.telmedor.current_role"
        private const val USER_EMAIL_KEY = "com.telmedor.login_email"
        private const val USER_PASSWORD_KEY = "com.telmedor.login_password"
        private const val REMEMBER_USER_EMAIL_KEY = "com.telmedor.login_email_remember"
        private const val SKIP_BIOMETRICS_SETUP_KEY = "com.telmedor.skip_biometrics_setup"
        /**
         * The capital L is part of the stored key, so reads depend on it matching exactly.
         */
        private const val LAST_LOGIN_KEY = "com.telmedor.last_Login"
        private const val FIRST_LAUNCH_COMPLETE_KEY = "com.telmedor.first_launch_complete"
        private const val REFERRER_TRACKED_KEY = "com.telmedor.referrer_tracking_complete"
        private const val DEVICE_TOKEN_KEY = "com.telmedor.device_token"
        private const val LAST_USER_ID_KEY = "com.telmedor.last_user"
        private const val TMX_SMART_ID_KEY = "com.telmedor.tmx_smart_id"

        /**
         * This is an ISO-8601 style pattern with a literal T and an offset with a colon; it is
         * applied only when writing in markLastLogin.
         */
        private const val LOGIN_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssXXX"
    }
}
