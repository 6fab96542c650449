/*
 * Builds and sends analytics events for the Pay dashboard, pay history, history filter and pay
 * detail screens, one public method per event. Each method makes a property map from fixed values
 * (category, action, location, workflow, identifier, version, product) plus any event-specific
 * arguments. It then appends the caller's optional extra properties and passes the result to an
 * inherited tracker call. Page views go through pageViewEvent, taps through tapEvent with an
 * AnalyticsTap and AnalyticsPage, and everything else through mobileCustomEvent. The only shared
 * state is the companion's singleton, and the private constructor makes require the only way to
 * get a catalog.
 */
package com.telmedor.money.pay.memberized.catalog

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap
import com.telmedor.foundation.util.annotations.CodeCoverageTreatClassAsGenerated

/**
 * Declares no fields of its own; the analytics object goes straight to the AnalyticsTracker
 * constructor, and every method only reads constant strings and its arguments, so calls do not
 * depend on one another or on order.
 */
@CodeCoverageTreatClassAsGenerated
class MemberizedMemberPayCatalog private constructor(
    analytics: IGustoAnalytics,
) : AnalyticsTracker(analytics) {
    /**
     * Logs the dashboard page view. The fixed map comes first and the caller's map is added with
     * Kotlin's Map plus, so a caller entry whose key equals one of the derived keys replaces the
     * fixed value. For example, an extra under the location key set to "X" yields location "X" in
     * the map. A null properties argument becomes an empty map and adds nothing.
     */
    fun viewPagePayDashboardPay(properties: Map<String, Any>? = null) {
        (mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "PayDashboard",
            AnalyticsProperty("workflow").key to "Pay",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap()))
            .also {
                // The page is built from a literal, not read from the merged map, so a caller
                // override of location changes the map but not this AnalyticsPage.
                val page = AnalyticsPage("PayDashboard")
                // The merged map arrives here as it; the map that also returns is discarded, so
                // this method returns Unit whatever pageViewEvent returns.
                pageViewEvent(page, it)
            }
    }

    /**
     * Tap with identifier PayCheck in location PayDashboard::RecentPay. The identifier string is
     * repeated as the AnalyticsTap name and the location as the AnalyticsPage name, so a rename
     * must change both places to keep the map and the objects in step.
     */
    fun tapButtonPayCheckPayDashboardRecentPayPay(properties: Map<String, Any>? = null) {
        (mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PayDashboard::RecentPay",
            AnalyticsProperty("workflow").key to "Pay",
            AnalyticsProperty("identifier").key to "PayCheck",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap()))
            .also {
                val tap = AnalyticsTap("PayCheck")
                val page = AnalyticsPage("PayDashboard::RecentPay")
                // tapEvent takes the tap, the page and the merged map in that order; only the map
                // reflects caller overrides.
                tapEvent(tap, page, it)
            }
    }

    /**
     * Same location as the PayCheck tap; identifier All and the tap name are the only differences,
     * so the two buttons are separated by identifier alone.
     */
    fun tapButtonAllPayDashboardRecentPayPay(properties: Map<String, Any>? = null) {
        (mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PayDashboard::RecentPay",
            AnalyticsProperty("workflow").key to "Pay",
            AnalyticsProperty("identifier").key to "All",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap()))
            .also {
                val tap = AnalyticsTap("All")
                val page = AnalyticsPage("PayDashboard::RecentPay")
                tapEvent(tap, page, it)
            }
    }

    /**
     * Identifier All is also sent under PayDashboard::RecentPay and under plain PayDashboard;
     * location is what tells these three taps apart.
     */
    fun tapButtonAllPayDashboardPaySummaryPay(properties: Map<String, Any>? = null) {
        (mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PayDashboard::PaySummary",
            AnalyticsProperty("workflow").key to "Pay",
            AnalyticsProperty("identifier").key to "All",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap()))
            .also {
                val tap = AnalyticsTap("All")
                val page = AnalyticsPage("PayDashboard::PaySummary")
                tapEvent(tap, page, it)
            }
    }

    /**
     * NextPay tap in PayDashboard::PaySummary, sharing every fixed field except identifier with
     * the All tap above it.
     */
    fun tapButtonNextPayPayDashboardPaySummaryPay(properties: Map<String, Any>? = null) {
        (mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PayDashboard::PaySummary",
            AnalyticsProperty("workflow").key to "Pay",
            AnalyticsProperty("identifier").key to "NextPay",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap()))
            .also {
                val tap = AnalyticsTap("NextPay")
                val page = AnalyticsPage("PayDashboard::PaySummary")
                tapEvent(tap, page, it)
            }
    }

    /**
     * The only event in the PayDashboard::PaySplit location; it takes nothing beyond optional
     * extras.
     */
    fun tapButtonEditPayDashboardPaySplitPay(properties: Map<String, Any>? = null) {
        (mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PayDashboard::PaySplit",
            AnalyticsProperty("workflow").key to "Pay",
            AnalyticsProperty("identifier").key to "Edit",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap()))
            .also {
                val tap = AnalyticsTap("Edit")
                val page = AnalyticsPage("PayDashboard::PaySplit")
                tapEvent(tap, page, it)
            }
    }

    /**
     * Feedback tap on the top-level PayDashboard location, with no section after the double colon.
     */
    fun tapButtonFeedbackPayDashboardPay(properties: Map<String, Any>? = null) {
        (mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PayDashboard",
            AnalyticsProperty("workflow").key to "Pay",
            AnalyticsProperty("identifier").key to "Feedback",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap()))
            .also {
                val tap = AnalyticsTap("Feedback")
                val page = AnalyticsPage("PayDashboard")
                tapEvent(tap, page, it)
            }
    }

    /**
     * Insight card impression logged as a page view with the same AnalyticsPage as the dashboard
     * view; identifier InsightCard and the two insight arguments set it apart in the map. The
     * arguments are placed first, and extras with the same derived keys override them.
     */
    fun viewPageInsightCardPayDashboardPay(
        insight_category: String,
        insight_id: String,
        properties: Map<String, Any>? = null,
    ) {
        (mapOf(
            AnalyticsProperty("insight_category").key to insight_category,
            AnalyticsProperty("insight_id").key to insight_id,
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "PayDashboard",
            AnalyticsProperty("workflow").key to "Pay",
            AnalyticsProperty("identifier").key to "InsightCard",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap()))
            .also {
                // Because the page matches viewPagePayDashboardPay, the page argument alone cannot
                // tell a card impression from a dashboard view; only the map can.
                val page = AnalyticsPage("PayDashboard")
                pageViewEvent(page, it)
            }
    }

    /**
     * Call-to-action tap on an insight card, carrying the same insight_category and insight_id
     * keys as the card view, so both events for one card share those values.
     */
    fun tapButtonInsightCardCTAPayDashboardPay(
        insight_category: String,
        insight_id: String,
        properties: Map<String, Any>? = null,
    ) {
        (mapOf(
            AnalyticsProperty("insight_category").key to insight_category,
            AnalyticsProperty("insight_id").key to insight_id,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PayDashboard",
            AnalyticsProperty("workflow").key to "Pay",
            AnalyticsProperty("identifier").key to "InsightCardCTA",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap()))
            .also {
                val tap = AnalyticsTap("InsightCardCTA")
                val page = AnalyticsPage("PayDashboard")
                tapEvent(tap, page, it)
            }
    }

    /**
     * Dismiss counterpart of the CTA tap: the map is identical except identifier
     * InsightCardDismiss, which is also the tap name.
     */
    fun tapButtonInsightCardDismissPayDashboardPay(
        insight_category: String,
        insight_id: String,
        properties: Map<String, Any>? = null,
    ) {
        (mapOf(
            AnalyticsProperty("insight_category").key to insight_category,
            AnalyticsProperty("insight_id").key to insight_id,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PayDashboard",
            AnalyticsProperty("workflow").key to "Pay",
            AnalyticsProperty("identifier").key to "InsightCardDismiss",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap()))
            .also {
                val tap = AnalyticsTap("InsightCardDismiss")
                val page = AnalyticsPage("PayDashboard")
                tapEvent(tap, page, it)
            }
    }

    /**
     * Recommendation impression sent as a page view; recommendationType is the only event-specific
     * property and is stored under its own derived key.
     */
    fun viewPageRecommendationPayDashboardPay(
        recommendationType: String,
        properties: Map<String, Any>? = null,
    ) {
        (mapOf(
            AnalyticsProperty("recommendationType").key to recommendationType,
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "PayDashboard",
            AnalyticsProperty("workflow").key to "Pay",
            AnalyticsProperty("identifier").key to "Recommendation",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap()))
            .also {
                val page = AnalyticsPage("PayDashboard")
                pageViewEvent(page, it)
            }
    }

    /**
     * Shares identifier Recommendation with the view method above. Category Button, action Tap and
     * the use of tapEvent are what mark this as a tap rather than an impression.
     */
    fun TappedRecommendationTile(
        recommendationType: String,
        properties: Map<String, Any>? = null,
    ) {
        (mapOf(
            AnalyticsProperty("recommendationType").key to recommendationType,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PayDashboard",
            AnalyticsProperty("workflow").key to "Pay",
            AnalyticsProperty("identifier").key to "Recommendation",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap()))
            .also {
                val tap = AnalyticsTap("Recommendation")
                val page = AnalyticsPage("PayDashboard")
                tapEvent(tap, page, it)
            }
    }

    /**
     * Unlike the view and tap methods, this has an expression body and returns whatever
     * mobileCustomEvent returns. Category, action and page are passed both as named arguments and
     * inside the map. An extra property that overrides category changes only the map copy; the
     * named argument stays Mobile.
     */
    fun loadedPayDashboardEmbeddedMessage(
        embedded_message_id: String,
        embedded_message_campaign_id: String,
        embedded_message_action: String,
        properties: Map<String, Any>? = null,
    ) = mobileCustomEvent(
        category = "Mobile",
        action = "CustomEvent",
        page = "PayDashboard",
        properties =
            mapOf(
                AnalyticsProperty("embedded_message_id").key to embedded_message_id,
                AnalyticsProperty("embedded_message_campaign_id").key to embedded_message_campaign_id,
                AnalyticsProperty("embedded_message_action").key to embedded_message_action,
                AnalyticsProperty("category").key to "Mobile",
                AnalyticsProperty("action").key to "CustomEvent",
                AnalyticsProperty("location").key to "PayDashboard",
                AnalyticsProperty("workflow").key to "Pay",
                AnalyticsProperty("identifier").key to "PayDashboardEmbeddedMessageLoad",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) +
                (properties ?: emptyMap()),
    )

    /**
     * Embedded message view on the dashboard; same three message arguments and location as the
     * load event, differing only by the identifier ending View.
     */
    fun viewedPayDashboardEmbeddedMessage(
        embedded_message_id: String,
        embedded_message_campaign_id: String,
        embedded_message_action: String,
        properties: Map<String, Any>? = null,
    ) = mobileCustomEvent(
        category = "Mobile",
        action = "CustomEvent",
        page = "PayDashboard",
        properties =
            mapOf(
                AnalyticsProperty("embedded_message_id").key to embedded_message_id,
                AnalyticsProperty("embedded_message_campaign_id").key to embedded_message_campaign_id,
                AnalyticsProperty("embedded_message_action").key to embedded_message_action,
                AnalyticsProperty("category").key to "Mobile",
                AnalyticsProperty("action").key to "CustomEvent",
                AnalyticsProperty("location").key to "PayDashboard",
                AnalyticsProperty("workflow").key to "Pay",
                AnalyticsProperty("identifier").key to "PayDashboardEmbeddedMessageView",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) +
                (properties ?: emptyMap()),
    )

    /**
     * Embedded message CTA tap, sent as a custom event rather than through tapEvent, so no
     * AnalyticsTap object is built for it.
     */
    fun tappedPayDashboardEmbeddedMessageCTA(
        embedded_message_id: String,
        embedded_message_campaign_id: String,
        embedded_message_action: String,
        properties: Map<String, Any>? = null,
    ) = mobileCustomEvent(
        category = "Mobile",
        action = "CustomEvent",
        page = "PayDashboard",
        properties =
            mapOf(
                AnalyticsProperty("embedded_message_id").key to embedded_message_id,
                AnalyticsProperty("embedded_message_campaign_id").key to embedded_message_campaign_id,
                AnalyticsProperty("embedded_message_action").key to embedded_message_action,
                AnalyticsProperty("category").key to "Mobile",
                AnalyticsProperty("action").key to "CustomEvent",
                AnalyticsProperty("location").key to "PayDashboard",
                AnalyticsProperty("workflow").key to "Pay",
                AnalyticsProperty("identifier").key to "PayDashboardEmbeddedMessageCTA",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) +
                (properties ?: emptyMap()),
    )

    /**
     * Dismissal of a dashboard embedded message; the load, view, CTA and dismiss events all take
     * the same id, campaign id and action arguments.
     */
    fun dismissPayDashboardEmbeddedMessage(
        embedded_message_id: String,
        embedded_message_campaign_id: String,
        embedded_message_action: String,
        properties: Map<String, Any>? = null,
    ) = mobileCustomEvent(
        category = "Mobile",
        action = "CustomEvent",
        page = "PayDashboard",
        properties =
            mapOf(
                AnalyticsProperty("embedded_message_id").key to embedded_message_id,
                AnalyticsProperty("embedded_message_campaign_id").key to embedded_message_campaign_id,
                AnalyticsProperty("embedded_message_action").key to embedded_message_action,
                AnalyticsProperty("category").key to "Mobile",
                AnalyticsProperty("action").key to "CustomEvent",
                AnalyticsProperty("location").key to "PayDashboard",
                AnalyticsProperty("workflow").key to "Pay",
                AnalyticsProperty("identifier").key to "PayDashboardEmbeddedMessageDismiss",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) +
                (properties ?: emptyMap()),
    )

    /**
     * Tap with identifier All on the dashboard itself, as opposed to the RecentPay and PaySummary
     * sections.
     */
    fun tapButtonAllPayDashboardPay(properties: Map<String, Any>? = null) {
        (mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PayDashboard",
            AnalyticsProperty("workflow").key to "Pay",
            AnalyticsProperty("identifier").key to "All",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap()))
            .also {
                val tap = AnalyticsTap("All")
                val page = AnalyticsPage("PayDashboard")
                tapEvent(tap, page, it)
            }
    }

    /**
     * Schedule tap on PayDashboard; like the other plain dashboard taps it takes only optional
     * extras.
     */
    fun tapButtonSchedulePayDashboardPay(properties: Map<String, Any>? = null) {
        (mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PayDashboard",
            AnalyticsProperty("workflow").key to "Pay",
            AnalyticsProperty("identifier").key to "Schedule",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap()))
            .also {
                val tap = AnalyticsTap("Schedule")
                val page = AnalyticsPage("PayDashboard")
                tapEvent(tap, page, it)
            }
    }

    /**
     * Retry tap on PayDashboard; tapButtonRetryPayHistoryPay sends the same identifier, so
     * location is the only fixed field that separates them.
     */
    fun tapButtonRetryPayDashboardPay(properties: Map<String, Any>? = null) {
        (mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PayDashboard",
            AnalyticsProperty("workflow").key to "Pay",
            AnalyticsProperty("identifier").key to "Retry",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap()))
            .also {
                val tap = AnalyticsTap("Retry")
                val page = AnalyticsPage("PayDashboard")
                tapEvent(tap, page, it)
            }
    }

    /**
     * Pull-to-refresh on the dashboard as a custom event with no event-specific arguments;
     * identifier PullToRefresh is shared with the PayHistory variant and only location and page
     * differ.
     */
    fun pulledToRefreshPayDashboard(properties: Map<String, Any>? = null) =
        mobileCustomEvent(
            category = "Mobile",
            action = "CustomEvent",
            page = "PayDashboard",
            properties =
                mapOf(
                    AnalyticsProperty("category").key to "Mobile",
                    AnalyticsProperty("action").key to "CustomEvent",
                    AnalyticsProperty("location").key to "PayDashboard",
                    AnalyticsProperty("workflow").key to "Pay",
                    AnalyticsProperty("identifier").key to "PullToRefresh",
                    AnalyticsProperty("version").key to "1",
                    AnalyticsProperty("product").key to "Wallet",
                ) +
                    (properties ?: emptyMap()),
        )

    /**
     * PayHistory page view, built like the dashboard view with location and page both PayHistory
     * and identifier Page.
     */
    fun viewPagePayHistoryPay(properties: Map<String, Any>? = null) {
        (mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "PayHistory",
            AnalyticsProperty("workflow").key to "Pay",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap()))
            .also {
                val page = AnalyticsPage("PayHistory")
                pageViewEvent(page, it)
            }
    }

    /**
     * isRowExpanded goes into the Any-valued map as a Boolean, not as a string, so tapEvent
     * receives the value with that type.
     */
    fun tapButtonPayHistoryRowPayHistoryPay(
        isRowExpanded: Boolean,
        properties: Map<String, Any>? = null,
    ) {
        (mapOf(
            AnalyticsProperty("isRowExpanded").key to isRowExpanded,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PayHistory",
            AnalyticsProperty("workflow").key to "Pay",
            AnalyticsProperty("identifier").key to "PayHistoryRow",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap()))
            .also {
                val tap = AnalyticsTap("PayHistoryRow")
                val page = AnalyticsPage("PayHistory")
                tapEvent(tap, page, it)
            }
    }

    /**
     * ReviewPayCTA tap on PayHistory, with fixed fields plus optional extras only.
     */
    fun tapButtonReviewPayCTAPayHistoryPay(properties: Map<String, Any>? = null) {
        (mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PayHistory",
            AnalyticsProperty("workflow").key to "Pay",
            AnalyticsProperty("identifier").key to "ReviewPayCTA",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap()))
            .also {
                val tap = AnalyticsTap("ReviewPayCTA")
                val page = AnalyticsPage("PayHistory")
                tapEvent(tap, page, it)
            }
    }

    /**
     * Tap on the Filter button in PayHistory; the filter choice that follows is logged separately
     * under location PayHistoryFilter by the applied and cleared methods.
     */
    fun tapButtonFilterPayHistoryPay(properties: Map<String, Any>? = null) {
        (mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PayHistory",
            AnalyticsProperty("workflow").key to "Pay",
            AnalyticsProperty("identifier").key to "Filter",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap()))
            .also {
                val tap = AnalyticsTap("Filter")
                val page = AnalyticsPage("PayHistory")
                tapEvent(tap, page, it)
            }
    }

    /**
     * Retry tap in PayHistory; see the dashboard Retry for how the two are told apart.
     */
    fun tapButtonRetryPayHistoryPay(properties: Map<String, Any>? = null) {
        (mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PayHistory",
            AnalyticsProperty("workflow").key to "Pay",
            AnalyticsProperty("identifier").key to "Retry",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap()))
            .also {
                val tap = AnalyticsTap("Retry")
                val page = AnalyticsPage("PayHistory")
                tapEvent(tap, page, it)
            }
    }

    /**
     * Same as pulledToRefreshPayDashboard except that location and page are PayHistory.
     */
    fun pulledToRefreshPayHistory(properties: Map<String, Any>? = null) =
        mobileCustomEvent(
            category = "Mobile",
            action = "CustomEvent",
            page = "PayHistory",
            properties =
                mapOf(
                    AnalyticsProperty("category").key to "Mobile",
                    AnalyticsProperty("action").key to "CustomEvent",
                    AnalyticsProperty("location").key to "PayHistory",
                    AnalyticsProperty("workflow").key to "Pay",
                    AnalyticsProperty("identifier").key to "PullToRefresh",
                    AnalyticsProperty("version").key to "1",
                    AnalyticsProperty("product").key to "Wallet",
                ) +
                    (properties ?: emptyMap()),
        )

    /**
     * filterType is passed through as given, so whatever string the caller uses becomes the
     * reported value; an extra property with the same derived key replaces it.
     */
    fun tapButtonFilterAppliedPayHistoryFilterPay(
        filterType: String,
        properties: Map<String, Any>? = null,
    ) {
        (mapOf(
            AnalyticsProperty("filterType").key to filterType,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PayHistoryFilter",
            AnalyticsProperty("workflow").key to "Pay",
            AnalyticsProperty("identifier").key to "FilterApplied",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap()))
            .also {
                val tap = AnalyticsTap("FilterApplied")
                val page = AnalyticsPage("PayHistoryFilter")
                tapEvent(tap, page, it)
            }
    }

    /**
     * The cleared event carries no filterType, so it does not record which filter was removed
     * unless the caller adds that to the extras.
     */
    fun tapButtonFilterClearedPayHistoryFilterPay(properties: Map<String, Any>? = null) {
        (mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PayHistoryFilter",
            AnalyticsProperty("workflow").key to "Pay",
            AnalyticsProperty("identifier").key to "FilterCleared",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap()))
            .also {
                val tap = AnalyticsTap("FilterCleared")
                val page = AnalyticsPage("PayHistoryFilter")
                tapEvent(tap, page, it)
            }
    }

    /**
     * PayDetail page view. The embedded message and FAQ events for this screen use location
     * PayDashboard::PayDetails instead, so grouping this screen's events by location needs both
     * strings.
     */
    fun viewPagePayDetailPay(properties: Map<String, Any>? = null) {
        (mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "PayDetail",
            AnalyticsProperty("workflow").key to "Pay",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap()))
            .also {
                val page = AnalyticsPage("PayDetail")
                pageViewEvent(page, it)
            }
    }

    /**
     * ViewStatement tap on PayDetail, with fixed fields only.
     */
    fun tapButtonViewStatementPayDetailPay(properties: Map<String, Any>? = null) {
        (mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PayDetail",
            AnalyticsProperty("workflow").key to "Pay",
            AnalyticsProperty("identifier").key to "ViewStatement",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap()))
            .also {
                val tap = AnalyticsTap("ViewStatement")
                val page = AnalyticsPage("PayDetail")
                tapEvent(tap, page, it)
            }
    }

    /**
     * UpdateDepositSettings tap on PayDetail, with fixed fields only.
     */
    fun tapButtonUpdateDepositSettingsPayDetailPay(properties: Map<String, Any>? = null) {
        (mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PayDetail",
            AnalyticsProperty("workflow").key to "Pay",
            AnalyticsProperty("identifier").key to "UpdateDepositSettings",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap()))
            .also {
                val tap = AnalyticsTap("UpdateDepositSettings")
                val page = AnalyticsPage("PayDetail")
                tapEvent(tap, page, it)
            }
    }

    /**
     * Same insight card view as on the dashboard, with location and page PayDetail; the insight
     * keys and identifier are unchanged.
     */
    fun viewPageInsightCardPayDetailPay(
        insight_category: String,
        insight_id: String,
        properties: Map<String, Any>? = null,
    ) {
        (mapOf(
            AnalyticsProperty("insight_category").key to insight_category,
            AnalyticsProperty("insight_id").key to insight_id,
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "PayDetail",
            AnalyticsProperty("workflow").key to "Pay",
            AnalyticsProperty("identifier").key to "InsightCard",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap()))
            .also {
                val page = AnalyticsPage("PayDetail")
                pageViewEvent(page, it)
            }
    }

    /**
     * Insight card CTA on PayDetail, matching the dashboard version except location and page.
     */
    fun tapButtonInsightCardCTAPayDetailPay(
        insight_category: String,
        insight_id: String,
        properties: Map<String, Any>? = null,
    ) {
        (mapOf(
            AnalyticsProperty("insight_category").key to insight_category,
            AnalyticsProperty("insight_id").key to insight_id,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PayDetail",
            AnalyticsProperty("workflow").key to "Pay",
            AnalyticsProperty("identifier").key to "InsightCardCTA",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap()))
            .also {
                val tap = AnalyticsTap("InsightCardCTA")
                val page = AnalyticsPage("PayDetail")
                tapEvent(tap, page, it)
            }
    }

    /**
     * Insight card dismiss on PayDetail, matching the dashboard version except location and page.
     */
    fun tapButtonInsightCardDismissPayDetailPay(
        insight_category: String,
        insight_id: String,
        properties: Map<String, Any>? = null,
    ) {
        (mapOf(
            AnalyticsProperty("insight_category").key to insight_category,
            AnalyticsProperty("insight_id").key to insight_id,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PayDetail",
            AnalyticsProperty("workflow").key to "Pay",
            AnalyticsProperty("identifier").key to "InsightCardDismiss",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap()))
            .also {
                val tap = AnalyticsTap("InsightCardDismiss")
                val page = AnalyticsPage("PayDetail")
                tapEvent(tap, page, it)
            }
    }

    /**
     * Embedded message load on the detail screen. Its location and page string is
     * PayDashboard::PayDetails, not the PayDetail used by the page view and taps, while its
     * identifier begins with PayDetail.
     */
    fun loadedPayDetailEmbeddedMessage(
        embedded_message_id: String,
        embedded_message_campaign_id: String,
        embedded_message_action: String,
        properties: Map<String, Any>? = null,
    ) = mobileCustomEvent(
        category = "Mobile",
        action = "CustomEvent",
        page = "PayDashboard::PayDetails",
        properties =
            mapOf(
                AnalyticsProperty("embedded_message_id").key to embedded_message_id,
                AnalyticsProperty("embedded_message_campaign_id").key to embedded_message_campaign_id,
                AnalyticsProperty("embedded_message_action").key to embedded_message_action,
                AnalyticsProperty("category").key to "Mobile",
                AnalyticsProperty("action").key to "CustomEvent",
                AnalyticsProperty("location").key to "PayDashboard::PayDetails",
                AnalyticsProperty("workflow").key to "Pay",
                AnalyticsProperty("identifier").key to "PayDetailEmbeddedMessageLoad",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) +
                (properties ?: emptyMap()),
    )

    /**
     * Detail-screen message view; same arguments and location as the load event, with identifier
     * ending View.
     */
    fun viewedPayDetailEmbeddedMessage(
        embedded_message_id: String,
        embedded_message_campaign_id: String,
        embedded_message_action: String,
        properties: Map<String, Any>? = null,
    ) = mobileCustomEvent(
        category = "Mobile",
        action = "CustomEvent",
        page = "PayDashboard::PayDetails",
        properties =
            mapOf(
                AnalyticsProperty("embedded_message_id").key to embedded_message_id,
                AnalyticsProperty("embedded_message_campaign_id").key to embedded_message_campaign_id,
                AnalyticsProperty("embedded_message_action").key to embedded_message_action,
                AnalyticsProperty("category").key to "Mobile",
                AnalyticsProperty("action").key to "CustomEvent",
                AnalyticsProperty("location").key to "PayDashboard::PayDetails",
                AnalyticsProperty("workflow").key to "Pay",
                AnalyticsProperty("identifier").key to "PayDetailEmbeddedMessageView",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) +
                (properties ?: emptyMap()),
    )

    /**
     * Detail-screen message CTA, sent as a custom event like its dashboard counterpart.
     */
    fun tappedPayDetailEmbeddedMessageCTA(
        embedded_message_id: String,
        embedded_message_campaign_id: String,
        embedded_message_action: String,
        properties: Map<String, Any>? = null,
    ) = mobileCustomEvent(
        category = "Mobile",
        action = "CustomEvent",
        page = "PayDashboard::PayDetails",
        properties =
            mapOf(
                AnalyticsProperty("embedded_message_id").key to embedded_message_id,
                AnalyticsProperty("embedded_message_campaign_id").key to embedded_message_campaign_id,
                AnalyticsProperty("embedded_message_action").key to embedded_message_action,
                AnalyticsProperty("category").key to "Mobile",
                AnalyticsProperty("action").key to "CustomEvent",
                AnalyticsProperty("location").key to "PayDashboard::PayDetails",
                AnalyticsProperty("workflow").key to "Pay",
                AnalyticsProperty("identifier").key to "PayDetailEmbeddedMessageCTA",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) +
                (properties ?: emptyMap()),
    )

    /**
     * Detail-screen message dismissal, completing the same four-event set as on the dashboard.
     */
    fun dismissPayDetailEmbeddedMessage(
        embedded_message_id: String,
        embedded_message_campaign_id: String,
        embedded_message_action: String,
        properties: Map<String, Any>? = null,
    ) = mobileCustomEvent(
        category = "Mobile",
        action = "CustomEvent",
        page = "PayDashboard::PayDetails",
        properties =
            mapOf(
                AnalyticsProperty("embedded_message_id").key to embedded_message_id,
                AnalyticsProperty("embedded_message_campaign_id").key to embedded_message_campaign_id,
                AnalyticsProperty("embedded_message_action").key to embedded_message_action,
                AnalyticsProperty("category").key to "Mobile",
                AnalyticsProperty("action").key to "CustomEvent",
                AnalyticsProperty("location").key to "PayDashboard::PayDetails",
                AnalyticsProperty("workflow").key to "Pay",
                AnalyticsProperty("identifier").key to "PayDetailEmbeddedMessageDismiss",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) +
                (properties ?: emptyMap()),
    )

    /**
     * faq_item_id names the item and is_expanded is stored as a Boolean holding whatever state the
     * caller reports. Each toggle yields one event, and nothing here checks that the values
     * alternate.
     */
    fun toggledPayDetailFAQ(
        faq_item_id: String,
        is_expanded: Boolean,
        properties: Map<String, Any>? = null,
    ) = mobileCustomEvent(
        category = "Mobile",
        action = "CustomEvent",
        page = "PayDashboard::PayDetails",
        properties =
            mapOf(
                AnalyticsProperty("faq_item_id").key to faq_item_id,
                AnalyticsProperty("is_expanded").key to is_expanded,
                AnalyticsProperty("category").key to "Mobile",
                AnalyticsProperty("action").key to "CustomEvent",
                AnalyticsProperty("location").key to "PayDashboard::PayDetails",
                AnalyticsProperty("workflow").key to "Pay",
                AnalyticsProperty("identifier").key to "PayDetailFAQToggled",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) +
                (properties ?: emptyMap()),
    )

    /**
     * link_url is placed in the map exactly as passed, so any query string it contains is sent
     * with the event.
     */
    fun tappedPayDetailFAQLink(
        faq_item_id: String,
        link_url: String,
        properties: Map<String, Any>? = null,
    ) = mobileCustomEvent(
        category = "Mobile",
        action = "CustomEvent",
        page = "PayDashboard::PayDetails",
        properties =
            mapOf(
                AnalyticsProperty("faq_item_id").key to faq_item_id,
                AnalyticsProperty("link_url").key to link_url,
                AnalyticsProperty("category").key to "Mobile",
                AnalyticsProperty("action").key to "CustomEvent",
                AnalyticsProperty("location").key to "PayDashboard::PayDetails",
                AnalyticsProperty("workflow").key to "Pay",
                AnalyticsProperty("identifier").key to "PayDetailFAQLinkTapped",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) +
                (properties ?: emptyMap()),
    )

    /**
     * Holds the one catalog shared by all callers, created on first use.
     */
    companion object {
        // Public read and private write: outside code can see the singleton, which is null until
        // the first require call returns, but cannot replace it.
        var instance: MemberizedMemberPayCatalog? = null
            private set

        // The default argument runs GustoAnalytics.require() on every call that omits analytics,
        // even when the catalog already exists. Only the analytics from the call that creates the
        // catalog is used. Later arguments are ignored, so passing a different backend after that
        // still returns the first catalog.
        fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): MemberizedMemberPayCatalog {
            // Locks on the companion object so that two concurrent first calls cannot each
            // construct a catalog and overwrite instance.
            return synchronized(this) {
                // The new catalog is stored before it is returned, inside the lock; if
                // construction throws, instance stays null and the next call tries again.
                instance ?: MemberizedMemberPayCatalog(analytics).also { instance = it }
            }
        }
    }
}
