/*
 * Stores the signed-in account, login credentials and assorted flags in encrypted
 * SharedPreferences. Reads run on the caller's thread, and any failure becomes null or a default.
 * Writes are launched on an IO coroutine scope and not awaited, so a read right after a write may
 * not see the new value. The in-memory current account lives in a StateFlow that is loaded from
 * storage at construction; some writers update it directly and others update it inside their write
 * coroutine. The companion factory builds the encrypted preferences and, if that fails, deletes
 * the preference file and tries once more.
 */
package com.telmedor.foundation.session

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.model.asComplete
import com.telmedor.foundation.model.asError
import com.telmedor.foundation.observability.logging.Log
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Handles all storing and retrieving of data related to the user's account storing the preferences in
 * encrypted storage.
 */
public class SecurePrefsAccountRepositoryImpl(
    private val securePrefs: SharedPreferences,
    private val dispatchers: DispatcherProvider,
) : AccountRepository {
    /**
     * The SupervisorJob keeps one failed write coroutine from cancelling the scope for later
     * writes; the scope is created on the first write.
     */
    private val ioSupervisedScope: CoroutineScope by lazy {
        CoroutineScope(dispatchers.io() + SupervisorJob())
    }

    /**
     * Built on first use, which is the read in init.
     */
    private val accountAdapter: JsonAdapter<UserAccount> by lazy {
        val moshi = Moshi.Builder()
            .build()
        moshi.adapter(UserAccount::class.java)
    }

    /**
     * Null means no account is signed in or stored.
     */
    private val _currentAccount = MutableStateFlow<UserAccount?>(null)
    override val currentAccount: StateFlow<UserAccount?>
        get() = _currentAccount.asStateFlow()

    init {
        // Runs synchronously when the object is constructed. An account is stored only if it was
        // saved with persistCredsForBiometrics, so otherwise the flow starts as null.
        _currentAccount.value = loadAccountFromStorage()
    }

    private fun loadAccountFromStorage(): UserAccount? = safeGetBlock { prefs ->
        prefs.getString("com.telmedor.account", null)?.let {
            // A decryption or JSON parse failure is caught by safeGetBlock and yields null.
            accountAdapter.fromJson(it)
        }
    }
    override fun currentAccount(): UserAccount? = safeGetBlock {
        _currentAccount.value
    }
    /**
     * The whole block runs inside the write coroutine, so currentAccount changes only after this
     * call returns. If toJson throws, nothing is committed and the flow keeps its old value.
     * setCredentials and saveEmailIfRememberMeEnabled each launch their own edit and commit.
     */
    override fun setAccount(account: UserAccount): Unit = safeSetBlock { editor ->
        editor.putString("com.telmedor.last_user", account.id)
        if (account.persistCredsForBiometrics) {
            editor.putString("com.telmedor.account", accountAdapter.toJson(account))
            if (account.email != null && account.password != null) {
                setCredentials(account.email, account.password)
            }
        } else {
            // With persistCredsForBiometrics false, the stored copy is removed, but the flow still
            // holds the account in memory.
            editor.remove("com.telmedor.account")
        }
        account.rememberToken?.let {
            editor.putString("com.telmedor.device_token", it)
        }

        _currentAccount.value = account
        saveEmailIfRememberMeEnabled(account.email)
    }
    /**
     * The flow is updated synchronously here. Storage is rewritten only when the account is
     * persisted for biometrics, and an unchanged uuid does nothing.
     */
    override fun updateAccountUUID(uuid: String?): Unit {
        _currentAccount.value?.let { user ->
            if (user.uuid != uuid) {
                val updatedAccount = user.copy(uuid = uuid)
                if (user.persistCredsForBiometrics) {
                    safeSetBlock { editor ->
                        editor.putString("com.telmedor.account", accountAdapter.toJson(updatedAccount))
                    }
                }
                _currentAccount.value = updatedAccount
            }
        }
    }
    /**
     * Clears only the stored account and the education flag; last user, device token, credentials
     * and role stay. The flow is nulled when the coroutine runs.
     */
    override fun removeAccount(): Unit = safeSetBlock { editor ->
        editor.remove("com.telmedor.account")
        editor.remove("com.telmedor.has_seen_education_module")
        _currentAccount.value = null
    }
    override fun deviceToken(): String? = safeGetBlock { prefs ->
        prefs.getString("com.telmedor.device_token", null)
    }
    override fun clearDeviceToken(): Unit = safeSetBlock {
        it.remove("com.telmedor.device_token")
    }
    override fun setCredentials(
        email: String,
        password: String,
    ): Unit = safeSetBlock { editor ->
        editor.putString("com.telmedor.login_email", email)
        editor.putString("com.telmedor.login_password", password)
    }
    override fun emailAddress(): String? = safeGetBlock {
        it.getString("com.telmedor.login_email", null)
    }
    override fun password(): String? = safeGetBlock {
        it.getString("com.telmedor.login_password", null)
    }
    /**
     * passwordOnly true keeps the email. The skip-biometrics flag is always removed, so
     * shouldSkipBiometricsSetup then falls back to true.
     */
    override fun clearCredentials(passwordOnly: Boolean): Unit = safeSetBlock { editor ->
        if (!passwordOnly) {
            editor.remove("com.telmedor.login_email")
        }
        editor.remove("com.telmedor.login_password")
        editor.remove("com.telmedor.skip_biometrics_setup")
    }
    /**
     * Roles use kotlinx.serialization, while the account uses Moshi; the two formats are not
     * interchangeable.
     */
    override fun setCurrentRole(role: SwitchableRole): Unit = safeSetBlock { editor ->
        editor.putString("com.telmedor.current_role", Json.encodeToString(role))
    }
    override fun currentRole(): SwitchableRole? = safeGetBlock { prefs ->
        prefs.getString("com.telmedor.current_role", null)?.let {
            Json.decodeFromString<SwitchableRole>(it)
        }
    }
    override fun clearCurrentRole(): Unit = safeSetBlock { it.remove("com.telmedor.current_role") }
    override fun markLogin(): Unit = safeSetBlock { editor ->
        val formatter = SimpleDateFormat(LOGIN_DATE_FORMAT, Locale.ENGLISH)
        val calendar = Calendar.getInstance(Locale.getDefault())
        val dateTime = formatter.format(calendar.time)

        editor.putString("com.telmedor.last_Login", dateTime)
    }
    override fun clearMarkedLogin(): Unit = safeSetBlock { it.remove("com.telmedor.last_Login") }
    override fun getLastLogin(): String? = safeGetBlock { it.getString("com.telmedor.last_Login", null) }
    override fun skipBiometricsSetup(mustSkip: Boolean): Unit = safeSetBlock {
        it.putBoolean("com.telmedor.skip_biometrics_setup", mustSkip)
    }
    override fun shouldSkipBiometricsSetup(): Boolean = safeGetBlock {
        // A missing key and a read failure both give true.
        it.getBoolean("com.telmedor.skip_biometrics_setup", true)
    } ?: true
    override val hasSeenEducationalModule: Boolean
        get() = safeGetBlock { it.getBoolean("com.telmedor.has_seen_education_module", false) } ?: false
    override fun setHasSeenEducationModule(): Unit =
        safeSetBlock {
            it.putBoolean("com.telmedor.has_seen_education_module", true)
        }

    override fun deviceRiskUuid(): String? = safeGetBlock {
        it.getString("com.telmedor.device_risk_uuid", null)
    }
    override fun setDeviceRiskUuid(uuid: String): Unit = safeSetBlock {
        it.putString("com.telmedor.device_risk_uuid", uuid)
    }
    override fun hasSeenCashoutSunsetNotification(): Boolean = safeGetBlock {
        it.getBoolean("com.telmedor.has_seen_cashout_sunset_notification", false)
    } ?: false
    override fun setHasSeenCashoutSunsetNotification(): Unit =
        safeSetBlock {
            it.putBoolean("com.telmedor.has_seen_cashout_sunset_notification", true)
        }

    override fun rememberEmailEnabled(): Boolean = safeGetBlock {
        // Remembering the email is on unless it has been explicitly turned off.
        it.getBoolean("com.telmedor.login_email_remember", true)
    } ?: true

    override fun setRememberMeEnabled(enabled: Boolean): Unit = safeSetBlock {
        it.putBoolean("com.telmedor.login_email_remember", enabled)
    }

    override fun hasSeenBenefitsOEPCard(): Boolean = safeGetBlock {
        it.getBoolean("com.telmedor.has_seen_benefits_oep_card", false)
    } ?: false
    override fun setHasSeenBenefitsOEPCard(seen: Boolean): Unit = safeSetBlock {
        it.putBoolean("com.telmedor.has_seen_benefits_oep_card", seen)
    }
    /**
     * The flow is cleared at once, before the asynchronous clear commits. clear() wipes every key,
     * including the device token, role and remember-me flag.
     */
    override fun clearAll(): Unit {
        _currentAccount.value = null
        safeSetBlock {
            it.clear()
        }
    }

    /**
     * Reads the remember flag directly from securePrefs when the coroutine runs, not through
     * safeGetBlock. A null email writes nothing.
     */
    private fun saveEmailIfRememberMeEnabled(email: String?): Unit = safeSetBlock { editor ->
        // if the login email remember flag is false, then
        // do not store the email address that was used to login with
        securePrefs.getBoolean("com.telmedor.login_email_remember", true)
            .takeIf { it }
            ?.let {
                email?.let { lastLoginEmail ->
                    editor.putString("com.telmedor.login_email", lastLoginEmail)
                }
            }
    }
    /**
     * Catches any Throwable from the block, logs it, and returns null. Callers add ?: to turn that
     * null into a default.
     */
    private fun <T> safeGetBlock(block: (SharedPreferences) -> T): T? {
        return runCatching {
            block(securePrefs)
        }.onFailure {
            Log.w("An error occurred decrypting the user data. ${it.message}")
        }.getOrNull()
    }

    /**
     * Each call gets its own editor and commit in a separate launched coroutine, so the caller
     * cannot await completion. Failures are wrapped in PrefsThrowable and reported as errors.
     */
    private fun safeSetBlock(block: (SharedPreferences.Editor) -> Unit) {
        ioSupervisedScope.launch {
            runCatching {
                val editor = securePrefs.edit()
                block(editor)
                editor.commit()
            }.onFailure {
                val errorMessage = "An error occurred storing the user data. ${it.message}"
                val throwable = PrefsThrowable(errorMessage, it)
                Log.notifyException(throwable, Log.Severity.ERROR, errorMessage)
            }
        }
    }

    public companion object {
        private const val TAG = "AccountRepositoryImpl"
        private const val PREFERENCES = "secure.preferences"
        /**
         * Used by markLogin for an ISO 8601 style timestamp with an offset.
         */
        private const val LOGIN_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssXXX"

        /**
         * Convenient function to create an instance of the [securePrefs] needed by this repository while
         * to encapsulate the logic used in safely creating it. Will reset the preferences if creation fails.
         *
         * @param context the application's context to use to create the [securePrefs].
         * @return an [AccountRepository] or null if repository couldn't be created
         */
        public fun fromContext(context: Context): SecurePrefsAccountRepositoryImpl? {
            // The application context is used so the repository does not keep an Activity alive.
            val ctx: Context = context.applicationContext
            val result = securePreferences(ctx)
            var securePrefs: SharedPreferences? = result.asComplete

            if (securePrefs == null) {
                result.asError?.let { error ->
                    Log.notifyException(
                        throwable = error,
                        severity = Log.Severity.WARNING,
                        message = "Couldn't get the secure preferences, retrying."
                    )
                }
                // The retry deletes the preference file first, so every stored value, including
                // the account and credentials, is lost.
                val retryResult = securePreferences(ctx, reset = true)
                securePrefs = retryResult.asComplete
                if (securePrefs == null) {
                    retryResult
                        .asError
                        ?.let { error ->
                            Log.notifyException(
                                throwable = error,
                                severity = Log.Severity.WARNING,
                                message = "Shared preferences couldn't be created."
                            )
                        }
                }
            }

            // Null only when both attempts fail; callers must handle that case.
            return securePrefs?.let {
                SecurePrefsAccountRepositoryImpl(it, DefaultDispatcherProvider)
            }
        }

        /**
         * reset false opens the existing file; true deletes it before recreating.
         */
        private fun securePreferences(
            ctx: Context,
            reset: Boolean = false,
        ): RepoResult<SharedPreferences> = try {
            if (reset) {
                ctx.deleteSharedPreferences(PREFERENCES)
            }
            // The key is AES-256 in GCM mode with no padding, under the default master key alias,
            // and is usable only for encrypt and decrypt.
            val keySpec = KeyGenParameterSpec.Builder(
                MasterKey.DEFAULT_MASTER_KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT or
                    KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build()
            val masterKey = MasterKey.Builder(ctx)
                .setKeyGenParameterSpec(keySpec)
                .build()

            // Key names are encrypted with deterministic AES-SIV so lookups by name still work;
            // values use AES-GCM.
            RepoResult.Complete(
                EncryptedSharedPreferences.create(
                    ctx,
                    this.PREFERENCES,
                    masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )
            )
        } catch (e: Throwable) {
            // Catching Throwable turns keystore and file errors into an Error result instead of
            // crashing the caller.
            RepoResult.Error(e)
        }
    }
}
