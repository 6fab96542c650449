/*
 * Holds one shared tracker that reports embedded-message load, impression, dismiss and CTA events
 * on the EmployeeDashboard. Each method builds a property map from the caller's action, message id
 * and campaign id plus fixed category, action, location, workflow, identifier, version and product
 * values. It then passes the map to a method inherited from AnalyticsTracker: mobileCustomEvent
 * for the two custom events and tapEvent for the two taps. Callers get the tracker through
 * require, and that call must come before instance is read if instance is to be non-null.
 */
package com.telmedor.money.home

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

/**
 * The private constructor means outside code can only get an instance through require, which keeps
 * a single tracker per process.
 */
class HomeEmbeddedMessageAnalytics private constructor(analytics: IGustoAnalytics) : AnalyticsTracker(analytics) {

    companion object {
        /**
         * Stays null until require first runs; the private setter means only require can assign
         * it.
         */
        var instance: HomeEmbeddedMessageAnalytics? = null
            private set

        /**
         * Get or create the singleton instance
         *
         * @return the shared [HomeEmbeddedMessageAnalytics] instance
         */
        fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): HomeEmbeddedMessageAnalytics {
            // Locking on the companion makes check-then-create atomic, so concurrent first calls
            // build only one tracker. Once the tracker exists, later calls return it and ignore
            // their analytics argument. The default GustoAnalytics.require() is still evaluated on
            // every call that omits the argument.
            return synchronized(this) {
                instance ?: HomeEmbeddedMessageAnalytics(analytics).also { instance = it }
            }
        }
    }

    /**
     * Sends the custom event with the positional category "Mobile", action "CustomEvent" and
     * location "EmployeeDashboard". These match the same values placed in the map.
     */
    fun customEventEmbeddedMessageLoadEmployeeDashboardEmployeeDashboard(
        embedded_message_action: String,
        embedded_message_id: String,
        embedded_message_campaign_id: String,
        properties: Map<String, Any>? = null
    ) {
        // The caller's properties are added after the fixed map, and Map.plus keeps the right-hand
        // value on a key clash. So a caller entry under the same key as a fixed entry, such as the
        // version key, replaces the fixed value. A null properties adds nothing.
        mobileCustomEvent(
            "Mobile",
            "CustomEvent",
            "EmployeeDashboard",
            mapOf(
                AnalyticsProperty("embedded_message_action").key to embedded_message_action,
                AnalyticsProperty("embedded_message_id").key to embedded_message_id,
                AnalyticsProperty("embedded_message_campaign_id").key to embedded_message_campaign_id,
                AnalyticsProperty("category").key to "Mobile",
                AnalyticsProperty("action").key to "CustomEvent",
                AnalyticsProperty("location").key to "EmployeeDashboard",
                AnalyticsProperty("workflow").key to "EmployeeDashboard",
                AnalyticsProperty("identifier").key to "EmbeddedMessageLoad",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + (properties ?: mapOf())
        )
    }

    /**
     * Identical to the load event except that the identifier is "EmbeddedMessageImpression". The
     * identifier is the only field that tells the two custom events apart.
     */
    fun customEventEmbeddedMessageImpressionEmployeeDashboardEmployeeDashboard(
        embedded_message_action: String,
        embedded_message_id: String,
        embedded_message_campaign_id: String,
        properties: Map<String, Any>? = null
    ) {
        // Follows the same merge rule as the load event: fixed entries first, then the caller's
        // optional properties, which win on any shared key.
        mobileCustomEvent(
            "Mobile",
            "CustomEvent",
            "EmployeeDashboard",
            mapOf(
                AnalyticsProperty("embedded_message_action").key to embedded_message_action,
                AnalyticsProperty("embedded_message_id").key to embedded_message_id,
                AnalyticsProperty("embedded_message_campaign_id").key to embedded_message_campaign_id,
                AnalyticsProperty("category").key to "Mobile",
                AnalyticsProperty("action").key to "CustomEvent",
                AnalyticsProperty("location").key to "EmployeeDashboard",
                AnalyticsProperty("workflow").key to "EmployeeDashboard",
                AnalyticsProperty("identifier").key to "EmbeddedMessageImpression",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + (properties ?: mapOf())
        )
    }

    /**
     * Reports a tap named "EmbeddedMessageDismiss" on page "EmployeeDashboard". The map uses
     * category "Button" and action "Tap" in place of the custom-event pair.
     */
    fun tapButtonEmbeddedMessageDismissEmployeeDashboardEmployeeDashboard(
        embedded_message_action: String,
        embedded_message_id: String,
        embedded_message_campaign_id: String,
        properties: Map<String, Any>? = null
    ) {
        // The tap name passed here and the identifier value in the map carry the same string, so a
        // change to one needs the matching change to the other.
        tapEvent(
            AnalyticsTap("EmbeddedMessageDismiss"),
            AnalyticsPage("EmployeeDashboard"),
            mapOf(
                AnalyticsProperty("embedded_message_action").key to embedded_message_action,
                AnalyticsProperty("embedded_message_id").key to embedded_message_id,
                AnalyticsProperty("embedded_message_campaign_id").key to embedded_message_campaign_id,
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "EmployeeDashboard",
                AnalyticsProperty("workflow").key to "EmployeeDashboard",
                AnalyticsProperty("identifier").key to "EmbeddedMessageDismiss",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + (properties ?: mapOf())
        )
    }

    /**
     * Identical to the dismiss tap except that both the tap name and the identifier are
     * "EmbeddedMessageCTA".
     */
    fun tapButtonEmbeddedMessageCTAEmployeeDashboardEmployeeDashboard(
        embedded_message_action: String,
        embedded_message_id: String,
        embedded_message_campaign_id: String,
        properties: Map<String, Any>? = null
    ) {
        // Optional properties are appended last here too, so they override any fixed tap entry
        // that has the same key.
        tapEvent(
            AnalyticsTap("EmbeddedMessageCTA"),
            AnalyticsPage("EmployeeDashboard"),
            mapOf(
                AnalyticsProperty("embedded_message_action").key to embedded_message_action,
                AnalyticsProperty("embedded_message_id").key to embedded_message_id,
                AnalyticsProperty("embedded_message_campaign_id").key to embedded_message_campaign_id,
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "EmployeeDashboard",
                AnalyticsProperty("workflow").key to "EmployeeDashboard",
                AnalyticsProperty("identifier").key to "EmbeddedMessageCTA",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + (properties ?: mapOf())
        )
    }
}
