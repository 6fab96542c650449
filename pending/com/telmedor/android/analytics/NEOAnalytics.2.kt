package com.telmedor.android.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

/**
 * Each method sends one event with seven fixed entries: category, action, location, workflow,
 * identifier, version "1" and product "Wallet". Location always equals the page name passed on,
 * and for taps the identifier always equals the tap name.
 */
class NEOAnalytics : AnalyticsTracker() {

  // ----- EmployeeOnboarding::EducationModule -----

  fun tapButtonSeeWhatsInsideWelcomeToGustoEmployeeOnboardingEducationModule(
    properties: Map<String, Any>? = null,
  ) {
    // Map plus keeps the right-hand value when keys clash, so any entry in properties replaces the
    // fixed entry with the same key, including category, action, version or product. A null
    // properties map adds nothing, and the fixed entries are sent unchanged.
    val map = mapOf(
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "WelcomeToGusto",
      AnalyticsProperty("workflow").key to "EmployeeOnboarding::EducationModule",
      AnalyticsProperty("identifier").key to "SeeWhatsInside",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    // The tap and page names repeat the identifier and location entries above. Change both
    // together, or the event arguments and the property map will disagree.
    tapEvent(AnalyticsTap("SeeWhatsInside"), AnalyticsPage("WelcomeToGusto"), map)
  }

  /**
   * View events in this class always use the identifier "Page" rather than a control name, since
   * no tap is involved.
   */
  fun viewPagePaycheckBreakdownEmployeeOnboardingEducationModule(
    properties: Map<String, Any>? = null,
  ) {
    // The workflow string must stay identical across the view and tap events of one screen, since
    // it is the only entry that groups the education pages together.
    val map = mapOf(
      AnalyticsProperty("category").key to "Page",
      AnalyticsProperty("action").key to "View",
      AnalyticsProperty("location").key to "PaycheckBreakdown",
      AnalyticsProperty("workflow").key to "EmployeeOnboarding::EducationModule",
      AnalyticsProperty("identifier").key to "Page",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    // Page views carry no AnalyticsTap. Only the page and the merged map are passed on.
    pageViewEvent(AnalyticsPage("PaycheckBreakdown"), map)
  }

  fun tapButtonContinuePaycheckBreakdownEmployeeOnboardingEducationModule(
    properties: Map<String, Any>? = null,
  ) {
    val map = mapOf(
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "PaycheckBreakdown",
      AnalyticsProperty("workflow").key to "EmployeeOnboarding::EducationModule",
      AnalyticsProperty("identifier").key to "Continue",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    // Continue is the tap name on several pages, so only the page argument and the location entry
    // tell these events apart.
    tapEvent(AnalyticsTap("Continue"), AnalyticsPage("PaycheckBreakdown"), map)
  }

  fun viewPageTimeTrackingEmployeeOnboardingEducationModule(
    properties: Map<String, Any>? = null,
  ) {
    val map = mapOf(
      AnalyticsProperty("category").key to "Page",
      AnalyticsProperty("action").key to "View",
      AnalyticsProperty("location").key to "TimeTracking",
      AnalyticsProperty("workflow").key to "EmployeeOnboarding::EducationModule",
      AnalyticsProperty("identifier").key to "Page",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    pageViewEvent(AnalyticsPage("TimeTracking"), map)
  }

  fun tapButtonContinueTimeTrackingEmployeeOnboardingEducationModule(
    properties: Map<String, Any>? = null,
  ) {
    val map = mapOf(
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "TimeTracking",
      AnalyticsProperty("workflow").key to "EmployeeOnboarding::EducationModule",
      AnalyticsProperty("identifier").key to "Continue",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    tapEvent(AnalyticsTap("Continue"), AnalyticsPage("TimeTracking"), map)
  }

  fun viewPagePaycheckSplitterEmployeeOnboardingEducationModule(
    properties: Map<String, Any>? = null,
  ) {
    val map = mapOf(
      AnalyticsProperty("category").key to "Page",
      AnalyticsProperty("action").key to "View",
      AnalyticsProperty("location").key to "PaycheckSplitter",
      AnalyticsProperty("workflow").key to "EmployeeOnboarding::EducationModule",
      AnalyticsProperty("identifier").key to "Page",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    pageViewEvent(AnalyticsPage("PaycheckSplitter"), map)
  }

  fun tapButtonContinuePaycheckSplitterEmployeeOnboardingEducationModule(
    properties: Map<String, Any>? = null,
  ) {
    val map = mapOf(
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "PaycheckSplitter",
      AnalyticsProperty("workflow").key to "EmployeeOnboarding::EducationModule",
      AnalyticsProperty("identifier").key to "Continue",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    tapEvent(AnalyticsTap("Continue"), AnalyticsPage("PaycheckSplitter"), map)
  }

  fun viewPageFinancialProductSummaryEmployeeOnboardingEducationModule(
    properties: Map<String, Any>? = null,
  ) {
    val map = mapOf(
      AnalyticsProperty("category").key to "Page",
      AnalyticsProperty("action").key to "View",
      AnalyticsProperty("location").key to "FinancialProductSummary",
      AnalyticsProperty("workflow").key to "EmployeeOnboarding::EducationModule",
      AnalyticsProperty("identifier").key to "Page",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    pageViewEvent(AnalyticsPage("FinancialProductSummary"), map)
  }

  fun tapButtonContinueFinancialProductSummaryEmployeeOnboardingEducationModule(
    properties: Map<String, Any>? = null,
  ) {
    val map = mapOf(
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "FinancialProductSummary",
      AnalyticsProperty("workflow").key to "EmployeeOnboarding::EducationModule",
      AnalyticsProperty("identifier").key to "Continue",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    tapEvent(AnalyticsTap("Continue"), AnalyticsPage("FinancialProductSummary"), map)
  }

  // ----- EmployeeOnboarding -----

  fun viewPageOnboardingChecklistEmployeeOnboarding(
    employee_onboarding_context: String,
    properties: Map<String, Any>? = null,
  ) {
    // The context value goes in first, so a properties entry under the same key overrides this
    // argument, just as it overrides the fixed entries. mapOf keeps insertion order, so this entry
    // also comes first when the map is iterated.
    val map = mapOf(
      AnalyticsProperty("employee_onboarding_context").key to employee_onboarding_context,
      AnalyticsProperty("category").key to "Page",
      AnalyticsProperty("action").key to "View",
      AnalyticsProperty("location").key to "OnboardingChecklist",
      AnalyticsProperty("workflow").key to "EmployeeOnboarding",
      AnalyticsProperty("identifier").key to "Page",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    pageViewEvent(AnalyticsPage("OnboardingChecklist"), map)
  }

  /**
   * Every checklist method requires the onboarding context as a String, unlike the optional
   * properties map, so callers cannot leave it out. A caller can still replace it through
   * properties.
   */
  fun tapButtonPersonalInformationOnboardingChecklistEmployeeOnboarding(
    employee_onboarding_context: String,
    properties: Map<String, Any>? = null,
  ) {
    val map = mapOf(
      AnalyticsProperty("employee_onboarding_context").key to employee_onboarding_context,
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "OnboardingChecklist",
      AnalyticsProperty("workflow").key to "EmployeeOnboarding",
      AnalyticsProperty("identifier").key to "PersonalInformation",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    tapEvent(AnalyticsTap("PersonalInformation"), AnalyticsPage("OnboardingChecklist"), map)
  }

  fun tapButtonTaxWitholdingsOnboardingChecklistEmployeeOnboarding(
    employee_onboarding_context: String,
    properties: Map<String, Any>? = null,
  ) {
    val map = mapOf(
      AnalyticsProperty("employee_onboarding_context").key to employee_onboarding_context,
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "OnboardingChecklist",
      AnalyticsProperty("workflow").key to "EmployeeOnboarding",
      AnalyticsProperty("identifier").key to "TaxWitholdings",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    tapEvent(AnalyticsTap("TaxWitholdings"), AnalyticsPage("OnboardingChecklist"), map)
  }

  fun tapButtonPaycheckSetupOnboardingChecklistEmployeeOnboarding(
    employee_onboarding_context: String,
    properties: Map<String, Any>? = null,
  ) {
    val map = mapOf(
      AnalyticsProperty("employee_onboarding_context").key to employee_onboarding_context,
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "OnboardingChecklist",
      AnalyticsProperty("workflow").key to "EmployeeOnboarding",
      AnalyticsProperty("identifier").key to "PaycheckSetup",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    tapEvent(AnalyticsTap("PaycheckSetup"), AnalyticsPage("OnboardingChecklist"), map)
  }

  fun tapButtonDocumentSigningOnboardingChecklistEmployeeOnboarding(
    employee_onboarding_context: String,
    properties: Map<String, Any>? = null,
  ) {
    val map = mapOf(
      AnalyticsProperty("employee_onboarding_context").key to employee_onboarding_context,
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "OnboardingChecklist",
      AnalyticsProperty("workflow").key to "EmployeeOnboarding",
      AnalyticsProperty("identifier").key to "DocumentSigning",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    tapEvent(AnalyticsTap("DocumentSigning"), AnalyticsPage("OnboardingChecklist"), map)
  }

  fun tapButtonSelfIntroductionsOnboardingChecklistEmployeeOnboarding(
    employee_onboarding_context: String,
    properties: Map<String, Any>? = null,
  ) {
    val map = mapOf(
      AnalyticsProperty("employee_onboarding_context").key to employee_onboarding_context,
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "OnboardingChecklist",
      AnalyticsProperty("workflow").key to "EmployeeOnboarding",
      AnalyticsProperty("identifier").key to "SelfIntroductions",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    tapEvent(AnalyticsTap("SelfIntroductions"), AnalyticsPage("OnboardingChecklist"), map)
  }
}
