/*
 * Sends fixed-shape analytics events for the first payday education module and the pay stub detail
 * screen, using the page view, tap and custom-event calls inherited from AnalyticsTracker. Each
 * method builds an immutable map of constant properties (category, action, location, workflow,
 * identifier, version, product), appends any caller-supplied properties, and passes the result
 * along with the page or tap it describes. The constructor is private, so callers go through the
 * companion's require, which creates one shared instance and hands that same object back on later
 * calls.
 */
package com.telmedor.money.pay.first

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

@Suppress("ktlint:standard:trailing-comma-on-declaration-site")
class FirstPaydayCatalog private constructor(
    analytics: IGustoAnalytics,
) : AnalyticsTracker(analytics) {
    /**
     * Sends the page view for the education module, where current_state is the only value besides
     * properties that changes per call. The fixed map is on the left of the plus, so any key in
     * properties replaces the constant with the same key: passing a version key of 2 yields
     * version 2. A null properties adds nothing.
     */
    fun viewPageEducationModuleFirstPayDay(
        current_state: String,
        properties: Map<String, Any?>? = null,
    ) {
        pageViewEvent(
            AnalyticsPage("EducationModule"),
            mapOf(
                AnalyticsProperty("current_state").key to current_state,
                AnalyticsProperty("category").key to "Page",
                AnalyticsProperty("action").key to "View",
                AnalyticsProperty("location").key to "EducationModule",
                AnalyticsProperty("workflow").key to "FirstPayDay",
                AnalyticsProperty("identifier").key to "Page",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + (properties ?: emptyMap()),
        )
    }

    /**
     * Uses the same property set as the page view, except for category Button, action Tap and
     * identifier Dismiss. The Dismiss tap is passed to tapEvent ahead of the page.
     */
    fun tapButtonDismissEducationModuleFirstPayDay(
        current_state: String,
        properties: Map<String, Any?>? = null,
    ) {
        tapEvent(
            AnalyticsTap("Dismiss"),
            AnalyticsPage("EducationModule"),
            mapOf(
                AnalyticsProperty("current_state").key to current_state,
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "EducationModule",
                AnalyticsProperty("workflow").key to "FirstPayDay",
                AnalyticsProperty("identifier").key to "Dismiss",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + (properties ?: emptyMap()),
        )
    }

    /**
     * Differs from the dismiss tap only in the tap name and the identifier, both Continue.
     */
    fun tapButtonContinueEducationModuleFirstPayDay(
        current_state: String,
        properties: Map<String, Any?>? = null,
    ) {
        tapEvent(
            AnalyticsTap("Continue"),
            AnalyticsPage("EducationModule"),
            mapOf(
                AnalyticsProperty("current_state").key to current_state,
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "EducationModule",
                AnalyticsProperty("workflow").key to "FirstPayDay",
                AnalyticsProperty("identifier").key to "Continue",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + (properties ?: emptyMap()),
        )
    }

    /**
     * Unlike the dismiss and continue taps, this one takes no current_state, so the event carries
     * that key only if the caller puts it into properties.
     */
    fun tapButtonReviewDirectDepositEducationModuleFirstPayDay(properties: Map<String, Any?>? = null) {
        tapEvent(
            AnalyticsTap("ReviewDirectDeposit"),
            AnalyticsPage("EducationModule"),
            mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "EducationModule",
                AnalyticsProperty("workflow").key to "FirstPayDay",
                AnalyticsProperty("identifier").key to "ReviewDirectDeposit",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + (properties ?: emptyMap()),
        )
    }

    fun tapButtonLinkBankAccountEducationModuleFirstPayDay(properties: Map<String, Any?>? = null) {
        tapEvent(
            AnalyticsTap("LinkBankAccount"),
            AnalyticsPage("EducationModule"),
            mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "EducationModule",
                AnalyticsProperty("workflow").key to "FirstPayDay",
                AnalyticsProperty("identifier").key to "LinkBankAccount",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + (properties ?: emptyMap()),
        )
    }

    /**
     * Belongs to the Paycheck workflow on the pay stub detail page rather than the FirstPayDay
     * workflow, though it keeps the same Wallet product and version values.
     */
    fun tapButtonSpendingUpsellPayStubDetailPaycheck(properties: Map<String, Any?>? = null) {
        tapEvent(
            AnalyticsTap("SpendingUpsell"),
            AnalyticsPage("PayStubDetail"),
            mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "PayStubDetail",
                AnalyticsProperty("workflow").key to "Paycheck",
                AnalyticsProperty("identifier").key to "SpendingUpsell",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + (properties ?: emptyMap()),
        )
    }

    fun customEventUpsellAlertPayStubDetailPaycheck(properties: Map<String, Any?>? = null) {
        // The three leading strings repeat the category, action and location entries of the map
        // below, while the UpsellAlert identifier appears only in the map.
        mobileCustomEvent(
            "Mobile",
            "CustomEvent",
            "PayStubDetail",
            mapOf(
                AnalyticsProperty("category").key to "Mobile",
                AnalyticsProperty("action").key to "CustomEvent",
                AnalyticsProperty("location").key to "PayStubDetail",
                AnalyticsProperty("workflow").key to "Paycheck",
                AnalyticsProperty("identifier").key to "UpsellAlert",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + (properties ?: emptyMap()),
        )
    }

    companion object {
        /**
         * Anyone can read this, but only require sets it, so it stays null until the first require
         * call.
         */
        var instance: FirstPaydayCatalog? = null
            private set

        /**
         * Locking on the companion object means concurrent first calls still build a single
         * instance. Once instance is set, the analytics argument is ignored, so a later call with
         * a different tracker still returns the object built with the first one. The default
         * argument is still evaluated on every call, before the lock is taken.
         */
        fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): FirstPaydayCatalog =
            synchronized(this) {
                instance ?: FirstPaydayCatalog(analytics).also { instance = it }
            }
    }
}
