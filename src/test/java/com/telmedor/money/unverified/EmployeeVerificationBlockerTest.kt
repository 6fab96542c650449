/*
 * Runs EmployeeVerificationBlockerV2Fragment inside a plain AppCompatActivity and checks which
 * account cards remain after the onboarding-status response. setUp fills process-wide singletons:
 * network clients aimed at a mock server, analytics, an account repository proxy that answers
 * null, an employee session, and no-op launchers for two wallet features. The test installs the
 * home view model by hand in the activity's store before onCreate, then attaches the fragment and
 * resumes. Because the response is handled on a background dispatcher, the test then polls the
 * main looper until the savings card is hidden.
 */
package com.telmedor.money.unverified

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.comms.catalog.PushNotificationsCatalog
import com.telmedor.foundation.login.domain.ResolveNEOResultUseCaseImpl
import com.telmedor.money.banking.lifeaftergusto.vm.delegate.lifeAfterGustoSurfaceDelegate
import com.telmedor.money.banking.roundUpSavings.analytics.RoundUpSavingsAnalyticsImpl
import com.telmedor.money.home.analytics.HomeAnalytics
import com.telmedor.money.home.model.NetworkHomeRepository
import com.telmedor.money.home.vm.GustoHomeViewModel
import com.telmedor.android.lifecycle.WalletLaunchableFeature
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.foundation.session.RoleType
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.R
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The verification blocker offers the employee only the accounts the server says they can open
 * while they wait.
 */
@RunWith(RobolectricTestRunner::class)
class EmployeeVerificationBlockerTest {
    /**
     * One server per test instance, started in setUp and shut down in tearDown.
     */
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The instance is not kept here; the test later obtains the network clients through
        // GustoNetwork.require().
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
        // Every call on this repository proxy returns null.
        AccountRepository.init(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountRepository::class.java)) { _, _, _ -> null } as AccountRepository)
        SessionAuthManager.setBearerToken("token-1")
        // The session is for an employee role; tearDown clears it because the session manager is
        // global.
        SessionAuthManager.setRoleId("role-1", RoleType.EMPLOYEE)
        // What the application registers for these features; nothing is launched here.
        listOf(WalletLaunchableFeature.SAVINGS, WalletLaunchableFeature.SPENDING_ONBOARDING).forEach { feature ->
            feature.fragmentLauncherFactory = { fragment, _ -> fragment.registerForActivityResult(NoLaunch) {} }
        }
    }

    @After
    fun tearDown() {
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    @Test
    fun onlyTheSpendingAccountIsOfferedWhenSavingsIsNotOpen() {
        // Spending is ELIGIBLE and cash reserve is ENROLLED, with both application fields null;
        // the test expects the savings card hidden and the spending card shown.
        server.enqueue(
            MockResponse().setHeader("Content-Type", "application/json").setBody(
                """{"data":{"savings":{"onboardingStatus":{"spendingOnboardingStatus":"ELIGIBLE","cashReserveOnboardingStatus":"ENROLLED",""" +
                    """"customerOnboardingApplication":null,"spendingOnboardingApplication":null}},"wallet":null,"consumerBankingCustomer":null}}""",
            ),
        )
        // Built but not yet created, so the theme and the view model can be installed before
        // onCreate.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // Material Components widgets need a MaterialComponents theme, and it must be set before
        // the views are inflated.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.get()
        // The screen's shared home view model, built from the same parts as its factory except the
        // device-keystore preferences (Robolectric has no keystore); the role check is not used here.
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always builds GustoHomeViewModel.
            // ViewModelProvider stores it in this activity's ViewModelStore under that class, so
            // later lookups from the same store return this instance.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = GustoHomeViewModel(
                app = activity.application,
                dispatchers = DefaultDispatcherProvider,
                repo = NetworkHomeRepository(GustoNetwork.require(), DefaultDispatcherProvider),
                homeAnalytics = HomeAnalytics(GustoAnalytics.require()),
                pushAnalytics = PushNotificationsCatalog.require(),
                roundUpAnalytics = RoundUpSavingsAnalyticsImpl(),
                bankingAccountsUseCase = unused(),
                accountRepo = AccountRepository.require(),
                bankingProgramDetailsUseCase = unused(),
                requestOnboardingStatusUseCase = unused(),
                resolveNEOResultUseCase = ResolveNEOResultUseCaseImpl(),
                userVerificationStateUseCase = unused(),
                gustoAnalytics = GustoAnalytics.require(),
                lifeAfterGusto = lifeAfterGustoSurfaceDelegate(),
            ) as T
        })[GustoHomeViewModel::class.java]
        // create runs only after the view model is in the store.
        controller.create()
        val fragment = EmployeeVerificationBlockerV2Fragment()
        // commitNow adds the fragment synchronously, so requireView below has a view once the
        // activity is resumed.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        controller.start().resume()

        val view = fragment.requireView()
        // The loop gives up after 10 s of wall time. Each pass moves the main looper 50 ms and
        // sleeps 20 ms of real time so the background request can finish.
        val deadline = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10)
        while (view.findViewById<View>(R.id.cucv_savings).visibility != View.GONE) {
            check(System.currentTimeMillis() < deadline) { "no onboarding status" }
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        // Reads operationName from the first recorded request body to confirm the
        // onboarding-status query was the one sent.
        assertEquals("OnboardingStatusConfig", Regex("\"operationName\":\"(\\w+)\"").find(server.takeRequest().body.readUtf8())?.groupValues?.get(1))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.group_recommended_tasks).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.cucv_spending).visibility)
    }

    /**
     * Any call on the proxy throws, naming the method.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error("not used: ${method.name}") } as T

    /**
     * A contract for the feature launchers that only turns the result code and intent into an
     * ActivityResult.
     */
    private object NoLaunch : ActivityResultContract<Bundle, ActivityResult>() {
        override fun createIntent(context: Context, input: Bundle) = Intent()

        override fun parseResult(resultCode: Int, intent: Intent?) = ActivityResult(resultCode, intent)
    }
}
