/*
 * Checks how createDeepLink turns a parsed URL into a DeepLink, given a GustoNetwork whose base
 * URL sets the host that app links must use. Each test goes through the link helper and checks the
 * resolved path, the extra taken from a query parameter, the params map and the session flag. A
 * null result means the URL is not treated as a deep link.
 */
package com.telmedor.foundation.deeplink

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CreateDeepLinkTest {
    /**
     * Only the baseUrl matters to these tests: links on its host are expected to resolve, and the
     * other host in the last test is expected to give null.
     */
    private val network = GustoNetwork(
        GustoNetworkClients(
            context = ApplicationProvider.getApplicationContext(),
            userAgent = "money-test",
            baseUrl = "https://app.payroll.example",
            apolloClientName = "money.test",
            apolloClientVersion = "1.0",
            networkEventListener = object : GustoNetworkEventListener {
                // The listener callbacks do nothing, because no test here checks network events.
                override fun onNoInternetConnection() = Unit
                override fun onUnauthenticatedSession() = Unit
            },
            graphUrl = "https://app.payroll.example/graphql",
            disableCookiesUnlessOptIn = true,
        ),
    )

    /**
     * The result is nullable, so tests that expect a link use !! and fail at once on null.
     */
    private fun link(url: String) = createDeepLink(Uri.parse(url), network)

    @Test
    fun appLinkResolvesToItsDestinationWithContextAndRole() {
        // In this link, account_id is expected as the extra and x_role_id under the params key
        // roleId, while url keeps the whole string, query included.
        val deepLink = link("https://app.payroll.example/debit?account_id=42&x_role_id=7")!!

        assertEquals(DeepLinkPath.EE.DEBIT, deepLink.path)
        assertEquals("42", deepLink.extra)
        assertEquals("7", deepLink.params["roleId"])
        assertEquals("https://app.payroll.example/debit?account_id=42&x_role_id=7", deepLink.url)
        assertTrue(deepLink.requireSession)
    }

    @Test
    fun onboardingLinkNeedsItsResetTokenAndNoSession() {
        // With no reset_password_token the same path gives null, so this destination exists only
        // with its token, which then becomes the extra.
        assertNull(link("https://app.payroll.example/user/new_employee_password/new"))

        val deepLink = link("https://app.payroll.example/user/new_employee_password/new?reset_password_token=abc")!!
        assertEquals(DeepLinkPath.EE.NEW_EMPLOYEE_ONBOARDING, deepLink.path)
        assertEquals("abc", deepLink.extra)
        assertFalse(deepLink.requireSession)
    }

    @Test
    fun otherHostsAreNotDeepLinksAndUnknownAppPathsFallBackToContractor() {
        assertNull(link("https://elsewhere.example/debit"))

        // An app path with no fixed DeepLinkPath is expected as CONTRACTOR carrying the path
        // without its leading slash, with its query parameter kept under its own name.
        val deepLink = link("https://app.payroll.example/contractor/payments?id=3")!!
        assertEquals(DeepLinkPath.CONTRACTOR("contractor/payments"), deepLink.path)
        assertEquals("3", deepLink.params["id"])
    }
}
