package com.telmedor.android.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

// Page view and tap events for the employee onboarding tax withholdings, paycheck setup and
// debit upsell flows.
class NEOAnalytics : AnalyticsTracker() {

    /* Employee Onboarding- Tax Withholdings Setup Workflow Analytics */

    /** Triggered when the [ChapterExplanation] view appears */
    fun viewPageChapterExplanationEmployeeOnboardingTaxWithholdingsSetup(properties: Map<String, Any?>? = null) {
        // "location" has to stay equal to the AnalyticsPage name passed below. Every page view in
        // this class uses the same "Page" identifier, so screens are told apart by location and
        // workflow, not by identifier.
        val baseTags = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "ChapterExplanation",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::TaxWithholdingsSetup",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        // Map.plus lets the caller's entries win on a duplicate key. Passing the "version" key
        // with "2" sends "2" instead of "1", so a caller can override any base tag. A null map
        // goes through orEmpty and sends only the seven base tags.
        val analyticsTags = baseTags.plus(properties.orEmpty())
        pageViewEvent(page = AnalyticsPage("ChapterExplanation"), properties = analyticsTags)
    }

    /** Triggered when the 'Continue' button on [ChapterExplanation] is tapped. */
    fun tapButtonContinueChapterExplanationEmployeeOnboardingTaxWithholdingsSetup(properties: Map<String, Any?>? = null) {
        // Taps differ from page views by "category" (Button vs Page), "action" (Tap vs View) and
        // an identifier naming the button. "version" and "product" are the same in every method.
        val baseTags = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "ChapterExplanation",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::TaxWithholdingsSetup",
            AnalyticsProperty("identifier").key to "Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        // The caller's map can replace "identifier" or "location" here, and then the tags no
        // longer match the AnalyticsTap and AnalyticsPage arguments, which are fixed.
        val allProperties = baseTags.plus(properties.orEmpty())
        // The tap and page names repeat the "identifier" and "location" tags above. Renaming one
        // without the other gives an event whose arguments and tags disagree.
        tapEvent(
            tap = AnalyticsTap("Continue"),
            page = AnalyticsPage("ChapterExplanation"),
            properties = allProperties,
        )
    }

    /** Triggered when the [WebView] view appears */
    fun viewPageWebViewEmployeeOnboardingTaxWithholdingsSetup(properties: Map<String, Any?>? = null) {
        // "WebView" here is only a location string sent with the event.
        val baseTags = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "WebView",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::TaxWithholdingsSetup",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        val analyticsTags = baseTags.plus(properties.orEmpty())
        pageViewEvent(page = AnalyticsPage("WebView"), properties = analyticsTags)
    }

    /** Triggered when the 'Continue' button on [WebView] is tapped. */
    fun tapButtonContinueWebViewEmployeeOnboardingTaxWithholdingsSetup(properties: Map<String, Any?>? = null) {
        // Matches the WebView page view above in location and workflow, so a view and its Continue
        // tap can be paired by those two tags.
        val baseTags = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "WebView",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::TaxWithholdingsSetup",
            AnalyticsProperty("identifier").key to "Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        val allProperties = baseTags.plus(properties.orEmpty())
        tapEvent(
            tap = AnalyticsTap("Continue"),
            page = AnalyticsPage("WebView"),
            properties = allProperties,
        )
    }

    /** Triggered when the [Review] view appears */
    fun viewPageReviewEmployeeOnboardingTaxWithholdingsSetup(properties: Map<String, Any?>? = null) {
        // The Review screen uses the same tag set as the other tax withholdings page views. Only
        // "location" and the AnalyticsPage name change.
        val baseTags = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "Review",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::TaxWithholdingsSetup",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        val analyticsTags = baseTags.plus(properties.orEmpty())
        pageViewEvent(page = AnalyticsPage("Review"), properties = analyticsTags)
    }

    /** Triggered when the 'Continue' button on [Review] is tapped. */
    fun tapButtonContinueReviewEmployeeOnboardingTaxWithholdingsSetup(properties: Map<String, Any?>? = null) {
        val baseTags = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Review",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::TaxWithholdingsSetup",
            AnalyticsProperty("identifier").key to "Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        val allProperties = baseTags.plus(properties.orEmpty())
        tapEvent(
            tap = AnalyticsTap("Continue"),
            page = AnalyticsPage("Review"),
            properties = allProperties,
        )
    }

    /* Employee Onboarding- Paycheck Setup Workflow Analytics */

    /** Triggered when the [ChapterExplanation] view appears */
    fun viewPageChapterExplanationEmployeeOnboardingPaycheckSetup(properties: Map<String, Any?>? = null) {
        // The same ChapterExplanation location is used by the tax withholdings workflow. Only the
        // "workflow" value separates these events from the ones sent by
        // viewPageChapterExplanationEmployeeOnboardingTaxWithholdingsSetup.
        val baseTags = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "ChapterExplanation",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        val analyticsTags = baseTags.plus(properties.orEmpty())
        pageViewEvent(page = AnalyticsPage("ChapterExplanation"), properties = analyticsTags)
    }

    /** Triggered when the 'Continue' button on [ChapterExplanation] is tapped. */
    fun tapButtonContinueChapterExplanationEmployeeOnboardingPaycheckSetup(properties: Map<String, Any?>? = null) {
        // Same tags as the tax withholdings ChapterExplanation Continue tap except for "workflow".
        // Keep that string exact, including the "::" separator.
        val baseTags = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "ChapterExplanation",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        val allProperties = baseTags.plus(properties.orEmpty())
        tapEvent(
            tap = AnalyticsTap("Continue"),
            page = AnalyticsPage("ChapterExplanation"),
            properties = allProperties,
        )
    }

    /** Triggered when the [DebitUpsellWelcome] view appears */
    fun viewPageDebitUpsellWelcomeEmployeeOnboardingPaycheckSetup(properties: Map<String, Any?>? = null) {
        // First of three debit upsell pages in the paycheck setup workflow. Each page has a view,
        // a Continue tap and a Skip tap.
        val baseTags = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "DebitUpsellWelcome",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        val analyticsTags = baseTags.plus(properties.orEmpty())
        pageViewEvent(page = AnalyticsPage("DebitUpsellWelcome"), properties = analyticsTags)
    }

    /** Triggered when the 'Continue' button on [DebitUpsellWelcome] is tapped. */
    fun tapButtonContinueDebitUpsellWelcomeEmployeeOnboardingPaycheckSetup(properties: Map<String, Any?>? = null) {
        val baseTags = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DebitUpsellWelcome",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        val allProperties = baseTags.plus(properties.orEmpty())
        tapEvent(
            tap = AnalyticsTap("Continue"),
            page = AnalyticsPage("DebitUpsellWelcome"),
            properties = allProperties,
        )
    }

    /** Triggered when the 'Skip' button on [DebitUpsellWelcome] is tapped. */
    fun tapButtonSkipDebitUpsellWelcomeEmployeeOnboardingPaycheckSetup(properties: Map<String, Any?>? = null) {
        // The Skip tap differs from the Continue tap on the same page only in "identifier" and the
        // AnalyticsTap name, which must both read "Skip".
        val baseTags = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DebitUpsellWelcome",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Skip",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        // As with the other taps, a caller entry with the same key as a base tag replaces it.
        val allProperties = baseTags.plus(properties.orEmpty())
        tapEvent(
            tap = AnalyticsTap("Skip"),
            page = AnalyticsPage("DebitUpsellWelcome"),
            properties = allProperties,
        )
    }

    /** Triggered when the [DebitUpsellGetPaidEarly] view appears */
    fun viewPageDebitUpsellGetPaidEarlyEmployeeOnboardingPaycheckSetup(properties: Map<String, Any?>? = null) {
        // "version" is sent as the string "1", not a number, like every other base tag value.
        val baseTags = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "DebitUpsellGetPaidEarly",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        val analyticsTags = baseTags.plus(properties.orEmpty())
        pageViewEvent(page = AnalyticsPage("DebitUpsellGetPaidEarly"), properties = analyticsTags)
    }

    /** Triggered when the 'Continue' button on [DebitUpsellGetPaidEarly] is tapped. */
    fun tapButtonContinueDebitUpsellGetPaidEarlyEmployeeOnboardingPaycheckSetup(properties: Map<String, Any?>? = null) {
        val baseTags = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DebitUpsellGetPaidEarly",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        val allProperties = baseTags.plus(properties.orEmpty())
        tapEvent(
            tap = AnalyticsTap("Continue"),
            page = AnalyticsPage("DebitUpsellGetPaidEarly"),
            properties = allProperties,
        )
    }

    /** Triggered when the 'Skip' button on [DebitUpsellGetPaidEarly] is tapped. */
    fun tapButtonSkipDebitUpsellGetPaidEarlyEmployeeOnboardingPaycheckSetup(properties: Map<String, Any?>? = null) {
        // Keep "identifier" equal to the AnalyticsTap name passed at the tapEvent call.
        val baseTags = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DebitUpsellGetPaidEarly",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Skip",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        val allProperties = baseTags.plus(properties.orEmpty())
        tapEvent(
            tap = AnalyticsTap("Skip"),
            page = AnalyticsPage("DebitUpsellGetPaidEarly"),
            properties = allProperties,
        )
    }

    /** Triggered when the [DebitUpsellInsights] view appears */
    fun viewPageDebitUpsellInsightsEmployeeOnboardingPaycheckSetup(properties: Map<String, Any?>? = null) {
        // The location must equal the AnalyticsPage name passed to pageViewEvent below.
        val baseTags = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "DebitUpsellInsights",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        val analyticsTags = baseTags.plus(properties.orEmpty())
        pageViewEvent(page = AnalyticsPage("DebitUpsellInsights"), properties = analyticsTags)
    }

    /** Triggered when the 'Continue' button on [DebitUpsellInsights] is tapped. */
    fun tapButtonContinueDebitUpsellInsightsEmployeeOnboardingPaycheckSetup(properties: Map<String, Any?>? = null) {
        val baseTags = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DebitUpsellInsights",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        val allProperties = baseTags.plus(properties.orEmpty())
        tapEvent(
            tap = AnalyticsTap("Continue"),
            page = AnalyticsPage("DebitUpsellInsights"),
            properties = allProperties,
        )
    }

    /** Triggered when the 'Skip' button on [DebitUpsellInsights] is tapped. */
    fun tapButtonSkipDebitUpsellInsightsEmployeeOnboardingPaycheckSetup(properties: Map<String, Any?>? = null) {
        // The Skip tap on the last debit upsell page. Its tags follow the same pattern as the Skip
        // taps on DebitUpsellWelcome and DebitUpsellGetPaidEarly.
        val baseTags = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DebitUpsellInsights",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Skip",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        val allProperties = baseTags.plus(properties.orEmpty())
        tapEvent(
            tap = AnalyticsTap("Skip"),
            page = AnalyticsPage("DebitUpsellInsights"),
            properties = allProperties,
        )
    }
}
