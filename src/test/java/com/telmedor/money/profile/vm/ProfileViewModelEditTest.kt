/*
 * Builds a real ProfileViewModel over a NetworkProfileRepository that talks to a MockWebServer,
 * replaces every other use case with a throwing proxy, and checks phone and address edits. Network
 * work runs on Dispatchers.IO while the other dispatchers are Unconfined. Results therefore arrive
 * off the test thread, and each test reads them through awaitValue, which idles the Robolectric
 * main looper between polls. Validation failures are expected before any request, which the tests
 * confirm through the server's request count.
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
import com.telmedor.money.R
import com.telmedor.money.banking.domain.useCase.ConsumerBankingAccountsUseCase
import com.telmedor.money.banking.domain.useCase.ConsumerBankingProgramDetailsUseCase
import com.telmedor.money.banking.domain.useCase.premium.GetPremiumCustomerOfferingUseCase
import com.telmedor.money.home.errors.HomeError
import com.telmedor.money.profile.model.NetworkProfileRepository
import com.telmedor.money.service.analytics.ProfileAnalytics
import com.telmedor.referral.domain.GetReferralDataUseCase
import com.telmedor.ui.forms.address.AddressInfo
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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

/** Editing personal details from the profile: the view model saves them through the GraphQL repository. */
@RunWith(RobolectricTestRunner::class)
class ProfileViewModelEditTest {
    private val server = MockWebServer()
    private lateinit var network: GustoNetwork
    /**
     * Only io is a real pool; main, default and unconfined are Unconfined, so view model work
     * starts on the calling test thread.
     */
    private val dispatchers = object : DispatcherProvider {
        override fun main() = Dispatchers.Unconfined
        override fun io() = Dispatchers.IO
        override fun default() = Dispatchers.Unconfined
        override fun unconfined() = Dispatchers.Unconfined
    }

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
        SessionAuthManager.setRoleId("role-7")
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
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    /** Collaborators the phone edit never reaches. */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java),
    ) { _, _, _ -> error("not used by a phone edit") } as T

    /**
     * A fresh view model per call, so no state carries between tests; any use of the proxied
     * collaborators throws and fails the test.
     */
    private fun viewModel() = ProfileViewModel(
        app = ApplicationProvider.getApplicationContext<Application>(),
        analytics = ProfileAnalytics(LegacyAnalytics()),
        profileRepo = NetworkProfileRepository(network, dispatchers),
        dispatchers = dispatchers,
        bankingProgramDetailsUseCase = unused<ConsumerBankingProgramDetailsUseCase>(),
        bankAccountsUseCase = unused<ConsumerBankingAccountsUseCase>(),
        getPremium = unused<GetPremiumCustomerOfferingUseCase>(),
        logOutUseCase = unused<LogOutUseCase>(),
        getReferralDataUseCase = unused<GetReferralDataUseCase>(),
    )

    /**
     * Polls up to 250 times with 20 ms sleeps, about five seconds plus idling time. Before each
     * read it runs queued main-looper tasks, and it returns the first non-null value; after the
     * last round it throws. It cannot wait for a null or for a value to change.
     */
    private fun <T> awaitValue(read: () -> T?): T {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        error("no value")
    }

    @Test
    fun aTenDigitPhoneIsSavedAndReportedAsUpdated() {
        // One success answer: the echoed employee phone matches the submitted one, and errors is
        // empty.
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"updateEmployeePhoneNumber":{"employee":{"id":"e-1","phoneNumber":"4155550123"},"errors":[]}}}""",
            ),
        )
        val vm = viewModel()

        vm.updatePersonalPhone("4155550123")

        // Waiting on propertyWasUpdated first means the response has been handled before the
        // pending flag and the error are checked.
        assertEquals(true, awaitValue { vm.propertyWasUpdated.value })
        assertEquals(false, vm.isRequestPending.value)
        assertNull(vm.error.value)
        // takeRequest returns the recorded mutation, whose body must carry the operation name and
        // the number as sent.
        val body = server.takeRequest().body.readUtf8()
        assertTrue(body.contains("UpdatePersonalContactPhoneNumber"))
        assertTrue(body.contains("4155550123"))
    }

    @Test
    fun aPhoneThatIsNotTenDigitsIsRefusedBeforeAnyRequest() {
        val vm = viewModel()

        // Not ten digits, so the view model is expected to reject it without sending a request.
        vm.updatePersonalPhone("555-0123")

        val error = awaitValue { vm.error.value } as HomeError
        assertEquals(R.string.common_phone_error, error.errorResId)
        assertEquals(false, vm.isRequestPending.value)
        assertNull(vm.propertyWasUpdated.value)
        // Zero requests shows that validation ran before any network call; no response was
        // enqueued for this test.
        assertEquals(0, server.requestCount)
    }

    @Test
    fun theServersUserErrorIsShownInsteadOfASave() {
        // HTTP success carrying a UserError for phone_number and a null employee.
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"updateEmployeePhoneNumber":{"employee":null,"errors":[{"__typename":"UserError","argument":"phone_number","message":"Phone number is not valid"}]}}}""",
            ),
        )
        val vm = viewModel()

        vm.updatePersonalPhone("4155550123")

        val error = awaitValue { vm.error.value } as HomeError
        // The server's message is passed through as the error message rather than as a string
        // resource.
        assertEquals("Phone number is not valid", error.message)
        assertNull(vm.propertyWasUpdated.value)
    }

    @Test
    fun aNewHomeAddressWithoutAMoveInDateIsRefusedBeforeAnyRequest() {
        val vm = viewModel()

        // AddressInfo with street, city, state and zip but no move-in date.
        vm.updateHomeAddress(AddressInfo(street1 = "1 Main St", city = "Austin", state = "TX", zip = "78701"))

        val error = awaitValue { vm.error.value } as HomeError
        assertEquals(R.string.profile_invalid_move_in_date, error.errorResId)
        assertNull(vm.propertyWasUpdated.value)
        // No request was sent, so the move-in date check runs before any save.
        assertEquals(0, server.requestCount)
    }
}
