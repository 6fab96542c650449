package com.telmedor.android.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

// Tracker for the employee onboarding paycheck setup debit upsell screens. Each function sends
// a tap or page view event with its standard properties, merged with any extra properties the
// caller passes in.
class NEOAnalytics : AnalyticsTracker() {

  /**
   * Sends the Confirm tap on the mailing address prompt. Values in properties may be null, and a
   * null value under a standard key replaces that standard value with null rather than removing
   * the key.
   */
  fun tapButtonEmployeeOnboardingPaycheckSetupDebitUpsellZenleNixMailingAddressPromptConfirmDebitUpsellZenleNixMailingAddressPromptEmployeeOnboarding(properties: Map<String, Any?>? = null) {
    // The standard properties come first and the caller's map is added after, so on a shared key
    // the caller's value wins. For example, a map whose key equals
    // AnalyticsProperty("version").key and maps to "2" sends version "2" instead of "1". A null or
    // empty properties argument sends only the seven standard properties.
    val map = mapOf(
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "DebitUpsellZenleNixMailingAddressPrompt",
      AnalyticsProperty("workflow").key to "EmployeeOnboarding",
      AnalyticsProperty("identifier").key to "EmployeeOnboarding::PaycheckSetup::DebitUpsellZenleNixMailingAddressPrompt::Confirm",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    // The tap name repeats the identifier property, and the page repeats the location property, so
    // all three strings must change together. Extra properties reach only the map; they never
    // change the tap name or the page passed here.
    tapEvent(
      AnalyticsTap("EmployeeOnboarding::PaycheckSetup::DebitUpsellZenleNixMailingAddressPrompt::Confirm"),
      AnalyticsPage("DebitUpsellZenleNixMailingAddressPrompt"),
      map,
    )
  }

  /**
   * The Edit tap differs from the Confirm tap only in the last identifier segment, which appears
   * both in the map and in the tap name.
   */
  fun tapButtonEmployeeOnboardingPaycheckSetupDebitUpsellZenleNixMailingAddressPromptEditDebitUpsellZenleNixMailingAddressPromptEmployeeOnboarding(properties: Map<String, Any?>? = null) {
    val map = mapOf(
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "DebitUpsellZenleNixMailingAddressPrompt",
      AnalyticsProperty("workflow").key to "EmployeeOnboarding",
      AnalyticsProperty("identifier").key to "EmployeeOnboarding::PaycheckSetup::DebitUpsellZenleNixMailingAddressPrompt::Edit",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    tapEvent(
      AnalyticsTap("EmployeeOnboarding::PaycheckSetup::DebitUpsellZenleNixMailingAddressPrompt::Edit"),
      AnalyticsPage("DebitUpsellZenleNixMailingAddressPrompt"),
      map,
    )
  }

  /**
   * Page views carry no tap name. The page passed repeats the location property, and the
   * identifier has no trailing action segment, unlike the identifiers of the taps on this page.
   */
  fun viewPageEmployeeOnboardingPaycheckSetupDebitUpsellZenleNixConfirmMailingAddressDebitUpsellZenleNixConfirmMailingAddressEmployeeOnboarding(properties: Map<String, Any?>? = null) {
    val map = mapOf(
      AnalyticsProperty("category").key to "Page",
      AnalyticsProperty("action").key to "View",
      AnalyticsProperty("location").key to "DebitUpsellZenleNixConfirmMailingAddress",
      AnalyticsProperty("workflow").key to "EmployeeOnboarding",
      AnalyticsProperty("identifier").key to "EmployeeOnboarding::PaycheckSetup::DebitUpsellZenleNixConfirmMailingAddress",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    pageViewEvent(AnalyticsPage("DebitUpsellZenleNixConfirmMailingAddress"), map)
  }

  fun tapButtonEmployeeOnboardingPaycheckSetupDebitUpsellZenleNixConfirmMailingAddressConfirmDebitUpsellZenleNixConfirmMailingAddressEmployeeOnboarding(properties: Map<String, Any?>? = null) {
    val map = mapOf(
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "DebitUpsellZenleNixConfirmMailingAddress",
      AnalyticsProperty("workflow").key to "EmployeeOnboarding",
      AnalyticsProperty("identifier").key to "EmployeeOnboarding::PaycheckSetup::DebitUpsellZenleNixConfirmMailingAddress::Confirm",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    tapEvent(
      AnalyticsTap("EmployeeOnboarding::PaycheckSetup::DebitUpsellZenleNixConfirmMailingAddress::Confirm"),
      AnalyticsPage("DebitUpsellZenleNixConfirmMailingAddress"),
      map,
    )
  }

  /**
   * Of the page views here, only this identifier ends in "::Page". The location and the page name
   * do not carry that suffix.
   */
  fun viewPageEmployeeOnboardingPaycheckSetupDebitUpsellZenleNixEditMailingAddressPageDebitUpsellZenleNixEditMailingAddressEmployeeOnboarding(properties: Map<String, Any?>? = null) {
    val map = mapOf(
      AnalyticsProperty("category").key to "Page",
      AnalyticsProperty("action").key to "View",
      AnalyticsProperty("location").key to "DebitUpsellZenleNixEditMailingAddress",
      AnalyticsProperty("workflow").key to "EmployeeOnboarding",
      AnalyticsProperty("identifier").key to "EmployeeOnboarding::PaycheckSetup::DebitUpsellZenleNixEditMailingAddress::Page",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    pageViewEvent(AnalyticsPage("DebitUpsellZenleNixEditMailingAddress"), map)
  }

  fun tapButtonEmployeeOnboardingPaycheckSetupDebitUpsellZenleNixEditMailingAddressSaveDebitUpsellZenleNixEditMailingAddressEmployeeOnboarding(properties: Map<String, Any?>? = null) {
    val map = mapOf(
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "DebitUpsellZenleNixEditMailingAddress",
      AnalyticsProperty("workflow").key to "EmployeeOnboarding",
      AnalyticsProperty("identifier").key to "EmployeeOnboarding::PaycheckSetup::DebitUpsellZenleNixEditMailingAddress::Save",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    tapEvent(
      AnalyticsTap("EmployeeOnboarding::PaycheckSetup::DebitUpsellZenleNixEditMailingAddress::Save"),
      AnalyticsPage("DebitUpsellZenleNixEditMailingAddress"),
      map,
    )
  }

  fun viewPageEmployeeOnboardingPaycheckSetupDebitUpsellZenleNixCorrectionDebitUpsellZenleNixCorrectionEmployeeOnboarding(properties: Map<String, Any?>? = null) {
    val map = mapOf(
      AnalyticsProperty("category").key to "Page",
      AnalyticsProperty("action").key to "View",
      AnalyticsProperty("location").key to "DebitUpsellZenleNixCorrection",
      AnalyticsProperty("workflow").key to "EmployeeOnboarding",
      AnalyticsProperty("identifier").key to "EmployeeOnboarding::PaycheckSetup::DebitUpsellZenleNixCorrection",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    pageViewEvent(AnalyticsPage("DebitUpsellZenleNixCorrection"), map)
  }

  fun tapButtonEmployeeOnboardingPaycheckSetupDebitUpsellZenleNixCorrectionSaveDebitUpsellZenleNixCorrectionEmployeeOnboarding(properties: Map<String, Any?>? = null) {
    val map = mapOf(
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "DebitUpsellZenleNixCorrection",
      AnalyticsProperty("workflow").key to "EmployeeOnboarding",
      AnalyticsProperty("identifier").key to "EmployeeOnboarding::PaycheckSetup::DebitUpsellZenleNixCorrection::Save",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    tapEvent(
      AnalyticsTap("EmployeeOnboarding::PaycheckSetup::DebitUpsellZenleNixCorrection::Save"),
      AnalyticsPage("DebitUpsellZenleNixCorrection"),
      map,
    )
  }

  fun viewPageEmployeeOnboardingPaycheckSetupDebitUpsellValuePropsDebitUpsellValuePropsEmployeeOnboarding(properties: Map<String, Any?>? = null) {
    val map = mapOf(
      AnalyticsProperty("category").key to "Page",
      AnalyticsProperty("action").key to "View",
      AnalyticsProperty("location").key to "DebitUpsellValueProps",
      AnalyticsProperty("workflow").key to "EmployeeOnboarding",
      AnalyticsProperty("identifier").key to "EmployeeOnboarding::PaycheckSetup::DebitUpsellValueProps",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    pageViewEvent(AnalyticsPage("DebitUpsellValueProps"), map)
  }

  fun tapButtonEmployeeOnboardingPaycheckSetupDebitUpsellValuePropsContinueDebitUpsellValuePropsEmployeeOnboarding(properties: Map<String, Any?>? = null) {
    val map = mapOf(
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "DebitUpsellValueProps",
      AnalyticsProperty("workflow").key to "EmployeeOnboarding",
      AnalyticsProperty("identifier").key to "EmployeeOnboarding::PaycheckSetup::DebitUpsellValueProps::Continue",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    tapEvent(
      AnalyticsTap("EmployeeOnboarding::PaycheckSetup::DebitUpsellValueProps::Continue"),
      AnalyticsPage("DebitUpsellValueProps"),
      map,
    )
  }

  fun tapButtonEmployeeOnboardingPaycheckSetupDebitUpsellValuePropsLaterDebitUpsellValuePropsEmployeeOnboardingPaycheckSetup(properties: Map<String, Any?>? = null) {
    // The workflow here is "EmployeeOnboarding::PaycheckSetup", where every other event in this
    // class uses "EmployeeOnboarding". Grouping by workflow alone therefore puts this tap apart
    // from the Continue tap on the same page.
    val map = mapOf(
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "DebitUpsellValueProps",
      AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
      AnalyticsProperty("identifier").key to "EmployeeOnboarding::PaycheckSetup::DebitUpsellValueProps::Later",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    tapEvent(
      AnalyticsTap("EmployeeOnboarding::PaycheckSetup::DebitUpsellValueProps::Later"),
      AnalyticsPage("DebitUpsellValueProps"),
      map,
    )
  }
}
