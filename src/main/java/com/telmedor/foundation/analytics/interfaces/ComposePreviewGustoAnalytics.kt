/*
 * Gives every IGustoAnalytics member an empty body, so callers can invoke the consent, identity
 * and tracking methods in any order and nothing is recorded or sent. The class holds no state, so
 * repeated or out-of-order calls, such as clearUser before setUser, behave the same as any other
 * call.
 */
package com.telmedor.foundation.analytics.interfaces

import com.telmedor.foundation.analytics.model.LegacyCustomEvent
import com.telmedor.foundation.analytics.model.MobileCustomEvent
import com.telmedor.foundation.analytics.model.MobilePageView
import com.telmedor.foundation.analytics.model.MobileTap
import org.joda.time.DateTime

/**
 * Noop implementation of [IGustoAnalytics] for use in Compose previews
 */
public class ComposePreviewGustoAnalytics : IGustoAnalytics {

    /**
     * Declared as Nothing?, a subtype of the interface's String?, so the only value this override
     * can return is null.
     */
    override fun getGSID(): Nothing? = null

    override fun setConsent(
        consentId: String,
        datestamp: DateTime,
        interactionCount: Int,
        strictlyNecessaryCookies: Boolean,
        functionalCookies: Boolean,
        performanceCookies: Boolean,
        targetingCookies: Boolean
    ) {}

    override fun optIn() {}

    override fun optOut() {}

    override fun clearConsent() {}

    override fun setUser(id: String) {}

    override fun clearUser() {}

    override fun setEmployeeId(employeeId: String?) {}

    override fun setUserRole(roleId: String, roleType: String) {}

    override fun trackMobileTap(event: MobileTap) {}

    override fun trackMobilePageView(event: MobilePageView) {}

    override fun trackMobileCustomEvent(event: MobileCustomEvent) {}

    @Deprecated(
        message = """Maintained for existing events. This version incorrectly sets snowplow schema with actionCategory instead of
            |categoryAction. Use trackMobileCustomEvent and MobileCustomEvent instead""",
        replaceWith = ReplaceWith("trackMobileCustomEvent(event)")
    )
    /**
     * Still overridden because a concrete class must implement every interface member, deprecated
     * or not; the body stays empty like the rest.
     */
    override fun trackLegacyCustomEvent(event: LegacyCustomEvent) {}
}
