package com.telmedor.money.pay.paystubs.model

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.ConsumerBankingProductOnboardingStatusQuery
import com.telmedor.money.data.service.EmployeePayGraphHeaderQuery
import com.telmedor.money.data.service.EmployeePayGraphQuery
import com.telmedor.money.data.service.EmployeePayItemDetailByIdQuery
import com.telmedor.money.data.service.EmployeePayItemDetailsQuery
import com.telmedor.money.data.service.EmployeePaychecksFiltersQuery
import com.telmedor.money.data.service.type.BreakdownMode
import java.io.File
import kotlinx.coroutines.flow.Flow

/**
 * Data source for the paystubs screens. Every member returns a Flow of RepoResource, so results
 * arrive by collecting it. The chart header needs a filter, while the pay item list accepts a null
 * filter.
 */
interface PaystubsRepository {
    /**
     * Downloads a paystub. Returns the downloaded file
     */
    fun downloadPaycheck(url: String): Flow<RepoResource<File>>

    /**
     * Retrieves a page of pay chart bars.
     */
    fun getPayChartBars(
        afterCursor: String?,
        pageSize: Int,
    ): Flow<RepoResource<EmployeePayGraphQuery.PayChart>>

    /**
     * Retrieves the header portion of the PayChart screen given a filter option
     */
    fun getPayChartHeader(filter: String): Flow<RepoResource<EmployeePayGraphHeaderQuery.Header>>

    /**
     * Gets a paginated list of pay item details.
     */
    fun getEmployeePayItemDetails(
        afterCursor: String?,
        filter: String?,
        pageSize: Int,
    ): Flow<RepoResource<EmployeePayItemDetailsQuery.Data>>

    /**
     * Generates an [RepoResource] with the requested [EmployeePayItemDetailByIdQuery.Data]
     */
    fun getEmployeePayItemDetailById(
        payItemDetailId: String,
        breakdownMode: BreakdownMode,
    ): Flow<RepoResource<EmployeePayItemDetailByIdQuery.Data>>

    /**
     * Retrieves the most recent paycheck.
     */
    fun getMostRecentEmployeePayItemDetails(
        breakdownMode: BreakdownMode,
    ): Flow<RepoResource<MostRecentPaycheck>>

    /**
     * Returns the available paystub filter options
     */
    fun getPaystubFilters(): Flow<RepoResource<List<EmployeePaychecksFiltersQuery.Node>>>

    /**
     * Counterpart to hasAlertConfirmation. Its Boolean result comes wrapped in RepoResource, like
     * every other call here.
     */
    fun createAlertConfirmation(): Flow<RepoResource<Boolean>>

    /**
     * Retrieves whether the user has completed the paystubs alerts onboarding sequence, and clicked
     * the appropriate confirmation.
     */
    fun hasAlertConfirmation(): Flow<RepoResource<Boolean>>

    /**
     * Checks a user's eligibility for a variety of card account onboarding.
     */
    fun getEligibility(): Flow<RepoResource<ConsumerBankingProductOnboardingStatusQuery.Data>>
}
