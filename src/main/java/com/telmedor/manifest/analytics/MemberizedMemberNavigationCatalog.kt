package com.telmedor.manifest.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap
import com.telmedor.foundation.util.annotations.CodeCoverageTreatClassAsGenerated

/**
 * A set of methods for tracking `MemberizedMemberNavigation` analytics events.
 */
@CodeCoverageTreatClassAsGenerated
class MemberizedMemberNavigationCatalog private constructor(
    analytics: IGustoAnalytics,
) : AnalyticsTracker(analytics = analytics) {

    /**
     * Button TabBar Navigation Tap
     *
     * @param tab_name Name of the selected tab.
     * @param tab_content_key Content key of the selected tab.
     *
     * Properties: [category, action, location, workflow, identifier, version, product, tab_name, tab_content_key]
     */
    fun tapButtonTabSelectedTabBarNavigation(
        tab_name: String,
        tab_content_key: String,
        properties: Map<String, Any>? = null
    ) {
        // Caller properties are added last, and Kotlin map plus keeps the right-hand value on a
        // duplicate key, so passing "category" or "tab_name" in properties replaces the fixed or
        // argument value. A null map adds nothing.
        val eventProperties: Map<String, Any> = mapOf(
            AnalyticsProperty("tab_name").key to tab_name,
            AnalyticsProperty("tab_content_key").key to tab_content_key,

            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "TabBar",
            AnalyticsProperty("workflow").key to "Navigation",
            AnalyticsProperty("identifier").key to "TabSelected",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        // The event name and page repeat the identifier and location values set in the map above,
        // so they must be renamed together.
        tapEvent(
            tap = AnalyticsTap("TabSelected"),
            page = AnalyticsPage("TabBar"),
            properties = eventProperties,
        )
    }

    /**
     * Button MoreMenu Navigation Tap
     *
     * @param row_content_key Content key of the tapped row.
     * @param section Content key of the parent section.
     *
     * Properties: [category, action, location, workflow, identifier, version, product, row_content_key, section]
     */
    fun tapButtonRowTapMoreMenuNavigation(
        row_content_key: String,
        section: String,
        properties: Map<String, Any>? = null
    ) {
        // The same merge rule applies here: extra properties override row_content_key, section and
        // the fixed keys.
        val eventProperties: Map<String, Any> = mapOf(
            AnalyticsProperty("row_content_key").key to row_content_key,
            AnalyticsProperty("section").key to section,

            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "MoreMenu",
            AnalyticsProperty("workflow").key to "Navigation",
            AnalyticsProperty("identifier").key to "RowTap",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        // This differs from the ProfileMenu and ProfileNotifications row events only in the page,
        // which also fills location.
        tapEvent(
            tap = AnalyticsTap("RowTap"),
            page = AnalyticsPage("MoreMenu"),
            properties = eventProperties,
        )
    }

    /**
     * Button NavigationBar Navigation Tap (profile button)
     *
     * @param source_page Page the user is tapping from.
     *
     * Properties: [category, action, location, workflow, identifier, version, product, source_page]
     */
    fun tapButtonProfileButtonNavigationBarNavigation(
        source_page: String,
        properties: Map<String, Any>? = null
    ) {
        // source_page is the only caller-supplied key here, and extra properties may still
        // override it.
        val eventProperties: Map<String, Any> = mapOf(
            AnalyticsProperty("source_page").key to source_page,

            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "NavigationBar",
            AnalyticsProperty("workflow").key to "Navigation",
            AnalyticsProperty("identifier").key to "ProfileButton",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        tapEvent(
            tap = AnalyticsTap("ProfileButton"),
            page = AnalyticsPage("NavigationBar"),
            properties = eventProperties,
        )
    }

    /**
     * Button ProfileMenu Navigation Tap
     *
     * @param row_content_key Content key of the tapped row.
     * @param section Content key of the parent section.
     *
     * Properties: [category, action, location, workflow, identifier, version, product, row_content_key, section]
     */
    fun tapButtonRowTapProfileMenuNavigation(
        row_content_key: String,
        section: String,
        properties: Map<String, Any>? = null
    ) {
        // ManifestMenuAnalyticsLogger calls this for the ProfileMenu page, passing contentKey and
        // section unchanged as row_content_key and section.
        val eventProperties: Map<String, Any> = mapOf(
            AnalyticsProperty("row_content_key").key to row_content_key,
            AnalyticsProperty("section").key to section,

            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "ProfileMenu",
            AnalyticsProperty("workflow").key to "Navigation",
            AnalyticsProperty("identifier").key to "RowTap",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        tapEvent(
            tap = AnalyticsTap("RowTap"),
            page = AnalyticsPage("ProfileMenu"),
            properties = eventProperties,
        )
    }

    /**
     * Button ProfileNotifications Navigation Tap
     *
     * @param row_content_key Content key of the tapped row.
     * @param section Content key of the parent section.
     *
     * Properties: [category, action, location, workflow, identifier, version, product, row_content_key, section]
     */
    fun tapButtonRowTapProfileNotificationsNavigation(
        row_content_key: String,
        section: String,
        properties: Map<String, Any>? = null
    ) {
        // This event has the same keys as the ProfileMenu row event, so the two are told apart
        // only by location and page.
        val eventProperties: Map<String, Any> = mapOf(
            AnalyticsProperty("row_content_key").key to row_content_key,
            AnalyticsProperty("section").key to section,

            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "ProfileNotifications",
            AnalyticsProperty("workflow").key to "Navigation",
            AnalyticsProperty("identifier").key to "RowTap",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        tapEvent(
            tap = AnalyticsTap("RowTap"),
            page = AnalyticsPage("ProfileNotifications"),
            properties = eventProperties,
        )
    }

    companion object {
        /**
         * One instance is held per process and stays null until require() runs, so getInstance()
         * callers must handle null.
         */
        private var instance: MemberizedMemberNavigationCatalog? = null

        /**
         * Returns null if not initialized rather than requiring one.
         */
        fun getInstance(): MemberizedMemberNavigationCatalog? = instance

        /**
         * Constructs an instance of this catalog bound to the provided analytics object
         * OR returns the existing instance if previously constructed.
         */
        fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): MemberizedMemberNavigationCatalog =
            synchronized(this) {
                // The lock makes concurrent first calls build a single instance. Once it exists,
                // later calls ignore their analytics argument and return it, so the first caller
                // decides which tracker is used.
                getInstance() ?: MemberizedMemberNavigationCatalog(
                    analytics = analytics,
                ).also { instance = it }
            }
    }
}
