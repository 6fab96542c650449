/*
 * Records taps on admin app navigation controls as analytics events, with one method per control.
 * Each method passes a fixed tap name, a page and a seven-entry property map to the inherited
 * tapEvent. The tap name always equals the map's identifier value, and the page always equals its
 * location value, so the three must be kept in step when edited. Caller-supplied properties are
 * added last with Map plus, so on a shared key the caller's value wins. An instance can only be
 * obtained through the companion's require, which creates one shared catalog and caches it for
 * getInstance.
 */
package com.telmedor.payrolladmin.catalog

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap
import com.telmedor.foundation.util.annotations.CodeCoverageTreatClassAsGenerated

/**
 * The private constructor leaves the companion's require as the only way to get an instance, and
 * the analytics object goes straight to the AnalyticsTracker base, whose tapEvent every method
 * below calls.
 */
@CodeCoverageTreatClassAsGenerated
class EmployerErAppNavigationCatalog private constructor(analytics: IGustoAnalytics) : AnalyticsTracker(analytics) {

    /**
     * Example of the merge: passing mapOf(AnalyticsProperty("version").key to "2") sends the other
     * six fixed entries plus version "2", because the right-hand map in plus overrides. Passing
     * null or omitting the argument sends exactly the seven fixed entries.
     */
    fun tapButtonNavigationBarPayrollNavigationBarAdminPayroll(properties: Map<String, Any>? = null) {
        tapEvent(
            AnalyticsTap("NavigationBar::Payroll"),
            AnalyticsPage("NavigationBar"),
            mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "NavigationBar",
                AnalyticsProperty("workflow").key to "Admin::Payroll",
                AnalyticsProperty("identifier").key to "NavigationBar::Payroll",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Same page, location and Admin::Payroll workflow as the Payroll button; only the tap name and
     * identifier differ.
     */
    fun tapButtonNavigationBarPayrollHistoryNavigationBarAdminPayroll(properties: Map<String, Any>? = null) {
        tapEvent(
            AnalyticsTap("NavigationBar::PayrollHistory"),
            AnalyticsPage("NavigationBar"),
            mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "NavigationBar",
                AnalyticsProperty("workflow").key to "Admin::Payroll",
                AnalyticsProperty("identifier").key to "NavigationBar::PayrollHistory",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Shares the Admin::Payroll workflow with the other payroll bar buttons, and its identifier
     * value must stay equal to the AnalyticsTap name above it.
     */
    fun tapButtonNavigationBarPaySettingsNavigationBarAdminPayroll(properties: Map<String, Any>? = null) {
        tapEvent(
            AnalyticsTap("NavigationBar::PaySettings"),
            AnalyticsPage("NavigationBar"),
            mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "NavigationBar",
                AnalyticsProperty("workflow").key to "Admin::Payroll",
                AnalyticsProperty("identifier").key to "NavigationBar::PaySettings",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Unlike the payroll buttons, this one reports the Admin::TimeTracking workflow, matching the
     * three TimeTabBar tabs further down.
     */
    fun tapButtonNavigationBarTimeNavigationBarAdminTimeTracking(properties: Map<String, Any>? = null) {
        tapEvent(
            AnalyticsTap("NavigationBar::Time"),
            AnalyticsPage("NavigationBar"),
            mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "NavigationBar",
                AnalyticsProperty("workflow").key to "Admin::TimeTracking",
                AnalyticsProperty("identifier").key to "NavigationBar::Time",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * People is grouped under the Admin::Payroll workflow rather than a workflow of its own, so it
     * falls alongside the payroll buttons when events are split by workflow.
     */
    fun tapButtonNavigationBarPeopleNavigationBarAdminPayroll(properties: Map<String, Any>? = null) {
        tapEvent(
            AnalyticsTap("NavigationBar::People"),
            AnalyticsPage("NavigationBar"),
            mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "NavigationBar",
                AnalyticsProperty("workflow").key to "Admin::Payroll",
                AnalyticsProperty("identifier").key to "NavigationBar::People",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * This is the only method here that reports the Admin::More workflow.
     */
    fun tapButtonNavigationBarMoreNavigationBarAdminMore(properties: Map<String, Any>? = null) {
        tapEvent(
            AnalyticsTap("NavigationBar::More"),
            AnalyticsPage("NavigationBar"),
            mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "NavigationBar",
                AnalyticsProperty("workflow").key to "Admin::More",
                AnalyticsProperty("identifier").key to "NavigationBar::More",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * This is the only event here outside the navigation bar: page and location are Header, and
     * the workflow is Profile. Its three-part identifier keeps the Profile prefix that the page
     * value drops.
     */
    fun tapButtonProfileHeaderLeaveFeedbackHeaderProfile(properties: Map<String, Any>? = null) {
        tapEvent(
            AnalyticsTap("Profile::Header::LeaveFeedback"),
            AnalyticsPage("Header"),
            mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "Header",
                AnalyticsProperty("workflow").key to "Profile",
                AnalyticsProperty("identifier").key to "Profile::Header::LeaveFeedback",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * The tab methods differ from the bar buttons in category, Tab instead of Button. All three
     * use TimeTabBar as page and location and Admin::TimeTracking as workflow.
     */
    fun tapTabTimeTabBarTimeTrackingTimeTabBarAdminTimeTracking(properties: Map<String, Any>? = null) {
        tapEvent(
            AnalyticsTap("TimeTabBar::TimeTracking"),
            AnalyticsPage("TimeTabBar"),
            mapOf(
                AnalyticsProperty("category").key to "Tab",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "TimeTabBar",
                AnalyticsProperty("workflow").key to "Admin::TimeTracking",
                AnalyticsProperty("identifier").key to "TimeTabBar::TimeTracking",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * The fixed map matches the TimeTracking tab except for the tap name and identifier.
     */
    fun tapTabTimeTabBarTimeOffTimeTabBarAdminTimeTracking(properties: Map<String, Any>? = null) {
        tapEvent(
            AnalyticsTap("TimeTabBar::TimeOff"),
            AnalyticsPage("TimeTabBar"),
            mapOf(
                AnalyticsProperty("category").key to "Tab",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "TimeTabBar",
                AnalyticsProperty("workflow").key to "Admin::TimeTracking",
                AnalyticsProperty("identifier").key to "TimeTabBar::TimeOff",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * A caller map whose keys match none of the fixed keys is simply added, so the event carries
     * eight or more entries.
     */
    fun tapTabTimeTabBarSchedulingTimeTabBarAdminTimeTracking(properties: Map<String, Any>? = null) {
        tapEvent(
            AnalyticsTap("TimeTabBar::Scheduling"),
            AnalyticsPage("TimeTabBar"),
            mapOf(
                AnalyticsProperty("category").key to "Tab",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "TimeTabBar",
                AnalyticsProperty("workflow").key to "Admin::TimeTracking",
                AnalyticsProperty("identifier").key to "TimeTabBar::Scheduling",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Lazily created singleton: getInstance reads the cache without creating anything, while
     * require fills it.
     */
    companion object {
        /**
         * Null until require first runs, so getInstance returns null before then; nothing here
         * resets it afterwards.
         */
        private var instance: EmployerErAppNavigationCatalog? = null
        
        /** Returns the cached instance. Call [require] first. */
        fun getInstance(): EmployerErAppNavigationCatalog? = instance
        
        /** Get or create the catalog instance. */
        @Synchronized
        fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): EmployerErAppNavigationCatalog {
            // After the first call the cached catalog is returned and the analytics argument is
            // ignored. Its default GustoAnalytics.require() is still evaluated on each call,
            // because Kotlin evaluates default arguments at the call site. @Synchronized keeps two
            // concurrent first callers from each building a catalog.
            return instance ?: run {
                val catalog = EmployerErAppNavigationCatalog(analytics)
                // Stored before returning, so every later require and getInstance sees this same
                // object.
                instance = catalog
                catalog
            }
        }
    }
}
