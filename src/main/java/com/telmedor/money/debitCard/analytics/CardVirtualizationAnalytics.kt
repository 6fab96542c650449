/*
 * Builds and sends Wallet product analytics for the debit card activation success screen and for
 * the debit overview, including its card virtualization interstitial, insight card and success
 * toast. Each public method builds a fixed map of seven properties: category, action, location,
 * workflow, identifier, version and product. It merges the caller's optional properties on top and
 * hands the result, with a page descriptor and, for taps, a tap descriptor, to the inherited
 * tapEvent or pageViewEvent. The methods share no state beyond the IGustoAnalytics instance given
 * to the superclass, so they can be called in any order and any number of times.
 */
package com.telmedor.money.debitCard.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

class CardVirtualizationAnalytics : AnalyticsTracker {
    /**
     * The analytics sink goes straight to the AnalyticsTracker constructor, and this class keeps
     * no reference of its own.
     */
    constructor(analytics: IGustoAnalytics) :
        super(analytics)

    /**
     * Records a tap on the add-to-wallet button of the activation success page, where the tap name
     * and the identifier property are the same string.
     */
    fun tapButtonDebitCardActivationSuccessAddToWalletDebitCardActivationSuccessDebitCardActivation(
        properties: Map<String, Any>? = null
    ) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DebitCardActivationSuccess",
            AnalyticsProperty("workflow").key to "DebitCardActivation",
            AnalyticsProperty("identifier").key to "DebitCardActivationSuccess::AddToWallet",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        // Kotlin's map plus lets right-hand entries win, so a caller key equal to, say,
        // AnalyticsProperty("version").key with value "2" sends version 2 instead of 1. A null
        // properties argument becomes an empty map, leaving just the seven defaults.
        tapEvent(AnalyticsTap("DebitCardActivationSuccess::AddToWallet"), AnalyticsPage("DebitCardActivationSuccess"), defaults + (properties ?: emptyMap()))
    }

    /**
     * Same as the add-to-wallet tap above except for the Done identifier, which is also the tap
     * name.
     */
    fun tapButtonDebitCardActivationSuccessDoneDebitCardActivationSuccessDebitCardActivation(
        properties: Map<String, Any>? = null
    ) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DebitCardActivationSuccess",
            AnalyticsProperty("workflow").key to "DebitCardActivation",
            AnalyticsProperty("identifier").key to "DebitCardActivationSuccess::Done",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        tapEvent(AnalyticsTap("DebitCardActivationSuccess::Done"), AnalyticsPage("DebitCardActivationSuccess"), defaults + (properties ?: emptyMap()))
    }

    /**
     * Page view of the interstitial, where location, identifier and the AnalyticsPage name are all
     * the same string.
     */
    fun viewPageDebitOverviewCardVirtualizationInterstitialDebitOverviewCardVirtualizationInterstitialDebitOverview(
        properties: Map<String, Any>? = null
    ) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "DebitOverview::CardVirtualizationInterstitial",
            AnalyticsProperty("workflow").key to "DebitOverview",
            AnalyticsProperty("identifier").key to "DebitOverview::CardVirtualizationInterstitial",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        // Page views take only a page descriptor and the merged properties, with no AnalyticsTap.
        pageViewEvent(AnalyticsPage("DebitOverview::CardVirtualizationInterstitial"), defaults + (properties ?: emptyMap()))
    }

    /**
     * The identifier and tap name extend the interstitial's location with ::AddToWallet, while the
     * page stays the interstitial itself.
     */
    fun tapButtonDebitOverviewCardVirtualizationInterstitialAddToWalletDebitOverviewCardVirtualizationInterstitialDebitOverview(
        properties: Map<String, Any>? = null
    ) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DebitOverview::CardVirtualizationInterstitial",
            AnalyticsProperty("workflow").key to "DebitOverview",
            AnalyticsProperty("identifier").key to "DebitOverview::CardVirtualizationInterstitial::AddToWallet",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        tapEvent(AnalyticsTap("DebitOverview::CardVirtualizationInterstitial::AddToWallet"), AnalyticsPage("DebitOverview::CardVirtualizationInterstitial"), defaults + (properties ?: emptyMap()))
    }

    /**
     * Mirrors the interstitial add-to-wallet tap, with ::Dismiss as the suffix.
     */
    fun tapButtonDebitOverviewCardVirtualizationInterstitialDismissDebitOverviewCardVirtualizationInterstitialDebitOverview(
        properties: Map<String, Any>? = null
    ) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DebitOverview::CardVirtualizationInterstitial",
            AnalyticsProperty("workflow").key to "DebitOverview",
            AnalyticsProperty("identifier").key to "DebitOverview::CardVirtualizationInterstitial::Dismiss",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        tapEvent(AnalyticsTap("DebitOverview::CardVirtualizationInterstitial::Dismiss"), AnalyticsPage("DebitOverview::CardVirtualizationInterstitial"), defaults + (properties ?: emptyMap()))
    }

    /**
     * Tap on the overview page itself, so location, workflow and page are all DebitOverview.
     */
    fun tapButtonDebitOverviewShowAddToWalletDebitOverviewDebitOverview(
        properties: Map<String, Any>? = null
    ) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DebitOverview",
            AnalyticsProperty("workflow").key to "DebitOverview",
            AnalyticsProperty("identifier").key to "DebitOverview::ShowAddToWallet",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        tapEvent(AnalyticsTap("DebitOverview::ShowAddToWallet"), AnalyticsPage("DebitOverview"), defaults + (properties ?: emptyMap()))
    }

    /**
     * The identifier nests the insight card under DebitOverview, but the page sent is plain
     * DebitOverview.
     */
    fun tapButtonDebitOverviewInsightCardAddToWalletDebitOverviewDebitOverview(
        properties: Map<String, Any>? = null
    ) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DebitOverview",
            AnalyticsProperty("workflow").key to "DebitOverview",
            AnalyticsProperty("identifier").key to "DebitOverview::InsightCard::AddToWallet",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        tapEvent(AnalyticsTap("DebitOverview::InsightCard::AddToWallet"), AnalyticsPage("DebitOverview"), defaults + (properties ?: emptyMap()))
    }

    /**
     * Same shape as the insight card add-to-wallet tap, with Dismiss as the last identifier
     * segment.
     */
    fun tapButtonDebitOverviewInsightCardDismissDebitOverviewDebitOverview(
        properties: Map<String, Any>? = null
    ) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DebitOverview",
            AnalyticsProperty("workflow").key to "DebitOverview",
            AnalyticsProperty("identifier").key to "DebitOverview::InsightCard::Dismiss",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        tapEvent(AnalyticsTap("DebitOverview::InsightCard::Dismiss"), AnalyticsPage("DebitOverview"), defaults + (properties ?: emptyMap()))
    }

    /**
     * Although this is a page view, the location and the AnalyticsPage passed are both
     * DebitOverview, and only the identifier names CardVirtualizationSuccessToast.
     */
    fun viewPageDebitOverviewCardVirtualizationSuccessToastDebitOverviewDebitOverview(
        properties: Map<String, Any>? = null
    ) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "DebitOverview",
            AnalyticsProperty("workflow").key to "DebitOverview",
            AnalyticsProperty("identifier").key to "DebitOverview::CardVirtualizationSuccessToast",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        // Because the page descriptor is DebitOverview, only the identifier property tells this
        // event apart from other DebitOverview page views.
        pageViewEvent(AnalyticsPage("DebitOverview"), defaults + (properties ?: emptyMap()))
    }
}
