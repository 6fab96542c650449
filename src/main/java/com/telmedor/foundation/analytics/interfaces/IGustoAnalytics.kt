/*
 * Declares the contract an analytics implementation fulfils in three groups: consent state, the
 * identity attached to later events, and sending taps, page views and custom events. Callers
 * depend only on this interface, so a do-nothing implementation such as the preview one can stand
 * in wherever real tracking is not wanted.
 */
package com.telmedor.foundation.analytics.interfaces

import com.telmedor.foundation.analytics.model.LegacyCustomEvent
import com.telmedor.foundation.analytics.model.MobileCustomEvent
import com.telmedor.foundation.analytics.model.MobilePageView
import com.telmedor.foundation.analytics.model.MobileTap
import org.joda.time.DateTime

/**
 * Interface that facilitates tracking Gusto-specific analytics events with Snowplow
 */
public interface IGustoAnalytics {

    // Consent
    public fun getGSID(): String?
    public fun setConsent(
        consentId: String,
        datestamp: DateTime,
        interactionCount: Int,
        strictlyNecessaryCookies: Boolean,
        functionalCookies: Boolean,
        performanceCookies: Boolean,
        targetingCookies: Boolean
    )
    public fun optIn()
    public fun optOut()
    public fun clearConsent()

    // Identity / employee
    public fun setUser(id: String)
    public fun clearUser()
    /**
     * Unlike setUser, the id here is nullable, so callers may pass null rather than calling a
     * separate clear method.
     */
    public fun setEmployeeId(employeeId: String?)
    public fun setUserRole(roleId: String, roleType: String)

    // Tracking
    public fun trackMobileTap(event: MobileTap)
    public fun trackMobilePageView(event: MobilePageView)
    /**
     * The only tracking entry point whose event carries a separate action name as well as event
     * and category names.
     */
    public fun trackMobileCustomEvent(event: MobileCustomEvent)

    @Deprecated(
        message = """Maintained for existing events. This version incorrectly sets snowplow schema with actionCategory instead of
            |categoryAction. Use trackMobileCustomEvent and MobileCustomEvent instead""",
        replaceWith = ReplaceWith("trackMobileCustomEvent(event)")
    )
    /**
     * LegacyCustomEvent has no action field, so this path cannot send the action that
     * trackMobileCustomEvent sends.
     */
    public fun trackLegacyCustomEvent(event: LegacyCustomEvent)
}
