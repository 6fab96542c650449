package com.telmedor.android

import android.app.Application
import android.content.Context
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.telmedor.android.vm.AuthenticatedWebviewViewModel
import com.telmedor.android.vm.AuthenticationWebViewException
import com.telmedor.environment.ApplicationEnvironment
import com.telmedor.environment.ApplicationEnvironmentProvider
import com.telmedor.environment.NetworkConfiguration
import com.telmedor.environment.di.EnvironmentProviderEntryPoint
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = AuthenticatedWebViewTest.HostApp::class)
class AuthenticatedWebViewTest {
    /** Answers the web view's environment entry point (its user agent) the way the Hilt component would. */
    class HostApp : Application(), GeneratedComponentManager<Any> {
        private fun <T> answer(type: Class<T>, value: () -> Any?): T =
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> value() })

        private val environments = answer(ApplicationEnvironmentProvider::class.java) {
            answer(ApplicationEnvironment::class.java) { answer(NetworkConfiguration::class.java) { "test" } }
        }

        override fun generatedComponent(): Any = Proxy.newProxyInstance(
            javaClass.classLoader,
            arrayOf(GeneratedComponent::class.java, EnvironmentProviderEntryPoint::class.java),
        ) { _, _, _ -> environments }
    }

    @Test
    fun aRebuiltWebViewGetsTheLoadErrorInsteadOfTheOneItReplaced() {
        GustoNetwork(
            GustoNetworkClients(
                context = ApplicationProvider.getApplicationContext<Context>(),
                userAgent = "money-test",
                baseUrl = "https://app.payroll.example/",
                apolloClientName = "money.test",
                apolloClientVersion = "1.0",
                networkEventListener = object : GustoNetworkEventListener {
                    override fun onNoInternetConnection() = Unit
                    override fun onUnauthenticatedSession() = Unit
                },
                graphUrl = "https://app.payroll.example/graphql",
                disableCookiesUnlessOptIn = true,
            ),
        )
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = FrameLayout(activity).also { activity.setContentView(it) }
        val failed = mutableListOf<Int>()
        // A screen whose view is rebuilt: its first web view is dropped and a second one shown.
        repeat(2) { n ->
            screen.removeAllViews()
            screen.addView(
                AuthenticatedWebView(activity).apply {
                    delegate = object : AuthenticatedWebViewDelegate {
                        override fun webViewDidFailToLoadUrlWithError(url: String?, error: Throwable?) {
                            failed += n
                        }
                    }
                },
            )
        }

        AuthenticatedWebviewViewModel.instance(activity)._error.value =
            AuthenticationWebViewException("https://app.payroll.example/", "refused")
        assertEquals(listOf(1), failed)
    }
}
