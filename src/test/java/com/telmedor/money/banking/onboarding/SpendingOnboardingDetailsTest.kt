/*
 * Drives SpendingOnboardingViewModel through NetworkSpendingOnboardingRepository and a real
 * GustoNetwork aimed at a MockWebServer, so each test enqueues one canned GraphQL JSON body and
 * reads the SpendingOnboardingDetails the view model maps from it. setUp fakes an internet-capable
 * network and fills the global SessionAuthManager before it builds the client, and tearDown clears
 * the auth and stops the server. fetch starts the load and pumps the main looper until the state
 * reaches UI or Empty.
 */
package com.telmedor.money.banking.onboarding

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.banking.onboarding.spending.model.NetworkSpendingOnboardingRepository
import com.telmedor.money.banking.onboarding.spending.model.SpendingOnboardingDetails
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingViewModel
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Spending-account onboarding: the details the onboarding steps show, through the real repository and Apollo. */
@RunWith(RobolectricTestRunner::class)
class SpendingOnboardingDetailsTest {
    private val server = MockWebServer()
    private lateinit var viewModel: SpendingOnboardingViewModel

    @Before
    fun setUp() {
        server.start()
        // Gives Robolectric's connectivity shadow an internet capability on the active network, so
        // any connectivity check made by the network stack reads the device as online.
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // SessionAuthManager holds global state that outlives a single test, which is why tearDown
        // clears it.
        SessionAuthManager.setBearerToken("token-1")
        SessionAuthManager.setCSRFToken("csrf-1")
        SessionAuthManager.setRoleId("role-7")
        val network = GustoNetwork(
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
        // The repository and the view model both get DefaultDispatcherProvider, so the load runs
        // on real background threads and the test has to poll for its result instead of reading it
        // at once.
        viewModel = SpendingOnboardingViewModel(
            NetworkSpendingOnboardingRepository(network, DefaultDispatcherProvider),
            DefaultDispatcherProvider,
        )
    }

    @After
    fun tearDown() {
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    /**
     * Polls for up to 10 seconds; each round idles the main looper so that posted state updates
     * land, and returns as soon as the value is UI or Empty. After the deadline it returns
     * whatever the state holds, and the cast in the calling test then fails.
     */
    private fun fetch(): SpendingOnboardingDetails? {
        viewModel.fetchOnboardingDetails()
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = viewModel.onboardingDetails.value
            if (value is SpendingOnboardingDetails.UI || value is SpendingOnboardingDetails.Empty) return value
            Thread.sleep(20)
        }
        return viewModel.onboardingDetails.value
    }

    /**
     * Builds the one response body the tests share, with the stored occupation code as its only
     * variable. The program lists only RET and HLT, so "HLT" matches an entry and "XYZ" does not.
     * consumerBankingCustomer is null, so the body carries no banking mailing address.
     */
    private fun details(occupationCode: String) =
        """{"data":{"wallet":{"user":{"occupationCategoryCode":"$occupationCode"}},
        "consumerBankingProgram":{"__typename":"ConsumerBankingProgram","cashReserveApy":"4.00",
        "cashReserveApyEffectiveDate":"2026-01-15","cashReserveFdicEffectiveDate":"2026-02-01","foreignTransactionFee":"1.5",
        "numberOfAtmsNationwide":55000,"outOfNetworkAtmFee":2.5,"maxNumberSavingsGoals":5,
        "occupationCategories":[{"name":"Retail","code":"RET"},{"name":"Health care","code":"HLT"}],
        "ecbsvCheckboxLabelText":"I consent","ecbsvCheckboxSubtext":"Required to verify your SSN"},
        "consumerBankingCustomer":null,"savings":{"bankDocuments":[]},
        "employee":{"id":"emp-1","birthday":"1990-04-02","canEmployeeUpdateBirthday":true,"legalFullName":"Ada Lane",
        "hiddenSsn":"***-**-1234","homeAddress":{"city":"Denver","state":"CO","street1":"1 Main St","street2":"","zip":"80202"},
        "phoneNumber":"5555550100"}}}"""

    @Test
    fun onboardingDetailsCarryTheProgramTermsAndTheEmployee() {
        // MockWebServer answers requests in the order responses are enqueued; this test enqueues a
        // single response.
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody(details("HLT")))

        val ui = fetch() as SpendingOnboardingDetails.UI

        // The expected strings show the formatting the mapping applies: "4.00" gains a percent
        // sign, and 55000 gains a thousands separator.
        assertEquals("4.00%", ui.cashReserveAPY)
        assertEquals("55,000", ui.numberOfAtmsNationwide)
        assertEquals("HLT", ui.currentOccupation?.code)
        assertEquals(2, ui.occupationCodes.size)
        assertEquals("I consent", ui.ecbsvConsentDetail)
        assertEquals("Ada Lane", ui.employeeInfo.legalFullName)
        // Without a banking mailing address the home address stands in for it.
        assertEquals("Denver", ui.employeeInfo.mailingAddress?.city)
        assertNotNull(ui.employeeInfo.birthday)
    }

    @Test
    fun anEffectiveDateAtTheYearEndKeepsItsOwnYear() {
        // Moves the APY effective date to December 30, a day where a week-based year pattern would
        // print the next year; the expected text is 12/30/2024.
        val body = details("HLT").replace("2026-01-15", "2024-12-30")
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody(body))

        val ui = fetch() as SpendingOnboardingDetails.UI

        assertEquals("12/30/2024", ui.apyEffectiveDate)
    }

    @Test
    fun aStoredOccupationOutsideTheProgramListIsNotPreselected() {
        // XYZ is not among the program's occupation categories, so no entry can be preselected and
        // currentOccupation must stay null.
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody(details("XYZ")))

        val ui = fetch() as SpendingOnboardingDetails.UI

        assertNull(ui.currentOccupation)
    }

    @Test
    fun aServerFailureEndsEmptyWithTheError() {
        // A 500 response with a non-JSON body; the load has to end on Empty carrying an error, not
        // stay in a non-terminal state.
        server.enqueue(MockResponse().setResponseCode(500).setBody("down"))

        val details = fetch()

        assertTrue(details.toString(), details is SpendingOnboardingDetails.Empty)
        assertNotNull((details as SpendingOnboardingDetails.Empty).error)
    }
}
