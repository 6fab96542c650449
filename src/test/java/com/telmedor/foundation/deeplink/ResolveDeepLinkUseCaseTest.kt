/*
 * Checks ResolveDeepLinkUseCaseImpl, which takes an Intent and returns a Result holding a
 * DeepLinkState. The use case gets a repository whose pending-link lookup always fails, and a
 * GustoNetwork whose base URL decides which Intent data is an app link. The tests cover push
 * extras alone, an app link alongside push extras, and an email click that cannot be resolved.
 * Each test casts the success value to the DeepLinkState subtype it expects, so a different
 * subtype fails with a ClassCastException.
 */
package com.telmedor.foundation.deeplink

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.comms.PushNotificationPath
import com.telmedor.foundation.deeplink.domain.ResolveDeepLinkUseCaseImpl
import com.telmedor.foundation.deeplink.model.DeepLinkRepository
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResolveDeepLinkUseCaseTest {
    /**
     * The baseUrl host is what makes the paystubs data in the second test an app link, and the
     * link host in the third test not one.
     */
    private val network = GustoNetwork(
        GustoNetworkClients(
            context = ApplicationProvider.getApplicationContext(),
            userAgent = "money-test",
            baseUrl = "https://app.payroll.example",
            apolloClientName = "money.test",
            apolloClientVersion = "1.0",
            networkEventListener = object : GustoNetworkEventListener {
                override fun onNoInternetConnection() = Unit
                override fun onUnauthenticatedSession() = Unit
            },
            graphUrl = "https://app.payroll.example/graphql",
            disableCookiesUnlessOptIn = true,
        ),
    )

    /** The link-click redirect cannot be followed: the server is unreachable. */
    private val unreachable = object : DeepLinkRepository {
        // Every lookup fails with an IOException; the third test expects the use case to turn that
        // failure into a home fallback rather than a failed Result.
        override suspend fun resolvePendingDeepLink(urlString: String): Result<DeepLink?> =
            Result.failure(IOException("unreachable"))
    }

    private val resolve = ResolveDeepLinkUseCaseImpl(unreachable, network)

    /**
     * The Intent has extras but no data; deepLinkDestination carries the push path's destination
     * string, and paycheckId is expected to become the extra.
     */
    private fun pushIntent() = Intent()
        .putExtra("deepLinkDestination", PushNotificationPath.EE.PAY_TRACKER_DETAIL.destination)
        .putExtra("paycheckId", "p-1")
        .putExtra("title", "You got paid")
        .putExtra("body", "Your paycheck is ready")

    @Test
    fun pushExtrasResolveToTheirDestination() = runBlocking {
        val state = resolve(pushIntent()).getOrThrow() as DeepLinkState.ResolvedPushNotification

        assertEquals(PushNotificationPath.EE.PAY_TRACKER_DETAIL, state.pushNotification.path)
        assertEquals("p-1", state.pushNotification.extra)
    }

    @Test
    fun anAppLinkWinsOverPushExtras() = runBlocking {
        // The same push extras plus app-link data: the expected ResolvedDeepLink shows that the
        // data is used and the extras are not.
        val intent = pushIntent().setData(Uri.parse("https://app.payroll.example/paystubs"))

        val state = resolve(intent).getOrThrow() as DeepLinkState.ResolvedDeepLink

        assertEquals(DeepLinkPath.EE.PAYSTUBS, state.deepLink.path)
    }

    @Test
    fun anUnresolvableEmailClickFallsBackToHome() = runBlocking {
        // This host differs from the baseUrl, so the click goes to the repository, whose lookup
        // fails; the test expects HOME with both universal-link flags set.
        val intent = Intent().setData(Uri.parse("https://link.payroll.example/uni/ls/click?upn=abc"))

        val state = resolve(intent).getOrThrow() as DeepLinkState.ResolvedDeepLink

        assertEquals(DeepLinkPath.EE.HOME, state.deepLink.path)
        assertTrue(state.isFromUniversalLink)
        assertTrue(state.didUniversalLinkFail)
    }
}
