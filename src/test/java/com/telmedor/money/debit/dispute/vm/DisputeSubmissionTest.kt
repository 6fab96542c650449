/*
 * Exercises the dispute questionnaire view model against a mock HTTP server in three cases: a
 * failed question fetch, a submission built from nested question groups, and a submission the
 * server rejects in its payload. Setup matches the other view model tests, except that the factory
 * fixes the view model to one account and one transaction. Each test queues a single reply, calls
 * the view model, then polls the main looper until the relevant LiveData is set. It then inspects
 * the recorded GraphQL body for which answers and transaction ids were sent.
 */
package com.telmedor.money.debit.dispute.vm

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
import com.telmedor.money.questionnaire.model.QuestionGroup
import com.telmedor.money.questionnaire.model.QuestionnaireOption
import com.telmedor.money.questionnaire.model.QuestionnaireQuestion
import com.telmedor.money.questionnaire.model.QuestionnaireQuestionType
import com.telmedor.money.questionnaire.vm.QuestionnaireViewModel
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class DisputeSubmissionTest {
    private val server = MockWebServer()
    private lateinit var viewModel: DisputeQuestionnaireViewModel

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
        // Built the way the dispute activity builds it: the factory answers the shared questionnaire type.
        viewModel = DisputeQuestionnaireViewModelFactory(context, "acc-1", "txn-1")
            .create(QuestionnaireViewModel::class.java) as DisputeQuestionnaireViewModel
    }

    @After
    fun tearDown() {
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    /**
     * Builds a single-line text question whose text is its key, with no date bounds. A null answer
     * stands for an unanswered question.
     */
    private fun question(key: String, optional: Boolean, answer: String?) = QuestionnaireQuestion(
        key = key,
        type = QuestionnaireQuestionType.SINGLE_LINE_INPUT,
        question = key,
        optional = optional,
        userProvidedAnswer = answer,
        minDate = null,
        maxDate = null,
    )

    /**
     * Stops on whichever of success or error is set first, or after 500 rounds of draining the
     * main looper and sleeping 10 ms.
     */
    private fun awaitSubmission() {
        var waits = 0
        while (viewModel.submissionSuccess.value == null && viewModel.submissionError.value == null && waits++ < 500) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aFailedQuestionnaireFetchReportsTheErrorAndStopsLoading() {
        // A bare 500 with no body makes the question fetch fail at the HTTP level.
        server.enqueue(MockResponse().setResponseCode(500))

        viewModel.fetchQuestions()
        var waits = 0
        // Waits only for the error. The pending flag is checked afterwards, so it must already be
        // false by the time the error is visible.
        while (viewModel.error.value == null && waits++ < 500) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertNotNull(viewModel.error.value)
        // Compared with false rather than null, so the flag must have been set back, not merely
        // left unset.
        assertEquals(false, viewModel.isRequestPending.value)
    }

    @Test
    fun submitsTheInitialAndSelectedTransactionsWithTheAnswersThatCount() {
        server.enqueue(
            MockResponse().setHeader("Content-Type", "application/json")
                .setBody("""{"data":{"submitCardDispute":{"disputeJob":{"status":"PENDING"},"errors":[]}}}""")
        )
        // The body must carry the selected option's key, not its label. That same key picks the
        // follow-up group out of followUpQuestions.
        val reason = QuestionnaireQuestion(
            key = "reason",
            type = QuestionnaireQuestionType.RADIO_BUTTON,
            question = "Why?",
            optional = false,
            selectedOption = QuestionnaireOption("not_received", "Not received"),
            minDate = null,
            maxDate = null,
            followUpQuestions = mapOf(
                "not_received" to listOf(QuestionGroup(questions = listOf(question("expected_on", false, "2026-12-01"))))
            ),
        )

        // The factory's transaction stays first, so the ids sent are that one followed by these
        // two in order.
        viewModel.transactionSelectionsChanged(listOf("txn-2", "txn-3"))
        // One group covers three cases: a radio answer with a follow-up, an unanswered optional
        // question and an unanswered required one.
        viewModel.submitAnswers(
            listOf(QuestionGroup(questions = listOf(reason, question("notes", true, null), question("merchant", false, null))))
        )
        awaitSubmission()

        assertEquals(true, viewModel.submissionSuccess.value)
        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains("\"transactionIds\":[\"txn-1\",\"txn-2\",\"txn-3\"]"))
        // The match is on exact text, so the answer field must come before questionKey and no
        // spaces may appear.
        assertTrue(body, body.contains("{\"answer\":\"not_received\",\"questionKey\":\"reason\"}"))
        // The follow-up of the chosen option is sent; an unanswered optional question is not,
        // an unanswered required one goes with an empty answer.
        assertTrue(body, body.contains("{\"answer\":\"2026-12-01\",\"questionKey\":\"expected_on\"}"))
        // Searches the whole body, so the key must not appear anywhere, not only among the
        // answers.
        assertFalse(body, body.contains("notes"))
        assertTrue(body, body.contains("{\"answer\":\"\",\"questionKey\":\"merchant\"}"))
    }

    @Test
    fun aServerErrorInThePayloadFailsTheSubmission() {
        server.enqueue(
            MockResponse().setHeader("Content-Type", "application/json").setBody(
                """{"data":{"submitCardDispute":{"disputeJob":null,
                "errors":[{"__typename":"ConsumerBankingError","code":"ALREADY_DISPUTED","message":"This transaction is already disputed"}]}}}"""
            )
        )

        // Submits a single required question with an answer, so only the server reply can make the
        // submission fail.
        viewModel.submitAnswers(listOf(QuestionGroup(questions = listOf(question("merchant", false, "Cafe")))))
        awaitSubmission()

        // The payload error's message becomes the submission error, and success is then set to
        // false rather than left null.
        assertEquals("This transaction is already disputed", viewModel.submissionError.value?.message)
        assertEquals(false, viewModel.submissionSuccess.value)
    }
}
