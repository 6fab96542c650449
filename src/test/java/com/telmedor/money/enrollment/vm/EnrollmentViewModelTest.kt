/*
 * Checks that EnrollmentViewModel does not start a second personal-details fetch while the first
 * still waits for data. Every dispatcher is Unconfined, so work the view model launches runs on
 * the calling thread until it first suspends. Each call has therefore reached the repository by
 * the time it returns. The fake repository counts fetches and returns a flow that never emits,
 * which keeps the first fetch in flight.
 */
package com.telmedor.money.enrollment.vm

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.BankingCustomerPersonalDetailsQuery
import com.telmedor.money.data.service.BankingProductTermsQuery
import com.telmedor.money.data.service.EnrollInBankingProductsMutation
import com.telmedor.money.data.service.fragment.CashReserveProgramDetail
import com.telmedor.money.data.service.type.OnboardCustomerForCashAccountsInput
import com.telmedor.money.enrollment.model.BankingProductTypeDomain
import com.telmedor.money.enrollment.model.EnrollmentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EnrollmentViewModelTest {
    /**
     * Unconfined in every slot means no test dispatcher has to be advanced for launched work to
     * run.
     */
    private val dispatchers = object : DispatcherProvider {
        override fun main() = Dispatchers.Unconfined
        override fun io() = Dispatchers.Unconfined
        override fun default() = Dispatchers.Unconfined
        override fun unconfined() = Dispatchers.Unconfined
    }

    @Test
    fun aSecondFetchWhileTheFirstIsInFlightSendsNoRequest() {
        var fetches = 0
        val repo = object : EnrollmentRepository {
            // The remaining repository methods return empty flows; only the personal-details fetch
            // matters here.
            override fun fetchBankDocuments(product: BankingProductTypeDomain?): Flow<RepoResource<BankingProductTermsQuery.Data>> = emptyFlow()
            override fun fetchBankingCustomerPersonalDetails(): Flow<RepoResource<BankingCustomerPersonalDetailsQuery.Data>> {
                // Counted on every call. The returned shared flow has no replay and nothing emits
                // into it, so a collector stays suspended on it.
                fetches++
                // The server has not answered yet.
                return MutableSharedFlow()
            }
            override fun enrollInBankingProducts(input: OnboardCustomerForCashAccountsInput): Flow<RepoResource<EnrollInBankingProductsMutation.Data>> = emptyFlow()
            override fun fetchConsumerBankingProgramDetails(): Flow<RepoResource<CashReserveProgramDetail>> = emptyFlow()
            override fun markNuxSeen(): Flow<RepoResource<Boolean>> = emptyFlow()
        }
        val viewModel = EnrollmentViewModel(ApplicationProvider.getApplicationContext<Application>(), repo, dispatchers, null)

        viewModel.fetchPersonalDetails()
        // The second call arrives while the first collection is still suspended.
        viewModel.fetchPersonalDetails()

        // A count of one shows the second fetch never reached the repository.
        assertEquals(1, fetches)
    }
}
