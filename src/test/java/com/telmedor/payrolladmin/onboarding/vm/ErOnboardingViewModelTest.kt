/*
 * Builds an ErOnboardingViewModel whose stage lookup returns a fixed Result, runs the main looper
 * until queued work is done, and checks the resulting uiState. Each test changes only that Result:
 * a stage in progress, a finished onboarding, or a failed load. The other collaborators are the
 * same in every test: resetting slug data does nothing, route setup always returns a failure, and
 * the URL rules manager and catalog are built directly.
 */
package com.telmedor.payrolladmin.onboarding.vm

import android.os.Looper
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.payrolladmin.onboarding.catalog.EmployerErAppOnboardingCatalog
import com.telmedor.payrolladmin.onboarding.domain.ErOnboardingStateMachine
import com.telmedor.payrolladmin.onboarding.domain.ErOnboardingUrlRulesManager
import com.telmedor.payrolladmin.onboarding.domain.GetErOnboardingStateUseCase
import com.telmedor.payrolladmin.onboarding.domain.ResetSlugDataUseCase
import com.telmedor.payrolladmin.onboarding.domain.SetupErOnboardingRoutesUseCase
import com.telmedor.payrolladmin.onboarding.domain.model.ErOnboardingStage
import com.telmedor.payrolladmin.onboarding.domain.model.ErOnboardingStageResult
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The employer onboarding screen's state, from the onboarding stage the server reports. */
@RunWith(RobolectricTestRunner::class)
class ErOnboardingViewModelTest {
    /**
     * An IGustoAnalytics built as a dynamic proxy that answers every call with null. Any method
     * returning a primitive would throw when that null is unboxed.
     */
    private val silentAnalytics = Proxy.newProxyInstance(
        IGustoAnalytics::class.java.classLoader, arrayOf(IGustoAnalytics::class.java),
    ) { _, _, _ -> null } as IGustoAnalytics

    /**
     * The base URL given here is the prefix that the in-progress test expects at the start of its
     * page URL.
     */
    private fun viewModel(stage: Result<ErOnboardingStageResult>) = ErOnboardingViewModel(
        stateMachine = ErOnboardingStateMachine(),
        getErOnboardingStateUseCase = object : GetErOnboardingStateUseCase {
            override suspend fun invoke() = stage
        },
        resetSlugDataUseCase = object : ResetSlugDataUseCase {
            override fun invoke() = Unit
        },
        setupErOnboardingRoutesUseCase = object : SetupErOnboardingRoutesUseCase {
            override suspend fun invoke() = Result.failure<Nothing>(IllegalStateException("no routes"))
        },
        urlRulesManager = ErOnboardingUrlRulesManager(),
        baseUrl = "https://app.example.com/",
        onboardingCatalog = EmployerErAppOnboardingCatalog.require(silentAnalytics),
    )

    /**
     * Runs every task queued on Robolectric's main looper before reading uiState, so the state is
     * read after the stage load has been handled.
     */
    private fun settledState(vm: ErOnboardingViewModel): ErOnboardingUiState {
        shadowOf(Looper.getMainLooper()).idle()
        return vm.uiState.value
    }

    @Test
    fun aStageInProgressOpensItsPageUnderTheBaseUrl() {
        val vm = viewModel(Result.success(ErOnboardingStageResult.Stage(ErOnboardingStage.PAYROLL_SETUP)))

        val state = settledState(vm) as ErOnboardingUiState.WebView

        assertEquals(ErOnboardingStage.PAYROLL_SETUP, state.stage)
        assertEquals("https://app.example.com/company_onboarding/timelines/payroll", state.url)
    }

    @Test
    fun aFinishedOnboardingIsComplete() {
        val vm = viewModel(Result.success(ErOnboardingStageResult.Complete))

        // Complete compares by equality, so the state must be that exact object and not a WebView
        // state.
        assertEquals(ErOnboardingUiState.Complete, settledState(vm))
    }

    @Test
    fun aFailedLoadShowsTheErrorPage() {
        val vm = viewModel(Result.failure(IllegalStateException("offline")))

        assertEquals(ErOnboardingUiState.Error, settledState(vm))
    }
}
