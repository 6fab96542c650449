/*
 * Drives UserProfileViewModel against a MockWebServer through the repository and use case
 * implementations. Its dispatcher provider runs main, default and unconfined work on the calling
 * thread, and IO work on Dispatchers.IO. setUp marks the network online, puts a bearer token, CSRF
 * token and role into SessionAuthManager, and builds a fresh GustoNetwork per test; tearDown
 * clears the session and stops the server. Each test starts one load, and awaitValue then idles
 * the main looper and polls the state until the awaited result appears. The option-row test
 * enqueues no response, since its items come from the flags given to GetEmployeeItemsUseCaseImpl.
 */
package com.telmedor.profile.vm

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.RoleType
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.profile.domain.GetEmployeeItemsUseCaseImpl
import com.telmedor.profile.domain.GetProfileInfoUseCaseImpl
import com.telmedor.profile.domain.OptionItem
import com.telmedor.profile.domain.ProfileInformation
import com.telmedor.profile.model.UserProfileRepositoryImpl
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The profile screen's view model: the signed-in user's profile from the GraphQL API, and the option rows. */
@RunWith(RobolectricTestRunner::class)
class UserProfileViewModelTest {
    /**
     * Responses are enqueued per test and served in the order they were queued.
     */
    private val server = MockWebServer()
    private lateinit var network: GustoNetwork
    /**
     * Only io moves work to another thread, so network results arrive off the test thread and must
     * be polled for.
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

    /**
     * Only verification varies; contact-us is on and the wallet, wage-access, referral and tax
     * rows are off, so in these tests the options depend on verification alone.
     */
    private fun viewModel(verified: Boolean = true) = UserProfileViewModel(
        getProfileInfo = GetProfileInfoUseCaseImpl(UserProfileRepositoryImpl(network, dispatchers), dispatchers),
        getProfileItems = GetEmployeeItemsUseCaseImpl(
            isEmployeeVerified = verified,
            showWalletPremiumItem = false,
            isEarnedWageAccessEnrolled = false,
            showReferralItem = false,
            showTaxWithHoldings = false,
            showContactUs = true,
        ),
        dispatchers = dispatchers,
    )

    /**
     * Tries 250 times, idling the main looper before each read; 250 rounds × 20 ms sleep gives
     * about five seconds. It returns the first non-null read at once and throws "no value" if none
     * appears.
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
    fun seeMyProfile_loadsTheSignedInUserFromTheApi() {
        // The single queued answer to the profile query; the role type "EMPLOYEE" is expected to
        // come back as RoleType.EMPLOYEE.
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"currentUser":{"preferredFirstName":"Ada","preferredFullName":"Ada Lovelace","email":"ada@example.com",
                  "secondFactorMobile":"+1 555 0100","secondFactorActive":true,"switchableRoles":[]},
                  "currentUserRole":{"id":"r-1","type":"EMPLOYEE","company":{"tradeOrLegalName":"Acme Analytical"}}}}""",
            ),
        )
        val vm = viewModel()

        vm.profileInfo()
        // Keeps polling while infoState is anything but Complete, so a load that ends in Error
        // runs until "no value".
        val info = awaitValue { (vm.infoState.value as? RepoResult.Complete<ProfileInformation>)?.data }

        assertEquals("Ada Lovelace", info.userName)
        assertEquals("Acme Analytical", info.companyName)
        assertEquals(RoleType.EMPLOYEE, info.roleType)
        assertTrue(info.isTwoFAActive)
        assertEquals("ada@example.com", info.email)
        // takeRequest returns the first request the server recorded, which here is the only one;
        // it is checked by the operation name in its body.
        assertTrue(server.takeRequest().body.readUtf8().contains("ProfileInformationQuery"))
    }

    @Test
    fun seeMyProfile_aServerErrorIsReportedAsAnError() {
        // A 500 status with a GraphQL errors body; the test requires only that infoState turns
        // into an Error, not any particular message.
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"errors":[{"message":"boom"}]}"""))
        val vm = viewModel()

        vm.profileInfo()

        // The returned value is not used; the test passes if the Error appears before awaitValue
        // gives up.
        awaitValue { vm.infoState.value as? RepoResult.Error }
    }

    @Test
    fun options_anUnverifiedEmployeeSeesNoAccountSectionButStillGetsHelpAndLogOut() {
        val vm = viewModel(verified = false)

        vm.profileItems()
        val items = awaitValue { (vm.profileItemsState.value as? RepoResult.Complete<List<OptionItem>>)?.data }

        assertFalse(OptionItem.HEADER_ACCOUNT in items)
        assertFalse(OptionItem.ITEM_PERSONAL in items)
        assertTrue(OptionItem.ITEM_CONTACT_US in items)
        // Log out must be the final row, whatever the sections before it hold.
        assertEquals(OptionItem.ITEM_LOGOUT, items.last())
    }
}
