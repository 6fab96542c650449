package com.telmedor.money.pay.paystubs

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap
import com.telmedor.foundation.util.annotations.CodeCoverageTreatClassAsGenerated

/**
 * Paystubs catalog
 */
@CodeCoverageTreatClassAsGenerated
class PaycheckCatalog private constructor(
    analytics: IGustoAnalytics
) : AnalyticsTracker(analytics) {

    /**
     * Tapped on paystubs All row to expand or collapse it.
     */
    fun tapButtonAllPaychecksRowAllPaychecksPaycheck(
        isRowExpanded: Boolean,
        properties: Map<String, Any?>? = null
    ) {

        // The `+` builds a new map in which caller entries replace defaults that share a key. For
        // example, passing mapOf("version" to "2") sends version "2" instead of "1". A null or
        // empty properties map sends only the defaults. Default keys keep their order and new
        // caller keys follow them. isRowExpanded goes in as a Boolean, not as text.
        val defaultProperties = mapOf(
            // Whether the row is expanded
            AnalyticsProperty("isRowExpanded").key to isRowExpanded,
            // Category of the event
            AnalyticsProperty("category").key to "Button",
            // Action of the event
            AnalyticsProperty("action").key to "Tap",
            // Location of the event
            AnalyticsProperty("location").key to "AllPaychecks",
            // Workflow of the event
            AnalyticsProperty("workflow").key to "Paycheck",
            // Identifier for the event
            AnalyticsProperty("identifier").key to "AllPaychecksRow",
            // Version of the event
            AnalyticsProperty("version").key to "1",
            // Product for the event
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        // The tap and page arguments are literals that repeat the identifier and location entries
        // above. If a caller overrides "identifier" or "location" in properties, only the map
        // changes, not the AnalyticsTap or AnalyticsPage.
        tapEvent(
        tap = AnalyticsTap("AllPaychecksRow"), page = AnalyticsPage("AllPaychecks"),
        properties = defaultProperties)

    }

    /**
     * Tapped on the Review Paycheck CTA button
     */
    fun tapButtonReviewPaycheckCTAAllPaychecksPaycheck(properties: Map<String, Any?>? = null) {

        // This uses the same merge as the row event: caller entries win on matching keys and null
        // adds nothing. Every default here is a literal.
        val defaultProperties = mapOf(
            // Category of the event
            AnalyticsProperty("category").key to "Button",
            // Action of the event
            AnalyticsProperty("action").key to "Tap",
            // Location of the event
            AnalyticsProperty("location").key to "AllPaychecks",
            // Workflow of the event
            AnalyticsProperty("workflow").key to "Paycheck",
            // Identifier for the event
            AnalyticsProperty("identifier").key to "ReviewPaycheckCTA",
            // Version of the event
            AnalyticsProperty("version").key to "1",
            // Product for the event
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        // The page is the same as for the row tap, so the tap name "ReviewPaycheckCTA" is what
        // tells the two apart.
        tapEvent(
        tap = AnalyticsTap("ReviewPaycheckCTA"), page = AnalyticsPage("AllPaychecks"),
        properties = defaultProperties)

    }

    /**
     * Tapped on the filter button to open filter bottom sheet
     */
    fun tapButtonFilterAllPaychecksPaycheck(properties: Map<String, Any?>? = null) {

        // The location matches the other AllPaychecks taps. Identifier "Filter" separates this one
        // from them.
        val defaultProperties = mapOf(
            // Category of the event
            AnalyticsProperty("category").key to "Button",
            // Action of the event
            AnalyticsProperty("action").key to "Tap",
            // Location of the event
            AnalyticsProperty("location").key to "AllPaychecks",
            // Workflow of the event
            AnalyticsProperty("workflow").key to "Paycheck",
            // Identifier for the event
            AnalyticsProperty("identifier").key to "Filter",
            // Version of the event
            AnalyticsProperty("version").key to "1",
            // Product for the event
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        // This is logged on the AllPaychecks page. The FilterApplied and FilterCleared events are
        // logged on AllPaychecksFilter instead.
        tapEvent(
        tap = AnalyticsTap("Filter"), page = AnalyticsPage("AllPaychecks"),
        properties = defaultProperties)

    }

    /**
     * Tapped on apply filter CTA
     */
    fun tapButtonFilterAppliedAllPaychecksFilterPaycheck(
        filterType: String,
        properties: Map<String, Any?>? = null
    ) {

        // filterType is passed through unchecked, so an empty string is sent as is. A caller entry
        // keyed "filterType" in properties replaces it.
        val defaultProperties = mapOf(
            AnalyticsProperty("filterType").key to filterType,
            // Category of the event
            AnalyticsProperty("category").key to "Button",
            // Action of the event
            AnalyticsProperty("action").key to "Tap",
            // Location of the event
            AnalyticsProperty("location").key to "AllPaychecksFilter",
            // Workflow of the event
            AnalyticsProperty("workflow").key to "Paycheck",
            // Identifier for the event
            AnalyticsProperty("identifier").key to "FilterApplied",
            // Version of the event
            AnalyticsProperty("version").key to "1",
            // Product for the event
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        // The tap and page strings repeat the identifier and location above and must be changed
        // together with them.
        tapEvent(
        tap = AnalyticsTap("FilterApplied"), page = AnalyticsPage("AllPaychecksFilter"),
        properties = defaultProperties)

    }

    /**
     * Tapped on cleared filter CTA
     */
    fun tapButtonFilterClearedAllPaychecksFilterPaycheck(properties: Map<String, Any?>? = null) {

        // This differs from the FilterApplied map only by its identifier and by having no
        // filterType entry.
        val defaultProperties = mapOf(
            // Category of the event
            AnalyticsProperty("category").key to "Button",
            // Action of the event
            AnalyticsProperty("action").key to "Tap",
            // Location of the event
            AnalyticsProperty("location").key to "AllPaychecksFilter",
            // Workflow of the event
            AnalyticsProperty("workflow").key to "Paycheck",
            // Identifier for the event
            AnalyticsProperty("identifier").key to "FilterCleared",
            // Version of the event
            AnalyticsProperty("version").key to "1",
            // Product for the event
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        tapEvent(
        tap = AnalyticsTap("FilterCleared"), page = AnalyticsPage("AllPaychecksFilter"),
        properties = defaultProperties)

    }

    /**
     * Pay Dashboard page is viewed
     */
    fun viewPagePayDashboardPaycheck(properties: Map<String, Any?>? = null) {

        // Category "Page", action "View" and identifier "Page" mark this as a page view. The map
        // goes to pageViewEvent, not tapEvent.
        val defaultProperties = mapOf(
            // Category of the event
            AnalyticsProperty("category").key to "Page",
            // Action of the event
            AnalyticsProperty("action").key to "View",
            // Location of the event
            AnalyticsProperty("location").key to "PayDashboard",
            // Workflow of the event
            AnalyticsProperty("workflow").key to "Paycheck",
            // Identifier for the event
            AnalyticsProperty("identifier").key to "Page",
            // Version of the event
            AnalyticsProperty("version").key to "1",
            // Product for the event
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        // A page view takes no tap argument, so the identifier is carried only in the map.
        pageViewEvent(
        page = AnalyticsPage("PayDashboard"),
        properties = defaultProperties)

    }

    /**
     * Tapped a button to the user taken to all paystubs list screen
     */
    fun tapButtonAllPayDashboardPaycheck(properties: Map<String, Any?>? = null) {

        // Identifier "All" is shared by four events. They differ only by location: PayDashboard,
        // PayDashboard::RecentPay, PayDashboard::PaySummary and HomeTab::PaySummary. Renaming a
        // location can merge or split them.
        val defaultProperties = mapOf(
            // Category of the event
            AnalyticsProperty("category").key to "Button",
            // Action of the event
            AnalyticsProperty("action").key to "Tap",
            // Location of the event
            AnalyticsProperty("location").key to "PayDashboard",
            // Workflow of the event
            AnalyticsProperty("workflow").key to "Paycheck",
            // Identifier for the event
            AnalyticsProperty("identifier").key to "All",
            // Version of the event
            AnalyticsProperty("version").key to "1",
            // Product for the event
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        // The page here is plain "PayDashboard". The tile events below use the
        // "PayDashboard::Tile" form for both location and page.
        tapEvent(
        tap = AnalyticsTap("All"), page = AnalyticsPage("PayDashboard"),
        properties = defaultProperties)

    }

    /**
     * Tapped the Pay Checks Dashboard Recent Pay tile
     * (Recent Pay)
     */
    fun tapButtonPayCheckPayDashboardRecentPayPaycheck(properties: Map<String, Any?>? = null) {

        // The location "PayDashboard::RecentPay" is repeated exactly as the page below. Both
        // strings must be edited together.
        val defaultProperties = mapOf(
            // Category of the event
            AnalyticsProperty("category").key to "Button",
            // Action of the event
            AnalyticsProperty("action").key to "Tap",
            // Location of the event
            AnalyticsProperty("location").key to "PayDashboard::RecentPay",
            // Workflow of the event
            AnalyticsProperty("workflow").key to "Paycheck",
            // Identifier for the event
            AnalyticsProperty("identifier").key to "PayCheck",
            // Version of the event
            AnalyticsProperty("version").key to "1",
            // Product for the event
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        tapEvent(
        tap = AnalyticsTap("PayCheck"), page = AnalyticsPage("PayDashboard::RecentPay"),
        properties = defaultProperties)

    }

    /**
     * Tapped the All Paychecks tile
     * (Recent Pay)
     */
    fun tapButtonAllPayDashboardRecentPayPaycheck(properties: Map<String, Any?>? = null) {

        // This shares its location with the PayCheck tile tap, and the identifier "All" is what
        // separates them.
        val defaultProperties = mapOf(
            // Category of the event
            AnalyticsProperty("category").key to "Button",
            // Action of the event
            AnalyticsProperty("action").key to "Tap",
            // Location of the event
            AnalyticsProperty("location").key to "PayDashboard::RecentPay",
            // Workflow of the event
            AnalyticsProperty("workflow").key to "Paycheck",
            // Identifier for the event
            AnalyticsProperty("identifier").key to "All",
            // Version of the event
            AnalyticsProperty("version").key to "1",
            // Product for the event
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        tapEvent(
        tap = AnalyticsTap("All"), page = AnalyticsPage("PayDashboard::RecentPay"),
        properties = defaultProperties)

    }

    /**
     * Tapped on the Edit button on paycheck splits tile
     * (Paycheck Split)
     */
    fun tapButtonEditPayDashboardPaycheckSplitPaycheck(properties: Map<String, Any?>? = null) {

        // This is the only event with location "PayDashboard::PaycheckSplit". Its identifier
        // "Edit" is used nowhere else in this class.
        val defaultProperties = mapOf(
            // Category of the event
            AnalyticsProperty("category").key to "Button",
            // Action of the event
            AnalyticsProperty("action").key to "Tap",
            // Location of the event
            AnalyticsProperty("location").key to "PayDashboard::PaycheckSplit",
            // Workflow of the event
            AnalyticsProperty("workflow").key to "Paycheck",
            // Identifier for the event
            AnalyticsProperty("identifier").key to "Edit",
            // Version of the event
            AnalyticsProperty("version").key to "1",
            // Product for the event
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        tapEvent(
        tap = AnalyticsTap("Edit"), page = AnalyticsPage("PayDashboard::PaycheckSplit"),
        properties = defaultProperties)

    }

    /**
     * Tapped on Pay summary tile All CTA
     * (Paycheck Summary)
     */
    fun tapButtonAllPayDashboardPaySummaryPaycheck(properties: Map<String, Any?>? = null) {

        // This is the PaySummary counterpart of the other "All" taps. The location alone keeps it
        // apart from the HomeTab version.
        val defaultProperties = mapOf(
            // Category of the event
            AnalyticsProperty("category").key to "Button",
            // Action of the event
            AnalyticsProperty("action").key to "Tap",
            // Location of the event
            AnalyticsProperty("location").key to "PayDashboard::PaySummary",
            // Workflow of the event
            AnalyticsProperty("workflow").key to "Paycheck",
            // Identifier for the event
            AnalyticsProperty("identifier").key to "All",
            // Version of the event
            AnalyticsProperty("version").key to "1",
            // Product for the event
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        tapEvent(
        tap = AnalyticsTap("All"), page = AnalyticsPage("PayDashboard::PaySummary"),
        properties = defaultProperties)

    }

    /**
     * Tapped on Pay summary tile next paycheck CTA
     * (Paycheck Summary)
     */
    fun tapButtonNextPaycheckPayDashboardPaySummaryPaycheck(properties: Map<String, Any?>? = null) {

        // Identifier "NextPaycheck" is also sent from HomeTab::PaySummary. Only the location and
        // page distinguish the two.
        val defaultProperties = mapOf(
            // Category of the event
            AnalyticsProperty("category").key to "Button",
            // Action of the event
            AnalyticsProperty("action").key to "Tap",
            // Location of the event
            AnalyticsProperty("location").key to "PayDashboard::PaySummary",
            // Workflow of the event
            AnalyticsProperty("workflow").key to "Paycheck",
            // Identifier for the event
            AnalyticsProperty("identifier").key to "NextPaycheck",
            // Version of the event
            AnalyticsProperty("version").key to "1",
            // Product for the event
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        tapEvent(
        tap = AnalyticsTap("NextPaycheck"), page = AnalyticsPage("PayDashboard::PaySummary"),
        properties = defaultProperties)

    }

    /**
     * Tapped on Home tab Pay summary tile All CTA
     * (Paycheck Summary - Home Tab)
     */
    fun tapButtonAllHomeTabPaySummaryPaycheck(properties: Map<String, Any?>? = null) {

        // This mirrors the PayDashboard::PaySummary "All" tap with the HomeTab prefix. Every other
        // entry is identical.
        val defaultProperties = mapOf(
            // Category of the event
            AnalyticsProperty("category").key to "Button",
            // Action of the event
            AnalyticsProperty("action").key to "Tap",
            // Location of the event
            AnalyticsProperty("location").key to "HomeTab::PaySummary",
            // Workflow of the event
            AnalyticsProperty("workflow").key to "Paycheck",
            // Identifier for the event
            AnalyticsProperty("identifier").key to "All",
            // Version of the event
            AnalyticsProperty("version").key to "1",
            // Product for the event
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        tapEvent(
        tap = AnalyticsTap("All"), page = AnalyticsPage("HomeTab::PaySummary"),
        properties = defaultProperties)

    }

    /**
     * Tapped on Home tab Pay summary tile next paycheck CTA
     * (Paycheck Summary - Home Tab)
     */
    fun tapButtonNextPaycheckHomeTabPaySummaryPaycheck(properties: Map<String, Any?>? = null) {

        // This has the same identifier as the PayDashboard::PaySummary NextPaycheck tap and
        // differs only by location.
        val defaultProperties = mapOf(
            // Category of the event
            AnalyticsProperty("category").key to "Button",
            // Action of the event
            AnalyticsProperty("action").key to "Tap",
            // Location of the event
            AnalyticsProperty("location").key to "HomeTab::PaySummary",
            // Workflow of the event
            AnalyticsProperty("workflow").key to "Paycheck",
            // Identifier for the event
            AnalyticsProperty("identifier").key to "NextPaycheck",
            // Version of the event
            AnalyticsProperty("version").key to "1",
            // Product for the event
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        tapEvent(
        tap = AnalyticsTap("NextPaycheck"), page = AnalyticsPage("HomeTab::PaySummary"),
        properties = defaultProperties)

    }

    /**
     * Tapped on Feedback button for Pay Dashboard
     */
    fun tapButtonFeedbackPayDashboardPaycheck(properties: Map<String, Any?>? = null) {

        // This sits on plain PayDashboard alongside the "All", RefundEstimation and Recommendation
        // taps. Identifier "Feedback" is what separates it.
        val defaultProperties = mapOf(
            // Category of the event
            AnalyticsProperty("category").key to "Button",
            // Action of the event
            AnalyticsProperty("action").key to "Tap",
            // Location of the event
            AnalyticsProperty("location").key to "PayDashboard",
            // Workflow of the event
            AnalyticsProperty("workflow").key to "Paycheck",
            // Identifier for the event
            AnalyticsProperty("identifier").key to "Feedback",
            // Version of the event
            AnalyticsProperty("version").key to "1",
            // Product for the event
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        tapEvent(
        tap = AnalyticsTap("Feedback"), page = AnalyticsPage("PayDashboard"),
        properties = defaultProperties)

    }

    /**
     * Recommendation on the Pay Dashboard page is viewed
     */
    fun viewPageRecommendationPayDashboardPaycheck(
        recommendationType: String,
        properties: Map<String, Any?>? = null
    ) {

        // Identifier "Recommendation" is also used by the tap event below. The two are separated
        // by category and action (Page/View versus Button/Tap) and by pageViewEvent versus
        // tapEvent. recommendationType is sent as given.
        val defaultProperties = mapOf(
            AnalyticsProperty("recommendationType").key to recommendationType,
            // Category of the event
            AnalyticsProperty("category").key to "Page",
            // Action of the event
            AnalyticsProperty("action").key to "View",
            // Location of the event
            AnalyticsProperty("location").key to "PayDashboard",
            // Workflow of the event
            AnalyticsProperty("workflow").key to "Paycheck",
            // Identifier for the event
            AnalyticsProperty("identifier").key to "Recommendation",
            // Version of the event
            AnalyticsProperty("version").key to "1",
            // Product for the event
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        // This is a page view on PayDashboard with no tap name, so the recommendation identity is
        // carried only in the map.
        pageViewEvent(
        page = AnalyticsPage("PayDashboard"),
        properties = defaultProperties)

    }

    /**
     * User has tapped on the Recommendation Tile
     */
    fun TappedRecommendationTile(
        recommendationType: String,
        properties: Map<String, Any?>? = null
    ) {

        // recommendationType is the first entry and is sent unchecked. A caller entry with the
        // same key replaces it.
        val defaultProperties = mapOf(
            AnalyticsProperty("recommendationType").key to recommendationType,
            // Category of the event
            AnalyticsProperty("category").key to "Button",
            // Action of the event
            AnalyticsProperty("action").key to "Tap",
            // Location of the event
            AnalyticsProperty("location").key to "PayDashboard",
            // Workflow of the event
            AnalyticsProperty("workflow").key to "Paycheck",
            // Identifier for the event
            AnalyticsProperty("identifier").key to "Recommendation",
            // Version of the event
            AnalyticsProperty("version").key to "1",
            // Product for the event
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        // The tap name "Recommendation" matches the identifier and is shared with the view event
        // above.
        tapEvent(
        tap = AnalyticsTap("Recommendation"), page = AnalyticsPage("PayDashboard"),
        properties = defaultProperties)

    }

    /**
     * User has tapped on the Tile Dismissing CTA
     */
    fun DismissedRecommendationTile(
        recommendationType: String,
        properties: Map<String, Any?>? = null
    ) {

        // The identifier "Recommendation::Dismiss" uses the "::" form, and the tap below repeats
        // it exactly.
        val defaultProperties = mapOf(
            AnalyticsProperty("recommendationType").key to recommendationType,
            // Category of the event
            AnalyticsProperty("category").key to "Button",
            // Action of the event
            AnalyticsProperty("action").key to "Tap",
            // Location of the event
            AnalyticsProperty("location").key to "PayDashboard",
            // Workflow of the event
            AnalyticsProperty("workflow").key to "TaxTools",
            // Identifier for the event
            AnalyticsProperty("identifier").key to "Recommendation::Dismiss",
            // Version of the event
            AnalyticsProperty("version").key to "1",
            // Product for the event
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        // The tap string must stay equal to the identifier above.
        tapEvent(
        tap = AnalyticsTap("Recommendation::Dismiss"), page = AnalyticsPage("PayDashboard"),
        properties = defaultProperties)

    }

    /**
     * User has tapped on the Refund Estimation Tile
     */
    fun TappedRefundEstimationTile(
        canPerformRefundEstimation: Boolean,
        properties: Map<String, Any?>? = null
    ) {

        // canPerformRefundEstimation is sent as a Boolean. A caller entry with the same key in
        // properties replaces it.
        val defaultProperties = mapOf(
            AnalyticsProperty("canPerformRefundEstimation").key to canPerformRefundEstimation,
            // Category of the event
            AnalyticsProperty("category").key to "Button",
            // Action of the event
            AnalyticsProperty("action").key to "Tap",
            // Location of the event
            AnalyticsProperty("location").key to "PayDashboard",
            // Workflow of the event
            AnalyticsProperty("workflow").key to "Paycheck",
            // Identifier for the event
            AnalyticsProperty("identifier").key to "RefundEstimation",
            // Version of the event
            AnalyticsProperty("version").key to "1",
            // Product for the event
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        tapEvent(
        tap = AnalyticsTap("RefundEstimation"), page = AnalyticsPage("PayDashboard"),
        properties = defaultProperties)

    }

    /**
     * Tapped on the tax tools card
     */
    fun tapButtonTaxToolsCardPayDashboardTaxTools(properties: Map<String, Any?>? = null) {

        // Workflow "TaxTools" and identifier "TaxToolsCard" are literals. The tap below repeats
        // the identifier.
        val defaultProperties = mapOf(
            // Category of the event
            AnalyticsProperty("category").key to "Button",
            // Action of the event
            AnalyticsProperty("action").key to "Tap",
            // Location of the event
            AnalyticsProperty("location").key to "PayDashboard",
            // Workflow of the event
            AnalyticsProperty("workflow").key to "TaxTools",
            // Identifier for the event
            AnalyticsProperty("identifier").key to "TaxToolsCard",
            // Version of the event
            AnalyticsProperty("version").key to "1",
            // Product for the event
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        tapEvent(
        tap = AnalyticsTap("TaxToolsCard"), page = AnalyticsPage("PayDashboard"),
        properties = defaultProperties)

    }

    /**
     * Tapped on filing card CTA
     */
    fun tapButtonFilingCardPayDashboardTaxFiling(
        filing_status: String,
        properties: Map<String, Any?>? = null
    ) {

        // filing_status is sent unchecked under the snake_case key shown. Workflow is "TaxFiling".
        val defaultProperties = mapOf(
            AnalyticsProperty("filing_status").key to filing_status,
            // Category of the event
            AnalyticsProperty("category").key to "Button",
            // Action of the event
            AnalyticsProperty("action").key to "Tap",
            // Location of the event
            AnalyticsProperty("location").key to "PayDashboard",
            // Workflow of the event
            AnalyticsProperty("workflow").key to "TaxFiling",
            // Identifier for the event
            AnalyticsProperty("identifier").key to "FilingCard",
            // Version of the event
            AnalyticsProperty("version").key to "1",
            // Product for the event
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        tapEvent(
        tap = AnalyticsTap("FilingCard"), page = AnalyticsPage("PayDashboard"),
        properties = defaultProperties)

    }

    /**
     * Embedded message successfully loaded on paystub
     */
    fun loadedPaystubEmbeddedMessage(
        embedded_message_id: String,
        embedded_message_campaign_id: String,
        embedded_message_action: String,
        properties: Map<String, Any?>? = null
    ) {

        // The three embedded message values are sent exactly as given, with no check for empty
        // strings. Caller properties can replace any of them.
        val defaultProperties = mapOf(
            // The unique identifier for the embedded message
            AnalyticsProperty("embedded_message_id").key to embedded_message_id,
            // The campaign identifier for the embedded message
            AnalyticsProperty("embedded_message_campaign_id").key to embedded_message_campaign_id,
            // The type of interaction required
            AnalyticsProperty("embedded_message_action").key to embedded_message_action,
            // Category of the event
            AnalyticsProperty("category").key to "Mobile",
            // Action of the event
            AnalyticsProperty("action").key to "CustomEvent",
            // Location of the event
            AnalyticsProperty("location").key to "PayDashboard::PaycheckDetails",
            // Workflow of the event
            AnalyticsProperty("workflow").key to "Paycheck",
            // Identifier for the event
            AnalyticsProperty("identifier").key to "PaystubEmbeddedMessageLoad",
            // Version of the event
            AnalyticsProperty("version").key to "1",
            // Product for the event
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        // category, action and location are passed here as literals, separate from the map. A
        // caller override of "location" in properties changes the map entry but not this argument.
        // No tap or page object is sent, so the identifier exists only in the map.
        mobileCustomEvent(
            category = "Mobile",
            action = "CustomEvent",
            page = "PayDashboard::PaycheckDetails",
            properties = defaultProperties,
        )

    }

    /**
     * Embedded message successfully viewed by user on paystub
     */
    fun viewedPaystubEmbeddedMessage(
        embedded_message_id: String,
        embedded_message_campaign_id: String,
        embedded_message_action: String,
        properties: Map<String, Any?>? = null
    ) {

        // This matches the load event except for the identifier "PaystubEmbeddedMessageView".
        val defaultProperties = mapOf(
            // The unique identifier for the embedded message
            AnalyticsProperty("embedded_message_id").key to embedded_message_id,
            // The campaign identifier for the embedded message
            AnalyticsProperty("embedded_message_campaign_id").key to embedded_message_campaign_id,
            // The type of interaction required
            AnalyticsProperty("embedded_message_action").key to embedded_message_action,
            // Category of the event
            AnalyticsProperty("category").key to "Mobile",
            // Action of the event
            AnalyticsProperty("action").key to "CustomEvent",
            // Location of the event
            AnalyticsProperty("location").key to "PayDashboard::PaycheckDetails",
            // Workflow of the event
            AnalyticsProperty("workflow").key to "Paycheck",
            // Identifier for the event
            AnalyticsProperty("identifier").key to "PaystubEmbeddedMessageView",
            // Version of the event
            AnalyticsProperty("version").key to "1",
            // Product for the event
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        // The arguments are the same literals as in the load event, so only the map identifier
        // differs.
        mobileCustomEvent(
            category = "Mobile",
            action = "CustomEvent",
            page = "PayDashboard::PaycheckDetails",
            properties = defaultProperties,
        )

    }

    /**
     * User tapped on the call to action of the embedded message on paystub
     */
    fun tappedPaystubEmbeddedMessageCTA(
        embedded_message_id: String,
        embedded_message_campaign_id: String,
        embedded_message_action: String,
        properties: Map<String, Any?>? = null
    ) {

        // This matches the load event except for the identifier "PaystubEmbeddedMessageCTA".
        val defaultProperties = mapOf(
            // The unique identifier for the embedded message
            AnalyticsProperty("embedded_message_id").key to embedded_message_id,
            // The campaign identifier for the embedded message
            AnalyticsProperty("embedded_message_campaign_id").key to embedded_message_campaign_id,
            // The type of interaction required
            AnalyticsProperty("embedded_message_action").key to embedded_message_action,
            // Category of the event
            AnalyticsProperty("category").key to "Mobile",
            // Action of the event
            AnalyticsProperty("action").key to "CustomEvent",
            // Location of the event
            AnalyticsProperty("location").key to "PayDashboard::PaycheckDetails",
            // Workflow of the event
            AnalyticsProperty("workflow").key to "Paycheck",
            // Identifier for the event
            AnalyticsProperty("identifier").key to "PaystubEmbeddedMessageCTA",
            // Version of the event
            AnalyticsProperty("version").key to "1",
            // Product for the event
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        // The location argument must stay equal to the map's location entry.
        mobileCustomEvent(
            category = "Mobile",
            action = "CustomEvent",
            page = "PayDashboard::PaycheckDetails",
            properties = defaultProperties,
        )

    }

    /**
     * User dismissed the embedded message on paystub
     */
    fun dismissPaystubEmbeddedMessage(
        embedded_message_id: String,
        embedded_message_campaign_id: String,
        embedded_message_action: String,
        properties: Map<String, Any?>? = null
    ) {

        // This matches the load event except for the identifier "PaystubEmbeddedMessageDismiss".
        val defaultProperties = mapOf(
            // The unique identifier for the embedded message
            AnalyticsProperty("embedded_message_id").key to embedded_message_id,
            // The campaign identifier for the embedded message
            AnalyticsProperty("embedded_message_campaign_id").key to embedded_message_campaign_id,
            // The type of interaction required
            AnalyticsProperty("embedded_message_action").key to embedded_message_action,
            // Category of the event
            AnalyticsProperty("category").key to "Mobile",
            // Action of the event
            AnalyticsProperty("action").key to "CustomEvent",
            // Location of the event
            AnalyticsProperty("location").key to "PayDashboard::PaycheckDetails",
            // Workflow of the event
            AnalyticsProperty("workflow").key to "Paycheck",
            // Identifier for the event
            AnalyticsProperty("identifier").key to "PaystubEmbeddedMessageDismiss",
            // Version of the event
            AnalyticsProperty("version").key to "1",
            // Product for the event
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        // This uses the same literal arguments as the other paystub embedded message events.
        mobileCustomEvent(
            category = "Mobile",
            action = "CustomEvent",
            page = "PayDashboard::PaycheckDetails",
            properties = defaultProperties,
        )

    }

    /**
     * User toggled the expand/collapse state of a FAQ item on the paystub
     */
    fun toggledPaystubFAQ(
        faq_item_id: String,
        is_expanded: Boolean,
        properties: Map<String, Any?>? = null
    ) {

        // is_expanded is sent as a Boolean. faq_item_id is sent unchecked.
        val defaultProperties = mapOf(
            // The unique identifier for the FAQ item
            AnalyticsProperty("faq_item_id").key to faq_item_id,
            // The new expanded state after toggling (true = expanded, false = collapsed)
            AnalyticsProperty("is_expanded").key to is_expanded,
            // Category of the event
            AnalyticsProperty("category").key to "Mobile",
            // Action of the event
            AnalyticsProperty("action").key to "CustomEvent",
            // Location of the event
            AnalyticsProperty("location").key to "PayDashboard::PaycheckDetails",
            // Workflow of the event
            AnalyticsProperty("workflow").key to "Paycheck",
            // Identifier for the event
            AnalyticsProperty("identifier").key to "PaystubFAQToggled",
            // Version of the event
            AnalyticsProperty("version").key to "1",
            // Product for the event
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        // The location is PayDashboard::PaycheckDetails, the same as for the paystub embedded
        // message events.
        mobileCustomEvent(
            category = "Mobile",
            action = "CustomEvent",
            page = "PayDashboard::PaycheckDetails",
            properties = defaultProperties,
        )

    }

    /**
     * User tapped on an inline link within a FAQ item on the paystub
     */
    fun tappedPaystubFAQLink(
        faq_item_id: String,
        link_url: String,
        properties: Map<String, Any?>? = null
    ) {

        // link_url is sent exactly as given, with no check or normalisation.
        val defaultProperties = mapOf(
            // The unique identifier for the FAQ item
            AnalyticsProperty("faq_item_id").key to faq_item_id,
            // The URL that was tapped
            AnalyticsProperty("link_url").key to link_url,
            // Category of the event
            AnalyticsProperty("category").key to "Mobile",
            // Action of the event
            AnalyticsProperty("action").key to "CustomEvent",
            // Location of the event
            AnalyticsProperty("location").key to "PayDashboard::PaycheckDetails",
            // Workflow of the event
            AnalyticsProperty("workflow").key to "Paycheck",
            // Identifier for the event
            AnalyticsProperty("identifier").key to "PaystubFAQLinkTapped",
            // Version of the event
            AnalyticsProperty("version").key to "1",
            // Product for the event
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        // The identifier "PaystubFAQLinkTapped" exists only in the map, since this call takes no
        // tap name.
        mobileCustomEvent(
            category = "Mobile",
            action = "CustomEvent",
            page = "PayDashboard::PaycheckDetails",
            properties = defaultProperties,
        )

    }

    /**
     * Embedded message successfully loaded on PayDashboard
     */
    fun loadedPayDashboardEmbeddedMessage(
        embedded_message_id: String,
        embedded_message_campaign_id: String,
        embedded_message_action: String,
        properties: Map<String, Any?>? = null
    ) {

        // Location here is plain "PayDashboard" and workflow is "Pay", unlike the paystub events,
        // which use PaycheckDetails and "Paycheck".
        val defaultProperties = mapOf(
            // The unique identifier for the embedded message
            AnalyticsProperty("embedded_message_id").key to embedded_message_id,
            // The campaign identifier for the embedded message
            AnalyticsProperty("embedded_message_campaign_id").key to embedded_message_campaign_id,
            // The type of interaction required
            AnalyticsProperty("embedded_message_action").key to embedded_message_action,
            // Category of the event
            AnalyticsProperty("category").key to "Mobile",
            // Action of the event
            AnalyticsProperty("action").key to "CustomEvent",
            // Location of the event
            AnalyticsProperty("location").key to "PayDashboard",
            // Workflow of the event
            AnalyticsProperty("workflow").key to "Pay",
            // Identifier for the event
            AnalyticsProperty("identifier").key to "PayDashboardEmbeddedMessageLoad",
            // Version of the event
            AnalyticsProperty("version").key to "1",
            // Product for the event
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        // The location argument is plain "PayDashboard" to match the map entry.
        mobileCustomEvent(
            category = "Mobile",
            action = "CustomEvent",
            page = "PayDashboard",
            properties = defaultProperties,
        )

    }

    /**
     * Embedded message successfully viewed by user on PayDashboard
     */
    fun viewedPayDashboardEmbeddedMessage(
        embedded_message_id: String,
        embedded_message_campaign_id: String,
        embedded_message_action: String,
        properties: Map<String, Any?>? = null
    ) {

        // This matches the PayDashboard load event except for the identifier
        // "PayDashboardEmbeddedMessageView".
        val defaultProperties = mapOf(
            // The unique identifier for the embedded message
            AnalyticsProperty("embedded_message_id").key to embedded_message_id,
            // The campaign identifier for the embedded message
            AnalyticsProperty("embedded_message_campaign_id").key to embedded_message_campaign_id,
            // The type of interaction required
            AnalyticsProperty("embedded_message_action").key to embedded_message_action,
            // Category of the event
            AnalyticsProperty("category").key to "Mobile",
            // Action of the event
            AnalyticsProperty("action").key to "CustomEvent",
            // Location of the event
            AnalyticsProperty("location").key to "PayDashboard",
            // Workflow of the event
            AnalyticsProperty("workflow").key to "Pay",
            // Identifier for the event
            AnalyticsProperty("identifier").key to "PayDashboardEmbeddedMessageView",
            // Version of the event
            AnalyticsProperty("version").key to "1",
            // Product for the event
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        // These are the same literal arguments as in the PayDashboard load event.
        mobileCustomEvent(
            category = "Mobile",
            action = "CustomEvent",
            page = "PayDashboard",
            properties = defaultProperties,
        )

    }

    /**
     * User tapped on the call to action of the embedded message on PayDashboard
     */
    fun tappedPayDashboardEmbeddedMessageCTA(
        embedded_message_id: String,
        embedded_message_campaign_id: String,
        embedded_message_action: String,
        properties: Map<String, Any?>? = null
    ) {

        // This matches the PayDashboard load event except for the identifier
        // "PayDashboardEmbeddedMessageCTA".
        val defaultProperties = mapOf(
            // The unique identifier for the embedded message
            AnalyticsProperty("embedded_message_id").key to embedded_message_id,
            // The campaign identifier for the embedded message
            AnalyticsProperty("embedded_message_campaign_id").key to embedded_message_campaign_id,
            // The type of interaction required
            AnalyticsProperty("embedded_message_action").key to embedded_message_action,
            // Category of the event
            AnalyticsProperty("category").key to "Mobile",
            // Action of the event
            AnalyticsProperty("action").key to "CustomEvent",
            // Location of the event
            AnalyticsProperty("location").key to "PayDashboard",
            // Workflow of the event
            AnalyticsProperty("workflow").key to "Pay",
            // Identifier for the event
            AnalyticsProperty("identifier").key to "PayDashboardEmbeddedMessageCTA",
            // Version of the event
            AnalyticsProperty("version").key to "1",
            // Product for the event
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        // The location argument must stay equal to the map's location entry.
        mobileCustomEvent(
            category = "Mobile",
            action = "CustomEvent",
            page = "PayDashboard",
            properties = defaultProperties,
        )

    }

    /**
     * User dismissed the embedded message on PayDashboard
     */
    fun dismissPayDashboardEmbeddedMessage(
        embedded_message_id: String,
        embedded_message_campaign_id: String,
        embedded_message_action: String,
        properties: Map<String, Any?>? = null
    ) {

        // This matches the PayDashboard load event except for the identifier
        // "PayDashboardEmbeddedMessageDismiss".
        val defaultProperties = mapOf(
            // The unique identifier for the embedded message
            AnalyticsProperty("embedded_message_id").key to embedded_message_id,
            // The campaign identifier for the embedded message
            AnalyticsProperty("embedded_message_campaign_id").key to embedded_message_campaign_id,
            // The type of interaction required
            AnalyticsProperty("embedded_message_action").key to embedded_message_action,
            // Category of the event
            AnalyticsProperty("category").key to "Mobile",
            // Action of the event
            AnalyticsProperty("action").key to "CustomEvent",
            // Location of the event
            AnalyticsProperty("location").key to "PayDashboard",
            // Workflow of the event
            AnalyticsProperty("workflow").key to "Pay",
            // Identifier for the event
            AnalyticsProperty("identifier").key to "PayDashboardEmbeddedMessageDismiss",
            // Version of the event
            AnalyticsProperty("version").key to "1",
            // Product for the event
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        // These are the same literal arguments as in the other PayDashboard embedded message
        // events.
        mobileCustomEvent(
            category = "Mobile",
            action = "CustomEvent",
            page = "PayDashboard",
            properties = defaultProperties,
        )

    }

    /**
     * The constructor is private, so require() is the only way to obtain a catalog.
     */
    companion object {

        /**
         * This stays null until the first require(). The setter is private and this class never
         * sets it back to null, so once set it keeps the first catalog.
         */
        var instance: PaycheckCatalog? = null
            private set

        /**
         * The default argument GustoAnalytics.require() is evaluated on every call, before the
         * lock is taken, even when an instance already exists and the value is discarded.
         */
        fun require(
            analytics: IGustoAnalytics = GustoAnalytics.require()
        ): PaycheckCatalog {
            // Locking the companion object puts the null check and the assignment under one lock.
            // Two threads racing on the first call therefore build only one catalog.
            return synchronized(this) {
                // Only the first call builds a catalog. Every later call returns that same
                // instance and ignores its analytics argument, so passing a different
                // IGustoAnalytics after the first call has no effect.
                instance ?: PaycheckCatalog(
                    analytics = analytics
                ).also { instance = it }
            }
        }

    }

}
