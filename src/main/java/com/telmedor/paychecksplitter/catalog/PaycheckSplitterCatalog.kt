/*
 * Emits PaycheckSplitter analytics events through one shared tracker. Each public method starts
 * from a map of constant descriptors, adds whatever extra properties the caller passes, and calls
 * the inherited tapEvent, for button taps, or pageViewEvent, for the manual account entry screen.
 * The private constructor leaves the companion's synchronized require as the only way to create
 * the object. The first call fixes which analytics client every later event goes through. The
 * methods share no mutable state, so call order between them does not matter.
 */
package com.telmedor.paychecksplitter.catalog

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap
import com.telmedor.foundation.util.annotations.CodeCoverageTreatClassAsGenerated

/**
 * The constructor argument is forwarded to AnalyticsTracker and is not kept in a field here; every
 * event below reaches it only through the inherited tapEvent and pageViewEvent.
 */
@CodeCoverageTreatClassAsGenerated
class PaycheckSplitterCatalog private constructor(
    analytics: IGustoAnalytics
) : AnalyticsTracker(analytics) {
  /**
   * Emits an analytics event for Button tap for AddAccount in PaycheckSplitter.
   *
   * Part of workflow PaycheckSplitter.
   */
  fun addAccountButtonTapped(properties: Map<String, Any>? = null) {
    // Caller properties are added after the fixed entries, and with Map.plus the later value wins
    // on equal keys. Passing version mapped to 2 therefore sends 2 instead of 1. When properties
    // is null, the map holds only the seven constants.
    val props = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to "PaycheckSplitter",
        AnalyticsProperty("workflow").key to "PaycheckSplitter",
        AnalyticsProperty("identifier").key to "PaycheckSplitter::AddAccount",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    ) + (properties ?: emptyMap())
    // The AnalyticsTap name duplicates the identifier entry and AnalyticsPage duplicates the
    // location entry; renaming one without the other makes them disagree.
    tapEvent(
        AnalyticsTap(
            "PaycheckSplitter::AddAccount"
        ),
        AnalyticsPage("PaycheckSplitter"),
        props
    )
  }

  /**
   * Emits an analytics event for Button tap for Edit in PaycheckSplitter.
   *
   * Part of workflow PaycheckSplitter.
   */
  fun editButtonTapped(properties: Map<String, Any>? = null) {
    val props = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to "PaycheckSplitter",
        AnalyticsProperty("workflow").key to "PaycheckSplitter",
        AnalyticsProperty("identifier").key to "PaycheckSplitter::Edit",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    ) + (properties ?: emptyMap())
    tapEvent(
        AnalyticsTap(
            "PaycheckSplitter::Edit"
        ),
        AnalyticsPage("PaycheckSplitter"),
        props
    )
  }

  /**
   * Emits an analytics event for Button tap for Save in PaycheckSplitter.
   *
   * Part of workflow PaycheckSplitter.
   */
  fun saveButtonTapped(properties: Map<String, Any>? = null) {
    val props = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to "PaycheckSplitter",
        AnalyticsProperty("workflow").key to "PaycheckSplitter",
        AnalyticsProperty("identifier").key to "PaycheckSplitter::Save",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    ) + (properties ?: emptyMap())
    tapEvent(
        AnalyticsTap(
            "PaycheckSplitter::Save"
        ),
        AnalyticsPage("PaycheckSplitter"),
        props
    )
  }

  /**
   * Emits an analytics page view event for ManualAccountEntry Page.
   *
   * Part of workflow PaycheckSplitter.
   */
  fun viewManualAccountEntryScreen(properties: Map<String, Any>? = null) {
    // For this page view the identifier is the plain string Page, not a PaycheckSplitter:: name,
    // and there is no tap to attach.
    val props = mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to "ManualAccountEntry",
        AnalyticsProperty("workflow").key to "PaycheckSplitter",
        AnalyticsProperty("identifier").key to "Page",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    ) + (properties ?: emptyMap())
    pageViewEvent(
        AnalyticsPage("ManualAccountEntry"),
        props
    )
  }

  /**
   * Emits an analytics event for Button tap for AddAccount in ManualAccountEntry.
   *
   * Part of workflow PaycheckSplitter.
   */
  fun tapAccountEntryAddAccount(properties: Map<String, Any>? = null) {
    // AddAccount here has no PaycheckSplitter:: prefix, so it can be told apart from the
    // PaycheckSplitter AddAccount tap only by its ManualAccountEntry location and page.
    val props = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to "ManualAccountEntry",
        AnalyticsProperty("workflow").key to "PaycheckSplitter",
        AnalyticsProperty("identifier").key to "AddAccount",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    ) + (properties ?: emptyMap())
    tapEvent(
        AnalyticsTap(
            "AddAccount"
        ),
        AnalyticsPage("ManualAccountEntry"),
        props
    )
  }

  /**
   * Emits an analytics event for Button tap for ReconnectAccount in
   * PaycheckSplitter.
   *
   * Part of workflow PaycheckSplitter.
   */
  fun tapButtonPaycheckSplitterReconnectAccountPaycheckSplitterPaycheckSplitter(plaid_connection_status:
      String, properties: Map<String, Any>? = null) {
    // Along with the fixed entries, the required connection status is sent unchanged. Because the
    // caller's properties are merged last, a properties entry with the same key replaces this
    // value.
    val props = mapOf(
        AnalyticsProperty("plaid_connection_status").key to plaid_connection_status,
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to "PaycheckSplitter",
        AnalyticsProperty("workflow").key to "PaycheckSplitter",
        AnalyticsProperty("identifier").key to "PaycheckSplitter::ReconnectAccount",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    ) + (properties ?: emptyMap())
    tapEvent(
        AnalyticsTap(
            "PaycheckSplitter::ReconnectAccount"
        ),
        AnalyticsPage("PaycheckSplitter"),
        props
    )
  }

  /**
   * Emits an analytics event for Button tap for ResolveBankIssue in
   * PaycheckSplitter.
   *
   * Part of workflow PaycheckSplitter.
   */
  fun tapButtonPaycheckSplitterResolveBankIssuePaycheckSplitterPaycheckSplitter(properties: Map<String, Any>? = null) {
    // The entries match the other PaycheckSplitter taps except for the ResolveBankIssue
    // identifier, which is reused as the tap name below.
    val props = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to "PaycheckSplitter",
        AnalyticsProperty("workflow").key to "PaycheckSplitter",
        AnalyticsProperty("identifier").key to "PaycheckSplitter::ResolveBankIssue",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    ) + (properties ?: emptyMap())
    tapEvent(
        AnalyticsTap(
            "PaycheckSplitter::ResolveBankIssue"
        ),
        AnalyticsPage("PaycheckSplitter"),
        props
    )
  }

  companion object {
    /**
     * This is public to read but set only by require, and it stays null until require has run
     * once.
     */
    var instance: PaycheckSplitterCatalog? = null
      private set

    /**
     * Returns the shared catalog, creating it with [analytics] on first use.
     */
    fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): PaycheckSplitterCatalog =
        synchronized(this) {
      // Holding the companion's lock, the first call constructs the catalog with its analytics
      // argument and stores it. Every later call returns that stored object and drops its
      // argument. The default GustoAnalytics.require() still runs each time the caller leaves the
      // argument out.
      instance ?: PaycheckSplitterCatalog(analytics).also { instance = it }
    }
  }
}
