/*
 * Records analytics events for a company onboarding workflow that has three screens:
 * LoadErrorScreen, ProfileSetup and PayrollSetup. Each screen has one page-view method and two
 * button-tap methods. A single shared instance comes from the companion's require, which builds it
 * once with an analytics backend and hands that backend to the AnalyticsTracker base. Every method
 * follows the same path: it fills a mutable map with seven fixed properties, overlays the caller's
 * optional map, and passes the result to the inherited pageViewEvent or tapEvent.
 */
package com.telmedor.payrolladmin.onboarding.catalog

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

/**
 * The constructor is private, so instances come only from the companion's require, and all callers
 * share the backend chosen on the first call.
 */
class EmployerErAppOnboardingCatalog private constructor(analytics: IGustoAnalytics) : AnalyticsTracker(analytics) {

    companion object {
        /**
         * This stays null until require first runs. The setter is private, so only require assigns
         * it, and nothing here resets it to null.
         */
        var instance: EmployerErAppOnboardingCatalog? = null
            private set

        /**
         * An existing instance is returned as is, so the analytics argument matters only on the
         * first call and is ignored after that. The default argument is still evaluated on every
         * call at the call site, before the lock is taken, even when an instance already exists.
         */
        fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): EmployerErAppOnboardingCatalog =
            synchronized(this) {
                // The check and the assignment happen inside one synchronized block, so two
                // threads calling at once cannot each build an instance. The assignment in also
                // happens before returning, so the next caller finds the stored instance.
                instance ?: EmployerErAppOnboardingCatalog(analytics = analytics).also { instance = it }
            }
    }

    // LoadErrorScreen page view
    fun viewPageCompanyOnboardingLoadErrorScreenLoadErrorScreenCompanyOnboarding(
        properties: Map<String, Any?>? = null
    ) {
        // Fixed properties are written first and the caller's map is merged last, so a caller
        // entry under any of the same keys replaces the fixed value. For example, a map whose only
        // entry is AnalyticsProperty("version").key to "2" sends "2" instead of "1", and the other
        // six properties stay as set.
        val props = mutableMapOf<String, Any?>().apply {
            this[AnalyticsProperty("category").key] = "Page"
            this[AnalyticsProperty("action").key] = "View"
            this[AnalyticsProperty("location").key] = "LoadErrorScreen"
            this[AnalyticsProperty("workflow").key] = "CompanyOnboarding"
            // Page identifiers take the form Workflow::Location, built from the workflow and
            // location values above. Keep all three in step when renaming a screen.
            this[AnalyticsProperty("identifier").key] = "CompanyOnboarding::LoadErrorScreen"
            this[AnalyticsProperty("version").key] = "1"
            this[AnalyticsProperty("product").key] = "Wallet"
            // A null map, which is the default, sends only the seven fixed properties, and an
            // empty map has the same result.
            properties?.let { putAll(it) }
        }
        // The AnalyticsPage name and the location property hold the same string, so renaming the
        // screen means changing both.
        pageViewEvent(AnalyticsPage("LoadErrorScreen"), props)
    }

    // Refresh tap on LoadErrorScreen
    fun tapButtonCompanyOnboardingLoadErrorScreenRefreshLoadErrorScreenCompanyOnboarding(
        properties: Map<String, Any?>? = null
    ) {
        // Tap events set category to Button and action to Tap, where page views use Page and View.
        // The other five fixed properties follow the same pattern as on page views.
        val props = mutableMapOf<String, Any?>().apply {
            this[AnalyticsProperty("category").key] = "Button"
            this[AnalyticsProperty("action").key] = "Tap"
            this[AnalyticsProperty("location").key] = "LoadErrorScreen"
            this[AnalyticsProperty("workflow").key] = "CompanyOnboarding"
            // Tap identifiers add the button name as a third segment. The exact string is repeated
            // in the AnalyticsTap below, so editing one without the other makes the tap and its
            // identifier property disagree.
            this[AnalyticsProperty("identifier").key] =
                "CompanyOnboarding::LoadErrorScreen::Refresh"
            this[AnalyticsProperty("version").key] = "1"
            this[AnalyticsProperty("product").key] = "Wallet"
            properties?.let { putAll(it) }
        }
        // Passes the tap, the page it happened on and the merged map to the inherited tapEvent.
        // The page name matches the location property set above.
        tapEvent(
            AnalyticsTap("CompanyOnboarding::LoadErrorScreen::Refresh"),
            AnalyticsPage("LoadErrorScreen"),
            props
        )
    }

    // Profile tap on LoadErrorScreen
    fun tapButtonCompanyOnboardingLoadErrorScreenProfileLoadErrorScreenCompanyOnboarding(
        properties: Map<String, Any?>? = null
    ) {
        // This method matches the Refresh tap except for the button segment, which is Profile.
        val props = mutableMapOf<String, Any?>().apply {
            this[AnalyticsProperty("category").key] = "Button"
            this[AnalyticsProperty("action").key] = "Tap"
            this[AnalyticsProperty("location").key] = "LoadErrorScreen"
            this[AnalyticsProperty("workflow").key] = "CompanyOnboarding"
            this[AnalyticsProperty("identifier").key] =
                "CompanyOnboarding::LoadErrorScreen::Profile"
            this[AnalyticsProperty("version").key] = "1"
            this[AnalyticsProperty("product").key] = "Wallet"
            properties?.let { putAll(it) }
        }
        tapEvent(
            AnalyticsTap("CompanyOnboarding::LoadErrorScreen::Profile"),
            AnalyticsPage("LoadErrorScreen"),
            props
        )
    }

    // ProfileSetup page view
    fun viewPageCompanyOnboardingProfileSetupProfileSetupCompanyOnboarding(
        properties: Map<String, Any?>? = null
    ) {
        // Same fixed set as the LoadErrorScreen view, with only location and identifier changed to
        // ProfileSetup.
        val props = mutableMapOf<String, Any?>().apply {
            this[AnalyticsProperty("category").key] = "Page"
            this[AnalyticsProperty("action").key] = "View"
            this[AnalyticsProperty("location").key] = "ProfileSetup"
            this[AnalyticsProperty("workflow").key] = "CompanyOnboarding"
            this[AnalyticsProperty("identifier").key] = "CompanyOnboarding::ProfileSetup"
            this[AnalyticsProperty("version").key] = "1"
            this[AnalyticsProperty("product").key] = "Wallet"
            properties?.let { putAll(it) }
        }
        pageViewEvent(AnalyticsPage("ProfileSetup"), props)
    }

    // Task List tap on ProfileSetup
    fun tapButtonCompanyOnboardingProfileSetupTaskListProfileSetupCompanyOnboarding(
        properties: Map<String, Any?>? = null
    ) {
        // The TaskList button appears on ProfileSetup and PayrollSetup, and on LoadErrorScreen,
        // Refresh takes its place.
        val props = mutableMapOf<String, Any?>().apply {
            this[AnalyticsProperty("category").key] = "Button"
            this[AnalyticsProperty("action").key] = "Tap"
            this[AnalyticsProperty("location").key] = "ProfileSetup"
            this[AnalyticsProperty("workflow").key] = "CompanyOnboarding"
            this[AnalyticsProperty("identifier").key] = "CompanyOnboarding::ProfileSetup::TaskList"
            this[AnalyticsProperty("version").key] = "1"
            this[AnalyticsProperty("product").key] = "Wallet"
            properties?.let { putAll(it) }
        }
        tapEvent(
            AnalyticsTap("CompanyOnboarding::ProfileSetup::TaskList"),
            AnalyticsPage("ProfileSetup"),
            props
        )
    }

    // Profile tap on ProfileSetup
    fun tapButtonCompanyOnboardingProfileSetupProfileProfileSetupCompanyOnboarding(
        properties: Map<String, Any?>? = null
    ) {
        // Each screen has its own Profile tap, and the identifiers differ only in the location
        // segment, so taps from the three screens stay distinguishable.
        val props = mutableMapOf<String, Any?>().apply {
            this[AnalyticsProperty("category").key] = "Button"
            this[AnalyticsProperty("action").key] = "Tap"
            this[AnalyticsProperty("location").key] = "ProfileSetup"
            this[AnalyticsProperty("workflow").key] = "CompanyOnboarding"
            this[AnalyticsProperty("identifier").key] = "CompanyOnboarding::ProfileSetup::Profile"
            this[AnalyticsProperty("version").key] = "1"
            this[AnalyticsProperty("product").key] = "Wallet"
            properties?.let { putAll(it) }
        }
        tapEvent(
            AnalyticsTap("CompanyOnboarding::ProfileSetup::Profile"),
            AnalyticsPage("ProfileSetup"),
            props
        )
    }

    // PayrollSetup page view
    fun viewPageCompanyOnboardingPayrollSetupPayrollSetupCompanyOnboarding(
        properties: Map<String, Any?>? = null
    ) {
        // PayrollSetup view, built like the other two page views with location and identifier set
        // to this screen.
        val props = mutableMapOf<String, Any?>().apply {
            this[AnalyticsProperty("category").key] = "Page"
            this[AnalyticsProperty("action").key] = "View"
            this[AnalyticsProperty("location").key] = "PayrollSetup"
            this[AnalyticsProperty("workflow").key] = "CompanyOnboarding"
            this[AnalyticsProperty("identifier").key] = "CompanyOnboarding::PayrollSetup"
            this[AnalyticsProperty("version").key] = "1"
            this[AnalyticsProperty("product").key] = "Wallet"
            properties?.let { putAll(it) }
        }
        pageViewEvent(AnalyticsPage("PayrollSetup"), props)
    }

    // Task List tap on PayrollSetup
    fun tapButtonCompanyOnboardingPayrollSetupTaskListPayrollSetupCompanyOnboarding(
        properties: Map<String, Any?>? = null
    ) {
        // Identical to the ProfileSetup TaskList tap apart from the location value, the identifier
        // and the page passed to tapEvent.
        val props = mutableMapOf<String, Any?>().apply {
            this[AnalyticsProperty("category").key] = "Button"
            this[AnalyticsProperty("action").key] = "Tap"
            this[AnalyticsProperty("location").key] = "PayrollSetup"
            this[AnalyticsProperty("workflow").key] = "CompanyOnboarding"
            this[AnalyticsProperty("identifier").key] = "CompanyOnboarding::PayrollSetup::TaskList"
            this[AnalyticsProperty("version").key] = "1"
            this[AnalyticsProperty("product").key] = "Wallet"
            properties?.let { putAll(it) }
        }
        tapEvent(
            AnalyticsTap("CompanyOnboarding::PayrollSetup::TaskList"),
            AnalyticsPage("PayrollSetup"),
            props
        )
    }

    // Profile tap on PayrollSetup
    fun tapButtonCompanyOnboardingPayrollSetupProfilePayrollSetupCompanyOnboarding(
        properties: Map<String, Any?>? = null
    ) {
        // The caller's map is still merged last here, so it can override any of these seven values
        // as well.
        val props = mutableMapOf<String, Any?>().apply {
            this[AnalyticsProperty("category").key] = "Button"
            this[AnalyticsProperty("action").key] = "Tap"
            this[AnalyticsProperty("location").key] = "PayrollSetup"
            this[AnalyticsProperty("workflow").key] = "CompanyOnboarding"
            this[AnalyticsProperty("identifier").key] = "CompanyOnboarding::PayrollSetup::Profile"
            this[AnalyticsProperty("version").key] = "1"
            this[AnalyticsProperty("product").key] = "Wallet"
            properties?.let { putAll(it) }
        }
        // The tap string and the page name passed here must match the identifier and location set
        // above.
        tapEvent(
            AnalyticsTap("CompanyOnboarding::PayrollSetup::Profile"),
            AnalyticsPage("PayrollSetup"),
            props
        )
    }
}
