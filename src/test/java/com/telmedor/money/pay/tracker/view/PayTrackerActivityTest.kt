/*
 * Launches PayTrackerActivity in Robolectric against a MockWebServer and checks its first screen,
 * once for a one-paycheck answer and once for a failed answer. Setup wires global state in order:
 * the server dispatcher, a connectivity shadow, session tokens, a network client whose URLs point
 * at the server, and analytics; tearDown clears the tokens and stops the server. HostApp answers
 * Hilt's component lookups with reflection proxies built by component(), so the activity gets real
 * onboarding view models fed by failing use cases. Each test sets upcomingAnswer before launch and
 * polls with a ten-second limit.
 */
package com.telmedor.money.pay.tracker.view

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.telmedor.experimentlab.ExperimentLab
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.banking.addressValidation.vm.ConsumerBankingMailingAddressValidationViewModelImpl
import com.telmedor.money.banking.domain.useCase.BankingCustomerDetailsUseCase
import com.telmedor.money.banking.domain.useCase.GetConsumerBankingDisclosuresUseCase
import com.telmedor.money.banking.domain.useCase.accounts.GetWalletBankAccountsUseCase
import com.telmedor.money.banking.domain.useCase.ewa.GetEarnedWageAccessOfferingUseCase
import com.telmedor.money.banking.domain.useCase.premium.GetPremiumHelpCenterUseCase
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingDepositAllocationFlowViewModelImpl
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModelImpl
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.test.StandardTestDispatcher
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * PayTrackerActivity opened without a paycheck id starts on the upcoming-paychecks screen and
 * shows the paychecks the server sends; when that first screen fails, the activity closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PayTrackerActivityTest.HostApp::class)
class PayTrackerActivityTest {
    // The view model emits from Dispatchers.Default. On the rule's default unconfined dispatcher the
    // screen's collector, then the recomposer and at times a whole frame, ran on that worker while the
    // main thread laid out the same screen; a standard test dispatcher runs them on the test thread.
    @get:Rule
    val composeRule = createEmptyComposeRule(StandardTestDispatcher())

    private val server = MockWebServer()
    /**
     * Body returned for the upcoming-paychecks query; written on the test thread before launch and
     * read on the server's thread for each request.
     */
    private var upcomingAnswer = ""

    @Before
    fun setUp() {
        // A dispatcher rather than queued responses, so it can answer any number of requests: the
        // upcoming query is matched by its operation name in the POST body, and every other
        // request gets a null data object.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = request.body.readUtf8()
                val json = if (body.contains("UpcomingPaychecksQuery")) upcomingAnswer else """{"data":null}"""
                return MockResponse().setHeader("Content-Type", "application/json").setBody(json)
            }
        }
        server.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        // Gives the shadowed active network the internet capability before the client is built.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Process-wide session tokens; tearDown clears them so later tests start without them.
        SessionAuthManager.setBearerToken("token-1")
        SessionAuthManager.setCSRFToken("csrf-1")
        // The instance is not kept here; both the base URL and the GraphQL URL point at the mock
        // server, which the tests rely on for the activity's queries to reach the dispatcher
        // above.
        GustoNetwork(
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
        // The cast holds because the Config annotation makes HostApp the application.
        GustoAnalytics.initAnalytics(context as Application, null, null, null, "1.0")
    }

    @After
    fun tearDown() {
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    /**
     * Milestone JSON whose label also fills description and title; the state string is inserted as
     * given.
     */
    private fun milestone(label: String, state: String) =
        """{"__typename":"EmployeePayTrackerMilestone","action":null,"description":"$label step","label":"$label","state":"$state","tags":[],"title":"$label"}"""

    /**
     * One-page connection holding a single paycheck whose current milestone is Processing;
     * Processing also appears in the progression list, between a completed step and a not-started
     * step.
     */
    private val onePaycheck =
        """{"data":{"employee":{"payTracker":{"paychecks":{"count":1,"pageInfo":{"hasNextPage":false},"edges":[{"node":{""" +
            """"__typename":"EmployeePayTrackerPaycheck","id":"pc1","payItemDetailId":"pi1","amount":1234.56,"checkDate":"2026-12-18",""" +
            """"isProjectedPaycheckAvailable":false,"payPeriodStartDate":"2026-12-01","payPeriodEndDate":"2026-12-14",""" +
            """"milestones":{"current":""" + milestone("Processing", "IN_PROGRESS") + ""","progression":[""" +
            milestone("Submitted", "COMPLETED") + "," + milestone("Processing", "IN_PROGRESS") + "," + milestone("Deposited", "NOT_STARTED") +
            """]},"featured":{"__typename":"EmployeePayTrackerFeaturedField","description":"Expected pay","label":"Next paycheck","type":"CHECK_AMOUNT"},"notice":null,"paymentMethodType":"DIRECT_DEPOSIT","recipientAccounts":[]}}]}}}}}"""

    @Test
    fun opensOnTheUpcomingPaychecks() {
        upcomingAnswer = onePaycheck
        // use closes the scenario when the block ends, including when waitUntil times out.
        ActivityScenario.launch(PayTrackerActivity::class.java).use {
            // onAllNodesWithText returns zero nodes without throwing, so it can be polled while
            // the response is still in flight; the later onNodeWithText needs exactly one match.
            composeRule.waitUntil(timeoutMillis = 10_000) {
                composeRule.onAllNodesWithText("Processing").fetchSemanticsNodes().isNotEmpty()
            }
            composeRule.onNodeWithText("Processing").assertIsDisplayed()
        }
    }

    @Test
    fun aFailureOnTheFirstScreenClosesTheTracker() {
        // A null employee, which the test expects the first screen to treat as a failure.
        upcomingAnswer = """{"data":{"employee":null}}"""
        ActivityScenario.launch(PayTrackerActivity::class.java).use { scenario ->
            // The error comes on the start screen, so going back finishes the activity.
            composeRule.waitUntil(timeoutMillis = 10_000) { scenario.isClosing() }
            assertTrue(scenario.isClosing())
        }
    }

    /**
     * onActivity needs an activity that is not destroyed, so that state is answered first;
     * otherwise isFinishing is read inside onActivity and copied out through the local.
     */
    private fun ActivityScenario<PayTrackerActivity>.isClosing(): Boolean {
        if (state == Lifecycle.State.DESTROYED) return true
        var finishing = false
        onActivity { finishing = it.isFinishing }
        return finishing
    }

    /**
     * Stands in for the Hilt component tree: the activity is injected through its generated
     * injector, and the onboarding view models it shares come from the factories Hilt would use.
     */
    class HostApp : Application(), GeneratedComponentManager<Any> {
        /**
         * Lazy map from view model class to factory. Each fake use case fails with the same
         * offline exception, and the unused() proxies throw if called, so these view models see
         * only failures.
         */
        private val viewModels: Map<Class<*>, () -> ViewModel> by lazy {
            val offline = IllegalStateException("offline")
            val offering = object : GetEarnedWageAccessOfferingUseCase {
                override suspend fun invoke() = RepoResult.Error(offline)
            }
            val disclosures = object : GetConsumerBankingDisclosuresUseCase {
                override suspend fun invoke() = Result.failure<Nothing>(offline)
            }
            val accounts = object : GetWalletBankAccountsUseCase {
                override suspend fun invoke() = Result.failure<Nothing>(offline)
            }
            mapOf(
                EarnedWageAccessOnboardingViewModel::class.java to {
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
                    SpendingOnboardingFlowViewModelImpl(disclosures, accounts, offering)
                },
                SpendingOnboardingDepositAllocationFlowViewModelImpl::class.java to {
                    SpendingOnboardingDepositAllocationFlowViewModelImpl(accounts, unused(), unused())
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
            )
        }

        /**
         * ViewModelComponent proxy: the Hilt view model map call returns one provider per entry,
         * and each get builds a fresh view model; any other call returns an empty map.
         */
        private val viewModelComponent: Any by lazy {
            component(
                GeneratedComponent::class.java,
                dagger.hilt.android.components.ViewModelComponent::class.java,
                Class.forName("dagger.hilt.android.internal.lifecycle.HiltViewModelFactory\$ViewModelFactoriesEntryPoint"),
            ) { name, _ ->
                when (name) {
                    "getHiltViewModelMap" -> viewModels.mapValues { (_, create) -> Provider<ViewModel> { create() } }
                    else -> emptyMap<Class<*>, Any>()
                }
            }
        }

        /**
         * Builder proxy that returns itself for every call except build, so chained setters keep
         * working; the lambda reads the lazy property only when invoked, by which time it is
         * initialized.
         */
        private val viewModelComponentBuilder: ViewModelComponentBuilder by lazy {
            component(ViewModelComponentBuilder::class.java) { name, _ ->
                if (name == "build") viewModelComponent else viewModelComponentBuilder
            } as ViewModelComponentBuilder
        }

        /**
         * Builds a new activity component on each call. keys marks every class in viewModels with
         * true. The internal factory factory is constructed reflectively from its single declared
         * constructor, with those keys and the shared builder. Any call outside the four handled
         * names throws, naming the method.
         */
        private fun activityComponent(): Any {
            val keys = viewModels.mapValues { true }
            val factoryFactory = DefaultViewModelFactories.InternalFactoryFactory::class.java.declaredConstructors.single()
                .apply { isAccessible = true }
                .newInstance(keys, viewModelComponentBuilder)
            return component(
                GeneratedComponent::class.java,
                dagger.hilt.android.components.ActivityComponent::class.java,
                PayTrackerActivity_GeneratedInjector::class.java,
                DefaultViewModelFactories.ActivityEntryPoint::class.java,
                Class.forName("dagger.hilt.android.internal.lifecycle.HiltViewModelFactory\$ActivityCreatorEntryPoint"),
            ) { name, _ ->
                when (name) {
                    // PayTrackerActivity has no injected members.
                    "injectPayTrackerActivity" -> Unit
                    "getHiltInternalFactoryFactory" -> factoryFactory
                    "getViewModelKeys" -> keys
                    "getViewModelComponentBuilder" -> viewModelComponentBuilder
                    else -> error("not used: $name")
                }
            }
        }

        /**
         * Each call returns a new application-level proxy, and every entry point method on it
         * returns a new retained component builder.
         */
        override fun generatedComponent(): Any = component(
            GeneratedComponent::class.java,
            Class.forName("$RETAINED_MANAGER\$ActivityRetainedComponentBuilderEntryPoint"),
        ) { _, _ ->
            lateinit var builder: Any
            // Non-build calls return the builder itself for chaining; lateinit lets the handler
            // refer to its own proxy, which is assigned before any call can reach it.
            builder = component(dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder::class.java) { name, _ ->
                if (name != "build") {
                    builder
                } else {
                    // One retained lifecycle per built component: getActivityRetainedLifecycle
                    // returns it, and any other call hands out a new activity component builder.
                    val lifecycle = RetainedLifecycleImpl()
                    component(
                        GeneratedComponent::class.java,
                        dagger.hilt.android.components.ActivityRetainedComponent::class.java,
                        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint::class.java,
                        Class.forName("$RETAINED_MANAGER\$ActivityRetainedLifecycleEntryPoint"),
                    ) { retainedName, _ ->
                        if (retainedName == "getActivityRetainedLifecycle") lifecycle else activityComponentBuilder()
                    }
                }
            }
            builder
        }

        private fun activityComponentBuilder(): Any {
            lateinit var builder: Any
            // activity returns the builder after casting its first argument, so a non-Activity
            // argument fails with ClassCastException; any other call, such as build, produces a
            // new activity component.
            builder = component(dagger.hilt.android.internal.builders.ActivityComponentBuilder::class.java) { name, args ->
                when (name) {
                    "activity" -> builder.also { args!![0] as Activity }
                    else -> activityComponent()
                }
            }
            return builder
        }
    }

    private companion object {
        /**
         * Binary class name; $ joins the nested entry point names that are loaded through
         * Class.forName.
         */
        const val RETAINED_MANAGER = "dagger.hilt.android.internal.managers.ActivityRetainedComponentManager"

        /**
         * Dynamic proxy over the given interfaces. It answers toString, hashCode and equals
         * itself, with identity semantics, so proxies can be printed, hashed and compared without
         * reaching answer. Every other method name goes to answer along with its arguments.
         */
        fun component(vararg types: Class<*>, answer: (String, Array<Any?>?) -> Any?): Any =
            Proxy.newProxyInstance(PayTrackerActivity::class.java.classLoader, types) { proxy, method, args ->
                when (method.name) {
                    "toString" -> "component"
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args?.get(0)
                    else -> answer(method.name, args)
                }
            }

        /**
         * Proxy for collaborators the tests never call: every method, toString and hashCode
         * included, throws with the method name.
         */
        inline fun <reified T> unused(): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
                error("not used: ${method.name}")
            } as T
    }
}
