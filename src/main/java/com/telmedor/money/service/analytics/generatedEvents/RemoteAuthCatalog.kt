/*
 * Records analytics for a remote-authorization flow: a single lazily created tracker exposes one
 * method per page view, button tap or custom event. Each method builds a fixed map of seven
 * descriptive properties (category, action, location, workflow, identifier, version "1", product
 * "Wallet"), plus any required arguments. It then merges the caller's optional extra properties on
 * top and hands the result to the pageViewEvent, tapEvent or mobileCustomEvent call. Callers must
 * get the instance through require, because the constructor is private. No state is kept between
 * calls apart from that shared instance.
 */
package com.telmedor.money.service.analytics.generatedEvents

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap
import com.telmedor.foundation.util.annotations.CodeCoverageTreatClassAsGenerated

/**
 * Extends AnalyticsTracker with the IGustoAnalytics passed to the private constructor, so objects
 * are only created through the companion's require method.
 */
@CodeCoverageTreatClassAsGenerated
public class RemoteAuthCatalog private constructor(analytics: IGustoAnalytics) :
    AnalyticsTracker(analytics) {
    public companion object {
        /**
         * Holds the shared tracker once require has run; it stays null until then, and because the
         * setter is private, only require can assign it.
         */
        public var instance: RemoteAuthCatalog? = null
            private set

        /**
         * The default argument GustoAnalytics.require() is evaluated on every call, even when an
         * instance already exists, because Kotlin evaluates defaults before the body runs. Only
         * the analytics passed on the very first call is used; later arguments are ignored.
         */
        public fun require(
            analytics: IGustoAnalytics = GustoAnalytics.require(),
        ): RemoteAuthCatalog = synchronized(this) {
            // The check and the assignment run inside synchronized on the companion object, so two
            // threads calling require at once still end up sharing one tracker instead of each
            // building their own.
            instance ?: RemoteAuthCatalog(analytics).also {
                instance = it
            }
        }
    }
    
    /**
     * The page methods below share one pattern: fixed properties with category "Page", action
     * "View" and identifier "Page", where location matches the name given to AnalyticsPage.
     */
    public fun viewPageRemoteAuthPromptRemoteAuth(
        properties: Map<String, Any?>? = null,
    ) {
        // Kotlin's map plus lets entries on the right replace entries on the left with the same
        // key. For example, properties = mapOf("version" to "2") yields seven entries with version
        // "2", while mapOf("extra" to 1) yields eight. A null properties adds nothing.
        val props = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "RemoteAuthPrompt",
            AnalyticsProperty("workflow").key to "RemoteAuth",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap<String, Any?>())
        // The page name passed here is the same string as the location entry, so the two stay in
        // step; renaming one without the other would split the reports.
        pageViewEvent(AnalyticsPage("RemoteAuthPrompt"), props)
    }
    /**
     * Same shape as the prompt page, with location and page name both "RemoteAuthSuccess".
     */
    public fun viewPageRemoteAuthSuccessRemoteAuth(
        properties: Map<String, Any?>? = null,
    ) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "RemoteAuthSuccess",
            AnalyticsProperty("workflow").key to "RemoteAuth",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap<String, Any?>())
        pageViewEvent(AnalyticsPage("RemoteAuthSuccess"), props)
    }
    /**
     * Location and page name are "RemoteAuthDenied", the page that the lock-account and lock-alert
     * tap methods further down also report against.
     */
    public fun viewPageRemoteAuthDeniedRemoteAuth(
        properties: Map<String, Any?>? = null,
    ) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "RemoteAuthDenied",
            AnalyticsProperty("workflow").key to "RemoteAuth",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap<String, Any?>())
        pageViewEvent(AnalyticsPage("RemoteAuthDenied"), props)
    }
    /**
     * Location and page name are "RemoteAuthDenyNoLock", matching the change-password and close
     * tap methods for that page.
     */
    public fun viewPageRemoteAuthDenyNoLockRemoteAuth(
        properties: Map<String, Any?>? = null,
    ) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "RemoteAuthDenyNoLock",
            AnalyticsProperty("workflow").key to "RemoteAuth",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap<String, Any?>())
        pageViewEvent(AnalyticsPage("RemoteAuthDenyNoLock"), props)
    }
    /**
     * Location and page name are "RemoteAuthTimedOut"; only a close-button tap is recorded for
     * this page.
     */
    public fun viewPageRemoteAuthTimedOutRemoteAuth(
        properties: Map<String, Any?>? = null,
    ) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "RemoteAuthTimedOut",
            AnalyticsProperty("workflow").key to "RemoteAuth",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap<String, Any?>())
        pageViewEvent(AnalyticsPage("RemoteAuthTimedOut"), props)
    }
    /**
     * Unlike the other page methods, this one requires race_condition_kind, which is stored as its
     * own property alongside the fixed ones.
     */
    public fun viewPageRemoteAuthRaceConditionRemoteAuth(
        race_condition_kind: String,
        properties: Map<String, Any?>? = null,
    ) {
        // race_condition_kind is listed first, but any caller property with the same key still
        // replaces it, because the caller's map is added after this one.
        val props = mapOf(
            AnalyticsProperty("race_condition_kind").key to race_condition_kind,
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "RemoteAuthRaceCondition",
            AnalyticsProperty("workflow").key to "RemoteAuth",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap<String, Any?>())
        // The page name matches location "RemoteAuthRaceCondition", the same page the two
        // race-condition tap methods report against.
        pageViewEvent(AnalyticsPage("RemoteAuthRaceCondition"), props)
    }
    /**
     * The tap methods below set category "Button" and action "Tap". The identifier matches the
     * AnalyticsTap name, and the location matches the AnalyticsPage name.
     */
    public fun tapButtonConfirmButtonRemoteAuthPromptRemoteAuth(
        properties: Map<String, Any?>? = null,
    ) {
        // The seven fixed entries are rebuilt on every call, so each event gets a fresh map and no
        // properties carry over between calls.
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "RemoteAuthPrompt",
            AnalyticsProperty("workflow").key to "RemoteAuth",
            AnalyticsProperty("identifier").key to "ConfirmButton",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap<String, Any?>())
        // tapEvent receives the button identity and the page it sits on, here "ConfirmButton" on
        // "RemoteAuthPrompt", along with the merged properties.
        tapEvent(AnalyticsTap("ConfirmButton"), AnalyticsPage("RemoteAuthPrompt"), props)
    }
    /**
     * Pairs with the confirm tap on the same prompt page; only the identifier differs
     * ("DenyButton").
     */
    public fun tapButtonDenyButtonRemoteAuthPromptRemoteAuth(
        properties: Map<String, Any?>? = null,
    ) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "RemoteAuthPrompt",
            AnalyticsProperty("workflow").key to "RemoteAuth",
            AnalyticsProperty("identifier").key to "DenyButton",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap<String, Any?>())
        tapEvent(AnalyticsTap("DenyButton"), AnalyticsPage("RemoteAuthPrompt"), props)
    }
    /**
     * "NavCloseButton" is also used on the denied page, so the page argument is what tells these
     * two taps apart.
     */
    public fun tapButtonNavCloseButtonRemoteAuthPromptRemoteAuth(
        properties: Map<String, Any?>? = null,
    ) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "RemoteAuthPrompt",
            AnalyticsProperty("workflow").key to "RemoteAuth",
            AnalyticsProperty("identifier").key to "NavCloseButton",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap<String, Any?>())
        tapEvent(AnalyticsTap("NavCloseButton"), AnalyticsPage("RemoteAuthPrompt"), props)
    }
    /**
     * Records the lock-account choice on the denied page; the lock-alert confirm and cancel taps
     * further down are separate events on the same page.
     */
    public fun tapButtonLockAccountButtonRemoteAuthDeniedRemoteAuth(
        properties: Map<String, Any?>? = null,
    ) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "RemoteAuthDenied",
            AnalyticsProperty("workflow").key to "RemoteAuth",
            AnalyticsProperty("identifier").key to "LockAccountButton",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap<String, Any?>())
        tapEvent(AnalyticsTap("LockAccountButton"), AnalyticsPage("RemoteAuthDenied"), props)
    }
    /**
     * Records the opposite choice on the denied page, identifier "DontLockButton".
     */
    public fun tapButtonDontLockButtonRemoteAuthDeniedRemoteAuth(
        properties: Map<String, Any?>? = null,
    ) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "RemoteAuthDenied",
            AnalyticsProperty("workflow").key to "RemoteAuth",
            AnalyticsProperty("identifier").key to "DontLockButton",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap<String, Any?>())
        tapEvent(AnalyticsTap("DontLockButton"), AnalyticsPage("RemoteAuthDenied"), props)
    }
    /**
     * Same identifier as the prompt-page nav close, but with location "RemoteAuthDenied".
     */
    public fun tapButtonNavCloseButtonRemoteAuthDeniedRemoteAuth(
        properties: Map<String, Any?>? = null,
    ) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "RemoteAuthDenied",
            AnalyticsProperty("workflow").key to "RemoteAuth",
            AnalyticsProperty("identifier").key to "NavCloseButton",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap<String, Any?>())
        tapEvent(AnalyticsTap("NavCloseButton"), AnalyticsPage("RemoteAuthDenied"), props)
    }
    /**
     * "CloseButton" identifiers repeat across the success, deny-no-lock, timed-out and
     * race-condition pages, so reports must group them by location to stay distinct.
     */
    public fun tapButtonCloseButtonRemoteAuthSuccessRemoteAuth(
        properties: Map<String, Any?>? = null,
    ) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "RemoteAuthSuccess",
            AnalyticsProperty("workflow").key to "RemoteAuth",
            AnalyticsProperty("identifier").key to "CloseButton",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap<String, Any?>())
        tapEvent(AnalyticsTap("CloseButton"), AnalyticsPage("RemoteAuthSuccess"), props)
    }
    /**
     * "ChangePasswordButton" appears on the deny-no-lock page here and on the race-condition page
     * below.
     */
    public fun tapButtonChangePasswordButtonRemoteAuthDenyNoLockRemoteAuth(
        properties: Map<String, Any?>? = null,
    ) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "RemoteAuthDenyNoLock",
            AnalyticsProperty("workflow").key to "RemoteAuth",
            AnalyticsProperty("identifier").key to "ChangePasswordButton",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap<String, Any?>())
        tapEvent(AnalyticsTap("ChangePasswordButton"), AnalyticsPage("RemoteAuthDenyNoLock"), props)
    }
    /**
     * Close tap for the deny-no-lock page.
     */
    public fun tapButtonCloseButtonRemoteAuthDenyNoLockRemoteAuth(
        properties: Map<String, Any?>? = null,
    ) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "RemoteAuthDenyNoLock",
            AnalyticsProperty("workflow").key to "RemoteAuth",
            AnalyticsProperty("identifier").key to "CloseButton",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap<String, Any?>())
        tapEvent(AnalyticsTap("CloseButton"), AnalyticsPage("RemoteAuthDenyNoLock"), props)
    }
    /**
     * Close tap for the timed-out page, the only tap method tied to that page.
     */
    public fun tapButtonCloseButtonRemoteAuthTimedOutRemoteAuth(
        properties: Map<String, Any?>? = null,
    ) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "RemoteAuthTimedOut",
            AnalyticsProperty("workflow").key to "RemoteAuth",
            AnalyticsProperty("identifier").key to "CloseButton",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap<String, Any?>())
        tapEvent(AnalyticsTap("CloseButton"), AnalyticsPage("RemoteAuthTimedOut"), props)
    }
    /**
     * Change-password tap for the race-condition page. It takes no race_condition_kind, so a
     * caller who wants that value on the tap must pass it in properties.
     */
    public fun tapButtonChangePasswordButtonRemoteAuthRaceConditionRemoteAuth(
        properties: Map<String, Any?>? = null,
    ) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "RemoteAuthRaceCondition",
            AnalyticsProperty("workflow").key to "RemoteAuth",
            AnalyticsProperty("identifier").key to "ChangePasswordButton",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap<String, Any?>())
        tapEvent(AnalyticsTap("ChangePasswordButton"), AnalyticsPage("RemoteAuthRaceCondition"), props)
    }
    /**
     * Close tap for the race-condition page.
     */
    public fun tapButtonCloseButtonRemoteAuthRaceConditionRemoteAuth(
        properties: Map<String, Any?>? = null,
    ) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "RemoteAuthRaceCondition",
            AnalyticsProperty("workflow").key to "RemoteAuth",
            AnalyticsProperty("identifier").key to "CloseButton",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap<String, Any?>())
        tapEvent(AnalyticsTap("CloseButton"), AnalyticsPage("RemoteAuthRaceCondition"), props)
    }
    /**
     * The confirm and cancel lock-alert taps both report against "RemoteAuthDenied" rather than a
     * page of their own.
     */
    public fun tapButtonLockAlertConfirmButtonRemoteAuthDeniedRemoteAuth(
        properties: Map<String, Any?>? = null,
    ) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "RemoteAuthDenied",
            AnalyticsProperty("workflow").key to "RemoteAuth",
            AnalyticsProperty("identifier").key to "LockAlertConfirmButton",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap<String, Any?>())
        tapEvent(AnalyticsTap("LockAlertConfirmButton"), AnalyticsPage("RemoteAuthDenied"), props)
    }
    /**
     * Cancel counterpart of the lock-alert confirm tap, identifier "LockAlertCancelButton".
     */
    public fun tapButtonLockAlertCancelButtonRemoteAuthDeniedRemoteAuth(
        properties: Map<String, Any?>? = null,
    ) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "RemoteAuthDenied",
            AnalyticsProperty("workflow").key to "RemoteAuth",
            AnalyticsProperty("identifier").key to "LockAlertCancelButton",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap<String, Any?>())
        tapEvent(AnalyticsTap("LockAlertCancelButton"), AnalyticsPage("RemoteAuthDenied"), props)
    }
    /**
     * The custom-event methods set category "Mobile" and action "CustomEvent", with location and
     * workflow both "RemoteAuth". The required result string becomes the "result" property.
     */
    public fun customEventFlowResultRemoteAuthRemoteAuth(
        result: String,
        properties: Map<String, Any?>? = null,
    ) {
        // The explicit Map<String, Any?> type keeps the String result and the caller's nullable
        // values in one map type for the merge.
        val props: Map<String, Any?> = mapOf(
            AnalyticsProperty("result").key to result,
            AnalyticsProperty("category").key to "Mobile",
            AnalyticsProperty("action").key to "CustomEvent",
            AnalyticsProperty("location").key to "RemoteAuth",
            AnalyticsProperty("workflow").key to "RemoteAuth",
            AnalyticsProperty("identifier").key to "FlowResult",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap<String, Any?>())
        // mobileCustomEvent receives the category, action and location as separate strings that
        // repeat the values already in props, so changing one means changing both.
        mobileCustomEvent("Mobile", "CustomEvent", "RemoteAuth", props)
    }
    /**
     * Reports an error with two required strings, stored under "error_type" and
     * "error_description"; identifier "Error" separates it from the flow-result event.
     */
    public fun customEventErrorRemoteAuthRemoteAuth(
        error_type: String,
        error_description: String,
        properties: Map<String, Any?>? = null,
    ) {
        // As with every method here, caller properties are merged last, so a caller key such as
        // "error_type" would replace the required argument's value.
        val props: Map<String, Any?> = mapOf(
            AnalyticsProperty("error_type").key to error_type,
            AnalyticsProperty("error_description").key to error_description,
            AnalyticsProperty("category").key to "Mobile",
            AnalyticsProperty("action").key to "CustomEvent",
            AnalyticsProperty("location").key to "RemoteAuth",
            AnalyticsProperty("workflow").key to "RemoteAuth",
            AnalyticsProperty("identifier").key to "Error",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap<String, Any?>())
        // Uses the same three leading arguments as the flow-result event; only the identifier and
        // the error fields in props tell the two events apart.
        mobileCustomEvent("Mobile", "CustomEvent", "RemoteAuth", props)
    }
}
