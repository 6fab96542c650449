/*
 * Builds and sends analytics events for the wallet dashboard. Each public method builds a fixed
 * property map for one screen, button or custom event, lays any caller-supplied map over it, and
 * passes the result to one of the inherited AnalyticsTracker send methods. A single shared
 * instance is created lazily through the companion and stays bound to whichever IGustoAnalytics it
 * was first given. The methods take three shapes: page views that send only a page, taps that also
 * send an AnalyticsTap carrying the same string as the identifier property, and mobile custom
 * events that repeat their action and category as plain arguments. No method keeps state between
 * calls, so once the instance exists they may be called in any order.
 */
package com.telmedor.money.banking.analytics.dashboard

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

/**
 * Catalog for WalletTab components
 *
 * Contains all tracking methods for the Dashboard (Wallet Tab).
 * Caller-supplied properties are merged over the fixed event properties.
 */
class WalletTabCatalog private constructor(
    analytics: IGustoAnalytics,
) : AnalyticsTracker(analytics) {
    /**
     * Holds the shared catalog. The constructor is private and require is the only place in the
     * shown code that calls it, so outside code obtains the catalog through require.
     */
    companion object {
        /**
         * Stays null until the first require call, so reading it directly before then gives null.
         * The private setter means only the companion assigns it, and nothing here clears or
         * replaces it once it is set.
         */
        var instance: WalletTabCatalog? = null
            private set

        /**
         * Returns the stored catalog if one exists; otherwise it builds one around the given
         * analytics and stores it. The analytics argument only matters on that first call: a later
         * call passing a different IGustoAnalytics still gets the original instance. Kotlin
         * evaluates the default argument on every call, before the lock is taken, even when the
         * instance already exists.
         */
        fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): WalletTabCatalog {
            // Locking on the companion object makes the null check and the assignment one step, so
            // two threads calling require at the same time cannot each build a separate catalog.
            return synchronized(this) {
                // also stores the new catalog in instance before returning it, so the stored
                // object and the returned object are the same.
                instance ?: WalletTabCatalog(analytics).also { instance = it }
            }
        }
    }

    /**
     * Records the view of the dashboard page itself. Its identifier stops at Dashboard, which is
     * what separates it from the bottom sheet view that reports the same page.
     */
    fun viewPageWalletTabDashboardDashboardWalletTab(
        properties: Map<String, Any>? = null,
    ) {
        // Map plus keeps the left entries and lays the right ones over them, so the caller's value
        // wins on a shared key. For example, a map whose key equals
        // AnalyticsProperty("version").key with value "2" sends "2" instead of "1". A key that
        // matches none of the fixed ones is added alongside them. A null properties becomes an
        // empty map, leaving only the fixed entries; a caller key overrides only when it equals
        // the corresponding .key value exactly.
        val props = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "Dashboard",
            AnalyticsProperty("workflow").key to "WalletTab",
            AnalyticsProperty("identifier").key to "WalletTab::Dashboard",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        // Page views pass no tap object, so this event is told apart from the other dashboard page
        // view only by the identifier inside props.
        pageViewEvent(
            page = AnalyticsPage("Dashboard"),
            properties = props,
        )
    }

    /**
     * Follows the shape every tap method here shares: fixed Button and Tap properties and an
     * identifier starting with WalletTab::Dashboard::, followed by the element name.
     */
    fun tapButtonWalletTabDashboardSavingsUpsellDashboardWalletTab(
        properties: Map<String, Any>? = null,
    ) {
        // Because the result of plus is a new map, the fixed mapOf literal is rebuilt on each call
        // and never altered by caller entries.
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Dashboard",
            AnalyticsProperty("workflow").key to "WalletTab",
            AnalyticsProperty("identifier").key to "WalletTab::Dashboard::SavingsUpsell",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        // The AnalyticsTap string is written out separately from the identifier property. When
        // renaming an element, both copies must change together, or the tap and its identifier
        // will disagree.
        tapEvent(
            tap = AnalyticsTap("WalletTab::Dashboard::SavingsUpsell"),
            page = AnalyticsPage("Dashboard"),
            properties = props,
        )
    }

    /**
     * Differs from the savings upsell tap only in the identifier and tap strings, so those strings
     * are the only way reports can tell the two apart.
     */
    fun tapButtonWalletTabDashboardDebitUpsellDashboardWalletTab(
        properties: Map<String, Any>? = null,
    ) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Dashboard",
            AnalyticsProperty("workflow").key to "WalletTab",
            AnalyticsProperty("identifier").key to "WalletTab::Dashboard::DebitUpsell",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(
            tap = AnalyticsTap("WalletTab::Dashboard::DebitUpsell"),
            page = AnalyticsPage("Dashboard"),
            properties = props,
        )
    }

    /**
     * Tap on the DebitAccount element; the page stays Dashboard, as it does for every tap in this
     * class.
     */
    fun tapButtonWalletTabDashboardDebitAccountDashboardWalletTab(
        properties: Map<String, Any>? = null,
    ) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Dashboard",
            AnalyticsProperty("workflow").key to "WalletTab",
            AnalyticsProperty("identifier").key to "WalletTab::Dashboard::DebitAccount",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(
            tap = AnalyticsTap("WalletTab::Dashboard::DebitAccount"),
            page = AnalyticsPage("Dashboard"),
            properties = props,
        )
    }

    /**
     * Tap on the GoalAccount element; built the same way as the other account taps, with version
     * fixed at "1" unless the caller overrides it.
     */
    fun tapButtonWalletTabDashboardGoalAccountDashboardWalletTab(
        properties: Map<String, Any>? = null,
    ) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Dashboard",
            AnalyticsProperty("workflow").key to "WalletTab",
            AnalyticsProperty("identifier").key to "WalletTab::Dashboard::GoalAccount",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(
            tap = AnalyticsTap("WalletTab::Dashboard::GoalAccount"),
            page = AnalyticsPage("Dashboard"),
            properties = props,
        )
    }

    /**
     * Tap on the CreateNewGoal element; only the identifier and tap strings differ from the
     * GoalAccount tap.
     */
    fun tapButtonWalletTabDashboardCreateNewGoalDashboardWalletTab(
        properties: Map<String, Any>? = null,
    ) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Dashboard",
            AnalyticsProperty("workflow").key to "WalletTab",
            AnalyticsProperty("identifier").key to "WalletTab::Dashboard::CreateNewGoal",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(
            tap = AnalyticsTap("WalletTab::Dashboard::CreateNewGoal"),
            page = AnalyticsPage("Dashboard"),
            properties = props,
        )
    }

    /**
     * Tap recorded under SavingsAccountSetupVerification; it pairs by naming with the debit setup
     * verification tap below, and the two differ only in their strings.
     */
    fun tapButtonWalletTabDashboardSavingsAccountSetupVerificationDashboardWalletTab(
        properties: Map<String, Any>? = null,
    ) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Dashboard",
            AnalyticsProperty("workflow").key to "WalletTab",
            AnalyticsProperty("identifier").key to "WalletTab::Dashboard::SavingsAccountSetupVerification",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(
            tap = AnalyticsTap("WalletTab::Dashboard::SavingsAccountSetupVerification"),
            page = AnalyticsPage("Dashboard"),
            properties = props,
        )
    }

    /**
     * Tap recorded under DebitAccountSetupVerification; otherwise identical to the savings variant
     * above.
     */
    fun tapButtonWalletTabDashboardDebitAccountSetupVerificationDashboardWalletTab(
        properties: Map<String, Any>? = null,
    ) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Dashboard",
            AnalyticsProperty("workflow").key to "WalletTab",
            AnalyticsProperty("identifier").key to "WalletTab::Dashboard::DebitAccountSetupVerification",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(
            tap = AnalyticsTap("WalletTab::Dashboard::DebitAccountSetupVerification"),
            page = AnalyticsPage("Dashboard"),
            properties = props,
        )
    }

    /**
     * Tap recorded under ActivateDebitCard; like every tap here, it sends the identifier both as a
     * property and as the AnalyticsTap.
     */
    fun tapButtonWalletTabDashboardActivateDebitCardDashboardWalletTab(
        properties: Map<String, Any>? = null,
    ) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Dashboard",
            AnalyticsProperty("workflow").key to "WalletTab",
            AnalyticsProperty("identifier").key to "WalletTab::Dashboard::ActivateDebitCard",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(
            tap = AnalyticsTap("WalletTab::Dashboard::ActivateDebitCard"),
            page = AnalyticsPage("Dashboard"),
            properties = props,
        )
    }

    /**
     * Tap recorded under ReorderDebitCard; the same fixed properties as ActivateDebitCard apart
     * from the identifier.
     */
    fun tapButtonWalletTabDashboardReorderDebitCardDashboardWalletTab(
        properties: Map<String, Any>? = null,
    ) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Dashboard",
            AnalyticsProperty("workflow").key to "WalletTab",
            AnalyticsProperty("identifier").key to "WalletTab::Dashboard::ReorderDebitCard",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(
            tap = AnalyticsTap("WalletTab::Dashboard::ReorderDebitCard"),
            page = AnalyticsPage("Dashboard"),
            properties = props,
        )
    }

    /**
     * Tap recorded under LoadErrorRetry. It is distinct from OutageErrorRetry below, so the two
     * retry paths are reported separately.
     */
    fun tapButtonWalletTabDashboardLoadErrorRetryDashboardWalletTab(
        properties: Map<String, Any>? = null,
    ) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Dashboard",
            AnalyticsProperty("workflow").key to "WalletTab",
            AnalyticsProperty("identifier").key to "WalletTab::Dashboard::LoadErrorRetry",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(
            tap = AnalyticsTap("WalletTab::Dashboard::LoadErrorRetry"),
            page = AnalyticsPage("Dashboard"),
            properties = props,
        )
    }

    /**
     * Tap recorded under OutageErrorRetry; otherwise identical to the LoadErrorRetry tap.
     */
    fun tapButtonWalletTabDashboardOutageErrorRetryDashboardWalletTab(
        properties: Map<String, Any>? = null,
    ) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Dashboard",
            AnalyticsProperty("workflow").key to "WalletTab",
            AnalyticsProperty("identifier").key to "WalletTab::Dashboard::OutageErrorRetry",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(
            tap = AnalyticsTap("WalletTab::Dashboard::OutageErrorRetry"),
            page = AnalyticsPage("Dashboard"),
            properties = props,
        )
    }

    /**
     * Tap recorded under AddToWalletChinstrap. The same string is the prefix for the success
     * custom event further down, so renaming it should keep both in step.
     */
    fun tapButtonWalletTabDashboardAddToWalletChinstrapDashboardWalletTab(
        properties: Map<String, Any>? = null,
    ) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Dashboard",
            AnalyticsProperty("workflow").key to "WalletTab",
            AnalyticsProperty("identifier").key to "WalletTab::Dashboard::AddToWalletChinstrap",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(
            tap = AnalyticsTap("WalletTab::Dashboard::AddToWalletChinstrap"),
            page = AnalyticsPage("Dashboard"),
            properties = props,
        )
    }

    /**
     * Reports the bottom sheet as a page view, but the page passed is still Dashboard. Grouping by
     * page therefore places it with the main dashboard view; only the identifier marks it as the
     * bottom sheet.
     */
    fun viewPageWalletTabDashboardAddToWalletBottomSheetDashboardWalletTab(
        properties: Map<String, Any>? = null,
    ) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "Dashboard",
            AnalyticsProperty("workflow").key to "WalletTab",
            AnalyticsProperty("identifier").key to "WalletTab::Dashboard::AddToWalletBottomSheet",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        pageViewEvent(
            page = AnalyticsPage("Dashboard"),
            properties = props,
        )
    }

    /**
     * Its identifier nests one level deeper than the other taps, adding ::AddButton under the
     * bottom sheet's identifier, and the tap string matches that longer form.
     */
    fun tapButtonWalletTabDashboardAddToWalletBottomSheetAddButtonDashboardWalletTab(
        properties: Map<String, Any>? = null,
    ) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Dashboard",
            AnalyticsProperty("workflow").key to "WalletTab",
            AnalyticsProperty("identifier").key to "WalletTab::Dashboard::AddToWalletBottomSheet::AddButton",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(
            tap = AnalyticsTap("WalletTab::Dashboard::AddToWalletBottomSheet::AddButton"),
            page = AnalyticsPage("Dashboard"),
            properties = props,
        )
    }

    /**
     * Uses Mobile and CustomEvent in place of Button and Tap, and sends no tap object. Its
     * identifier extends the chinstrap identifier with ::Success.
     */
    fun customEventWalletTabDashboardAddToWalletChinstrapSuccessDashboardWalletTab(
        properties: Map<String, Any>? = null,
    ) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Mobile",
            AnalyticsProperty("action").key to "CustomEvent",
            AnalyticsProperty("location").key to "Dashboard",
            AnalyticsProperty("workflow").key to "WalletTab",
            AnalyticsProperty("identifier").key to "WalletTab::Dashboard::AddToWalletChinstrap::Success",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        // action, category and page are passed as plain arguments as well as sitting in props. If
        // a caller overrides the category or action entry in props, these arguments still carry
        // Mobile and CustomEvent, so the two can differ.
        mobileCustomEvent(
            action = "CustomEvent",
            category = "Mobile",
            page = "Dashboard",
            properties = props,
        )
    }

    /**
     * Each embedded-message method takes three required strings and stores them under their own
     * property keys ahead of the fixed ones. Their identifiers, such as EmbeddedMessageLoad, lack
     * the WalletTab::Dashboard:: prefix the other methods use, although workflow and location
     * still say WalletTab and Dashboard.
     */
    fun loadedEmbeddedMessage(
        embedded_message_id: String,
        embedded_message_campaign_id: String,
        embedded_message_action: String,
        properties: Map<String, Any>? = null,
    ) {
        // The map is built mutable so the caller's entries can be added in place. Entries keep
        // insertion order, with the three message fields first.
        val propsBuilder = mutableMapOf<String, Any>(
            AnalyticsProperty("embedded_message_id").key to embedded_message_id,
            AnalyticsProperty("embedded_message_campaign_id").key to embedded_message_campaign_id,
            AnalyticsProperty("embedded_message_action").key to embedded_message_action,
            AnalyticsProperty("category").key to "Mobile",
            AnalyticsProperty("action").key to "CustomEvent",
            AnalyticsProperty("location").key to "Dashboard",
            AnalyticsProperty("workflow").key to "WalletTab",
            AnalyticsProperty("identifier").key to "EmbeddedMessageLoad",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) as MutableMap<String, Any>

        // += puts every caller entry into the map, so a caller key equal to any existing key
        // replaces that value. This includes the message fields passed as arguments. A null
        // properties adds nothing.
        propsBuilder += properties ?: emptyMap()
        // toMap copies the builder into a separate read-only map, so what is sent is a snapshot
        // that later edits to propsBuilder could not change.
        val props = propsBuilder.toMap()

        mobileCustomEvent(
            action = "CustomEvent",
            category = "Mobile",
            page = "Dashboard",
            properties = props,
        )
    }

    /**
     * Built the same way as loadedEmbeddedMessage, differing only in the identifier
     * EmbeddedMessageView.
     */
    fun viewedEmbeddedMessage(
        embedded_message_id: String,
        embedded_message_campaign_id: String,
        embedded_message_action: String,
        properties: Map<String, Any>? = null,
    ) {
        val propsBuilder = mutableMapOf<String, Any>(
            AnalyticsProperty("embedded_message_id").key to embedded_message_id,
            AnalyticsProperty("embedded_message_campaign_id").key to embedded_message_campaign_id,
            AnalyticsProperty("embedded_message_action").key to embedded_message_action,
            AnalyticsProperty("category").key to "Mobile",
            AnalyticsProperty("action").key to "CustomEvent",
            AnalyticsProperty("location").key to "Dashboard",
            AnalyticsProperty("workflow").key to "WalletTab",
            AnalyticsProperty("identifier").key to "EmbeddedMessageView",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) as MutableMap<String, Any>

        propsBuilder += properties ?: emptyMap()
        val props = propsBuilder.toMap()

        mobileCustomEvent(
            action = "CustomEvent",
            category = "Mobile",
            page = "Dashboard",
            properties = props,
        )
    }

    /**
     * Built the same way as the load and view methods, with the identifier EmbeddedMessageCTA.
     */
    fun tappedEmbeddedMessageCTA(
        embedded_message_id: String,
        embedded_message_campaign_id: String,
        embedded_message_action: String,
        properties: Map<String, Any>? = null,
    ) {
        val propsBuilder = mutableMapOf<String, Any>(
            AnalyticsProperty("embedded_message_id").key to embedded_message_id,
            AnalyticsProperty("embedded_message_campaign_id").key to embedded_message_campaign_id,
            AnalyticsProperty("embedded_message_action").key to embedded_message_action,
            AnalyticsProperty("category").key to "Mobile",
            AnalyticsProperty("action").key to "CustomEvent",
            AnalyticsProperty("location").key to "Dashboard",
            AnalyticsProperty("workflow").key to "WalletTab",
            AnalyticsProperty("identifier").key to "EmbeddedMessageCTA",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) as MutableMap<String, Any>

        propsBuilder += properties ?: emptyMap()
        val props = propsBuilder.toMap()

        mobileCustomEvent(
            action = "CustomEvent",
            category = "Mobile",
            page = "Dashboard",
            properties = props,
        )
    }

    /**
     * Built the same way as the other embedded-message methods, with the identifier
     * EmbeddedMessageDismiss. The caller's embedded_message_action is recorded as given,
     * independently of that fixed identifier.
     */
    fun dismissEmbeddedMessage(
        embedded_message_id: String,
        embedded_message_campaign_id: String,
        embedded_message_action: String,
        properties: Map<String, Any>? = null,
    ) {
        val propsBuilder = mutableMapOf<String, Any>(
            AnalyticsProperty("embedded_message_id").key to embedded_message_id,
            AnalyticsProperty("embedded_message_campaign_id").key to embedded_message_campaign_id,
            AnalyticsProperty("embedded_message_action").key to embedded_message_action,
            AnalyticsProperty("category").key to "Mobile",
            AnalyticsProperty("action").key to "CustomEvent",
            AnalyticsProperty("location").key to "Dashboard",
            AnalyticsProperty("workflow").key to "WalletTab",
            AnalyticsProperty("identifier").key to "EmbeddedMessageDismiss",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) as MutableMap<String, Any>

        propsBuilder += properties ?: emptyMap()
        val props = propsBuilder.toMap()

        mobileCustomEvent(
            action = "CustomEvent",
            category = "Mobile",
            page = "Dashboard",
            properties = props,
        )
    }

    /**
     * Builds its map with plus, like the page and tap methods, rather than with the mutable
     * builder the embedded-message methods use. The merge result is the same either way: fixed
     * entries first, with caller entries overriding on equal keys.
     */
    fun pullToRefreshWalletTabDashboard(
        properties: Map<String, Any>? = null,
    ) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Mobile",
            AnalyticsProperty("action").key to "CustomEvent",
            AnalyticsProperty("location").key to "Dashboard",
            AnalyticsProperty("workflow").key to "WalletTab",
            AnalyticsProperty("identifier").key to "WalletTab::Dashboard::PullToRefresh",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        // Sends the same three fixed arguments as the other custom events, so this event is
        // distinguished only by its identifier property.
        mobileCustomEvent(
            action = "CustomEvent",
            category = "Mobile",
            page = "Dashboard",
            properties = props,
        )
    }

}
