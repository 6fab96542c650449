/*
 * Records Contact Us analytics events for two screens, IsDebitCard and ContactUsPage, through the
 * tracker inherited from AnalyticsTracker. Each event method builds a fixed map of category,
 * action, location, workflow, identifier, version and product values and adds any flags it
 * receives. It then passes the map to pageViewEvent for page views, or to tapEvent with the tap
 * and page names for taps. Caller-supplied properties are appended last, so they replace defaults
 * that share a key. The constructor is private, so instances come only from the companion's
 * require, which stores one shared object.
 */
package com.telmedor.money.profile

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

/**
 * Contact Us Analytics.
 */
class ContactUsAnalytics private constructor(analytics: IGustoAnalytics) : AnalyticsTracker(analytics) {

    /**
     * Page view for IsDebitCard. Its identifier is "Page" rather than the screen name, as in the
     * other page view.
     */
    fun ViewedIsDebitCardPage(properties: Map<String, Any?>? = null) {
        // A null properties map counts as empty. With Map plus, an entry in properties whose key
        // equals a default key replaces that default in the sent map; for example, the version key
        // mapped to "2" replaces the default "1".
        pageViewEvent(
            AnalyticsPage("IsDebitCard"),
            mapOf(
                AnalyticsProperty("category").key to "Page",
                AnalyticsProperty("action").key to "View",
                AnalyticsProperty("location").key to "IsDebitCard",
                AnalyticsProperty("workflow").key to "ContactUs",
                AnalyticsProperty("identifier").key to "Page",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * The answer is sent under the isDebitCardQuestion property, and the tap is named IsDebitCard
     * on the page of the same name.
     */
    fun TappedIsDebitCardQuestion(isDebitCardQuestion: Boolean, properties: Map<String, Any?>? = null) {
        tapEvent(
            AnalyticsTap("IsDebitCard"),
            AnalyticsPage("IsDebitCard"),
            mapOf(
                AnalyticsProperty("isDebitCardQuestion").key to isDebitCardQuestion,
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "IsDebitCard",
                AnalyticsProperty("workflow").key to "ContactUs",
                AnalyticsProperty("identifier").key to "IsDebitCard",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * It is logged on the same page as the question tap, but category Link and identifier
     * DebitCardFAQ tell the FAQ link apart from the button.
     */
    fun TappedFAQInIsDebitPage(properties: Map<String, Any?>? = null) {
        tapEvent(
            AnalyticsTap("DebitCardFAQ"),
            AnalyticsPage("IsDebitCard"),
            mapOf(
                AnalyticsProperty("category").key to "Link",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "IsDebitCard",
                AnalyticsProperty("workflow").key to "ContactUs",
                AnalyticsProperty("identifier").key to "DebitCardFAQ",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Adds isEligibleToChat to the view event. Apart from location and this flag, the values match
     * the IsDebitCard page view.
     */
    fun ViewedContactUsPage(isEligibleToChat: Boolean, properties: Map<String, Any?>? = null) {
        pageViewEvent(
            AnalyticsPage("ContactUsPage"),
            mapOf(
                AnalyticsProperty("isEligibleToChat").key to isEligibleToChat,
                AnalyticsProperty("category").key to "Page",
                AnalyticsProperty("action").key to "View",
                AnalyticsProperty("location").key to "ContactUsPage",
                AnalyticsProperty("workflow").key to "ContactUs",
                AnalyticsProperty("identifier").key to "Page",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Only the online state is sent here, not eligibility, unlike the email and FAQ taps on the
     * same page.
     */
    fun TappedChatButton(isChatOnline: Boolean, properties: Map<String, Any?>? = null) {
        tapEvent(
            AnalyticsTap("ChatButton"),
            AnalyticsPage("ContactUsPage"),
            mapOf(
                AnalyticsProperty("isChatOnline").key to isChatOnline,
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "ContactUsPage",
                AnalyticsProperty("workflow").key to "ContactUs",
                AnalyticsProperty("identifier").key to "ChatButton",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * The tap name and identifier are SendEmail, not the method's EmailButton wording, and both
     * chat flags are sent.
     */
    fun TappedEmailButton(isChatOnline: Boolean, isEligibleToChat: Boolean, properties: Map<String, Any?>? = null) {
        tapEvent(
            AnalyticsTap("SendEmail"),
            AnalyticsPage("ContactUsPage"),
            mapOf(
                AnalyticsProperty("isChatOnline").key to isChatOnline,
                AnalyticsProperty("isEligibleToChat").key to isEligibleToChat,
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "ContactUsPage",
                AnalyticsProperty("workflow").key to "ContactUs",
                AnalyticsProperty("identifier").key to "SendEmail",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Carries no flags of its own, so only the defaults and any caller properties are sent.
     */
    fun TappedAprilKnowledgebaseButton(properties: Map<String, Any?>? = null) {
        tapEvent(
            AnalyticsTap("AprilKnowledgebase"),
            AnalyticsPage("ContactUsPage"),
            mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "ContactUsPage",
                AnalyticsProperty("workflow").key to "ContactUs",
                AnalyticsProperty("identifier").key to "AprilKnowledgebase",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Logged as a Link on ContactUsPage with tap name ContactUsFAQ, which keeps it separate from
     * the DebitCardFAQ link on the IsDebitCard page.
     */
    fun TappedFAQInContactUsPage(isChatOnline: Boolean, isEligibleToChat: Boolean, properties: Map<String, Any?>? = null) {
        tapEvent(
            AnalyticsTap("ContactUsFAQ"),
            AnalyticsPage("ContactUsPage"),
            mapOf(
                AnalyticsProperty("isChatOnline").key to isChatOnline,
                AnalyticsProperty("isEligibleToChat").key to isEligibleToChat,
                AnalyticsProperty("category").key to "Link",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "ContactUsPage",
                AnalyticsProperty("workflow").key to "ContactUs",
                AnalyticsProperty("identifier").key to "ContactUsFAQ",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + (properties ?: emptyMap())
        )
    }

    companion object {
        /**
         * Stays null until require first runs, and the private setter stops other code from
         * replacing it.
         */
        var instance: ContactUsAnalytics? = null
            private set

        // Lazily creates the shared tracker; later calls reuse the first instance.
        fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): ContactUsAnalytics {
            // Locking on the companion object means concurrent first calls create a single
            // instance. The default argument GustoAnalytics.require() is still evaluated on every
            // call that omits it, even when an instance already exists.
            return synchronized(this) {
                // A later call that passes a different analytics object still gets the existing
                // instance, so that object is ignored.
                instance ?: ContactUsAnalytics(analytics).also { instance = it }
            }
        }
    }
}
