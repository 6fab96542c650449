/*
 * Launches ApplicationBlockerActivity through ActivityScenario and checks which texts it shows and
 * how it handles back. HostApp stands in for Hilt's generated components with reflection proxies
 * built by `component`. generatedComponent yields a retained-component builder, whose built
 * component hands out activity component builders. Each built activity component injects nothing
 * and supplies a view model factory that knows only LoginViewModel. `component` answers toString,
 * hashCode and equals itself and passes every other method name to a lambda. `unused` makes
 * proxies that throw on any call, so touching a dependency the test does not provide fails with
 * its method name.
 */
package com.telmedor.money.unsupportedRole.view

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.analytics.interfaces.ComposePreviewGustoAnalytics
import com.telmedor.foundation.login.catalog.login.LoginCatalog
import com.telmedor.foundation.login.vm.LoginViewModel
import com.telmedor.money.R
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The blocker shows the reason it was opened for and cannot be left with back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationBlockerActivityTest.HostApp::class)
class ApplicationBlockerActivityTest {
    /**
     * The "blockerType" extra carries the enum's ordinal, not its name.
     */
    @Test
    fun unverifiedEmployeeBlockerExplainsTheWaitAndIgnoresBack() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ApplicationBlockerActivity::class.java)
            .putExtra("blockerType", ApplicationBlocker.EMPLOYEE_NOT_VERIFIED.ordinal)
        ActivityScenario.launch<ApplicationBlockerActivity>(intent).use { scenario ->
            scenario.onActivity { activity ->
                assertEquals(activity.getString(R.string.unverified_employee_title), activity.findViewById<TextView>(R.id.tv_title).text)
                assertEquals(activity.getString(R.string.unverified_employee_details), activity.findViewById<TextView>(R.id.tv_description).text)
                // Sends back through the dispatcher; because the activity is not finishing
                // afterwards, some callback must have consumed the back press.
                activity.onBackPressedDispatcher.onBackPressed()
                assertFalse(activity.isFinishing)
            }
        }
    }

    @Test
    fun withoutAReasonTheBlockerIsForAnUnsupportedRole() {
        // Launched with no extras, so no blocker type is given.
        ActivityScenario.launch(ApplicationBlockerActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                assertEquals(activity.getString(R.string.unsupported_role_title), activity.findViewById<TextView>(R.id.tv_title).text)
            }
        }
    }

    /** Stands in for the Hilt component tree: only the login view model is needed here. */
    class HostApp : Application(), GeneratedComponentManager<Any> {
        /**
         * Its keys become both the view model keys and the view model map. LoginViewModel gets 17
         * throwing proxies and one real catalog lookup, so the blocker screen must not call into
         * any of the proxied dependencies.
         */
        private val viewModels: Map<Class<*>, () -> ViewModel> = mapOf(
            LoginViewModel::class.java to {
                LoginViewModel(
                    unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(),
                    unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(),
                    LoginCatalog.require(ComposePreviewGustoAnalytics()),
                )
            },
        )

        /**
         * Lazy, so every activity component shares one builder. Its component answers
         * getHiltViewModelMap with providers that call the creation lambda on each get, and
         * returns an empty map for every other method.
         */
        private val viewModelComponentBuilder: ViewModelComponentBuilder by lazy {
            val viewModelComponent = component(
                GeneratedComponent::class.java,
                dagger.hilt.android.components.ViewModelComponent::class.java,
                Class.forName("dagger.hilt.android.internal.lifecycle.HiltViewModelFactory\$ViewModelFactoriesEntryPoint"),
            ) { name, _ ->
                if (name == "getHiltViewModelMap") viewModels.mapValues { (_, create) -> Provider<ViewModel> { create() } } else emptyMap<Class<*>, Any>()
            }
            // lateinit lets the lambda return the builder itself for its setter calls; only
            // "build" returns the component.
            lateinit var builder: ViewModelComponentBuilder
            builder = component(ViewModelComponentBuilder::class.java) { name, _ ->
                if (name == "build") viewModelComponent else builder
            } as ViewModelComponentBuilder
            builder
        }

        /**
         * Builds the activity component the injector asks for; any method not listed fails with
         * "not used" and its name.
         */
        private fun activityComponent(): Any {
            // Maps every view model class to true.
            val keys = viewModels.mapValues { true }
            // Reaches the factory factory through its single declared constructor, made
            // accessible, passing the keys and the shared builder.
            val factoryFactory = DefaultViewModelFactories.InternalFactoryFactory::class.java.declaredConstructors.single()
                .apply { isAccessible = true }
                .newInstance(keys, viewModelComponentBuilder)
            return component(
                GeneratedComponent::class.java,
                dagger.hilt.android.components.ActivityComponent::class.java,
                ApplicationBlockerActivity_GeneratedInjector::class.java,
                DefaultViewModelFactories.ActivityEntryPoint::class.java,
                Class.forName("dagger.hilt.android.internal.lifecycle.HiltViewModelFactory\$ActivityCreatorEntryPoint"),
            ) { name, _ ->
                when (name) {
                    "injectApplicationBlockerActivity" -> Unit
                    "getHiltInternalFactoryFactory" -> factoryFactory
                    "getViewModelKeys" -> keys
                    "getViewModelComponentBuilder" -> viewModelComponentBuilder
                    else -> error("not used: $name")
                }
            }
        }

        /**
         * Each call on the entry point returns a new retained-component builder proxy. Builder
         * calls other than "build" return the builder, and "build" creates a component with its
         * own RetainedLifecycleImpl.
         */
        override fun generatedComponent(): Any = component(
            GeneratedComponent::class.java,
            Class.forName("$RETAINED_MANAGER\$ActivityRetainedComponentBuilderEntryPoint"),
        ) { _, _ ->
            lateinit var builder: Any
            builder = component(dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder::class.java) { name, _ ->
                if (name != "build") {
                    builder
                } else {
                    // One lifecycle per built retained component, returned for
                    // getActivityRetainedLifecycle; every other call on that component returns a
                    // fresh activity component builder.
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
         * "activity" casts its first argument to Activity, which throws if it is not one, and
         * returns the builder; any other call, such as build, returns a new activity component.
         */
        private fun activityComponentBuilder(): Any {
            lateinit var builder: Any
            builder = component(dagger.hilt.android.internal.builders.ActivityComponentBuilder::class.java) { name, args ->
                if (name == "activity") builder.also { args!![0] as Activity } else activityComponent()
            }
            return builder
        }
    }

    private companion object {
        const val RETAINED_MANAGER = "dagger.hilt.android.internal.managers.ActivityRetainedComponentManager"

        /**
         * Proxies use the activity's class loader so the generated injector and Hilt interfaces
         * resolve. hashCode and equals use identity, so each proxy equals only itself.
         */
        fun component(vararg types: Class<*>, answer: (String, Array<Any?>?) -> Any?): Any =
            Proxy.newProxyInstance(ApplicationBlockerActivity::class.java.classLoader, types) { proxy, method, args ->
                when (method.name) {
                    "toString" -> "component"
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args?.get(0)
                    else -> answer(method.name, args)
                }
            }

        /**
         * Reified so the proxy implements T; java.lang.reflect.Proxy accepts only interfaces, so T
         * must be one.
         */
        inline fun <reified T> unused(): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
                error("not used: ${method.name}")
            } as T
    }
}
