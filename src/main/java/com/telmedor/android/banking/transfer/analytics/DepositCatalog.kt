/*
 * Builds and sends analytics events for the Deposit flow through the AnalyticsTracker base class.
 * Each public method assembles a fixed property map of category, action, location, workflow,
 * identifier, version and product. It then merges any caller-supplied properties on top and passes
 * the result to pageViewEvent, tapEvent or mobileCustomEvent. Page and tap methods name the page
 * by the same string as the location property, and tap methods also reuse the identifier as the
 * tap name. A single instance is shared through the companion's require, which is the only way to
 * obtain one.
 */
package com.telmedor.android.banking.transfer.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

/**
 * The constructor is private, so instances come only from the companion's require; the given
 * analytics object goes straight to the AnalyticsTracker base class.
 */
class DepositCatalog private constructor(analytics: IGustoAnalytics) : AnalyticsTracker(analytics) {

    /**
     * Sends a page view for AccountSelection; passing null or an empty map sends just the seven
     * fixed properties.
     */
    fun pageViewAccountSelection(properties: Map<String, Any>? = null) {
        // Map.plus lets the right-hand map win on duplicate keys, so a caller entry whose key
        // equals one of these keys replaces the default; for example, an entry under the version
        // key with value "2" is sent instead of "1".
        val map = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "AccountSelection",
            AnalyticsProperty("workflow").key to "Deposit",
            AnalyticsProperty("identifier").key to "Deposit::AccountSelection",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        // The page name given to pageViewEvent is the same string as the location property,
        // keeping the page argument and the map in agreement.
        pageViewEvent(AnalyticsPage("AccountSelection"), map)
    }

    /**
     * Tap events differ from page views in category Button and action Tap, and in an identifier
     * that appends the button name to the page identifier, here "::Select".
     */
    fun tapAccountSelectionPrimaryAction(properties: Map<String, Any>? = null) {
        val map = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "AccountSelection",
            AnalyticsProperty("workflow").key to "Deposit",
            AnalyticsProperty("identifier").key to "Deposit::AccountSelection::Select",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        // The tap name is the same string as the identifier property, and the page is the screen
        // the button sits on; every tap method below follows this shape.
        tapEvent(AnalyticsTap("Deposit::AccountSelection::Select"), AnalyticsPage("AccountSelection"), map)
    }

    fun tapAccountSelectionManageAccounts(properties: Map<String, Any>? = null) {
        val map = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "AccountSelection",
            AnalyticsProperty("workflow").key to "Deposit",
            AnalyticsProperty("identifier").key to "Deposit::AccountSelection::ManageAccounts",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("Deposit::AccountSelection::ManageAccounts"), AnalyticsPage("AccountSelection"), map)
    }

    fun pageViewAmountInput(properties: Map<String, Any>? = null) {
        val map = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "AmountInput",
            AnalyticsProperty("workflow").key to "Deposit",
            AnalyticsProperty("identifier").key to "Deposit::AmountInput",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("AmountInput"), map)
    }

    fun tapAmountInputEditAccount(properties: Map<String, Any>? = null) {
        val map = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "AmountInput",
            AnalyticsProperty("workflow").key to "Deposit",
            AnalyticsProperty("identifier").key to "Deposit::AmountInput::EditAccount",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("Deposit::AmountInput::EditAccount"), AnalyticsPage("AmountInput"), map)
    }

    fun tapAmountInputTransfer(properties: Map<String, Any>? = null) {
        val map = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "AmountInput",
            AnalyticsProperty("workflow").key to "Deposit",
            AnalyticsProperty("identifier").key to "Deposit::AmountInput::Transfer",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("Deposit::AmountInput::Transfer"), AnalyticsPage("AmountInput"), map)
    }

    /**
     * The method name says deposit success, but location, identifier and page are all
     * TransferSuccess, which pairs it with tapTransferSuccessDone on the same page.
     */
    fun pageViewDepositSuccess(properties: Map<String, Any>? = null) {
        val map = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "TransferSuccess",
            AnalyticsProperty("workflow").key to "Deposit",
            AnalyticsProperty("identifier").key to "Deposit::TransferSuccess",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("TransferSuccess"), map)
    }

    fun tapTransferSuccessDone(properties: Map<String, Any>? = null) {
        val map = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "TransferSuccess",
            AnalyticsProperty("workflow").key to "Deposit",
            AnalyticsProperty("identifier").key to "Deposit::TransferSuccess::Done",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("Deposit::TransferSuccess::Done"), AnalyticsPage("TransferSuccess"), map)
    }

    /**
     * Page view for TransferProcessing; no tap method reports this page.
     */
    fun pageViewTransferProcessing(properties: Map<String, Any>? = null) {
        val map = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "TransferProcessing",
            AnalyticsProperty("workflow").key to "Deposit",
            AnalyticsProperty("identifier").key to "Deposit::TransferProcessing",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("TransferProcessing"), map)
    }

    /**
     * The sheet is reported with location and page AccountReauth, without the word Sheet from the
     * method name.
     */
    fun pageViewAccountReauthSheet(properties: Map<String, Any>? = null) {
        val map = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "AccountReauth",
            AnalyticsProperty("workflow").key to "Deposit",
            AnalyticsProperty("identifier").key to "Deposit::AccountReauth",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("AccountReauth"), map)
    }

    fun tapAccountReauthSheetContinue(properties: Map<String, Any>? = null) {
        val map = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "AccountReauth",
            AnalyticsProperty("workflow").key to "Deposit",
            AnalyticsProperty("identifier").key to "Deposit::AccountReauth::Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("Deposit::AccountReauth::Continue"), AnalyticsPage("AccountReauth"), map)
    }

    /**
     * Custom error event tied to the AmountInput location; DepositAnalytics exposes no method for
     * it, so it is sent only by calling DepositCatalog directly.
     */
    fun depositTransferError(
        isInsufficientFunds: Boolean,
        enteredAmount: Double? = null,
        availableBalance: Double? = null,
        properties: Map<String, Any>? = null
    ) {
        // The three leading strings repeat the category, action and location entries of the map.
        // The map's values are Any and cannot hold null, so a missing amount or balance is sent as
        // the text "null": an enteredAmount of 25.0 arrives as the number 25.0, but a null one
        // arrives as a string under the same key. Caller properties are added last, so they can
        // replace these three fields as well.
        mobileCustomEvent(
            "Mobile", "CustomEvent", "AmountInput",
            mapOf(
                AnalyticsProperty("isInsufficientFunds").key to isInsufficientFunds,
                AnalyticsProperty("enteredAmount").key to (enteredAmount ?: "null"),
                AnalyticsProperty("availableBalance").key to (availableBalance ?: "null"),
                AnalyticsProperty("category").key to "Mobile",
                AnalyticsProperty("action").key to "CustomEvent",
                AnalyticsProperty("location").key to "AmountInput",
                AnalyticsProperty("workflow").key to "Deposit",
                AnalyticsProperty("identifier").key to "DepositTransferError",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Sent from the AmountInput location with only the fixed fields plus caller properties; like
     * depositTransferError, it is reachable only through DepositCatalog.
     */
    fun balanceRetrievalTimeout(properties: Map<String, Any>? = null) {
        mobileCustomEvent(
            "Mobile", "CustomEvent", "AmountInput",
            mapOf(
                AnalyticsProperty("category").key to "Mobile",
                AnalyticsProperty("action").key to "CustomEvent",
                AnalyticsProperty("location").key to "AmountInput",
                AnalyticsProperty("workflow").key to "Deposit",
                AnalyticsProperty("identifier").key to "BalanceRetrievalTimeout",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    companion object {
        /**
         * Readable from anywhere but set only by require; it stays null until the first require
         * call.
         */
        var instance: DepositCatalog? = null
            private set

        // Lazily creates the shared catalog; later calls reuse the first instance.
        fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): DepositCatalog {
            // Locking on the companion makes the null check and the assignment a single step, so
            // two threads calling require at once cannot build two catalogs.
            synchronized(this) {
                var catalog = instance
                if (catalog == null) {
                    // Only the first call's analytics is used; a later call with a different
                    // IGustoAnalytics still gets the original catalog. Because a default argument
                    // is evaluated on every call, GustoAnalytics.require() runs even when an
                    // instance already exists.
                    catalog = DepositCatalog(analytics)
                    instance = catalog
                }
                return catalog
            }
        }
    }
}
