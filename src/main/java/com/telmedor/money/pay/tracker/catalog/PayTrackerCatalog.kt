/*
 * Sends analytics page-view and button-tap events for the pay tracker screens: the home tab card,
 * the pay dashboard, the tracker detail page and the upcoming paychecks list. Each public method
 * builds a map of fixed descriptors plus its own arguments, merges any caller extras on top, and
 * passes the result to the inherited pageViewEvent or tapEvent along with the page and, for taps,
 * the tap name. Callers get the class only through the companion's require, which builds one
 * shared catalog around an IGustoAnalytics and hands that same object back on every later call.
 * The event methods share no state beyond that analytics object, so they can be called in any
 * order.
 */
package com.telmedor.money.pay.tracker.catalog

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap
import com.telmedor.foundation.util.annotations.CodeCoverageTreatClassAsGenerated

/**
 * Page view and tap events of the pay tracker workflow.
 */
@CodeCoverageTreatClassAsGenerated
class PayTrackerCatalog private constructor(
	analytics: IGustoAnalytics
) : AnalyticsTracker(analytics) {
	/**
	 * Holds the single cached catalog, since the constructor is private.
	 */
	companion object {
		/**
		 * Stays null until the first require call and is only ever replaced under the companion
		 * lock, so readers outside can observe it but never set it.
		 */
		var instance: PayTrackerCatalog? = null
			private set

		// Returns the shared instance, creating it on first use.
		fun require(
			analytics: IGustoAnalytics = GustoAnalytics.require()
		): PayTrackerCatalog = synchronized(this) {
			// Only the analytics passed on the first call is used; later calls return the cached
			// catalog and ignore their argument. When the argument is omitted, the default
			// GustoAnalytics.require() is still evaluated on every call before the lock is taken.
			instance ?: PayTrackerCatalog(analytics = analytics).also {
				instance = it
			}
		}
	}

	/**
	 * Reports the home tab page view, with status as the only caller-specific value.
	 */
	fun viewPagePayTrackerHomeTabPayTracker(
		status: String,
		properties: Map<String, Any>? = null
	) {
		// Page views here use page "HomeTab" and the same string as location. Unlike the tap
		// events on this card, they do not use "HomeTab::PayTracker". The identifier is the
		// workflow name rather than the page name.
		pageViewEvent(
			page = AnalyticsPage("HomeTab"),
			properties = mapOf(
				AnalyticsProperty("status").key to status,
				AnalyticsProperty("category").key to "Page",
				AnalyticsProperty("action").key to "View",
				AnalyticsProperty("location").key to "HomeTab",
				AnalyticsProperty("workflow").key to "PayTracker",
				AnalyticsProperty("identifier").key to "PayTracker",
				AnalyticsProperty("version").key to "1",
				AnalyticsProperty("product").key to "Wallet"
			) + (properties ?: emptyMap())
		)
	}

	/**
	 * Tap on the track-this-paycheck button of the home tab card, tagged with status and the
	 * expected payday date string as given.
	 */
	fun tapButtonTrackThisPaycheckHomeTabPayTrackerPayTracker(
		status: String,
		expectedPaydayDate: String,
		properties: Map<String, Any>? = null
	) {
		// In every tap method the page and location hold the same string, and the identifier
		// matches the AnalyticsTap name. For example, this call sends tap "TrackThisPaycheck" with
		// identifier "TrackThisPaycheck" and location "HomeTab::PayTracker".
		tapEvent(
			tap = AnalyticsTap("TrackThisPaycheck"),
			page = AnalyticsPage("HomeTab::PayTracker"),
			properties = mapOf(
				AnalyticsProperty("status").key to status,
				AnalyticsProperty("expectedPaydayDate").key to expectedPaydayDate,
				AnalyticsProperty("category").key to "Button",
				AnalyticsProperty("action").key to "Tap",
				AnalyticsProperty("location").key to "HomeTab::PayTracker",
				AnalyticsProperty("workflow").key to "PayTracker",
				AnalyticsProperty("identifier").key to "TrackThisPaycheck",
				AnalyticsProperty("version").key to "1",
				AnalyticsProperty("product").key to "Wallet"
			) + (properties ?: emptyMap())
		)
	}

	/**
	 * Tap on the all-tracked-paychecks link of the home tab card, which takes no status.
	 */
	fun tapButtonAllTrackedPaychecksHomeTabPayTrackerPayTracker(
		properties: Map<String, Any>? = null
	) {
		// The map ends with the caller extras added using Map.plus, which lets the right-hand map
		// win. Any extra key is added alongside the built entries, and an extra whose key equals a
		// built key, such as AnalyticsProperty("version").key, replaces that value. Passing null
		// sends the built map unchanged.
		tapEvent(
			tap = AnalyticsTap("AllTrackedPaychecks"),
			page = AnalyticsPage("HomeTab::PayTracker"),
			properties = mapOf(
				AnalyticsProperty("category").key to "Button",
				AnalyticsProperty("action").key to "Tap",
				AnalyticsProperty("location").key to "HomeTab::PayTracker",
				AnalyticsProperty("workflow").key to "PayTracker",
				AnalyticsProperty("identifier").key to "AllTrackedPaychecks",
				AnalyticsProperty("version").key to "1",
				AnalyticsProperty("product").key to "Wallet"
			) + (properties ?: emptyMap())
		)
	}

	/**
	 * Page view of the pay dashboard, built the same way as the home tab view except that page and
	 * location are "PayDashboard".
	 */
	fun viewPagePayTrackerPayDashboardPayTracker(
		status: String,
		properties: Map<String, Any>? = null
	) {
		pageViewEvent(
			page = AnalyticsPage("PayDashboard"),
			properties = mapOf(
				AnalyticsProperty("status").key to status,
				AnalyticsProperty("category").key to "Page",
				AnalyticsProperty("action").key to "View",
				AnalyticsProperty("location").key to "PayDashboard",
				AnalyticsProperty("workflow").key to "PayTracker",
				AnalyticsProperty("identifier").key to "PayTracker",
				AnalyticsProperty("version").key to "1",
				AnalyticsProperty("product").key to "Wallet"
			) + (properties ?: emptyMap())
		)
	}

	/**
	 * Same button and arguments as the home tab tap, but reported under
	 * "PayDashboard::PayTracker". Downstream, only page and location tell the two taps apart.
	 */
	fun tapButtonTrackThisPaycheckPayDashboardPayTrackerPayTracker(
		status: String,
		expectedPaydayDate: String,
		properties: Map<String, Any>? = null
	) {
		tapEvent(
			tap = AnalyticsTap("TrackThisPaycheck"),
			page = AnalyticsPage("PayDashboard::PayTracker"),
			properties = mapOf(
				AnalyticsProperty("status").key to status,
				AnalyticsProperty("expectedPaydayDate").key to expectedPaydayDate,
				AnalyticsProperty("category").key to "Button",
				AnalyticsProperty("action").key to "Tap",
				AnalyticsProperty("location").key to "PayDashboard::PayTracker",
				AnalyticsProperty("workflow").key to "PayTracker",
				AnalyticsProperty("identifier").key to "TrackThisPaycheck",
				AnalyticsProperty("version").key to "1",
				AnalyticsProperty("product").key to "Wallet"
			) + (properties ?: emptyMap())
		)
	}

	/**
	 * Tap on the all-upcoming-paychecks link of the dashboard card, carrying no caller-specific
	 * values.
	 */
	fun tapButtonAllUpcomingPaychecksPayDashboardPayTrackerPayTracker(
		properties: Map<String, Any>? = null
	) {
		tapEvent(
			tap = AnalyticsTap("AllUpcomingPaychecks"),
			page = AnalyticsPage("PayDashboard::PayTracker"),
			properties = mapOf(
				AnalyticsProperty("category").key to "Button",
				AnalyticsProperty("action").key to "Tap",
				AnalyticsProperty("location").key to "PayDashboard::PayTracker",
				AnalyticsProperty("workflow").key to "PayTracker",
				AnalyticsProperty("identifier").key to "AllUpcomingPaychecks",
				AnalyticsProperty("version").key to "1",
				AnalyticsProperty("product").key to "Wallet"
			) + (properties ?: emptyMap())
		)
	}

	/**
	 * Page view of the tracker detail page, tagged with status and payment method.
	 */
	fun viewPagePayTrackerDetailPayTracker(
		status: String,
		paymentMethod: String,
		properties: Map<String, Any>? = null
	) {
		// Its identifier is the literal "Page", which separates it from
		// viewPagePaycheckEstimatePayTrackerDetailPayTracker. That method reports the same
		// "PayTrackerDetail" page with identifier "PaycheckEstimate".
		pageViewEvent(
			page = AnalyticsPage("PayTrackerDetail"),
			properties = mapOf(
				AnalyticsProperty("status").key to status,
				AnalyticsProperty("paymentMethod").key to paymentMethod,
				AnalyticsProperty("category").key to "Page",
				AnalyticsProperty("action").key to "View",
				AnalyticsProperty("location").key to "PayTrackerDetail",
				AnalyticsProperty("workflow").key to "PayTracker",
				AnalyticsProperty("identifier").key to "Page",
				AnalyticsProperty("version").key to "1",
				AnalyticsProperty("product").key to "Wallet"
			) + (properties ?: emptyMap())
		)
	}

	/**
	 * Tap on the update-bank-details button of the detail page, tagged with status and payment
	 * method.
	 */
	fun tapButtonUpdateBankDetailsPayTrackerDetailPayTracker(
		status: String,
		paymentMethod: String,
		properties: Map<String, Any>? = null
	) {
		tapEvent(
			tap = AnalyticsTap("UpdateBankDetails"),
			page = AnalyticsPage("PayTrackerDetail"),
			properties = mapOf(
				AnalyticsProperty("status").key to status,
				AnalyticsProperty("paymentMethod").key to paymentMethod,
				AnalyticsProperty("category").key to "Button",
				AnalyticsProperty("action").key to "Tap",
				AnalyticsProperty("location").key to "PayTrackerDetail",
				AnalyticsProperty("workflow").key to "PayTracker",
				AnalyticsProperty("identifier").key to "UpdateBankDetails",
				AnalyticsProperty("version").key to "1",
				AnalyticsProperty("product").key to "Wallet"
			) + (properties ?: emptyMap())
		)
	}

	/**
	 * Tap on a milestone's action button; milestoneAction is sent as the given string, so its
	 * values are set entirely by the caller.
	 */
	fun tapButtonMilestoneActionPayTrackerDetailPayTracker(
		status: String,
		milestoneAction: String,
		properties: Map<String, Any>? = null
	) {
		tapEvent(
			tap = AnalyticsTap("MilestoneAction"),
			page = AnalyticsPage("PayTrackerDetail"),
			properties = mapOf(
				AnalyticsProperty("status").key to status,
				AnalyticsProperty("milestoneAction").key to milestoneAction,
				AnalyticsProperty("category").key to "Button",
				AnalyticsProperty("action").key to "Tap",
				AnalyticsProperty("location").key to "PayTrackerDetail",
				AnalyticsProperty("workflow").key to "PayTracker",
				AnalyticsProperty("identifier").key to "MilestoneAction",
				AnalyticsProperty("version").key to "1",
				AnalyticsProperty("product").key to "Wallet"
			) + (properties ?: emptyMap())
		)
	}

	/**
	 * Tap that opens or closes the milestone accordion; the direction is sent as a Boolean rather
	 * than a string.
	 */
	fun tapButtonMilestoneAccordionTogglePayTrackerDetailPayTracker(
		status: String,
		isAccordionClosing: Boolean,
		properties: Map<String, Any>? = null
	) {
		// isAccordionClosing is stored as a boxed Boolean in the Map<String, Any>, so true means
		// the tap is closing the accordion and false means it is opening it.
		tapEvent(
			tap = AnalyticsTap("MilestoneAccordionToggle"),
			page = AnalyticsPage("PayTrackerDetail"),
			properties = mapOf(
				AnalyticsProperty("status").key to status,
				AnalyticsProperty("isAccordionClosing").key to isAccordionClosing,
				AnalyticsProperty("category").key to "Button",
				AnalyticsProperty("action").key to "Tap",
				AnalyticsProperty("location").key to "PayTrackerDetail",
				AnalyticsProperty("workflow").key to "PayTracker",
				AnalyticsProperty("identifier").key to "MilestoneAccordionToggle",
				AnalyticsProperty("version").key to "1",
				AnalyticsProperty("product").key to "Wallet"
			) + (properties ?: emptyMap())
		)
	}

	/**
	 * Tap on the upcoming-paychecks entry of the detail page, tagged with status, payment method
	 * and the number of upcoming paychecks shown.
	 */
	fun tapButtonUpcomingPaychecksPayTrackerDetailPayTracker(
		status: String,
		paymentMethod: String,
		upcomingPaychecksCount: Int,
		properties: Map<String, Any>? = null
	) {
		tapEvent(
			tap = AnalyticsTap("UpcomingPaychecks"),
			page = AnalyticsPage("PayTrackerDetail"),
			properties = mapOf(
				AnalyticsProperty("status").key to status,
				AnalyticsProperty("paymentMethod").key to paymentMethod,
				AnalyticsProperty("upcomingPaychecksCount").key to upcomingPaychecksCount,
				AnalyticsProperty("category").key to "Button",
				AnalyticsProperty("action").key to "Tap",
				AnalyticsProperty("location").key to "PayTrackerDetail",
				AnalyticsProperty("workflow").key to "PayTracker",
				AnalyticsProperty("identifier").key to "UpcomingPaychecks",
				AnalyticsProperty("version").key to "1",
				AnalyticsProperty("product").key to "Wallet"
			) + (properties ?: emptyMap())
		)
	}

	/**
	 * Tap on the pay history entry of the detail page, tagged with status and payment method.
	 */
	fun tapButtonPayHistoryPayTrackerDetailPayTracker(
		status: String,
		paymentMethod: String,
		properties: Map<String, Any>? = null
	) {
		tapEvent(
			tap = AnalyticsTap("PayHistory"),
			page = AnalyticsPage("PayTrackerDetail"),
			properties = mapOf(
				AnalyticsProperty("status").key to status,
				AnalyticsProperty("paymentMethod").key to paymentMethod,
				AnalyticsProperty("category").key to "Button",
				AnalyticsProperty("action").key to "Tap",
				AnalyticsProperty("location").key to "PayTrackerDetail",
				AnalyticsProperty("workflow").key to "PayTracker",
				AnalyticsProperty("identifier").key to "PayHistory",
				AnalyticsProperty("version").key to "1",
				AnalyticsProperty("product").key to "Wallet"
			) + (properties ?: emptyMap())
		)
	}

	/**
	 * Page view of the upcoming paychecks list, keyed only by how many paychecks it shows. This is
	 * the only page view here that sends no status.
	 */
	fun viewPageUpcomingPaychecksUpcomingPaychecksPayTracker(
		upcomingPaychecksCount: Int,
		properties: Map<String, Any>? = null
	) {
		pageViewEvent(
			page = AnalyticsPage("UpcomingPaychecks"),
			properties = mapOf(
				AnalyticsProperty("upcomingPaychecksCount").key to upcomingPaychecksCount,
				AnalyticsProperty("category").key to "Page",
				AnalyticsProperty("action").key to "View",
				AnalyticsProperty("location").key to "UpcomingPaychecks",
				AnalyticsProperty("workflow").key to "PayTracker",
				AnalyticsProperty("identifier").key to "UpcomingPaychecks",
				AnalyticsProperty("version").key to "1",
				AnalyticsProperty("product").key to "Wallet"
			) + (properties ?: emptyMap())
		)
	}

	/**
	 * Third variant of the track-this-paycheck tap, sent from the upcoming list. It carries
	 * displayOrder, the item's position as passed by the caller, instead of an expected payday
	 * date.
	 */
	fun tapButtonTrackThisPaycheckUpcomingPaychecksPayTracker(
		status: String,
		displayOrder: Int,
		properties: Map<String, Any>? = null
	) {
		tapEvent(
			tap = AnalyticsTap("TrackThisPaycheck"),
			page = AnalyticsPage("UpcomingPaychecks"),
			properties = mapOf(
				AnalyticsProperty("status").key to status,
				AnalyticsProperty("displayOrder").key to displayOrder,
				AnalyticsProperty("category").key to "Button",
				AnalyticsProperty("action").key to "Tap",
				AnalyticsProperty("location").key to "UpcomingPaychecks",
				AnalyticsProperty("workflow").key to "PayTracker",
				AnalyticsProperty("identifier").key to "TrackThisPaycheck",
				AnalyticsProperty("version").key to "1",
				AnalyticsProperty("product").key to "Wallet"
			) + (properties ?: emptyMap())
		)
	}

	/**
	 * Tap on the view-paycheck-estimate button of the detail page, which adds
	 * numberOfDaysBeforePayday to status and payment method.
	 */
	fun tapButtonViewPaycheckEstimatePayTrackerDetailPayTracker(
		status: String,
		paymentMethod: String,
		numberOfDaysBeforePayday: Int,
		properties: Map<String, Any>? = null
	) {
		tapEvent(
			tap = AnalyticsTap("ViewPaycheckEstimate"),
			page = AnalyticsPage("PayTrackerDetail"),
			properties = mapOf(
				AnalyticsProperty("status").key to status,
				AnalyticsProperty("paymentMethod").key to paymentMethod,
				AnalyticsProperty("numberOfDaysBeforePayday").key to numberOfDaysBeforePayday,
				AnalyticsProperty("category").key to "Button",
				AnalyticsProperty("action").key to "Tap",
				AnalyticsProperty("location").key to "PayTrackerDetail",
				AnalyticsProperty("workflow").key to "PayTracker",
				AnalyticsProperty("identifier").key to "ViewPaycheckEstimate",
				AnalyticsProperty("version").key to "1",
				AnalyticsProperty("product").key to "Wallet"
			) + (properties ?: emptyMap())
		)
	}

	/**
	 * Page view sent when the paycheck estimate is shown. It reports the same page, location and
	 * arguments as the estimate tap above.
	 */
	fun viewPagePaycheckEstimatePayTrackerDetailPayTracker(
		status: String,
		paymentMethod: String,
		numberOfDaysBeforePayday: Int,
		properties: Map<String, Any>? = null
	) {
		// Category "Page" and action "View" mark this as a view even though the page is
		// "PayTrackerDetail". Identifier "PaycheckEstimate" is what separates it from the plain
		// detail page view.
		pageViewEvent(
			page = AnalyticsPage("PayTrackerDetail"),
			properties = mapOf(
				AnalyticsProperty("status").key to status,
				AnalyticsProperty("paymentMethod").key to paymentMethod,
				AnalyticsProperty("numberOfDaysBeforePayday").key to numberOfDaysBeforePayday,
				AnalyticsProperty("category").key to "Page",
				AnalyticsProperty("action").key to "View",
				AnalyticsProperty("location").key to "PayTrackerDetail",
				AnalyticsProperty("workflow").key to "PayTracker",
				AnalyticsProperty("identifier").key to "PaycheckEstimate",
				AnalyticsProperty("version").key to "1",
				AnalyticsProperty("product").key to "Wallet"
			) + (properties ?: emptyMap())
		)
	}
}
