package com.telmedor.android.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

// Tracking functions for the employee onboarding screens: paycheck setup, paper check debit upsell,
// document signing, self introduction setup, and the related page views and taps.
class NEOAnalytics : AnalyticsTracker() {

    /**
     * Each tap names the button twice, in AnalyticsTap and in identifier, and the page twice, in
     * AnalyticsPage and in location. A rename must change both copies or the two fields will
     * disagree.
     */
    fun tapButtonContinueCashAccountsTermsEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        // The caller's map is added after the fixed map, so a caller key that equals a fixed key,
        // such as version or identifier, replaces the fixed value; all other fixed entries are
        // still sent. Passing version to 2 sends version 2 with the other six fixed values
        // unchanged. A null map adds nothing.
        tapEvent(
            AnalyticsTap("Continue"),
            AnalyticsPage("CashAccountsTerms"),
            mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "CashAccountsTerms",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
                AnalyticsProperty("identifier").key to "Continue",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * This view and the GetDebit and UsePaperChecks taps share one location and workflow. Keep
     * them equal so the screen's view and taps group together.
     */
    fun viewPagePaperCheckDebitUpsellEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        // Page views carry no tap. Their identifier is the literal Page rather than the screen
        // name, which is held in location instead.
        pageViewEvent(
            AnalyticsPage("PaperCheckDebitUpsell"),
            mapOf(
                AnalyticsProperty("category").key to "Page",
                AnalyticsProperty("action").key to "View",
                AnalyticsProperty("location").key to "PaperCheckDebitUpsell",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
                AnalyticsProperty("identifier").key to "Page",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    fun tapButtonGetDebitPaperCheckDebitUpsellEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        // Only the tap name and identifier differ from the UsePaperChecks tap on this page.
        tapEvent(
            AnalyticsTap("GetDebit"),
            AnalyticsPage("PaperCheckDebitUpsell"),
            mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "PaperCheckDebitUpsell",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
                AnalyticsProperty("identifier").key to "GetDebit",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    fun tapButtonUsePaperChecksPaperCheckDebitUpsellEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        // Only the tap name and identifier differ from the GetDebit tap on this page.
        tapEvent(
            AnalyticsTap("UsePaperChecks"),
            AnalyticsPage("PaperCheckDebitUpsell"),
            mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "PaperCheckDebitUpsell",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
                AnalyticsProperty("identifier").key to "UsePaperChecks",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Review belongs to the PaycheckSetup workflow, the same as CashAccountsTerms and
     * PaperCheckDebitUpsell.
     */
    fun viewPageReviewEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        pageViewEvent(
            AnalyticsPage("Review"),
            mapOf(
                AnalyticsProperty("category").key to "Page",
                AnalyticsProperty("action").key to "View",
                AnalyticsProperty("location").key to "Review",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
                AnalyticsProperty("identifier").key to "Page",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Continue is also the identifier on CashAccountsTerms and on every later screen, so only
     * location and workflow tell these taps apart.
     */
    fun tapButtonContinueReviewEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        tapEvent(
            AnalyticsTap("Continue"),
            AnalyticsPage("Review"),
            mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "Review",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
                AnalyticsProperty("identifier").key to "Continue",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * From here to the WebView tap, workflow is DocumentSigning. The category, action, version and
     * product values follow the same pattern as the PaycheckSetup events.
     */
    fun viewPageChapterExplanationEmployeeOnboardingDocumentSigning(properties: Map<String, Any>? = null) {
        pageViewEvent(
            AnalyticsPage("ChapterExplanation"),
            mapOf(
                AnalyticsProperty("category").key to "Page",
                AnalyticsProperty("action").key to "View",
                AnalyticsProperty("location").key to "ChapterExplanation",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::DocumentSigning",
                AnalyticsProperty("identifier").key to "Page",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    fun tapButtonContinueChapterExplanationEmployeeOnboardingDocumentSigning(properties: Map<String, Any>? = null) {
        tapEvent(
            AnalyticsTap("Continue"),
            AnalyticsPage("ChapterExplanation"),
            mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "ChapterExplanation",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::DocumentSigning",
                AnalyticsProperty("identifier").key to "Continue",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * WebView is used as a page name here. It appears in both AnalyticsPage and location.
     */
    fun viewPageWebViewEmployeeOnboardingDocumentSigning(properties: Map<String, Any>? = null) {
        pageViewEvent(
            AnalyticsPage("WebView"),
            mapOf(
                AnalyticsProperty("category").key to "Page",
                AnalyticsProperty("action").key to "View",
                AnalyticsProperty("location").key to "WebView",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::DocumentSigning",
                AnalyticsProperty("identifier").key to "Page",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    fun tapButtonContinueWebViewEmployeeOnboardingDocumentSigning(properties: Map<String, Any>? = null) {
        tapEvent(
            AnalyticsTap("Continue"),
            AnalyticsPage("WebView"),
            mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "WebView",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::DocumentSigning",
                AnalyticsProperty("identifier").key to "Continue",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * The SelfIntroductionSetup events start here. Both of its pages offer Continue and Skip taps.
     */
    fun viewPageIntroductionToCoworkersEmployeeOnboardingSelfIntroductionSetup(properties: Map<String, Any>? = null) {
        pageViewEvent(
            AnalyticsPage("IntroductionToCoworkers"),
            mapOf(
                AnalyticsProperty("category").key to "Page",
                AnalyticsProperty("action").key to "View",
                AnalyticsProperty("location").key to "IntroductionToCoworkers",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::SelfIntroductionSetup",
                AnalyticsProperty("identifier").key to "Page",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    fun tapButtonContinueIntroductionToCoworkersEmployeeOnboardingSelfIntroductionSetup(properties: Map<String, Any>? = null) {
        tapEvent(
            AnalyticsTap("Continue"),
            AnalyticsPage("IntroductionToCoworkers"),
            mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "IntroductionToCoworkers",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::SelfIntroductionSetup",
                AnalyticsProperty("identifier").key to "Continue",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Skip also appears on FunFacts, so location is what separates the two Skip taps.
     */
    fun tapButtonSkipIntroductionToCoworkersEmployeeOnboardingSelfIntroductionSetup(properties: Map<String, Any>? = null) {
        tapEvent(
            AnalyticsTap("Skip"),
            AnalyticsPage("IntroductionToCoworkers"),
            mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "IntroductionToCoworkers",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::SelfIntroductionSetup",
                AnalyticsProperty("identifier").key to "Skip",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Version is 1 in every event of this class. Changing it in one method changes only that
     * event, not the rest of its page or workflow.
     */
    fun viewPageFunFactsEmployeeOnboardingSelfIntroductionSetup(properties: Map<String, Any>? = null) {
        pageViewEvent(
            AnalyticsPage("FunFacts"),
            mapOf(
                AnalyticsProperty("category").key to "Page",
                AnalyticsProperty("action").key to "View",
                AnalyticsProperty("location").key to "FunFacts",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::SelfIntroductionSetup",
                AnalyticsProperty("identifier").key to "Page",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    fun tapButtonContinueFunFactsEmployeeOnboardingSelfIntroductionSetup(properties: Map<String, Any>? = null) {
        tapEvent(
            AnalyticsTap("Continue"),
            AnalyticsPage("FunFacts"),
            mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "FunFacts",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::SelfIntroductionSetup",
                AnalyticsProperty("identifier").key to "Continue",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Same Skip identifier as on IntroductionToCoworkers. Only location differs.
     */
    fun tapButtonSkipFunFactsEmployeeOnboardingSelfIntroductionSetup(properties: Map<String, Any>? = null) {
        tapEvent(
            AnalyticsTap("Skip"),
            AnalyticsPage("FunFacts"),
            mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "FunFacts",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::SelfIntroductionSetup",
                AnalyticsProperty("identifier").key to "Skip",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

}
