/*
 * Records analytics events for the Benefits::GlicRx screens: page views of ActivationPage,
 * DetailsPage and CardPage, and button taps on ActivationPage and DetailsPage. Every method builds
 * a fixed property map and adds the caller's optional map after it. It then hands the result to
 * pageViewEvent or tapEvent, which are inherited from AnalyticsTracker. All callers share one
 * instance, created lazily by the companion's require and bound to the analytics object given on
 * that first call.
 */
package com.telmedor.money.perks.catalog

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

/**
 * The constructor is private, so require is the only way to create an instance, and that keeps the
 * shared instance unique.
 */
class GlicRxCatalog private constructor(
    analytics: IGustoAnalytics
) : AnalyticsTracker(analytics) {
    companion object {
        /**
         * Stays null until the first require call, and only require can assign it because the
         * setter is private; callers that read it directly must handle null.
         */
        var instance: GlicRxCatalog? = null
            private set

        /**
         * The default argument GustoAnalytics.require() is evaluated on every call, before the
         * lock is taken. After the first instance exists, the analytics passed in is ignored and
         * the existing instance is returned.
         */
        fun require(
            analytics: IGustoAnalytics = GustoAnalytics.require()
        ): GlicRxCatalog = synchronized(this) {
            val current = instance
            // The labeled return leaves only the synchronized lambda, so require returns the
            // existing instance without building a new one.
            if (current != null) return@synchronized current
            val created = GlicRxCatalog(analytics)
            instance = created
            created
        }
    }
    /**
     * Builds seven fixed entries, and identifier is "Page" for every page view. With null
     * properties the map has exactly those seven. Kotlin's map plus lets the right-hand map win on
     * duplicate keys, so a caller entry under the same key as AnalyticsProperty("version").key
     * replaces "1".
     */
    fun viewPageActivationPageBenefitsGlicRx(
        properties: Map<String, Any?>? = null
    ) {
        val analyticsProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "ActivationPage",
            AnalyticsProperty("workflow").key to "Benefits::GlicRx",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        // The page name passed here matches the location value in the map, so the page argument
        // and the properties describe the same screen.
        pageViewEvent(
            AnalyticsPage("ActivationPage"),
            analyticsProperties
        )
    }

    /**
     * Tap methods follow the same pattern as page views, but category is "Button", action is "Tap"
     * and identifier names the button.
     */
    fun tapButtonLearnMoreActivationPageBenefitsGlicRx(
        properties: Map<String, Any?>? = null
    ) {
        val analyticsProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "ActivationPage",
            AnalyticsProperty("workflow").key to "Benefits::GlicRx",
            AnalyticsProperty("identifier").key to "LearnMore",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        // The AnalyticsTap name repeats the identifier value, and the AnalyticsPage name repeats
        // location; changing one without the other makes them disagree.
        tapEvent(
            AnalyticsTap("LearnMore"),
            AnalyticsPage("ActivationPage"),
            analyticsProperties
        )
    }

    /**
     * Same ActivationPage tap layout as LearnMore, with only the identifier and the tap name set
     * to ActivateCard.
     */
    fun tapButtonActivateCardActivationPageBenefitsGlicRx(
        properties: Map<String, Any?>? = null
    ) {
        val analyticsProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "ActivationPage",
            AnalyticsProperty("workflow").key to "Benefits::GlicRx",
            AnalyticsProperty("identifier").key to "ActivateCard",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        tapEvent(
            AnalyticsTap("ActivateCard"),
            AnalyticsPage("ActivationPage"),
            analyticsProperties
        )
    }

    /**
     * Same ActivationPage tap layout, with the identifier and the tap name set to ShowCard.
     */
    fun tapButtonShowCardActivationPageBenefitsGlicRx(
        properties: Map<String, Any?>? = null
    ) {
        val analyticsProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "ActivationPage",
            AnalyticsProperty("workflow").key to "Benefits::GlicRx",
            AnalyticsProperty("identifier").key to "ShowCard",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        tapEvent(
            AnalyticsTap("ShowCard"),
            AnalyticsPage("ActivationPage"),
            analyticsProperties
        )
    }

    /**
     * Page view for DetailsPage. Caller properties are merged after the seven fixed entries, so a
     * duplicate key takes the caller's value.
     */
    fun viewPageDetailsPageBenefitsGlicRx(
        properties: Map<String, Any?>? = null
    ) {
        val analyticsProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "DetailsPage",
            AnalyticsProperty("workflow").key to "Benefits::GlicRx",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        pageViewEvent(
            AnalyticsPage("DetailsPage"),
            analyticsProperties
        )
    }

    /**
     * First of the DetailsPage taps; location and the AnalyticsPage argument are both DetailsPage.
     */
    fun tapButtonExpandCardDetailsPageBenefitsGlicRx(
        properties: Map<String, Any?>? = null
    ) {
        val analyticsProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DetailsPage",
            AnalyticsProperty("workflow").key to "Benefits::GlicRx",
            AnalyticsProperty("identifier").key to "ExpandCard",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        tapEvent(
            AnalyticsTap("ExpandCard"),
            AnalyticsPage("DetailsPage"),
            analyticsProperties
        )
    }

    /**
     * CardPage view; no tap method in this class reports CardPage as its location.
     */
    fun viewPageCardPageBenefitsGlicRx(
        properties: Map<String, Any?>? = null
    ) {
        val analyticsProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "CardPage",
            AnalyticsProperty("workflow").key to "Benefits::GlicRx",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        pageViewEvent(
            AnalyticsPage("CardPage"),
            analyticsProperties
        )
    }

    /**
     * DetailsPage tap whose identifier and tap name are SearchPrescriptions.
     */
    fun tapButtonSearchPrescriptionsDetailsPageBenefitsGlicRx(
        properties: Map<String, Any?>? = null
    ) {
        val analyticsProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DetailsPage",
            AnalyticsProperty("workflow").key to "Benefits::GlicRx",
            AnalyticsProperty("identifier").key to "SearchPrescriptions",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        tapEvent(
            AnalyticsTap("SearchPrescriptions"),
            AnalyticsPage("DetailsPage"),
            analyticsProperties
        )
    }

    /**
     * DetailsPage tap for SupportPhone; it differs from SupportLink only in identifier and tap
     * name.
     */
    fun tapButtonSupportPhoneDetailsPageBenefitsGlicRx(
        properties: Map<String, Any?>? = null
    ) {
        val analyticsProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DetailsPage",
            AnalyticsProperty("workflow").key to "Benefits::GlicRx",
            AnalyticsProperty("identifier").key to "SupportPhone",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        tapEvent(
            AnalyticsTap("SupportPhone"),
            AnalyticsPage("DetailsPage"),
            analyticsProperties
        )
    }

    /**
     * DetailsPage tap for SupportLink, built the same way as the SupportPhone tap.
     */
    fun tapButtonSupportLinkDetailsPageBenefitsGlicRx(
        properties: Map<String, Any?>? = null
    ) {
        val analyticsProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DetailsPage",
            AnalyticsProperty("workflow").key to "Benefits::GlicRx",
            AnalyticsProperty("identifier").key to "SupportLink",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        tapEvent(
            AnalyticsTap("SupportLink"),
            AnalyticsPage("DetailsPage"),
            analyticsProperties
        )
    }

    /**
     * DetailsPage tap for PharmacistPhone, with the same seven fixed entries as the other
     * DetailsPage taps.
     */
    fun tapButtonPharmacistPhoneDetailsPageBenefitsGlicRx(
        properties: Map<String, Any?>? = null
    ) {
        val analyticsProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DetailsPage",
            AnalyticsProperty("workflow").key to "Benefits::GlicRx",
            AnalyticsProperty("identifier").key to "PharmacistPhone",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        tapEvent(
            AnalyticsTap("PharmacistPhone"),
            AnalyticsPage("DetailsPage"),
            analyticsProperties
        )
    }

    /**
     * The only method with a required argument. section_title is stored as an extra property,
     * giving eight fixed entries, for example section_title "Eligibility" plus the seven standard
     * keys.
     */
    fun tapButtonFAQDetailsPageBenefitsGlicRx(
        section_title: String,
        properties: Map<String, Any?>? = null
    ) {
        // section_title is placed first, but the caller's properties map is still added last. A
        // caller entry with the same key as AnalyticsProperty("section_title").key therefore
        // replaces the argument's value.
        val analyticsProperties = mapOf<String, Any?>(
            AnalyticsProperty("section_title").key to section_title,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DetailsPage",
            AnalyticsProperty("workflow").key to "Benefits::GlicRx",
            AnalyticsProperty("identifier").key to "FAQ",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        // The tap name FAQ matches the identifier, while the specific question tapped travels only
        // in the section_title property.
        tapEvent(
            AnalyticsTap("FAQ"),
            AnalyticsPage("DetailsPage"),
            analyticsProperties
        )
    }

}
