/*
 * Turns user actions on a retirement dashboard into analytics events. Each public method builds a
 * fixed map of seven properties (category, action, location, workflow, identifier, version,
 * product), adds any caller-supplied properties, and passes the result to one inherited
 * AnalyticsTracker emitter: pageViewEvent, tapEvent or mobileCustomEvent. The companion object
 * creates one instance lazily under a lock. The IGustoAnalytics given on the first require call is
 * the one every later event goes through.
 */
package com.telmedor.retirement.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap
import com.telmedor.foundation.util.annotations.CodeCoverageTreatClassAsGenerated

/**
 * The constructor is private, so instances come only from the companion's require. The analytics
 * backend goes straight to the AnalyticsTracker superclass.
 */
@CodeCoverageTreatClassAsGenerated
public class RetirementCatalog private constructor(analytics: IGustoAnalytics) : AnalyticsTracker(analytics) {
    /**
     * Sends the page view. Its properties and page name must stay in step with the location value
     * that the tap methods below use.
     */
    public fun viewPageRetirementDashboardRetirement(properties: Map<String, Any>? = null) {
        // Map plus lets right-hand entries win on equal keys. So if a caller map holds
        // AnalyticsProperty("version").key to "2", the event carries "2", not "1". Caller keys can
        // override any fixed value here. A null properties argument adds nothing. The result keeps
        // insertion order, with the fixed keys first and new caller keys after them.
        val _p = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "RetirementDashboard",
            AnalyticsProperty("workflow").key to "Retirement",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        // The page name is written twice, once here and once as the location property. Changing
        // only one makes the page argument and the location property disagree.
        pageViewEvent(
            page = AnalyticsPage("RetirementDashboard"),
            properties = _p,
        )
    }

    /**
     * Every tap method follows this shape. The identifier property equals the AnalyticsTap name,
     * and the page equals the location property. When renaming a button, update both strings.
     */
    public fun tapButtonManageContributionsRetirementDashboardRetirement(properties: Map<String, Any>? = null) {
        val _p = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "RetirementDashboard",
            AnalyticsProperty("workflow").key to "Retirement",
            AnalyticsProperty("identifier").key to "ManageContributions",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(
            tap = AnalyticsTap("ManageContributions"),
            page = AnalyticsPage("RetirementDashboard"),
            properties = _p,
        )
    }

    /**
     * Differs from the tap method above only in the identifier and tap name, "ManagePortfolio".
     */
    public fun tapButtonManagePortfolioRetirementDashboardRetirement(properties: Map<String, Any>? = null) {
        val _p = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "RetirementDashboard",
            AnalyticsProperty("workflow").key to "Retirement",
            AnalyticsProperty("identifier").key to "ManagePortfolio",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(
            tap = AnalyticsTap("ManagePortfolio"),
            page = AnalyticsPage("RetirementDashboard"),
            properties = _p,
        )
    }

    /**
     * The selected_period argument becomes the first map entry. For example, passing "1Y" with no
     * extra properties yields eight entries. A caller map that reuses the same key still replaces
     * "1Y", because the merge happens afterwards.
     */
    public fun tapButtonAssetsChartPeriodRetirementDashboardRetirement(selected_period: String, properties: Map<String, Any>? = null) {
        val _p = mapOf(
            AnalyticsProperty("selected_period").key to selected_period,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "RetirementDashboard",
            AnalyticsProperty("workflow").key to "Retirement",
            AnalyticsProperty("identifier").key to "AssetsChartPeriod",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(
            tap = AnalyticsTap("AssetsChartPeriod"),
            page = AnalyticsPage("RetirementDashboard"),
            properties = _p,
        )
    }

    /**
     * The sheet value is stored exactly as given, with no check on its content, before the caller
     * properties are merged in.
     */
    public fun tapButtonInfoSheetRetirementDashboardRetirement(sheet: String, properties: Map<String, Any>? = null) {
        val _p = mapOf(
            AnalyticsProperty("sheet").key to sheet,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "RetirementDashboard",
            AnalyticsProperty("workflow").key to "Retirement",
            AnalyticsProperty("identifier").key to "InfoSheet",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(
            tap = AnalyticsTap("InfoSheet"),
            page = AnalyticsPage("RetirementDashboard"),
            properties = _p,
        )
    }

    /**
     * Same tap pattern, with "Retry" as both the identifier and the tap name.
     */
    public fun tapButtonRetryRetirementDashboardRetirement(properties: Map<String, Any>? = null) {
        val _p = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "RetirementDashboard",
            AnalyticsProperty("workflow").key to "Retirement",
            AnalyticsProperty("identifier").key to "Retry",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(
            tap = AnalyticsTap("Retry"),
            page = AnalyticsPage("RetirementDashboard"),
            properties = _p,
        )
    }

    /**
     * Unlike the others, this method calls mobileCustomEvent. It passes category, action and page
     * as plain strings, and those strings also appear in the property map. Edit both places
     * together or they diverge.
     */
    public fun customEventAmbiguousIdentityForwardRetirementDashboardRetirement(properties: Map<String, Any>? = null) {
        val _p = mapOf(
            AnalyticsProperty("category").key to "Mobile",
            AnalyticsProperty("action").key to "CustomEvent",
            AnalyticsProperty("location").key to "RetirementDashboard",
            AnalyticsProperty("workflow").key to "Retirement",
            AnalyticsProperty("identifier").key to "AmbiguousIdentityForward",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        // The page is passed here as a String, not wrapped in AnalyticsPage the way the tap and
        // view methods wrap it.
        mobileCustomEvent(
            category = "Mobile",
            action = "CustomEvent",
            page = "RetirementDashboard",
            properties = _p,
        )
    }

    /**
     * Tap pattern with the "TransferMoney" identifier on the RetirementDashboard page.
     */
    public fun tapButtonTransferMoneyRetirementDashboardRetirement(properties: Map<String, Any>? = null) {
        val _p = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "RetirementDashboard",
            AnalyticsProperty("workflow").key to "Retirement",
            AnalyticsProperty("identifier").key to "TransferMoney",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(
            tap = AnalyticsTap("TransferMoney"),
            page = AnalyticsPage("RetirementDashboard"),
            properties = _p,
        )
    }

    /**
     * Tap pattern with the "Transactions" identifier. Caller properties are merged last, as
     * elsewhere.
     */
    public fun tapButtonTransactionsRetirementDashboardRetirement(properties: Map<String, Any>? = null) {
        val _p = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "RetirementDashboard",
            AnalyticsProperty("workflow").key to "Retirement",
            AnalyticsProperty("identifier").key to "Transactions",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(
            tap = AnalyticsTap("Transactions"),
            page = AnalyticsPage("RetirementDashboard"),
            properties = _p,
        )
    }

    /**
     * Tap pattern with the "AccountDetails" identifier.
     */
    public fun tapButtonAccountDetailsRetirementDashboardRetirement(properties: Map<String, Any>? = null) {
        val _p = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "RetirementDashboard",
            AnalyticsProperty("workflow").key to "Retirement",
            AnalyticsProperty("identifier").key to "AccountDetails",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(
            tap = AnalyticsTap("AccountDetails"),
            page = AnalyticsPage("RetirementDashboard"),
            properties = _p,
        )
    }

    /**
     * Tap pattern with the "Statements" identifier.
     */
    public fun tapButtonStatementsRetirementDashboardRetirement(properties: Map<String, Any>? = null) {
        val _p = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "RetirementDashboard",
            AnalyticsProperty("workflow").key to "Retirement",
            AnalyticsProperty("identifier").key to "Statements",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(
            tap = AnalyticsTap("Statements"),
            page = AnalyticsPage("RetirementDashboard"),
            properties = _p,
        )
    }

    /**
     * Tap pattern with the "AddOutsideContribution" identifier.
     */
    public fun tapButtonAddOutsideContributionRetirementDashboardRetirement(properties: Map<String, Any>? = null) {
        val _p = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "RetirementDashboard",
            AnalyticsProperty("workflow").key to "Retirement",
            AnalyticsProperty("identifier").key to "AddOutsideContribution",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(
            tap = AnalyticsTap("AddOutsideContribution"),
            page = AnalyticsPage("RetirementDashboard"),
            properties = _p,
        )
    }

    /**
     * Tap pattern with the "HelpCenter" identifier. Like every other method here, it carries
     * version "1" and product "Wallet".
     */
    public fun tapButtonHelpCenterRetirementDashboardRetirement(properties: Map<String, Any>? = null) {
        val _p = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "RetirementDashboard",
            AnalyticsProperty("workflow").key to "Retirement",
            AnalyticsProperty("identifier").key to "HelpCenter",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(
            tap = AnalyticsTap("HelpCenter"),
            page = AnalyticsPage("RetirementDashboard"),
            properties = _p,
        )
    }

    /**
     * Holds the single shared catalog that callers reach through require.
     */
    public companion object {
        /**
         * Locks on the companion object, so concurrent first calls build only one catalog. Once
         * instance is set, the analytics argument is ignored. The default GustoAnalytics.require()
         * is still evaluated on every call that omits the argument, because Kotlin evaluates
         * default arguments at the call site before the body runs.
         */
        public fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): RetirementCatalog = synchronized(this) {
            instance ?: RetirementCatalog(analytics).also { instance = it }
        }

        /**
         * Stays null until require first runs, and only code inside this class can assign it.
         * Reading it directly skips the lock, so a reader may see null if require has not
         * completed yet.
         */
        public var instance: RetirementCatalog? = null
            private set
    }
}
