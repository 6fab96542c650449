/*
 * Records analytics events for a debit account overview button and for the screens and buttons of
 * a debit card activation flow (confirm physical card, verify last four digits, set PIN). Callers
 * obtain one shared instance through require. Each public method builds a map of seven fixed
 * properties (category, action, location, workflow, identifier, version and product), lays any
 * caller properties over it, and hands the result to the inherited tapEvent or pageViewEvent.
 * Page-view methods pass a page named after the location. Tap methods also pass a tap whose name
 * equals the identifier.
 */
package com.telmedor.money.debit.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsTap
import com.telmedor.foundation.util.annotations.CodeCoverageTreatClassAsGenerated

/**
 * The private constructor leaves the companion's require as the only way shown here to build an
 * instance, so every caller shares one object wrapping the first analytics passed in.
 */
@CodeCoverageTreatClassAsGenerated
public class DebitOverviewCatalog private constructor(analytics: IGustoAnalytics) :
    AnalyticsTracker(analytics) {

    public companion object {
        /**
         * This stays null until require first runs, and from then on it holds the single instance
         * created here.
         */
        private var sharedInstance: DebitOverviewCatalog? = null

        /**
         * This returns null if require has not yet run, and it never creates an instance; unlike
         * require, it reads the field without taking the lock.
         */
        public fun getInstance(): DebitOverviewCatalog? = sharedInstance

        /**
         * The analytics argument matters only on the first call; later calls return the stored
         * instance and ignore it. Kotlin evaluates the default GustoAnalytics.require() at every
         * call that omits the argument, even when the result goes unused.
         */
        public fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): DebitOverviewCatalog =
            synchronized(this) {
                sharedInstance ?: DebitOverviewCatalog(analytics).also { sharedInstance = it }
            }
    }

    /**
     * This sends a tap event for the reorder-debit-card button on the debit account overview, with
     * category Button, action Tap and workflow DebitAccount.
     */
    public fun tapButtonDebitAccountOverviewReorderDebitCardOverviewDebitAccount(
        properties: Map<String, Any>? = null,
    ) {
        // Every method builds its properties the same way, and buildMap keeps insertion order:
        // first the fixed entries, then the caller's.
        val props = buildMap {
            // Each key comes from wrapping the plain name in AnalyticsProperty and taking its key,
            // so all methods share the same seven keys.
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("category").key] = "Button"
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("action").key] = "Tap"
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("location").key] = "Overview"
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("workflow").key] = "DebitAccount"
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("identifier").key] = "DebitAccount::Overview::ReorderDebitCard"
            // The version "1" and product "Wallet" are the same in every method in this class.
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("version").key] = "1"
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("product").key] = "Wallet"
            // The caller's entries go in last, so any entry whose key equals a fixed key replaces
            // that fixed value. A null or empty map leaves exactly the seven fixed entries.
            properties?.let { putAll(it) }
        }
        // The tap name repeats the identifier property and the page repeats the location property,
        // so a change to one must be copied to the other.
        tapEvent(
            tap = AnalyticsTap("DebitAccount::Overview::ReorderDebitCard"),
            page = AnalyticsPage("Overview"),
            properties = props,
        )
    }

    /**
     * This sends a page-view event for the confirm-physical-card screen of the DebitCardActivation
     * workflow.
     */
    public fun viewPageDebitCardActivationConfirmPhysicalCardScreenConfirmPhysicalCardScreenDebitCardActivation(
        properties: Map<String, Any>? = null,
    ) {
        val props = buildMap {
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("category").key] = "Page"
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("action").key] = "View"
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("location").key] = "ConfirmPhysicalCardScreen"
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("workflow").key] = "DebitCardActivation"
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("identifier").key] = "DebitCardActivation::ConfirmPhysicalCardScreen"
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("version").key] = "1"
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("product").key] = "Wallet"
            properties?.let { putAll(it) }
        }
        // Page views pass no tap; the screen is named only through the page and the location
        // property.
        pageViewEvent(
            page = AnalyticsPage("ConfirmPhysicalCardScreen"),
            properties = props,
        )
    }

    /**
     * This sends a tap on the Yes button of the confirm-physical-card screen. It differs from the
     * No method only in the identifier suffix and the matching tap name.
     */
    public fun tapButtonDebitCardActivationConfirmPhysicalCardScreenYesConfirmPhysicalCardScreenDebitCardActivation(
        properties: Map<String, Any>? = null,
    ) {
        val props = buildMap {
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("category").key] = "Button"
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("action").key] = "Tap"
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("location").key] = "ConfirmPhysicalCardScreen"
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("workflow").key] = "DebitCardActivation"
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("identifier").key] = "DebitCardActivation::ConfirmPhysicalCardScreen::Yes"
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("version").key] = "1"
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("product").key] = "Wallet"
            properties?.let { putAll(it) }
        }
        tapEvent(
            tap = AnalyticsTap("DebitCardActivation::ConfirmPhysicalCardScreen::Yes"),
            page = AnalyticsPage("ConfirmPhysicalCardScreen"),
            properties = props,
        )
    }

    /**
     * This sends a tap on the No button of the confirm-physical-card screen. The suffix "::No" is
     * the only thing that tells these events apart from Yes taps.
     */
    public fun tapButtonDebitCardActivationConfirmPhysicalCardScreenNoConfirmPhysicalCardScreenDebitCardActivation(
        properties: Map<String, Any>? = null,
    ) {
        val props = buildMap {
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("category").key] = "Button"
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("action").key] = "Tap"
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("location").key] = "ConfirmPhysicalCardScreen"
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("workflow").key] = "DebitCardActivation"
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("identifier").key] = "DebitCardActivation::ConfirmPhysicalCardScreen::No"
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("version").key] = "1"
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("product").key] = "Wallet"
            properties?.let { putAll(it) }
        }
        tapEvent(
            tap = AnalyticsTap("DebitCardActivation::ConfirmPhysicalCardScreen::No"),
            page = AnalyticsPage("ConfirmPhysicalCardScreen"),
            properties = props,
        )
    }

    /**
     * This sends a page-view event for the screen that checks the card's last four digits, using
     * location VerifyLast4DigitsScreen.
     */
    public fun viewPageDebitCardActivationVerifyLast4DigitsScreenVerifyLast4DigitsScreenDebitCardActivation(
        properties: Map<String, Any>? = null,
    ) {
        val props = buildMap {
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("category").key] = "Page"
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("action").key] = "View"
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("location").key] = "VerifyLast4DigitsScreen"
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("workflow").key] = "DebitCardActivation"
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("identifier").key] = "DebitCardActivation::VerifyLast4DigitsScreen"
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("version").key] = "1"
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("product").key] = "Wallet"
            properties?.let { putAll(it) }
        }
        pageViewEvent(
            page = AnalyticsPage("VerifyLast4DigitsScreen"),
            properties = props,
        )
    }

    /**
     * This sends a tap on Continue on the last-four-digits screen. The identifier is the page
     * identifier plus "::Continue".
     */
    public fun tapButtonDebitCardActivationVerifyLast4DigitsScreenContinueVerifyLast4DigitsScreenDebitCardActivation(
        properties: Map<String, Any>? = null,
    ) {
        val props = buildMap {
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("category").key] = "Button"
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("action").key] = "Tap"
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("location").key] = "VerifyLast4DigitsScreen"
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("workflow").key] = "DebitCardActivation"
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("identifier").key] = "DebitCardActivation::VerifyLast4DigitsScreen::Continue"
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("version").key] = "1"
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("product").key] = "Wallet"
            properties?.let { putAll(it) }
        }
        tapEvent(
            tap = AnalyticsTap("DebitCardActivation::VerifyLast4DigitsScreen::Continue"),
            page = AnalyticsPage("VerifyLast4DigitsScreen"),
            properties = props,
        )
    }

    /**
     * This sends a page-view event for the PIN-setting screen of the activation flow.
     */
    public fun viewPageDebitCardActivationSetPINScreenSetPINScreenDebitCardActivation(
        properties: Map<String, Any>? = null,
    ) {
        val props = buildMap {
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("category").key] = "Page"
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("action").key] = "View"
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("location").key] = "SetPINScreen"
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("workflow").key] = "DebitCardActivation"
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("identifier").key] = "DebitCardActivation::SetPINScreen"
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("version").key] = "1"
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("product").key] = "Wallet"
            properties?.let { putAll(it) }
        }
        pageViewEvent(
            page = AnalyticsPage("SetPINScreen"),
            properties = props,
        )
    }

    /**
     * This sends a tap on Continue on the PIN-setting screen. As in the other Continue method, the
     * tap name and identifier both end in "::Continue".
     */
    public fun tapButtonDebitCardActivationSetPINScreenContinueSetPINScreenDebitCardActivation(
        properties: Map<String, Any>? = null,
    ) {
        val props = buildMap {
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("category").key] = "Button"
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("action").key] = "Tap"
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("location").key] = "SetPINScreen"
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("workflow").key] = "DebitCardActivation"
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("identifier").key] = "DebitCardActivation::SetPINScreen::Continue"
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("version").key] = "1"
            this[com.telmedor.foundation.analytics.model.AnalyticsProperty("product").key] = "Wallet"
            properties?.let { putAll(it) }
        }
        // Like every tap method here, this passes the page together with the tap, so the event
        // names both the button and the screen that holds it.
        tapEvent(
            tap = AnalyticsTap("DebitCardActivation::SetPINScreen::Continue"),
            page = AnalyticsPage("SetPINScreen"),
            properties = props,
        )
    }
}
