/*
 * Sends fixed-shape analytics events for the PaymentSplit screens through one shared object. Each
 * method builds seven constant entries (category, action, location, workflow, identifier, version,
 * product), merges in any caller properties, and hands the map to the inherited tapEvent or
 * pageViewEvent along with a tap name and a page. The constructor is private, so the companion's
 * require is the only way to get an instance; it builds the object once under a lock. The methods
 * keep no state of their own.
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
 * The analytics client goes straight to AnalyticsTracker, whose tapEvent and pageViewEvent the
 * methods below call; this class stores no field of its own.
 */
@CodeCoverageTreatClassAsGenerated
class MemberizedMemberPaymentSplitCatalog private constructor(
    analytics: IGustoAnalytics
) : AnalyticsTracker(analytics) {
  /**
   * Emits an analytics event for Button tap for AddAccount in PaymentSplit.
   *
   * Part of workflow PaymentSplit.
   */
  fun addAccountButtonTapped(properties: Map<String, Any>? = null) {
    // Map.plus lets the right-hand map win, so a caller entry with one of these seven keys
    // replaces the fixed value: passing category mapped to Link sends Link, not Button. A null
    // properties argument becomes an empty map, which leaves exactly the seven fixed entries.
    val props = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to "PaymentSplit",
        AnalyticsProperty("workflow").key to "PaymentSplit",
        AnalyticsProperty("identifier").key to "PaymentSplit::AddAccount",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    ) + (properties ?: emptyMap())
    // The tap name repeats the identifier value and the page repeats the location value, so these
    // literals stay in step only if they are edited together.
    tapEvent(
        AnalyticsTap(
            "PaymentSplit::AddAccount"
        ),
        AnalyticsPage("PaymentSplit"),
        props
    )
  }

  /**
   * Emits an analytics event for Button tap for Edit in PaymentSplit.
   *
   * Part of workflow PaymentSplit.
   */
  fun editButtonTapped(properties: Map<String, Any>? = null) {
    val props = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to "PaymentSplit",
        AnalyticsProperty("workflow").key to "PaymentSplit",
        AnalyticsProperty("identifier").key to "PaymentSplit::Edit",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    ) + (properties ?: emptyMap())
    tapEvent(
        AnalyticsTap(
            "PaymentSplit::Edit"
        ),
        AnalyticsPage("PaymentSplit"),
        props
    )
  }

  /**
   * Emits an analytics event for Button tap for Save in PaymentSplit.
   *
   * Part of workflow PaymentSplit.
   */
  fun saveButtonTapped(properties: Map<String, Any>? = null) {
    val props = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to "PaymentSplit",
        AnalyticsProperty("workflow").key to "PaymentSplit",
        AnalyticsProperty("identifier").key to "PaymentSplit::Save",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    ) + (properties ?: emptyMap())
    tapEvent(
        AnalyticsTap(
            "PaymentSplit::Save"
        ),
        AnalyticsPage("PaymentSplit"),
        props
    )
  }

  /**
   * Emits an analytics page view event for ManualAccountEntry Page.
   *
   * Part of workflow PaymentSplit.
   */
  fun viewManualAccountEntryScreen(properties: Map<String, Any>? = null) {
    // Here the identifier is the generic value Page rather than a screen-qualified name, and no
    // AnalyticsTap is built.
    val props = mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to "ManualAccountEntry",
        AnalyticsProperty("workflow").key to "PaymentSplit",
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
   * Part of workflow PaymentSplit.
   */
  fun tapAccountEntryAddAccount(properties: Map<String, Any>? = null) {
    // The identifier and tap name are the bare AddAccount, without the PaymentSplit:: prefix. This
    // AddAccount tap therefore differs from the PaymentSplit one only by its location and page,
    // ManualAccountEntry.
    val props = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to "ManualAccountEntry",
        AnalyticsProperty("workflow").key to "PaymentSplit",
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
   * Emits an analytics event for Button tap for ReconnectAccount in PaymentSplit.
   *
   * Part of workflow PaymentSplit.
   */
  fun tapButtonPaymentSplitReconnectAccountPaymentSplitPaymentSplit(plaid_connection_status:
      String, properties: Map<String, Any>? = null) {
    // The caller's connection status is an eighth entry, taken as is with no check. A properties
    // map that carries the same key overrides it, just as it can override the fixed values.
    val props = mapOf(
        AnalyticsProperty("plaid_connection_status").key to plaid_connection_status,
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to "PaymentSplit",
        AnalyticsProperty("workflow").key to "PaymentSplit",
        AnalyticsProperty("identifier").key to "PaymentSplit::ReconnectAccount",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    ) + (properties ?: emptyMap())
    tapEvent(
        AnalyticsTap(
            "PaymentSplit::ReconnectAccount"
        ),
        AnalyticsPage("PaymentSplit"),
        props
    )
  }

  /**
   * Emits an analytics event for Button tap for ResolveBankIssue in PaymentSplit.
   *
   * Part of workflow PaymentSplit.
   */
  fun tapButtonPaymentSplitResolveBankIssuePaymentSplitPaymentSplit(properties: Map<String, Any>?
      = null) {
    val props = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to "PaymentSplit",
        AnalyticsProperty("workflow").key to "PaymentSplit",
        AnalyticsProperty("identifier").key to "PaymentSplit::ResolveBankIssue",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    ) + (properties ?: emptyMap())
    tapEvent(
        AnalyticsTap(
            "PaymentSplit::ResolveBankIssue"
        ),
        AnalyticsPage("PaymentSplit"),
        props
    )
  }

  companion object {
    /**
     * This is null until the first require call and is publicly readable, so direct readers must
     * handle null; only require assigns it.
     */
    var instance: MemberizedMemberPaymentSplitCatalog? = null
      private set

    /**
     * Returns the shared catalog, creating it with [analytics] on first use.
     */
    fun require(analytics: IGustoAnalytics = GustoAnalytics.require()):
        MemberizedMemberPaymentSplitCatalog = synchronized(this) {
      // Under the companion's lock, the first caller creates and stores the catalog, and later
      // callers get that same object with their analytics argument ignored. The default
      // GustoAnalytics.require() is still evaluated on every call that omits the argument.
      instance ?: MemberizedMemberPaymentSplitCatalog(analytics).also { instance = it }
    }
  }
}
