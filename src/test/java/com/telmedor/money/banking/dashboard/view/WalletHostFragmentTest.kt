/*
 * Starts WalletHostFragment inside a Robolectric activity whose Hilt components are reflective
 * proxies, so the fragment and its view models are built from hand-made use cases instead of a
 * generated graph. HostApp answers the environment entry point and the fragment context flag.
 * HostActivity answers the activity entry points, builds the fragment component that injects
 * accountsDataViewFactory, and hands out view models from viewModels() through Hilt's own
 * InternalFactoryFactory. Only the accounts query is answered with data; most other fakes fail
 * with the shared offline error. The companion holds the network plus the internalAccount and
 * onboarding answers that a test sets before creating the activity and that tearDown puts back.
 */
package com.telmedor.money.banking.dashboard.view

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import com.telmedor.android.lifecycle.WalletLaunchableFeature
import com.telmedor.environment.ApplicationEnvironment
import com.telmedor.environment.ApplicationEnvironmentProvider
import com.telmedor.environment.NetworkConfiguration
import com.telmedor.environment.di.EnvironmentProviderEntryPoint
import com.telmedor.experimentlab.ExperimentLab
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.MobileTap
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.banking.R
import com.telmedor.money.banking.addressValidation.vm.ConsumerBankingMailingAddressValidationViewModelImpl
import com.telmedor.money.banking.analytics.dashboard.WalletTabCatalog
import com.telmedor.money.banking.connectedAccounts.vm.AddExternalDebitCardViewModel
import com.telmedor.money.banking.connectedAccounts.vm.ConnectedAccountsViewModelImpl
import com.telmedor.money.banking.dashboard.vm.WalletDashboardScreenViewModel
import com.telmedor.money.banking.dashboard.vm.WalletTabViewModel
import com.telmedor.money.banking.data.ConsumerBankingAccountsRepositoryImpl
import com.telmedor.money.banking.domain.entities.PremiumOfferingEnrollmentStatus
import com.telmedor.money.banking.domain.entities.accounts.CardLockReason
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingCustomerDebitAccount
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingCustomerDebitAccountCard
import com.telmedor.money.banking.domain.entities.accounts.DebitCardStatusType
import com.telmedor.money.banking.domain.entities.onboarding.ConsumerBankingCustomerOnboardingStatus
import com.telmedor.money.banking.domain.entities.onboarding.ConsumerBankingProductOnboardingStatus
import com.telmedor.money.banking.domain.useCase.BankingCustomerDetailsUseCase
import com.telmedor.money.banking.domain.useCase.ConsumerBankingAccountsUseCaseImpl
import com.telmedor.money.banking.domain.useCase.ConsumerBankingProgramDetailsUseCase
import com.telmedor.money.banking.domain.useCase.GetConsumerBankingDisclosuresUseCase
import com.telmedor.money.banking.domain.useCase.accounts.GetInternalSpendingAccountUseCase
import com.telmedor.money.banking.domain.useCase.accounts.GetWalletBankAccountsUseCase
import com.telmedor.money.banking.domain.useCase.employee.GetBankingProductOnboardingStatusUseCase
import com.telmedor.money.banking.domain.useCase.ewa.GetEarnedWageAccessOfferingUseCase
import com.telmedor.money.banking.domain.useCase.premium.GetPremiumCustomerOfferingUseCase
import com.telmedor.money.banking.domain.useCase.premium.GetPremiumHelpCenterUseCase
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.BankingAccountsDashboardCardStyle
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.ConsumerBankingAccountsDataViewImpl
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.lifeaftergusto.model.LifeAfterGustoSurfaceSource
import com.telmedor.money.banking.lifeaftergusto.vm.delegate.LifeAfterGustoSurfaceDelegate
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingDepositAllocationFlowViewModelImpl
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModelImpl
import com.telmedor.money.insights.usecase.EmployeeInsightsUseCase
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The wallet tab (WalletHostFragment on WalletTabNavHost) opens on the wallet dashboard, and the
 * tab finds its spending account from the accounts answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WalletHostFragmentTest.HostApp::class)
class WalletHostFragmentTest {
    /**
     * An empty compose rule launches nothing itself; it attaches to the composition that the
     * test's own activity creates, and waitUntil and node lookups go through it.
     */
    @get:Rule
    val composeRule = createEmptyComposeRule()

    private val server = MockWebServer()
    /**
     * The features whose composableLauncherFactory setUp replaces; tearDown restores each one from
     * savedLaunchers.
     */
    private val launchers = listOf(
        WalletLaunchableFeature.GOAL_ACCOUNT_CREATION, WalletLaunchableFeature.SAVINGS,
        WalletLaunchableFeature.SPENDING_ACTIVATION, WalletLaunchableFeature.CONSUMER_BANKING_KYC,
        WalletLaunchableFeature.DEBIT_DASHBOARD, WalletLaunchableFeature.GOAL_ACCOUNT_DETAILS,
        WalletLaunchableFeature.PREMIUM, WalletLaunchableFeature.DEBIT_REPLACE,
        WalletLaunchableFeature.PAYCHECK_SPLITTER, WalletLaunchableFeature.MANAGE_ACCOUNTS,
    )
    /**
     * Captured when the test instance is constructed, which happens before setUp replaces the
     * factories, so it holds the values from before this test.
     */
    private val savedLaunchers = launchers.associateWith { it.composableLauncherFactory }

    @Before
    fun setUp() {
        // A Dispatcher is used instead of a response queue, so every request gets an answer
        // whatever the number or order of requests the screens send. Only a body naming
        // ConsumerBankingInternalAccounts gets account data.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = request.body.readUtf8()
                val json = if (body.contains("ConsumerBankingInternalAccounts")) ACCOUNTS else """{"data":null}"""
                return MockResponse().setHeader("Content-Type", "application/json").setBody(json)
            }
        }
        // Started after the dispatcher is set, so the first request is already routed through it.
        server.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        SessionAuthManager.setBearerToken("token-1")
        SessionAuthManager.setCSRFToken("csrf-1")
        // Stored in the companion, where accounts() reads it each time it builds a use case, so
        // this must run before any view model or data view is created.
        network = GustoNetwork(
            GustoNetworkClients(
                context = context,
                userAgent = "money-test",
                baseUrl = server.url("/").toString(),
                apolloClientName = "money.test",
                apolloClientVersion = "1.0",
                networkEventListener = object : GustoNetworkEventListener {
                    override fun onNoInternetConnection() = Unit
                    override fun onUnauthenticatedSession() = Unit
                },
                graphUrl = server.url("/graphql").toString(),
                disableCookiesUnlessOptIn = true,
            ),
        )
        // The cast holds because the Robolectric application is HostApp, configured by the class's
        // @Config.
        GustoAnalytics.initAnalytics(context as Application, null, null, null, "1.0")
        // The application registers the wallet's launchers at start; the test host registers
        // launchers that start nothing.
        launchers.forEach { feature ->
            feature.composableLauncherFactory = { _ ->
                rememberLauncherForActivityResult(
                    object : ActivityResultContract<Bundle, Unit>() {
                        // An empty Intent and an ignored result mean that launching any of these
                        // features starts nothing.
                        override fun createIntent(context: Context, input: Bundle) = Intent()
                        override fun parseResult(resultCode: Int, intent: Intent?) = Unit
                    },
                ) {}
            }
        }
    }

    @After
    fun tearDown() {
        // The launcher factories and the companion's answers outlive the test instance, so they
        // are reset here to give the next test the same defaults.
        savedLaunchers.forEach { (feature, factory) -> feature.composableLauncherFactory = factory }
        internalAccount = RepoResult.Error(offline)
        onboarding = Result.failure(offline)
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    @Test
    fun theWalletTabOpensOnTheDashboardWithItsSpendingAccount() {
        // buildActivity only creates the controller. The Material theme is set before setup() runs
        // onCreate, so the activity's views inflate with it.
        val controller = Robolectric.buildActivity(HostActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        // setup() takes the activity through create, start and resume, so the fragment can be
        // committed into a resumed activity.
        controller.setup()
        // Setting a content view gives the window its view-tree owners, as the app's activity has.
        val container = FrameLayout(controller.get()).apply { id = View.generateViewId() }
        controller.get().setContentView(container)
        val fragment = WalletHostFragment()
        // commitNow attaches the fragment synchronously. The Hilt fragment is injected on attach,
        // through HostActivity's fragmentComponentBuilder.
        controller.get().supportFragmentManager.beginTransaction().add(container.id, fragment).commitNow()

        // The title is read from resources, so the check follows the string table instead of a
        // hard-coded text.
        val title = controller.get().getString(R.string.wallet_dashboard_title)
        // Waits up to 10 seconds for any node with the title text, which shows the nav host opened
        // on the dashboard.
        composeRule.waitUntil(timeoutMillis = 10_000) {
            composeRule.onAllNodesWithText(title).fetchSemanticsNodes().isNotEmpty()
        }
        // fragment.viewModel comes from the WalletTabViewModel entry in viewModels(); its id comes
        // from the ACCOUNTS answer.
        composeRule.waitUntil(timeoutMillis = 10_000) { fragment.viewModel.gustoDebitAccountId != null }
        assertEquals("acc-1", fragment.viewModel.gustoDebitAccountId)
    }

    @Test
    fun theCardReorderBannerLogsNoReorderTapUntilItIsTapped() {
        // Other tests in the same sandbox may have created the process-wide catalog with their
        // analytics; this test needs its own.
        WalletTabCatalog::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Collects the tap name of every MobileTap passed to trackMobileTap; every other analytics
        // call is answered with null.
        val taps = mutableListOf<String>()
        WalletTabCatalog.require(
            answer(IGustoAnalytics::class.java) { name, args ->
                if (name == "trackMobileTap") taps += (args!![0] as MobileTap).tap.tapName
                null
            } as IGustoAnalytics,
        )
        // Set before the activity exists, so the dashboard view model's
        // GetInternalSpendingAccountUseCase returns this account. The card's FALCON_FRAUD lock
        // reason is the state this test expects to bring up the fraud-lock header.
        internalAccount = RepoResult.Complete(
            ConsumerBankingCustomerDebitAccount(
                "acc-1", 10.0, null, null, "1234", 10.0, false, "Spending", null, null,
                ConsumerBankingCustomerDebitAccountCard(
                    "card-1", true, "4242", CardLockReason.FALCON_FRAUD, null, null, DebitCardStatusType.VERIFIED, false,
                ),
                null, null,
            ),
        )
        // The banner shows only when the dashboard has no data error.
        onboarding = Result.success(
            ConsumerBankingProductOnboardingStatus(ConsumerBankingCustomerOnboardingStatus.ENROLLED, ConsumerBankingCustomerOnboardingStatus.ENROLLED),
        )
        // Same activity setup as the first test: set the theme before setup(), then give the
        // window a content view before adding the fragment.
        val controller = Robolectric.buildActivity(HostActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        controller.setup()
        val container = FrameLayout(controller.get()).apply { id = View.generateViewId() }
        controller.get().setContentView(container)
        controller.get().supportFragmentManager.beginTransaction().add(container.id, WalletHostFragment()).commitNow()

        // Waiting for the header confirms that the banner has been composed before the taps are
        // read.
        val header = controller.get().getString(R.string.fraud_lock_alert_header)
        composeRule.waitUntil(timeoutMillis = 10_000) {
            composeRule.onAllNodesWithText(header).fetchSemanticsNodes().isNotEmpty()
        }
        // Nothing taps the banner, so not one ReorderDebitCard tap may appear among the collected
        // names.
        assertEquals(emptyList<String>(), taps.filter { it == "WalletTab::Dashboard::ReorderDebitCard" })
    }

    /** Answers the placement-id environment lookup and Hilt's fragment flag the way the application component would. */
    class HostApp : Application(), GeneratedComponentManager<Any> {
        /**
         * Answers only currentEnvironment, with an environment proxy whose every method returns a
         * NetworkConfiguration proxy, and each method of that proxy returns the string test. Any
         * other provider method yields null.
         */
        private val environment = answer(ApplicationEnvironmentProvider::class.java) { name, _ ->
            if (name == "currentEnvironment") {
                answer(ApplicationEnvironment::class.java) { _, _ -> answer(NetworkConfiguration::class.java) { _, _ -> "test" } }
            } else {
                null
            }
        }

        /**
         * One proxy implements all three interfaces. getDisableFragmentGetContextFix gets an empty
         * set, and every other method gets the environment provider.
         */
        override fun generatedComponent(): Any = answer(
            GeneratedComponent::class.java,
            EnvironmentProviderEntryPoint::class.java,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint::class.java,
        ) { name, _ -> if (name == "getDisableFragmentGetContextFix") emptySet<Boolean>() else environment }
    }

    /**
     * The activity the tab lives in, standing in for the Hilt activity component: the fragment is
     * injected through its generated injector and the view models come from the factories Hilt
     * would use.
     */
    class HostActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
        /**
         * Maps every class in viewModels() to true. The same map goes to InternalFactoryFactory
         * and answers getViewModelKeys, so the keys always list the classes the view model map can
         * build.
         */
        private val keys by lazy { viewModels().mapValues { true } }

        /**
         * The ViewModelComponent proxy maps each view model class to a Provider that calls that
         * class's lambda, so every get builds a new view model. Any other method of the component
         * returns an empty map.
         */
        private val viewModelComponentBuilder: ViewModelComponentBuilder by lazy {
            val component = answer(
                GeneratedComponent::class.java,
                dagger.hilt.android.components.ViewModelComponent::class.java,
                Class.forName("dagger.hilt.android.internal.lifecycle.HiltViewModelFactory\$ViewModelFactoriesEntryPoint"),
            ) { name, _ ->
                if (name == "getHiltViewModelMap") {
                    viewModels().mapValues { (_, create) -> Provider<ViewModel> { create() } }
                } else {
                    emptyMap<Class<*>, Any>()
                }
            }
            // builder is declared before it is assigned so the handler can refer to it. build
            // returns the component, and every other method returns the same builder, as a fluent
            // builder's setters do.
            lateinit var builder: ViewModelComponentBuilder
            builder = answer(ViewModelComponentBuilder::class.java) { name, _ -> if (name == "build") component else builder } as ViewModelComponentBuilder
            builder
        }

        private val factoryFactory by lazy {
            // InternalFactoryFactory's single constructor is made accessible and called with the
            // keys and the component builder. The result is the factory that both the activity and
            // the fragment entry points return.
            DefaultViewModelFactories.InternalFactoryFactory::class.java.declaredConstructors.single()
                .apply { isAccessible = true }
                .newInstance(keys, viewModelComponentBuilder) as DefaultViewModelFactories.InternalFactoryFactory
        }

        /**
         * One proxy implements the activity's entry points. Any method not in the when fails with
         * "not used", so a new lookup shows up by name.
         */
        override fun generatedComponent(): Any = answer(
            GeneratedComponent::class.java,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint::class.java,
            DefaultViewModelFactories.ActivityEntryPoint::class.java,
            Class.forName("dagger.hilt.android.internal.lifecycle.HiltViewModelFactory\$ActivityCreatorEntryPoint"),
        ) { name, _ ->
            when (name) {
                "fragmentComponentBuilder" -> fragmentComponentBuilder()
                "getHiltInternalFactoryFactory" -> factoryFactory
                "getViewModelKeys" -> keys
                "getViewModelComponentBuilder" -> viewModelComponentBuilder
                else -> error("not used: $name")
            }
        }

        /**
         * Each call builds a new fragment component and a new builder.
         */
        private fun fragmentComponentBuilder(): Any {
            // The fragment component doubles as the generated injector. injectWalletHostFragment
            // sets only accountsDataViewFactory, and each data view it creates gets a fresh
            // accounts() use case plus the companion's program-details, offering and onboarding
            // fakes.
            val component = answer(
                GeneratedComponent::class.java,
                dagger.hilt.android.components.FragmentComponent::class.java,
                WalletHostFragment_GeneratedInjector::class.java,
                DefaultViewModelFactories.FragmentEntryPoint::class.java,
            ) { name, args ->
                when (name) {
                    "injectWalletHostFragment" -> WalletHostFragment_MembersInjector.injectAccountsDataViewFactory(
                        args!![0] as WalletHostFragment,
                        object : ConsumerBankingAccountsDataViewImpl.Factory {
                            // The style comes from the fragment, so the test does not decide how
                            // the dashboard cards are laid out.
                            override fun create(style: BankingAccountsDashboardCardStyle) =
                                ConsumerBankingAccountsDataViewImpl(style, accounts(), programDetails, offering, onboardingStatus)
                        },
                    )
                    "getHiltInternalFactoryFactory" -> factoryFactory
                    else -> error("not used: $name")
                }
            }
            // fragment(...) returns the builder for chaining; every other method, build included,
            // returns the component.
            lateinit var builder: Any
            builder = answer(dagger.hilt.android.internal.builders.FragmentComponentBuilder::class.java) { name, args ->
                when (name) {
                    "fragment" -> builder
                    else -> component
                }
            }
            return builder
        }
    }

    companion object {
        /**
         * Assigned in each setUp. accounts() throws UninitializedPropertyAccessException if it is
         * called before the first assignment.
         */
        lateinit var network: GustoNetwork
        /**
         * One exception shared by every failing fake, so no code path here depends on which fake
         * failed.
         */
        private val offline = IllegalStateException("offline")
        /**
         * Mutable so the fraud-lock test can hand the dashboard an account. tearDown resets it
         * because the companion outlives each test instance.
         */
        private var internalAccount: RepoResult<ConsumerBankingCustomerDebitAccount?> = RepoResult.Error(offline)

        /**
         * Real Main, IO and Default dispatchers, so view model work runs off the test thread and
         * the tests wait for it with composeRule.waitUntil.
         */
        private val dispatchers = object : DispatcherProvider {
            override fun main() = Dispatchers.Main
            override fun io() = Dispatchers.IO
            override fun default() = Dispatchers.Default
            override fun unconfined() = Dispatchers.Unconfined
        }

        /**
         * Builds a new use case and repository on each call; all of them share the current
         * network.
         */
        private fun accounts() = ConsumerBankingAccountsUseCaseImpl(ConsumerBankingAccountsRepositoryImpl(network, Dispatchers.IO))

        private val offering = object : GetEarnedWageAccessOfferingUseCase {
            override suspend fun invoke() = RepoResult.Error(offline)
        }
        private val disclosures = object : GetConsumerBankingDisclosuresUseCase {
            override suspend fun invoke() = Result.failure<Nothing>(offline)
        }
        private val walletAccounts = object : GetWalletBankAccountsUseCase {
            override suspend fun invoke() = Result.failure<Nothing>(offline)
        }
        /**
         * Read at call time by onboardingStatus below, so a test changes the answer by assigning
         * this before the fragment starts.
         */
        private var onboarding: Result<ConsumerBankingProductOnboardingStatus> = Result.failure(offline)
        private val onboardingStatus = object : GetBankingProductOnboardingStatusUseCase {
            override suspend fun invoke() = onboarding
        }
        /**
         * No outage and UNENROLLED premium. Any other program-details call returns an offline
         * error rather than throwing.
         */
        private val programDetails = answer(ConsumerBankingProgramDetailsUseCase::class.java) { name, _ ->
            when (name) {
                "getBankingOutageInfo" -> RepoResult.Complete(false)
                "getPremiumEnrollmentStatus" -> RepoResult.Complete(PremiumOfferingEnrollmentStatus.UNENROLLED)
                else -> RepoResult.Error(offline)
            }
        } as ConsumerBankingProgramDetailsUseCase
        /**
         * Every insights call fails with the offline error; refreshMarketingEligibility's result
         * is typed Unit so that it matches its declared return type.
         */
        private val insights = object : EmployeeInsightsUseCase {
            override suspend fun getEmployeeDashboardInsights() = Result.failure<Nothing>(offline)
            override suspend fun getWalletDashboardInsights() = Result.failure<Nothing>(offline)
            override suspend fun getTimeDashboardInsights() = Result.failure<Nothing>(offline)
            override suspend fun getPayDashboardInsights() = Result.failure<Nothing>(offline)
            override suspend fun getPaycheckInsights() = Result.failure<Nothing>(offline)
            override suspend fun dismissInsight(id: String) = Result.failure<Nothing>(offline)
            override suspend fun actOnInsight(id: String) = Result.failure<Nothing>(offline)
            override suspend fun refreshMarketingEligibility() = Result.failure<Unit>(offline)
        }
        /**
         * Never eligible; binding and the surface events do nothing.
         */
        private val lifeAfterEmployment = object : LifeAfterGustoSurfaceDelegate {
            override val isLifeAfterGustoEligible = MutableStateFlow(false)
            override fun bind(scope: CoroutineScope, surface: LifeAfterGustoSurfaceSource) = Unit
            override fun resolveEligibility() = Unit
            override fun onLifeAfterGustoSurfaceShown() = Unit
            override fun onLifeAfterGustoSurfaceTapped() = Unit
        }

        /**
         * Each entry's lambda builds a new view model on every call. Both keys and the Hilt view
         * model map are derived from this map, so they always list the same classes.
         */
        private fun viewModels(): Map<Class<*>, () -> ViewModel> = mapOf(
            WalletTabViewModel::class.java to {
                // The alert-confirmation and deeplink use cases are unused() proxies that throw on
                // any call. Premium offering and insights fail with offline.
                WalletTabViewModel(
                    dispatchers,
                    accounts(),
                    insights,
                    unused(),
                    unused(),
                    object : GetPremiumCustomerOfferingUseCase {
                        override suspend fun invoke() = Result.failure<Nothing>(offline)
                    },
                )
            },
            WalletDashboardScreenViewModel::class.java to {
                // The spending account is read from internalAccount each time the use case runs.
                WalletDashboardScreenViewModel(
                    object : GetInternalSpendingAccountUseCase {
                        override suspend fun invoke() = internalAccount
                    },
                    lifeAfterEmployment,
                )
            },
            EarnedWageAccessOnboardingViewModel::class.java to {
                // The help-center, offering, third and experiment dependencies are all offline or
                // unused, so this view model gets no data in these tests.
                EarnedWageAccessOnboardingViewModel(
                    object : GetPremiumHelpCenterUseCase {
                        override suspend fun invoke() = RepoResult.Error(offline)
                    },
                    offering,
                    unused(),
                    ExperimentLab(unused(), unused(), unused()),
                )
            },
            SpendingOnboardingFlowViewModelImpl::class.java to {
                SpendingOnboardingFlowViewModelImpl(disclosures, walletAccounts, offering)
            },
            SpendingOnboardingDepositAllocationFlowViewModelImpl::class.java to {
                SpendingOnboardingDepositAllocationFlowViewModelImpl(walletAccounts, unused(), unused())
            },
            ConsumerBankingMailingAddressValidationViewModelImpl::class.java to {
                ConsumerBankingMailingAddressValidationViewModelImpl(
                    object : BankingCustomerDetailsUseCase {
                        override suspend fun invoke() = RepoResult.Error(offline)
                    },
                    unused(),
                    disclosures,
                )
            },
            AddExternalDebitCardViewModel::class.java to { AddExternalDebitCardViewModel(unused(), unused()) },
            ConnectedAccountsViewModelImpl::class.java to { ConnectedAccountsViewModelImpl(unused(), unused()) },
        )

        /**
         * The dispatcher's answer to the accounts query: one debit account acc-1, which the first
         * test expects as gustoDebitAccountId.
         */
        private const val ACCOUNTS =
            """{"data":{"consumerBankingCustomer":{"accounts":[{"__typename":"DebitAccount","id":"acc-1","accountBalance":10.0,
            "accountLocked":null,"accountNumber":null,"accountNumberLast4":"1234","availableBalance":10.0,"isLocked":false,
            "nickname":"Spending","routingNumber":null,"routingNumberLast4":null,"cacheMetadata":null,"card":{"canBeReissued":false,
            "cardNumberLast4":"4242","id":"card-1","lockReason":null,"lockStatus":null,"renewalEligibility":null,"status":"ACTIVE",
            "canActivateCard":false},"cardChinstraps":null}],"goalAccountCreation":{"status":"AVAILABLE"}},
            "consumerBankingProgram":{"maxNumberSavingsGoals":3}}}"""

        /**
         * Builds one proxy that implements all the given interfaces. toString, hashCode and equals
         * are answered here with identity semantics, so these proxies can be logged and used as
         * map keys. Every other call goes to handler with the method name and its arguments, which
         * are null for a method without parameters.
         */
        fun answer(vararg types: Class<*>, handler: (String, Array<Any?>?) -> Any?): Any =
            Proxy.newProxyInstance(WalletHostFragmentTest::class.java.classLoader, types) { proxy, method, args ->
                when (method.name) {
                    "toString" -> "component"
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args?.get(0)
                    else -> handler(method.name, args)
                }
            }

        /**
         * Unlike answer, this proxy throws on every method, toString, hashCode and equals
         * included.
         */
        inline fun <reified T> unused(): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
                error("not used: ${method.name}")
            } as T
    }
}
