package com.telmedor.android.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

// Tracks taps and page views for the employee onboarding paycheck setup screens
// (manual entry account name and type, savings setup and autofund prompts,
// paycheck split breakdown, and cash accounts screens). Each event is built
// from a fixed property set merged with optional caller properties, then sent
// through the tracker's tapEvent or pageViewEvent.
class NEOAnalytics : AnalyticsTracker() {
    /**
     * Caller properties are added after the fixed set, so `+` lets any caller key replace a fixed
     * one. Passing "location", for example, would send a location that no longer matches the
     * AnalyticsPage argument. A null map and an empty map produce the same event.
     */
    fun tapButtonContinueManualEntryAccountTypeFormEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        // The tap name and the "identifier" value are both "Continue", and the page name equals
        // "location". A rename has to change both halves of each pair to keep them matching.
        tapEvent(
            AnalyticsTap("Continue"),
            AnalyticsPage("ManualEntryAccountTypeForm"),
            mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "ManualEntryAccountTypeForm",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
                AnalyticsProperty("identifier").key to "Continue",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + (properties ?: emptyMap()),
        )
    }

    /**
     * Page views send the fixed identifier "Page" instead of a control name, and "Page"/"View"
     * instead of "Button"/"Tap" for category and action.
     */
    fun viewPageManualEntryAccountNameEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        // pageViewEvent takes no AnalyticsTap, so the screen is named only by AnalyticsPage and
        // the "location" property. Both carry the same string.
        pageViewEvent(
            AnalyticsPage("ManualEntryAccountName"),
            mapOf(
                AnalyticsProperty("category").key to "Page",
                AnalyticsProperty("action").key to "View",
                AnalyticsProperty("location").key to "ManualEntryAccountName",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
                AnalyticsProperty("identifier").key to "Page",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + (properties ?: emptyMap()),
        )
    }

    /**
     * This is the tap for the screen whose view is above. The two events share "location",
     * "workflow", "version" and "product", and differ only in category, action and identifier.
     */
    fun tapButtonContinueManualEntryAccountNameEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        // mapOf keeps insertion order and `+` keeps it too. A caller key that overrides a fixed
        // one stays in the fixed key's position; a new caller key goes at the end.
        tapEvent(
            AnalyticsTap("Continue"),
            AnalyticsPage("ManualEntryAccountName"),
            mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "ManualEntryAccountName",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
                AnalyticsProperty("identifier").key to "Continue",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + (properties ?: emptyMap()),
        )
    }

    /**
     * "workflow" and "product" hold the same values in every method of this class. Changing them
     * in one method alone leaves that event out of step with the rest.
     */
    fun viewPageSavingsSetupPromptEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        // "version" is sent as the string "1", not a number, and is the same in every method here.
        pageViewEvent(
            AnalyticsPage("SavingsSetupPrompt"),
            mapOf(
                AnalyticsProperty("category").key to "Page",
                AnalyticsProperty("action").key to "View",
                AnalyticsProperty("location").key to "SavingsSetupPrompt",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
                AnalyticsProperty("identifier").key to "Page",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + (properties ?: emptyMap()),
        )
    }

    /**
     * The fixed map is rebuilt on every call, so the caller's map is only read and never changed
     * by the merge.
     */
    fun tapButtonContinueSavingsSetupPromptEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        tapEvent(
            AnalyticsTap("Continue"),
            AnalyticsPage("SavingsSetupPrompt"),
            mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "SavingsSetupPrompt",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
                AnalyticsProperty("identifier").key to "Continue",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + (properties ?: emptyMap()),
        )
    }

    /**
     * "SavingsAutofundSelectionPrompt" appears twice in each of these two methods, once as the
     * page and once as "location". Keep all four in step.
     */
    fun viewPageSavingsAutofundSelectionPromptEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        pageViewEvent(
            AnalyticsPage("SavingsAutofundSelectionPrompt"),
            mapOf(
                AnalyticsProperty("category").key to "Page",
                AnalyticsProperty("action").key to "View",
                AnalyticsProperty("location").key to "SavingsAutofundSelectionPrompt",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
                AnalyticsProperty("identifier").key to "Page",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + (properties ?: emptyMap()),
        )
    }

    /**
     * Any value type is accepted for caller properties, because the map is typed Any. Only keys
     * are checked for collisions, through `+`.
     */
    fun tapButtonContinueSavingsAutofundSelectionPromptEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        tapEvent(
            AnalyticsTap("Continue"),
            AnalyticsPage("SavingsAutofundSelectionPrompt"),
            mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "SavingsAutofundSelectionPrompt",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
                AnalyticsProperty("identifier").key to "Continue",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + (properties ?: emptyMap()),
        )
    }

    /**
     * The caller map has non-null values by its type, so a null value has to be left out, not
     * passed.
     */
    fun viewPageSavingsAccountSelectionPromptEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        pageViewEvent(
            AnalyticsPage("SavingsAccountSelectionPrompt"),
            mapOf(
                AnalyticsProperty("category").key to "Page",
                AnalyticsProperty("action").key to "View",
                AnalyticsProperty("location").key to "SavingsAccountSelectionPrompt",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
                AnalyticsProperty("identifier").key to "Page",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + (properties ?: emptyMap()),
        )
    }

    /**
     * The merged map always has at least the seven fixed keys, unless a caller key collides with
     * one of them; even then it still has seven distinct keys.
     */
    fun tapButtonContinueSavingsAccountSelectionPromptEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        tapEvent(
            AnalyticsTap("Continue"),
            AnalyticsPage("SavingsAccountSelectionPrompt"),
            mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "SavingsAccountSelectionPrompt",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
                AnalyticsProperty("identifier").key to "Continue",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + (properties ?: emptyMap()),
        )
    }

    /**
     * Page names with no spaces are used as-is for both AnalyticsPage and "location".
     */
    fun viewPagePaycheckSplitBreakdownEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        pageViewEvent(
            AnalyticsPage("PaycheckSplitBreakdown"),
            mapOf(
                AnalyticsProperty("category").key to "Page",
                AnalyticsProperty("action").key to "View",
                AnalyticsProperty("location").key to "PaycheckSplitBreakdown",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
                AnalyticsProperty("identifier").key to "Page",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + (properties ?: emptyMap()),
        )
    }

    fun tapButtonContinuePaycheckSplitBreakdownEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        tapEvent(
            AnalyticsTap("Continue"),
            AnalyticsPage("PaycheckSplitBreakdown"),
            mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "PaycheckSplitBreakdown",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
                AnalyticsProperty("identifier").key to "Continue",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + (properties ?: emptyMap()),
        )
    }

    /**
     * The key strings go through AnalyticsProperty(...).key each time instead of being passed as
     * raw strings. A change to how keys are derived therefore applies to every event here at once.
     */
    fun viewPageCashAccountsBriefingEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        pageViewEvent(
            AnalyticsPage("CashAccountsBriefing"),
            mapOf(
                AnalyticsProperty("category").key to "Page",
                AnalyticsProperty("action").key to "View",
                AnalyticsProperty("location").key to "CashAccountsBriefing",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
                AnalyticsProperty("identifier").key to "Page",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + (properties ?: emptyMap()),
        )
    }

    fun tapButtonContinueCashAccountsBriefingEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        tapEvent(
            AnalyticsTap("Continue"),
            AnalyticsPage("CashAccountsBriefing"),
            mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "CashAccountsBriefing",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
                AnalyticsProperty("identifier").key to "Continue",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + (properties ?: emptyMap()),
        )
    }

    /**
     * The long screen name is repeated verbatim in the page and "location". Abbreviating only one
     * of them would split the two.
     */
    fun viewPageCashAccountsPersonalInformationReviewEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        pageViewEvent(
            AnalyticsPage("CashAccountsPersonalInformationReview"),
            mapOf(
                AnalyticsProperty("category").key to "Page",
                AnalyticsProperty("action").key to "View",
                AnalyticsProperty("location").key to "CashAccountsPersonalInformationReview",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
                AnalyticsProperty("identifier").key to "Page",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + (properties ?: emptyMap()),
        )
    }

    fun tapButtonContinueCashAccountsPersonalInformationReviewEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        tapEvent(
            AnalyticsTap("Continue"),
            AnalyticsPage("CashAccountsPersonalInformationReview"),
            mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "CashAccountsPersonalInformationReview",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
                AnalyticsProperty("identifier").key to "Continue",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + (properties ?: emptyMap()),
        )
    }

    fun viewPageCashAccountsTermsEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        pageViewEvent(
            AnalyticsPage("CashAccountsTerms"),
            mapOf(
                AnalyticsProperty("category").key to "Page",
                AnalyticsProperty("action").key to "View",
                AnalyticsProperty("location").key to "CashAccountsTerms",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
                AnalyticsProperty("identifier").key to "Page",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + (properties ?: emptyMap()),
        )
    }

}
