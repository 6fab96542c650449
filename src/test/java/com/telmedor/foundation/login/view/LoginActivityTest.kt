/*
 * Launches LoginActivity under Robolectric with HostApp as the application, and waits through a
 * Compose rule for the landing screen's buttons. HostApp answers Hilt's generated component
 * lookups with dynamic proxies made by component. generatedComponent leads to a retained component
 * builder, whose retained component hands out an activity component builder. The activity
 * component injects LoginActivity through its generated members injector and supplies the
 * view-model factory pieces. View models come from the viewModels map by class, and dependencies
 * the landing path does not need are proxies that throw on any call.
 */
package com.telmedor.foundation.login.view

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.lifecycle.ViewModel
import androidx.test.core.app.ActivityScenario
import com.telmedor.android.launchers.SharedActivityContract
import com.telmedor.foundation.analytics.LegacyAnalytics
import com.telmedor.foundation.analytics.interfaces.ComposePreviewGustoAnalytics
import com.telmedor.foundation.appinfo.AppBuildInfo
import com.telmedor.foundation.appupdate.domain.GetAppUpdateRequiredUseCase
import com.telmedor.foundation.appupdate.domain.UpdateOutcome
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.biometrics.view.IBiometricsHandler
import com.telmedor.foundation.login.catalog.login.LoginCatalog
import com.telmedor.foundation.login.catalog.login.LoginLegacyAnalytics
import com.telmedor.foundation.login.domain.HasPendingRoleSwitchEventImpl
import com.telmedor.foundation.login.domain.IsFirstLoginUseCaseImpl
import com.telmedor.foundation.login.domain.ResolveUniversalLinkUseCaseImpl
import com.telmedor.foundation.login.domain.navigation.AuthorizationNavigationUseCase
import com.telmedor.foundation.login.domain.navigation.BiometricsSetupNavigationUseCase
import com.telmedor.foundation.login.domain.navigation.DeepLinkNavigationUseCase
import com.telmedor.foundation.login.domain.navigation.DormantAccountNavigationUseCase
import com.telmedor.foundation.login.domain.navigation.ExposedCredentialsNavigationUseCase
import com.telmedor.foundation.login.domain.navigation.LandingNavigationUseCase
import com.telmedor.foundation.login.domain.navigation.LoginBlockerNavigationUseCase
import com.telmedor.foundation.login.domain.navigation.LoginNavigationUseCase
import com.telmedor.foundation.login.domain.navigation.NEOOnboardingNavigationUseCase
import com.telmedor.foundation.login.domain.navigation.OnboardingStatusNavigationUseCase
import com.telmedor.foundation.login.domain.navigation.RolePickerNavigationUseCase
import com.telmedor.foundation.login.domain.navigation.StartupNavigationUseCase
import com.telmedor.foundation.login.domain.navigation.TwoFANavigationUseCase
import com.telmedor.foundation.login.domain.navigation.UserInfoLoadingNavigationUseCase
import com.telmedor.foundation.login.model.LoginPreferencesRepositoryImpl
import com.telmedor.foundation.login.view.landing.LandingScreenTestTags
import com.telmedor.foundation.login.view.loading.vm.InitializationViewModel
import com.telmedor.foundation.login.vm.CoordinatorViewModel
import com.telmedor.foundation.login.vm.DeepLinkResolutionViewModel
import com.telmedor.foundation.login.vm.LoginViewModel
import com.telmedor.onetrust.OneTrustControllerProvider
import com.telmedor.onetrust.controller.IOneTrustController
import com.telmedor.onetrust.controller.OneTrustController
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import java.util.Optional
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * LoginActivity opens through its Hilt base on the start-loading screen and, on a first launch
 * without a deep link, arrives on the landing screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoginActivityTest.HostApp::class)
class LoginActivityTest {
    /**
     * An empty compose rule fits because ActivityScenario launches the activity; the rule only
     * finds the Compose content that activity sets.
     */
    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun firstLaunchShowsTheLandingScreen() {
        // use closes the scenario when the block ends, success or failure.
        ActivityScenario.launch(LoginActivity::class.java).use {
            val signIn = LandingScreenTestTags.SIGN_IN_BUTTON.name
            // Waits up to 10,000 ms for the sign-in tag to appear, since initialization runs
            // before landing and asserting earlier would find no node.
            composeRule.waitUntil(timeoutMillis = 10_000) {
                composeRule.onAllNodesWithTag(signIn).fetchSemanticsNodes().isNotEmpty()
            }
            composeRule.onNodeWithTag(signIn).assertIsDisplayed()
            composeRule.onNodeWithTag(LandingScreenTestTags.ACTIVATE_ACCOUNT_BUTTON.name).assertIsDisplayed()
        }
    }

    /**
     * Stands in for the Hilt component tree: the activity is injected through its generated
     * injector and its view models come from the same factories Hilt would use.
     */
    class HostApp : Application(), GeneratedComponentManager<Any>, OneTrustControllerProvider {
        /**
         * Built lazily on first request, from this application.
         */
        override val oneTrustController: IOneTrustController by lazy { OneTrustController(this) }

        /**
         * Lazy, so getSharedPreferences runs on first use, after the application's base context is
         * attached; in the constructor that call would fail. Each lambda builds a new view model
         * when it is called.
         */
        private val viewModels: Map<Class<*>, () -> ViewModel> by lazy {
            // Unlike the flow test, these dispatchers are the real Main, IO and Default ones,
            // because the activity runs its own coroutines.
            val dispatchers = object : DispatcherProvider {
                override fun main() = Dispatchers.Main
                override fun io() = Dispatchers.IO
                override fun default() = Dispatchers.Default
                override fun unconfined() = Dispatchers.Unconfined
            }
            val prefs = LoginPreferencesRepositoryImpl(getSharedPreferences("login-activity-test", Context.MODE_PRIVATE), dispatchers)
            mapOf(
                CoordinatorViewModel::class.java to {
                    // The same fourteen navigation use cases as the login flow test, over this
                    // application's own preferences, so a fresh install counts as a first launch.
                    CoordinatorViewModel(
                        StartupNavigationUseCase(),
                        DeepLinkNavigationUseCase(IsFirstLoginUseCaseImpl(prefs)),
                        LandingNavigationUseCase(),
                        LoginNavigationUseCase(),
                        DormantAccountNavigationUseCase(LoginNavigationUseCase()),
                        ExposedCredentialsNavigationUseCase(),
                        BiometricsSetupNavigationUseCase(),
                        TwoFANavigationUseCase(),
                        AuthorizationNavigationUseCase(),
                        LoginBlockerNavigationUseCase(),
                        RolePickerNavigationUseCase(),
                        UserInfoLoadingNavigationUseCase(),
                        NEOOnboardingNavigationUseCase(),
                        OnboardingStatusNavigationUseCase(),
                    )
                },
                InitializationViewModel::class.java to {
                    // Both leading steps succeed at once, the update check always answers Allowed
                    // with no further outcomes, the build info is fixed, and analytics calls are
                    // swallowed by lenient.
                    InitializationViewModel(
                        { Result.success(Unit) },
                        { Result.success(Unit) },
                        object : GetAppUpdateRequiredUseCase {
                            override val outcomes = emptyFlow<UpdateOutcome>()

                            override suspend fun invoke(buildNumber: Int, bundleId: String, version: String) =
                                Result.success<UpdateOutcome>(UpdateOutcome.Allowed)
                        },
                        { AppBuildInfo(1, "com.telmedor.money", "1.0") },
                        LoginLegacyAnalytics(LegacyAnalytics()),
                        lenient(),
                    )
                },
                DeepLinkResolutionViewModel::class.java to {
                    // The role-switch check is real; the universal-link resolver and the last
                    // argument are proxies where any call throws.
                    DeepLinkResolutionViewModel(HasPendingRoleSwitchEventImpl(), ResolveUniversalLinkUseCaseImpl(unused()), unused())
                },
                LoginViewModel::class.java to {
                    // The first seventeen dependencies throw on any call, so the landing test
                    // passes only if its path reaches none of them; only the catalog is real.
                    LoginViewModel(
                        unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(),
                        unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(),
                        LoginCatalog.require(ComposePreviewGustoAnalytics()),
                    )
                },
            )
        }

        /**
         * One proxy serves as the view-model component and its factories entry point;
         * getHiltViewModelMap wraps each creator in a Provider, and any other method gets an empty
         * map.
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
         * build returns the view-model component; every other call returns the builder itself, so
         * chained setter calls keep working. The self-reference is read only when a call arrives,
         * after the lazy value is set.
         */
        private val viewModelComponentBuilder: ViewModelComponentBuilder by lazy {
            component(ViewModelComponentBuilder::class.java) { name, _ ->
                if (name == "build") viewModelComponent else viewModelComponentBuilder
            } as ViewModelComponentBuilder
        }

        private fun activityComponent(): Any {
            // The keys are the same classes as viewModels, each mapped to true.
            val keys = viewModels.mapValues { true }
            // The constructor is reached by reflection and made accessible; single() requires
            // exactly one declared constructor and throws otherwise.
            val factoryFactory = DefaultViewModelFactories.InternalFactoryFactory::class.java.declaredConstructors.single()
                .apply { isAccessible = true }
                .newInstance(keys, viewModelComponentBuilder)
            // The activity component answers the injector and the three entry points; any other
            // method fails with an error naming it, so a new lookup shows up at once.
            return component(
                GeneratedComponent::class.java,
                dagger.hilt.android.components.ActivityComponent::class.java,
                LoginActivity_GeneratedInjector::class.java,
                DefaultViewModelFactories.ActivityEntryPoint::class.java,
                Class.forName("dagger.hilt.android.internal.lifecycle.HiltViewModelFactory\$ActivityCreatorEntryPoint"),
            ) { name, args ->
                when (name) {
                    "injectLoginActivity" -> inject(args!![0] as LoginActivity)
                    "getHiltInternalFactoryFactory" -> factoryFactory
                    "getViewModelKeys" -> keys
                    "getViewModelComponentBuilder" -> viewModelComponentBuilder
                    else -> error("not used: $name")
                }
            }
        }

        /**
         * Sets the five injected members directly; the developer activity is absent, and any call
         * on the biometrics handler throws.
         */
        private fun inject(activity: LoginActivity) {
            LoginActivity_MembersInjector.injectNeoActivityClass(activity, NeoContract)
            LoginActivity_MembersInjector.injectDeveloperActivityClass(activity, Optional.empty())
            LoginActivity_MembersInjector.injectBiometricsHandler(activity, unused<IBiometricsHandler>())
            LoginActivity_MembersInjector.injectLoginCatalog(activity, LoginCatalog.require(ComposePreviewGustoAnalytics()))
            LoginActivity_MembersInjector.injectLoginLegacyAnalytics(activity, LoginLegacyAnalytics(LegacyAnalytics()))
        }

        /**
         * Each call returns a new entry point. Its method gives a retained builder that returns
         * itself for every call except build; build makes a retained component holding one
         * lifecycle.
         */
        override fun generatedComponent(): Any = component(
            GeneratedComponent::class.java,
            Class.forName("$RETAINED_MANAGER\$ActivityRetainedComponentBuilderEntryPoint"),
        ) { _, _ ->
            lateinit var builder: Any
            // lateinit lets the handler return builder, which is assigned just below; the handler
            // only runs on later calls, by which time builder is set.
            builder = component(dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder::class.java) { name, _ ->
                if (name != "build") {
                    builder
                } else {
                    // One lifecycle per built retained component, so repeated
                    // getActivityRetainedLifecycle calls on it return the same object.
                    val lifecycle = RetainedLifecycleImpl()
                    component(
                        GeneratedComponent::class.java,
                        dagger.hilt.android.components.ActivityRetainedComponent::class.java,
                        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint::class.java,
                        Class.forName("$RETAINED_MANAGER\$ActivityRetainedLifecycleEntryPoint"),
                    ) { retainedName, _ ->
                        if (retainedName == "getActivityRetainedLifecycle") {
                            lifecycle
                        } else {
                            // Every other method on the retained component returns a new activity
                            // component builder.
                            activityComponentBuilder()
                        }
                    }
                }
            }
            builder
        }

        private fun activityComponentBuilder(): Any {
            lateinit var builder: Any
            // The activity call casts its argument, which fails on a non-Activity, and returns the
            // builder for chaining; build and any other method return a new activity component.
            builder = component(dagger.hilt.android.internal.builders.ActivityComponentBuilder::class.java) { name, args ->
                when (name) {
                    "activity" -> builder.also { args!![0] as Activity }
                    else -> activityComponent()
                }
            }
            return builder
        }
    }

    /** The onboarding hand-off the activity registers at start; nothing is launched here. */
    private object NeoContract : SharedActivityContract {
        /**
         * The args are ignored; every call returns an empty Bundle.
         */
        override fun argBundle(args: Map<String, Any?>): Bundle = Bundle()

        /**
         * The contract's intent is an empty Intent, and its result only wraps the result code and
         * data.
         */
        override fun create(activity: ComponentActivity) = object : ActivityResultContract<Bundle, ActivityResult>() {
            override fun createIntent(context: Context, input: Bundle) = Intent()

            override fun parseResult(resultCode: Int, intent: Intent?) = ActivityResult(resultCode, intent)
        }
    }

    private companion object {
        /**
         * The nested entry-point interfaces are loaded by this name plus a $ and their own name.
         */
        const val RETAINED_MANAGER = "dagger.hilt.android.internal.managers.ActivityRetainedComponentManager"

        /**
         * Object methods get identity answers, so proxies print, hash and compare as themselves;
         * every other method goes to answer with its name and args, which are null for methods
         * without arguments.
         */
        fun component(vararg types: Class<*>, answer: (String, Array<Any?>?) -> Any?): Any =
            Proxy.newProxyInstance(LoginActivity::class.java.classLoader, types) { proxy, method, args ->
                when (method.name) {
                    "toString" -> "component"
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args?.get(0)
                    else -> answer(method.name, args)
                }
            }

        /**
         * Every call throws, including toString, hashCode and equals, since a JDK proxy sends
         * those to the same handler.
         */
        inline fun <reified T> unused(): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
                error("not used: ${method.name}")
            } as T

        /** Analytics sink: every call is accepted and nothing is recorded. */
        inline fun <reified T> lenient(): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T
    }
}
