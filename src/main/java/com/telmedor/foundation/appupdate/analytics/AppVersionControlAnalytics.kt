/*
 * Records analytics for the app-version-control workflow: page views of the blocked dialog and the
 * Login Home banners, taps on their buttons, and version-check custom events. Each is handed to
 * the inherited pageViewEvent, tapEvent or mobileCustomEvent. One shared tracker lives in the
 * companion object. require builds it once, under a lock, from an IGustoAnalytics, and getInstance
 * only reads it back, returning null until require has run. Each event method builds a map of
 * fixed workflow properties and adds the caller's values. It then appends any optional custom
 * properties and passes the whole map to the base class.
 */
package com.telmedor.foundation.appupdate.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap
import com.telmedor.foundation.util.annotations.CodeCoverageTreatClassAsGenerated

/**
 * The constructor is private, so require is the only way to get a tracker. The twelve event
 * methods come in three shapes. Page views pass an AnalyticsPage plus a surface value. Taps pass
 * an AnalyticsTap, its AnalyticsPage and a cta value. Custom events pass the category, action and
 * page strings. Each map repeats category, action, location, workflow "AppVersionControl",
 * identifier, version "1" and product "Wallet". Caller properties are joined with +, so the
 * right-hand map wins on a clashing key: passing mapOf("version" to "2") sends "2" instead of "1".
 * A null map adds nothing.
 */
@CodeCoverageTreatClassAsGenerated
class AppVersionControlAnalytics private constructor(analytics: IGustoAnalytics) : AnalyticsTracker(analytics) {

    /**
     * Holds the one shared tracker and also serves as the lock object for require, since
     * synchronized(this) inside the companion locks on the companion itself. The timeout event has
     * no outcome parameter, and it is the only event method without one.
     */
    companion object {
        /**
         * Stays null until the first require call that completes. It is private, and within this
         * class only require assigns it, and only while it is still null, so once set it keeps the
         * first tracker built.
         */
        private var instance: AppVersionControlAnalytics? = null

        /**
         * Reads the stored tracker without taking the lock and never creates one. Before any
         * require call it returns null, so callers using it must handle that case, for example
         * with a safe call such as
         * getInstance()?.customEventTimeoutVersionCheckAppVersionControl(...).
         */
        fun getInstance(): AppVersionControlAnalytics? {
            return instance
        }

        /**
         * The default argument expression runs on every call that omits analytics, even when a
         * tracker already exists, so GustoAnalytics.require() is called each time. The argument
         * only has an effect on the first call that builds the tracker. A later call with a
         * different IGustoAnalytics gets back the existing tracker, still bound to the first one,
         * and the new argument is dropped.
         */
        fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): AppVersionControlAnalytics {
            // Locking on the companion means two threads calling require at the same moment cannot
            // both see null and build two trackers. The value of the synchronized block, either
            // the existing or the new tracker, is what require returns.
            return synchronized(this) {
                // If a tracker is already stored, the elvis operator returns it as it is.
                // Otherwise a new one is built from the given analytics. If that construction
                // throws, the also block never runs, instance stays null, and the next require
                // call tries again.
                getInstance() ?: AppVersionControlAnalytics(analytics).also {
                    // The new tracker is stored inside the lock, before require returns, so the
                    // null check and the store act as one step. The caller receives the same
                    // object that getInstance will return afterwards.
                    instance = it
                }
            }
        }
    }

    /**
     * Page = Blocked Dialog view
     * @param properties  - (Optional) Add a Custom Property to the Event
     */
    fun viewPageBlockedDialogBlockedDialogAppVersionControl(
        outcome: String,
        surface: String,
        app_version: String,
        os_version: String,
        properties: Map<String, Any>? = null
    ) = pageViewEvent(
        page = AnalyticsPage("BlockedDialog"),
        properties = mapOf(
            AnalyticsProperty("outcome").key to outcome,
            AnalyticsProperty("surface").key to surface,
            AnalyticsProperty("app_version").key to app_version,
            AnalyticsProperty("os_version").key to os_version,
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "BlockedDialog",
            AnalyticsProperty("workflow").key to "AppVersionControl",
            AnalyticsProperty("identifier").key to "BlockedDialog",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: mapOf())
    )

    /**
     * Button = Update Now CTA on Blocked Dialog (on the BlockedDialog page)
     * @param properties  - (Optional) Add a Custom Property to the Event
     */
    fun tapButtonUpdateNowBlockedDialogAppVersionControl(
        outcome: String,
        cta: String,
        app_version: String,
        os_version: String,
        properties: Map<String, Any>? = null
    ) = tapEvent(
        tap = AnalyticsTap("UpdateNow"),
        page = AnalyticsPage("BlockedDialog"),
        properties = mapOf(
            AnalyticsProperty("outcome").key to outcome,
            AnalyticsProperty("cta").key to cta,
            AnalyticsProperty("app_version").key to app_version,
            AnalyticsProperty("os_version").key to os_version,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "BlockedDialog",
            AnalyticsProperty("workflow").key to "AppVersionControl",
            AnalyticsProperty("identifier").key to "UpdateNow",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: mapOf())
    )

    /**
     * Page = Login Home view with OS-unsupported banner displayed
     * @param properties  - (Optional) Add a Custom Property to the Event
     */
    fun viewPageOsUnsupportedBannerLoginHomeAppVersionControl(
        outcome: String,
        surface: String,
        app_version: String,
        os_version: String,
        properties: Map<String, Any>? = null
    ) = pageViewEvent(
        page = AnalyticsPage("LoginHome"),
        properties = mapOf(
            AnalyticsProperty("outcome").key to outcome,
            AnalyticsProperty("surface").key to surface,
            AnalyticsProperty("app_version").key to app_version,
            AnalyticsProperty("os_version").key to os_version,
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "LoginHome",
            AnalyticsProperty("workflow").key to "AppVersionControl",
            AnalyticsProperty("identifier").key to "OsUnsupportedBanner",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: mapOf())
    )

    /**
     * Button = Go to Settings CTA on OS-unsupported banner (on the LoginHome page)
     * @param properties  - (Optional) Add a Custom Property to the Event
     */
    fun tapButtonOsUnsupportedBannerGoToSettingsLoginHomeAppVersionControl(
        outcome: String,
        cta: String,
        app_version: String,
        os_version: String,
        properties: Map<String, Any>? = null
    ) = tapEvent(
        tap = AnalyticsTap("OsUnsupportedBanner::GoToSettings"),
        page = AnalyticsPage("LoginHome"),
        properties = mapOf(
            AnalyticsProperty("outcome").key to outcome,
            AnalyticsProperty("cta").key to cta,
            AnalyticsProperty("app_version").key to app_version,
            AnalyticsProperty("os_version").key to os_version,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "LoginHome",
            AnalyticsProperty("workflow").key to "AppVersionControl",
            AnalyticsProperty("identifier").key to "OsUnsupportedBanner::GoToSettings",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: mapOf())
    )

    /**
     * Page = Login Home view with OS-warning banner displayed
     * @param properties  - (Optional) Add a Custom Property to the Event
     */
    fun viewPageOsWarningBannerLoginHomeAppVersionControl(
        outcome: String,
        surface: String,
        app_version: String,
        os_version: String,
        properties: Map<String, Any>? = null
    ) = pageViewEvent(
        page = AnalyticsPage("LoginHome"),
        properties = mapOf(
            AnalyticsProperty("outcome").key to outcome,
            AnalyticsProperty("surface").key to surface,
            AnalyticsProperty("app_version").key to app_version,
            AnalyticsProperty("os_version").key to os_version,
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "LoginHome",
            AnalyticsProperty("workflow").key to "AppVersionControl",
            AnalyticsProperty("identifier").key to "OsWarningBanner",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: mapOf())
    )

    /**
     * Button = Go to Settings CTA on OS-warning banner (on the LoginHome page)
     * @param properties  - (Optional) Add a Custom Property to the Event
     */
    fun tapButtonOsWarningBannerGoToSettingsLoginHomeAppVersionControl(
        outcome: String,
        cta: String,
        app_version: String,
        os_version: String,
        properties: Map<String, Any>? = null
    ) = tapEvent(
        tap = AnalyticsTap("OsWarningBanner::GoToSettings"),
        page = AnalyticsPage("LoginHome"),
        properties = mapOf(
            AnalyticsProperty("outcome").key to outcome,
            AnalyticsProperty("cta").key to cta,
            AnalyticsProperty("app_version").key to app_version,
            AnalyticsProperty("os_version").key to os_version,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "LoginHome",
            AnalyticsProperty("workflow").key to "AppVersionControl",
            AnalyticsProperty("identifier").key to "OsWarningBanner::GoToSettings",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: mapOf())
    )

    /**
     * Button = Dismiss CTA on the OS-warning banner (on the LoginHome page)
     * @param properties  - (Optional) Add a Custom Property to the Event
     */
    fun tapButtonOsWarningBannerDismissLoginHomeAppVersionControl(
        outcome: String,
        cta: String,
        app_version: String,
        os_version: String,
        properties: Map<String, Any>? = null
    ) = tapEvent(
        tap = AnalyticsTap("OsWarningBanner::Dismiss"),
        page = AnalyticsPage("LoginHome"),
        properties = mapOf(
            AnalyticsProperty("outcome").key to outcome,
            AnalyticsProperty("cta").key to cta,
            AnalyticsProperty("app_version").key to app_version,
            AnalyticsProperty("os_version").key to os_version,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "LoginHome",
            AnalyticsProperty("workflow").key to "AppVersionControl",
            AnalyticsProperty("identifier").key to "OsWarningBanner::Dismiss",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: mapOf())
    )

    /**
     * Page = User observed the suggested update banner on the Login Home screen
     * @param properties  - (Optional) Add a Custom Property to the Event
     */
    fun viewPageSuggestedBannerLoginHomeAppVersionControl(
        outcome: String,
        surface: String,
        app_version: String,
        os_version: String,
        properties: Map<String, Any>? = null
    ) = pageViewEvent(
        page = AnalyticsPage("LoginHome"),
        properties = mapOf(
            AnalyticsProperty("outcome").key to outcome,
            AnalyticsProperty("surface").key to surface,
            AnalyticsProperty("app_version").key to app_version,
            AnalyticsProperty("os_version").key to os_version,
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "LoginHome",
            AnalyticsProperty("workflow").key to "AppVersionControl",
            AnalyticsProperty("identifier").key to "SuggestedBanner",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: mapOf())
    )

    /**
     * Button = User tapped the "Update" call to action in the suggested update banner
     * @param properties  - (Optional) Add a Custom Property to the Event
     */
    fun tapButtonSuggestedBannerUpdateLoginHomeAppVersionControl(
        outcome: String,
        cta: String,
        app_version: String,
        os_version: String,
        properties: Map<String, Any>? = null
    ) = tapEvent(
        tap = AnalyticsTap("SuggestedBanner::Update"),
        page = AnalyticsPage("LoginHome"),
        properties = mapOf(
            AnalyticsProperty("outcome").key to outcome,
            AnalyticsProperty("cta").key to cta,
            AnalyticsProperty("app_version").key to app_version,
            AnalyticsProperty("os_version").key to os_version,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "LoginHome",
            AnalyticsProperty("workflow").key to "AppVersionControl",
            AnalyticsProperty("identifier").key to "SuggestedBanner::Update",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: mapOf())
    )

    /**
     * Button = User tapped the "Dismiss" button to close the suggested update banner
     * @param properties  - (Optional) Add a Custom Property to the Event
     */
    fun tapButtonSuggestedBannerDismissLoginHomeAppVersionControl(
        outcome: String,
        cta: String,
        app_version: String,
        os_version: String,
        properties: Map<String, Any>? = null
    ) = tapEvent(
        tap = AnalyticsTap("SuggestedBanner::Dismiss"),
        page = AnalyticsPage("LoginHome"),
        properties = mapOf(
            AnalyticsProperty("outcome").key to outcome,
            AnalyticsProperty("cta").key to cta,
            AnalyticsProperty("app_version").key to app_version,
            AnalyticsProperty("os_version").key to os_version,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "LoginHome",
            AnalyticsProperty("workflow").key to "AppVersionControl",
            AnalyticsProperty("identifier").key to "SuggestedBanner::Dismiss",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: mapOf())
    )

    /**
     * Custom Event = Version-check outcome
     * @param properties  - (Optional) Add a Custom Property to the Event
     */
    fun customEventOutcomeVersionCheckAppVersionControl(
        outcome: String,
        app_version: String,
        os_version: String,
        properties: Map<String, Any>? = null
    ) = mobileCustomEvent(
        category = "Mobile",
        action = "CustomEvent",
        page = "VersionCheck",
        properties = mapOf(
            AnalyticsProperty("outcome").key to outcome,
            AnalyticsProperty("app_version").key to app_version,
            AnalyticsProperty("os_version").key to os_version,
            AnalyticsProperty("category").key to "Mobile",
            AnalyticsProperty("action").key to "CustomEvent",
            AnalyticsProperty("location").key to "VersionCheck",
            AnalyticsProperty("workflow").key to "AppVersionControl",
            AnalyticsProperty("identifier").key to "Outcome",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: mapOf())
    )

    /**
     * Custom Event = Version-check timeout
     * @param properties  - (Optional) Add a Custom Property to the Event
     */
    fun customEventTimeoutVersionCheckAppVersionControl(
        app_version: String,
        os_version: String,
        properties: Map<String, Any>? = null
    ) = mobileCustomEvent(
        category = "Mobile",
        action = "CustomEvent",
        page = "VersionCheck",
        properties = mapOf(
            AnalyticsProperty("app_version").key to app_version,
            AnalyticsProperty("os_version").key to os_version,
            AnalyticsProperty("category").key to "Mobile",
            AnalyticsProperty("action").key to "CustomEvent",
            AnalyticsProperty("location").key to "VersionCheck",
            AnalyticsProperty("workflow").key to "AppVersionControl",
            AnalyticsProperty("identifier").key to "Timeout",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: mapOf())
    )
}
