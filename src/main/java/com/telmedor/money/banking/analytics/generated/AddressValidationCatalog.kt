/*
 * Builds and sends the analytics events of the address-validation flow: page views for the mailing
 * address confirmation, edit and amendment screens, and taps on their buttons. Each method builds
 * a fixed property map of category, action, location, workflow, identifier, version and product.
 * It merges any caller-supplied properties on top and hands the result to the inherited
 * pageViewEvent or tapEvent. One shared instance is created lazily through require() under a lock
 * on the companion, and the private constructor makes that the only way to obtain one.
 */
package com.telmedor.money.banking.analytics.generated

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

/**
 * The IGustoAnalytics passed here goes straight to AnalyticsTracker, and this class keeps no other
 * state of its own.
 */
class AddressValidationCatalog private constructor(analytics: IGustoAnalytics) : AnalyticsTracker(analytics) {

    /**
     * The fixed map comes first and caller properties are added with Map plus, so a matching
     * caller key wins. If a caller key equals AnalyticsProperty("version").key, the caller's value
     * replaces "1". A null or empty map leaves the fixed entries unchanged.
     */
    fun viewDebitCardMailingAddressConfirmationScreen(properties: Map<String, Any>? = null) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "DebitCardMailingAddressConfirmationScreen",
            AnalyticsProperty("workflow").key to "AddressValidation",
            AnalyticsProperty("identifier").key to "DebitCardMailingAddressConfirmationScreenAddressValidation",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        // Page views pass only the page and the merged map, and here the page name matches the
        // location property.
        pageViewEvent(AnalyticsPage("DebitCardMailingAddressConfirmationScreen"), props)
    }

    fun addressIsCorrectButtonTapped(properties: Map<String, Any>? = null) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DebitCardMailingAddressConfirmationScreen",
            AnalyticsProperty("workflow").key to "AddressValidation",
            AnalyticsProperty("identifier").key to "DebitCardMailingAddressConfirmationScreenAddressValidation::AddressIsCorrect",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        // The identifier string doubles as the tap name and the screen is passed as the page, so
        // the tap name and the identifier property stay identical.
        tapEvent(AnalyticsTap("DebitCardMailingAddressConfirmationScreenAddressValidation::AddressIsCorrect"), AnalyticsPage("DebitCardMailingAddressConfirmationScreen"), props)
    }

    fun editMailingAddressButtonTapped(properties: Map<String, Any>? = null) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DebitCardMailingAddressConfirmationScreen",
            AnalyticsProperty("workflow").key to "AddressValidation",
            AnalyticsProperty("identifier").key to "DebitCardMailingAddressConfirmationScreenAddressValidation::EditMailingAddress",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("DebitCardMailingAddressConfirmationScreenAddressValidation::EditMailingAddress"), AnalyticsPage("DebitCardMailingAddressConfirmationScreen"), props)
    }

    /**
     * Despite the name, this logs a page view, not a tap, for the edit mailing address screen.
     */
    fun editMailingAddressScreen(properties: Map<String, Any>? = null) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "DebitCardEditMailingAddressScreen",
            AnalyticsProperty("workflow").key to "AddressValidation",
            AnalyticsProperty("identifier").key to "DebitCardEditMailingAddressScreenAddressValidation",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("DebitCardEditMailingAddressScreen"), props)
    }

    fun saveMailingAddressButtonTapped(properties: Map<String, Any>? = null) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DebitCardEditMailingAddressScreen",
            AnalyticsProperty("workflow").key to "AddressValidation",
            AnalyticsProperty("identifier").key to "DebitCardEditMailingAddressScreenAddressValidation::Save",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("DebitCardEditMailingAddressScreenAddressValidation::Save"), AnalyticsPage("DebitCardEditMailingAddressScreen"), props)
    }

    fun viewAmendmentScreen(properties: Map<String, Any>? = null) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "AmendmentScreen",
            AnalyticsProperty("workflow").key to "AddressValidation",
            AnalyticsProperty("identifier").key to "AmendmentScreenAddressValidation",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("ZenleNixAddressCorrectionScreen"), props)
    }

    fun tapAmendmentEdit(properties: Map<String, Any>? = null) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "AmendmentScreen",
            AnalyticsProperty("workflow").key to "AddressValidation",
            AnalyticsProperty("identifier").key to "AmendmentScreenAddressValidation::Edit",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("AmendmentScreenAddressValidation::Edit"), AnalyticsPage("AmendmentScreen"), props)
    }

    fun tapAmendmentConfirm(properties: Map<String, Any>? = null) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "AmendmentScreen",
            AnalyticsProperty("workflow").key to "AddressValidation",
            AnalyticsProperty("identifier").key to "AmendmentScreenAddressValidation::Confirm",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("AmendmentScreenAddressValidation::Confirm"), AnalyticsPage("AmendmentScreen"), props)
    }

    companion object {
        /**
         * Readable from anywhere but assigned only inside require(). It stays null until require()
         * first runs.
         */
        var instance: AddressValidationCatalog? = null
            private set

        /**
         * The default argument is evaluated on every call, so GustoAnalytics.require() runs even
         * when an instance already exists. Once the catalog is created, later analytics arguments
         * are ignored and the first instance is returned.
         */
        fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): AddressValidationCatalog {
            // Locking on the companion makes check-and-create atomic, so two threads calling at
            // once still end up with one shared instance.
            return synchronized(this) {
                // also stores the new catalog before it is returned, so every later call takes the
                // existing-instance branch.
                instance ?: AddressValidationCatalog(analytics).also { instance = it }
            }
        }
    }
}
