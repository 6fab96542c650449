/*
 * Reports screen views and button taps from an employee onboarding flow through the
 * AnalyticsTracker base class, with one method per event. Every method builds the same seven
 * default properties, merges the caller's optional map on top, and passes the result to
 * pageViewEvent or tapEvent with an AnalyticsPage named after the location. The first three events
 * carry NewEmployeeFlow workflows and all later ones carry the SpendingAccountFlow workflow. The
 * private constructor leaves the companion's require as the only way to build the catalog, and
 * require keeps one shared instance that getInstance reads.
 */
package com.telmedor.money.neo.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

/**
 * Holds no state of its own. The IGustoAnalytics given here goes straight to AnalyticsTracker, so
 * whichever analytics the first require call supplies serves every event this catalog sends.
 */
class NewEmployeeOnboardingSpendingAccountFlowCatalog private constructor(analytics: IGustoAnalytics) :
    AnalyticsTracker(analytics) {

    /**
     * Page event: Page / View on TaxWithholdingsDetailsConfirmation
     */
    fun viewPageTaxWithholdingsDetailsConfirmationEmployeeOnboardingTaxWitholdingsSetupNewEmployeeFlow(
        properties: Map<String, Any?>? = null
    ) {
        // Keys come from AnalyticsProperty(...).key, so every method here produces the same key
        // set. View events always use the literal "Page" as identifier. The workflow nests three
        // levels with "::" and here names TaxWithholdingsSetup, unlike the PaycheckSetup workflows
        // used by every later method.
        val defaultProperties = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "TaxWithholdingsDetailsConfirmation",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::TaxWithholdingsSetup::NewEmployeeFlow",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )

        // Kotlin's map plus keeps the right-hand value on a key clash, so caller entries override
        // defaults. For example, an entry keyed by AnalyticsProperty("version").key with value "2"
        // sends version "2" instead of "1". A null or empty map sends only the seven defaults. The
        // page name must stay equal to the location string above.
        pageViewEvent(
            AnalyticsPage("TaxWithholdingsDetailsConfirmation"),
            defaultProperties + (properties ?: emptyMap())
        )
    }

    /**
     * Page event: Page / View on OnboardingChecklistSetupPaycheckChapter
     */
    fun viewPageOnboardingChecklistSetupPaycheckChapterEmployeeOnboardingPaycheckSetupNewEmployeeFlow(
        properties: Map<String, Any?>? = null
    ) {
        // Uses the same location and workflow as the tap method below. The pair differs only in
        // category, action and identifier, which lets a view of this checklist chapter be matched
        // with its Continue tap.
        val defaultProperties = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "OnboardingChecklistSetupPaycheckChapter",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup::NewEmployeeFlow",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )

        // A page view takes no tap object. Within the properties, only category "Page", action
        // "View" and identifier "Page" separate this event from the tap below.
        pageViewEvent(
            AnalyticsPage("OnboardingChecklistSetupPaycheckChapter"),
            defaultProperties + (properties ?: emptyMap())
        )
    }

    /**
     * Tap event: Button / Tap - Continue on OnboardingChecklistSetupPaycheckChapter
     */
    fun tapButtonContinueOnboardingChecklistSetupPaycheckChapterEmployeeOnboardingPaycheckSetupNewEmployeeFlow(
        properties: Map<String, Any?>? = null
    ) {
        // A tap event reuses the location of the page it happens on and puts the button label,
        // here "Continue", in identifier. Category becomes "Button" and action becomes "Tap".
        val defaultProperties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "OnboardingChecklistSetupPaycheckChapter",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup::NewEmployeeFlow",
            AnalyticsProperty("identifier").key to "Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )

        // The AnalyticsTap label must match the identifier default, and the AnalyticsPage must
        // match location. If one is changed without the others, the event's arguments disagree
        // with its properties.
        tapEvent(
            AnalyticsTap("Continue"),
            AnalyticsPage("OnboardingChecklistSetupPaycheckChapter"),
            defaultProperties + (properties ?: emptyMap())
        )
    }

    /**
     * Page event: Page / View on SpendingAccountUpsellValueProps
     */
    fun viewPageSpendingAccountUpsellValuePropsEmployeeOnboardingPaycheckSetupSpendingAccountFlow(
        properties: Map<String, Any?>? = null
    ) {
        // From here on every method uses the SpendingAccountFlow workflow under PaycheckSetup.
        // This upsell screen is the only location with two tap events, Continue and MaybeLater.
        val defaultProperties = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "SpendingAccountUpsellValueProps",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup::SpendingAccountFlow",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )

        // Caller entries win here as in every method, so a caller can also overwrite location or
        // workflow. Those properties would then differ from the AnalyticsPage argument.
        pageViewEvent(
            AnalyticsPage("SpendingAccountUpsellValueProps"),
            defaultProperties + (properties ?: emptyMap())
        )
    }

    /**
     * Tap event: Button / Tap - Continue on SpendingAccountUpsellValueProps
     */
    fun tapButtonContinueSpendingAccountUpsellValuePropsEmployeeOnboardingPaycheckSetupSpendingAccountFlow(
        properties: Map<String, Any?>? = null
    ) {
        // Continue and MaybeLater share category, action, location and workflow, so identifier
        // alone tells the two buttons apart in the properties.
        val defaultProperties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "SpendingAccountUpsellValueProps",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup::SpendingAccountFlow",
            AnalyticsProperty("identifier").key to "Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )

        // Sends the same "Continue" tap label as the other Continue taps. The AnalyticsPage and
        // the location property are what tie this tap to the upsell screen.
        tapEvent(
            AnalyticsTap("Continue"),
            AnalyticsPage("SpendingAccountUpsellValueProps"),
            defaultProperties + (properties ?: emptyMap())
        )
    }

    /**
     * Tap event: Button / Tap - MaybeLater on SpendingAccountUpsellValueProps
     */
    fun tapButtonMaybeLaterSpendingAccountUpsellValuePropsEmployeeOnboardingPaycheckSetupSpendingAccountFlow(
        properties: Map<String, Any?>? = null
    ) {
        // The identifier "MaybeLater" matches the AnalyticsTap label passed below. No other
        // location in this catalog emits a MaybeLater tap.
        val defaultProperties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "SpendingAccountUpsellValueProps",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup::SpendingAccountFlow",
            AnalyticsProperty("identifier").key to "MaybeLater",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )

        // Goes through tapEvent with the same page as the Continue tap above, so only the tap
        // label separates these two calls.
        tapEvent(
            AnalyticsTap("MaybeLater"),
            AnalyticsPage("SpendingAccountUpsellValueProps"),
            defaultProperties + (properties ?: emptyMap())
        )
    }

    /**
     * Page event: Page / View on SpendingAccount::ConfirmPersonalDetails
     */
    fun viewPageSpendingAccountConfirmPersonalDetailsEmployeeOnboardingPaycheckSetupSpendingAccountFlow(
        properties: Map<String, Any?>? = null
    ) {
        // From this method onward, locations carry a "SpendingAccount::" prefix. The prefix uses
        // the same "::" separator as the workflow value and is part of the page name passed below.
        val defaultProperties = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "SpendingAccount::ConfirmPersonalDetails",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup::SpendingAccountFlow",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )

        // AnalyticsPage receives the full prefixed name "SpendingAccount::ConfirmPersonalDetails",
        // not just its last segment.
        pageViewEvent(
            AnalyticsPage("SpendingAccount::ConfirmPersonalDetails"),
            defaultProperties + (properties ?: emptyMap())
        )
    }

    /**
     * Tap event: Button / Tap - Continue on SpendingAccount::ConfirmPersonalDetails
     */
    fun tapButtonContinueSpendingAccountConfirmPersonalDetailsEmployeeOnboardingPaycheckSetupSpendingAccountFlow(
        properties: Map<String, Any?>? = null
    ) {
        // Each SpendingAccount step from here through SetUpAuthStep follows one pattern: a view
        // method and a Continue tap method with the same location.
        val defaultProperties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "SpendingAccount::ConfirmPersonalDetails",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup::SpendingAccountFlow",
            AnalyticsProperty("identifier").key to "Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )

        // The page here must match the location of the view method above so that the view and the
        // tap report the same screen.
        tapEvent(
            AnalyticsTap("Continue"),
            AnalyticsPage("SpendingAccount::ConfirmPersonalDetails"),
            defaultProperties + (properties ?: emptyMap())
        )
    }

    /**
     * Page event: Page / View on SpendingAccount::ConfirmMailingAddress
     */
    fun viewPageSpendingAccountConfirmMailingAddressEmployeeOnboardingPaycheckSetupSpendingAccountFlow(
        properties: Map<String, Any?>? = null
    ) {
        // Only location differs from the personal-details view above. Category, action, workflow,
        // identifier, version and product are identical, so location is the only property that
        // separates these steps.
        val defaultProperties = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "SpendingAccount::ConfirmMailingAddress",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup::SpendingAccountFlow",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )

        // As elsewhere, passing null for properties sends only the defaults, because the elvis
        // operator turns null into an empty map before the merge.
        pageViewEvent(
            AnalyticsPage("SpendingAccount::ConfirmMailingAddress"),
            defaultProperties + (properties ?: emptyMap())
        )
    }

    /**
     * Tap event: Button / Tap - Continue on SpendingAccount::ConfirmMailingAddress
     */
    fun tapButtonContinueSpendingAccountConfirmMailingAddressEmployeeOnboardingPaycheckSetupSpendingAccountFlow(
        properties: Map<String, Any?>? = null
    ) {
        // Identical to the personal-details Continue defaults except for location, so a change to
        // the shared keys has to be repeated in every method.
        val defaultProperties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "SpendingAccount::ConfirmMailingAddress",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup::SpendingAccountFlow",
            AnalyticsProperty("identifier").key to "Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )

        tapEvent(
            AnalyticsTap("Continue"),
            AnalyticsPage("SpendingAccount::ConfirmMailingAddress"),
            defaultProperties + (properties ?: emptyMap())
        )
    }

    /**
     * Page event: Page / View on SpendingAccount::TermsAndConditions
     */
    fun viewPageSpendingAccountTermsAndConditionsEmployeeOnboardingPaycheckSetupSpendingAccountFlow(
        properties: Map<String, Any?>? = null
    ) {
        // Version is "1" for every event in this catalog. A caller can still send another value,
        // because its entry replaces this one during the merge.
        val defaultProperties = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "SpendingAccount::TermsAndConditions",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup::SpendingAccountFlow",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )

        // The merged map is built anew on every call. Caller entries with keys that are not among
        // the seven defaults are sent alongside them unchanged.
        pageViewEvent(
            AnalyticsPage("SpendingAccount::TermsAndConditions"),
            defaultProperties + (properties ?: emptyMap())
        )
    }

    /**
     * Tap event: Button / Tap - Continue on SpendingAccount::TermsAndConditions
     */
    fun tapButtonContinueSpendingAccountTermsAndConditionsEmployeeOnboardingPaycheckSetupSpendingAccountFlow(
        properties: Map<String, Any?>? = null
    ) {
        val defaultProperties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "SpendingAccount::TermsAndConditions",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup::SpendingAccountFlow",
            AnalyticsProperty("identifier").key to "Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )

        tapEvent(
            AnalyticsTap("Continue"),
            AnalyticsPage("SpendingAccount::TermsAndConditions"),
            defaultProperties + (properties ?: emptyMap())
        )
    }

    /**
     * Page event: Page / View on SpendingAccount::SetUpAuthStep
     */
    fun viewPageSpendingAccountSetUpAuthStepEmployeeOnboardingPaycheckSetupSpendingAccountFlow(
        properties: Map<String, Any?>? = null
    ) {
        // SetUpAuthStep keeps the same seven keys. Any extra detail about this step can only come
        // from the caller's properties.
        val defaultProperties = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "SpendingAccount::SetUpAuthStep",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup::SpendingAccountFlow",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )

        // Uses the prefixed page name, matching location, like every SpendingAccount step.
        pageViewEvent(
            AnalyticsPage("SpendingAccount::SetUpAuthStep"),
            defaultProperties + (properties ?: emptyMap())
        )
    }

    /**
     * Tap event: Button / Tap - Continue on SpendingAccount::SetUpAuthStep
     */
    fun tapButtonContinueSpendingAccountSetUpAuthStepEmployeeOnboardingPaycheckSetupSpendingAccountFlow(
        properties: Map<String, Any?>? = null
    ) {
        // This is the last Continue tap before EnableOnDemandPay, which has no tap method.
        val defaultProperties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "SpendingAccount::SetUpAuthStep",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup::SpendingAccountFlow",
            AnalyticsProperty("identifier").key to "Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )

        tapEvent(
            AnalyticsTap("Continue"),
            AnalyticsPage("SpendingAccount::SetUpAuthStep"),
            defaultProperties + (properties ?: emptyMap())
        )
    }

    /**
     * Page event: Page / View on SpendingAccount::EnableOnDemandPay
     */
    fun viewPageSpendingAccountEnableOnDemandPayEmployeeOnboardingPaycheckSetupSpendingAccountFlow(
        properties: Map<String, Any?>? = null
    ) {
        // EnableOnDemandPay has a view event but no tap method in this catalog, so any button on
        // that screen sends no tap through this class.
        val defaultProperties = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "SpendingAccount::EnableOnDemandPay",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup::SpendingAccountFlow",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )

        // Sent through pageViewEvent like every other view, with the defaults and caller entries
        // merged as above.
        pageViewEvent(
            AnalyticsPage("SpendingAccount::EnableOnDemandPay"),
            defaultProperties + (properties ?: emptyMap())
        )
    }

    /**
     * Page event: Page / View on SpendingAccount::ConfirmationPage
     */
    fun viewPageSpendingAccountConfirmationPageEmployeeOnboardingPaycheckSetupSpendingAccountFlow(
        properties: Map<String, Any?>? = null
    ) {
        // ConfirmationPage is the last location in the catalog. Like the earlier steps, it pairs a
        // view with a Continue tap.
        val defaultProperties = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "SpendingAccount::ConfirmationPage",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup::SpendingAccountFlow",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )

        // The page name repeats the location value exactly, "SpendingAccount::ConfirmationPage".
        pageViewEvent(
            AnalyticsPage("SpendingAccount::ConfirmationPage"),
            defaultProperties + (properties ?: emptyMap())
        )
    }

    /**
     * Tap event: Button / Tap - Continue on SpendingAccount::ConfirmationPage
     */
    fun tapButtonContinueSpendingAccountConfirmationPageEmployeeOnboardingPaycheckSetupSpendingAccountFlow(
        properties: Map<String, Any?>? = null
    ) {
        // The defaults follow the same Button/Tap pattern as every Continue tap. Only location
        // sets this one apart.
        val defaultProperties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "SpendingAccount::ConfirmationPage",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup::SpendingAccountFlow",
            AnalyticsProperty("identifier").key to "Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )

        // Passes the same Continue label as every other Continue tap, so the AnalyticsPage is what
        // separates this tap from the others.
        tapEvent(
            AnalyticsTap("Continue"),
            AnalyticsPage("SpendingAccount::ConfirmationPage"),
            defaultProperties + (properties ?: emptyMap())
        )
    }

    /**
     * Companion state exists once per class, so every caller of getInstance or require sees the
     * same catalog once one has been built.
     */
    companion object {
        /**
         * Stays null until the first require call. After that it is never cleared or replaced.
         */
        private var instance: NewEmployeeOnboardingSpendingAccountFlowCatalog? = null

        /**
         * Does not create the catalog. It returns null until require has run, so callers must
         * handle null or call require first.
         */
        fun getInstance(): NewEmployeeOnboardingSpendingAccountFlowCatalog? {
            return instance
        }

        /**
         * The default argument is evaluated on every call made without one, before the lock is
         * taken, even when an instance already exists. Locking on the companion makes the check
         * and the creation one step, so two concurrent first calls build only one catalog.
         */
        fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): NewEmployeeOnboardingSpendingAccountFlowCatalog =
            synchronized(this) {
                // The elvis operator returns the stored instance when one exists and ignores the
                // analytics argument. For example, require(a) followed by require(b) returns the
                // catalog built with a both times.
                instance ?: NewEmployeeOnboardingSpendingAccountFlowCatalog(analytics).also {
                    instance = it
                }
            }
    }
}
