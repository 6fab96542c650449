/*
 * Provides two SharedPreferences singletons, a private plain file and an encrypted file, and wraps
 * each in its own PreferencesRepositoryImpl under a distinct qualifier. Each repository provider
 * takes the matching qualified SharedPreferences, so Hilt builds the file before the repository.
 * The encrypted file comes from initSecurePreferences, which the provider retries and which may
 * wipe the file on later attempts. Creation failures in either file surface as
 * SharedPreferencesException.
 */
package com.telmedor.foundation.preferences.di

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.preferences.model.PreferencesRepository
import com.telmedor.foundation.preferences.model.PreferencesRepositoryImpl
import com.telmedor.foundation.preferences.model.SharedPreferencesException
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking

@Module
@InstallIn(SingletonComponent::class)
internal class SharedPreferencesModule {
    companion object {
        /**
         * Counts total attempts, not extra retries: with 3, the first attempt keeps existing data
         * and the next two run after wiping the file.
         */
        private const val MAX_SECURE_PREFS_RETRY = 3
        private const val TAG = "SharedPreferencesModule"
        private const val PREFS_ERROR = "Application preferences couldn't be created."
        private const val SECURE_PREFS_ERROR = "Secure preferences couldn't be created."
        private const val APP_PREFERENCES = "appPreferences"
        private const val APP_SECURE_PREFERENCES = "secure.preferences"
    }

    @AppSharedPrefs
    @Provides
    @Singleton
    fun provideAppSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        // Any throwable is rethrown with PREFS_ERROR and the original as cause, the same exception
        // type the secure provider uses.
        return runCatching {
            context.getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE)
        }.getOrElse {
            throw SharedPreferencesException(PREFS_ERROR, it)
        }
    }

    @AppPrefsRepository
    @Provides
    @Singleton
    fun provideAppPreferences(
        @AppSharedPrefs sharedPrefs: SharedPreferences,
        dispatchers: DispatcherProvider
    ): PreferencesRepository {
        return PreferencesRepositoryImpl(sharedPrefs, dispatchers)
    }

    @SecureSharedPrefs
    @Provides
    @Singleton
    @Synchronized
    fun provideSecureSharedPreferences(
        @ApplicationContext context: Context,
        dispatchers: DispatcherProvider
    ): SharedPreferences {
        // runBlocking runs keystore and file work on the io dispatcher but still blocks the
        // injecting thread, since a provider must return synchronously.
        return runBlocking(dispatchers.io()) {
            var preferences: Result<SharedPreferences>? = null
            var tries = 0
            // Retry creation; every attempt after the first clears the existing secure preferences.
            while (preferences?.getOrNull() == null && tries < MAX_SECURE_PREFS_RETRY) {
                // The ++tries in this message is the loop's only increment; without it the loop
                // wouldn't end while creation keeps failing.
                Log.ddInfoLog(TAG, "Fetching the secured preferences, attempt: ${++tries}")
                // tries > 1 is false only on the first attempt, so stored values are wiped only
                // after a failure.
                preferences = context.initSecurePreferences(tries > 1)
            }
            // The loop runs at least once, so after three failures the last attempt's exception
            // becomes the cause.
            preferences?.getOrNull()
                ?: throw SharedPreferencesException(SECURE_PREFS_ERROR, preferences?.exceptionOrNull())
        }
    }

    @SecurePrefsRepository
    @Provides
    @Singleton
    fun provideSecurePreferences(
        @SecureSharedPrefs sharedPrefs: SharedPreferences,
        dispatchers: DispatcherProvider
    ): PreferencesRepository {
        return PreferencesRepositoryImpl(sharedPrefs, dispatchers)
    }

    /**
     * Returns a failed Result instead of throwing, letting the caller's loop check and retry.
     */
    private fun Context.initSecurePreferences(resetCurrentPrefs: Boolean = false): Result<SharedPreferences> {
        return runCatching {
            if (resetCurrentPrefs) {
                Log.ddInfoLog(TAG, "Clearing any existing secure preferences")
                // Removes every stored secure value; the keystore master key is left in place.
                this.deleteSharedPreferences(APP_SECURE_PREFERENCES)
            }
            // Asks for a 256-bit GCM key with no padding under the library's default alias, usable
            // to encrypt and decrypt.
            val masterKey: MasterKey = MasterKey.Builder(this)
                .setKeyGenParameterSpec(
                    KeyGenParameterSpec.Builder(
                        MasterKey.DEFAULT_MASTER_KEY_ALIAS,
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
                    ).apply {
                        setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        setKeySize(256)
                    }.build(),
                )
                .build()
            // AES256_SIV encrypts key names deterministically, so one name always maps to one
            // stored entry.
            EncryptedSharedPreferences.create(
                this,
                APP_SECURE_PREFERENCES,
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        }
    }
}
