/*
 * Checks that RetirementDashboardScreen shows an error with a retry when the first dashboard load
 * fails, shows the dashboard after the retry, and calls onForwardToGuidelineWeb from the top bar's
 * manage link. The view model gets hand-written use cases: the dashboard one fails on its first
 * call and succeeds after that, and the chart one returns no history. Robolectric runs the test
 * under HostApp, whose generated component is a proxy that answers every call with a no-op
 * observability manager. Analytics is a proxy whose every method returns null.
 */
package com.telmedor.retirement.view

import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.observability.di.ObservabilityManagerEntryPoint
import com.telmedor.foundation.observability.session.NoOpObservabilityManager
import com.telmedor.retirement.R
import com.telmedor.retirement.analytics.RetirementCatalog
import com.telmedor.retirement.domain.RetirementAssetsChartUseCase
import com.telmedor.retirement.domain.RetirementDashboardUseCase
import com.telmedor.retirement.domain.model.AssetsChartQueryVars
import com.telmedor.retirement.domain.model.ContributionEngagement
import com.telmedor.retirement.domain.model.RetirementBalance
import com.telmedor.retirement.domain.model.RetirementBalanceHistory
import com.telmedor.retirement.domain.model.RetirementContribution
import com.telmedor.retirement.domain.model.RetirementDashboardData
import com.telmedor.retirement.domain.model.RetirementPortfolio
import com.telmedor.retirement.vm.RetirementDashboardViewModel
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = RetirementDashboardScreenTest.HostApp::class)
class RetirementDashboardScreenTest {
    /** Answers the screen's observability entry point the way the Hilt component would. */
    class HostApp : Application(), GeneratedComponentManager<Any> {
        /**
         * Held in a field so every lookup through the component gets the same instance.
         */
        private val observability = NoOpObservabilityManager()

        /**
         * The proxy implements both GeneratedComponent and ObservabilityManagerEntryPoint, so
         * casting the component to the entry point succeeds. The handler ignores which method is
         * called and always returns the one no-op manager.
         */
        override fun generatedComponent(): Any = Proxy.newProxyInstance(
            javaClass.classLoader,
            arrayOf(GeneratedComponent::class.java, ObservabilityManagerEntryPoint::class.java),
        ) { _, _, _ -> observability }
    }

    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Every IGustoAnalytics call returns null. That serves methods returning Unit or objects, but
     * a method returning a primitive would throw when the null is unboxed.
     */
    private val analytics = Proxy.newProxyInstance(
        IGustoAnalytics::class.java.classLoader, arrayOf(IGustoAnalytics::class.java),
    ) { _, _, _ -> null } as IGustoAnalytics

    /**
     * The data that the successful second load returns. The portfolio name is the text the test
     * looks for to know the dashboard rendered.
     */
    private val dashboard = RetirementDashboardData(
        balance = RetirementBalance(totalBalance = 12_500.0, preTax = 10_000.0, roth = 2_500.0),
        contribution = RetirementContribution(
            employeePerPayPeriod = 150.0,
            employerPerPayPeriod = 75.0,
            annualLimit = 23_000.0,
            ytdTotal = 3_000.0,
            projectedTotal = 3_900.0,
            engagement = ContributionEngagement.MAXIMIZING_MATCH,
        ),
        portfolio = RetirementPortfolio(
            stocksAllocation = 90.0,
            bondsAllocation = 10.0,
            isCustom = false,
            name = "Growth portfolio",
            performancePercent = 7.5,
        ),
        accountOpenedDate = null,
    )

    @Test
    fun failedLoadShowsRetryAndRetryShowsTheDashboardWhoseManageLinkOpensTheProvider() {
        var dashboardCalls = 0
        var forwards = 0
        // The call counter makes the first call fail with an IOException and every later call
        // succeed, so the screen opens in its error state and the retry reaches the dashboard.
        val getDashboard = object : RetirementDashboardUseCase {
            override suspend fun invoke(): Result<RetirementDashboardData> {
                dashboardCalls++
                return if (dashboardCalls == 1) Result.failure(IOException("offline")) else Result.success(dashboard)
            }
        }
        // A success holding null stands for no balance history, so the chart never causes a
        // failure in this test.
        val getHistory = object : RetirementAssetsChartUseCase {
            override suspend fun invoke(vars: AssetsChartQueryVars): Result<RetirementBalanceHistory?> =
                Result.success(null)
        }
        val viewModel = RetirementDashboardViewModel(getDashboard, getHistory, RetirementCatalog.require(analytics))

        composeRule.setContent {
            // Counts its calls and returns true. The test expects exactly one call, from the
            // manage link.
            RetirementDashboardScreen(onNavigateBack = {}, onForwardToGuidelineWeb = { forwards++; true }, viewModel = viewModel)
        }

        composeRule.onNodeWithText(context.getString(R.string.retirement_dashboard_error_title)).assertExists()
        composeRule.onNodeWithText(context.getString(R.string.retirement_dashboard_error_retry)).performClick()
        // Lets the reload started by the retry settle before the dashboard is looked for.
        composeRule.waitForIdle()

        composeRule.onNodeWithText("Growth portfolio").assertExists()
        // The error title must be gone once the retry has succeeded.
        composeRule.onNodeWithText(context.getString(R.string.retirement_dashboard_error_title)).assertDoesNotExist()

        composeRule.onNodeWithTag("retirement_dashboard_top_bar_manage_link").performClick()
        assertEquals(1, forwards)
    }
}
