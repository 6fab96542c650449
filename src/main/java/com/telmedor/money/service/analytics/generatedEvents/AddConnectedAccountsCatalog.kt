/*
 * Records analytics events for the AddConnectedAccounts workflow through one shared instance
 * obtained from require. Each public method builds a map of seven preset properties (category,
 * action, location, workflow, identifier, version and product), merges in any caller properties,
 * and passes the result to the inherited pageViewEvent or tapEvent with an AnalyticsPage and, for
 * taps, an AnalyticsTap. Page-view methods use category "Page" and action "View", and tap methods
 * use action "Tap". In every method the location string equals the page name, and in every tap
 * method the tap name equals the identifier.
 */
package com.telmedor.money.service.analytics.generatedEvents

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

/**
 * AddConnectedAccounts events
 */
class AddConnectedAccountsCatalog private constructor(
    analytics: IGustoAnalytics
) : AnalyticsTracker(analytics) {
    /**
     * Creates the single instance on first use and holds it; because the constructor is private,
     * require is the only way to get a catalog.
     */
    companion object {
        /**
         * Stays null until the first require call, then stays assigned. Any code can read it, but
         * only the companion can set it.
         */
        var instance: AddConnectedAccountsCatalog? = null
            private set

        /**
         * The default argument is evaluated on every call, so GustoAnalytics.require() runs even
         * when the instance already exists. The analytics value is used only by the call that
         * creates the instance; later calls return that first instance whatever they pass.
         */
        fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): AddConnectedAccountsCatalog {
            // Locking on the companion makes the null check and the assignment one step, so two
            // threads making the first call at once cannot build two catalogs.
            synchronized(this) {
                // The mutable property is copied into a local so the null check smart-casts it,
                // letting the non-null return type hold without a forced unwrap.
                var current = instance
                if (current == null) {
                    current = AddConnectedAccountsCatalog(analytics)
                    instance = current
                }
                return current
            }
        }
    }

    /**
     * Logs a view of the account type selection page. With properties null, only the seven preset
     * entries are sent. Map.plus adds caller entries afterwards, so a caller entry whose key
     * equals a preset key replaces that value: an entry under the version key with "2" sends "2"
     * instead of "1".
     */
    fun viewPageExternalAccountTypeSelectionExternalAccountTypeSelectionAddConnectedAccounts(
        properties: Map<String, Any>? = null
    ) {
        val eventProperties = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "ExternalAccountTypeSelection",
            AnalyticsProperty("workflow").key to "AddConnectedAccounts",
            AnalyticsProperty("identifier").key to "ExternalAccountTypeSelection",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        // The page name and the location property are the same string; keep them in step if either
        // changes.
        pageViewEvent(
            page = AnalyticsPage("ExternalAccountTypeSelection"),
            properties = eventProperties
        )
    }

    /**
     * Logs a tap on the debit card choice of the type selection page; the identifier and the tap
     * name both carry "DebitCard".
     */
    fun tapButtonDebitCardExternalAccountTypeSelectionAddConnectedAccounts(
        properties: Map<String, Any>? = null
    ) {
        val eventProperties = mapOf(
            AnalyticsProperty("category").key to " Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "ExternalAccountTypeSelection",
            AnalyticsProperty("workflow").key to "AddConnectedAccounts",
            AnalyticsProperty("identifier").key to "DebitCard",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        tapEvent(
            tap = AnalyticsTap("DebitCard"),
            page = AnalyticsPage("ExternalAccountTypeSelection"),
            properties = eventProperties
        )
    }

    /**
     * Has the same shape as the debit card tap; only the "BankAccount" identifier and tap name
     * differ.
     */
    fun tapButtonBankAccountExternalAccountTypeSelectionAddConnectedAccounts(
        properties: Map<String, Any>? = null
    ) {
        val eventProperties = mapOf(
            AnalyticsProperty("category").key to " Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "ExternalAccountTypeSelection",
            AnalyticsProperty("workflow").key to "AddConnectedAccounts",
            AnalyticsProperty("identifier").key to "BankAccount",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        tapEvent(
            tap = AnalyticsTap("BankAccount"),
            page = AnalyticsPage("ExternalAccountTypeSelection"),
            properties = eventProperties
        )
    }

    /**
     * The page sent is "AddConnectedAccounts", not a debit card screen name, so this view is told
     * apart only by the identifier "EnterDebitCardInformation".
     */
    fun viewPageEnterDebitCardInformationAddConnectedAccountsAddConnectedAccounts(
        properties: Map<String, Any>? = null
    ) {
        val eventProperties = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "AddConnectedAccounts",
            AnalyticsProperty("workflow").key to "AddConnectedAccounts",
            AnalyticsProperty("identifier").key to "EnterDebitCardInformation",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        pageViewEvent(
            page = AnalyticsPage("AddConnectedAccounts"),
            properties = eventProperties
        )
    }

    /**
     * Shares the "AddConnectedAccounts" page with the debit card view, so the "PlaidPrompt"
     * identifier is the only property that separates the two.
     */
    fun viewPagePlaidPromptAddConnectedAccountsAddConnectedAccounts(
        properties: Map<String, Any>? = null
    ) {
        val eventProperties = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "AddConnectedAccounts",
            AnalyticsProperty("workflow").key to "AddConnectedAccounts",
            AnalyticsProperty("identifier").key to "PlaidPrompt",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        pageViewEvent(
            page = AnalyticsPage("AddConnectedAccounts"),
            properties = eventProperties
        )
    }

    /**
     * The identifier and tap name join the PlaidPrompt identifier of the matching page view with
     * Continue, using a double colon.
     */
    fun tapButtonPlaidPromptContinueAddConnectedAccountsAddConnectedAccounts(
        properties: Map<String, Any>? = null
    ) {
        val eventProperties = mapOf(
            AnalyticsProperty("category").key to " Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "AddConnectedAccounts",
            AnalyticsProperty("workflow").key to "AddConnectedAccounts",
            AnalyticsProperty("identifier").key to "PlaidPrompt::Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        tapEvent(
            tap = AnalyticsTap("PlaidPrompt::Continue"),
            page = AnalyticsPage("AddConnectedAccounts"),
            properties = eventProperties
        )
    }

    /**
     * Records a tap on the AddConnectedAccounts page with the identifier and tap name
     * "TransferLimits"; the other presets match the Plaid continue tap.
     */
    fun tapButtonTransferLimitsAddConnectedAccountsAddConnectedAccounts(
        properties: Map<String, Any>? = null
    ) {
        val eventProperties = mapOf(
            AnalyticsProperty("category").key to " Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "AddConnectedAccounts",
            AnalyticsProperty("workflow").key to "AddConnectedAccounts",
            AnalyticsProperty("identifier").key to "TransferLimits",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        tapEvent(
            tap = AnalyticsTap("TransferLimits"),
            page = AnalyticsPage("AddConnectedAccounts"),
            properties = eventProperties
        )
    }

    /**
     * This method and the two that follow share location, page and workflow
     * "WalletTab"/"AddConnectedAccounts", so the identifier alone tells the three insight card
     * taps apart.
     */
    fun tapButtonLinkBankAccountOrDebitCardInsightCardWalletTabAddConnectedAccounts(
        properties: Map<String, Any>? = null
    ) {
        val eventProperties = mapOf(
            AnalyticsProperty("category").key to " Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "WalletTab",
            AnalyticsProperty("workflow").key to "AddConnectedAccounts",
            AnalyticsProperty("identifier").key to "LinkBankAccountOrDebitCardInsightCard",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        tapEvent(
            tap = AnalyticsTap("LinkBankAccountOrDebitCardInsightCard"),
            page = AnalyticsPage("WalletTab"),
            properties = eventProperties
        )
    }

    /**
     * Identifier and tap name "LinkBankAccountInsightCard" are the only values that differ from
     * the combined bank-or-card insight tap above.
     */
    fun tapButtonLinkBankAccountInsightCardWalletTabAddConnectedAccounts(
        properties: Map<String, Any>? = null
    ) {
        val eventProperties = mapOf(
            AnalyticsProperty("category").key to " Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "WalletTab",
            AnalyticsProperty("workflow").key to "AddConnectedAccounts",
            AnalyticsProperty("identifier").key to "LinkBankAccountInsightCard",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        tapEvent(
            tap = AnalyticsTap("LinkBankAccountInsightCard"),
            page = AnalyticsPage("WalletTab"),
            properties = eventProperties
        )
    }

    /**
     * Identifier and tap name "LinkDebitCardInsightCard" are the only values that differ from the
     * two WalletTab taps above.
     */
    fun tapButtonLinkDebitCardInsightCardWalletTabAddConnectedAccounts(
        properties: Map<String, Any>? = null
    ) {
        val eventProperties = mapOf(
            AnalyticsProperty("category").key to " Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "WalletTab",
            AnalyticsProperty("workflow").key to "AddConnectedAccounts",
            AnalyticsProperty("identifier").key to "LinkDebitCardInsightCard",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        tapEvent(
            tap = AnalyticsTap("LinkDebitCardInsightCard"),
            page = AnalyticsPage("WalletTab"),
            properties = eventProperties
        )
    }

}
