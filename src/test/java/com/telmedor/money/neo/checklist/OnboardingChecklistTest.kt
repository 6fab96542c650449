/*
 * Feeds canned GraphQL answers from a MockWebServer through the network repository and the
 * checklist view model, then checks what each of them derives. Setup marks the device online, sets
 * a session and points the network client at the server; teardown clears the session and stops the
 * server. Every dispatcher is Unconfined, so coroutines run on the calling thread until they first
 * suspend. One test polls the view model's state until the answer lands. The other calls the
 * repository directly and counts requests to show that marking an already-complete chapter stays
 * local.
 */
package com.telmedor.money.neo.checklist

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.telmedor.android.analytics.NEOAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.banking.data.ConsumerBankingProgramDetailsRepositoryImpl
import com.telmedor.money.banking.data.SpendingReferralAttributionRepositoryImpl
import com.telmedor.money.banking.domain.useCase.employee.GetBankingProductOnboardingStatusUseCaseImpl
import com.telmedor.money.data.service.type.ChapterStatusType
import com.telmedor.money.neo.checklist.domain.FetchOnboardingChaptersUseCaseImpl
import com.telmedor.money.neo.checklist.domain.MarkReviewOnboardingCompleteUseCaseImpl
import com.telmedor.money.neo.checklist.model.NEOChapterIdentifier
import com.telmedor.money.neo.checklist.model.NetworkOnboardingChapterRepository
import com.telmedor.money.neo.checklist.view.ChecklistItemState
import com.telmedor.money.neo.checklist.vm.OnboardingChecklistViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

/** The onboarding checklist as the server answers it, through the view model and the network repository. */
@RunWith(RobolectricTestRunner::class)
class OnboardingChecklistTest {
    private val server = MockWebServer()
    private lateinit var network: GustoNetwork

    /**
     * Unconfined on every slot keeps the work on the test thread, which is what lets the polling
     * loop and requestCount see its effects.
     */
    private val direct = object : DispatcherProvider {
        override fun main(): CoroutineDispatcher = Dispatchers.Unconfined
        override fun io(): CoroutineDispatcher = Dispatchers.Unconfined
        override fun default(): CoroutineDispatcher = Dispatchers.Unconfined
        override fun unconfined(): CoroutineDispatcher = Dispatchers.Unconfined
    }

    /** Records nothing: every call returns null. */
    private val silentAnalytics = Proxy.newProxyInstance(
        IGustoAnalytics::class.java.classLoader, arrayOf(IGustoAnalytics::class.java),
    ) { _, _, _ -> null } as IGustoAnalytics

    @Before
    fun setUp() {
        // Started here so server.url() gives the port the client will use.
        server.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Session values set before the client is built; tearDown clears them because
        // SessionAuthManager is process-wide.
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
     * A JSON content type, so the client parses the body as a GraphQL answer.
     */
    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    /**
     * One chapter object as JSON; for example chapter("PAYCHECK", "IN_PROGRESS", "Paycheck") gives
     * a chapter whose link is "/PAYCHECK".
     */
    private fun chapter(type: String, status: String, title: String) =
        """{"__typename":"ChapterStatus","estimate":5,"status":"$status","title":"$title","type":"$type","urlLink":{"type":"INTERNAL_URL","url":"/$type"}}"""

    /**
     * Three chapters in server order: one COMPLETED, one NOT_STARTED and one IN_PROGRESS. The
     * answer also holds the company name and a member that needs no onboarding review.
     */
    private val checklistAnswer = """{"data":{"employee":{"preferredFirstName":"Ada","userRoleOnboarder":{"chapterStatuses":[""" +
        chapter("PERSONAL_DETAILS", "COMPLETED", "Personal details") + "," +
        chapter("TAX_WITHHOLDINGS", "NOT_STARTED", "Tax withholdings") + "," +
        chapter("PAYCHECK", "IN_PROGRESS", "Paycheck") +
        """]}},"company":{"id":"c-1","name":"Acme Bakery"},"member":{"requiresOnboardingReview":false}}}"""

    @Test
    fun showsTheChaptersTheServerAnswers() {
        // Only this one answer is queued, so the test expects a single request.
        server.enqueue(json(checklistAnswer))
        val repository = NetworkOnboardingChapterRepository(network, direct)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val viewModel = OnboardingChecklistViewModel(
            app = app,
            dispatchers = direct,
            repo = repository,
            fetchOnboardingChaptersUseCase = FetchOnboardingChaptersUseCaseImpl(repository),
            markReviewOnboardingCompleteUseCase = MarkReviewOnboardingCompleteUseCaseImpl(repository),
            getBankingProductOnboardingStatusUseCase = GetBankingProductOnboardingStatusUseCaseImpl(
                ConsumerBankingProgramDetailsRepositoryImpl(network, Dispatchers.Unconfined),
            ),
            spendingReferralAttributionRepository = SpendingReferralAttributionRepositoryImpl(network),
            analytics = NEOAnalytics(silentAnalytics),
        )

        viewModel.fetchOnboardingChapters()
        // Polls for up to 10 seconds, idling the main looper every 20 ms so that work posted to it
        // runs and the state can appear.
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.chapterStatusUI.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // Null here would mean no request within 5 seconds; the body must name the checklist
        // query.
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertTrue(request.body.readUtf8().contains("OnboardingChecklist"))
        val ui = viewModel.chapterStatusUI.value!!
        assertEquals(listOf("Personal details", "Tax withholdings", "Paycheck"), ui.chapterList.map { it.chapterTitle })
        // Both NOT_STARTED and IN_PROGRESS come out as FOCUSED; only COMPLETED maps to COMPLETE.
        assertEquals(
            listOf(ChecklistItemState.COMPLETE, ChecklistItemState.FOCUSED, ChecklistItemState.FOCUSED),
            ui.chapterList.map { it.state },
        )
        // The first chapter in server order that is not complete is the tax one, so that chapter
        // is picked.
        assertEquals(NEOChapterIdentifier.TAX_WITHHOLDINGS, ui.firstNonCompletedChapter?.identifier)
        assertEquals(2, ui.uncompletedChapterCount)
        // One of three chapters complete gives 100.0 / 3, about 33.33, checked within 0.001.
        assertEquals(100.0 / 3, ui.percentComplete, 0.001)
        assertEquals("Acme Bakery", viewModel.companyName.value)
        assertEquals("Ada", viewModel.employeePreferredFirstName.value)
    }

    @Test
    fun markingAChapterTheServerAlreadyHasCompleteSendsNoMutation() = runBlocking {
        server.enqueue(json(checklistAnswer))
        val repository = NetworkOnboardingChapterRepository(network, direct)
        // The fetch comes first, so the repository already knows each chapter's status before
        // markChapterAs runs.
        repository.fetchOnboardingChapters().getOrThrow()

        val result = repository.markChapterAs(NEOChapterIdentifier.PERSONAL_DETAILS, ChapterStatusType.COMPLETED)

        assertTrue(result is SuccessResource)
        // One request, the fetch: the chapter was already COMPLETED, so no mutation went out. The
        // result is still a success listing all three chapters, though no second answer was
        // queued.
        assertEquals(1, server.requestCount)
        val statuses = (result as SuccessResource).payload!!.updateOnboardingChapterStatus!!.onboardingChapterStatuses!!
        assertEquals(3, statuses.size)
    }
}
