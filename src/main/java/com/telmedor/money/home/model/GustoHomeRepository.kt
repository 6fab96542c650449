/*
 * Declares the home screen's data operations. Modal view and dismissal tracking, onboarding status
 * and spending autofund dismissal come back as flows of RepoResource, while home features and
 * employee verification are one-shot suspend calls returning Result.
 */
package com.telmedor.money.home.model

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.EmployeeVerificationQuery
import com.telmedor.money.data.service.HomepageFeaturesQuery
import com.telmedor.money.data.service.OnboardingStatusConfigQuery
import kotlinx.coroutines.flow.Flow

interface GustoHomeRepository {

    fun viewEmployeeDashboardModal(modal: DashboardModal): Flow<RepoResource<Boolean>>

    fun dismissEmployeeDashboardModal(modal: DashboardModal): Flow<RepoResource<Boolean>>

    fun fetchCashAccountsOnboardingStatus(): Flow<RepoResource<OnboardingStatusConfigQuery.Data>>

    /**
     * Callers that omit forceRefresh pass false.
     */
    suspend fun fetchHomeFeatures(forceRefresh: Boolean = false): Result<HomepageFeaturesQuery.Data>

    /**
     * Spending Account Autofunding modal dismissal.
     */
    fun spendingAutofundModalDismissal(): Flow<RepoResource<Boolean>>

    suspend fun getEmployeeVerification(): Result<EmployeeVerificationQuery.Employee>
}
