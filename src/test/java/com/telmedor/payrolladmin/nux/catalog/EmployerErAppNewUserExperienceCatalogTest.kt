/*
 * Checks that the new user experience catalog reports the contractor-only blocker's Continue tap
 * under the same page as that blocker's page view. Analytics is a proxy that records the first
 * argument of every call.
 */
package com.telmedor.payrolladmin.nux.catalog

import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.MobilePageView
import com.telmedor.foundation.analytics.model.MobileTap
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class EmployerErAppNewUserExperienceCatalogTest {
    @Test
    fun theContractorOnlyBlockerContinueTapIsSentOnTheBlockersPage() {
        // Other tests may have created the process-wide catalog with their analytics; this test
        // needs its own.
        EmployerErAppNewUserExperienceCatalog::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Filled in call order, so index 0 is the page view and index 1 is the tap.
        val events = mutableListOf<Any>()
        val catalog = EmployerErAppNewUserExperienceCatalog.require(
            Proxy.newProxyInstance(IGustoAnalytics::class.java.classLoader, arrayOf(IGustoAnalytics::class.java)) { _, _, args ->
                events += args[0]
                null
            } as IGustoAnalytics,
        )

        catalog.viewPageContractorOnlyBlockerAdminPayroll()
        catalog.tapButtonContractorOnlyBlockerContinueInBrowserAdminPayroll()

        // The tap must carry the same page as the page view that came before it.
        assertEquals((events[0] as MobilePageView).page, (events[1] as MobileTap).page)
    }
}
