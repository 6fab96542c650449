/*
 * Builds analytics events for a bank-account connection workflow and hands each one to a method
 * inherited from AnalyticsTracker. Each public method builds a fixed property map (category,
 * action, location, workflow, identifier, version "1", product "Wallet") plus its own arguments.
 * It then merges in the caller's optional map and passes the result to pageViewEvent, tapEvent or
 * mobileCustomEvent. One shared instance is reached through the companion's require, which builds
 * it once under a lock. The class declares no fields of its own.
 */
package com.telmedor.plaid.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

/**
 * The constructor is private, so require is the only way to get an instance; the analytics object
 * goes straight to the superclass and is not kept here.
 */
class ConnectBankAccountCatalog private constructor(
    analytics: IGustoAnalytics,
) : AnalyticsTracker(analytics) {

    companion object {
        /**
         * Stays null until the first require call, and the private setter means only the companion
         * assigns it; nothing here resets it.
         */
        var instance: ConnectBankAccountCatalog? = null
            private set

        // Lazily creates the shared catalog on first use.
        fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): ConnectBankAccountCatalog =
            synchronized(this) {
                // Once an instance exists, the analytics argument is ignored, so a later caller
                // passing a different IGustoAnalytics still gets the first catalog. The default
                // GustoAnalytics.require() is still evaluated on each call that omits the
                // argument, because Kotlin evaluates defaults before the body runs.
                instance ?: ConnectBankAccountCatalog(analytics).also { instance = it }
            }
    }

    fun viewPageExternalAccountTypeSelectionExternalAccountTypeSelectionConnectBankAccount(
        is_plaid_eligible: Boolean,
        properties: Map<String, Any?>? = null
    ) {
        // If two entries here produce the same key, mapOf keeps the later one.
        val baseProperties = mapOf(
            AnalyticsProperty("is_plaid_eligible").key to is_plaid_eligible,
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "ExternalAccountTypeSelection",
            AnalyticsProperty("workflow").key to "ConnectBankAccount",
            AnalyticsProperty("identifier").key to "ExternalAccountTypeSelection",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        // With map plus, a caller entry whose key matches a base key replaces the base entry. For
        // example, an entry under the key from AnalyticsProperty("category") mapped to "X" sends
        // "X" instead of "Page". A null properties adds nothing, so only the base entries are
        // sent.
        pageViewEvent(
            AnalyticsPage("ExternalAccountTypeSelection"),
            baseProperties + (properties ?: emptyMap())
        )
    }

    /**
     * Uses the same location and identifier as the page view, but adds the chosen option and sets
     * category Button and action Tap.
     */
    fun tapButtonExternalAccountTypeSelectionExternalAccountTypeSelectionConnectBankAccount(
        is_plaid_eligible: Boolean,
        selected_bank_account_option: String,
        properties: Map<String, Any?>? = null
    ) {
        val baseProperties = mapOf(
            AnalyticsProperty("is_plaid_eligible").key to is_plaid_eligible,
            AnalyticsProperty("selected_bank_account_option").key to selected_bank_account_option,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "ExternalAccountTypeSelection",
            AnalyticsProperty("workflow").key to "ConnectBankAccount",
            AnalyticsProperty("identifier").key to "ExternalAccountTypeSelection",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        // Both the tap and the page are built from the same name, so the tap is tied to the page
        // view above.
        tapEvent(
            AnalyticsTap("ExternalAccountTypeSelection"),
            AnalyticsPage("ExternalAccountTypeSelection"),
            baseProperties + (properties ?: emptyMap())
        )
    }

    /**
     * The Start, Exit and Completed methods build identical maps except for the identifier value.
     */
    fun customEventConnectBankAccountStartExternalAccountTypeSelectionConnectBankAccount(
        selected_bank_account_option: String,
        properties: Map<String, Any?>? = null
    ) {
        val baseProperties = mapOf(
            AnalyticsProperty("selected_bank_account_option").key to selected_bank_account_option,
            AnalyticsProperty("category").key to "Mobile",
            AnalyticsProperty("action").key to "CustomEvent",
            AnalyticsProperty("location").key to "ExternalAccountTypeSelection",
            AnalyticsProperty("workflow").key to "ConnectBankAccount",
            AnalyticsProperty("identifier").key to "ConnectBankAccountStart",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        // The three positional strings repeat the category, action and location already in the
        // map; changing one without the other makes the two disagree.
        mobileCustomEvent(
            "Mobile",
            "CustomEvent",
            "ExternalAccountTypeSelection",
            baseProperties + (properties ?: emptyMap())
        )
    }

    /**
     * Same shape as the Start event; only the identifier differs.
     */
    fun customEventConnectBankAccountExitExternalAccountTypeSelectionConnectBankAccount(
        selected_bank_account_option: String,
        properties: Map<String, Any?>? = null
    ) {
        val baseProperties = mapOf(
            AnalyticsProperty("selected_bank_account_option").key to selected_bank_account_option,
            AnalyticsProperty("category").key to "Mobile",
            AnalyticsProperty("action").key to "CustomEvent",
            AnalyticsProperty("location").key to "ExternalAccountTypeSelection",
            AnalyticsProperty("workflow").key to "ConnectBankAccount",
            AnalyticsProperty("identifier").key to "ConnectBankAccountExit",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        mobileCustomEvent(
            "Mobile",
            "CustomEvent",
            "ExternalAccountTypeSelection",
            baseProperties + (properties ?: emptyMap())
        )
    }

    /**
     * Same shape as the Start event, with identifier ConnectBankAccountCompleted.
     */
    fun customEventConnectBankAccountCompletedExternalAccountTypeSelectionConnectBankAccount(
        selected_bank_account_option: String,
        properties: Map<String, Any?>? = null
    ) {
        val baseProperties = mapOf(
            AnalyticsProperty("selected_bank_account_option").key to selected_bank_account_option,
            AnalyticsProperty("category").key to "Mobile",
            AnalyticsProperty("action").key to "CustomEvent",
            AnalyticsProperty("location").key to "ExternalAccountTypeSelection",
            AnalyticsProperty("workflow").key to "ConnectBankAccount",
            AnalyticsProperty("identifier").key to "ConnectBankAccountCompleted",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        mobileCustomEvent(
            "Mobile",
            "CustomEvent",
            "ExternalAccountTypeSelection",
            baseProperties + (properties ?: emptyMap())
        )
    }

    /**
     * All five details are non-null String parameters, so a caller with no error still has to
     * supply a value for error_code and error_message.
     */
    fun customEventPlaidSDKExitedPlaidSDKConnectBankAccount(
        exit_point: String, institution_id: String, institution_name: String,
        error_code: String, error_message: String,
        properties: Map<String, Any?>? = null
    ) {
        // Unlike the other custom events, the location here is PlaidSDK rather than
        // ExternalAccountTypeSelection, and there is no selected option.
        val baseProperties = mapOf(
            AnalyticsProperty("exit_point").key to exit_point,
            AnalyticsProperty("institution_id").key to institution_id,
            AnalyticsProperty("institution_name").key to institution_name,
            AnalyticsProperty("error_code").key to error_code,
            AnalyticsProperty("error_message").key to error_message,
            AnalyticsProperty("category").key to "Mobile",
            AnalyticsProperty("action").key to "CustomEvent",
            AnalyticsProperty("location").key to "PlaidSDK",
            AnalyticsProperty("workflow").key to "ConnectBankAccount",
            AnalyticsProperty("identifier").key to "PlaidSDKExited",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        // The location argument is PlaidSDK, matching the map entry above; caller properties can
        // still override any base key through the merge.
        mobileCustomEvent(
            "Mobile",
            "CustomEvent",
            "PlaidSDK",
            baseProperties + (properties ?: emptyMap())
        )
    }

}
