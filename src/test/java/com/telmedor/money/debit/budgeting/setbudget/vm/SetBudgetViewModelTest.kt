/*
 * Checks budget saving in the set-budget view model against a mock HTTP server. Setup matches the
 * other view model tests: an online connectivity shadow, session tokens, network clients aimed at
 * the server, analytics, then the factory-built view model. The saveAnswering helper queues one
 * reply, fires one fixed save and waits until the success flag is set. Each test therefore only
 * states the reply, then checks the flag, the error and the request body.
 */
package com.telmedor.money.debit.budgeting.setbudget.vm

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.SessionAuthManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class SetBudgetViewModelTest {
    private val server = MockWebServer()
    private lateinit var viewModel: SetBudgetViewModel

    @Before
    fun setUp() {
        server.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        SessionAuthManager.setBearerToken("token-1")
        SessionAuthManager.setCSRFToken("csrf-1")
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
        GustoAnalytics.initAnalytics(context as Application, null, null, null, "1.0")
        viewModel = SetBudgetViewModelFactory(context).create(SetBudgetViewModel::class.java)
    }

    @After
    fun tearDown() {
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    /**
     * Queues the reply before saving so the save request receives it. The wait ends on any
     * non-null flag, so false ends it just as true does. After 500 rounds the flag may still be
     * null.
     */
    private fun saveAnswering(body: String) {
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody(body))
        // These fixed inputs are what the first test looks for in the request variables.
        viewModel.saveBudget("acc-1", 250.0, "FOOD", "2026-12-01")
        var waits = 0
        while (viewModel.isSaveBudgetSuccessful.value == null && waits++ < 500) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun savingABudgetSendsTheCategoryAmountAndDate() {
        saveAnswering("""{"data":{"createSpendBudget":{"errors":[]}}}""")

        // A payload whose errors list is empty counts as a successful save.
        assertEquals(true, viewModel.isSaveBudgetSuccessful.value)
        val body = server.takeRequest().body.readUtf8()
        // The amount is a Double, so the variables carry it as 250.0 rather than 250.
        assertTrue(body, body.contains("\"accountId\":\"acc-1\"") && body.contains("\"amountInDollars\":250.0") &&
            body.contains("\"categoryName\":\"FOOD\"") && body.contains("\"effectiveDate\":\"2026-12-01\""))
    }

    @Test
    fun aValidationErrorInThePayloadIsNotASave() {
        saveAnswering("""{"data":{"createSpendBudget":{"errors":[{"code":"TOO_HIGH","message":"Budget is above the maximum"}]}}}""")

        // A non-empty errors list sets the flag to false even though the HTTP call itself
        // succeeded.
        assertEquals(false, viewModel.isSaveBudgetSuccessful.value)
        // The exposed error takes its message from the payload error's message text.
        assertEquals("Budget is above the maximum", viewModel.error.value?.message)
    }
}
