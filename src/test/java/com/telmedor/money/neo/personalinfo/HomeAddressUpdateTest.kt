/*
 * Builds the real network stack, NetworkPersonalInfoRepository and PersonalInfoViewModel over a
 * MockWebServer with queued responses, so requests are answered strictly in arrival order. setUp
 * queues the chapter-status answer first, and each test then queues the address answer. One test
 * goes through the view model, polls its status LiveData while idling the main looper, and then
 * checks the recorded requests in order. The other calls the repository directly and reads the
 * first emission of its flow.
 */
package com.telmedor.money.neo.personalinfo

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.telmedor.android.analytics.NEOAnalytics
import com.telmedor.android.model.usererror.UserErrorArgument
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.banking.data.BankingProductOnboardingRepositoryImpl
import com.telmedor.money.banking.domain.useCase.BankingCustomerDetailsUseCaseImpl
import com.telmedor.money.neo.checklist.model.NetworkOnboardingChapterRepository
import com.telmedor.money.neo.personalinfo.di.PersonalInfoUseCaseModule
import com.telmedor.money.neo.personalinfo.domain.GetNEOPersonalInfoDetailsUseCaseImpl
import com.telmedor.money.neo.personalinfo.domain.SaveCashAccountOnboardingDraftUseCaseImpl
import com.telmedor.money.neo.personalinfo.domain.UpdatePreferredNameAndPronounsUseCaseImpl
import com.telmedor.money.neo.personalinfo.model.NEOPersonalInfoError
import com.telmedor.money.neo.personalinfo.model.NetworkPersonalInfoRepository
import com.telmedor.money.neo.personalinfo.vm.PersonalInfoViewModel
import com.telmedor.ui.forms.address.AddressInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

/** The home-address step of personal info, sent to a local server through the view model and the repository. */
@RunWith(RobolectricTestRunner::class)
class HomeAddressUpdateTest {
    private val server = MockWebServer()
    private lateinit var network: GustoNetwork

    /**
     * Every dispatcher is Unconfined. Coroutines start on the calling thread and resume on
     * whichever thread completes their work, such as the HTTP client's, which is why the
     * view-model test still polls.
     */
    private val direct = object : DispatcherProvider {
        override fun main(): CoroutineDispatcher = Dispatchers.Unconfined
        override fun io(): CoroutineDispatcher = Dispatchers.Unconfined
        override fun default(): CoroutineDispatcher = Dispatchers.Unconfined
        override fun unconfined(): CoroutineDispatcher = Dispatchers.Unconfined
    }

    /**
     * street2 and the effective date are the values the first test looks for in the sent request
     * body.
     */
    private val address = AddressInfo(
        street1 = "1 Main St", street2 = "Apt 4", city = "Denver", state = "CO", zip = "80202",
        effectiveFrom = LocalDate(2026, 12, 1),
    )

    @Before
    fun setUp() {
        // Started before url() is called, so the clients get the server's real port.
        server.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Bearer and CSRF tokens are put in the session for the requests and cleared again in
        // tearDown.
        SessionAuthManager.setBearerToken("token-1")
        SessionAuthManager.setCSRFToken("csrf-1")
        // The event listener ignores no-connection and unauthenticated events, so neither
        // interrupts a test.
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
        // Every address update first marks the personal details chapter in progress.
        server.enqueue(json("""{"data":{"updateOnboardingChapterStatus":{"errors":[],"onboardingChapterStatuses":[]}}}"""))
    }

    @After
    fun tearDown() {
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    /**
     * The application/json header makes the client parse the body as a GraphQL response.
     */
    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    /**
     * The chapter repository shares the network and dispatchers, so its status mutation goes to
     * the same server queue ahead of the address mutation.
     */
    private fun repository() =
        NetworkPersonalInfoRepository(network, NetworkOnboardingChapterRepository(network, direct), direct)

    @Test
    fun anAcceptedAddressReportsTheStepDone() {
        server.enqueue(json("""{"data":{"addEmployeeHomeAddress":{"employee":{"id":"e-1","homeAddress":{"street1":"1 Main St","street2":"Apt 4","city":"Denver","state":"CO","zip":"80202"}},"errors":[]}}}"""))
        val repo = repository()
        // Answers every IGustoAnalytics call with null, so tracking from the view model has no
        // effect.
        val silentAnalytics = Proxy.newProxyInstance(
            IGustoAnalytics::class.java.classLoader, arrayOf(IGustoAnalytics::class.java),
        ) { _, _, _ -> null } as IGustoAnalytics
        val viewModel = PersonalInfoViewModel(
            app = ApplicationProvider.getApplicationContext<Application>(),
            dispatchers = direct,
            repo = repo,
            getSuggestionsUseCase = PersonalInfoUseCaseModule.provideGetSuggestionsUseCase(direct),
            getNEOPersonalInfoDetailsUseCase = GetNEOPersonalInfoDetailsUseCaseImpl(repo),
            updatePreferredNameAndPronounsUseCase = UpdatePreferredNameAndPronounsUseCaseImpl(repo),
            bankingCustomerDetailsUseCase = BankingCustomerDetailsUseCaseImpl(BankingProductOnboardingRepositoryImpl(network)),
            saveCashAccountOnboardingDraftUseCase = SaveCashAccountOnboardingDraftUseCaseImpl(repo),
            analytics = NEOAnalytics(silentAnalytics),
        )

        // Starts the update; the outcome is written to updateHomeAddressStatus, which stays null
        // until then.
        viewModel.updateHomeAddress(address)
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to ten seconds, idling the main looper so posted LiveData values are
        // delivered.
        while (viewModel.updateHomeAddressStatus.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // true is the success outcome for the step.
        assertEquals(true, viewModel.updateHomeAddressStatus.value)
        // takeRequest returns requests in arrival order, so the first must be the chapter-status
        // mutation. A null after five seconds fails on the !! operator.
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8().contains("UpdateOnboardingChapterStatus"))
        val sent = server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8()
        assertTrue(sent, sent.contains("AddHomeAddress"))
        // The body must carry street2 and the effective date in yyyy-MM-dd form.
        assertTrue(sent, sent.contains("\"street2\":\"Apt 4\"") && sent.contains("\"effectiveFrom\":\"2026-12-01\""))
    }

    @Test
    fun aRejectedAddressCarriesTheServersFieldError() = runBlocking {
        // The address answer has no employee and one user error keyed to address.zip.
        server.enqueue(json("""{"data":{"addEmployeeHomeAddress":{"employee":null,"errors":[{"argument":"address.zip","message":"Zip code is not valid."}]}}}"""))

        val result = repository().updateEmployeeHomeAddress(address).first()

        // The casts fail the test if the flow emitted a success or a different error type.
        val error = (result as ErrorResource).error as NEOPersonalInfoError
        assertEquals("Zip code is not valid.", error.message)
        // address.zip is read back through UserErrorArgument.Zip, so the message can be placed on
        // the zip field.
        assertEquals("Zip code is not valid.", error.userErrorMap?.errorForArgument(UserErrorArgument.Zip))
        // Two requests in all, the chapter status and the address, so the rejection causes no
        // retry.
        assertEquals(2, server.requestCount)
    }
}
