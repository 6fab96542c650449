/*
 * Unless a request is already pending and forceFetch is false, this requests premium info and
 * fetches referral data concurrently. It then maps each profile resource to the UI model and
 * publishes it with that referral data attached.
 */
package com.telmedor.money.profile.vm

import com.telmedor.foundation.async.lifecycle.postValues
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.profile.model.toProfileManagementUI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.map

// Loads the profile management info and attaches the referral data fetched in parallel
internal class ProfileManageInfoAction(
    private val forceFetch: Boolean,
    private val model: ProfileViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val isRequestPending = model._isRequestPending.value
        // Null counts as not pending, so only a pending flag of exactly true blocks an unforced
        // load.
        if (forceFetch || isRequestPending != true) {
            model.getWalletPremiumInformation()
            model._isRequestPending.postValues(true, model._error, null)
            // Started before the profile is collected so both requests overlap; a failed result
            // becomes null through getOrNull.
            val getReferral = scope.async {
                model.getReferralDataUseCase.invoke().getOrNull()
            }
            model.profileRepo.getProfileInfo().map {
                with(model) { it.handleResource(
                    errorCallback = { e ->
                        if (e != null) {
                            Log.notifyException(e, Log.Severity.ERROR, "Failed to fetch profile info")
                        }
                    }
                )?.toProfileManagementUI() }
            }.collect { profileManageData ->
                if (profileManageData == null) return@collect
                // A completed Deferred keeps its value, so later profile emissions reuse this
                // single referral result.
                val referralData = getReferral.await()
                with(model) { model._profileManageUI.collect(
                    profileManageData.copy(
                        referralData = referralData
                    )
                ) }
            }
        }
    }
}
