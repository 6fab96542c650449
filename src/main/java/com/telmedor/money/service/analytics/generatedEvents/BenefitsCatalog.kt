/*
 * Builds and sends one analytics event per screen view, button tap or custom event in the Benefits
 * and Benefits open enrollment flows. Each method fills a fixed map of descriptive properties
 * (category, action, location, workflow, identifier, version, product) plus any required
 * arguments. It then merges in the caller's optional extra map and hands the result to one of
 * three inherited senders: pageViewEvent, tapEvent or mobileCustomEvent. The class keeps no state
 * besides the single shared instance in its companion, which callers obtain through require.
 */
package com.telmedor.money.service.analytics.generatedEvents

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

/**
 * The constructor is private, so the companion's require is the only way to create an instance;
 * the analytics argument goes straight to AnalyticsTracker, whose inherited send methods every
 * event method below calls.
 */
class BenefitsCatalog private constructor(analytics: IGustoAnalytics) : AnalyticsTracker(analytics) {

    //Happened when Benefits Dashboard page became viewable.
    fun viewPageBenefitsDashboardBenefits(
        properties: Map<String, Any>? = null
    ) {
        // Property keys come from AnalyticsProperty(...).key rather than bare strings, so each key
        // is whatever AnalyticsProperty yields for that name; the values here are fixed for this
        // event and only the caller's map can change them.
        val standardProperties: Map<String, Any> = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "BenefitsDashboard",
            AnalyticsProperty("workflow").key to "Benefits",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        // Map plus returns a new map in which entries from the right side replace same-keyed ones
        // on the left, so caller properties override the fixed ones; for example passing
        // mapOf(versionKey to "2") sends version "2" instead of "1". A null properties argument
        // yields only the fixed entries, and neither input map is changed.
        val combinedProperties = standardProperties + (properties ?: emptyMap())
        // The page name passed here matches the location value in the map, which is the pattern
        // every page view method in this class follows.
        pageViewEvent(AnalyticsPage("BenefitsDashboard"), combinedProperties)
    }

    /**
     * Sends a page view event for the same BenefitsDashboard page as
     * viewPageBenefitsDashboardBenefits; the two differ only in identifier (BenefitCardMobile
     * instead of Page) and in carrying the card_type the caller passes.
     */
    fun trackBenefitCardViewMobile(
        card_type: String,
        properties: Map<String, Any>? = null
    ) {
        // card_type goes in first, but a caller map that reuses its key still replaces it through
        // the merge below.
        val standardProperties: Map<String, Any> = mapOf(
            AnalyticsProperty("card_type").key to card_type,
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "BenefitsDashboard",
            AnalyticsProperty("workflow").key to "Benefits",
            AnalyticsProperty("identifier").key to "BenefitCardMobile",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        val combinedProperties = standardProperties + (properties ?: emptyMap())
        // Both this method and viewPageBenefitsDashboardBenefits pass
        // AnalyticsPage("BenefitsDashboard"), so only the property map tells the two events apart.
        pageViewEvent(AnalyticsPage("BenefitsDashboard"), combinedProperties)
    }

    //Happened when a card was tapped on the Dashboard page
    fun tapButtonCardBenefitsDashboardBenefits(
        card_type: String,
        properties: Map<String, Any>? = null
    ) {
        // Tap events switch category to Button and action to Tap; card_type records which
        // dashboard card was tapped and accepts any string.
        val standardProperties: Map<String, Any> = mapOf(
            AnalyticsProperty("card_type").key to card_type,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "BenefitsDashboard",
            AnalyticsProperty("workflow").key to "Benefits",
            AnalyticsProperty("identifier").key to "Card",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        // As in every method here, the caller's properties are merged last, so they can replace
        // any of the fixed values, including category or action.
        val combinedProperties = standardProperties + (properties ?: emptyMap())
        // The tap name passed to AnalyticsTap matches the identifier value in the map, and the
        // page matches the location; every tapEvent call in this class keeps this pairing.
        tapEvent(AnalyticsTap("Card"), AnalyticsPage("BenefitsDashboard"), combinedProperties)
    }

    //Happens when user views their company benefits page
    fun viewPageCompanyBenefitsBenefits(
        properties: Map<String, Any>? = null
    ) {
        // Same fixed shape as the dashboard page view, with location and page set to
        // CompanyBenefits.
        val standardProperties: Map<String, Any> = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "CompanyBenefits",
            AnalyticsProperty("workflow").key to "Benefits",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        val combinedProperties = standardProperties + (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("CompanyBenefits"), combinedProperties)
    }

    //Tap on a card on the company benefits page
    fun tapButtonCardCompanyBenefitsBenefits(
        properties: Map<String, Any>? = null
    ) {
        // Unlike the dashboard card tap, this company benefits card tap takes no card_type, so any
        // card detail must travel in the optional properties map.
        val standardProperties: Map<String, Any> = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "CompanyBenefits",
            AnalyticsProperty("workflow").key to "Benefits",
            AnalyticsProperty("identifier").key to "Card",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        // Null properties falls back to an empty map, so only the seven fixed entries are sent.
        val combinedProperties = standardProperties + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("Card"), AnalyticsPage("CompanyBenefits"), combinedProperties)
    }

    //Happens when a user taps the “Update Benefits” button on the company benefits page
    fun tapButtonUpdateBenefitsCompanyBenefitsBenefits(
        properties: Map<String, Any>? = null
    ) {
        // Identifier UpdateBenefits separates this tap from the card tap on the same
        // CompanyBenefits page.
        val standardProperties: Map<String, Any> = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "CompanyBenefits",
            AnalyticsProperty("workflow").key to "Benefits",
            AnalyticsProperty("identifier").key to "UpdateBenefits",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        val combinedProperties = standardProperties + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("UpdateBenefits"), AnalyticsPage("CompanyBenefits"), combinedProperties)
    }

    //When the modal to update benefits renders
    fun viewPageUpdateBenefitsModalBenefits(
        properties: Map<String, Any>? = null
    ) {
        // Page view for the update benefits modal; location and page are both UpdateBenefitsModal.
        val standardProperties: Map<String, Any> = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "UpdateBenefitsModal",
            AnalyticsProperty("workflow").key to "Benefits",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        val combinedProperties = standardProperties + (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("UpdateBenefitsModal"), combinedProperties)
    }

    //When the update benefits button in the update benefits modal is tapped
    fun tapButtonUpdateBenefitsButtonUpdateBenefitsModalBenefits(
        properties: Map<String, Any>? = null
    ) {
        // Identifier and tap name are both UpdateBenefitsButton, distinct from the UpdateBenefits
        // tap on the company benefits page that comes before the modal.
        val standardProperties: Map<String, Any> = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "UpdateBenefitsModal",
            AnalyticsProperty("workflow").key to "Benefits",
            AnalyticsProperty("identifier").key to "UpdateBenefitsButton",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        val combinedProperties = standardProperties + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("UpdateBenefitsButton"), AnalyticsPage("UpdateBenefitsModal"), combinedProperties)
    }

    //Viewing OEP card from home tab
    fun viewPageOEPCardHomeTabBenefitsOpenEnrollment(
        status: String,
        properties: Map<String, Any>? = null
    ) {
        // The open enrollment methods use workflow BenefitsOpenEnrollment; status is a free string
        // taken as given, with no check against a set of values.
        val standardProperties: Map<String, Any> = mapOf(
            AnalyticsProperty("status").key to status,
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "HomeTab",
            AnalyticsProperty("workflow").key to "BenefitsOpenEnrollment",
            AnalyticsProperty("identifier").key to "OEPCard",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        // Reported under page HomeTab, with OEPCard only in the identifier property.
        val combinedProperties = standardProperties + (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("HomeTab"), combinedProperties)
    }

    //Viewing OEP card from benefits tab
    fun viewPageOEPCardBenefitsTabBenefitsOpenEnrollment(
        status: String,
        properties: Map<String, Any>? = null
    ) {
        // Matches the home tab version except that location and page are BenefitsTab, so the tab
        // where the card appeared is told apart by these two values alone.
        val standardProperties: Map<String, Any> = mapOf(
            AnalyticsProperty("status").key to status,
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "BenefitsTab",
            AnalyticsProperty("workflow").key to "BenefitsOpenEnrollment",
            AnalyticsProperty("identifier").key to "OEPCard",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        val combinedProperties = standardProperties + (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("BenefitsTab"), combinedProperties)
    }

    //OEP card was tapped from home tab
    fun tapButtonOEPCardHomeTabBenefitsOpenEnrollment(
        status: String,
        properties: Map<String, Any>? = null
    ) {
        // Tap on the open enrollment card on the home tab; status is sent with the tap just as it
        // is with the view events.
        val standardProperties: Map<String, Any> = mapOf(
            AnalyticsProperty("status").key to status,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "HomeTab",
            AnalyticsProperty("workflow").key to "BenefitsOpenEnrollment",
            AnalyticsProperty("identifier").key to "OEPCard",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        val combinedProperties = standardProperties + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("OEPCard"), AnalyticsPage("HomeTab"), combinedProperties)
    }

    //OEP card was tapped from benefits tab
    fun tapButtonOEPCardBenefitsTabBenefitsOpenEnrollment(
        status: String,
        properties: Map<String, Any>? = null
    ) {
        // Benefits tab counterpart of the tap above; only location and page differ.
        val standardProperties: Map<String, Any> = mapOf(
            AnalyticsProperty("status").key to status,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "BenefitsTab",
            AnalyticsProperty("workflow").key to "BenefitsOpenEnrollment",
            AnalyticsProperty("identifier").key to "OEPCard",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        val combinedProperties = standardProperties + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("OEPCard"), AnalyticsPage("BenefitsTab"), combinedProperties)
    }

    //Viewing OEP Marketing Card from home tab
    fun viewPageOEPMarketingCardHomeTabBenefitsOpenEnrollment(
        properties: Map<String, Any>? = null
    ) {
        // The marketing card events take no status argument; the identifier OEPMarketingCard
        // separates them from the OEPCard events on the same tabs.
        val standardProperties: Map<String, Any> = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "HomeTab",
            AnalyticsProperty("workflow").key to "BenefitsOpenEnrollment",
            AnalyticsProperty("identifier").key to "OEPMarketingCard",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        val combinedProperties = standardProperties + (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("HomeTab"), combinedProperties)
    }

    /**
     * Records a view of the open enrollment marketing card on the benefits tab; it differs from
     * the home tab version only in location and page.
     */
    fun viewPageOEPMarketingCardBenefitsTabBenefitsOpenEnrollment(
        properties: Map<String, Any>? = null
    ) {
        // Identical to the home tab marketing card map except for the location value BenefitsTab.
        val standardProperties: Map<String, Any> = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "BenefitsTab",
            AnalyticsProperty("workflow").key to "BenefitsOpenEnrollment",
            AnalyticsProperty("identifier").key to "OEPMarketingCard",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        val combinedProperties = standardProperties + (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("BenefitsTab"), combinedProperties)
    }

    //Tapping OEP marketing card from home tab
    fun tapButtonOEPMarketingCardHomeTabBenefitsOpenEnrollment(
        properties: Map<String, Any>? = null
    ) {
        // Tap on the marketing card itself, as opposed to its dismiss control, which uses a
        // separate identifier below.
        val standardProperties: Map<String, Any> = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "HomeTab",
            AnalyticsProperty("workflow").key to "BenefitsOpenEnrollment",
            AnalyticsProperty("identifier").key to "OEPMarketingCard",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        val combinedProperties = standardProperties + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("OEPMarketingCard"), AnalyticsPage("HomeTab"), combinedProperties)
    }

    /**
     * Records a tap on the open enrollment marketing card on the benefits tab, with the tap name
     * OEPMarketingCard and the page BenefitsTab.
     */
    fun tapButtonOEPMarketingCardBenefitsTabBenefitsOpenEnrollment(
        properties: Map<String, Any>? = null
    ) {
        val standardProperties: Map<String, Any> = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "BenefitsTab",
            AnalyticsProperty("workflow").key to "BenefitsOpenEnrollment",
            AnalyticsProperty("identifier").key to "OEPMarketingCard",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        val combinedProperties = standardProperties + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("OEPMarketingCard"), AnalyticsPage("BenefitsTab"), combinedProperties)
    }

    //Tapping to dismiss marketing card from home tab
    fun tapButtonOEPMarketingCardDismissHomeTabBenefitsOpenEnrollment(
        properties: Map<String, Any>? = null
    ) {
        // The dismiss identifier is the card identifier plus ::Dismiss, and the same combined
        // string is used as the tap name below, so dismiss taps stay apart from card taps.
        val standardProperties: Map<String, Any> = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "HomeTab",
            AnalyticsProperty("workflow").key to "BenefitsOpenEnrollment",
            AnalyticsProperty("identifier").key to "OEPMarketingCard::Dismiss",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        val combinedProperties = standardProperties + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("OEPMarketingCard::Dismiss"), AnalyticsPage("HomeTab"), combinedProperties)
    }

    //Tap to dismiss marketing card from benefit tab
    fun tapButtonOEPMarketingCardDismissBenefitsTabBenefitsOpenEnrollment(
        properties: Map<String, Any>? = null
    ) {
        // Benefits tab counterpart of the dismiss tap, again using OEPMarketingCard::Dismiss for
        // both identifier and tap name.
        val standardProperties: Map<String, Any> = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "BenefitsTab",
            AnalyticsProperty("workflow").key to "BenefitsOpenEnrollment",
            AnalyticsProperty("identifier").key to "OEPMarketingCard::Dismiss",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        val combinedProperties = standardProperties + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("OEPMarketingCard::Dismiss"), AnalyticsPage("BenefitsTab"), combinedProperties)
    }

    //Tracks a CUSTOM event that an embedded message was viewed from the benefits dashboard page
    fun customEventEmbeddedMessageViewedBenefitsDashboardBenefits(
        embedded_message_id: String,
        embedded_message_campaign_id: String,
        embedded_message_action: String,
        properties: Map<String, Any>? = null
    ) {
        // All three embedded message values are required non-null strings and are placed before
        // the fixed fields; category Mobile and action CustomEvent mark this as a custom event
        // rather than a page view or tap.
        val standardProperties: Map<String, Any> = mapOf(
            AnalyticsProperty("embedded_message_id").key to embedded_message_id,
            AnalyticsProperty("embedded_message_campaign_id").key to embedded_message_campaign_id,
            AnalyticsProperty("embedded_message_action").key to embedded_message_action,
            AnalyticsProperty("category").key to "Mobile",
            AnalyticsProperty("action").key to "CustomEvent",
            AnalyticsProperty("location").key to "BenefitsDashboard",
            AnalyticsProperty("workflow").key to "Benefits",
            AnalyticsProperty("identifier").key to "EmbeddedMessageViewed",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        // Caller properties merged here can also override the embedded message id, campaign id or
        // action set above.
        val combinedProperties = standardProperties + (properties ?: emptyMap())
        // mobileCustomEvent receives category, action and location as separate arguments and they
        // repeat the map's values, so changing one of them means changing both places.
        mobileCustomEvent("Mobile", "CustomEvent", "BenefitsDashboard", combinedProperties)
    }

    //When an embedded message's dismiss button is clicked on benefit's dashboard page
    fun tapButtonEmbeddedMessageDismissBenefitsDashboardBenefits(
        embedded_message_id: String,
        embedded_message_campaign_id: String,
        embedded_message_action: String,
        properties: Map<String, Any>? = null
    ) {
        // The dismiss and CTA taps carry the same three embedded message fields as the viewed
        // event, so all three events for one message share its ids.
        val standardProperties: Map<String, Any> = mapOf(
            AnalyticsProperty("embedded_message_id").key to embedded_message_id,
            AnalyticsProperty("embedded_message_campaign_id").key to embedded_message_campaign_id,
            AnalyticsProperty("embedded_message_action").key to embedded_message_action,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "BenefitsDashboard",
            AnalyticsProperty("workflow").key to "Benefits",
            AnalyticsProperty("identifier").key to "EmbeddedMessageDismiss",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        val combinedProperties = standardProperties + (properties ?: emptyMap())
        // The tap name EmbeddedMessageDismiss matches the identifier, on page BenefitsDashboard.
        tapEvent(AnalyticsTap("EmbeddedMessageDismiss"), AnalyticsPage("BenefitsDashboard"), combinedProperties)
    }

    //When an embedded messages CTA is clicked on the benefits dashboard page
    fun tapButtonEmbeddedMessageCTABenefitsDashboardBenefits(
        embedded_message_id: String,
        embedded_message_campaign_id: String,
        embedded_message_action: String,
        properties: Map<String, Any>? = null
    ) {
        // Only the identifier (EmbeddedMessageCTA rather than EmbeddedMessageDismiss) tells this
        // tap apart from the dismiss tap.
        val standardProperties: Map<String, Any> = mapOf(
            AnalyticsProperty("embedded_message_id").key to embedded_message_id,
            AnalyticsProperty("embedded_message_campaign_id").key to embedded_message_campaign_id,
            AnalyticsProperty("embedded_message_action").key to embedded_message_action,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "BenefitsDashboard",
            AnalyticsProperty("workflow").key to "Benefits",
            AnalyticsProperty("identifier").key to "EmbeddedMessageCTA",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        val combinedProperties = standardProperties + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("EmbeddedMessageCTA"), AnalyticsPage("BenefitsDashboard"), combinedProperties)
    }

    /**
     * Holds the one shared BenefitsCatalog; nothing here resets it, so once created it lasts as
     * long as the class is loaded.
     */
    companion object {
        /**
         * Stays null until the first require call creates the instance.
         */
        private var instance: BenefitsCatalog? = null

        /**
         * Synchronized on the companion, so concurrent first calls create at most one instance.
         */
        @Synchronized
        fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): BenefitsCatalog {
            // The analytics argument is used only on the first call; later calls return the
            // existing instance and ignore the argument they were given. The default
            // GustoAnalytics.require() is still evaluated on every call that omits it, because
            // Kotlin evaluates default arguments at each call.
            return instance ?: BenefitsCatalog(analytics).also { instance = it }
        }

        /**
         * Not synchronized and never creates anything: it returns null until require has run once,
         * and the shared instance after that.
         */
        fun getInstance(): BenefitsCatalog? = instance
    }
}
