/*
 * Reads the stored user account from the injected shared preferences and exposes its phone number
 * for step-up. getUserAccount does the read inside the base class's getPref and parses the JSON
 * with a newly built Moshi adapter, and phoneNumber maps it to a number.
 */
package com.telmedor.money.auth.model

import android.content.SharedPreferences
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.preferences.model.PreferencesRepositoryImpl
import com.telmedor.foundation.session.UserAccount
import com.squareup.moshi.Moshi
import javax.inject.Inject

class StepUpPreferencesRepositoryImpl @Inject constructor(
    securePrefs: SharedPreferences,
    dispatchers: DispatcherProvider,
) : PreferencesRepositoryImpl(securePrefs, dispatchers), StepUpPreferencesRepository {

    override suspend fun phoneNumber(): Result<String> =
        getUserAccount()
            .map { it?.phoneNumber.orEmpty() }

    private suspend fun getUserAccount(): Result<UserAccount?> = getPref {
        // If the key is absent, the chain yields null without parsing; malformed JSON makes
        // fromJson throw inside the getPref block.
        getString(USER_ACCOUNT_KEY, null)
            ?.let { json -> Moshi.Builder().build().adapter(UserAccount::class.java).fromJson(json) }
    }

    companion object {
        private const val USER_ACCOUNT_KEY = "com.telmedor.account"
        private const val TAG = "StepUpPreferencesRepositoryImpl"
    }
}
