/*
 * Runs ConsumerBankingAccountsRepositoryImpl against a local MockWebServer that serves canned
 * GraphQL JSON, and checks how replies become domain accounts or errors. Each test queues replies
 * or installs a routing dispatcher, calls the repository, then checks the returned resource and
 * sometimes the recorded request body. setUp builds a real GustoNetwork pointed at the server,
 * after marking the device as online and seeding SessionAuthManager. tearDown clears that auth
 * state and stops the server. The repository runs on Dispatchers.Unconfined, so its work completes
 * inside each test's runBlocking call.
 */
package com.telmedor.money.banking.data

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.banking.domain.entities.accounts.AccountLockInfo
import com.telmedor.money.banking.domain.entities.accounts.AccountLockReason
import com.telmedor.money.banking.domain.entities.accounts.AccountLockType
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingCustomerDebitAccount
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingCustomerGoalAccount
import com.telmedor.money.banking.domain.entities.accounts.DebitCardStatusType
import com.telmedor.money.banking.domain.errors.DataRepositoryError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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
class ConsumerBankingAccountsRepositoryTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own server and queued
     * replies never carry over.
     */
    private val server = MockWebServer()
    private lateinit var repository: ConsumerBankingAccountsRepositoryImpl

    @Before
    fun setUp() {
        server.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        // Robolectric's shadow connectivity manager reports internet capability on the active
        // network, so any connectivity check in the network stack sees a connected device.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // SessionAuthManager is called on the type itself, so these tokens live beyond the test
        // instance; they are set before the network is built and cleared in tearDown.
        SessionAuthManager.setBearerToken("token-1")
        SessionAuthManager.setCSRFToken("csrf-1")
        SessionAuthManager.setRoleId("role-7")
        // The REST base URL and the GraphQL URL both point at the mock server, so every request
        // the repository makes lands there and can be read back with takeRequest.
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
        // With Unconfined, the repository's dispatched work runs on the calling thread, so
        // getAccount returns a finished result inside runBlocking.
        repository = ConsumerBankingAccountsRepositoryImpl(network, Dispatchers.Unconfined)
    }

    @After
    fun tearDown() {
        // Clearing auth keeps one test's tokens from reaching the next test.
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    /**
     * Every canned reply built here carries the JSON content type.
     */
    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    @Test
    fun fetchesADebitAccountAndMapsItToTheDomainModel() = runBlocking {
        server.enqueue(
            json(
                """{"data":{"consumerBankingCustomer":{"account":{"__typename":"DebitAccount","id":"acc-1",
                "accountBalance":120.5,"accountLocked":{"reason":"SUSPECTED_FRAUD","type":"SYSTEM_LOCKED"},"accountNumber":"123456789",
                "accountNumberLast4":"6789","availableBalance":100.25,"isLocked":true,"nickname":"Spending",
                "routingNumber":"021000021","routingNumberLast4":"0021","cacheMetadata":null,
                "card":{"canBeReissued":true,"cardNumberLast4":"4242","id":"card-1","lockReason":null,"lockStatus":null,
                "renewalEligibility":null,"status":"EXPIRED","canActivateCard":null},"cardChinstraps":null}}}}"""
            )
        )

        // The cast fails the test unless the DebitAccount typename is mapped to
        // ConsumerBankingCustomerDebitAccount.
        val account = repository.getAccount("acc-1", async = true).payload as ConsumerBankingCustomerDebitAccount

        assertEquals("acc-1", account.id)
        assertEquals(120.5, account.accountBalance!!, 0.0)
        assertEquals("Spending", account.nickname)
        // The nested accountLocked reason and type strings become enum values inside
        // AccountLockInfo.
        assertEquals(AccountLockInfo(AccountLockReason.SUSPECTED_FRAUD, AccountLockType.SYSTEM_LOCKED), account.accountLock)
        assertEquals("4242", account.card.cardNumberLast4)
        assertEquals(DebitCardStatusType.EXPIRED, account.card.status)
        // The reply sends canActivateCard as null, yet the mapped card reports false, so a missing
        // flag is read as false.
        assertEquals(false, account.card.canActivateCard)
        assertNull(account.cacheMetadata)
        // The requested id must appear as a query variable in the request body, which shows the
        // argument reaches the server.
        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains("\"id\":\"acc-1\""))
    }

    @Test
    fun aGoalAccountMapsToAGoalAccount() = runBlocking {
        server.enqueue(
            json(
                """{"data":{"consumerBankingCustomer":{"account":{"__typename":"GoalAccount","id":"goal-1",
                "accountBalance":40.0,"accountLocked":null,"accountNumber":null,"accountNumberLast4":"1111",
                "availableBalance":40.0,"isLocked":false,"nickname":"Trip","routingNumber":null,"routingNumberLast4":null,
                "cacheMetadata":null,"reason":"Vacation","targetAmount":500.0}}}}"""
            )
        )

        // Uses async = false this time; the GoalAccount typename selects the goal mapping, which
        // carries reason and targetAmount.
        val account = repository.getAccount("goal-1", async = false).payload as ConsumerBankingCustomerGoalAccount

        assertEquals("Vacation", account.reason)
        assertEquals(500.0, account.targetAmount!!, 0.0)
        // A null accountLocked maps to a null accountLock, not to a default lock.
        assertNull(account.accountLock)
    }

    @Test
    fun aMissingAccountIsAnErrorNotAPartialAccount() = runBlocking {
        // The query succeeds, but its account field is null.
        server.enqueue(json("""{"data":{"consumerBankingCustomer":{"account":null}}}"""))

        val result = repository.getAccount("gone", async = false)

        assertTrue(result is ErrorResource)
        // A null account gives an ErrorResource holding MissingRequiredDataThrowable, not an
        // account with empty fields.
        assertTrue(result.error is MissingRequiredDataThrowable)
    }

    @Test
    fun externalAccountsNeedBothQueriesAndPassASingleFailureThrough() = runBlocking {
        // A dispatcher replaces the queue because the repository sends two requests; each request
        // is routed by the operation name found in its body.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = request.body.readUtf8()
                return if (body.contains("PendingExternalAccounts")) {
                    // Only the pending-accounts query fails, with HTTP 500, while the verified
                    // query succeeds with an empty list.
                    MockResponse().setResponseCode(500).setBody("boom")
                } else {
                    json("""{"data":{"consumerBankingCustomer":{"verifiedExternalAccounts":[]}}}""")
                }
            }
        }

        val result = repository.getAllExternalAchAccounts()

        assertTrue(result is ErrorResource)
        // With one of the two queries failing, its error is passed through as is, not wrapped in
        // DataRepositoryError.Multiple. The assertion message prints the actual error if the check
        // fails.
        assertTrue(result.error.toString(), result.error !is DataRepositoryError.Multiple)
        // No partial payload is built from the verified accounts alone.
        assertNull(result.payload)
    }
}
