/*
 * Launches the navigation activity under Robolectric against a local GraphQL server and follows
 * where its nav graph goes for a signed-in, unverified employee. setUp answers two operations with
 * canned data and everything else with an error, points the network layer at the server and signs
 * in. Each test builds the activity with buildNavActivity, which seeds the home view model, then
 * drives the lifecycle and polls with waitFor. HostApp answers each Hilt lookup the activity and
 * its home fragment make, from the retained component down to the fragment injector, with proxies
 * made by component(). tearDown destroys every activity built.
 */
package com.telmedor.money.navigation

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.telmedor.android.launchers.SharedActivityContract
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.comms.catalog.PushNotificationsCatalog
import com.telmedor.foundation.login.domain.ResolveNEOResultUseCaseImpl
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.foundation.session.RoleType
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.foundation.session.domain.ObserveCurrentRoleUseCase
import com.telmedor.foundation.roleswitcher.domain.FindRoleUseCase
import com.telmedor.foundation.roleswitcher.domain.IsCurrentRoleUseCase
import com.telmedor.foundation.roleswitcher.domain.UpdateSessionUseCase
import com.telmedor.foundation.roleswitcher.domain.SwitchRoleUseCase
import com.telmedor.manifest.nav.di.ManifestDeepLinkHolderImpl
import com.telmedor.money.R
import com.telmedor.money.banking.lifeaftergusto.vm.delegate.lifeAfterGustoSurfaceDelegate
import com.telmedor.money.banking.roundUpSavings.analytics.RoundUpSavingsAnalyticsImpl
import com.telmedor.money.home.analytics.HomeAnalytics
import com.telmedor.money.home.domain.UserVerificationStateUseCaseImpl
import com.telmedor.money.home.model.NetworkHomeRepository
import com.telmedor.money.home.vm.GustoHomeViewModel
import com.telmedor.money.navigation.vm.RoleNavViewModel
import com.telmedor.money.registerWalletLaunchers
import com.telmedor.foundation.login.domain.RequestOnboardingStatusUseCaseImpl
import com.telmedor.foundation.login.model.NetworkLoginRepository
import com.telmedor.environment.di.EnvironmentProviderEntryPoint
import com.telmedor.foundation.biometrics.enrollment.domain.ConsumePendingBiometricPromptUseCase
import com.telmedor.foundation.biometrics.enrollment.domain.IsPostNotificationPermissionResolvedUseCase
import com.telmedor.foundation.biometrics.enrollment.domain.PeekPendingBiometricPromptUseCase
import com.telmedor.foundation.biometrics.enrollment.domain.PersistCredentialsUseCase
import com.telmedor.foundation.biometrics.enrollment.domain.SkipBiometricsSetupUseCase
import com.telmedor.foundation.biometrics.vm.HomeBiometricsPromptViewModel
import com.telmedor.foundation.time.TodayProvider
import com.telmedor.money.banking.data.ConsumerBankingAccountsRepositoryImpl
import com.telmedor.money.banking.domain.useCase.ConsumerBankingAccountsUseCaseImpl
import com.telmedor.money.banking.domain.useCase.ConsumerBankingProgramDetailsUseCaseImpl
import com.telmedor.money.banking.data.ConsumerBankingProgramDetailsRepositoryImpl
import com.telmedor.money.banking.lifeaftergusto.data.splash.LifeAfterGustoSplashStore
import com.telmedor.money.banking.lifeaftergusto.domain.useCase.LifeAfterGustoEligibilityUseCase
import com.telmedor.money.banking.lifeaftergusto.vm.HomeLifeAfterGustoSplashViewModel
import com.telmedor.money.environment.AppEnvironmentConfigProvider
import com.telmedor.money.home.view.HomeScreenFragment
import com.telmedor.money.home.view.HomeScreenFragment_GeneratedInjector
import com.telmedor.money.home.view.HomeScreenFragment_MembersInjector
import com.telmedor.todo.analytics.TodoCatalog
import com.telmedor.todo.model.Todo
import com.telmedor.todo.model.TodoCategory
import com.telmedor.todo.usecase.DismissTodosUseCase
import com.telmedor.todo.usecase.GetMobileCompatibleTodosUseCase
import com.telmedor.todo.vm.MobileTodoViewModel
import dagger.hilt.android.internal.managers.FragmentComponentManager
import org.joda.time.LocalDate
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.coroutines.flow.flowOf
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The launcher activity starts its top-level graph at the loading screen and, for a signed-in
 * employee the server does not report as verified, moves on to the verification blocker with the
 * bottom tabs such an employee may use.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NavActivityTest.HostApp::class)
class NavActivityTest {
    /**
     * Started in setUp; its URL becomes both the base URL and the GraphQL endpoint of the network
     * clients.
     */
    private val server = MockWebServer()
    /**
     * Every controller buildNavActivity returns, so tearDown can take each one down even when a
     * test fails midway.
     */
    private val started = mutableListOf<ActivityController<NavActivity>>()

    @Before
    fun setUp() {
        // Routes by GraphQL operation name. The verification query reports the employee
        // unverified, and the tab bar query offers pay, wallet and time off. Any other operation
        // gets an error with null data.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Reads the operationName from the JSON body; a missing or non-word name yields
                // null, which falls to the error branch.
                val operation = Regex("\"operationName\":\"(\\w+)\"").find(request.body.readUtf8())?.groupValues?.get(1)
                val body = when (operation) {
                    "EmployeeVerification" -> """{"data":{"employee":{"isVerified":false,"uuid":"ee-1"}}}"""
                    "UserTabBarStatus" -> """{"data":{"employee":{"isVerified":false,"isMobileTimeTracker":false,"hasMobileTimeOff":true,""" +
                        """"hasPayTab":true,"hasWalletTab":true,"benefitsNavEnabled":false,"hasInternalBenefits":false,""" +
                        """"hasExpenseAppAccessCapability":false},"hasMembersPerks":false,"scheduledModal":{"type":"NONE"}}}"""
                    else -> """{"errors":[{"message":"not answered here"}],"data":null}"""
                }
                // Every answer is marked as JSON, whichever branch produced it.
                return MockResponse().setHeader("Content-Type", "application/json").setBody(body)
            }
        }
        server.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Gives the active network the internet capability, so checks on its capabilities see the
        // device online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The network object is not kept; the view model factory reaches it with require().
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
        // The account repository is a proxy that answers null to every call.
        AccountRepository.init(lenient())
        SessionAuthManager.setBearerToken("token-1")
        // A token and an employee role make the session signed in; tearDown clears them.
        SessionAuthManager.setRoleId("role-1", RoleType.EMPLOYEE)
        // Called in setUp, before any NavActivity is built in a test.
        registerWalletLaunchers()
    }

    @After
    fun tearDown() {
        // A live NavActivity follows the session, which outlives the test.
        started.forEach { it.pause().stop().destroy() }
        // Cleared only after every activity is destroyed, so no live activity reacts to the
        // signed-out session.
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    @Test
    fun anUnverifiedEmployeeMovesFromLoadingToTheVerificationBlocker() {
        val controller = buildNavActivity()
        // After create alone the graph already sits at its loading destination; start and resume
        // have not run yet.
        controller.create()
        assertEquals(R.id.loading_home, controller.get().navController.currentDestination?.id)

        // The move to the blocker depends on the server's answers arriving from another thread, so
        // it is polled for.
        controller.start().resume()
        waitFor { controller.get().navController.currentDestination?.id == R.id.verification_blocker }
    }

    @Test
    fun anUnverifiedBankingUserGetsTheHomeWalletAndMoreTabsOnly() {
        val controller = buildNavActivity()
        // setup runs create, start, postCreate, resume and visible in one call.
        controller.setup()
        val menu = controller.get().bottomNavigationView.menu
        // The server offers pay and time off too, but an unverified employee is not shown them.
        waitFor { menu.size() == 3 }
        // The ids are compared as a list, so the menu order matters as well as its contents.
        assertEquals(
            listOf(R.id.product_home, R.id.product_wallet, R.id.feature_more_overflow),
            (0 until menu.size()).map { menu.getItem(it).itemId },
        )
    }

    private fun buildNavActivity(): ActivityController<NavActivity> {
        // The controller is recorded before any lifecycle call so tearDown covers it;
        // buildActivity only constructs the activity.
        val controller = Robolectric.buildActivity(NavActivity::class.java).also { started += it }
        val activity = controller.get()
        // A Material theme must be in place before create inflates Material widgets.
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        // The shared home view model, built from the same parts as its factory except the
        // device-keystore preferences (Robolectric has no keystore).
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            // The factory builds the home view model whatever class is asked for; the cast holds
            // because the lookup below asks for that class. Any later request for this class from
            // the activity's store under the default key gets this instance.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // One repository and one onboarding-status use case are each shared between the
                // view model and the verification-state use case.
                val repo = NetworkHomeRepository(GustoNetwork.require(), DefaultDispatcherProvider)
                val onboardingStatus = RequestOnboardingStatusUseCaseImpl(
                    NetworkLoginRepository(GustoNetwork.require(), GustoNetwork.require(), DefaultDispatcherProvider),
                )
                // The program details use case runs over the network on the IO dispatcher. Its
                // query is not one the dispatcher above answers with data, so it comes back as a
                // GraphQL error. Only the verification use case's second argument throws if
                // touched.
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
                    bankingProgramDetailsUseCase = ConsumerBankingProgramDetailsUseCaseImpl(
                        repo = ConsumerBankingProgramDetailsRepositoryImpl(GustoNetwork.require(), DefaultDispatcherProvider.io()),
                    ),
                    requestOnboardingStatusUseCase = onboardingStatus,
                    resolveNEOResultUseCase = ResolveNEOResultUseCaseImpl(),
                    userVerificationStateUseCase = UserVerificationStateUseCaseImpl(repo, unused(), onboardingStatus),
                    gustoAnalytics = GustoAnalytics.require(),
                    lifeAfterGusto = lifeAfterGustoSurfaceDelegate(),
                ) as T
            }
        })[GustoHomeViewModel::class.java]

        // Returned with no lifecycle run yet, so each test chooses how far to drive it.
        return controller
    }

    /**
     * Polls until condition holds, failing with IllegalStateException after ten wall-clock
     * seconds. Each round runs the main-looper tasks due within the next 50 ms of Robolectric
     * time. It then sleeps 20 ms of real time so the server and IO threads can answer.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10)
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "condition not reached" }
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /**
     * Stands in for the Hilt component tree: the activity is injected through its generated
     * injector and its view models come from the same factories Hilt would use.
     */
    class HostApp : Application(), GeneratedComponentManager<Any> {
        private val viewModels: Map<Class<*>, () -> ViewModel> = mapOf(
            RoleNavViewModel::class.java to {
                RoleNavViewModel(object : ObserveCurrentRoleUseCase {
                    override fun invoke() = flowOf(null)
                })
            },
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
                        override suspend fun invoke(supportedCategories: List<TodoCategory>?) = emptyList<Todo>()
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
         * One view-model component per application, built on first use. getHiltViewModelMap
         * returns the constructors above as Providers that build a new view model per get(), and
         * every other method gets an empty map.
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
         * The builder returns the shared component from build and itself from any other method, so
         * chained setters work. The answer reads the lazy property itself; that read happens only
         * after the lazy value is stored, so it returns the same builder.
         */
        private val viewModelComponentBuilder: ViewModelComponentBuilder by lazy {
            component(ViewModelComponentBuilder::class.java) { name, _ ->
                if (name == "build") viewModelComponent else viewModelComponentBuilder
            } as ViewModelComponentBuilder
        }

        /**
         * Builds a new activity component, with a new internal factory factory, on every call.
         * keys marks every class in viewModels as a Hilt view model. The factory factory's
         * non-public constructor is opened by reflection, and single() throws unless there is
         * exactly one. The proxy answers injection, the factory lookups, the view-model keys and
         * builder, and fragment builders; any other method throws "not used".
         */
        private fun activityComponent(): Any {
            val keys = viewModels.mapValues { true }
            val factoryFactory = DefaultViewModelFactories.InternalFactoryFactory::class.java.declaredConstructors.single()
                .apply { isAccessible = true }
                .newInstance(keys, viewModelComponentBuilder)
            return component(
                GeneratedComponent::class.java,
                dagger.hilt.android.components.ActivityComponent::class.java,
                NavActivity_GeneratedInjector::class.java,
                DefaultViewModelFactories.ActivityEntryPoint::class.java,
                FragmentComponentManager.FragmentComponentBuilderEntryPoint::class.java,
                Class.forName("dagger.hilt.android.internal.lifecycle.HiltViewModelFactory\$ActivityCreatorEntryPoint"),
            ) { name, args ->
                when (name) {
                    "injectNavActivity" -> inject(args!![0] as NavActivity)
                    "getHiltInternalFactoryFactory" -> factoryFactory
                    "getViewModelKeys" -> keys
                    "getViewModelComponentBuilder" -> viewModelComponentBuilder
                    "fragmentComponentBuilder" -> fragmentComponentBuilder(factoryFactory)
                    else -> error("not used: $name")
                }
            }
        }

        /** The home screen the bottom tabs open: injected through its generated injector. */
        private fun fragmentComponentBuilder(factoryFactory: Any): Any {
            // Each fragment builder gets its own fragment component, which shares the activity
            // component's factory factory. Injecting the home fragment sets its accounts view
            // factory and biometrics handler to proxies that throw when used.
            val fragmentComponent = component(
                GeneratedComponent::class.java,
                dagger.hilt.android.components.FragmentComponent::class.java,
                HomeScreenFragment_GeneratedInjector::class.java,
                DefaultViewModelFactories.FragmentEntryPoint::class.java,
            ) { name, args ->
                when (name) {
                    "injectHomeScreenFragment" -> {
                        HomeScreenFragment_MembersInjector.injectAccountsDataViewFactory(args!![0] as HomeScreenFragment, unused())
                        HomeScreenFragment_MembersInjector.injectBiometricsHandler(args[0] as HomeScreenFragment, unused())
                    }
                    "getHiltInternalFactoryFactory" -> factoryFactory
                    else -> error("not used: $name")
                }
            }
            // lateinit because the builder's answer returns the builder itself for every method
            // but build, and that answer runs only after assignment.
            lateinit var builder: Any
            builder = component(dagger.hilt.android.internal.builders.FragmentComponentBuilder::class.java) { name, _ ->
                if (name == "build") fragmentComponent else builder
            }
            return builder
        }

        private fun inject(activity: NavActivity) {
            // The onboarding and role-picker contracts get NoLaunch, so registering them launches
            // nothing.
            NavActivity_MembersInjector.injectNeoActivityContract(activity, NoLaunch)
            NavActivity_MembersInjector.injectRolePickerActivityContract(activity, NoLaunch)
            // The in-app messenger throws "not used" on any call.
            NavActivity_MembersInjector.injectInAppMessenger(activity, unused())
            // One FindRoleUseCase instance is shared by the switch-role use case and the
            // activity's own field. The repositories and session pieces beneath them are throwing
            // proxies, so a role lookup or switch would fail the test.
            val findRole = FindRoleUseCase(unused())
            NavActivity_MembersInjector.injectSwitchRoleUseCase(activity, SwitchRoleUseCase(IsCurrentRoleUseCase(unused()), findRole, UpdateSessionUseCase(unused(), { unused() }, unused())))
            NavActivity_MembersInjector.injectFindRoleUseCase(activity, findRole)
            // The manifest deep link holder is the real implementation.
            NavActivity_MembersInjector.injectManifestDeepLinkHolder(activity, ManifestDeepLinkHolderImpl())
        }

        /**
         * One environment provider per application instance, handed out on every
         * getEnvConfigProvider call.
         */
        private val environments = AppEnvironmentConfigProvider()

        /**
         * The proxy implements the retained builder entry point, the fragment context flag entry
         * point and the environment entry point. The flag method gets an empty set and the
         * environment method gets the shared provider. The when has no else branch, so every other
         * name falls through and returns a new retained component builder.
         */
        override fun generatedComponent(): Any = component(
            GeneratedComponent::class.java,
            Class.forName("$RETAINED_MANAGER\$ActivityRetainedComponentBuilderEntryPoint"),
            Class.forName("dagger.hilt.android.flags.FragmentGetContextFix\$FragmentGetContextFixEntryPoint"),
            EnvironmentProviderEntryPoint::class.java,
        ) { name, _ ->
            when (name) {
                "getDisableFragmentGetContextFix" -> return@component emptySet<Boolean>()
                "getEnvConfigProvider" -> return@component environments
            }
            // The retained builder returns itself from every method but build. Each build makes a
            // new RetainedLifecycleImpl and a retained component whose lifecycle method returns
            // that lifecycle. Every other method of that component returns a fresh activity
            // component builder.
            lateinit var builder: Any
            builder = component(dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder::class.java) { name, _ ->
                if (name != "build") {
                    builder
                } else {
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

        /**
         * Its activity method checks that the argument is an Activity, throwing ClassCastException
         * otherwise, and returns the builder. Any other method, build included, returns a new
         * component from activityComponent().
         */
        private fun activityComponentBuilder(): Any {
            lateinit var builder: Any
            builder = component(dagger.hilt.android.internal.builders.ActivityComponentBuilder::class.java) { name, args ->
                when (name) {
                    "activity" -> builder.also { args!![0] as Activity }
                    else -> activityComponent()
                }
            }
            return builder
        }
    }

    /** The onboarding and role-picker hand-offs the activity registers at start; nothing is launched here. */
    private object NoLaunch : SharedActivityContract {
        /**
         * No arguments are passed on; every call gets an empty bundle.
         */
        override fun argBundle(args: Map<String, Any?>): Bundle = Bundle()

        /**
         * The contract builds an empty Intent, and parseResult wraps whatever code and intent come
         * back without reading them.
         */
        override fun create(activity: ComponentActivity) = object : ActivityResultContract<Bundle, ActivityResult>() {
            override fun createIntent(context: Context, input: Bundle) = Intent()

            override fun parseResult(resultCode: Int, intent: Intent?) = ActivityResult(resultCode, intent)
        }
    }

    private companion object {
        /**
         * Binary-name prefix of Hilt's retained component manager; its nested entry points are
         * loaded by appending $ and their simple name.
         */
        const val RETAINED_MANAGER = "dagger.hilt.android.internal.managers.ActivityRetainedComponentManager"

        /**
         * Makes one proxy for all given interfaces. It answers toString, hashCode and equals
         * itself, with identity equality, and passes every other call's name and arguments (null
         * for none) to answer. Methods are told apart by name only.
         */
        fun component(vararg types: Class<*>, answer: (String, Array<Any?>?) -> Any?): Any =
            Proxy.newProxyInstance(NavActivity::class.java.classLoader, types) { proxy, method, args ->
                when (method.name) {
                    "toString" -> "component"
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args?.get(0)
                    else -> answer(method.name, args)
                }
            }

        /**
         * Throws IllegalStateException "not used: <method>" on any call, toString included.
         */
        inline fun <reified T> unused(): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
                error("not used: ${method.name}")
            } as T

        /**
         * Returns null from every call, so a primitive-returning method, hashCode included, throws
         * NullPointerException.
         */
        inline fun <reified T> lenient(): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T
    }
}
