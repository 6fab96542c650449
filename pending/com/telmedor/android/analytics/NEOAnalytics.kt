package com.telmedor.android.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

/**
 * Every method follows one pattern: build a fixed property map, merge the caller's properties on
 * top, then send it through the inherited pageViewEvent or tapEvent. Page views always carry
 * "Page" as identifier; taps carry the button name.
 */
class NEOAnalytics(analytics: IGustoAnalytics) : AnalyticsTracker(analytics) {

    /**
     * Method names join the event kind, the button identifier for taps, then location and
     * workflow. For example, tapButton + SignIn + ApplicationLanding + Login. "version" is sent as
     * the string "1", not a number.
     */
    fun viewPageApplicationLandingLogin(properties: Map<String, Any?>? = null) {
        // A map plus lets the right-hand entries win, so a caller's properties replace any fixed
        // value with the same key, such as "version" or "product". A null properties argument
        // sends only the fixed set.
        val args = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "ApplicationLanding",
            AnalyticsProperty("workflow").key to "Login",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        // The page passed here matches the "location" property above. Keep the two in step when
        // renaming a screen.
        this.pageViewEvent(AnalyticsPage("ApplicationLanding"), args)
    }

    fun tapButtonCreateAnAccountApplicationLandingLogin(properties: Map<String, Any?>? = null) {
        val args = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "ApplicationLanding",
            AnalyticsProperty("workflow").key to "Login",
            AnalyticsProperty("identifier").key to "CreateAnAccount",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        // The AnalyticsTap name matches "identifier" and the AnalyticsPage name matches "location"
        // in args. Change each pair together so the event and its properties agree.
        this.tapEvent(AnalyticsTap("CreateAnAccount"), AnalyticsPage("ApplicationLanding"), args)
    }

    fun tapButtonSignInApplicationLandingLogin(properties: Map<String, Any?>? = null) {
        val args = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "ApplicationLanding",
            AnalyticsProperty("workflow").key to "Login",
            AnalyticsProperty("identifier").key to "SignIn",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        // "SignIn" is also the identifier on EmailInput. Only location and workflow tell the two
        // taps apart.
        this.tapEvent(AnalyticsTap("SignIn"), AnalyticsPage("ApplicationLanding"), args)
    }

    /**
     * The workflow joins a parent flow and a subflow with "::", as in
     * "EmployeeOnboarding::EmailVerification". The WelcomeNote methods use the bare parent
     * "EmployeeOnboarding".
     */
    fun viewPageEmailInputEmployeeOnboardingEmailVerification(properties: Map<String, Any?>? = null) {
        val args = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "EmailInput",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::EmailVerification",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        this.pageViewEvent(AnalyticsPage("EmailInput"), args)
    }

    fun tapButtonSignInEmailInputEmployeeOnboardingEmailVerification(properties: Map<String, Any?>? = null) {
        val args = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "EmailInput",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::EmailVerification",
            AnalyticsProperty("identifier").key to "SignIn",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        this.tapEvent(AnalyticsTap("SignIn"), AnalyticsPage("EmailInput"), args)
    }

    fun tapButtonContinueEmailInputEmployeeOnboardingEmailVerification(properties: Map<String, Any?>? = null) {
        val args = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "EmailInput",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::EmailVerification",
            AnalyticsProperty("identifier").key to "Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        this.tapEvent(AnalyticsTap("Continue"), AnalyticsPage("EmailInput"), args)
    }

    /**
     * Page views on this screen share location "EmailVerificationConfirmation" with the three tap
     * methods below. A rename must cover all four.
     */
    fun viewPageEmailVerificationConfirmationEmployeeOnboardingEmailVerification(properties: Map<String, Any?>? = null) {
        val args = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "EmailVerificationConfirmation",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::EmailVerification",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        this.pageViewEvent(AnalyticsPage("EmailVerificationConfirmation"), args)
    }

    fun tapButtonResendEmailEmailVerificationConfirmationEmployeeOnboardingEmailVerification(properties: Map<String, Any?>? = null) {
        val args = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "EmailVerificationConfirmation",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::EmailVerification",
            AnalyticsProperty("identifier").key to "ResendEmail",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        this.tapEvent(AnalyticsTap("ResendEmail"), AnalyticsPage("EmailVerificationConfirmation"), args)
    }

    fun tapButtonOpenEmailInboxEmailVerificationConfirmationEmployeeOnboardingEmailVerification(properties: Map<String, Any?>? = null) {
        val args = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "EmailVerificationConfirmation",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::EmailVerification",
            AnalyticsProperty("identifier").key to "OpenEmailInbox",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        this.tapEvent(AnalyticsTap("OpenEmailInbox"), AnalyticsPage("EmailVerificationConfirmation"), args)
    }

    fun tapButtonTryDifferentEmailEmailVerificationConfirmationEmployeeOnboardingEmailVerification(properties: Map<String, Any?>? = null) {
        val args = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "EmailVerificationConfirmation",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::EmailVerification",
            AnalyticsProperty("identifier").key to "TryDifferentEmail",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        this.tapEvent(AnalyticsTap("TryDifferentEmail"), AnalyticsPage("EmailVerificationConfirmation"), args)
    }

    fun viewPagePasswordCreationEmployeeOnboardingAccountCreation(properties: Map<String, Any?>? = null) {
        val args = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "PasswordCreation",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::AccountCreation",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        this.pageViewEvent(AnalyticsPage("PasswordCreation"), args)
    }

    fun tapButtonSetPasswordPasswordCreationEmployeeOnboardingAccountCreation(properties: Map<String, Any?>? = null) {
        val args = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PasswordCreation",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::AccountCreation",
            AnalyticsProperty("identifier").key to "SetPassword",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        this.tapEvent(AnalyticsTap("SetPassword"), AnalyticsPage("PasswordCreation"), args)
    }

    /**
     * Unlike the other methods, this one and the GetStarted tap require
     * employee_onboarding_context. The parameter name is also the property key sent.
     */
    fun viewPageWelcomeNoteEmployeeOnboarding(
        employee_onboarding_context: String,
        properties: Map<String, Any?>? = null
    ) {
        // The context entry goes in before the caller's map is added, so an
        // "employee_onboarding_context" key in properties replaces the argument. Values from
        // properties may also be null even though this parameter is not.
        val args = mapOf<String, Any?>(
            AnalyticsProperty("employee_onboarding_context").key to employee_onboarding_context,
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "WelcomeNote",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        this.pageViewEvent(AnalyticsPage("WelcomeNote"), args)
    }

    /**
     * Same merge order as the WelcomeNote page view: fixed entries and the context first, caller
     * properties last and winning on any shared key.
     */
    fun tapButtonGetStartedWelcomeNoteEmployeeOnboarding(employee_onboarding_context: String, properties: Map<String, Any?>? = null) {
        val args = mapOf<String, Any?>(
            AnalyticsProperty("employee_onboarding_context").key to employee_onboarding_context,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "WelcomeNote",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding",
            AnalyticsProperty("identifier").key to "GetStarted",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        this.tapEvent(AnalyticsTap("GetStarted"), AnalyticsPage("WelcomeNote"), args)
    }

    /**
     * This is the only EducationModule event here. Its location "WelcomeToGusto" is distinct from
     * the "WelcomeNote" page under the parent workflow.
     */
    fun viewPageWelcomeToGustoEmployeeOnboardingEducationModule(properties: Map<String, Any?>? = null) {
        val args = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "WelcomeToGusto",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::EducationModule",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        this.pageViewEvent(AnalyticsPage("WelcomeToGusto"), args)
    }

}
