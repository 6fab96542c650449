/*
 * Builds PayStubViewModel over a NetworkPaystubsRepository that talks to a MockWebServer. It is
 * given a fixed date, an upsell stub whose state is already set, and unconfined dispatchers. The
 * tests check what requestPaystub leaves in payStubDetails, error and isRequestPending. answer
 * installs a dispatcher that picks each reply by the request body instead of queueing replies, so
 * the stub request and the eligibility request get their own answers in whatever order they
 * arrive. Each test pumps the main looper with idleUntil before asserting.
 */
package com.telmedor.money.pay.paystubs.vm

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.telmedor.android.tools.FeatureState
import com.telmedor.android.tools.FileDownloader
import com.telmedor.foundation.analytics.interfaces.ComposePreviewGustoAnalytics
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.pay.model.PayThrowable
import com.telmedor.money.pay.paystubs.PaycheckCatalog
import com.telmedor.money.pay.paystubs.model.NetworkPaystubsRepository
import com.telmedor.turbotax.upsell.usecase.TurboTaxUpsellUseCase
import com.telmedor.turbotax.upsell.usecase.UpsellCategoryState
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class PayStubDetailTest {
    private val server = MockWebServer()
    private lateinit var viewModel: PayStubViewModel

    @Before
    fun setUp() {
        server.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The active network gets the internet capability, so a connectivity check that reads it
        // sees a connection.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The session singleton holds these tokens until tearDown clears them.
        SessionAuthManager.setBearerToken("token-1")
        SessionAuthManager.setCSRFToken("csrf-1")
        SessionAuthManager.setRoleId("role-7")
        // Both URLs point at the mock server, so every request reaches the dispatcher set by
        // answer.
        val network = GustoNetwork(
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
        // Unconfined dispatchers start coroutines on the calling thread instead of a thread pool.
        val dispatchers = object : DispatcherProvider {
            override fun main() = Dispatchers.Unconfined
            override fun io() = Dispatchers.Unconfined
            override fun default() = Dispatchers.Unconfined
            override fun unconfined() = Dispatchers.Unconfined
        }
        // Downloads return at once and never call back.
        val noDownloads = object : FileDownloader {
            override suspend fun download(
                url: String,
                fileName: String,
                useAuthentication: Boolean,
                returnFileIfExists: Boolean,
                callback: (RepoResource<File>) -> Unit,
            ) = Unit
        }
        // The TurboTax upsell has already loaded, so opening a pay stub asks the server only for
        // the stub and the spending eligibility.
        val upsell = object : TurboTaxUpsellUseCase {
            override val upsellCategoryState = MutableStateFlow(FeatureState<UpsellCategoryState>(false, null))
            // Neither call sends a request, so the mock server sees nothing from the upsell.
            override suspend fun getUpsellCategory() = Unit
            override suspend fun dismissUpsell() = Unit
        }
        // The date lambda always returns 30 Mar 2024, the day after the stub's pay date, so
        // anything the view model derives from it does not move with the real clock.
        viewModel = PayStubViewModel(
            app,
            PaycheckCatalog.require(ComposePreviewGustoAnalytics()),
            NetworkPaystubsRepository(network, noDownloads, dispatchers),
            dispatchers,
            { LocalDate(2024, 3, 30) },
            upsell,
        )
    }

    @After
    fun tearDown() {
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    /**
     * eligibilityJson defaults to a reply with null data. A request body that names the
     * EmployeePayItemDetailById operation gets stubJson, and any other request gets
     * eligibilityJson.
     */
    private fun answer(stubJson: String, eligibilityJson: String = """{"data":null}""") {
        server.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest): MockResponse {
                val body = request.body.readUtf8()
                return MockResponse().setBody(if (body.contains("EmployeePayItemDetailById")) stubJson else eligibilityJson)
            }
        }
    }

    /** The repository answers on the network's thread, so the main looper is run until [done] holds. */
    private fun idleUntil(done: () -> Boolean) {
        // The loop runs at most 200 rounds of idling plus a 10 ms sleep, about two seconds. It
        // returns as soon as done holds; if done never holds, the loop simply ends and the asserts
        // that follow report the failure.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun theRequestedPayStubIsShownFromTheServersAnswer() {
        // Gross pay is 2000.0 and net pay is 1250.5, so the net line's percentage is 62.5. The pay
        // period runs 10 to 23 March, the stub is paid on 29 March, and it has one 80-hour REGULAR
        // entry.
        answer(
            """{"data":{"employee":{"id":"e1","payItemDetail":{"amount":1250.5,"date":"2024-03-29","id":"p1",""" +
                """"title":"Paycheck","type":"DISTRIBUTION_TYPE","variant":"EMPLOYEE_PAYCHECK","item":{""" +
                """"__typename":"EmployeePaycheck","id":"p1","hoursDistribution":[{"amount":80.0,"type":"REGULAR"}],""" +
                """"isTerminationPayroll":false,"payDate":"2024-03-29",""" +
                """"payDistribution":[{"amount":1250.5,"percentage":"62.5","label":"Net pay","distributionType":"NET_PAY"},""" +
                """{"amount":2000.0,"percentage":"100","label":"Gross pay","distributionType":"GROSS_PAY"}],""" +
                """"payPeriod":{"endDate":"2024-03-23","startDate":"2024-03-10"},"paycheckSplitDistribution":null,""" +
                """"recipientAccounts":[],"paycheckDocumentDownloadUrl":"https://example.test/p1.pdf",""" +
                """"timeOff":[],"grossPay":2000.0,"netPay":1250.5}}}}}""",
        )

        viewModel.requestPaystub("p1", isProjectedPaycheck = false)
        idleUntil { viewModel.payStubDetails.value != null }

        // payStubDetails is a map keyed by stub id, so the answer for p1 is read under p1.
        val stub = viewModel.payStubDetails.value!!["p1"]!!
        assertEquals("2024-03-29", stub.payDate)
        // payFrom and payTo come from payPeriod's startDate and endDate.
        assertEquals("2024-03-10", stub.payFrom)
        assertEquals("2024-03-23", stub.payTo)
        assertEquals(1250.5, stub.netPayDistribution.amount, 0.0)
        assertEquals(2000.0, stub.grossPayDistribution.amount, 0.0)
        assertEquals("https://example.test/p1.pdf", stub.payStubURL)
        // After a success, the pending flag is back to false and no error is set.
        assertEquals(false, viewModel.isRequestPending.value)
        assertNull(viewModel.error.value)
    }

    @Test
    fun aMissingPayStubIsReportedAsAnErrorAndNothingIsShown() {
        // The employee is present but the pay item is null, and the eligibility request keeps the
        // default null data.
        answer("""{"data":{"employee":{"id":"e1","payItemDetail":null}}}""")

        viewModel.requestPaystub("p9", isProjectedPaycheck = false)
        // This is the same wait as on success. If payStubDetails stays null, idleUntil runs all
        // 200 rounds, and orEmpty below counts null as empty.
        idleUntil { viewModel.payStubDetails.value != null }

        assertTrue(viewModel.payStubDetails.value.orEmpty().isEmpty())
        // The failure surfaces as a PayThrowable in error, and the pending flag is cleared just as
        // on success.
        assertTrue(viewModel.error.value is PayThrowable)
        assertEquals(false, viewModel.isRequestPending.value)
    }
}
