package com.telmedor.android.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

// Page-view and continue-tap tracking for the employee onboarding personal information setup screens.
class NEOAnalytics(

) : AnalyticsTracker() {
    /**
     * Records the ChapterExplanation page view. The location names the same page as the page
     * argument, and identifier is the literal "Page", which tells view events apart from taps at
     * the same location.
     */
    fun viewPageChapterExplanationEmployeeOnboardingPersonalInformationSetup(
        properties: Map<String, Any>? = null,
    ) {
        // The fixed map comes first, so a caller key equal to one of these keys replaces the fixed
        // value. For example, passing AnalyticsProperty("version").key to "2" sends "2". A null
        // properties argument becomes an empty map, so all seven fixed keys are sent unless
        // overridden.
        pageViewEvent(
            page = AnalyticsPage("ChapterExplanation"),
            mapOf(
                AnalyticsProperty("category").key to "Page",
                AnalyticsProperty("action").key to "View",
                AnalyticsProperty("location").key to "ChapterExplanation",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::PersonalInformationSetup",
                AnalyticsProperty("identifier").key to "Page",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + properties.orEmpty()
        )
    }

    /**
     * Fires when Continue is tapped on ChapterExplanation. It follows the same merge rule as the
     * page view, so caller properties can replace any fixed key.
     */
    fun tapButtonContinueChapterExplanationEmployeeOnboardingPersonalInformationSetup(
        properties: Map<String, Any>? = null,
    ) {
        // Unlike view events, taps pass both the tapped element and the page it sits on. Category
        // becomes "Button" and identifier repeats the tap name "Continue".
        tapEvent(
            tap = AnalyticsTap("Continue"),
            page = AnalyticsPage("ChapterExplanation"),
            mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "ChapterExplanation",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::PersonalInformationSetup",
                AnalyticsProperty("identifier").key to "Continue",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + properties.orEmpty()
        )
    }

    /**
     * Records the NameForm page view, using the same fixed keys and override rule as the other
     * views.
     */
    fun viewPageNameFormEmployeeOnboardingPersonalInformationSetup(
        properties: Map<String, Any>? = null,
    ) {
        // Each page in this workflow has one view method and one Continue-tap method. Their page,
        // location and workflow strings must stay in step, so renaming a page means changing every
        // occurrence in both methods.
        pageViewEvent(
            page = AnalyticsPage("NameForm"),
            mapOf(
                AnalyticsProperty("category").key to "Page",
                AnalyticsProperty("action").key to "View",
                AnalyticsProperty("location").key to "NameForm",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::PersonalInformationSetup",
                AnalyticsProperty("identifier").key to "Page",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + properties.orEmpty()
        )
    }

    /**
     * Records a Continue tap on NameForm. Caller properties are merged last.
     */
    fun tapButtonContinueNameFormEmployeeOnboardingPersonalInformationSetup(
        properties: Map<String, Any>? = null,
    ) {
        tapEvent(
            tap = AnalyticsTap("Continue"),
            page = AnalyticsPage("NameForm"),
            mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "NameForm",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::PersonalInformationSetup",
                AnalyticsProperty("identifier").key to "Continue",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + properties.orEmpty()
        )
    }

    /**
     * Records the LegalSex page view. This method sends no answer value, only the fixed keys and
     * caller properties.
     */
    fun viewPageLegalSexEmployeeOnboardingPersonalInformationSetup(
        properties: Map<String, Any>? = null,
    ) {
        pageViewEvent(
            page = AnalyticsPage("LegalSex"),
            mapOf(
                AnalyticsProperty("category").key to "Page",
                AnalyticsProperty("action").key to "View",
                AnalyticsProperty("location").key to "LegalSex",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::PersonalInformationSetup",
                AnalyticsProperty("identifier").key to "Page",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + properties.orEmpty()
        )
    }

    /**
     * Records a Continue tap on LegalSex. Any selected value must travel in properties, since
     * there is no dedicated parameter.
     */
    fun tapButtonContinueLegalSexEmployeeOnboardingPersonalInformationSetup(
        properties: Map<String, Any>? = null,
    ) {
        tapEvent(
            tap = AnalyticsTap("Continue"),
            page = AnalyticsPage("LegalSex"),
            mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "LegalSex",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::PersonalInformationSetup",
                AnalyticsProperty("identifier").key to "Continue",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + properties.orEmpty()
        )
    }

    /**
     * Records the ContactPhoneForm page view.
     */
    fun viewPageContactPhoneFormEmployeeOnboardingPersonalInformationSetup(
        properties: Map<String, Any>? = null,
    ) {
        pageViewEvent(
            page = AnalyticsPage("ContactPhoneForm"),
            mapOf(
                AnalyticsProperty("category").key to "Page",
                AnalyticsProperty("action").key to "View",
                AnalyticsProperty("location").key to "ContactPhoneForm",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::PersonalInformationSetup",
                AnalyticsProperty("identifier").key to "Page",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + properties.orEmpty()
        )
    }

    /**
     * Records a Continue tap on ContactPhoneForm. Only the fixed keys and caller properties are
     * sent.
     */
    fun tapButtonContinueContactPhoneFormEmployeeOnboardingPersonalInformationSetup(
        properties: Map<String, Any>? = null,
    ) {
        tapEvent(
            tap = AnalyticsTap("Continue"),
            page = AnalyticsPage("ContactPhoneForm"),
            mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "ContactPhoneForm",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::PersonalInformationSetup",
                AnalyticsProperty("identifier").key to "Continue",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + properties.orEmpty()
        )
    }

    /**
     * Records the BirthdayForm page view.
     */
    fun viewPageBirthdayFormEmployeeOnboardingPersonalInformationSetup(
        properties: Map<String, Any>? = null,
    ) {
        pageViewEvent(
            page = AnalyticsPage("BirthdayForm"),
            mapOf(
                AnalyticsProperty("category").key to "Page",
                AnalyticsProperty("action").key to "View",
                AnalyticsProperty("location").key to "BirthdayForm",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::PersonalInformationSetup",
                AnalyticsProperty("identifier").key to "Page",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + properties.orEmpty()
        )
    }

    /**
     * Records a Continue tap on BirthdayForm.
     */
    fun tapButtonContinueBirthdayFormEmployeeOnboardingPersonalInformationSetup(
        properties: Map<String, Any>? = null,
    ) {
        tapEvent(
            tap = AnalyticsTap("Continue"),
            page = AnalyticsPage("BirthdayForm"),
            mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "BirthdayForm",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::PersonalInformationSetup",
                AnalyticsProperty("identifier").key to "Continue",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + properties.orEmpty()
        )
    }

    /**
     * Records the SocialSecurityNumberForm page view. Only the fixed strings and caller properties
     * are sent, so nothing entered on the form is included here.
     */
    fun viewPageSocialSecurityNumberFormEmployeeOnboardingPersonalInformationSetup(
        properties: Map<String, Any>? = null,
    ) {
        pageViewEvent(
            page = AnalyticsPage("SocialSecurityNumberForm"),
            mapOf(
                AnalyticsProperty("category").key to "Page",
                AnalyticsProperty("action").key to "View",
                AnalyticsProperty("location").key to "SocialSecurityNumberForm",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::PersonalInformationSetup",
                AnalyticsProperty("identifier").key to "Page",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + properties.orEmpty()
        )
    }

    /**
     * Records a Continue tap on SocialSecurityNumberForm. As with the view, only the fixed strings
     * and caller properties are sent.
     */
    fun tapButtonContinueSocialSecurityNumberFormEmployeeOnboardingPersonalInformationSetup(
        properties: Map<String, Any>? = null,
    ) {
        tapEvent(
            tap = AnalyticsTap("Continue"),
            page = AnalyticsPage("SocialSecurityNumberForm"),
            mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "SocialSecurityNumberForm",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::PersonalInformationSetup",
                AnalyticsProperty("identifier").key to "Continue",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + properties.orEmpty()
        )
    }

    /**
     * Records the RoleSelectionForm page view.
     */
    fun viewPageRoleSelectionFormEmployeeOnboardingPersonalInformationSetup(
        properties: Map<String, Any>? = null,
    ) {
        pageViewEvent(
            page = AnalyticsPage("RoleSelectionForm"),
            mapOf(
                AnalyticsProperty("category").key to "Page",
                AnalyticsProperty("action").key to "View",
                AnalyticsProperty("location").key to "RoleSelectionForm",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::PersonalInformationSetup",
                AnalyticsProperty("identifier").key to "Page",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + properties.orEmpty()
        )
    }

    /**
     * Records a Continue tap on RoleSelectionForm.
     */
    fun tapButtonContinueRoleSelectionFormEmployeeOnboardingPersonalInformationSetup(
        properties: Map<String, Any>? = null,
    ) {
        // Version stays "1" on every event here. Changing it in one method alone would split that
        // page's events across two versions.
        tapEvent(
            tap = AnalyticsTap("Continue"),
            page = AnalyticsPage("RoleSelectionForm"),
            mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "RoleSelectionForm",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::PersonalInformationSetup",
                AnalyticsProperty("identifier").key to "Continue",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + properties.orEmpty()
        )
    }

    /**
     * Records the HomeAddressForm page view. The view has no flag parameter; only the tap below
     * adds one.
     */
    fun viewPageHomeAddressFormEmployeeOnboardingPersonalInformationSetup(
        properties: Map<String, Any>? = null,
    ) {
        pageViewEvent(
            page = AnalyticsPage("HomeAddressForm"),
            mapOf(
                AnalyticsProperty("category").key to "Page",
                AnalyticsProperty("action").key to "View",
                AnalyticsProperty("location").key to "HomeAddressForm",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::PersonalInformationSetup",
                AnalyticsProperty("identifier").key to "Page",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + properties.orEmpty()
        )
    }

    /**
     * A null flag leaves the key out of the event entirely, which differs from false; false is
     * still put in the map and reported.
     */
    fun tapButtonContinueHomeAddressFormEmployeeOnboardingPersonalInformationSetup(
        saveHomeAddressAsMailing: Boolean? = null,
        properties: Map<String, Any>? = null,
    ) {
        // The maps are joined left to right, and Kotlin's map plus keeps the right-hand value when
        // a key repeats. So the fixed keys win over the flag map, and the caller's properties win
        // over everything, including saveHomeAddressAsMailing itself.
        tapEvent(
            tap = AnalyticsTap("Continue"),
            page = AnalyticsPage("HomeAddressForm"),
            buildMap<String, Any> {
                // Only reported when the caller supplied a value
                if (saveHomeAddressAsMailing != null) {
                    // The flag goes into an Any-typed map as a Boolean, so the event carries true
                    // or false rather than text.
                    put(AnalyticsProperty("saveHomeAddressAsMailing").key, saveHomeAddressAsMailing)
                }
            } + mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "HomeAddressForm",
                AnalyticsProperty("workflow").key to "EmployeeOnboarding::PersonalInformationSetup",
                AnalyticsProperty("identifier").key to "Continue",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + properties.orEmpty()
        )
    }

}
