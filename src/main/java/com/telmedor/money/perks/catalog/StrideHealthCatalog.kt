/*
 * Records analytics events for a benefits landing page and a multi-step premium subsidy
 * calculator, with one public method per page view, button tap or custom event. Each method builds
 * a fixed map of seven metadata entries: category, action, location, workflow, identifier, version
 * and product. Any required typed arguments go before that map and the caller's optional map goes
 * after it. The merged map is then handed to one of three inherited senders: pageViewEvent,
 * tapEvent or mobileCustomEvent. A single shared instance is created on first use through require,
 * and only require ever assigns it. The event methods keep no state between calls, so once an
 * instance exists they may be called in any order.
 */
package com.telmedor.money.perks.catalog

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

// Catalog: StrideHealth
class StrideHealthCatalog private constructor(analytics: IGustoAnalytics) : AnalyticsTracker(analytics) {
    /**
     * The companion holds the one shared instance. Because the constructor is private, require is
     * the only way to build one.
     */
    companion object {
        /**
         * Null until the first require call. Only require writes it, so after that first call this
         * class never reassigns it.
         */
        private var instance: StrideHealthCatalog? = null

        /**
         * Returns the shared instance, creating it on first use. The analytics argument only
         * matters on that first call; later calls return the stored instance and ignore whatever
         * is passed. Kotlin evaluates a default argument at the call site. So
         * GustoAnalytics.require() still runs on every call that omits the argument, even when the
         * instance already exists.
         */
        fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): StrideHealthCatalog {
            // Locking on the companion object makes the check and the creation one atomic step.
            // Two threads calling at once therefore cannot both construct an instance, with one
            // then overwriting the other.
            synchronized(this) {
                // The elvis returns the stored instance when there is one. Otherwise also stores
                // the new object before it is returned, still inside the lock.
                return instance ?: StrideHealthCatalog(analytics).also { instance = it }
            }
        }

        /**
         * Reads the field without taking the lock and never creates an instance. It returns null
         * until require has run at least once, so a caller that may run before setup has to handle
         * null.
         */
        fun getInstance(): StrideHealthCatalog? = instance
    }
    
    // Pages
    fun viewPageLandingPageBenefitsStridehealth(properties: Map<String, Any>? = null) {
        // Page views use category Page, action View and identifier Page. The location value
        // matches the AnalyticsPage name passed below, and the workflow string ties the event to
        // the landing page of this benefit.
        val productMetadata = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "LandingPage",
            AnalyticsProperty("workflow").key to "Benefits::Stride_health",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        // Kotlin's map plus keeps the entries of both maps and lets the right-hand map win on a
        // shared key. So a caller entry under the same key as a metadata entry replaces the
        // metadata value, and a null properties map adds nothing.
        val finalProperties = productMetadata + (properties ?: emptyMap())
        // Only the page and the merged map reach the sender; page views carry no tap object.
        pageViewEvent(AnalyticsPage("LandingPage"), finalProperties)
    }
    
    // Tap Events
    fun tapButtonGoToStrideLandingPageBenefitsStridehealth(properties: Map<String, Any>? = null) {
        // Tap events switch category to Button and action to Tap. The identifier holds the button
        // name, which is also given to AnalyticsTap below, so the two strings have to be edited
        // together to stay in step.
        val productMetadata = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "LandingPage",
            AnalyticsProperty("workflow").key to "Benefits::Stride_health",
            AnalyticsProperty("identifier").key to "GoToStride",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        // Same merge as the page view: metadata first, then caller extras, which win on any key
        // clash.
        val finalProperties = productMetadata + (properties ?: emptyMap())
        // The page passed here is the same LandingPage used by the view event, so taps and the
        // view on this screen carry the same page value.
        tapEvent(AnalyticsTap("GoToStride"), AnalyticsPage("LandingPage"), finalProperties)
    }
    
    /**
     * Same shape as the GoToStride tap; only the identifier and the AnalyticsTap name differ, both
     * Enroll.
     */
    fun tapButtonEnrollLandingPageBenefitsStridehealth(properties: Map<String, Any>? = null) {
        val productMetadata = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "LandingPage",
            AnalyticsProperty("workflow").key to "Benefits::Stride_health",
            AnalyticsProperty("identifier").key to "Enroll",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        val finalProperties = productMetadata + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("Enroll"), AnalyticsPage("LandingPage"), finalProperties)
    }
    
    /**
     * Save tap on the landing page, with Save as both the identifier and the tap name.
     */
    fun tapButtonSaveLandingPageBenefitsStridehealth(properties: Map<String, Any>? = null) {
        val productMetadata = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "LandingPage",
            AnalyticsProperty("workflow").key to "Benefits::Stride_health",
            AnalyticsProperty("identifier").key to "Save",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        val finalProperties = productMetadata + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("Save"), AnalyticsPage("LandingPage"), finalProperties)
    }
    
    /**
     * Check tap. Apart from the two matching names, its body is the same as the other landing page
     * taps.
     */
    fun tapButtonCheckLandingPageBenefitsStridehealth(properties: Map<String, Any>? = null) {
        val productMetadata = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "LandingPage",
            AnalyticsProperty("workflow").key to "Benefits::Stride_health",
            AnalyticsProperty("identifier").key to "Check",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        val finalProperties = productMetadata + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("Check"), AnalyticsPage("LandingPage"), finalProperties)
    }
    
    /**
     * Apply tap on the landing page, built the same way as the taps above.
     */
    fun tapButtonApplyLandingPageBenefitsStridehealth(properties: Map<String, Any>? = null) {
        val productMetadata = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "LandingPage",
            AnalyticsProperty("workflow").key to "Benefits::Stride_health",
            AnalyticsProperty("identifier").key to "Apply",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        val finalProperties = productMetadata + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("Apply"), AnalyticsPage("LandingPage"), finalProperties)
    }
    
    /**
     * Coverage tap on the landing page, with Coverage as both the identifier and the tap name.
     */
    fun tapButtonCoverageLandingPageBenefitsStridehealth(properties: Map<String, Any>? = null) {
        val productMetadata = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "LandingPage",
            AnalyticsProperty("workflow").key to "Benefits::Stride_health",
            AnalyticsProperty("identifier").key to "Coverage",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        val finalProperties = productMetadata + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("Coverage"), AnalyticsPage("LandingPage"), finalProperties)
    }
    
    /**
     * Unlike the other landing page taps, this one requires a section title. A caller therefore
     * cannot send the FAQ event without naming which section was tapped.
     */
    fun tapButtonFAQLandingPageBenefitsStridehealth(
        section_title: String,
        properties: Map<String, Any>? = null
    ) {
        // The explicit String-to-Any type lets this map be added to the String-valued metadata and
        // the caller's Any-valued map in a single expression.
        val requiredProperties = mapOf<String, Any>(
            AnalyticsProperty("section_title").key to section_title
        )
        val productMetadata = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "LandingPage",
            AnalyticsProperty("workflow").key to "Benefits::Stride_health",
            AnalyticsProperty("identifier").key to "FAQ",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        // The order of the three maps sets precedence, because a later map wins on a shared key.
        // Example: section_title Pricing plus caller extras holding one new key gives 1 + 7 + 1 =
        // 9 entries, provided all keys differ. A caller entry under the section_title key would
        // replace Pricing.
        val finalProperties = requiredProperties + productMetadata + (properties ?: emptyMap())
        // The FAQ tap is reported against the same LandingPage as every other landing page event.
        tapEvent(AnalyticsTap("FAQ"), AnalyticsPage("LandingPage"), finalProperties)
    }
    

    // Pages
    fun viewPageHouseholdincomeStrideHealthPremiumSubsidyCalculator(properties: Map<String, Any>? = null) {
        // The calculator uses a different workflow string from the landing page. Its events can
        // therefore be told apart even where an identifier repeats, such as Enroll.
        val productMetadata = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "Household_income",
            AnalyticsProperty("workflow").key to "StrideHealth::Premium_Subsidy_Calculator",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        val finalProperties = productMetadata + (properties ?: emptyMap())
        // The page name keeps its underscore, matching the location entry above; both strings need
        // to change together.
        pageViewEvent(AnalyticsPage("Household_income"), finalProperties)
    }
    
    // Tap Events
    fun tapButtonExitHouseholdincomeStrideHealthPremiumSubsidyCalculator(
        current_step: String,
        properties: Map<String, Any>? = null
    ) {
        // current_step is required for both Exit and Back, so each of those taps records the step
        // the user was on. The value is passed through as given, and nothing here checks it for
        // empty text.
        val requiredProperties = mapOf<String, Any>(
            AnalyticsProperty("current_step").key to current_step
        )
        val productMetadata = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Household_income",
            AnalyticsProperty("workflow").key to "StrideHealth::Premium_Subsidy_Calculator",
            AnalyticsProperty("identifier").key to "Exit",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        // Required entries come first. On a key clash the metadata overrides current_step, and
        // caller extras override both.
        val finalProperties = requiredProperties + productMetadata + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("Exit"), AnalyticsPage("Household_income"), finalProperties)
    }
    
    fun tapButtonBackHouseholdincomeStrideHealthPremiumSubsidyCalculator(
        current_step: String,
        properties: Map<String, Any>? = null
    ) {
        // Same required entry as Exit, so the Back and Exit events carry matching step data.
        val requiredProperties = mapOf<String, Any>(
            AnalyticsProperty("current_step").key to current_step
        )
        // Identical to the Exit tap's metadata except for the identifier Back, which is also the
        // AnalyticsTap name below.
        val productMetadata = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Household_income",
            AnalyticsProperty("workflow").key to "StrideHealth::Premium_Subsidy_Calculator",
            AnalyticsProperty("identifier").key to "Back",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        val finalProperties = requiredProperties + productMetadata + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("Back"), AnalyticsPage("Household_income"), finalProperties)
    }
    
    /**
     * Include takes no required arguments, so it merges only the metadata and the caller's extras.
     */
    fun tapButtonIncludeHouseholdincomeStrideHealthPremiumSubsidyCalculator(properties: Map<String, Any>? = null) {
        // Reported on Household_income, the same location used by the other taps on this screen.
        val productMetadata = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Household_income",
            AnalyticsProperty("workflow").key to "StrideHealth::Premium_Subsidy_Calculator",
            AnalyticsProperty("identifier").key to "Include",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        val finalProperties = productMetadata + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("Include"), AnalyticsPage("Household_income"), finalProperties)
    }
    
    fun tapButtonContinueHouseholdincomeStrideHealthPremiumSubsidyCalculator(
        is_household_income_valid: Boolean,
        is_age_valid: Boolean,
        is_zipcode_valid: Boolean,
        properties: Map<String, Any>? = null
    ) {
        // One Boolean entry per flag, so a single Continue tap records which of income, age and
        // zip code passed at that moment. The flags are independent: for example true, false, true
        // gives an event showing that only the age check failed.
        val requiredProperties = mapOf<String, Any>(
            AnalyticsProperty("is_household_income_valid").key to is_household_income_valid,
            AnalyticsProperty("is_age_valid").key to is_age_valid,
            AnalyticsProperty("is_zipcode_valid").key to is_zipcode_valid
        )
        val productMetadata = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Household_income",
            AnalyticsProperty("workflow").key to "StrideHealth::Premium_Subsidy_Calculator",
            AnalyticsProperty("identifier").key to "Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        // Flags first, then metadata, then caller extras; a caller entry under a flag's key would
        // replace that flag.
        val finalProperties = requiredProperties + productMetadata + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("Continue"), AnalyticsPage("Household_income"), finalProperties)
    }
    

    // Pages
    fun viewPageMultiplecountiesStrideHealthPremiumSubsidyCalculator(
        number_of_options: Int,
        properties: Map<String, Any>? = null
    ) {
        // number_of_options is stored as an Int with the page view, for example 3 when three
        // counties are offered. Zero or negative values are passed through unchanged, since
        // nothing here checks them.
        val requiredProperties = mapOf<String, Any>(
            AnalyticsProperty("number_of_options").key to number_of_options
        )
        val productMetadata = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "Multiple_counties",
            AnalyticsProperty("workflow").key to "StrideHealth::Premium_Subsidy_Calculator",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        val finalProperties = requiredProperties + productMetadata + (properties ?: emptyMap())
        // The page name matches the Multiple_counties location entry above.
        pageViewEvent(AnalyticsPage("Multiple_counties"), finalProperties)
    }
    
    // Tap Events
    fun tapButtoncontinueMultiplecountiesStrideHealthPremiumSubsidyCalculator(
        is_county_selected: Boolean,
        properties: Map<String, Any>? = null
    ) {
        // is_county_selected records whether a county had been chosen when continue was tapped.
        val requiredProperties = mapOf<String, Any>(
            AnalyticsProperty("is_county_selected").key to is_county_selected
        )
        // The identifier and the AnalyticsTap name are lowercase continue here, unlike Continue on
        // other calculator screens. String comparisons treat the two spellings as different
        // values, so both names in this method have to change together.
        val productMetadata = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Multiple_counties",
            AnalyticsProperty("workflow").key to "StrideHealth::Premium_Subsidy_Calculator",
            AnalyticsProperty("identifier").key to "continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        val finalProperties = requiredProperties + productMetadata + (properties ?: emptyMap())
        // Same lowercase continue as the identifier entry above.
        tapEvent(AnalyticsTap("continue"), AnalyticsPage("Multiple_counties"), finalProperties)
    }
    

    // Pages
    fun viewPageDependentsStrideHealthPremiumSubsidyCalculator(properties: Map<String, Any>? = null) {
        // Dependents page view, which has no required arguments.
        val productMetadata = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "Dependents",
            AnalyticsProperty("workflow").key to "StrideHealth::Premium_Subsidy_Calculator",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        val finalProperties = productMetadata + (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("Dependents"), finalProperties)
    }
    
    // Tap Events
    fun tapButtonAddDependentsStrideHealthPremiumSubsidyCalculator(properties: Map<String, Any>? = null) {
        // Add tap on Dependents; only the identifier and the tap name set it apart from Edit and
        // Remove.
        val productMetadata = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Dependents",
            AnalyticsProperty("workflow").key to "StrideHealth::Premium_Subsidy_Calculator",
            AnalyticsProperty("identifier").key to "Add",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        val finalProperties = productMetadata + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("Add"), AnalyticsPage("Dependents"), finalProperties)
    }
    
    fun tapButtonEditDependentsStrideHealthPremiumSubsidyCalculator(properties: Map<String, Any>? = null) {
        // Edit tap on Dependents, built the same way as Add.
        val productMetadata = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Dependents",
            AnalyticsProperty("workflow").key to "StrideHealth::Premium_Subsidy_Calculator",
            AnalyticsProperty("identifier").key to "Edit",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        val finalProperties = productMetadata + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("Edit"), AnalyticsPage("Dependents"), finalProperties)
    }
    
    fun tapButtonRemoveDependentsStrideHealthPremiumSubsidyCalculator(properties: Map<String, Any>? = null) {
        // Remove tap on Dependents. The custom event below shares the identifier Remove but uses a
        // different category and action.
        val productMetadata = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Dependents",
            AnalyticsProperty("workflow").key to "StrideHealth::Premium_Subsidy_Calculator",
            AnalyticsProperty("identifier").key to "Remove",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        val finalProperties = productMetadata + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("Remove"), AnalyticsPage("Dependents"), finalProperties)
    }
    
    // Custom Events
    fun customEventContinueDependentsStrideHealthPremiumSubsidyCalculator(properties: Map<String, Any>? = null) {
        // Custom events use category Mobile and action CustomEvent instead of Button and Tap. That
        // keeps this Continue event distinct from the Continue button tap on the same screen.
        val productMetadata = mapOf(
            AnalyticsProperty("category").key to "Mobile",
            AnalyticsProperty("action").key to "CustomEvent",
            AnalyticsProperty("location").key to "Dependents",
            AnalyticsProperty("workflow").key to "StrideHealth::Premium_Subsidy_Calculator",
            AnalyticsProperty("identifier").key to "Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        val finalProperties = productMetadata + (properties ?: emptyMap())
        // Both custom events on this screen pass these same three strings. The identifier entry
        // inside finalProperties is the only thing that tells Continue from Remove.
        mobileCustomEvent("Mobile", "CustomEvent", "Dependents", finalProperties)
    }
    
    fun customEventRemoveDependentsStrideHealthPremiumSubsidyCalculator(properties: Map<String, Any>? = null) {
        // Remove custom event, built like the Continue one; only the identifier differs.
        val productMetadata = mapOf(
            AnalyticsProperty("category").key to "Mobile",
            AnalyticsProperty("action").key to "CustomEvent",
            AnalyticsProperty("location").key to "Dependents",
            AnalyticsProperty("workflow").key to "StrideHealth::Premium_Subsidy_Calculator",
            AnalyticsProperty("identifier").key to "Remove",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        val finalProperties = productMetadata + (properties ?: emptyMap())
        // Same three positional strings as the Continue custom event above.
        mobileCustomEvent("Mobile", "CustomEvent", "Dependents", finalProperties)
    }
    
    fun tapButtonContinueDependentsStrideHealthPremiumSubsidyCalculator(properties: Map<String, Any>? = null) {
        // Continue tap on Dependents. It shares the identifier Continue with the custom event
        // above, but not its category or action.
        val productMetadata = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Dependents",
            AnalyticsProperty("workflow").key to "StrideHealth::Premium_Subsidy_Calculator",
            AnalyticsProperty("identifier").key to "Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        val finalProperties = productMetadata + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("Continue"), AnalyticsPage("Dependents"), finalProperties)
    }
    

    // Pages
    fun viewPageSubmissionloadingStrideHealthPremiumSubsidyCalculator(properties: Map<String, Any>? = null) {
        // Page view for the Submission_loading screen; it carries only metadata and caller extras.
        val productMetadata = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "Submission_loading",
            AnalyticsProperty("workflow").key to "StrideHealth::Premium_Subsidy_Calculator",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        val finalProperties = productMetadata + (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("Submission_loading"), finalProperties)
    }
    

    // Pages
    fun viewPageEligibleStrideHealthPremiumSubsidyCalculator(properties: Map<String, Any>? = null) {
        // Eligible page view, with no required arguments.
        val productMetadata = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "Eligible",
            AnalyticsProperty("workflow").key to "StrideHealth::Premium_Subsidy_Calculator",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        val finalProperties = productMetadata + (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("Eligible"), finalProperties)
    }
    
    // Tap Events
    fun tapButtonIncorrectestimateEligibleStrideHealthPremiumSubsidyCalculator(properties: Map<String, Any>? = null) {
        // Incorrect_estimate keeps its underscore in both the identifier and the tap name.
        val productMetadata = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Eligible",
            AnalyticsProperty("workflow").key to "StrideHealth::Premium_Subsidy_Calculator",
            AnalyticsProperty("identifier").key to "Incorrect_estimate",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        val finalProperties = productMetadata + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("Incorrect_estimate"), AnalyticsPage("Eligible"), finalProperties)
    }
    
    fun tapButtoncontinueEligibleStrideHealthPremiumSubsidyCalculator(properties: Map<String, Any>? = null) {
        // Lowercase continue again, matching the Multiple_counties screen rather than the
        // capitalised Continue used elsewhere.
        val productMetadata = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Eligible",
            AnalyticsProperty("workflow").key to "StrideHealth::Premium_Subsidy_Calculator",
            AnalyticsProperty("identifier").key to "continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        val finalProperties = productMetadata + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("continue"), AnalyticsPage("Eligible"), finalProperties)
    }
    

    // Pages
    fun viewPageApplyCoverageStrideHealthPremiumSubsidyCalculator(properties: Map<String, Any>? = null) {
        // The Apply_Coverage location is also the AnalyticsPage name used by this view and by the
        // Find_plans tap.
        val productMetadata = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "Apply_Coverage",
            AnalyticsProperty("workflow").key to "StrideHealth::Premium_Subsidy_Calculator",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        val finalProperties = productMetadata + (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("Apply_Coverage"), finalProperties)
    }
    
    // Tap Events
    fun tapButtonFindplansApplyCoverageStrideHealthPremiumSubsidyCalculator(properties: Map<String, Any>? = null) {
        // Find_plans is the only tap recorded for Apply_Coverage.
        val productMetadata = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Apply_Coverage",
            AnalyticsProperty("workflow").key to "StrideHealth::Premium_Subsidy_Calculator",
            AnalyticsProperty("identifier").key to "Find_plans",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        val finalProperties = productMetadata + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("Find_plans"), AnalyticsPage("Apply_Coverage"), finalProperties)
    }
    

    // Pages
    fun viewPageIneligibleStrideHealthPremiumSubsidyCalculator(properties: Map<String, Any>? = null) {
        // Ineligible page view, built like the Eligible one apart from its location.
        val productMetadata = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "Ineligible",
            AnalyticsProperty("workflow").key to "StrideHealth::Premium_Subsidy_Calculator",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        val finalProperties = productMetadata + (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("Ineligible"), finalProperties)
    }
    
    // Tap Events
    fun tapButtonContinueIneligibleStrideHealthPremiumSubsidyCalculator(properties: Map<String, Any>? = null) {
        // Capitalised Continue, as on Household_income and Dependents.
        val productMetadata = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Ineligible",
            AnalyticsProperty("workflow").key to "StrideHealth::Premium_Subsidy_Calculator",
            AnalyticsProperty("identifier").key to "Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        val finalProperties = productMetadata + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("Continue"), AnalyticsPage("Ineligible"), finalProperties)
    }
    

    // Pages
    fun viewPageMedicaidStrideHealthPremiumSubsidyCalculator(properties: Map<String, Any>? = null) {
        // Medicaid page view in the calculator workflow.
        val productMetadata = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "Medicaid",
            AnalyticsProperty("workflow").key to "StrideHealth::Premium_Subsidy_Calculator",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        val finalProperties = productMetadata + (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("Medicaid"), finalProperties)
    }
    
    // Tap Events
    fun tapButtonEnrollMedicaidStrideHealthPremiumSubsidyCalculator(properties: Map<String, Any>? = null) {
        // Enroll also appears on the landing page. Here the Medicaid location and the calculator
        // workflow keep the two events apart.
        val productMetadata = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Medicaid",
            AnalyticsProperty("workflow").key to "StrideHealth::Premium_Subsidy_Calculator",
            AnalyticsProperty("identifier").key to "Enroll",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        )
        val finalProperties = productMetadata + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("Enroll"), AnalyticsPage("Medicaid"), finalProperties)
    }
    
}
