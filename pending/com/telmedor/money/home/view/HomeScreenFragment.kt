package com.telmedor.money.home.view

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.telmedor.android.NavigationFragment
import com.telmedor.android.authwebview.AuthenticatedWebviewActivity
import com.telmedor.android.navigation.NavigationViewModel
import com.telmedor.foundation.biometrics.view.IBiometricsHandler
import com.telmedor.foundation.biometrics.vm.HomeBiometricsPromptViewModel
import com.telmedor.home.R
import com.telmedor.home.databinding.FragmentHomeScreenBinding
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.ConsumerBankingAccountsDataViewImpl
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalyticsCatalog
import com.telmedor.money.banking.lifeaftergusto.vm.HomeLifeAfterGustoSplashViewModel
import com.telmedor.money.home.HomeEmbeddedMessageHandler
import com.telmedor.money.home.vm.GustoHomeViewModel
import com.telmedor.money.insights.analytics.InsightsCatalog
import com.telmedor.money.insights.vm.InsightsViewModel
import com.telmedor.money.navigation.HomeLauncherProvider
import com.telmedor.money.pay.tracker.catalog.PayTrackerCatalog
import com.telmedor.money.pay.tracker.vm.PayTrackerViewModel
import com.telmedor.money.perks.vm.PerksViewModel
import com.telmedor.money.perks.vm.PerksViewModelFactory
import com.telmedor.money.service.analytics.CompanyCalendarCatalog
import com.telmedor.money.service.analytics.generatedEvents.BenefitsCatalog
import com.telmedor.money.timetracking.analytics.TimeTrackingCatalog
import com.telmedor.money.timetracking.payperiod.view.PayPeriodOverviewActivity
import com.telmedor.money.timetracking.shift.view.AddEditShiftDetailsActivity
import com.telmedor.money.timetracking.vm.TimeTrackingViewModel
import com.telmedor.scheduling.analytics.SchedulingCatalog
import com.telmedor.scheduling.vm.SchedulingViewModel
import com.telmedor.todo.analytics.TodoCatalog
import com.telmedor.todo.vm.MobileTodoViewModel
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.iterable.iterableapi.IterableApi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeScreenFragment :
    Hilt_HomeScreenFragment(R.layout.fragment_home_screen),
    NavigationFragment {
    /**
     * Hilt does not inject this field; it must be assigned before first read or it throws.
     */
    lateinit var launchers: HomeLauncherProvider

    @Inject
    lateinit var accountsDataViewFactory: ConsumerBankingAccountsDataViewImpl.Factory

    @Inject
    lateinit var biometricsHandler: IBiometricsHandler

    internal val homeBiometricsPromptViewModel: HomeBiometricsPromptViewModel by viewModels()
    private val homeLifeAfterGustoSplashViewModel by viewModels<HomeLifeAfterGustoSplashViewModel>()
    private val benefitsAnalytics by lazy { BenefitsCatalog.require() }
    private val calendarAnalytics by lazy { CompanyCalendarCatalog.require() }
    private val payTrackerCatalog by lazy { PayTrackerCatalog.require() }
    private val schedulingAnalytics by lazy { SchedulingCatalog.require() }
    private val timeTrackingAnalytics by lazy { TimeTrackingCatalog.require() }
    private val insightsAnalytics by lazy { InsightsCatalog.require() }
    private val earnedWageAccessAnalytics by lazy { EarnedWageAccessAnalyticsCatalog.require() }
    /**
     * Activity-level instances are fetched lazily, so the first read must happen while attached;
     * requireActivity throws otherwise.
     */
    private val payTrackerViewModel by lazy {
        PayTrackerViewModel.instance(requireActivity())
    }
    internal val perksViewModel: PerksViewModel by viewModels(
        factoryProducer = { PerksViewModelFactory() },
    )
    /**
     * Before attach, activity is null and this cast throws, so the same rule applies here.
     */
    private val navigationViewModel by lazy {
        NavigationViewModel.instance(activity as FragmentActivity)
    }
    private val schedulingViewModel by lazy {
        SchedulingViewModel.instance(requireActivity())
    }
    private val insightsViewModel by lazy {
        InsightsViewModel.instance(this)
    }
    private val todoAnalytics by lazy { TodoCatalog.require() }
    private val todoViewModel by viewModels<MobileTodoViewModel>()

    /**
     * Not injected or delegated; any read before assignment throws.
     */
    internal lateinit var viewModel: GustoHomeViewModel

    private var viewBinding: FragmentHomeScreenBinding? = null

    private var timeTrackingViewModel: TimeTrackingViewModel? = null

    private var hasRequestedPayTracker = false

    /**
     * Launchers are registered in property initializers, so registration happens while the
     * fragment is being constructed.
     */
    private val payPeriodOverviewLauncher: ActivityResultLauncher<Bundle> =
        registerForActivityCallbacks(PayPeriodOverviewActivity::class.java)

    /**
     * Any return from the shift editor refreshes the to-do list, because the callback ignores both
     * of its arguments.
     */
    private val addEditShiftDetailsLauncher: ActivityResultLauncher<Bundle> =
        registerForActivityCallbacks(AddEditShiftDetailsActivity::class.java) { _, _ ->
            todoViewModel.refresh()
        }

    private val webViewLauncher: ActivityResultLauncher<Bundle> =
        registerForActivityCallbacks(AuthenticatedWebviewActivity::class.java)

    /**
     * Built at construction from the IterableApi instance, so it does not depend on the fragment's
     * view or injected fields.
     */
    private val homeEmbeddedMessageHandler =
        HomeEmbeddedMessageHandler(IterableApi.getInstance())

    companion object {
        private const val SURFACE_HOME_BOTTOM_SHEET = "home_bottom_sheet"
        private const val TAG = "HomeExperimentFragment"
    }
}
