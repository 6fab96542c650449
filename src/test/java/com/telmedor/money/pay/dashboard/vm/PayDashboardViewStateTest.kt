/*
 * Builds PayDashboardViewModel with hand-written fakes. Both pay-repository sections emit errors,
 * and the splitter returns no bank accounts but an on-demand amount of 50. Recommendations are
 * empty and there is no current tax filing. Fakes that need only some methods delegate the rest
 * with by to the file-level unused() proxy, so any other call fails. The test observes both
 * LiveData streams forever, calls getAll, idles the main looper and inspects the last emitted
 * state.
 */
package com.telmedor.money.pay.dashboard.vm

import android.os.Looper
import com.telmedor.android.tools.FeatureState
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.april.model.CurrentTaxFiling
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.money.data.service.PaycheckSplitterAccountsQuery
import com.telmedor.money.data.service.RecentPayItemDetailsQuery
import com.telmedor.money.data.service.YearToDatePaySummaryQuery
import com.telmedor.money.data.service.type.RecommendationContainerLocation
import com.telmedor.money.data.service.type.RecommendationSource
import com.telmedor.money.pay.R
import com.telmedor.money.pay.dashboard.model.PayDashboardRepository
import com.telmedor.paychecksplitter.model.PaycheckSplitterRepository
import com.telmedor.recommendations.model.Recommendation
import com.telmedor.recommendations.model.RecommendationsRepository
import com.telmedor.taxtools.usecase.CurrentTaxFilingUseCase
import com.telmedor.turbotax.upsell.usecase.TurboTaxUpsellUseCase
import com.telmedor.turbotax.upsell.usecase.UpsellCategoryState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * The Pay tab leaves Loading once every section has answered, even when some fail; an on-demand
 * direct-deposit amount on a percent split puts the "1st to receive" label, the on-demand row and
 * the "remainder" label ahead of the account rows.
 */
@RunWith(RobolectricTestRunner::class)
class PayDashboardViewStateTest {

    /**
     * All Unconfined, so the loads run inline and their results are posted before the looper is
     * idled.
     */
    private val dispatchers = object : DispatcherProvider {
        override fun main() = Dispatchers.Unconfined
        override fun io() = Dispatchers.Unconfined
        override fun default() = Dispatchers.Unconfined
        override fun unconfined() = Dispatchers.Unconfined
    }

    @Test
    fun loadedStateCarriesTheOnDemandSplitRowsAndNullsForFailedSections() {
        val payRepo = object : PayDashboardRepository {
            override fun getRecentPayItemDetails() =
                flowOf<RepoResource<RecentPayItemDetailsQuery.Data>>(ErrorResource(IllegalStateException("down")))
            override fun getEmployeeYtdPaySummary() =
                flowOf<RepoResource<YearToDatePaySummaryQuery.Data>>(ErrorResource(IllegalStateException("down")))
        }
        // Interface delegation: every method not overridden here goes to the throwing proxy.
        val splitterRepo = object : PaycheckSplitterRepository by unused() {
            // An empty account list plus directDepositAmountSetting 50.0 is the input behind the
            // three expected rows, the middle one carrying the 50.
            override suspend fun getBankAccountsAndOfferings(): RepoResource<PaycheckSplitterAccountsQuery.User?> =
                SuccessResource(
                    PaycheckSplitterAccountsQuery.User(
                        bankAccounts = emptyList(),
                        id = "user-1",
                        offerings = PaycheckSplitterAccountsQuery.Offerings(
                            PaycheckSplitterAccountsQuery.EarnedWageAccess(directDepositAmountSetting = 50.0)
                        ),
                    )
                )
        }
        val turboTax = object : TurboTaxUpsellUseCase {
            // Starts already loaded with UpsellCategoryState.None; the two suspend methods do
            // nothing.
            override val upsellCategoryState = MutableStateFlow(FeatureState.loaded<UpsellCategoryState>(UpsellCategoryState.None))
            override suspend fun getUpsellCategory() = Unit
            override suspend fun dismissUpsell() = Unit
        }
        val recommendations = object : RecommendationsRepository by unused() {
            override suspend fun getRecommendations(
                location: RecommendationContainerLocation,
                source: RecommendationSource,
                count: Int,
            ): RepoResource<List<Recommendation>> = SuccessResource(emptyList())
        }
        val taxFiling = object : CurrentTaxFilingUseCase {
            // No current filing, yet the loaded state still carries a tax-filing recommendation
            // object whose recommendation is null.
            override suspend fun getCurrentTaxFiling(): CurrentTaxFiling? = null
        }

        val viewModel = PayDashboardViewModel(payRepo, splitterRepo, dispatchers, turboTax, recommendations, taxFiling)
        val states = mutableListOf<PayDashboardViewState>()
        // observeForever needs no lifecycle owner and records every emission, so states.last() is
        // the final state.
        viewModel.payDashboardViewState.observeForever { states += it }
        viewModel.errorViewState.observeForever {}
        viewModel.getAll()
        // Runs main-thread work posted by the loads, so every LiveData update has landed before
        // the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        // The cast fails if the last state is still Loading or any other state.
        val loaded = states.last() as PayDashboardViewState.Loaded
        assertNull(loaded.recentPayUI)
        assertNull(loaded.ytdData)
        assertNull(loaded.taxFilingRecommendation!!.recommendation)
        // The failed sections surface through errorViewState even though the state reached Loaded.
        assertTrue(viewModel.errorViewState.value != null)

        val rows = loaded.paycheckSplitterUI!!.splitItems
        // Three rows for an empty account list: the first-to-receive label, the on-demand row,
        // then the remainder label.
        assertEquals(3, rows.size)
        assertEquals(R.string.pay_dashboard_1st_to_receive_funds, rows[0].labelResId)
        assertEquals(R.string.pay_dashboard_on_demand_payment, rows[1].labelResId)
        // A delta of 0.0 requires exactly the amount set in the splitter fake.
        assertEquals(50.0, rows[1].amount!!, 0.0)
        assertEquals(R.string.pay_dashboard_remainder_of_funds, rows[2].labelResId)
    }
}

/** Stands in for the members a test does not reach; any call fails the test. */
private inline fun <reified T> unused(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        error("unexpected call: ${method.name}")
    } as T
