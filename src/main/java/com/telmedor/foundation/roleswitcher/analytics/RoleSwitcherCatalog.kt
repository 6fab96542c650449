/*
 * Builds and sends analytics events for the role switcher screen: one page view and three button
 * taps (selected, cancelled, confirmed). Each method assembles a fixed property map (category,
 * action, location, workflow, identifier, version, product), appends any caller properties, and
 * passes it to the inherited pageViewEvent or tapEvent. One shared instance is created lazily
 * through the companion's require.
 */
package com.telmedor.foundation.roleswitcher.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

/**
 * The private constructor means instances come only from require, which keeps one catalog per
 * process.
 */
class RoleSwitcherCatalog private constructor(
  analytics: IGustoAnalytics
) : AnalyticsTracker(analytics) {

  fun viewPageAuthorizationSwitchScreenRoleSwitcherScreenRoleSwitcher(
    entry_point: String,
    properties: Map<String, Any>? = null
  ) {
    // Map.plus lets caller properties replace the fixed values on a duplicate key, so passing
    // "version" to "2" would send "2".
    val map = mapOf(
      AnalyticsProperty("entry_point").key to entry_point,
      AnalyticsProperty("category").key to "Page",
      AnalyticsProperty("action").key to "View",
      AnalyticsProperty("location").key to "RoleSwitcherScreen",
      AnalyticsProperty("workflow").key to "RoleSwitcher",
      AnalyticsProperty("identifier").key to "AuthorizationSwitchScreen",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet"
    ) + (properties ?: emptyMap())
    pageViewEvent(AnalyticsPage("RoleSwitcherScreen"), map)
  }

  /**
   * The chosen role is sent as the "role" property next to the fixed fields.
   */
  fun tapButtonSelectedRoleSwitcherScreenRoleSwitcher(
    role: String,
    properties: Map<String, Any>? = null
  ) {
    val map = mapOf(
      AnalyticsProperty("role").key to role,
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "RoleSwitcherScreen",
      AnalyticsProperty("workflow").key to "RoleSwitcher",
      AnalyticsProperty("identifier").key to "Selected",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet"
    ) + (properties ?: emptyMap())
    tapEvent(AnalyticsTap("Selected"), AnalyticsPage("RoleSwitcherScreen"), map)
  }

  /**
   * Cancelled and Confirmed differ only in the identifier and the tap name.
   */
  fun tapButtonCancelledRoleSwitcherScreenRoleSwitcher(
    properties: Map<String, Any>? = null
  ) {
    val map = mapOf(
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "RoleSwitcherScreen",
      AnalyticsProperty("workflow").key to "RoleSwitcher",
      AnalyticsProperty("identifier").key to "Cancelled",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet"
    ) + (properties ?: emptyMap())
    tapEvent(AnalyticsTap("Cancelled"), AnalyticsPage("RoleSwitcherScreen"), map)
  }

  fun tapButtonConfirmedRoleSwitcherScreenRoleSwitcher(
    properties: Map<String, Any>? = null
  ) {
    val map = mapOf(
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "RoleSwitcherScreen",
      AnalyticsProperty("workflow").key to "RoleSwitcher",
      AnalyticsProperty("identifier").key to "Confirmed",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet"
    ) + (properties ?: emptyMap())
    tapEvent(AnalyticsTap("Confirmed"), AnalyticsPage("RoleSwitcherScreen"), map)
  }

  companion object {

    /**
     * Null until require first runs; readable anywhere but set only inside the class.
     */
    var instance: RoleSwitcherCatalog? = null
      private set

    /**
     * Locking on the companion lets only the first call build the instance; later calls return it
     * and ignore the analytics argument.
     */
    fun require(
      analytics: IGustoAnalytics = GustoAnalytics.require(),
    ): RoleSwitcherCatalog = synchronized(this) {
      instance ?: RoleSwitcherCatalog(analytics).also { instance = it }
    }
  }
}
