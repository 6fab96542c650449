/*
 * Drives ManageAccountsViewModel.removeLinkedAccount against a MockWebServer that answers the
 * removal mutation, then checks the resulting accountRemovalState. setUp starts the server and
 * builds the network, repository and view model from it. tearDown clears the shared session auth
 * and shuts the server down, so each test starts clean. Each test queues exactly one response
 * before it starts the removal. It then waits until the state is no longer in flight and asserts
 * on the outcome.
 */
package com.telmedor.money.accounts

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.accounts.manage.model.NetworkManageAccountsRepository
import com.telmedor.money.accounts.manage.vm.ManageAccountsViewModel
import com.telmedor.money.banking.data.NetworkPlaidLinkRepository
import com.telmedor.money.banking.domain.useCase.PlaidLinkUseCaseImpl
import com.telmedor.money.savings.TestNetwork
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

/** Removing a linked external account from the manage-accounts dashboard against a local server. */
@RunWith(RobolectricTestRunner::class)
class ManageAccountsRemovalTest {
    private val server = MockWebServer()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var viewModel: ManageAccountsViewModel

    @Before
    fun setUp() {
        server.start()
        val network = TestNetwork.create(context, server)
        // The repository and the link use case share one network client and one set of
        // dispatchers, both pointed at this test's server.
        viewModel = ManageAccountsViewModel(
            NetworkManageAccountsRepository(network, TestNetwork.dispatchers),
            TestNetwork.dispatchers,
            PlaidLinkUseCaseImpl(NetworkPlaidLinkRepository(network)),
        )
    }

    @After
    fun tearDown() {
        // SessionAuthManager is called as a shared object, so its auth would otherwise carry over
        // into the next test.
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    @Test
    fun removedAccountReportsSuccessForThatAccount() {
        // An empty errors list in the removeLinkedExternalAccount payload is the server's way of
        // saying the removal succeeded.
        server.enqueue(MockResponse().setBody("""{"data":{"removeLinkedExternalAccount":{"errors":[]}}}"""))
        viewModel.removeLinkedAccount("ext-3")

        // Returns the state once inFlight turns false, which means the removal has finished one
        // way or the other.
        val state = TestNetwork.await({ viewModel.accountRemovalState.value }) { !it.inFlight }
        assertEquals(true, state.isSuccess)
        assertEquals("ext-3", state.accountId)
        // The request body must carry the account id, which shows the mutation was sent for
        // "ext-3". The body is also the assertion message, so a failure prints it.
        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains("ext-3"))
    }

    @Test
    fun removalRefusedByTheServerIsAFailure() {
        // The HTTP call succeeds here, but a non-empty errors list must still come out as
        // isSuccess == false.
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"removeLinkedExternalAccount":{"errors":[{"__typename":"ConsumerBankingError","code":"pending","message":"Transfers pending"}]}}}""",
            ),
        )
        viewModel.removeLinkedAccount("ext-3")

        val state = TestNetwork.await({ viewModel.accountRemovalState.value }) { !it.inFlight }
        assertEquals(false, state.isSuccess)
        assertFalse(state.inFlight)
    }
}
