/*
 * Sends the spending-account referral attribution mutation for one referrer code through the
 * injected ApolloService and reduces the reply to a single success flag. The call suspends and
 * returns a Result. Result.map only transforms a successful value, so a failed Result passes
 * through unchanged.
 */
package com.telmedor.money.banking.data

import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.networkLayerExt.mutateAndUnpackDataResult
import com.telmedor.money.banking.domain.entities.referral.SetSpendingReferralAttributionResult
import com.telmedor.money.data.service.SetEmployeeSpendingAccountReferralAttributionMutation
import com.telmedor.money.data.service.type.SetEmployeeSpendingAccountReferralAttributionInput
import javax.inject.Inject

class SpendingReferralAttributionRepositoryImpl @Inject constructor(
    private val apolloService: ApolloService
) : SpendingReferralAttributionRepository {

    override suspend fun setReferralAttribution(
        referrerCode: String
    ): Result<SetSpendingReferralAttributionResult> {
        val mutation = SetEmployeeSpendingAccountReferralAttributionMutation(
            SetEmployeeSpendingAccountReferralAttributionInput(referrerCode)
        )
        // A null attribution payload and a null success both compare unequal to true. So success
        // is true only when the server explicitly returns true.
        return apolloService.mutateAndUnpackDataResult(mutation).map { data ->
            SetSpendingReferralAttributionResult(
                success = data.setEmployeeSpendingAccountReferralAttribution?.success == true
            )
        }
    }
}
