/*
 * Runs PayrollAdminFragment in a Robolectric activity against a MockWebServer that answers the
 * eligibility and blockers GraphQL queries, and checks what the Compose UI shows. setUp points the
 * network client, analytics and session at the server before each test. openPayrollAdmin then
 * seeds the profile view model and attaches the fragment, and waitFor steps the main looper until
 * the expected text appears. HostApp and HostActivity answer Hilt's generated-component lookups
 * with reflective proxies made by component, so the fragment's injector and Hilt view model
 * factory receive hand-built objects. The blockers response's tierName is the only input that
 * differs between the tests, and webPagesAsked records each URL the web tab asks to authenticate.
 */
package com.telmedor.payrolladmin.view

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import com.telmedor.android.launchers.SharedActivityContract
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.webview.domain.GetAuthDataUseCase
import com.telmedor.foundation.webview.model.WebViewAuthData
import com.telmedor.foundation.webview.vm.GustoWebViewViewModel
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertTrue
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.telmedor.environment.di.EnvironmentProviderEntryPoint
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.LegacyAnalytics
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.biometrics.enrollment.domain.ConsumePendingBiometricPromptUseCase
import com.telmedor.foundation.biometrics.enrollment.domain.IsPostNotificationPermissionResolvedUseCase
import com.telmedor.foundation.biometrics.enrollment.domain.PeekPendingBiometricPromptUseCase
import com.telmedor.foundation.biometrics.enrollment.domain.PersistCredentialsUseCase
import com.telmedor.foundation.biometrics.enrollment.domain.SkipBiometricsSetupUseCase
import com.telmedor.foundation.biometrics.vm.HomeBiometricsPromptViewModel
import com.telmedor.foundation.customtab.CustomTabHandler
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.observability.di.ObservabilityManagerEntryPoint
import com.telmedor.foundation.observability.session.NoOpObservabilityManager
import com.telmedor.foundation.pulse.vm.SessionPulseViewModel
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.foundation.session.RoleType
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.foundation.webview.WebViewBridgeObservabilityManager
import com.telmedor.guschat.catalog.GusCatalog
import com.telmedor.money.environment.AppEnvironmentConfigProvider
import com.telmedor.money.profile.vm.ProfileViewModel
import com.telmedor.money.service.analytics.ProfileAnalytics
import com.telmedor.payrolladmin.catalog.EmployerErAppNavigationCatalog
import com.telmedor.payrolladmin.data.ErRoutesRepositoryImpl
import com.telmedor.payrolladmin.data.PayrollAdminUrlRulesManager
import com.telmedor.payrolladmin.domain.ERDeeplinkResolverUseCase
import com.telmedor.payrolladmin.domain.ERNativeDeeplinkResolverUseCaseImpl
import com.telmedor.payrolladmin.domain.ERUnifiedDeeplinkResolverUseCaseImpl
import com.telmedor.payrolladmin.domain.SetupErRoutesUseCaseImpl
import com.telmedor.payrolladmin.nux.domain.GetErEligibilityUseCaseImpl
import com.telmedor.payrolladmin.nux.domain.GetPayrollAdminBlockersUseCaseImpl
import com.telmedor.payrolladmin.nux.model.PayrollAdminNUXRepositoryImpl
import com.telmedor.payrolladmin.nux.vm.PayrollEligibilityViewModel
import com.telmedor.payrolladmin.vm.PayrollAdminViewModel
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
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
 * The payroll admin's root asks the server whether the employer may use the admin app and which
 * blockers its company has, then opens the admin screen: a company's blocker, or the admin tabs
 * with the run-payroll web page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PayrollAdminFragmentTest.HostApp::class)
class PayrollAdminFragmentTest {
    /**
     * The empty rule launches no activity of its own; it finds the Compose content of the activity
     * that Robolectric builds in openPayrollAdmin.
     */
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /**
     * JUnit makes a new test instance for each test, so each test gets its own server, started in
     * setUp and shut down in tearDown.
     */
    private val server = MockWebServer()
    /**
     * The dispatcher reads this on every blockers request, so a test must set it before
     * openPayrollAdmin starts the query.
     */
    private var tierName = "CONTRACTOR_ONLY"

    @Before
    fun setUp() {
        // Requests are matched by their body, not their path, because every GraphQL operation
        // posts to the same graph URL; the operation name inside the body picks the answer.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Reading the body consumes it, so it is read once and then only matched by
                // substring.
                val body = request.body.readUtf8()
                // The eligibility check matches before the blockers check; any other operation
                // gets data null.
                val data = when {
                    "ErBetaEligibility" in body -> """{"member":{"isEligibleForErBeta":true}}"""
                    "PayrollBlockersQuery" in body ->
                        """{"company":{"isOnboarding":false,"payrollBlockersCompanySide":false,""" +
                            "\"tierName\":\"$tierName\",\"canPayContractors\":false}}"
                    else -> "null"
                }
                // Every answer has status 200, a JSON content type and the chosen data under a
                // top-level data key, e.g. {"data":null} for an unknown operation.
                return MockResponse().setHeader("Content-Type", "application/json").setBody("""{"data":$data}""")
            }
        }
        // The server is started before server.url is read below, so the base and graph URLs carry
        // its bound port.
        server.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Gives the active network the internet capability in Robolectric's shadow connectivity
        // manager, so any code that checks the network's capabilities sees a connection.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The new instance is not stored here; HostActivity and the fragment's injector get the
        // network through GustoNetwork.require().
        GustoNetwork(
            GustoNetworkClients(
                context = app,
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
        GustoAnalytics.initAnalytics(app, null, null, null, "1.0")
        // AccountRepository receives a proxy whose every method returns null.
        AccountRepository.init(lenient())
        // SessionAuthManager is process-wide, so the token and payroll admin role set here are
        // cleared again in tearDown.
        SessionAuthManager.setBearerToken("token-1")
        SessionAuthManager.setRoleId("role-1", RoleType.PAYROLL_ADMIN)
    }

    @After
    fun tearDown() {
        // webPagesAsked lives in the companion object and outlives each test instance, so it is
        // emptied here under the same lock that its writer takes.
        synchronized(webPagesAsked) { webPagesAsked.clear() }
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    @Test
    fun aContractorOnlyCompanyIsShownItsBlocker() {
        openPayrollAdmin()

        // Polling is needed because the GraphQL answers arrive on network threads, not on the main
        // looper.
        waitFor { shows("Your company pays contractors only") }
        composeRule.onNodeWithText("Contractor payments are made on the web for now.").assertExists()
    }

    @Test
    fun aCompanyWithoutBlockersLandsOnTheRunPayrollWebTab() {
        // With tier CORE, no onboarding, no company-side blockers and canPayContractors false, the
        // test expects no blocker screen and the admin tabs instead.
        tierName = "CORE"
        openPayrollAdmin()

        // Waits for both the tab label and the first auth request, because a page URL is recorded
        // only when the web view model asks for auth data.
        waitFor { shows("People") && synchronized(webPagesAsked) { webPagesAsked.isNotEmpty() } }
        // The web tab opens the server's run-payroll page (the entry point is joined to the base URL).
        val page = webPagesAsked.first()
        assertTrue(page, page.startsWith(server.url("/").toString()) && page.endsWith("/pay/payrolls/new"))
        composeRule.onNodeWithText("Time").assertExists()
        // The web tab has no toolbar of its own, so the shared top bar shows its title beside the tab.
        composeRule.onAllNodesWithText("Payroll").assertCountEquals(2)
    }

    /**
     * The order matters: the view model is seeded after the activity exists but before setup
     * drives its lifecycle, and the fragment is added only after a content view is set.
     */
    private fun openPayrollAdmin() {
        val controller = Robolectric.buildActivity(HostActivity::class.java)
        val activity = controller.get()
        // The Material theme is applied before setup creates the activity's views.
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        seedProfileViewModel(activity)
        controller.setup()
        // Setting a content view gives the window the view-tree owners the admin's nav host needs.
        activity.setContentView(android.widget.FrameLayout(activity))
        // commitNow attaches the fragment synchronously, so it is in place when openPayrollAdmin
        // returns.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, PayrollAdminFragment()).commitNow()
    }

    /**
     * True as soon as one or more nodes hold the text; onNodeWithText would instead fail when
     * several nodes match, as "Payroll" does.
     */
    private fun shows(text: String) =
        composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /** The activity-scoped profile view model the fragment logs out through. */
    private fun seedProfileViewModel(activity: FragmentActivity) {
        // Stored under ProfileViewModel's class in the activity's store, so any later request for
        // ProfileViewModel from the same activity store returns this instance.
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            // The cast is unchecked because create returns a ProfileViewModel whatever modelClass
            // is asked for.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ProfileViewModel(
                app = activity.application,
                analytics = ProfileAnalytics(LegacyAnalytics()),
                profileRepo = unused(),
                dispatchers = DefaultDispatcherProvider,
                bankingProgramDetailsUseCase = unused(),
                bankAccountsUseCase = unused(),
                getPremium = unused(),
                logOutUseCase = unused(),
                getReferralDataUseCase = unused(),
            ) as T
        })[ProfileViewModel::class.java]
    }

    /**
     * Polls for up to ten seconds of wall time. Each round advances the main looper 50 ms and
     * sleeps 20 ms so network threads can deliver, and check throws "condition not reached" once
     * the deadline passes with the condition still false.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10)
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "condition not reached" }
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** The application component answers Hilt's fragment context setting, environments and observability. */
    class HostApp : Application(), GeneratedComponentManager<Any> {
        /**
         * Both objects are created once per application and returned on every lookup, so repeated
         * calls see the same instances.
         */
        private val environments = AppEnvironmentConfigProvider()
        private val observability = NoOpObservabilityManager()

        /**
         * Any method name not matched gets an empty Set<Boolean>. The FragmentGetContextFix entry
         * point is loaded by name, so a missing class fails here with ClassNotFoundException.
         */
        override fun generatedComponent(): Any = component(
            GeneratedComponent::class.java,
            Class.forName("dagger.hilt.android.flags.FragmentGetContextFix\$FragmentGetContextFixEntryPoint"),
            EnvironmentProviderEntryPoint::class.java,
            ObservabilityManagerEntryPoint::class.java,
        ) { name, _ ->
            when (name) {
                "getEnvConfigProvider" -> environments
                "getObservabilityManager" -> observability
                else -> emptySet<Boolean>()
            }
        }
    }

    /**
     * Hosts the fragment in place of the Hilt component tree: the fragment is injected through its
     * generated injector and its Hilt view models come from their constructors, over the server.
     */
    class HostActivity : FragmentActivity(), GeneratedComponentManager<Any> {
        /**
         * Lazy, so GustoNetwork.require() runs only when an eligibility view model is first built,
         * after setUp has created the network; both eligibility use cases share this one
         * repository.
         */
        private val nuxRepository by lazy { PayrollAdminNUXRepositoryImpl(GustoNetwork.require(), DefaultDispatcherProvider) }

        /**
         * Each lambda builds a new view model every time it is called; the Hilt map and key set
         * below are both derived from this map.
         */
        private val viewModels: Map<Class<*>, () -> ViewModel> = mapOf(
            PayrollEligibilityViewModel::class.java to {
                PayrollEligibilityViewModel(
                    GetErEligibilityUseCaseImpl(nuxRepository),
                    GetPayrollAdminBlockersUseCaseImpl(nuxRepository),
                )
            },
            PayrollAdminViewModel::class.java to {
                // One rules manager is shared by route setup, the deep link resolver and the view
                // model itself.
                val rules = PayrollAdminUrlRulesManager()
                PayrollAdminViewModel(
                    setupErRoutes = SetupErRoutesUseCaseImpl(ErRoutesRepositoryImpl(application, DefaultDispatcherProvider), rules),
                    deepLinkResolverUseCase = ERUnifiedDeeplinkResolverUseCaseImpl(
                        ERNativeDeeplinkResolverUseCaseImpl(),
                        ERDeeplinkResolverUseCase(rules),
                    ),
                    getPromptEvent = unused(),
                    markPayrollSurveyViewed = unused(),
                    getPayrollSurveyViewed = unused(),
                    needDownloadPermission = unused(),
                    downloadFromUrl = unused(),
                    saveUrlData = unused(),
                    parafinOnLinkOpenedUseCase = unused(),
                    erAppNavigationCatalog = EmployerErAppNavigationCatalog.require(),
                    gusCatalog = GusCatalog.require(),
                    urlRulesManager = rules,
                    webViewBridgeObservabilityManager = WebViewBridgeObservabilityManager(NoOpObservabilityManager()),
                )
            },
            SessionPulseViewModel::class.java to { SessionPulseViewModel(lenient()) },
            GustoWebViewViewModel::class.java to {
                // The auth use case returns a flow holding only Loading and records the requested
                // URL as it builds the flow, so webPagesAsked fills as soon as the web tab asks.
                GustoWebViewViewModel(
                    object : GetAuthDataUseCase {
                        // The page the web tab opens; its sign-in is left pending.
                        override suspend fun invoke(url: String, deviceToken: String?, headers: Map<String, String>) =
                            flowOf<RepoResult<WebViewAuthData>>(RepoResult.Loading)
                                .also { synchronized(webPagesAsked) { webPagesAsked += url } }
                    },
                    unused(),
                    unused(),
                    lenient(),
                )
            },
            HomeBiometricsPromptViewModel::class.java to {
                // Peeking and consuming the pending prompt both report false, and persisting
                // credentials and skipping setup both report success.
                HomeBiometricsPromptViewModel(
                    object : PeekPendingBiometricPromptUseCase {
                        override suspend fun invoke() = Result.success(false)
                    },
                    object : ConsumePendingBiometricPromptUseCase {
                        override suspend fun invoke() = Result.success(false)
                    },
                    object : PersistCredentialsUseCase {
                        override suspend fun invoke() = Result.success(true)
                    },
                    object : SkipBiometricsSetupUseCase {
                        override suspend fun invoke(skipSetup: Boolean) = Result.success(true)
                    },
                    object : IsPostNotificationPermissionResolvedUseCase {
                        override suspend fun invoke() = true
                    },
                )
            },
        )

        /**
         * The view model component's getHiltViewModelMap wraps each viewModels entry in a
         * Provider, and any other call gets an empty map.
         */
        private val viewModelComponentBuilder: ViewModelComponentBuilder by lazy {
            val viewModelComponent = component(
                GeneratedComponent::class.java,
                dagger.hilt.android.components.ViewModelComponent::class.java,
                Class.forName("dagger.hilt.android.internal.lifecycle.HiltViewModelFactory\$ViewModelFactoriesEntryPoint"),
            ) { name, _ ->
                when (name) {
                    "getHiltViewModelMap" -> viewModels.mapValues { (_, create) -> Provider<ViewModel> { create() } }
                    else -> emptyMap<Class<*>, Any>()
                }
            }
            // lateinit lets the builder's answer return the builder itself, which is assigned only
            // after the proxy exists; every call except build returns the builder, so chained
            // setters work, and build returns the component.
            lateinit var builder: ViewModelComponentBuilder
            builder = component(ViewModelComponentBuilder::class.java) { name, _ ->
                if (name == "build") viewModelComponent else builder
            } as ViewModelComponentBuilder
            builder
        }

        /**
         * Each view model class mapped to true, which is the key map handed to
         * DefaultViewModelFactories.
         */
        private val keys by lazy { viewModels.mapValues { true } }

        private val factoryFactory by lazy {
            // Calls InternalFactoryFactory's only declared constructor after making it accessible;
            // single() throws if there is not exactly one.
            DefaultViewModelFactories.InternalFactoryFactory::class.java.declaredConstructors.single()
                .apply { isAccessible = true }
                .newInstance(keys, viewModelComponentBuilder)
        }

        /**
         * The fragment component answers injectPayrollAdminFragment by running the generated
         * members injector, with five providers, on the fragment passed as the first argument.
         * getHiltInternalFactoryFactory returns the shared factory, and any other name throws "not
         * used".
         */
        private val fragmentComponent: Any by lazy {
            component(
                GeneratedComponent::class.java,
                dagger.hilt.android.components.FragmentComponent::class.java,
                PayrollAdminFragment_GeneratedInjector::class.java,
                DefaultViewModelFactories.FragmentEntryPoint::class.java,
            ) { name, args ->
                when (name) {
                    "injectPayrollAdminFragment" -> PayrollAdminFragment_MembersInjector.create(
                        { noActivity },
                        { noActivity },
                        { GustoNetwork.require() },
                        { CustomTabHandler() },
                        { lenient() },
                    ).injectMembers(args!![0] as PayrollAdminFragment)
                    "getHiltInternalFactoryFactory" -> factoryFactory
                    else -> error("not used: $name")
                }
            }
        }

        /**
         * Each call to fragmentComponentBuilder gets a new builder, but every builder's build
         * returns the one lazy fragmentComponent; the view model lookups share the same lazy
         * factory, keys and builder.
         */
        override fun generatedComponent(): Any = component(
            GeneratedComponent::class.java,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint::class.java,
            DefaultViewModelFactories.ActivityEntryPoint::class.java,
            Class.forName("dagger.hilt.android.internal.lifecycle.HiltViewModelFactory\$ActivityCreatorEntryPoint"),
        ) { name, _ ->
            when (name) {
                "fragmentComponentBuilder" -> {
                    // Same self-reference as the view model builder: every call but build returns
                    // the builder, so chained calls keep working.
                    lateinit var builder: Any
                    builder = component(dagger.hilt.android.internal.builders.FragmentComponentBuilder::class.java) { method, _ ->
                        if (method == "build") fragmentComponent else builder
                    }
                    builder
                }
                "getHiltInternalFactoryFactory" -> factoryFactory
                "getViewModelKeys" -> keys
                "getViewModelComponentBuilder" -> viewModelComponentBuilder
                else -> error("not used: $name")
            }
        }
    }

    private companion object {
        /**
         * Shared across test instances and threads; every read and write takes the list's own
         * lock.
         */
        val webPagesAsked = mutableListOf<String>()

        /** A launcher contract for the role picker and Gus sheet, which this test does not open. */
        val noActivity = object : SharedActivityContract {
            // Any arguments produce an empty bundle, and the contract makes a blank Intent and
            // wraps whatever result code comes back.
            override fun argBundle(args: Map<String, Any?>) = Bundle()
            override fun create(activity: ComponentActivity) = object : ActivityResultContract<Bundle, ActivityResult>() {
                override fun createIntent(context: Context, input: Bundle) = Intent()
                override fun parseResult(resultCode: Int, intent: Intent?) = ActivityResult(resultCode, intent)
            }
        }

        /**
         * A proxy for all the given interfaces, made in the fragment's class loader. toString,
         * hashCode and equals are answered by identity so maps and logging never reach answer;
         * every other call goes to answer with its method name and its arguments, which are null
         * for a method that takes none.
         */
        fun component(vararg types: Class<*>, answer: (String, Array<Any?>?) -> Any?): Any =
            Proxy.newProxyInstance(PayrollAdminFragment::class.java.classLoader, types) { proxy, method, args ->
                when (method.name) {
                    "toString" -> "component"
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args?.get(0)
                    else -> answer(method.name, args)
                }
            }

        /**
         * T must be an interface. Any call on the result throws IllegalStateException "not used:
         * <method>", so a test fails at once if the code under test touches that dependency.
         */
        inline fun <reified T> unused(): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
                error("not used: ${method.name}")
            } as T

        /**
         * Every call returns null, which suits methods returning objects or Unit; a method
         * returning a primitive would throw on unboxing.
         */
        inline fun <reified T> lenient(): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T
    }
}
