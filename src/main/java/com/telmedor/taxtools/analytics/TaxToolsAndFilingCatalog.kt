/*
 * Singleton tracker for tax tools analytics. Each public method fixes an event identifier, page
 * and workflow and hands them to tap or view, which add the shared property set and send the event
 * through the base tracker. Caller properties are merged last, so a key they share with the
 * built-in ones replaces its value.
 */
package com.telmedor.taxtools.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

/**
 * Analytics events of the tax tools dashboard, the file-taxes screen and the tax documents list.
 * Use this class by calling [TaxToolsAndFilingCatalog.require].
 */
class TaxToolsAndFilingCatalog private constructor(analytics: IGustoAnalytics) : AnalyticsTracker(analytics) {

    companion object {
        /**
         * Null until the first require call; the setter is private, so only require fills it.
         */
        var instance: TaxToolsAndFilingCatalog? = null
            private set

        /**
         * Only the first call's analytics argument is used; later calls return the cached instance.
         */
        fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): TaxToolsAndFilingCatalog {
            // Locks the companion, so two first calls on different threads still create one
            // instance.
            return synchronized(this) {
                instance ?: TaxToolsAndFilingCatalog(analytics).also { instance = it }
            }
        }
    }

    /**
     * Every event carries version "1" and a fixed product value alongside the five given fields.
     */
    private fun shared(category: String, action: String, location: String, workflow: String, identifier: String) = mapOf(
        AnalyticsProperty("category").key to category,
        AnalyticsProperty("action").key to action,
        AnalyticsProperty("location").key to location,
        AnalyticsProperty("workflow").key to workflow,
        AnalyticsProperty("identifier").key to identifier,
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet")

    /**
     * Map + keeps the right-hand value on a duplicate key, so the order is extras, then shared,
     * then caller properties; passing the version key in properties, for example, replaces "1".
     */
    private fun tap(identifier: String, location: String, workflow: String, extra: Map<String, Any>, properties: Map<String, Any>?) {
        tapEvent(
            AnalyticsTap(identifier),
            AnalyticsPage(location),
            extra + shared("Button", "Tap", location, workflow, identifier) + (properties ?: emptyMap())
        )
    }

    /**
     * Page views use category Page, action View and the identifier Page, with no extras.
     */
    private fun view(location: String, workflow: String, properties: Map<String, Any>?) {
        pageViewEvent(AnalyticsPage(location), shared("Page", "View", location, workflow, "Page") + (properties ?: emptyMap()))
    }

    /**
     * The one event here in the TaxFiling workflow, sent from the tax documents list.
     */
    fun tapButtonLearnMoreButtonTaxDocumentsListScreenTaxFiling(properties: Map<String, Any>? = null) =
        tap("LearnMoreButton", "TaxDocumentsListScreen", "TaxFiling", emptyMap(), properties)

    /**
     * Dashboard and file-taxes views share the TaxTools workflow and differ only in page.
     */
    fun viewPageTaxToolsDashboardTaxTools(properties: Map<String, Any>? = null) =
        view("TaxToolsDashboard", "TaxTools", properties)

    fun viewPageFileTaxesTaxTools(properties: Map<String, Any>? = null) =
        view("FileTaxes", "TaxTools", properties)

    /**
     * The four FileTaxes taps below differ only in identifier.
     */
    fun tapButtonAprilFileTaxesTaxTools(properties: Map<String, Any>? = null) =
        tap("April", "FileTaxes", "TaxTools", emptyMap(), properties)

    fun tapButtonAprilLearnMoreFileTaxesTaxTools(properties: Map<String, Any>? = null) =
        tap("AprilLearnMore", "FileTaxes", "TaxTools", emptyMap(), properties)

    fun tapButtonTurboTaxFileTaxesTaxTools(properties: Map<String, Any>? = null) =
        tap("TurboTax", "FileTaxes", "TaxTools", emptyMap(), properties)

    fun tapButtonOtherProviderFileTaxesTaxTools(properties: Map<String, Any>? = null) =
        tap("OtherProvider", "FileTaxes", "TaxTools", emptyMap(), properties)

    fun tapButtonHeroGetStartedTaxToolsDashboardTaxTools(properties: Map<String, Any>? = null) =
        tap("HeroGetStarted", "TaxToolsDashboard", "TaxTools", emptyMap(), properties)

    /**
     * The status value goes into extras, so a status key in properties overrides it.
     */
    fun tapButtonFilingCardTaxToolsDashboardTaxTools(status: String, properties: Map<String, Any>? = null) =
        tap("FilingCard", "TaxToolsDashboard", "TaxTools", mapOf(AnalyticsProperty("status").key to status), properties)

    fun tapButtonRejectionAlertTaxToolsDashboardTaxTools(properties: Map<String, Any>? = null) =
        tap("RejectionAlert", "TaxToolsDashboard", "TaxTools", emptyMap(), properties)

    /**
     * The flag is stored as a Boolean, not converted to text.
     */
    fun tapButtonRefundEstimationTaxToolsDashboardTaxTools(logged_in: Boolean, properties: Map<String, Any>? = null) =
        tap("RefundEstimation", "TaxToolsDashboard", "TaxTools", mapOf(AnalyticsProperty("logged_in").key to logged_in), properties)

    /**
     * Both states travel as extras next to the shared fields.
     */
    fun tapButtonPaycheckOptimizationCardTaxToolsDashboardTaxTools(
        state: String,
        refund_estimation_state: String,
        properties: Map<String, Any>? = null
    ) = tap(
        "PaycheckOptimizationCard", "TaxToolsDashboard", "TaxTools",
        mapOf(
            AnalyticsProperty("state").key to state,
            AnalyticsProperty("refund_estimation_state").key to refund_estimation_state
        ),
        properties
    )

    fun tapButtonOtherWaysToFileCardTaxToolsDashboardTaxTools(properties: Map<String, Any>? = null) =
        tap("OtherWaysToFileCard", "TaxToolsDashboard", "TaxTools", emptyMap(), properties)

    fun tapButtonTaxDocumentsCardTaxToolsDashboardTaxTools(properties: Map<String, Any>? = null) =
        tap("TaxDocumentsCard", "TaxToolsDashboard", "TaxTools", emptyMap(), properties)

    /**
     * Sends no extras; only caller properties add to the shared set.
     */
    fun tapButtonTaxSupportCardTaxToolsDashboardTaxTools(properties: Map<String, Any>? = null) =
        tap("TaxSupportCard", "TaxToolsDashboard", "TaxTools", emptyMap(), properties)
}
