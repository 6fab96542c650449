package com.telmedor.money.enrollment.model

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.BankingCustomerPersonalDetailsQuery
import com.telmedor.money.data.service.BankingProductTermsQuery
import com.telmedor.money.data.service.EnrollInBankingProductsMutation
import com.telmedor.money.data.service.fragment.CashReserveProgramDetail
import com.telmedor.money.data.service.type.OnboardCustomerForCashAccountsInput
import kotlinx.coroutines.flow.Flow

/**
 * Each operation emits RepoResource values over a Flow, so callers collect results instead of
 * receiving them directly. fetchBankDocuments defaults product to null, so it can be called
 * without naming a product.
 */
interface EnrollmentRepository {
    /** Fetches terms and agreement documents specific to the provided product. */
    fun fetchBankDocuments(product: BankingProductTypeDomain? = null): Flow<RepoResource<BankingProductTermsQuery.Data>>

    /** Fetches personal details of the banking customer. */
    fun fetchBankingCustomerPersonalDetails(): Flow<RepoResource<BankingCustomerPersonalDetailsQuery.Data>>

    /** Mutation to enroll user into one or multiple banking products */
    fun enrollInBankingProducts(input: OnboardCustomerForCashAccountsInput): Flow<RepoResource<EnrollInBankingProductsMutation.Data>>

    /** Fetches consumer banking program detail. */
    fun fetchConsumerBankingProgramDetails(): Flow<RepoResource<CashReserveProgramDetail>>

    /** Record that the NUX (New User Experience) has been seen for this user. */
    fun markNuxSeen(): Flow<RepoResource<Boolean>>
}
