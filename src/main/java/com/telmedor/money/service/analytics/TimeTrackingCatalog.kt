/*
 * Builds and sends fixed analytics events for the time-tracking flow, each one a map of constant
 * string properties merged with optional extras from the caller. One method sends a tap event
 * through tapEvent along with tap and page descriptors. Four methods send custom events through
 * mobileCustomEvent, and they differ only in the identifier value they record. The constructor is
 * private, so the single shared instance comes only from the companion's require, and instance
 * stays null until require has run once.
 */
package com.telmedor.money.service.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

/**
 * The constructor is private so that require is the only way to get a catalog, which keeps every
 * caller on one shared tracker.
 */
class TimeTrackingCatalog private constructor(analytics: IGustoAnalytics) : AnalyticsTracker(analytics) {

    fun tapButtonCurrentPayPeriodHomeTabCurrentPayPeriodTimeTracking(
        properties: Map<String, Any>? = null
    ) {
        // The caller's map is added after the fixed entries, so any caller key equal to a fixed
        // key replaces the fixed value; passing a map whose "version" key maps to "2" sends
        // version "2". A null argument sends the fixed map unchanged.
        val json = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "HomeTab::CurrentPayPeriod",
            AnalyticsProperty("workflow").key to "TimeTracking",
            AnalyticsProperty("identifier").key to "CurrentPayPeriod",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        // The tap name and the page name are passed both as separate descriptors and inside the
        // merged map, so the two must be edited together to stay consistent.
        tapEvent(
            AnalyticsTap("CurrentPayPeriod"),
            AnalyticsPage("HomeTab::CurrentPayPeriod"),
            json
        )
    }

    /**
     * The three message arguments are placed first in the map, so extras from the caller can
     * override them as well as the fixed keys.
     */
    fun loadedEmbeddedMessage(
        embedded_message_id: String, 
        embedded_message_campaign_id: String, 
        embedded_message_action: String,
        properties: Map<String, Any>? = null
    ) {
        // The three leading strings repeat the category, action and location values in the map
        // below, so changing one without the other makes the event disagree with its own
        // properties.
        mobileCustomEvent(
            "Mobile",
            "CustomEvent",
            "TimeTrackingDashboard",
            mapOf(
                AnalyticsProperty("embedded_message_id").key to embedded_message_id,
                AnalyticsProperty("embedded_message_campaign_id").key to embedded_message_campaign_id,
                AnalyticsProperty("embedded_message_action").key to embedded_message_action,
                AnalyticsProperty("category").key to "Mobile",
                AnalyticsProperty("action").key to "CustomEvent",
                AnalyticsProperty("location").key to "TimeTrackingDashboard",
                AnalyticsProperty("workflow").key to "TimeTracking",
                AnalyticsProperty("identifier").key to "EmbeddedMessageLoad",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Identical to the loaded event except for the identifier "EmbeddedMessageView", which is what
     * tells the two events apart.
     */
    fun viewedEmbeddedMessage(
        embedded_message_id: String, 
        embedded_message_campaign_id: String, 
        embedded_message_action: String,
        properties: Map<String, Any>? = null
    ) {
        mobileCustomEvent(
            "Mobile",
            "CustomEvent",
            "TimeTrackingDashboard",
            mapOf(
                AnalyticsProperty("embedded_message_id").key to embedded_message_id,
                AnalyticsProperty("embedded_message_campaign_id").key to embedded_message_campaign_id,
                AnalyticsProperty("embedded_message_action").key to embedded_message_action,
                AnalyticsProperty("category").key to "Mobile",
                AnalyticsProperty("action").key to "CustomEvent",
                AnalyticsProperty("location").key to "TimeTrackingDashboard",
                AnalyticsProperty("workflow").key to "TimeTracking",
                AnalyticsProperty("identifier").key to "EmbeddedMessageView",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Identical to the other embedded-message events except for the identifier
     * "EmbeddedMessageCTA".
     */
    fun tappedEmbeddedMessageCTA(
        embedded_message_id: String, 
        embedded_message_campaign_id: String, 
        embedded_message_action: String,
        properties: Map<String, Any>? = null
    ) {
        mobileCustomEvent(
            "Mobile",
            "CustomEvent",
            "TimeTrackingDashboard",
            mapOf(
                AnalyticsProperty("embedded_message_id").key to embedded_message_id,
                AnalyticsProperty("embedded_message_campaign_id").key to embedded_message_campaign_id,
                AnalyticsProperty("embedded_message_action").key to embedded_message_action,
                AnalyticsProperty("category").key to "Mobile",
                AnalyticsProperty("action").key to "CustomEvent",
                AnalyticsProperty("location").key to "TimeTrackingDashboard",
                AnalyticsProperty("workflow").key to "TimeTracking",
                AnalyticsProperty("identifier").key to "EmbeddedMessageCTA",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Identical to the other embedded-message events except for the identifier
     * "EmbeddedMessageDismiss".
     */
    fun dismissEmbeddedMessage(
        embedded_message_id: String, 
        embedded_message_campaign_id: String, 
        embedded_message_action: String,
        properties: Map<String, Any>? = null
    ) {
        mobileCustomEvent(
            "Mobile",
            "CustomEvent",
            "TimeTrackingDashboard",
            mapOf(
                AnalyticsProperty("embedded_message_id").key to embedded_message_id,
                AnalyticsProperty("embedded_message_campaign_id").key to embedded_message_campaign_id,
                AnalyticsProperty("embedded_message_action").key to embedded_message_action,
                AnalyticsProperty("category").key to "Mobile",
                AnalyticsProperty("action").key to "CustomEvent",
                AnalyticsProperty("location").key to "TimeTrackingDashboard",
                AnalyticsProperty("workflow").key to "TimeTracking",
                AnalyticsProperty("identifier").key to "EmbeddedMessageDismiss",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    companion object {
        /**
         * The setter is private, so only require can assign this value, and once it is set it is
         * never cleared here.
         */
        var instance: TimeTrackingCatalog? = null
            private set

        /**
         * The default argument is evaluated on every call, even when an instance already exists.
         * Any analytics passed after the first successful call is ignored, because the existing
         * instance is returned.
         */
        fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): TimeTrackingCatalog {
            // Locking on the companion stops two threads that call require at the same time from
            // each building a catalog and overwriting the other.
            return synchronized(this) {
                instance ?: TimeTrackingCatalog(analytics).also { instance = it }
            }
        }
    }
}
