/*
 * Launches the two-factor login activity under Robolectric with a hand-built host application and
 * checks its SMS code screen against a MockWebServer. setUp gives the shadow network an internet
 * connection and points the network client at the server. It also stores a signed-in account and
 * bearer token in the shared session holders and initializes preferences and analytics, which
 * HostApp later reads through require(). HostApp stands in for Hilt's generated components using
 * reflection proxies, so the activity can be created and injected without a real component graph.
 * One test follows a valid code through the request, the saved remember token and RESULT_OK; the
 * other checks that a five-digit code is refused without any request.
 */
package com.telmedor.money.auth.view.twofactor

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import androidx.activity.ComponentActivity
import android.widget.Button
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.telmedor.android.tools.GustoApplicationPreferences
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.foundation.session.SecurePrefsAccountRepositoryImpl
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.foundation.session.UserAccount
import com.telmedor.money.auth.R
import com.telmedor.android.analytics.NEOAnalytics
import com.telmedor.money.analytics.LoginCatalog
import com.telmedor.money.auth.vm.AccountCreationFlowViewModel
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The SMS code screen of the 2FA login activity: a six-digit code goes through GustoAuthViewModel
 * to the verification endpoint and a verified code closes the activity with RESULT_OK; a code of
 * another length is refused on the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Gusto2FALoginActivityTest.HostApp::class)
class Gusto2FALoginActivityTest {
    private val server = MockWebServer()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Maps the provider to the standard coroutine dispatchers, so work runs on real background
     * threads; this is why the first test polls for its result instead of only idling the main
     * looper.
     */
    private val dispatchers = object : DispatcherProvider {
        override fun main() = Dispatchers.Main
        override fun io() = Dispatchers.IO
        override fun default() = Dispatchers.Default
        override fun unconfined() = Dispatchers.Unconfined
    }

    @Before
    fun setUp() {
        server.start()
        // Robolectric's ConnectivityManager shadow gives the active network the internet
        // capability, so a connectivity check made before a request finds a connection.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Both the REST base URL and the GraphQL URL point at the same mock server, so the
        // verification PUT lands there.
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
        // The account store is backed by a test-only SharedPreferences file. The account saved
        // here starts with no rememberToken, and the first test waits for one to appear.
        val accounts = SecurePrefsAccountRepositoryImpl(context.getSharedPreferences("twofa-test", Context.MODE_PRIVATE), dispatchers)
        accounts.setAccount(UserAccount(id = "1", uuid = "u-1", firstName = "Jane", lastName = "Doe", email = "jane@acme.example"))
        // After init, AccountRepository.require() returns this store, both in the test and in
        // HostApp.accountCreation.
        AccountRepository.init(accounts)
        SessionAuthManager.setBearerToken("token-1")
        // Preferences and analytics must be ready before any launch, because HostApp calls their
        // require() while the activity is being pre-created.
        GustoApplicationPreferences.init(context)
        GustoAnalytics.initAnalytics(context as Application, null, null, null, "1.0")
    }

    @After
    fun tearDown() {
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    private fun launchSmsLogin(): ActivityScenario<Gusto2FALoginActivity> {
        // Builds the launch extras for the SMS variant. launchActivityForResult is used so that
        // scenario.result can later report the result code.
        val extras = Gusto2FALoginActivity.createParameterProvider(isSMS = true, phoneNumber = "5555550100").launcherBundle()
        return ActivityScenario.launchActivityForResult(Intent(context, Gusto2FALoginActivity::class.java).putExtras(extras))
    }

    /**
     * Types a code into the field and presses confirm, the same path a user takes.
     */
    private fun Activity.enterCode(code: String) {
        findViewById<TextInputEditText>(R.id.it_code).setText(code)
        findViewById<Button>(R.id.btn_confirm).performClick()
    }

    @Test
    fun smsCodeIsVerifiedThroughTheViewModelAndClosesTheScreen() {
        // After verification, the remember_device_id value is expected to show up as the stored
        // account's rememberToken.
        server.enqueue(MockResponse().setBody("""{"remember_device_id":"device-7"}"""))
        val scenario = launchSmsLogin()
        // The code is entered with a space. The request body is expected to contain "123456", so
        // the space is removed and the remaining six digits count as a valid code.
        scenario.onActivity { it.enterCode("123 456") }

        // The timed takeRequest returns null if no request arrives within 5 seconds, which the
        // following assertNotNull catches.
        val request = server.takeRequest(5, TimeUnit.SECONDS)
        assertNotNull(request)
        assertEquals("PUT", request!!.method)
        assertEquals("/api/two_factor_authentication", request.path)
        assertTrue(request.body.readUtf8().contains("123456"))

        // The token is saved asynchronously, so the test checks every 20 ms for up to 5 s. Idling
        // the main looper afterwards runs any posted main-thread work, such as finishing the
        // activity, before the result is read.
        val deadline = System.currentTimeMillis() + 5_000
        while (AccountRepository.require().currentAccount()?.rememberToken == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("device-7", AccountRepository.require().currentAccount()?.rememberToken)
        assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
    }

    @Test
    fun codeOfAnotherLengthIsRefusedWithoutARequest() {
        // The error is checked inside the same onActivity block right after the click, so the
        // refusal must happen on the main thread during the click.
        launchSmsLogin().onActivity {
            it.enterCode("12345")
            assertNotNull(it.findViewById<TextInputLayout>(R.id.til_code).error)
        }
        // Idling lets anything the click posted to the main thread run first; a request count
        // still at 0 shows nothing was sent.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, server.requestCount)
    }

    /**
     * Stands in for the Hilt component tree: the activity's injector has nothing to fill. The
     * account-creation view model, which the 2FA screens share but do not use here, is put in the
     * activity's store with inert collaborators (its factory would start the push-token client).
     */
    class HostApp : Application(), GeneratedComponentManager<Any> {
        /**
         * The callback is registered at application start, so every activity gets the view model
         * placed in its store before its own onCreate runs.
         */
        override fun onCreate() {
            super.onCreate()
            registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
                override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
                    val store = (activity as ComponentActivity).viewModelStore
                    // The key follows ViewModelProvider's default key format, so a later lookup of
                    // AccountCreationFlowViewModel returns this instance and its factory is never
                    // called.
                    store.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + AccountCreationFlowViewModel::class.java.canonicalName, accountCreation())
                }
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
                override fun onActivityStarted(activity: Activity) = Unit
                override fun onActivityResumed(activity: Activity) = Unit
                override fun onActivityPaused(activity: Activity) = Unit
                override fun onActivityStopped(activity: Activity) = Unit
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
                override fun onActivityDestroyed(activity: Activity) = Unit
            })
        }

        /**
         * Each inert() infers its interface from the constructor parameter. Any call on those
         * proxies throws, so a test that reaches them fails loudly.
         */
        private fun accountCreation() = AccountCreationFlowViewModel(
            this, AccountRepository.require(), inert(), inert(), inert(), inert(), inert(),
            GustoApplicationPreferences.require(), LoginCatalog.require(), NEOAnalytics(GustoAnalytics.require()),
            inert(), inert(), inert(), inert(), GustoAnalytics.require(),
        )

        /**
         * The activity's Hilt component manager asks the application for its generated component.
         * This proxy implements the retained-manager entry point, found by name, and every call on
         * it returns a new retained builder.
         */
        override fun generatedComponent(): Any = component(
            GeneratedComponent::class.java,
            Class.forName("$RETAINED_MANAGER\$ActivityRetainedComponentBuilderEntryPoint"),
        ) { _, _ -> retainedBuilder() }

        /**
         * The lateinit var lets the handler return the proxy it belongs to, so setter calls chain.
         * build returns a retained component that answers getActivityRetainedLifecycle with one
         * lifecycle per build, and any other method with an activity builder.
         */
        private fun retainedBuilder(): Any {
            lateinit var builder: Any
            builder = component(ActivityRetainedComponentBuilder::class.java) { name, _ ->
                if (name != "build") {
                    builder
                } else {
                    val lifecycle = RetainedLifecycleImpl()
                    component(
                        GeneratedComponent::class.java,
                        dagger.hilt.android.components.ActivityRetainedComponent::class.java,
                        ActivityComponentManager.ActivityComponentBuilderEntryPoint::class.java,
                        Class.forName("$RETAINED_MANAGER\$ActivityRetainedLifecycleEntryPoint"),
                    ) { retainedName, _ ->
                        if (retainedName == "getActivityRetainedLifecycle") lifecycle else activityBuilder()
                    }
                }
            }
            return builder
        }

        /**
         * The "activity" setter returns the builder itself; any other call, such as build, returns
         * a fresh activity component.
         */
        private fun activityBuilder(): Any {
            lateinit var builder: Any
            builder = component(ActivityComponentBuilder::class.java) { name, _ ->
                if (name == "activity") builder else activityComponent()
            }
            return builder
        }

        private fun activityComponent(): Any {
            // The view-model component builder throws on any use. The factory factory gets an
            // empty key map and this builder, created through its single declared constructor made
            // accessible.
            val viewModelBuilder = component(ViewModelComponentBuilder::class.java) { _, _ -> error("no Hilt view models") }
            val factoryFactory = DefaultViewModelFactories.InternalFactoryFactory::class.java.declaredConstructors.single()
                .apply { isAccessible = true }
                .newInstance(emptyMap<Class<*>, Boolean>(), viewModelBuilder)
            // The component proxy turns the injector's inject call into a no-op and hands out the
            // factory factory. Any other method throws with its name.
            return component(
                GeneratedComponent::class.java,
                dagger.hilt.android.components.ActivityComponent::class.java,
                Gusto2FALoginActivity_GeneratedInjector::class.java,
                DefaultViewModelFactories.ActivityEntryPoint::class.java,
            ) { name, _ ->
                when (name) {
                    "injectGusto2FALoginActivity" -> Unit
                    "getHiltInternalFactoryFactory" -> factoryFactory
                    else -> error("not used: $name")
                }
            }
        }
    }

    private companion object {
        /**
         * The name prefix of the nested entry-point interfaces, which are loaded by name with
         * Class.forName.
         */
        const val RETAINED_MANAGER = "dagger.hilt.android.internal.managers.ActivityRetainedComponentManager"

        /**
         * Builds a dynamic proxy that implements every given interface. toString, hashCode and
         * equals are answered here by identity, so proxies behave as distinct objects. Every other
         * method goes to answer with its name and arguments; args is null for methods without
         * parameters.
         */
        fun component(vararg types: Class<*>, answer: (String, Array<Any?>?) -> Any?): Any =
            Proxy.newProxyInstance(HostApp::class.java.classLoader, types) { proxy, method, args ->
                when (method.name) {
                    "toString" -> "component"
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args?.get(0)
                    else -> answer(method.name, args)
                }
            }

        /** A collaborator the screens under test never call. */
        fun inert(type: Class<*>): Any =
            Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> error("not used: ${method.name}") }

        /**
         * Casts to T so call sites can let Kotlin infer the type. T must be an interface, because
         * Proxy.newProxyInstance throws IllegalArgumentException for a class.
         */
        inline fun <reified T : Any> inert(): T = inert(T::class.java) as T
    }
}
