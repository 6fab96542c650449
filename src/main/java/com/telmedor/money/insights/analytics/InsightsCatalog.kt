/*
 * Turns insight-card and notification interactions on several wallet screens into analytics events
 * with fixed property sets. Each public method pairs fixed string values with the keys of
 * AnalyticsProperty objects and then appends any properties the caller passes in. It hands the
 * result to pageViewEvent or tapEvent, which come from AnalyticsTracker. The methods hold no
 * mutable state of their own; the only shared state is the single instance kept by the companion.
 * Callers get that instance through require, because the constructor is private, and then call the
 * event method that matches the screen and action.
 */
package com.telmedor.money.insights.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

/**
 * Wraps the injected IGustoAnalytics in AnalyticsTracker. The private constructor leaves the
 * companion's require as the way to build one, and after the first call require keeps returning
 * that same catalog.
 */
class InsightsCatalog private constructor(analytics: IGustoAnalytics): AnalyticsTracker(analytics){
    /**
     * Records a view of an insight card on the employee dashboard, tagged with the card's category
     * and id. The fixed pairs come first and the caller's map is added after them with Map plus,
     * so on a shared key the caller's value wins. For example, passing a map that sets the
     * category key to "Modal" sends "Modal" instead of "Page". A null properties map adds nothing.
     */
    fun viewPageInsightCardEmployeeDashboardEmployeeDashboard(insight_category: String, insight_id: String, properties: Map<String, Any>? = null) {
		// The local val shadows the parameter of the same name. Its right-hand side still reads
		// the parameter, because a local is not in scope inside its own initializer.
		val insight_category = AnalyticsProperty("insight_category").key to insight_category
		val insight_id = AnalyticsProperty("insight_id").key to insight_id
		val category = AnalyticsProperty("category").key to "Page"
		val action = AnalyticsProperty("action").key to "View"
		val location = AnalyticsProperty("location").key to "EmployeeDashboard"
		val workflow = AnalyticsProperty("workflow").key to "EmployeeDashboard"
		val identifier = AnalyticsProperty("identifier").key to "InsightCard"
		val version = AnalyticsProperty("version").key to "1"
		val product = AnalyticsProperty("product").key to "Wallet"
		// mapOf keeps the last entry for a repeated key, so if two AnalyticsProperty objects ever
		// yielded the same key, only the later fixed value would be sent.
		pageViewEvent(AnalyticsPage("EmployeeDashboard"), mapOf(insight_category, insight_id, category, action, location, workflow, identifier, version, product) + (properties ?: emptyMap()))
	}
    /**
     * Uses the same property set as the card view on this dashboard, but with category "Button",
     * action "Tap" and an identifier naming the dismiss control, and it is sent as a tap rather
     * than a page view.
     */
    fun tapButtonInsightCardDismissEmployeeDashboardEmployeeDashboard(insight_category: String, insight_id: String, properties: Map<String, Any>? = null) {
		val insight_category = AnalyticsProperty("insight_category").key to insight_category
		val insight_id = AnalyticsProperty("insight_id").key to insight_id
		val category = AnalyticsProperty("category").key to "Button"
		val action = AnalyticsProperty("action").key to "Tap"
		val location = AnalyticsProperty("location").key to "EmployeeDashboard"
		val workflow = AnalyticsProperty("workflow").key to "EmployeeDashboard"
		val identifier = AnalyticsProperty("identifier").key to "InsightCardDismiss"
		val version = AnalyticsProperty("version").key to "1"
		val product = AnalyticsProperty("product").key to "Wallet"
		// The tap is reported with both a tap name and the page it happened on. The tap name is
		// the same string as the identifier value, so both fields describe the same control.
		tapEvent(AnalyticsTap("InsightCardDismiss"), AnalyticsPage("EmployeeDashboard"), mapOf(insight_category, insight_id, category, action, location, workflow, identifier, version, product) + (properties ?: emptyMap()))
	}
    /**
     * Differs from the dismiss method only in the control name "InsightCardCTA", which is used for
     * both the tap and the identifier.
     */
    fun tapButtonInsightCardCTAEmployeeDashboardEmployeeDashboard(insight_category: String, insight_id: String, properties: Map<String, Any>? = null) {
		val insight_category = AnalyticsProperty("insight_category").key to insight_category
		val insight_id = AnalyticsProperty("insight_id").key to insight_id
		val category = AnalyticsProperty("category").key to "Button"
		val action = AnalyticsProperty("action").key to "Tap"
		val location = AnalyticsProperty("location").key to "EmployeeDashboard"
		val workflow = AnalyticsProperty("workflow").key to "EmployeeDashboard"
		val identifier = AnalyticsProperty("identifier").key to "InsightCardCTA"
		val version = AnalyticsProperty("version").key to "1"
		val product = AnalyticsProperty("product").key to "Wallet"
		tapEvent(AnalyticsTap("InsightCardCTA"), AnalyticsPage("EmployeeDashboard"), mapOf(insight_category, insight_id, category, action, location, workflow, identifier, version, product) + (properties ?: emptyMap()))
	}
    /**
     * Takes no card category or id, so the event carries only the seven fixed pairs plus whatever
     * the caller adds.
     */
    fun tapButtonNotificationIconEmployeeDashboardEmployeeDashboard(properties: Map<String, Any>? = null) {
		val category = AnalyticsProperty("category").key to "Button"
		val action = AnalyticsProperty("action").key to "Tap"
		val location = AnalyticsProperty("location").key to "EmployeeDashboard"
		val workflow = AnalyticsProperty("workflow").key to "EmployeeDashboard"
		val identifier = AnalyticsProperty("identifier").key to "NotificationIcon"
		val version = AnalyticsProperty("version").key to "1"
		val product = AnalyticsProperty("product").key to "Wallet"
		// Location and page are both "EmployeeDashboard", where the icon sits. In the next method
		// the location moves to the notifications list instead.
		tapEvent(AnalyticsTap("NotificationIcon"), AnalyticsPage("EmployeeDashboard"), mapOf(category, action, location, workflow, identifier, version, product) + (properties ?: emptyMap()))
	}
    /**
     * Location and page are "AllNotifications" while workflow stays "EmployeeDashboard", which
     * ties the list view to the dashboard workflow.
     */
    fun viewPageAllNotificationsAllNotificationsEmployeeDashboard(properties: Map<String, Any>? = null) {
		val category = AnalyticsProperty("category").key to "Page"
		val action = AnalyticsProperty("action").key to "View"
		val location = AnalyticsProperty("location").key to "AllNotifications"
		val workflow = AnalyticsProperty("workflow").key to "EmployeeDashboard"
		val identifier = AnalyticsProperty("identifier").key to "AllNotifications"
		val version = AnalyticsProperty("version").key to "1"
		val product = AnalyticsProperty("product").key to "Wallet"
		pageViewEvent(AnalyticsPage("AllNotifications"), mapOf(category, action, location, workflow, identifier, version, product) + (properties ?: emptyMap()))
	}
    /**
     * Has the same card-view shape as the employee dashboard variant, but with location and page
     * "Dashboard" and workflow "TimeOff". Cards shown in different places are told apart by these
     * fields, not by the identifier, which is "InsightCard" in every view method.
     */
    fun viewPageInsightCardDashboardTimeOff(insight_category: String, insight_id: String, properties: Map<String, Any>? = null) {
		val insight_category = AnalyticsProperty("insight_category").key to insight_category
		val insight_id = AnalyticsProperty("insight_id").key to insight_id
		val category = AnalyticsProperty("category").key to "Page"
		val action = AnalyticsProperty("action").key to "View"
		val location = AnalyticsProperty("location").key to "Dashboard"
		val workflow = AnalyticsProperty("workflow").key to "TimeOff"
		val identifier = AnalyticsProperty("identifier").key to "InsightCard"
		val version = AnalyticsProperty("version").key to "1"
		val product = AnalyticsProperty("product").key to "Wallet"
		pageViewEvent(AnalyticsPage("Dashboard"), mapOf(insight_category, insight_id, category, action, location, workflow, identifier, version, product) + (properties ?: emptyMap()))
	}
    /**
     * Dismiss tap for the time-off dashboard card. Only location, workflow and page differ from
     * the employee dashboard dismiss method.
     */
    fun tapButtonInsightCardDismissDashboardTimeOff(insight_category: String, insight_id: String, properties: Map<String, Any>? = null) {
		val insight_category = AnalyticsProperty("insight_category").key to insight_category
		val insight_id = AnalyticsProperty("insight_id").key to insight_id
		val category = AnalyticsProperty("category").key to "Button"
		val action = AnalyticsProperty("action").key to "Tap"
		val location = AnalyticsProperty("location").key to "Dashboard"
		val workflow = AnalyticsProperty("workflow").key to "TimeOff"
		val identifier = AnalyticsProperty("identifier").key to "InsightCardDismiss"
		val version = AnalyticsProperty("version").key to "1"
		val product = AnalyticsProperty("product").key to "Wallet"
		tapEvent(AnalyticsTap("InsightCardDismiss"), AnalyticsPage("Dashboard"), mapOf(insight_category, insight_id, category, action, location, workflow, identifier, version, product) + (properties ?: emptyMap()))
	}
    /**
     * CTA tap for the time-off dashboard card, with the same fixed values as the dismiss method
     * except the control name.
     */
    fun tapButtonInsightCardCTADashboardTimeOff(insight_category: String, insight_id: String, properties: Map<String, Any>? = null) {
		val insight_category = AnalyticsProperty("insight_category").key to insight_category
		val insight_id = AnalyticsProperty("insight_id").key to insight_id
		val category = AnalyticsProperty("category").key to "Button"
		val action = AnalyticsProperty("action").key to "Tap"
		val location = AnalyticsProperty("location").key to "Dashboard"
		val workflow = AnalyticsProperty("workflow").key to "TimeOff"
		val identifier = AnalyticsProperty("identifier").key to "InsightCardCTA"
		val version = AnalyticsProperty("version").key to "1"
		val product = AnalyticsProperty("product").key to "Wallet"
		tapEvent(AnalyticsTap("InsightCardCTA"), AnalyticsPage("Dashboard"), mapOf(insight_category, insight_id, category, action, location, workflow, identifier, version, product) + (properties ?: emptyMap()))
	}
    /**
     * Card view on the pay dashboard under the "Paycheck" workflow. The pay stub detail methods
     * below share that workflow, so location is what separates the two screens.
     */
    fun viewPageInsightCardPayDashboardPaycheck(insight_category: String, insight_id: String, properties: Map<String, Any>? = null) {
		val insight_category = AnalyticsProperty("insight_category").key to insight_category
		val insight_id = AnalyticsProperty("insight_id").key to insight_id
		val category = AnalyticsProperty("category").key to "Page"
		val action = AnalyticsProperty("action").key to "View"
		val location = AnalyticsProperty("location").key to "PayDashboard"
		val workflow = AnalyticsProperty("workflow").key to "Paycheck"
		val identifier = AnalyticsProperty("identifier").key to "InsightCard"
		val version = AnalyticsProperty("version").key to "1"
		val product = AnalyticsProperty("product").key to "Wallet"
		pageViewEvent(AnalyticsPage("PayDashboard"), mapOf(insight_category, insight_id, category, action, location, workflow, identifier, version, product) + (properties ?: emptyMap()))
	}
    /**
     * Dismiss tap on the pay dashboard card. Every fixed pair except the identifier and the tap
     * name matches the view method just above.
     */
    fun tapButtonInsightCardDismissPayDashboardPaycheck(insight_category: String, insight_id: String, properties: Map<String, Any>? = null) {
		val insight_category = AnalyticsProperty("insight_category").key to insight_category
		val insight_id = AnalyticsProperty("insight_id").key to insight_id
		val category = AnalyticsProperty("category").key to "Button"
		val action = AnalyticsProperty("action").key to "Tap"
		val location = AnalyticsProperty("location").key to "PayDashboard"
		val workflow = AnalyticsProperty("workflow").key to "Paycheck"
		val identifier = AnalyticsProperty("identifier").key to "InsightCardDismiss"
		val version = AnalyticsProperty("version").key to "1"
		val product = AnalyticsProperty("product").key to "Wallet"
		tapEvent(AnalyticsTap("InsightCardDismiss"), AnalyticsPage("PayDashboard"), mapOf(insight_category, insight_id, category, action, location, workflow, identifier, version, product) + (properties ?: emptyMap()))
	}
    /**
     * CTA tap on the pay dashboard card. For example, calling it with category "savings", id "42"
     * and no extra map sends those two values plus category "Button", action "Tap", location
     * "PayDashboard", workflow "Paycheck", identifier "InsightCardCTA", version "1" and product
     * "Wallet".
     */
    fun tapButtonInsightCardCTAPayDashboardPaycheck(insight_category: String, insight_id: String, properties: Map<String, Any>? = null) {
		val insight_category = AnalyticsProperty("insight_category").key to insight_category
		val insight_id = AnalyticsProperty("insight_id").key to insight_id
		val category = AnalyticsProperty("category").key to "Button"
		val action = AnalyticsProperty("action").key to "Tap"
		val location = AnalyticsProperty("location").key to "PayDashboard"
		val workflow = AnalyticsProperty("workflow").key to "Paycheck"
		val identifier = AnalyticsProperty("identifier").key to "InsightCardCTA"
		val version = AnalyticsProperty("version").key to "1"
		val product = AnalyticsProperty("product").key to "Wallet"
		tapEvent(AnalyticsTap("InsightCardCTA"), AnalyticsPage("PayDashboard"), mapOf(insight_category, insight_id, category, action, location, workflow, identifier, version, product) + (properties ?: emptyMap()))
	}
    /**
     * Card view on the pay stub detail screen, the last of the four locations whose card views are
     * tracked here.
     */
    fun viewPageInsightCardPayStubDetailPaycheck(insight_category: String, insight_id: String, properties: Map<String, Any>? = null) {
		val insight_category = AnalyticsProperty("insight_category").key to insight_category
		val insight_id = AnalyticsProperty("insight_id").key to insight_id
		val category = AnalyticsProperty("category").key to "Page"
		val action = AnalyticsProperty("action").key to "View"
		val location = AnalyticsProperty("location").key to "PayStubDetail"
		val workflow = AnalyticsProperty("workflow").key to "Paycheck"
		val identifier = AnalyticsProperty("identifier").key to "InsightCard"
		val version = AnalyticsProperty("version").key to "1"
		val product = AnalyticsProperty("product").key to "Wallet"
		pageViewEvent(AnalyticsPage("PayStubDetail"), mapOf(insight_category, insight_id, category, action, location, workflow, identifier, version, product) + (properties ?: emptyMap()))
	}
    /**
     * Dismiss tap on the pay stub detail card. Version is the fixed "1" here, as in every method.
     */
    fun tapButtonInsightCardDismissPayStubDetailPaycheck(insight_category: String, insight_id: String, properties: Map<String, Any>? = null) {
		val insight_category = AnalyticsProperty("insight_category").key to insight_category
		val insight_id = AnalyticsProperty("insight_id").key to insight_id
		val category = AnalyticsProperty("category").key to "Button"
		val action = AnalyticsProperty("action").key to "Tap"
		val location = AnalyticsProperty("location").key to "PayStubDetail"
		val workflow = AnalyticsProperty("workflow").key to "Paycheck"
		val identifier = AnalyticsProperty("identifier").key to "InsightCardDismiss"
		val version = AnalyticsProperty("version").key to "1"
		val product = AnalyticsProperty("product").key to "Wallet"
		tapEvent(AnalyticsTap("InsightCardDismiss"), AnalyticsPage("PayStubDetail"), mapOf(insight_category, insight_id, category, action, location, workflow, identifier, version, product) + (properties ?: emptyMap()))
	}
    /**
     * CTA tap on the pay stub detail card. Like every tap method, it passes the same string to
     * AnalyticsTap and to the identifier property, so changing one without the other would make
     * the two fields disagree.
     */
    fun tapButtonInsightCardCTAPayStubDetailPaycheck(insight_category: String, insight_id: String, properties: Map<String, Any>? = null) {
		val insight_category = AnalyticsProperty("insight_category").key to insight_category
		val insight_id = AnalyticsProperty("insight_id").key to insight_id
		val category = AnalyticsProperty("category").key to "Button"
		val action = AnalyticsProperty("action").key to "Tap"
		val location = AnalyticsProperty("location").key to "PayStubDetail"
		val workflow = AnalyticsProperty("workflow").key to "Paycheck"
		val identifier = AnalyticsProperty("identifier").key to "InsightCardCTA"
		val version = AnalyticsProperty("version").key to "1"
		val product = AnalyticsProperty("product").key to "Wallet"
		tapEvent(AnalyticsTap("InsightCardCTA"), AnalyticsPage("PayStubDetail"), mapOf(insight_category, insight_id, category, action, location, workflow, identifier, version, product) + (properties ?: emptyMap()))
	}
    /**
     * Holds the one shared catalog, reached through require rather than the constructor.
     */
    companion object {

        /**
         * Stays null until the first require call, and the private setter keeps outside code from
         * replacing or clearing it.
         */
        var instance: InsightsCatalog? = null
            private set

        // Lazily creates the shared catalog on first use.
        @Synchronized
        fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): InsightsCatalog {
            // Only the analytics passed on the first call is used; later calls keep the existing
            // instance and ignore their argument. The default GustoAnalytics.require() is still
            // evaluated on each call that omits the argument. @Synchronized makes concurrent first
            // calls build one catalog instead of two.
            instance = instance ?: InsightsCatalog(analytics)
            // instance was assigned a non-null value on the line above while holding the same
            // lock, so the non-null assertion does not throw here.
            return instance!!
        }
    }
}
