/*
 * Records analytics events for the time-off screens, where each public method reports one page
 * view or one button tap. Every method follows the same steps. It builds an AnalyticsPage, plus an
 * AnalyticsTap for buttons, then a seven-entry default property map (category, action, location,
 * workflow, identifier, version and product). It merges in the caller's optional properties and
 * passes the result to the inherited pageViewEvent or tapEvent. The methods share no state and
 * need no call order, and each call sends exactly one event.
 */
package com.telmedor.android.timeoff.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap
import com.telmedor.foundation.util.annotations.CodeCoverageTreatClassAsGenerated

/**
 * Takes the IGustoAnalytics instance only to pass it to the AnalyticsTracker constructor. The
 * class keeps no field of its own, so every event goes out through the inherited pageViewEvent and
 * tapEvent.
 */
@CodeCoverageTreatClassAsGenerated
internal class TimeOffAnalytics(
  analytics: IGustoAnalytics,
) : AnalyticsTracker(analytics) {

  /**
   * PAGE: Dashboard
   */
  fun viewPageDashboardTimeOff(
    properties: Map<String, Any>? = null,
  ) {
    // The page name here must match the location default below, or one event will carry two
    // different screen names.
    val page = AnalyticsPage(
        "Dashboard",
    )
    // Built fresh on every call. Page views use category "Page", action "View" and identifier
    // "Page", and share workflow, version and product, so location is the only default that
    // differs between the page methods.
    val defaultTimeOffProperties = mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to "Dashboard",
        AnalyticsProperty("workflow").key to "TimeOff",
        AnalyticsProperty("identifier").key to "Page",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
    )
    // Map plus lets the right-hand map win on a shared key. A caller entry whose key equals
    // AnalyticsProperty("location").key therefore replaces "Dashboard", and new keys are added
    // after the seven defaults. A null or empty argument leaves exactly the seven defaults.
    val allProperties = defaultTimeOffProperties + (properties.orEmpty())
    // Only the merged map is sent; plus returns a new map, so neither the defaults nor the
    // caller's map is modified.
    pageViewEvent(page, allProperties)
  }

  /**
   * PAGE: Request Time Off
   */
  fun viewPageRequestTimeOffTimeOff(
    properties: Map<String, Any>? = null,
  ) {
    // "RequestTimeOff" is also the page attached to the Submit Request tap, which ties that tap to
    // this view.
    val page = AnalyticsPage(
        "RequestTimeOff",
    )
    val defaultTimeOffProperties = mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to "RequestTimeOff",
        AnalyticsProperty("workflow").key to "TimeOff",
        AnalyticsProperty("identifier").key to "Page",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
    )
    // Same merge as the Dashboard view: a caller key equal to a default key overrides it, for
    // example replacing version "1".
    val allProperties = defaultTimeOffProperties + (properties.orEmpty())
    pageViewEvent(page, allProperties)
  }

  /**
   * PAGE: Request Sent Success
   */
  fun viewPageRequestSentSuccessTimeOff(
    properties: Map<String, Any>? = null,
  ) {
    // "RequestSentSuccess" is also the page given to the Finish tap, so both events name the same
    // screen.
    val page = AnalyticsPage(
        "RequestSentSuccess",
    )
    val defaultTimeOffProperties = mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to "RequestSentSuccess",
        AnalyticsProperty("workflow").key to "TimeOff",
        AnalyticsProperty("identifier").key to "Page",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
    )
    val allProperties = defaultTimeOffProperties + (properties.orEmpty())
    // Sends the view only; no tap is recorded with it.
    pageViewEvent(page, allProperties)
  }

  /**
   * PAGE: Policy Details
   */
  fun viewPagePolicyDetailsTimeOff(
    properties: Map<String, Any>? = null,
  ) {
    // Each tooltip below is reported as its own page view, not as a tap on this page; its page
    // name starts with "PolicyDetails".
    val page = AnalyticsPage(
        "PolicyDetails",
    )
    val defaultTimeOffProperties = mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to "PolicyDetails",
        AnalyticsProperty("workflow").key to "TimeOff",
        AnalyticsProperty("identifier").key to "Page",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
    )
    val allProperties = defaultTimeOffProperties + (properties.orEmpty())
    // Reports the base policy page, separate from any tooltip view.
    pageViewEvent(page, allProperties)
  }

  /**
   * PAGE: Policy Details - Available Hours Tool Tip
   */
  fun viewPagePolicyDetailsAvailableHoursToolTipTimeOff(
    properties: Map<String, Any>? = null,
  ) {
    // The tooltip page name is the whole string "PolicyDetailsAvailableHoursToolTip"; nothing
    // links it to "PolicyDetails" apart from that shared start.
    val page = AnalyticsPage(
        "PolicyDetailsAvailableHoursToolTip",
    )
    val defaultTimeOffProperties = mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to "PolicyDetailsAvailableHoursToolTip",
        AnalyticsProperty("workflow").key to "TimeOff",
        AnalyticsProperty("identifier").key to "Page",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
    )
    // The caller may pass extra context such as a policy value, and it travels only with this
    // tooltip event.
    val allProperties = defaultTimeOffProperties + (properties.orEmpty())
    pageViewEvent(page, allProperties)
  }

  /**
   * PAGE: Policy Details - Earning Policy Tool Tip
   */
  fun viewPagePolicyDetailsEarningPolicyToolTipTimeOff(
    properties: Map<String, Any>? = null,
  ) {
    // Page name and location default use the same "PolicyDetailsEarningPolicyToolTip" string.
    val page = AnalyticsPage(
        "PolicyDetailsEarningPolicyToolTip",
    )
    val defaultTimeOffProperties = mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to "PolicyDetailsEarningPolicyToolTip",
        AnalyticsProperty("workflow").key to "TimeOff",
        AnalyticsProperty("identifier").key to "Page",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
    )
    val allProperties = defaultTimeOffProperties + (properties.orEmpty())
    // One call reports one tooltip view; repeated opens need repeated calls.
    pageViewEvent(page, allProperties)
  }

  /**
   * PAGE: Policy Details - Maximum Annual Accrual Tool Tip
   */
  fun viewPagePolicyDetailsMaximumAnnualAccrualToolTipTimeOff(
    properties: Map<String, Any>? = null,
  ) {
    // Longest page name in the class, repeated word for word in the location entry below.
    val page = AnalyticsPage(
        "PolicyDetailsMaximumAnnualAccrualToolTip",
    )
    val defaultTimeOffProperties = mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to "PolicyDetailsMaximumAnnualAccrualToolTip",
        AnalyticsProperty("workflow").key to "TimeOff",
        AnalyticsProperty("identifier").key to "Page",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
    )
    val allProperties = defaultTimeOffProperties + (properties.orEmpty())
    // Defaults plus caller entries, as in the other page views.
    pageViewEvent(page, allProperties)
  }

  /**
   * PAGE: Company Holidays
   */
  fun viewPageCompanyHolidaysTimeOff(
    properties: Map<String, Any>? = null,
  ) {
    // "CompanyHolidays" has no matching tap method here, so only its view is reported.
    val page = AnalyticsPage(
        "CompanyHolidays",
    )
    val defaultTimeOffProperties = mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to "CompanyHolidays",
        AnalyticsProperty("workflow").key to "TimeOff",
        AnalyticsProperty("identifier").key to "Page",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
    )
    val allProperties = defaultTimeOffProperties + (properties.orEmpty())
    // Same single-event send as the other page views.
    pageViewEvent(page, allProperties)
  }

  /**
   * PAGE: Historical Requests
   */
  fun viewPageHistoricalRequestsTimeOff(
    properties: Map<String, Any>? = null,
  ) {
    // Like "CompanyHolidays", this page is reported only as a view.
    val page = AnalyticsPage(
        "HistoricalRequests",
    )
    val defaultTimeOffProperties = mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to "HistoricalRequests",
        AnalyticsProperty("workflow").key to "TimeOff",
        AnalyticsProperty("identifier").key to "Page",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
    )
    val allProperties = defaultTimeOffProperties + (properties.orEmpty())
    // Merged properties go out with the "HistoricalRequests" page.
    pageViewEvent(page, allProperties)
  }

  /**
   * PAGE: Request Detail View
   */
  fun viewPageRequestDetailViewTimeOff(
    properties: Map<String, Any>? = null,
  ) {
    // "RequestDetailView" is also the page attached to the Cancel Request tap.
    val page = AnalyticsPage(
        "RequestDetailView",
    )
    val defaultTimeOffProperties = mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to "RequestDetailView",
        AnalyticsProperty("workflow").key to "TimeOff",
        AnalyticsProperty("identifier").key to "Page",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
    )
    val allProperties = defaultTimeOffProperties + (properties.orEmpty())
    // Last page-view method; the tap methods below use the same merge and add an AnalyticsTap.
    pageViewEvent(page, allProperties)
  }

  /**
   * BUTTON: Request Time Off
   */
  fun tapButtonRequestTimeOffDashboardTimeOff(
    properties: Map<String, Any>? = null,
  ) {
    // The tap name matches the identifier default below, while the page names the screen holding
    // the button. Here that is "Dashboard", the same page name viewPageDashboardTimeOff reports.
    val tap = AnalyticsTap(
      "RequestTimeOff",
    )
    val page = AnalyticsPage(
      "Dashboard",
    )
    // Buttons change category to "Button", action to "Tap" and identifier to the button name
    // instead of "Page". Location still names the page that holds the button.
    val defaultTimeOffProperties = mapOf(
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "Dashboard",
      AnalyticsProperty("workflow").key to "TimeOff",
      AnalyticsProperty("identifier").key to "RequestTimeOff",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    )
    // Caller entries override defaults here as well. An entry keyed by
    // AnalyticsProperty("identifier").key would replace "RequestTimeOff" in the properties but not
    // in the AnalyticsTap.
    val allProperties = defaultTimeOffProperties + (properties.orEmpty())
    // Unlike pageViewEvent, tapEvent receives both the tap and the page.
    tapEvent(tap, page, allProperties)
  }

  /**
   * BUTTON: Submit Request
   */
  fun tapButtonSubmitRequestRequestTimeOffTimeOff(
    properties: Map<String, Any>? = null,
  ) {
    // "SubmitRequest" appears twice, in the AnalyticsTap and in the identifier default, and both
    // must change together.
    val tap = AnalyticsTap(
      "SubmitRequest",
    )
    val page = AnalyticsPage(
      "RequestTimeOff",
    )
    val defaultTimeOffProperties = mapOf(
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "RequestTimeOff",
      AnalyticsProperty("workflow").key to "TimeOff",
      AnalyticsProperty("identifier").key to "SubmitRequest",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    )
    val allProperties = defaultTimeOffProperties + (properties.orEmpty())
    // Reports the submit tap only; the later success screen view comes from
    // viewPageRequestSentSuccessTimeOff.
    tapEvent(tap, page, allProperties)
  }

  /**
   * BUTTON: Finish
   */
  fun tapButtonFinishRequestSentSuccessTimeOff(
    properties: Map<String, Any>? = null,
  ) {
    // Tap on the success page, paired by page name with viewPageRequestSentSuccessTimeOff.
    val tap = AnalyticsTap(
      "Finish",
    )
    val page = AnalyticsPage(
      "RequestSentSuccess",
    )
    val defaultTimeOffProperties = mapOf(
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "RequestSentSuccess",
      AnalyticsProperty("workflow").key to "TimeOff",
      AnalyticsProperty("identifier").key to "Finish",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    )
    val allProperties = defaultTimeOffProperties + (properties.orEmpty())
    // Sends the Finish tap with the merged properties.
    tapEvent(tap, page, allProperties)
  }

  /**
   * BUTTON: Cancel Request
   */
  fun tapButtonCancelRequestRequestDetailViewTimeOff(
    properties: Map<String, Any>? = null,
  ) {
    // Tap on the request detail page, paired by page name with viewPageRequestDetailViewTimeOff.
    val tap = AnalyticsTap(
      "CancelRequest",
    )
    val page = AnalyticsPage(
      "RequestDetailView",
    )
    val defaultTimeOffProperties = mapOf(
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "RequestDetailView",
      AnalyticsProperty("workflow").key to "TimeOff",
      AnalyticsProperty("identifier").key to "CancelRequest",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    )
    // A null argument gives just the seven button defaults, ending with product "Wallet".
    val allProperties = defaultTimeOffProperties + (properties.orEmpty())
    // Sends the Cancel Request tap, the last event this class reports.
    tapEvent(tap, page, allProperties)
  }
}
