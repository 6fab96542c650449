/*
 * Sends Life After Gusto analytics events, each through one of three inherited tracker calls:
 * mobileCustomEvent, tapEvent or pageViewEvent. Every method builds a fixed property map of
 * workflow, identifier, version, product, category, action and location, plus surface and
 * accountType where the method takes them, then appends the caller's optional properties. Kotlin's
 * map plus lets the right-hand map win on equal keys, so caller properties can override any fixed
 * value. A single shared instance is created through the companion's require and read through
 * instance, which stays null until require has run.
 */
package com.telmedor.money.banking.lifeaftergusto.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap
import com.telmedor.foundation.util.annotations.CodeCoverageTreatClassAsGenerated

/**
 * Typed analytics helpers for Life After Gusto:
 * banner impression/tap, to-do tap, direct-deposit sheet view,
 * splash lifecycle, and direct-deposit copy actions.
 */
@CodeCoverageTreatClassAsGenerated
class LifeAfterGustoCatalog private constructor(
    analytics: IGustoAnalytics
) : AnalyticsTracker(analytics) {

    /**
     * Impression is the only event sent as a custom event rather than a tap or page view; it has
     * eight fixed pairs, and a null properties argument adds nothing because it falls back to an
     * empty map.
     */
    fun lifeAfterGustoBannerImpression(
        surface: String,
        properties: Map<String, Any?>? = null
    ) {
        // The three positional arguments repeat the category, action and location values in the
        // map below, so changing one without the other makes the event's arguments and its
        // properties disagree.
        mobileCustomEvent(
            "Mobile",
            "CustomEvent",
            "Banner",
            mapOf(
                AnalyticsProperty("surface").key to surface,
                AnalyticsProperty("category").key to "Mobile",
                AnalyticsProperty("action").key to "CustomEvent",
                AnalyticsProperty("location").key to "Banner",
                AnalyticsProperty("workflow").key to "LifeAfterGusto",
                AnalyticsProperty("identifier").key to "LifeAfterGusto::Banner::Impression",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * The string in AnalyticsTap is repeated as the identifier property, so both must change
     * together to keep the tap name and the reported identifier matching.
     */
    fun lifeAfterGustoBannerTapped(
        surface: String,
        properties: Map<String, Any?>? = null
    ) {
        // If the caller passes a key equal to AnalyticsProperty("version").key, the trailing plus
        // replaces the fixed "1" with the caller's value; this holds for every fixed key in every
        // method here.
        tapEvent(
            AnalyticsTap("LifeAfterGusto::Banner::Tapped"),
            AnalyticsPage("Banner"),
            mapOf(
                AnalyticsProperty("surface").key to surface,
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "Banner",
                AnalyticsProperty("workflow").key to "LifeAfterGusto",
                AnalyticsProperty("identifier").key to "LifeAfterGusto::Banner::Tapped",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Adds accountType to the banner-tap shape, giving nine fixed pairs before caller properties
     * are appended.
     */
    fun lifeAfterGustoTodoTapped(
        surface: String,
        accountType: String,
        properties: Map<String, Any?>? = null
    ) {
        tapEvent(
            AnalyticsTap("LifeAfterGusto::Todo::Tapped"),
            AnalyticsPage("Todo"),
            mapOf(
                AnalyticsProperty("surface").key to surface,
                AnalyticsProperty("accountType").key to accountType,
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "Todo",
                AnalyticsProperty("workflow").key to "LifeAfterGusto",
                AnalyticsProperty("identifier").key to "LifeAfterGusto::Todo::Tapped",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Sent as a page view, so there is no AnalyticsTap; the identifier
     * "LifeAfterGusto::DirectDepositSheet" is the only value marking which page was viewed apart
     * from the location.
     */
    fun lifeAfterGustoDDSheetViewed(
        surface: String,
        properties: Map<String, Any?>? = null
    ) {
        // Category "Page" and action "View" set this apart from the Button/Tap events elsewhere in
        // the class.
        pageViewEvent(
            AnalyticsPage("DirectDepositSheet"),
            mapOf(
                AnalyticsProperty("surface").key to surface,
                AnalyticsProperty("category").key to "Page",
                AnalyticsProperty("action").key to "View",
                AnalyticsProperty("location").key to "DirectDepositSheet",
                AnalyticsProperty("workflow").key to "LifeAfterGusto",
                AnalyticsProperty("identifier").key to "LifeAfterGusto::DirectDepositSheet",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * The splash events take no surface, so their maps hold seven fixed pairs; a caller that needs
     * surface must put it in properties.
     */
    fun lifeAfterGustoSplashViewed(properties: Map<String, Any?>? = null) {
        pageViewEvent(
            AnalyticsPage("Splash"),
            mapOf(
                AnalyticsProperty("category").key to "Page",
                AnalyticsProperty("action").key to "View",
                AnalyticsProperty("location").key to "Splash",
                AnalyticsProperty("workflow").key to "LifeAfterGusto",
                AnalyticsProperty("identifier").key to "LifeAfterGusto::Splash::Viewed",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Primary tap and dismissal share category, action, location and page, so the identifier and
     * tap name are the only fields that tell them apart.
     */
    fun lifeAfterGustoSplashPrimaryTapped(properties: Map<String, Any?>? = null) {
        tapEvent(
            AnalyticsTap("LifeAfterGusto::Splash::PrimaryTapped"),
            AnalyticsPage("Splash"),
            mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "Splash",
                AnalyticsProperty("workflow").key to "LifeAfterGusto",
                AnalyticsProperty("identifier").key to "LifeAfterGusto::Splash::PrimaryTapped",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Dismissal is sent as a Button/Tap event like the primary action, not as a separate page
     * event.
     */
    fun lifeAfterGustoSplashDismissed(properties: Map<String, Any?>? = null) {
        tapEvent(
            AnalyticsTap("LifeAfterGusto::Splash::Dismissed"),
            AnalyticsPage("Splash"),
            mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "Splash",
                AnalyticsProperty("workflow").key to "LifeAfterGusto",
                AnalyticsProperty("identifier").key to "LifeAfterGusto::Splash::Dismissed",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * The four copy events below share surface, accountType, page and category, and differ only in
     * the final segment of their tap name and identifier, for example "RoutingNumberCopied".
     */
    fun lifeAfterGustoRoutingNumberCopied(
        surface: String,
        accountType: String,
        properties: Map<String, Any?>? = null
    ) {
        // The page is "DirectDepositModal", a different location value from the
        // "DirectDepositSheet" page view above.
        tapEvent(
            AnalyticsTap("LifeAfterGusto::DirectDepositModal::RoutingNumberCopied"),
            AnalyticsPage("DirectDepositModal"),
            mapOf(
                AnalyticsProperty("surface").key to surface,
                AnalyticsProperty("accountType").key to accountType,
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "DirectDepositModal",
                AnalyticsProperty("workflow").key to "LifeAfterGusto",
                AnalyticsProperty("identifier").key to "LifeAfterGusto::DirectDepositModal::RoutingNumberCopied",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Same shape as the routing-number copy; only the "AccountNumberCopied" suffix changes.
     */
    fun lifeAfterGustoAccountNumberCopied(
        surface: String,
        accountType: String,
        properties: Map<String, Any?>? = null
    ) {
        tapEvent(
            AnalyticsTap("LifeAfterGusto::DirectDepositModal::AccountNumberCopied"),
            AnalyticsPage("DirectDepositModal"),
            mapOf(
                AnalyticsProperty("surface").key to surface,
                AnalyticsProperty("accountType").key to accountType,
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "DirectDepositModal",
                AnalyticsProperty("workflow").key to "LifeAfterGusto",
                AnalyticsProperty("identifier").key to "LifeAfterGusto::DirectDepositModal::AccountNumberCopied",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Same shape as the other copy events; only the "BankNameCopied" suffix changes.
     */
    fun lifeAfterGustoBankNameCopied(
        surface: String,
        accountType: String,
        properties: Map<String, Any?>? = null
    ) {
        tapEvent(
            AnalyticsTap("LifeAfterGusto::DirectDepositModal::BankNameCopied"),
            AnalyticsPage("DirectDepositModal"),
            mapOf(
                AnalyticsProperty("surface").key to surface,
                AnalyticsProperty("accountType").key to accountType,
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "DirectDepositModal",
                AnalyticsProperty("workflow").key to "LifeAfterGusto",
                AnalyticsProperty("identifier").key to "LifeAfterGusto::DirectDepositModal::BankNameCopied",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Same shape as the other copy events; only the "BankAddressCopied" suffix changes.
     */
    fun lifeAfterGustoBankAddressCopied(
        surface: String,
        accountType: String,
        properties: Map<String, Any?>? = null
    ) {
        tapEvent(
            AnalyticsTap("LifeAfterGusto::DirectDepositModal::BankAddressCopied"),
            AnalyticsPage("DirectDepositModal"),
            mapOf(
                AnalyticsProperty("surface").key to surface,
                AnalyticsProperty("accountType").key to accountType,
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "DirectDepositModal",
                AnalyticsProperty("workflow").key to "LifeAfterGusto",
                AnalyticsProperty("identifier").key to "LifeAfterGusto::DirectDepositModal::BankAddressCopied",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }


    /**
     * The constructor is private, so require here is the only way to create the catalog.
     */
    companion object {
        /**
         * Written only inside the synchronized block in require; it stays null until the first
         * require call.
         */
        private var _instance: LifeAfterGustoCatalog? = null
        /**
         * Read without locking; callers that run before require get null and must handle that
         * case.
         */
        val instance: LifeAfterGustoCatalog? get() = _instance

        /**
         * The default argument is evaluated at each call, so GustoAnalytics.require() runs even
         * when an instance already exists.
         */
        fun require(
            analytics: IGustoAnalytics = GustoAnalytics.require()
        ): LifeAfterGustoCatalog {
            // Locks on the companion so two threads calling require together cannot both see null
            // and each build their own catalog.
            return synchronized(this) {
                // Once an instance exists it is returned as is and the analytics argument is
                // ignored, so a later call with a different IGustoAnalytics still gets the catalog
                // built with the first one.
                instance ?: LifeAfterGustoCatalog(analytics).also { _instance = it }
            }
        }
    }
}
