/*
 * Records one Security event, a tap on the delete account entry of profile settings, through one
 * shared instance obtained from require. The tap method merges caller properties over seven preset
 * ones and passes them to the inherited tapEvent with the "Settings" page and a tap named by the
 * identifier.
 */
package com.telmedor.money.service.analytics.generatedEvents

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

/**
 * Security events
 */
class SecurityCatalog private constructor(
    analytics: IGustoAnalytics
) : AnalyticsTracker(analytics) {
    companion object {
        var instance: SecurityCatalog? = null
            private set

        /**
         * Follows the same pattern as AddConnectedAccountsCatalog: the first call creates the
         * instance from its analytics argument, and later calls return that instance and leave
         * their argument unused.
         */
        fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): SecurityCatalog {
            synchronized(this) {
                var current = instance
                if (current == null) {
                    current = SecurityCatalog(analytics)
                    instance = current
                }
                return current
            }
        }
    }

    /**
     * With properties null, only the presets are sent; a caller entry whose key matches a preset
     * key replaces that preset's value. The identifier string is reused as the tap name.
     */
    fun tapButtonProfileSettingsSecurityDeleteAccountSettingsProfile(
        properties: Map<String, Any>? = null
    ) {
        val eventProperties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Settings",
            AnalyticsProperty("workflow").key to "Profile",
            AnalyticsProperty("identifier").key to "Profile::Settings::Security:DeleteAccount",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        tapEvent(
            tap = AnalyticsTap("Profile::Settings::Security:DeleteAccount"),
            page = AnalyticsPage("Settings"),
            properties = eventProperties
        )
    }

}
