/*
 * Turns user actions on the expense screens into analytics calls: every public method builds a map
 * of fixed string properties for one event, adds the caller's extra entries, and passes the result
 * to one of three inherited methods. Those methods are tapEvent for button taps, pageViewEvent for
 * screen views and mobileCustomEvent for outcomes such as success or failure. One shared instance
 * is kept in the companion: require creates it under a lock on first use, and getInstance only
 * reads it. getInstance therefore returns null until some caller has run require.
 */
package com.telmedor.expenses.catalog

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap
import com.telmedor.foundation.util.annotations.CodeCoverageTreatClassAsGenerated

/**
 * The constructor is private, so the only way to get a catalog is the companion's require. The
 * analytics instance it is given goes to AnalyticsTracker, whose send methods every event method
 * below calls.
 */
@CodeCoverageTreatClassAsGenerated
class ExpensesCatalog private constructor(analytics: IGustoAnalytics) : AnalyticsTracker(analytics) {

  /**
   * Holds the single shared catalog, and the two ways to reach it: one creates it, one only reads
   * it.
   */
  companion object {

    @Volatile
    private var INSTANCE: ExpensesCatalog? = null

    // Lazily creates the shared catalog on first use.
    fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): ExpensesCatalog {
      // The check and the assignment run under one lock on the companion object. Without it, two
      // threads calling require at the same moment could both see null and build two catalogs with
      // different trackers. The default argument GustoAnalytics.require() is evaluated on every
      // call that omits it, even when the instance already exists, because Kotlin evaluates
      // default expressions at each call.
      synchronized(this) {
        // Only the first call builds the catalog; the analytics passed on any later call is
        // ignored. For example, require(a) followed by require(b) returns, both times, the catalog
        // built with a.
        if (INSTANCE == null) {
          INSTANCE = ExpensesCatalog(analytics)
        }
        // The field cannot be null here: it was either already set or assigned just above under
        // the same lock, and nothing shown sets it back to null.
        return INSTANCE!!
      }
    }

    /**
     * Never creates an instance: it returns null until require has run at least once, so callers
     * must handle null or call require first.
     */
    fun getInstance(): ExpensesCatalog? {
      return INSTANCE
    }

  }

  /**
   * Each tap method follows the same pattern. The AnalyticsTap name matches the "identifier"
   * value, and the AnalyticsPage name matches "location". Here, a tap on YourExpensesTab is
   * reported on page ExpensesTabs with category "Button" and action "Tap".
   */
  fun tapButtonYourExpensesTabExpensesTabsExpensesFlow(properties: Map<String, Any>? = null) {
    // The tap name and the "identifier" string below are written separately, so renaming one
    // without the other makes them disagree.
    val event = AnalyticsTap("YourExpensesTab")
    val page = AnalyticsPage("ExpensesTabs")
    // mapOf keeps its entries in insertion order. On `+`, keys only in the caller's map are
    // appended, and any key equal to a computed key replaces that entry's value. With properties =
    // null, the elvis operator substitutes an empty map, so only the seven fixed entries are sent.
    val eventProperties = mapOf(
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "ExpensesTabs",
      AnalyticsProperty("workflow").key to "ExpensesFlow",
      AnalyticsProperty("identifier").key to "YourExpensesTab",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    // Sends the tap together with its page and the merged map through the inherited
    // AnalyticsTracker method.
    tapEvent(event, page, eventProperties)
  }

  /**
   * Same shape as the YourExpensesTab method; only the tap name and "identifier" differ
   * ("TeamExpensesTab"), while the page stays ExpensesTabs.
   */
  fun tapButtonTeamExpensesTabExpensesTabsExpensesFlow(properties: Map<String, Any>? = null) {
    val event = AnalyticsTap("TeamExpensesTab")
    val page = AnalyticsPage("ExpensesTabs")
    val eventProperties = mapOf(
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "ExpensesTabs",
      AnalyticsProperty("workflow").key to "ExpensesFlow",
      AnalyticsProperty("identifier").key to "TeamExpensesTab",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    tapEvent(event, page, eventProperties)
  }

  /**
   * Page views take no AnalyticsTap. The page name goes into "location", and "identifier" is
   * always the literal "Page" rather than the screen name. The boolean is put in the map as a
   * Boolean value, not converted to a string.
   */
  fun viewPageExpensesListExpensesFlow(is_team_expenses: Boolean, properties: Map<String, Any>? = null) {
    val event = AnalyticsPage("ExpensesList")
    val eventProperties = mapOf(
      AnalyticsProperty("is_team_expenses").key to is_team_expenses,
      AnalyticsProperty("category").key to "Page",
      AnalyticsProperty("action").key to "View",
      AnalyticsProperty("location").key to "ExpensesList",
      AnalyticsProperty("workflow").key to "ExpensesFlow",
      AnalyticsProperty("identifier").key to "Page",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    // Page views go through pageViewEvent, which receives no separate page object, only the page
    // event and the map.
    pageViewEvent(event, eventProperties)
  }

  /**
   * Reports the add button on ExpensesList; caller extras are merged exactly as in the other tap
   * methods.
   */
  fun tapButtonAddExpenseButtonExpensesListExpensesFlow(properties: Map<String, Any>? = null) {
    val event = AnalyticsTap("AddExpenseButton")
    val page = AnalyticsPage("ExpensesList")
    val eventProperties = mapOf(
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "ExpensesList",
      AnalyticsProperty("workflow").key to "ExpensesFlow",
      AnalyticsProperty("identifier").key to "AddExpenseButton",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    tapEvent(event, page, eventProperties)
  }

  /**
   * The two caller values come first in the map, followed by the fixed entries. A caller-supplied
   * "properties" entry whose key equals one of the computed keys replaces that value, including
   * expense_status.
   */
  fun tapButtonExpenseRowExpensesListExpensesFlow(expense_status: String, is_team_expenses: Boolean, properties: Map<String, Any>? = null) {
    val event = AnalyticsTap("ExpenseRow")
    val page = AnalyticsPage("ExpensesList")
    val eventProperties = mapOf(
      AnalyticsProperty("expense_status").key to expense_status,
      AnalyticsProperty("is_team_expenses").key to is_team_expenses,
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "ExpensesList",
      AnalyticsProperty("workflow").key to "ExpensesFlow",
      AnalyticsProperty("identifier").key to "ExpenseRow",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    // expense_status is passed as given; nothing here checks it against a set of allowed values,
    // and an empty string is sent as is.
    tapEvent(event, page, eventProperties)
  }

  /**
   * Like the other ExpensesList taps, but it also records whether the team list was shown when the
   * search bar was tapped.
   */
  fun tapButtonSearchBarExpensesListExpensesFlow(is_team_expenses: Boolean, properties: Map<String, Any>? = null) {
    val event = AnalyticsTap("SearchBar")
    val page = AnalyticsPage("ExpensesList")
    val eventProperties = mapOf(
      AnalyticsProperty("is_team_expenses").key to is_team_expenses,
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "ExpensesList",
      AnalyticsProperty("workflow").key to "ExpensesFlow",
      AnalyticsProperty("identifier").key to "SearchBar",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    tapEvent(event, page, eventProperties)
  }

  /**
   * Custom events have no tap or page object. Category, action and location are sent both as
   * separate arguments to mobileCustomEvent and again inside the map.
   */
  fun customEventSearchSubmittedExpensesListExpensesFlow(
    search_term: String,
    is_team_expenses: Boolean,
    properties: Map<String, Any>? = null,
  ) {
    // These three locals must match the "category", "action" and "location" strings in the map
    // below, because the same information is sent twice.
    val category = "Mobile"
    val action = "CustomEvent"
    val location = "ExpensesList"
    // search_term goes into the map unchanged; it is neither trimmed nor shortened here.
    val eventProperties = mapOf(
      AnalyticsProperty("search_term").key to search_term,
      AnalyticsProperty("is_team_expenses").key to is_team_expenses,
      AnalyticsProperty("category").key to "Mobile",
      AnalyticsProperty("action").key to "CustomEvent",
      AnalyticsProperty("location").key to "ExpensesList",
      AnalyticsProperty("workflow").key to "ExpensesFlow",
      AnalyticsProperty("identifier").key to "SearchSubmitted",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    // Passes the three locals first and the merged map last, an argument order every custom-event
    // method below repeats.
    mobileCustomEvent(category, action, location, eventProperties)
  }

  /**
   * result_count is sent as an Int, so zero results appears as 0 and not as a missing key.
   * "location" is ExpensesSearchResults, which differs from the ExpensesList used by the search
   * tap and the submit event.
   */
  fun viewPageExpensesSearchResultsExpensesFlow(
    search_term: String,
    result_count: Int,
    is_team_expenses: Boolean,
    properties: Map<String, Any>? = null,
  ) {
    val event = AnalyticsPage("ExpensesSearchResults")
    val eventProperties = mapOf(
      AnalyticsProperty("search_term").key to search_term,
      AnalyticsProperty("result_count").key to result_count,
      AnalyticsProperty("is_team_expenses").key to is_team_expenses,
      AnalyticsProperty("category").key to "Page",
      AnalyticsProperty("action").key to "View",
      AnalyticsProperty("location").key to "ExpensesSearchResults",
      AnalyticsProperty("workflow").key to "ExpensesFlow",
      AnalyticsProperty("identifier").key to "Page",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    pageViewEvent(event, eventProperties)
  }

  /**
   * Records, as a Boolean, whether OCR support applies while the receipt sheet is shown. The sheet
   * name is used for both the AnalyticsPage and "location".
   */
  fun viewPageAddReceiptBottomSheetExpensesFlow(has_ocr_support: Boolean, properties: Map<String, Any>? = null) {
    val event = AnalyticsPage("AddReceiptBottomSheet")
    val eventProperties = mapOf(
      AnalyticsProperty("has_ocr_support").key to has_ocr_support,
      AnalyticsProperty("category").key to "Page",
      AnalyticsProperty("action").key to "View",
      AnalyticsProperty("location").key to "AddReceiptBottomSheet",
      AnalyticsProperty("workflow").key to "ExpensesFlow",
      AnalyticsProperty("identifier").key to "Page",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    pageViewEvent(event, eventProperties)
  }

  /**
   * One of two choices on AddReceiptBottomSheet; the other is EnterManually below, and the two
   * share every fixed entry except the tap name and "identifier".
   */
  fun tapButtonAutofillFromReceiptAddReceiptBottomSheetExpensesFlow(properties: Map<String, Any>? = null) {
    val event = AnalyticsTap("AutofillFromReceipt")
    val page = AnalyticsPage("AddReceiptBottomSheet")
    val eventProperties = mapOf(
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "AddReceiptBottomSheet",
      AnalyticsProperty("workflow").key to "ExpensesFlow",
      AnalyticsProperty("identifier").key to "AutofillFromReceipt",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    tapEvent(event, page, eventProperties)
  }

  /**
   * Same page and entries as AutofillFromReceipt, with "EnterManually" as the tap name and
   * "identifier".
   */
  fun tapButtonEnterManuallyAddReceiptBottomSheetExpensesFlow(properties: Map<String, Any>? = null) {
    val event = AnalyticsTap("EnterManually")
    val page = AnalyticsPage("AddReceiptBottomSheet")
    val eventProperties = mapOf(
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "AddReceiptBottomSheet",
      AnalyticsProperty("workflow").key to "ExpensesFlow",
      AnalyticsProperty("identifier").key to "EnterManually",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    tapEvent(event, page, eventProperties)
  }

  /**
   * First of three taps on AttachmentOptions. They differ only in the tap name and "identifier"
   * (TakePhoto, ChooseFromLibrary, UploadFile).
   */
  fun tapButtonTakePhotoAttachmentOptionsExpensesFlow(properties: Map<String, Any>? = null) {
    val event = AnalyticsTap("TakePhoto")
    val page = AnalyticsPage("AttachmentOptions")
    val eventProperties = mapOf(
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "AttachmentOptions",
      AnalyticsProperty("workflow").key to "ExpensesFlow",
      AnalyticsProperty("identifier").key to "TakePhoto",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    tapEvent(event, page, eventProperties)
  }

  /**
   * Same shape as TakePhoto; only "ChooseFromLibrary" differs.
   */
  fun tapButtonChooseFromLibraryAttachmentOptionsExpensesFlow(properties: Map<String, Any>? = null) {
    val event = AnalyticsTap("ChooseFromLibrary")
    val page = AnalyticsPage("AttachmentOptions")
    val eventProperties = mapOf(
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "AttachmentOptions",
      AnalyticsProperty("workflow").key to "ExpensesFlow",
      AnalyticsProperty("identifier").key to "ChooseFromLibrary",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    tapEvent(event, page, eventProperties)
  }

  /**
   * Same shape as TakePhoto; only "UploadFile" differs.
   */
  fun tapButtonUploadFileAttachmentOptionsExpensesFlow(properties: Map<String, Any>? = null) {
    val event = AnalyticsTap("UploadFile")
    val page = AnalyticsPage("AttachmentOptions")
    val eventProperties = mapOf(
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "AttachmentOptions",
      AnalyticsProperty("workflow").key to "ExpensesFlow",
      AnalyticsProperty("identifier").key to "UploadFile",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    tapEvent(event, page, eventProperties)
  }

  /**
   * Both numbers are sent as plain Ints with no unit conversion or range check. For example,
   * processing_time_ms = 1500 and fields_extracted_count = 4 arrive in the map as 1500 and 4.
   * "location" is ReceiptAutofill, which matches no AnalyticsPage used by the tap methods.
   */
  fun customEventOCRSuccessReceiptAutofillExpensesFlow(
    processing_time_ms: Int,
    fields_extracted_count: Int,
    properties: Map<String, Any>? = null,
  ) {
    val category = "Mobile"
    val action = "CustomEvent"
    val location = "ReceiptAutofill"
    val eventProperties = mapOf(
      AnalyticsProperty("processing_time_ms").key to processing_time_ms,
      AnalyticsProperty("fields_extracted_count").key to fields_extracted_count,
      AnalyticsProperty("category").key to "Mobile",
      AnalyticsProperty("action").key to "CustomEvent",
      AnalyticsProperty("location").key to "ReceiptAutofill",
      AnalyticsProperty("workflow").key to "ExpensesFlow",
      AnalyticsProperty("identifier").key to "OCRSuccess",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    mobileCustomEvent(category, action, location, eventProperties)
  }

  /**
   * Pairs with the OCRSuccess method: it keeps processing_time_ms but replaces the field count
   * with a failure_reason string, and its "identifier" is "OCRFailure".
   */
  fun customEventOCRFailureReceiptAutofillExpensesFlow(
    processing_time_ms: Int,
    failure_reason: String,
    properties: Map<String, Any>? = null,
  ) {
    val category = "Mobile"
    val action = "CustomEvent"
    val location = "ReceiptAutofill"
    val eventProperties = mapOf(
      AnalyticsProperty("processing_time_ms").key to processing_time_ms,
      AnalyticsProperty("failure_reason").key to failure_reason,
      AnalyticsProperty("category").key to "Mobile",
      AnalyticsProperty("action").key to "CustomEvent",
      AnalyticsProperty("location").key to "ReceiptAutofill",
      AnalyticsProperty("workflow").key to "ExpensesFlow",
      AnalyticsProperty("identifier").key to "OCRFailure",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    mobileCustomEvent(category, action, location, eventProperties)
  }

  /**
   * Page view for AddExpense; no screen-specific values, so the map holds only the seven fixed
   * entries plus caller extras.
   */
  fun viewPageAddExpenseExpensesFlow(properties: Map<String, Any>? = null) {
    val event = AnalyticsPage("AddExpense")
    val eventProperties = mapOf(
      AnalyticsProperty("category").key to "Page",
      AnalyticsProperty("action").key to "View",
      AnalyticsProperty("location").key to "AddExpense",
      AnalyticsProperty("workflow").key to "ExpensesFlow",
      AnalyticsProperty("identifier").key to "Page",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    pageViewEvent(event, eventProperties)
  }

  /**
   * The map holds both "category_uuid", the caller's value, and "category", always "Button". These
   * are two distinct entries, so editing one does not affect the other.
   */
  fun tapButtonSaveButtonAddExpenseExpensesFlow(
    has_receipt: Boolean,
    category_uuid: String,
    properties: Map<String, Any>? = null,
  ) {
    // EditExpense uses the same tap name "SaveButton" below, so only the page and "location"
    // values tell the two save taps apart.
    val event = AnalyticsTap("SaveButton")
    val page = AnalyticsPage("AddExpense")
    val eventProperties = mapOf(
      AnalyticsProperty("has_receipt").key to has_receipt,
      AnalyticsProperty("category_uuid").key to category_uuid,
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "AddExpense",
      AnalyticsProperty("workflow").key to "ExpensesFlow",
      AnalyticsProperty("identifier").key to "SaveButton",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    tapEvent(event, page, eventProperties)
  }

  /**
   * Cancel on AddExpense; EditExpense has a matching CancelButton method, again told apart only by
   * page and "location".
   */
  fun tapButtonCancelButtonAddExpenseExpensesFlow(properties: Map<String, Any>? = null) {
    val event = AnalyticsTap("CancelButton")
    val page = AnalyticsPage("AddExpense")
    val eventProperties = mapOf(
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "AddExpense",
      AnalyticsProperty("workflow").key to "ExpensesFlow",
      AnalyticsProperty("identifier").key to "CancelButton",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    tapEvent(event, page, eventProperties)
  }

  /**
   * The tap name here is "AddReceiptButton", which differs from the "AddReceipt" tap reported on
   * ExpenseActions further down.
   */
  fun tapButtonAddReceiptButtonAddExpenseExpensesFlow(properties: Map<String, Any>? = null) {
    val event = AnalyticsTap("AddReceiptButton")
    val page = AnalyticsPage("AddExpense")
    val eventProperties = mapOf(
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "AddExpense",
      AnalyticsProperty("workflow").key to "ExpensesFlow",
      AnalyticsProperty("identifier").key to "AddReceiptButton",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    tapEvent(event, page, eventProperties)
  }

  /**
   * amount_cents is an Int that holds whole cents. For example, 12.34 in currency units would be
   * passed as 1234, and the map sends it unchanged. It sits alongside "category_uuid" and
   * "has_receipt", the same two values the AddExpense save tap records.
   */
  fun customEventAddExpenseSuccessAddExpenseExpensesFlow(
    has_receipt: Boolean,
    category_uuid: String,
    amount_cents: Int,
    properties: Map<String, Any>? = null,
  ) {
    val category = "Mobile"
    val action = "CustomEvent"
    val location = "AddExpense"
    val eventProperties = mapOf(
      AnalyticsProperty("has_receipt").key to has_receipt,
      AnalyticsProperty("category_uuid").key to category_uuid,
      AnalyticsProperty("amount_cents").key to amount_cents,
      AnalyticsProperty("category").key to "Mobile",
      AnalyticsProperty("action").key to "CustomEvent",
      AnalyticsProperty("location").key to "AddExpense",
      AnalyticsProperty("workflow").key to "ExpensesFlow",
      AnalyticsProperty("identifier").key to "AddExpenseSuccess",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    mobileCustomEvent(category, action, location, eventProperties)
  }

  /**
   * Failure counterpart to AddExpenseSuccess, carrying only failure_reason. Its category, action
   * and location must match those of the success event for the two to group together.
   */
  fun customEventAddExpenseFailureAddExpenseExpensesFlow(
    failure_reason: String,
    properties: Map<String, Any>? = null,
  ) {
    val category = "Mobile"
    val action = "CustomEvent"
    val location = "AddExpense"
    val eventProperties = mapOf(
      AnalyticsProperty("failure_reason").key to failure_reason,
      AnalyticsProperty("category").key to "Mobile",
      AnalyticsProperty("action").key to "CustomEvent",
      AnalyticsProperty("location").key to "AddExpense",
      AnalyticsProperty("workflow").key to "ExpensesFlow",
      AnalyticsProperty("identifier").key to "AddExpenseFailure",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    mobileCustomEvent(category, action, location, eventProperties)
  }

  /**
   * Page view for EditExpense, built like the AddExpense page view with only "location" changed.
   */
  fun viewPageEditExpenseExpensesFlow(properties: Map<String, Any>? = null) {
    val event = AnalyticsPage("EditExpense")
    val eventProperties = mapOf(
      AnalyticsProperty("category").key to "Page",
      AnalyticsProperty("action").key to "View",
      AnalyticsProperty("location").key to "EditExpense",
      AnalyticsProperty("workflow").key to "ExpensesFlow",
      AnalyticsProperty("identifier").key to "Page",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    pageViewEvent(event, eventProperties)
  }

  /**
   * Unlike the AddExpense save tap, this one records only has_receipt and no category_uuid.
   */
  fun tapButtonSaveButtonEditExpenseExpensesFlow(has_receipt: Boolean, properties: Map<String, Any>? = null) {
    val event = AnalyticsTap("SaveButton")
    val page = AnalyticsPage("EditExpense")
    val eventProperties = mapOf(
      AnalyticsProperty("has_receipt").key to has_receipt,
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "EditExpense",
      AnalyticsProperty("workflow").key to "ExpensesFlow",
      AnalyticsProperty("identifier").key to "SaveButton",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    tapEvent(event, page, eventProperties)
  }

  /**
   * Cancel on EditExpense; the fixed entries equal those of the AddExpense cancel except
   * "location" and the page name.
   */
  fun tapButtonCancelButtonEditExpenseExpensesFlow(properties: Map<String, Any>? = null) {
    val event = AnalyticsTap("CancelButton")
    val page = AnalyticsPage("EditExpense")
    val eventProperties = mapOf(
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "EditExpense",
      AnalyticsProperty("workflow").key to "ExpensesFlow",
      AnalyticsProperty("identifier").key to "CancelButton",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    tapEvent(event, page, eventProperties)
  }

  /**
   * changed_fields is a single String, so any list of fields must already be joined by the caller
   * before it is passed in.
   */
  fun customEventEditExpenseSuccessEditExpenseExpensesFlow(changed_fields: String, properties: Map<String, Any>? = null) {
    val category = "Mobile"
    val action = "CustomEvent"
    val location = "EditExpense"
    val eventProperties = mapOf(
      AnalyticsProperty("changed_fields").key to changed_fields,
      AnalyticsProperty("category").key to "Mobile",
      AnalyticsProperty("action").key to "CustomEvent",
      AnalyticsProperty("location").key to "EditExpense",
      AnalyticsProperty("workflow").key to "ExpensesFlow",
      AnalyticsProperty("identifier").key to "EditExpenseSuccess",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    mobileCustomEvent(category, action, location, eventProperties)
  }

  /**
   * Failure counterpart to EditExpenseSuccess, differing in its value key ("failure_reason") and
   * its "identifier".
   */
  fun customEventEditExpenseFailureEditExpenseExpensesFlow(failure_reason: String, properties: Map<String, Any>? = null) {
    val category = "Mobile"
    val action = "CustomEvent"
    val location = "EditExpense"
    val eventProperties = mapOf(
      AnalyticsProperty("failure_reason").key to failure_reason,
      AnalyticsProperty("category").key to "Mobile",
      AnalyticsProperty("action").key to "CustomEvent",
      AnalyticsProperty("location").key to "EditExpense",
      AnalyticsProperty("workflow").key to "ExpensesFlow",
      AnalyticsProperty("identifier").key to "EditExpenseFailure",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    mobileCustomEvent(category, action, location, eventProperties)
  }

  /**
   * The failure to fetch an expense is reported under location EditExpense. Its "identifier"
   * ("FetchExpenseFailure") is the only fixed value that sets it apart from the edit failure
   * above.
   */
  fun customEventFetchExpenseFailureEditExpenseExpensesFlow(failure_reason: String, properties: Map<String, Any>? = null) {
    val category = "Mobile"
    val action = "CustomEvent"
    val location = "EditExpense"
    val eventProperties = mapOf(
      AnalyticsProperty("failure_reason").key to failure_reason,
      AnalyticsProperty("category").key to "Mobile",
      AnalyticsProperty("action").key to "CustomEvent",
      AnalyticsProperty("location").key to "EditExpense",
      AnalyticsProperty("workflow").key to "ExpensesFlow",
      AnalyticsProperty("identifier").key to "FetchExpenseFailure",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    mobileCustomEvent(category, action, location, eventProperties)
  }

  /**
   * Taps on ExpenseActions use the action name for the tap and "identifier", such as "AddReceipt"
   * here and "ApproveExpense", "UnapproveExpense" and "RejectExpense" below.
   */
  fun tapButtonAddReceiptExpenseActionsExpensesFlow(properties: Map<String, Any>? = null) {
    val event = AnalyticsTap("AddReceipt")
    val page = AnalyticsPage("ExpenseActions")
    val eventProperties = mapOf(
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "ExpenseActions",
      AnalyticsProperty("workflow").key to "ExpensesFlow",
      AnalyticsProperty("identifier").key to "AddReceipt",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    tapEvent(event, page, eventProperties)
  }

  /**
   * Approve tap. Its outcome is reported separately by the ApproveExpenseSuccess or
   * ApproveExpenseFailure custom events that follow.
   */
  fun tapButtonApproveExpenseExpenseActionsExpensesFlow(properties: Map<String, Any>? = null) {
    val event = AnalyticsTap("ApproveExpense")
    val page = AnalyticsPage("ExpenseActions")
    val eventProperties = mapOf(
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "ExpenseActions",
      AnalyticsProperty("workflow").key to "ExpensesFlow",
      AnalyticsProperty("identifier").key to "ApproveExpense",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    tapEvent(event, page, eventProperties)
  }

  /**
   * Records the approved amount as an Int of cents, like AddExpenseSuccess, under location
   * ExpenseActions.
   */
  fun customEventApproveExpenseSuccessExpenseActionsExpensesFlow(amount_cents: Int, properties: Map<String, Any>? = null) {
    val category = "Mobile"
    val action = "CustomEvent"
    val location = "ExpenseActions"
    val eventProperties = mapOf(
      AnalyticsProperty("amount_cents").key to amount_cents,
      AnalyticsProperty("category").key to "Mobile",
      AnalyticsProperty("action").key to "CustomEvent",
      AnalyticsProperty("location").key to "ExpenseActions",
      AnalyticsProperty("workflow").key to "ExpensesFlow",
      AnalyticsProperty("identifier").key to "ApproveExpenseSuccess",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    mobileCustomEvent(category, action, location, eventProperties)
  }

  /**
   * Same location and fixed category/action as the success event, with "ApproveExpenseFailure" as
   * the "identifier".
   */
  fun customEventApproveExpenseFailureExpenseActionsExpensesFlow(failure_reason: String, properties: Map<String, Any>? = null) {
    val category = "Mobile"
    val action = "CustomEvent"
    val location = "ExpenseActions"
    val eventProperties = mapOf(
      AnalyticsProperty("failure_reason").key to failure_reason,
      AnalyticsProperty("category").key to "Mobile",
      AnalyticsProperty("action").key to "CustomEvent",
      AnalyticsProperty("location").key to "ExpenseActions",
      AnalyticsProperty("workflow").key to "ExpensesFlow",
      AnalyticsProperty("identifier").key to "ApproveExpenseFailure",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    mobileCustomEvent(category, action, location, eventProperties)
  }

  /**
   * Unapprove tap on ExpenseActions, built the same way as the approve tap.
   */
  fun tapButtonUnapproveExpenseExpenseActionsExpensesFlow(properties: Map<String, Any>? = null) {
    val event = AnalyticsTap("UnapproveExpense")
    val page = AnalyticsPage("ExpenseActions")
    val eventProperties = mapOf(
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "ExpenseActions",
      AnalyticsProperty("workflow").key to "ExpensesFlow",
      AnalyticsProperty("identifier").key to "UnapproveExpense",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    tapEvent(event, page, eventProperties)
  }

  /**
   * This success event carries its value under the key "reason", while the other failure events
   * use "failure_reason" and the reject success uses "rejection_reason". Queries must use the key
   * each method actually sends.
   */
  fun customEventUnapproveExpenseSuccessExpenseActionsExpensesFlow(reason: String, properties: Map<String, Any>? = null) {
    val category = "Mobile"
    val action = "CustomEvent"
    val location = "ExpenseActions"
    val eventProperties = mapOf(
      AnalyticsProperty("reason").key to reason,
      AnalyticsProperty("category").key to "Mobile",
      AnalyticsProperty("action").key to "CustomEvent",
      AnalyticsProperty("location").key to "ExpenseActions",
      AnalyticsProperty("workflow").key to "ExpensesFlow",
      AnalyticsProperty("identifier").key to "UnapproveExpenseSuccess",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    mobileCustomEvent(category, action, location, eventProperties)
  }

  /**
   * Failure counterpart to UnapproveExpenseSuccess; it uses "failure_reason", not the "reason" key
   * of the success event.
   */
  fun customEventUnapproveExpenseFailureExpenseActionsExpensesFlow(failure_reason: String, properties: Map<String, Any>? = null) {
    val category = "Mobile"
    val action = "CustomEvent"
    val location = "ExpenseActions"
    val eventProperties = mapOf(
      AnalyticsProperty("failure_reason").key to failure_reason,
      AnalyticsProperty("category").key to "Mobile",
      AnalyticsProperty("action").key to "CustomEvent",
      AnalyticsProperty("location").key to "ExpenseActions",
      AnalyticsProperty("workflow").key to "ExpensesFlow",
      AnalyticsProperty("identifier").key to "UnapproveExpenseFailure",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    mobileCustomEvent(category, action, location, eventProperties)
  }

  /**
   * Reject tap on ExpenseActions. Its outcome is reported by the two reject custom events below.
   */
  fun tapButtonRejectExpenseExpenseActionsExpensesFlow(properties: Map<String, Any>? = null) {
    val event = AnalyticsTap("RejectExpense")
    val page = AnalyticsPage("ExpenseActions")
    val eventProperties = mapOf(
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "ExpenseActions",
      AnalyticsProperty("workflow").key to "ExpensesFlow",
      AnalyticsProperty("identifier").key to "RejectExpense",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    tapEvent(event, page, eventProperties)
  }

  /**
   * The rejection text goes under "rejection_reason", unchanged; an empty string is sent as an
   * empty value, not left out.
   */
  fun customEventRejectExpenseSuccessExpenseActionsExpensesFlow(rejection_reason: String, properties: Map<String, Any>? = null) {
    val category = "Mobile"
    val action = "CustomEvent"
    val location = "ExpenseActions"
    val eventProperties = mapOf(
      AnalyticsProperty("rejection_reason").key to rejection_reason,
      AnalyticsProperty("category").key to "Mobile",
      AnalyticsProperty("action").key to "CustomEvent",
      AnalyticsProperty("location").key to "ExpenseActions",
      AnalyticsProperty("workflow").key to "ExpensesFlow",
      AnalyticsProperty("identifier").key to "RejectExpenseSuccess",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    mobileCustomEvent(category, action, location, eventProperties)
  }

  /**
   * Last of the ExpenseActions outcome events. Like every custom event here, its three locals must
   * match the "category", "action" and "location" entries.
   */
  fun customEventRejectExpenseFailureExpenseActionsExpensesFlow(failure_reason: String, properties: Map<String, Any>? = null) {
    val category = "Mobile"
    val action = "CustomEvent"
    val location = "ExpenseActions"
    val eventProperties = mapOf(
      AnalyticsProperty("failure_reason").key to failure_reason,
      AnalyticsProperty("category").key to "Mobile",
      AnalyticsProperty("action").key to "CustomEvent",
      AnalyticsProperty("location").key to "ExpenseActions",
      AnalyticsProperty("workflow").key to "ExpensesFlow",
      AnalyticsProperty("identifier").key to "RejectExpenseFailure",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    // Hands off to the inherited mobileCustomEvent. Nothing after this call in the method depends
    // on its result, since it returns nothing used here.
    mobileCustomEvent(category, action, location, eventProperties)
  }

}
