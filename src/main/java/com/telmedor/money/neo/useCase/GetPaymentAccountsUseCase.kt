/*
 * Contract for a suspending call that returns a list of PaymentEligibleAccount in RepoResult.
 */
package com.telmedor.money.neo.useCase

import com.telmedor.externalaccount.model.PaymentEligibleAccount
import com.telmedor.foundation.model.RepoResult

interface GetPaymentAccountsUseCase {
    suspend operator fun invoke(): RepoResult<List<PaymentEligibleAccount>>
}
