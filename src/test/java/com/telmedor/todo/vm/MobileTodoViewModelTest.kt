package com.telmedor.todo.vm

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.foundation.time.TodayProvider
import com.telmedor.todo.analytics.TodoCatalog
import com.telmedor.todo.data.NetworkTodosRepository
import com.telmedor.todo.model.TodoCategory
import com.telmedor.todo.usecase.DismissTodosUseCaseImpl
import com.telmedor.todo.usecase.GetMobileCompatibleTodosUseCaseImpl
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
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

@RunWith(RobolectricTestRunner::class)
class MobileTodoViewModelTest {
    /**
     * A new server per test instance, started in setUp and shut down in tearDown.
     */
    private val server = MockWebServer()
    /**
     * Filled by the analytics proxy from whatever thread makes the call; tests only read it inside
     * awaitUntil polls.
     */
    private val trackedEvents = mutableListOf<String>()
    /**
     * Kept as a field so viewModel() can build a repository on it after setUp.
     */
    private lateinit var network: GustoNetwork

    @Before
    fun setUp() {
        // Other tests in the same sandbox may have created the process-wide catalog with their
        // analytics; this test needs its own.
        TodoCatalog::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Started before server.url() is read, so both client URLs carry this server's port.
        server.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        // Gives Robolectric's active network an internet capability, so any connectivity check the
        // client makes sees a connection.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Session tokens live in a process-wide singleton; tearDown clears them so other tests do
        // not inherit them.
        SessionAuthManager.setBearerToken("token-1")
        SessionAuthManager.setCSRFToken("csrf-1")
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
        // Clears the session singleton set in setUp.
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    /**
     * A fresh view model per call. Its first load request goes out on Dispatchers.IO, so results
     * are never ready on return.
     */
    private fun viewModel(): MobileTodoViewModel {
        val repository = NetworkTodosRepository(network, Dispatchers.IO)
        // Every interface method is implemented by one handler that records the call and returns
        // null. args is null for methods without parameters, hence orEmpty(). A call named track
        // with arguments a and b is recorded as "track(a, b)".
        val analytics = Proxy.newProxyInstance(
            IGustoAnalytics::class.java.classLoader,
            arrayOf(IGustoAnalytics::class.java),
        ) { _, method, args ->
            trackedEvents += method.name + args.orEmpty().joinToString(prefix = "(", postfix = ")")
            null
        } as IGustoAnalytics
        return MobileTodoViewModel(
            GetMobileCompatibleTodosUseCaseImpl(repository),
            DismissTodosUseCaseImpl(repository),
            object : TodayProvider {
                // Today is fixed so results do not depend on the clock.
                override fun today(): LocalDate = LocalDate(2026, 12, 15)
            },
            TodoCatalog.require(analytics),
        )
    }

    /**
     * Polls for up to 10,000 ms. Each round idles the main looper, so results posted from IO work
     * are delivered, then sleeps 20 ms. Past the deadline, check throws IllegalStateException with
     * "timed out".
     */
    private fun awaitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun todo(id: String, category: String) =
        """{"__typename":"CompanyMemberAggregatedTodo","analyticsIds":["a-$id"],"dismissable":true,
           "ids":["$id"],"message":"Message $id","status":"open",
           "tags":[{"name":"MobileCompatible","value":true}],"title":"Title $id",
           "category":"$category","dueAt":null,"callToAction":null}"""

    @Test
    fun supportedTodosAreShownAndADismissedOneIsCompleted() {
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"member":{"todosByTag":{"nodes":[
                  ${todo("t-1", "company_member_plaid_reconnect_account")},
                  ${todo("t-2", "ADMIN_I9_DOCUMENT_ISSUE")}]}}}}""",
            ),
        )
        val vm = viewModel()
        awaitUntil { vm.todoCards.value.isNotEmpty() }

        // Only categories the app can act on are shown.
        val card = vm.todoCards.value.single()
        assertEquals(listOf("t-1"), card.ids)
        assertEquals(TodoCategory.CompanyMemberPlaidReconnectAccount, card.category)
        // The timed takeRequest returns null after five seconds with no request, which fails here
        // through !!; the load query must mention the MobileCompatible tag.
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8().contains("MobileCompatible"))

        server.enqueue(
            MockResponse().setBody(
                """{"data":{"dismissTodos":{"result":{"__typename":"DismissTodosSuccess","dismissedTodoIds":["t-1"]}}}}""",
            ),
        )
        // The card is removed before the server replies: the emptiness check runs right after the
        // call, with no wait.
        vm.dismiss(card)
        assertTrue(vm.todoCards.value.isEmpty())
        val dismiss = server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8()
        // The dismiss request must name the DismissTodos operation and carry the card's id as a
        // quoted string.
        assertTrue(dismiss.contains("DismissTodos") && dismiss.contains("\"t-1\""))
        // The success event marks the server reply as handled, and the list must still be empty
        // after that.
        awaitUntil { trackedEvents.any { it.contains("TodoDismissSucceeded") } }
        assertTrue(vm.todoCards.value.isEmpty())
    }

    @Test
    fun aRefusedDismissPutsTheCardBack() {
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"member":{"todosByTag":{"nodes":[
                  ${todo("t-1", "company_member_plaid_reconnect_account")},
                  ${todo("t-3", "employee_facing_credit_failure")}]}}}}""",
            ),
        )
        val vm = viewModel()
        awaitUntil { vm.todoCards.value.size == 2 }
        // Removes the load request from the server's record, so the dismiss is the next recorded
        // request.
        server.takeRequest(5, TimeUnit.SECONDS)

        // An error result type in the dismiss reply means the server refused the dismissal.
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"dismissTodos":{"result":{"__typename":"DismissTodoError","errorCode":"NOT_FOUND","message":"gone"}}}}""",
            ),
        )
        val first = vm.todoCards.value.first()
        vm.dismiss(first)
        // Right after dismiss one card is left, because the card is removed before the reply; the
        // error reply then brings the count back to two.
        assertEquals(1, vm.todoCards.value.size)
        awaitUntil { vm.todoCards.value.size == 2 }

        // The card returns at its former position.
        assertEquals(listOf("t-1", "t-3"), vm.todoCards.value.map { it.ids.single() })
    }
}
