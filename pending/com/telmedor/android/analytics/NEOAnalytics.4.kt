package com.telmedor.android.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

/**
 * Each method sends one fixed event for a screen in the
 * "EmployeeOnboarding::PersonalInformationSetup" workflow. Every method builds the same seven
 * defaults: category, action, location, workflow, identifier, version and product. Page views use
 * category "Page", action "View" and identifier "Page". Button taps use "Button" and "Tap", with
 * the button name as identifier.
 */
class NEOAnalytics : AnalyticsTracker() {
    /**
     * The caller map holds non-null values only. The default version is "1" for every event here,
     * and a caller can override it per call through properties.
     */
    fun viewPageWorkAddressConfirmationEmployeeOnboardingPersonalInformationSetup(properties: Map<String, Any>? = null) {
        // Keys come from AnalyticsProperty(...).key, not the literal strings, so the tracker
        // receives whatever that key holds. The map is typed with nullable values so that merging
        // caller entries yields Map<String, Any?>.
        val defaultProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Page", AnalyticsProperty("action").key to "View", AnalyticsProperty("location").key to "WorkAddressConfirmation", AnalyticsProperty("workflow").key to "EmployeeOnboarding::PersonalInformationSetup", AnalyticsProperty("identifier").key to "Page", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet"
        )
        // Map plus lets the right-hand side win. A caller key such as "version" or "location"
        // replaces the default value but keeps its original position, and new caller keys are
        // appended after the seven defaults. A null argument sends the defaults alone, and an
        // empty map does the same.
        val allProperties = defaultProperties + (properties ?: emptyMap())
        // Only the property map picks up caller overrides. The page passed here stays
        // "WorkAddressConfirmation" even if the caller replaced "location", so the two values can
        // then differ.
        pageViewEvent(page = AnalyticsPage("WorkAddressConfirmation"), properties = allProperties)
    }

    fun tapButtonContinueWorkAddressConfirmationEmployeeOnboardingPersonalInformationSetup(properties: Map<String, Any>? = null) {
        val defaultProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Button", AnalyticsProperty("action").key to "Tap", AnalyticsProperty("location").key to "WorkAddressConfirmation", AnalyticsProperty("workflow").key to "EmployeeOnboarding::PersonalInformationSetup", AnalyticsProperty("identifier").key to "Continue", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet"
        )
        // This merge works the same way as in the page view: caller entries override defaults, and
        // null adds nothing.
        val allProperties = defaultProperties + (properties ?: emptyMap())
        // The tap name and page name here repeat the "identifier" and "location" defaults above.
        // When renaming a button or screen, change both places together.
        tapEvent(tap = AnalyticsTap("Continue"), page = AnalyticsPage("WorkAddressConfirmation"), properties = allProperties)
    }

    fun viewPageEmergencyContactFormEmployeeOnboardingPersonalInformationSetup(properties: Map<String, Any>? = null) {
        val defaultProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Page", AnalyticsProperty("action").key to "View", AnalyticsProperty("location").key to "EmergencyContactForm", AnalyticsProperty("workflow").key to "EmployeeOnboarding::PersonalInformationSetup", AnalyticsProperty("identifier").key to "Page", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet"
        )
        val allProperties = defaultProperties + (properties ?: emptyMap())
        pageViewEvent(page = AnalyticsPage("EmergencyContactForm"), properties = allProperties)
    }

    fun tapButtonContinueEmergencyContactFormEmployeeOnboardingPersonalInformationSetup(properties: Map<String, Any>? = null) {
        val defaultProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Button", AnalyticsProperty("action").key to "Tap", AnalyticsProperty("location").key to "EmergencyContactForm", AnalyticsProperty("workflow").key to "EmployeeOnboarding::PersonalInformationSetup", AnalyticsProperty("identifier").key to "Continue", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet"
        )
        val allProperties = defaultProperties + (properties ?: emptyMap())
        tapEvent(tap = AnalyticsTap("Continue"), page = AnalyticsPage("EmergencyContactForm"), properties = allProperties)
    }

    /**
     * Skip differs from Continue only in the identifier and tap name, so the two buttons on this
     * form are told apart by identifier alone.
     */
    fun tapButtonSkipEmergencyContactFormEmployeeOnboardingPersonalInformationSetup(properties: Map<String, Any>? = null) {
        val defaultProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Button", AnalyticsProperty("action").key to "Tap", AnalyticsProperty("location").key to "EmergencyContactForm", AnalyticsProperty("workflow").key to "EmployeeOnboarding::PersonalInformationSetup", AnalyticsProperty("identifier").key to "Skip", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet"
        )
        val allProperties = defaultProperties + (properties ?: emptyMap())
        tapEvent(tap = AnalyticsTap("Skip"), page = AnalyticsPage("EmergencyContactForm"), properties = allProperties)
    }

    /**
     * The location string for this screen appears in its view method, its tap method and each
     * AnalyticsPage. A rename must touch all four places.
     */
    fun viewPageEmploymentEligibilityFormEmployeeOnboardingPersonalInformationSetup(properties: Map<String, Any>? = null) {
        val defaultProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Page", AnalyticsProperty("action").key to "View", AnalyticsProperty("location").key to "EmploymentEligibilityForm", AnalyticsProperty("workflow").key to "EmployeeOnboarding::PersonalInformationSetup", AnalyticsProperty("identifier").key to "Page", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet"
        )
        val allProperties = defaultProperties + (properties ?: emptyMap())
        pageViewEvent(page = AnalyticsPage("EmploymentEligibilityForm"), properties = allProperties)
    }

    fun tapButtonContinueEmploymentEligibilityFormEmployeeOnboardingPersonalInformationSetup(properties: Map<String, Any>? = null) {
        val defaultProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Button", AnalyticsProperty("action").key to "Tap", AnalyticsProperty("location").key to "EmploymentEligibilityForm", AnalyticsProperty("workflow").key to "EmployeeOnboarding::PersonalInformationSetup", AnalyticsProperty("identifier").key to "Continue", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet"
        )
        val allProperties = defaultProperties + (properties ?: emptyMap())
        tapEvent(tap = AnalyticsTap("Continue"), page = AnalyticsPage("EmploymentEligibilityForm"), properties = allProperties)
    }

    fun viewPageUSCISAlienRegistrationNumberFormEmployeeOnboardingPersonalInformationSetup(properties: Map<String, Any>? = null) {
        val defaultProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Page", AnalyticsProperty("action").key to "View", AnalyticsProperty("location").key to "USCISAlienRegistrationNumberForm", AnalyticsProperty("workflow").key to "EmployeeOnboarding::PersonalInformationSetup", AnalyticsProperty("identifier").key to "Page", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet"
        )
        val allProperties = defaultProperties + (properties ?: emptyMap())
        pageViewEvent(page = AnalyticsPage("USCISAlienRegistrationNumberForm"), properties = allProperties)
    }

    fun tapButtonContinueUSCISAlienRegistrationNumberFormEmployeeOnboardingPersonalInformationSetup(properties: Map<String, Any>? = null) {
        val defaultProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Button", AnalyticsProperty("action").key to "Tap", AnalyticsProperty("location").key to "USCISAlienRegistrationNumberForm", AnalyticsProperty("workflow").key to "EmployeeOnboarding::PersonalInformationSetup", AnalyticsProperty("identifier").key to "Continue", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet"
        )
        val allProperties = defaultProperties + (properties ?: emptyMap())
        tapEvent(tap = AnalyticsTap("Continue"), page = AnalyticsPage("USCISAlienRegistrationNumberForm"), properties = allProperties)
    }

    fun viewPageAlienWorkAuthorizationDateFormEmployeeOnboardingPersonalInformationSetup(properties: Map<String, Any>? = null) {
        val defaultProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Page", AnalyticsProperty("action").key to "View", AnalyticsProperty("location").key to "AlienWorkAuthorizationDateForm", AnalyticsProperty("workflow").key to "EmployeeOnboarding::PersonalInformationSetup", AnalyticsProperty("identifier").key to "Page", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet"
        )
        val allProperties = defaultProperties + (properties ?: emptyMap())
        pageViewEvent(page = AnalyticsPage("AlienWorkAuthorizationDateForm"), properties = allProperties)
    }

    fun tapButtonContinueAlienWorkAuthorizationDateFormEmployeeOnboardingPersonalInformationSetup(properties: Map<String, Any>? = null) {
        val defaultProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Button", AnalyticsProperty("action").key to "Tap", AnalyticsProperty("location").key to "AlienWorkAuthorizationDateForm", AnalyticsProperty("workflow").key to "EmployeeOnboarding::PersonalInformationSetup", AnalyticsProperty("identifier").key to "Continue", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet"
        )
        val allProperties = defaultProperties + (properties ?: emptyMap())
        tapEvent(tap = AnalyticsTap("Continue"), page = AnalyticsPage("AlienWorkAuthorizationDateForm"), properties = allProperties)
    }

    fun viewPageAlienWorkAuthorizationDocumentFormEmployeeOnboardingPersonalInformationSetup(properties: Map<String, Any>? = null) {
        val defaultProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Page", AnalyticsProperty("action").key to "View", AnalyticsProperty("location").key to "AlienWorkAuthorizationDocumentForm", AnalyticsProperty("workflow").key to "EmployeeOnboarding::PersonalInformationSetup", AnalyticsProperty("identifier").key to "Page", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet"
        )
        val allProperties = defaultProperties + (properties ?: emptyMap())
        pageViewEvent(page = AnalyticsPage("AlienWorkAuthorizationDocumentForm"), properties = allProperties)
    }

    fun tapButtonContinueAlienWorkAuthorizationDocumentFormEmployeeOnboardingPersonalInformationSetup(properties: Map<String, Any>? = null) {
        val defaultProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Button", AnalyticsProperty("action").key to "Tap", AnalyticsProperty("location").key to "AlienWorkAuthorizationDocumentForm", AnalyticsProperty("workflow").key to "EmployeeOnboarding::PersonalInformationSetup", AnalyticsProperty("identifier").key to "Continue", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet"
        )
        val allProperties = defaultProperties + (properties ?: emptyMap())
        tapEvent(tap = AnalyticsTap("Continue"), page = AnalyticsPage("AlienWorkAuthorizationDocumentForm"), properties = allProperties)
    }

    /**
     * "Review" is the location shared by this page view and its Continue tap. Neither event
     * carries any other screen-specific field.
     */
    fun viewPageReviewEmployeeOnboardingPersonalInformationSetup(properties: Map<String, Any>? = null) {
        val defaultProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Page", AnalyticsProperty("action").key to "View", AnalyticsProperty("location").key to "Review", AnalyticsProperty("workflow").key to "EmployeeOnboarding::PersonalInformationSetup", AnalyticsProperty("identifier").key to "Page", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet"
        )
        val allProperties = defaultProperties + (properties ?: emptyMap())
        pageViewEvent(page = AnalyticsPage("Review"), properties = allProperties)
    }

    fun tapButtonContinueReviewEmployeeOnboardingPersonalInformationSetup(properties: Map<String, Any>? = null) {
        val defaultProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Button", AnalyticsProperty("action").key to "Tap", AnalyticsProperty("location").key to "Review", AnalyticsProperty("workflow").key to "EmployeeOnboarding::PersonalInformationSetup", AnalyticsProperty("identifier").key to "Continue", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet"
        )
        val allProperties = defaultProperties + (properties ?: emptyMap())
        tapEvent(tap = AnalyticsTap("Continue"), page = AnalyticsPage("Review"), properties = allProperties)
    }

}
