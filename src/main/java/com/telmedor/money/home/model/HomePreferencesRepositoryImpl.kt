/*
 * Stores a new account UUID by rewriting the JSON-serialized UserAccount kept in the injected
 * preferences under a single key. The saved JSON is read, parsed with a lazily built Moshi
 * adapter, copied with the new uuid and written back inside setPref.
 */
package com.telmedor.money.home.model

import android.content.SharedPreferences
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.preferences.model.PreferencesRepositoryImpl
import com.telmedor.foundation.session.UserAccount
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import javax.inject.Inject

class HomePreferencesRepositoryImpl @Inject constructor(
    securePrefs: SharedPreferences,
    dispatchers: DispatcherProvider,
) : PreferencesRepositoryImpl(securePrefs, dispatchers), HomePreferencesRepository {

    override suspend fun setAccountUUID(uuid: String): Result<Boolean> {
        return setPref {
            // Update the user account with the new UUID
            sharedPrefs.getString(USER_ACCOUNT_KEY, null)?.let { saved ->
                userAccountAdapter.fromJson(saved)?.let { account ->
                    putString(USER_ACCOUNT_KEY, userAccountAdapter.toJson(account.copy(uuid = uuid)))
                }
            }
        }
    }

    private val userAccountAdapter: JsonAdapter<UserAccount> by lazy {
        Moshi.Builder()
            .build()
            .adapter(UserAccount::class.java)
    }

    companion object {
        private const val USER_ACCOUNT_KEY = "com.telmedor.account"
    }
}
