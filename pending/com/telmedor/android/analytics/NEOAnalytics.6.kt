package com.telmedor.android.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

// Page view and tap event methods for the debit upsell, paycheck method selection and manual
// entry screens of the employee onboarding paycheck setup flow.
public class NEOAnalytics : AnalyticsTracker() {

    /**
     * Tap
     * Skip
     * Location: DebitUpsellInsights
     */
    public fun tapButtonSkipDebitUpsellInsightsEmployeeOnboardingPaycheckSetup(
        properties: Map<String, Any>? = null
    ) {
        // Kotlin's map plus lets the right-hand map win on a duplicate key, so a caller's entry
        // replaces the fixed value of the same key, and a null properties argument adds nothing.
        // For example, passing mapOf("version" to "2") sends version "2" with the other six values
        // unchanged.
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DebitUpsellInsights",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Skip",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        // The tap label and page name repeat the "identifier" and "location" values above. Change
        // them together, or the event arguments and its properties will disagree.
        tapEvent(AnalyticsTap("Skip"), AnalyticsPage("DebitUpsellInsights"), props)
    }

    /**
     * View
     * Page
     * Location: DebitUpsellCashout
     */
    public fun viewPageDebitUpsellCashoutEmployeeOnboardingPaycheckSetup(
        properties: Map<String, Any>? = null
    ) {
        // Page views send category "Page", action "View" and identifier "Page", while taps send
        // "Button", "Tap" and the button label. The two kinds of event differ in all three fields.
        val props = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "DebitUpsellCashout",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        // A page view has no tap argument, so the fixed "Page" identifier is the only per-button
        // field it carries.
        pageViewEvent(AnalyticsPage("DebitUpsellCashout"), props)
    }

    /**
     * Tap
     * Continue
     * Location: DebitUpsellCashout
     */
    public fun tapButtonContinueDebitUpsellCashoutEmployeeOnboardingPaycheckSetup(
        properties: Map<String, Any>? = null
    ) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DebitUpsellCashout",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        // Several screens send a "Continue" tap. The page name here is what separates this one
        // from the others.
        tapEvent(AnalyticsTap("Continue"), AnalyticsPage("DebitUpsellCashout"), props)
    }

    /**
     * Tap
     * Skip
     * Location: DebitUpsellCashout
     */
    public fun tapButtonSkipDebitUpsellCashoutEmployeeOnboardingPaycheckSetup(
        properties: Map<String, Any>? = null
    ) {
        // This tap has the same "Skip" identifier as the DebitUpsellInsights tap. Only the
        // location and page name tell the two apart.
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DebitUpsellCashout",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Skip",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        tapEvent(AnalyticsTap("Skip"), AnalyticsPage("DebitUpsellCashout"), props)
    }

    /**
     * View
     * Page
     * Location: DebitUpsellSignUp
     */
    public fun viewPageDebitUpsellSignUpEmployeeOnboardingPaycheckSetup(
        properties: Map<String, Any>? = null
    ) {
        // This is the same workflow and product as the cashout screen, and only the location
        // differs between the two.
        val props = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "DebitUpsellSignUp",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        pageViewEvent(AnalyticsPage("DebitUpsellSignUp"), props)
    }

    /**
     * Tap
     * Continue
     * Location: DebitUpsellSignUp
     */
    public fun tapButtonContinueDebitUpsellSignUpEmployeeOnboardingPaycheckSetup(
        properties: Map<String, Any>? = null
    ) {
        // The "Continue" identifier and the "DebitUpsellSignUp" location together single out this
        // button among the class's Continue taps.
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DebitUpsellSignUp",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        tapEvent(AnalyticsTap("Continue"), AnalyticsPage("DebitUpsellSignUp"), props)
    }

    /**
     * View
     * Page
     * Location: DebitUpsellDebitMailingAddress
     */
    public fun viewPageDebitUpsellDebitMailingAddressEmployeeOnboardingPaycheckSetup(
        properties: Map<String, Any>? = null
    ) {
        // The location string here must match the page name passed to pageViewEvent below, and the
        // matching tap method uses the same string.
        val props = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "DebitUpsellDebitMailingAddress",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        pageViewEvent(AnalyticsPage("DebitUpsellDebitMailingAddress"), props)
    }

    /**
     * Tap
     * Continue
     * Location: DebitUpsellDebitMailingAddress
     */
    public fun tapButtonContinueDebitUpsellDebitMailingAddressEmployeeOnboardingPaycheckSetup(
        properties: Map<String, Any>? = null
    ) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DebitUpsellDebitMailingAddress",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        // The page name must match the "location" value set in this method.
        tapEvent(AnalyticsTap("Continue"), AnalyticsPage("DebitUpsellDebitMailingAddress"), props)
    }

    /**
     * View
     * Page
     * Location: PaycheckMethodSelection
     */
    public fun viewPagePaycheckMethodSelectionEmployeeOnboardingPaycheckSetup(
        properties: Map<String, Any>? = null
    ) {
        // Every method in this class sends workflow "EmployeeOnboarding::PaycheckSetup", version
        // "1" and product "Wallet". Changing one of these for the flow means changing it in each
        // method, because no shared constant holds them.
        val props = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "PaycheckMethodSelection",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        pageViewEvent(AnalyticsPage("PaycheckMethodSelection"), props)
    }

    /**
     * Tap
     * Continue
     * Location: PaycheckMethodSelection
     */
    public fun tapButtonContinuePaycheckMethodSelectionEmployeeOnboardingPaycheckSetup(
        properties: Map<String, Any>? = null
    ) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PaycheckMethodSelection",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        tapEvent(AnalyticsTap("Continue"), AnalyticsPage("PaycheckMethodSelection"), props)
    }

    /**
     * View
     * Page
     * Location: TemporaryPaycheckMethodSelection
     */
    public fun viewPageTemporaryPaycheckMethodSelectionEmployeeOnboardingPaycheckSetup(
        properties: Map<String, Any>? = null
    ) {
        // "TemporaryPaycheckMethodSelection" is a separate location from
        // "PaycheckMethodSelection". Events from the two screens therefore carry different
        // location values and page names.
        val props = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "TemporaryPaycheckMethodSelection",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        pageViewEvent(AnalyticsPage("TemporaryPaycheckMethodSelection"), props)
    }

    /**
     * Tap
     * Continue
     * Location: TemporaryPaycheckMethodSelection
     */
    public fun tapButtonContinueTemporaryPaycheckMethodSelectionEmployeeOnboardingPaycheckSetup(
        properties: Map<String, Any>? = null
    ) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "TemporaryPaycheckMethodSelection",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        // The page name must stay identical to the "location" value above, including the
        // "Temporary" prefix.
        tapEvent(
            AnalyticsTap("Continue"),
            AnalyticsPage("TemporaryPaycheckMethodSelection"),
            props
        )
    }

    /**
     * View
     * Page
     * Location: ManualEntryAccountNumbersForm
     */
    public fun viewPageManualEntryAccountNumbersFormEmployeeOnboardingPaycheckSetup(
        properties: Map<String, Any>? = null
    ) {
        // The numbers form and the type form have separate locations, so each of their page views
        // is recorded under its own name.
        val props = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "ManualEntryAccountNumbersForm",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        pageViewEvent(AnalyticsPage("ManualEntryAccountNumbersForm"), props)
    }

    /**
     * Tap
     * Continue
     * Location: ManualEntryAccountNumbersForm
     */
    public fun tapButtonContinueManualEntryAccountNumbersFormEmployeeOnboardingPaycheckSetup(
        properties: Map<String, Any>? = null
    ) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "ManualEntryAccountNumbersForm",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        // This page name must stay equal to the "location" property and to the page name used by
        // the view method for the same form.
        tapEvent(
            AnalyticsTap("Continue"),
            AnalyticsPage("ManualEntryAccountNumbersForm"),
            props
        )
    }

    /**
     * View
     * Page
     * Location: ManualEntryAccountTypeForm
     */
    public fun viewPageManualEntryAccountTypeFormEmployeeOnboardingPaycheckSetup(
        properties: Map<String, Any>? = null
    ) {
        // As in the other page views, a caller's properties can override any of these seven keys.
        val props = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "ManualEntryAccountTypeForm",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        pageViewEvent(AnalyticsPage("ManualEntryAccountTypeForm"), props)
    }

}
