/*
 * Checks that the edit tap on the mailing-address amend page is tracked as a tap named "Edit".
 * Analytics are initialised, then the catalog singleton is cleared by reflection and given a proxy
 * analytics. The proxy keeps the MobileTap from each trackMobileTap call and returns null for all
 * other calls, so calling the analytics method records exactly what it sends.
 */
package com.telmedor.money.neo.analytics

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.MobileTap
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PersonalDetailConfirmationAnalyticsImplTest {
    @Test
    fun theEditTapOnTheAmendPageIsLoggedAsAnEdit() {
        GustoAnalytics.initAnalytics(ApplicationProvider.getApplicationContext<Application>(), null, null, null, "1.0")
        // Other tests in the same sandbox may have created the process-wide catalog with their
        // analytics; this test needs its own.
        PaycheckSetupCatalog::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val taps = mutableListOf<MobileTap>()
        PaycheckSetupCatalog.require(
            Proxy.newProxyInstance(IGustoAnalytics::class.java.classLoader, arrayOf(IGustoAnalytics::class.java)) { _, method, args ->
                if (method.name == "trackMobileTap") taps += args[0] as MobileTap
                null
            } as IGustoAnalytics,
        )

        PersonalDetailConfirmationAnalyticsImpl().tapButtonMailingAddressAmendEdit()

        assertEquals(listOf("Edit"), taps.map { it.tap.tapName })
    }
}
