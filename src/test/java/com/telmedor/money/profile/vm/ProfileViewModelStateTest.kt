/*
 * Checks, under Robolectric, that the profile view model turns one canned profile query answer
 * from a local mock server into the profile page state. setUp gives the emulated network internet
 * capability, stores session values in the shared SessionAuthManager and builds the real network
 * client aimed at the server. tearDown clears that session and stops the server, so no test
 * inherits another's auth state. viewModel() wires the real profile repository to that client and
 * replaces every banking, premium, referral and log-out collaborator with a stub, so the test
 * enqueues a single answer for the profile query. The test asks for the profile, polls the state
 * with awaitValue, then checks the mapped fields and the recorded request.
 */
package com.telmedor.money.profile.vm

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.analytics.LegacyAnalytics
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.login.domain.LogOutUseCase
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.banking.domain.useCase.ConsumerBankingAccountsUseCase
import com.telmedor.money.banking.domain.useCase.ConsumerBankingProgramDetailsUseCase
import com.telmedor.money.banking.domain.useCase.premium.GetPremiumCustomerOfferingUseCase
import com.telmedor.money.profile.model.NetworkProfileRepository
import com.telmedor.money.service.analytics.ProfileAnalytics
import com.telmedor.referral.domain.GetReferralDataUseCase
import com.telmedor.money.banking.domain.entities.premium.PremiumCustomerOffering
import com.telmedor.referral.domain.ReferralData
import com.telmedor.foundation.model.RepoResult
import com.telmedor.ui.forms.address.AddressType
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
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

/** The profile screen's state: what the profile query returns, mapped for the profile page. */
@RunWith(RobolectricTestRunner::class)
class ProfileViewModelStateTest {
    /**
     * Local HTTP server that answers queued responses in order and records each request, so the
     * test can read back exactly what the client sent.
     */
    private val server = MockWebServer()
    private lateinit var network: GustoNetwork
    /**
     * Main and default work run unconfined, starting on the calling thread, but io() is the real
     * IO pool. Any work the repository or view model sends to io() therefore finishes on a
     * background thread after requestProfileManageInfo returns, which is why the test polls
     * instead of reading the state at once.
     */
    private val dispatchers = object : DispatcherProvider {
        override fun main() = Dispatchers.Unconfined
        override fun io() = Dispatchers.IO
        override fun default() = Dispatchers.Unconfined
        override fun unconfined() = Dispatchers.Unconfined
    }

    @Before
    fun setUp() {
        // Binds a free local port; both URLs given to the client below are built from it.
        server.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        // Gives the active network the internet capability through Robolectric's shadows, so any
        // check the client makes on the active network's capabilities finds internet available.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // These values live in the shared SessionAuthManager and outlast the test instance, which
        // is why tearDown clears them.
        SessionAuthManager.setBearerToken("token-1")
        SessionAuthManager.setCSRFToken("csrf-1")
        SessionAuthManager.setRoleId("role-7")
        // The REST base URL and the GraphQL URL both point at the mock server, so every request
        // the client makes is answered from the server's queue. The event listener ignores
        // no-internet and unauthenticated-session callbacks.
        network = GustoNetwork(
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
    }

    @After
    fun tearDown() {
        // Clears the shared session before stopping the server, so the next setUp starts from
        // empty auth state.
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    /** Banking collaborators answer "still loading", so the profile page shows no banking extras. */
    private inline fun <reified T> loading(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java),
    ) { _, _, _ -> RepoResult.Loading } as T

    /**
     * Builds a fresh view model on each call, and only its profile repository talks to the server.
     * The log-out proxy throws on any call, so a test that reached log-out would fail loudly
     * instead of passing silently.
     */
    private fun viewModel() = ProfileViewModel(
        app = ApplicationProvider.getApplicationContext<Application>(),
        analytics = ProfileAnalytics(LegacyAnalytics()),
        profileRepo = NetworkProfileRepository(network, dispatchers),
        dispatchers = dispatchers,
        bankingProgramDetailsUseCase = loading<ConsumerBankingProgramDetailsUseCase>(),
        bankAccountsUseCase = loading<ConsumerBankingAccountsUseCase>(),
        getPremium = object : GetPremiumCustomerOfferingUseCase {
            // Always answers with a failed Result, the path where no premium offering exists.
            override suspend fun invoke(): Result<PremiumCustomerOffering> = Result.failure(IllegalStateException("none"))
        },
        logOutUseCase = Proxy.newProxyInstance(
            LogOutUseCase::class.java.classLoader, arrayOf(LogOutUseCase::class.java),
        ) { _, _, _ -> error("not used") } as LogOutUseCase,
        getReferralDataUseCase = object : GetReferralDataUseCase {
            // A successful null, so referral data is absent rather than failed.
            override suspend fun invoke(): Result<ReferralData?> = Result.success(null)
        },
    )

    /**
     * Polls up to 250 times and drains the main looper's queued work each round, so posted state
     * updates are applied. It returns the first non-null read. With 20 ms sleeps between rounds
     * that allows about 5 seconds before it throws.
     */
    private fun <T> awaitValue(read: () -> T?): T {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            // A null read counts as "not set yet", so a state whose real value is null can never
            // be awaited with this helper.
            read()?.let { return it }
            Thread.sleep(20)
        }
        error("no value")
    }

    /**
     * Canned profile answer with two home addresses that differ in effective date and in their
     * editable and deletable flags, two switchable roles, a predefined pronoun list and an
     * enrolled earned-wage-access status. These are the inputs behind the assertions below.
     */
    private val profile = """{"data":{"employee":{"legalFullName":"Alex Rivera","preferredFirstName":"Al","lastName":"Rivera","pronouns":null,"phoneNumber":"4155550123","birthday":"1990-04-02","exposeBirthday":true,"canEmployeeUpdateBirthday":true,"hiddenSsn":"***-**-1234","isVerified":true,"allDatedHomeAddresses":[{"__typename":"DatedAddress","address":{"__typename":"Address","city":"Austin","state":"TX","street1":"1 Old Rd","street2":"","zip":"78701"},"effectiveFrom":"2020-01-01","editable":false,"deletable":false},{"__typename":"DatedAddress","address":{"__typename":"Address","city":"Austin","state":"TX","street1":"9 New St","street2":null,"zip":"78702"},"effectiveFrom":"2030-01-01","editable":true,"deletable":true}],"homeAddress":null,"emergencyContact":null,"currentTitle":"Baker","currentEmployment":null,"workEmail":{"email":"al@work.example"},"workAddress":null,"userRole":{"id":"r-1","company":{"tradeOrLegalName":"Bread Co"}},"userRoleOnboarder":null,"taxOptimization":{"canViewAprilKnowledgeBase":true},"profilePicture":{"__typename":"ProfilePicture","id":"p-1","fullUrl":null,"thumbnailUrl":null}},"currentUser":{"email":"al@home.example","secondFactorMobile":"4155550199","secondFactorActive":true,"switchableRoles":[{"id":"r-1","role":"EMPLOYEE"},{"id":"r-2","role":"EMPLOYEE"}]},"predefinedPronouns":["she/her","he/him"],"wallet":{"user":{"isEligibleForChatCx":true,"offerings":{"earnedWageAccess":{"status":"ENROLLED"}}}}}}"""

    @Test
    fun theProfilePageStateComesFromTheProfileQuery() {
        // Only one response is queued; a second request would block on the server waiting for an
        // answer that never comes.
        server.enqueue(MockResponse().setBody(profile))
        val vm = viewModel()

        // Starts the load; the answer arrives asynchronously, hence awaitValue below.
        vm.requestProfileManageInfo()

        val ui = awaitValue { vm.profileManageUI.value }
        assertEquals("Alex Rivera", ui.legalFullName)
        assertEquals("Bread Co", ui.companyName)
        // Each flag comes from a different part of the answer: the employee's verification, the
        // active second factor, chat eligibility under wallet, the ENROLLED earned-wage status,
        // and two switchable roles that make hasMultipleRoles true.
        assertTrue(ui.isEmployeeVerified)
        assertTrue(ui.isTwoFAActive)
        assertTrue(ui.isEligibleForChatCx)
        assertTrue(ui.isOnDemandPayEnrolled)
        assertTrue(ui.hasMultipleRoles)
        // The server's pronouns come first, with the "not listed" choice last.
        assertEquals(listOf("she/her", "he/him", "Other (my pronouns aren't listed)"), ui.pronounsList)
        // The address that can still be edited and deleted is the future one and is listed first.
        assertEquals(listOf(AddressType.FUTURE_ADDRESS, AddressType.PREVIOUS_ADDRESS), ui.allHomeAddresses.map { it.type })
        assertEquals("9 New St", ui.allHomeAddresses.first().street1)
        // Reads the recorded request to confirm the state was fed by the profile query operation
        // rather than by some other request.
        assertTrue(server.takeRequest().body.readUtf8().contains("ProfileManagement"))
    }
}
