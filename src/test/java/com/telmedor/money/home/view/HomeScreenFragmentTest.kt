/*
 * Drives the home fragment against a local HTTP server that answers every GraphQL request with an
 * error, and checks that the fragment reports that error. setUp points the network layer at the
 * server, marks the active network as online and signs in an employee. The test then seeds the
 * shared home view model, attaches the fragment to a host activity and polls with waitFor until
 * the recorded operations and the banner change. The nested HostApp and HostActivity answer Hilt's
 * component lookups with reflection proxies built by component(), so the fragment's generated
 * injector and Hilt's view model factory run against hand-built answers.
 */
package com.telmedor.money.home.view

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.biometrics.enrollment.domain.ConsumePendingBiometricPromptUseCase
import com.telmedor.foundation.biometrics.enrollment.domain.IsPostNotificationPermissionResolvedUseCase
import com.telmedor.foundation.biometrics.enrollment.domain.PeekPendingBiometricPromptUseCase
import com.telmedor.foundation.biometrics.enrollment.domain.PersistCredentialsUseCase
import com.telmedor.foundation.biometrics.enrollment.domain.SkipBiometricsSetupUseCase
import com.telmedor.foundation.biometrics.vm.HomeBiometricsPromptViewModel
import com.telmedor.foundation.comms.catalog.PushNotificationsCatalog
import com.telmedor.foundation.login.domain.RequestOnboardingStatusUseCaseImpl
import com.telmedor.foundation.login.domain.ResolveNEOResultUseCaseImpl
import com.telmedor.foundation.login.model.NetworkLoginRepository
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.foundation.session.RoleType
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.foundation.time.TodayProvider
import com.telmedor.environment.di.EnvironmentProviderEntryPoint
import com.telmedor.home.R
import com.telmedor.money.banking.data.ConsumerBankingAccountsRepositoryImpl
import com.telmedor.money.banking.domain.useCase.ConsumerBankingAccountsUseCaseImpl
import com.telmedor.money.banking.lifeaftergusto.data.splash.LifeAfterGustoSplashStore
import com.telmedor.money.banking.lifeaftergusto.domain.useCase.LifeAfterGustoEligibilityUseCase
import com.telmedor.money.banking.lifeaftergusto.vm.HomeLifeAfterGustoSplashViewModel
import com.telmedor.money.banking.lifeaftergusto.vm.delegate.lifeAfterGustoSurfaceDelegate
import com.telmedor.money.banking.roundUpSavings.analytics.RoundUpSavingsAnalyticsImpl
import com.telmedor.money.environment.AppEnvironmentConfigProvider
import com.telmedor.money.home.analytics.HomeAnalytics
import com.telmedor.money.home.domain.UserVerificationStateUseCaseImpl
import com.telmedor.money.home.model.NetworkHomeRepository
import com.telmedor.money.home.vm.GustoHomeViewModel
import com.telmedor.todo.analytics.TodoCatalog
import com.telmedor.todo.model.TodoCategory
import com.telmedor.todo.usecase.DismissTodosUseCase
import com.telmedor.todo.usecase.GetMobileCompatibleTodosUseCase
import com.telmedor.todo.vm.MobileTodoViewModel
import com.telmedor.ui.views.InformationView
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import org.joda.time.LocalDate
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The employee home opens, asks the server for its features and, when that request fails,
 * stops its refresh spinner and shows the failure in its error banner.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeScreenFragmentTest.HostApp::class)
class HomeScreenFragmentTest {
    /**
     * Started in setUp and shut down in tearDown; its URL becomes both the base URL and the
     * GraphQL endpoint of the network clients.
     */
    private val server = MockWebServer()
    /**
     * Operation names of every request the server has seen, in arrival order. The server's
     * dispatcher thread appends and the test thread reads, so both sides lock on the list itself.
     */
    private val operations = mutableListOf<String>()

    @Before
    fun setUp() {
        // Answers every request, whatever its operation, with the same GraphQL error and null
        // data, so each query the home sends comes back as a failure.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Pulls the operationName value out of the raw JSON body. A body without one, or a
                // name with non-word characters, gives null, which is recorded as an empty string.
                // readUtf8 consumes the body buffer, so it is read only once.
                val operation = Regex("\"operationName\":\"(\\w+)\"").find(request.body.readUtf8())?.groupValues?.get(1)
                synchronized(operations) { operations += operation.orEmpty() }
                return MockResponse().setHeader("Content-Type", "application/json")
                    .setBody("""{"errors":[{"message":"Home is unavailable"}],"data":null}""")
            }
        }
        // Started before its URL is read below, so the base and GraphQL URLs carry the listening
        // port.
        server.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Robolectric's shadow connectivity manager lets the test give the active network the
        // internet capability, so code that inspects the active network's capabilities sees the
        // device as online.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The constructed network object is not kept here; the view model factory below reaches it
        // through require().
        GustoNetwork(
            GustoNetworkClients(
                context = app,
                userAgent = "money-test",
                baseUrl = server.url("/").toString(),
                apolloClientName = "money.test",
                apolloClientVersion = "1.0",
                networkEventListener = object : GustoNetworkEventListener {
                    // Both callbacks do nothing, so an offline or signed-out report from the
                    // network layer has no side effect in this test.
                    override fun onNoInternetConnection() = Unit
                    override fun onUnauthenticatedSession() = Unit
                },
                graphUrl = server.url("/graphql").toString(),
                disableCookiesUnlessOptIn = true,
            ),
        )
        // Analytics get only a context and a version string; the home analytics and the view model
        // read this instance back with require().
        GustoAnalytics.initAnalytics(app, null, null, null, "1.0")
        // The account repository is a proxy whose every method returns null; see lenient() for the
        // cases where that null cannot be used.
        AccountRepository.init(lenient())
        // A bearer token and an employee role make the session signed in before any request is
        // sent; tearDown clears both.
        SessionAuthManager.setBearerToken("token-1")
        SessionAuthManager.setRoleId("role-1", RoleType.EMPLOYEE)
    }

    @After
    fun tearDown() {
        // The session lives on a shared object rather than per test, so it is cleared before the
        // next test sets up its own.
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    @Test
    fun theHomeAsksForItsFeaturesAndShowsTheirFailure() {
        // buildActivity only constructs the activity; no lifecycle method runs until setup below,
        // which leaves room to set the theme and seed the view model first.
        val controller = Robolectric.buildActivity(HostActivity::class.java)
        val activity = controller.get()
        // Material Components widgets in the layout need a Material theme, and it must be set
        // before any view inflates.
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        // Seeding puts a ready home view model in the activity's ViewModelStore, so any later
        // request for that class from the activity's store under the default key returns this
        // instance instead of reaching Hilt's factory.
        seedHomeViewModel(activity)
        // setup runs create, start, postCreate, resume and visible in one call.
        controller.setup()
        val fragment = HomeScreenFragment()
        // commitNow attaches the fragment synchronously, so its view exists for the lookups below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // Polls until the server has recorded the HomepageFeatures operation, reading the list
        // under the same lock the dispatcher thread writes with.
        waitFor { synchronized(operations) { "HomepageFeatures" in operations } }
        val banner = fragment.requireView().findViewById<InformationView>(R.id.infv_error_message)
        // The failed response travels from a server thread through background work to the main
        // looper, so visibility is polled rather than asserted at once.
        waitFor { banner.visibility == View.VISIBLE }
        // After the failure the pull-to-refresh spinner must have stopped; the cast is needed
        // because the lookup asks only for a View.
        assertTrue(fragment.requireView().findViewById<View>(R.id.srl_refresh).let {
            !(it as androidx.swiperefreshlayout.widget.SwipeRefreshLayout).isRefreshing
        })
        // The notifications icon stays visible even though the features request failed.
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.iv_notifications).visibility)
    }

    /** The shared home view model from the same parts as its factory, minus the device keystore. */
    private fun seedHomeViewModel(activity: FragmentActivity) {
        // The factory ignores modelClass and always builds the home view model. The unchecked cast
        // holds only because the lookup at the end asks for that same class.
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // One repository instance feeds both the view model and the verification-state use
                // case.
                val repo = NetworkHomeRepository(GustoNetwork.require(), DefaultDispatcherProvider)
                // The onboarding-status use case is built once and shared between the view model
                // and the verification-state use case.
                val onboardingStatus = RequestOnboardingStatusUseCaseImpl(
                    NetworkLoginRepository(GustoNetwork.require(), GustoNetwork.require(), DefaultDispatcherProvider),
                )
                // bankingProgramDetailsUseCase and the verification-state use case's second
                // argument come from unused(), so the test fails with "not used: <method>" if the
                // home path calls either.
                return GustoHomeViewModel(
                    app = activity.application,
                    dispatchers = DefaultDispatcherProvider,
                    repo = repo,
                    homeAnalytics = HomeAnalytics(GustoAnalytics.require()),
                    pushAnalytics = PushNotificationsCatalog.require(),
                    roundUpAnalytics = RoundUpSavingsAnalyticsImpl(),
                    bankingAccountsUseCase = ConsumerBankingAccountsUseCaseImpl(
                        repo = ConsumerBankingAccountsRepositoryImpl(apolloService = GustoNetwork.require()),
                    ),
                    accountRepo = AccountRepository.require(),
                    bankingProgramDetailsUseCase = unused(),
                    requestOnboardingStatusUseCase = onboardingStatus,
                    resolveNEOResultUseCase = ResolveNEOResultUseCaseImpl(),
                    userVerificationStateUseCase = UserVerificationStateUseCaseImpl(repo, unused(), onboardingStatus),
                    gustoAnalytics = GustoAnalytics.require(),
                    lifeAfterGusto = lifeAfterGustoSurfaceDelegate(),
                ) as T
            }
        })[GustoHomeViewModel::class.java]
    }

    /**
     * Loops until condition holds, or throws IllegalStateException with "condition not reached"
     * once ten wall-clock seconds pass. Each round advances Robolectric's main looper by 50 ms,
     * running every task due in that span, then sleeps 20 ms of real time so server and background
     * threads can progress. At 20 ms or more per round, that allows at most about 500 rounds.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10)
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "condition not reached" }
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** The application component answers Hilt's fragment context setting and the app's environments. */
    class HostApp : Application(), GeneratedComponentManager<Any> {
        /**
         * One config provider per application instance; every getEnvConfigProvider call hands out
         * this same object.
         */
        private val environments = AppEnvironmentConfigProvider()

        /**
         * Each call builds a new proxy for Hilt's fragment context flag entry point and the
         * environment entry point. getEnvConfigProvider returns the shared provider, and every
         * other method gets an empty Boolean set. The flag entry point is nested, so Class.forName
         * needs the $ separator in its name.
         */
        override fun generatedComponent(): Any = component(
            GeneratedComponent::class.java,
            Class.forName("dagger.hilt.android.flags.FragmentGetContextFix\$FragmentGetContextFixEntryPoint"),
            EnvironmentProviderEntryPoint::class.java,
        ) { name, _ -> if (name == "getEnvConfigProvider") environments else emptySet<Boolean>() }
    }

    /**
     * Hosts the fragment in place of the Hilt component tree: the fragment is injected through its
     * generated injector and its Hilt view models come from their constructors.
     */
    class HostActivity : FragmentActivity(), GeneratedComponentManager<Any> {
        private val viewModels: Map<Class<*>, () -> ViewModel> = mapOf(
            HomeBiometricsPromptViewModel::class.java to {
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
            HomeLifeAfterGustoSplashViewModel::class.java to {
                HomeLifeAfterGustoSplashViewModel(
                    object : LifeAfterGustoSplashStore {
                        override suspend fun hasBeenShown() = Result.success(true)
                        override suspend fun markShown() = Result.success(true)
                    },
                    object : LifeAfterGustoEligibilityUseCase {
                        override suspend fun invoke() = Result.success(false)
                    },
                )
            },
            MobileTodoViewModel::class.java to {
                MobileTodoViewModel(
                    object : GetMobileCompatibleTodosUseCase {
                        override suspend fun invoke(supportedCategories: List<TodoCategory>?) = emptyList<com.telmedor.todo.model.Todo>()
                    },
                    object : DismissTodosUseCase {
                        override suspend fun invoke(ids: List<String>) = Result.success(Unit)
                    },
                    object : TodayProvider {
                        override fun today(): LocalDate = LocalDate(2026, 12, 15)
                    },
                    TodoCatalog.require(),
                )
            },
        )

        /**
         * The ViewModelComponent proxy answers getHiltViewModelMap by wrapping each constructor
         * above in a Provider that builds a new view model per get(); every other method gets an
         * empty map.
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
            // The builder returns the component from build and itself from any other method, so
            // chained setter calls keep working. It is lateinit because the answer refers to
            // builder before assignment; that answer runs only after the assignment.
            lateinit var builder: ViewModelComponentBuilder
            builder = component(ViewModelComponentBuilder::class.java) { name, _ ->
                if (name == "build") viewModelComponent else builder
            } as ViewModelComponentBuilder
            builder
        }

        /**
         * Built on first use and then shared by every fragment this activity injects. keys marks
         * every class in viewModels as a Hilt view model. InternalFactoryFactory's declared
         * constructor is not public, so it is opened by reflection; single() throws unless there
         * is exactly one.
         */
        private val fragmentComponent: Any by lazy {
            val keys = viewModels.mapValues { true }
            val factoryFactory = DefaultViewModelFactories.InternalFactoryFactory::class.java.declaredConstructors.single()
                .apply { isAccessible = true }
                .newInstance(keys, viewModelComponentBuilder)
            component(
                GeneratedComponent::class.java,
                dagger.hilt.android.components.FragmentComponent::class.java,
                HomeScreenFragment_GeneratedInjector::class.java,
                DefaultViewModelFactories.FragmentEntryPoint::class.java,
            ) { name, args ->
                when (name) {
                    "injectHomeScreenFragment" -> {
                        // Sets the fragment's two injected members to throwing proxies, so
                        // reaching the accounts view factory or the biometrics handler fails with
                        // "not used".
                        val fragment = args!![0] as HomeScreenFragment
                        HomeScreenFragment_MembersInjector.injectAccountsDataViewFactory(fragment, unused())
                        HomeScreenFragment_MembersInjector.injectBiometricsHandler(fragment, unused())
                    }
                    "getHiltInternalFactoryFactory" -> factoryFactory
                    else -> error("not used: $name")
                }
            }
        }

        /**
         * The entry point's only use here returns a fresh fragment component builder. Its build
         * hands back the shared fragmentComponent, and its other methods return the builder
         * itself.
         */
        override fun generatedComponent(): Any = component(
            GeneratedComponent::class.java,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint::class.java,
        ) { _, _ ->
            lateinit var builder: Any
            builder = component(dagger.hilt.android.internal.builders.FragmentComponentBuilder::class.java) { name, _ ->
                if (name == "build") fragmentComponent else builder
            }
            builder
        }
    }

    private companion object {
        /**
         * Creates one proxy that implements every given interface. toString, hashCode and equals
         * are answered here, with equality by identity, so proxies work in maps and logs. Every
         * other call goes to answer with its method name and arguments; the reflection API passes
         * null arguments for a method that has none. Overloads are told apart only by name.
         */
        fun component(vararg types: Class<*>, answer: (String, Array<Any?>?) -> Any?): Any =
            Proxy.newProxyInstance(HomeScreenFragment::class.java.classLoader, types) { proxy, method, args ->
                when (method.name) {
                    "toString" -> "component"
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args?.get(0)
                    else -> answer(method.name, args)
                }
            }

        /**
         * A proxy of T whose every call, toString included, throws IllegalStateException "not
         * used: <method>". The reified T lets the interface class be read at the call site.
         */
        inline fun <reified T> unused(): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
                error("not used: ${method.name}")
            } as T

        /**
         * A proxy of T that returns null from every call, equals and hashCode included. A method
         * with a primitive return type then throws NullPointerException, as the reflection proxy
         * rules require.
         */
        inline fun <reified T> lenient(): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T
    }
}
