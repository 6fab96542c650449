/*
 * Turns each page view and button tap of the login, employee onboarding and first-time user
 * screens into one call to the inherited pageViewEvent or tapEvent. Each public method builds a
 * property map of constant category, action, location, workflow, identifier, version and product
 * values, then merges the caller's optional map over it with Kotlin's map plus. The result goes to
 * pageViewEvent with an AnalyticsPage, or to tapEvent with an AnalyticsTap and an AnalyticsPage.
 * The class holds no state of its own: each call builds fresh maps, and the only dependency is the
 * analytics object given to the AnalyticsTracker constructor. No call order is required, and a few
 * methods also take an employee_onboarding_context string or a saveHomeAddressAsMailing flag.
 */
package com.telmedor.android.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

/**
 * The constructor parameter is not stored here; it goes straight to AnalyticsTracker. This
 * subclass declares no fields, so two instances differ only in the analytics object they wrap, and
 * the only work any method does beyond building maps happens in the inherited tapEvent and
 * pageViewEvent.
 */
class NEOAnalytics(analytics: IGustoAnalytics) : AnalyticsTracker(analytics) {

    /**
     * When properties is null or empty, the event carries only the constant entries. When the
     * caller passes mapOf(AnalyticsProperty("version").key to "2"), the version value becomes "2",
     * because the right operand of + wins on duplicate keys. A key that matches none of the
     * constants is added as an extra entry.
     */
    fun viewPageApplicationLandingLogin(properties: Map<String, Any?>? = null) {
        // mapOf with several pairs gives an insertion-ordered map, and + copies it before putting
        // the caller's entries. An overridden key keeps its original slot, and new keys come after
        // the constants. The explicit Any? value type lets a caller pass null, for example the
        // identifier key mapped to null, which replaces the constant "Page" with null.
        val args = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "ApplicationLanding",
            AnalyticsProperty("workflow").key to "Login",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        // The page name passed here and the location literal above are separate strings. Renaming
        // this screen means editing both, plus the matching tap methods that name the same page.
        this.pageViewEvent(AnalyticsPage("ApplicationLanding"), args)
    }

    /**
     * Shares location and workflow with the landing page view and the SignIn tap. Only the
     * identifier value and the AnalyticsTap name tell these three events apart, so a button rename
     * has to change both literals together.
     */
    fun tapButtonCreateAnAccountApplicationLandingLogin(properties: Map<String, Any?>? = null) {
        // Category Button and action Tap separate this event from the landing page view, which
        // reports category Page and action View at the same location.
        val args = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "ApplicationLanding",
            AnalyticsProperty("workflow").key to "Login",
            AnalyticsProperty("identifier").key to "CreateAnAccount",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        // Called with tap, page and properties in positional order. Later methods call the same
        // inherited function with named arguments tap, page and properties, so those parameter
        // names in AnalyticsTracker must stay as they are, or those calls stop compiling.
        this.tapEvent(AnalyticsTap("CreateAnAccount"), AnalyticsPage("ApplicationLanding"), args)
    }

    /**
     * The SignIn tap name and identifier also appear on the EmailInput page in the
     * EmailVerification sub-flow. The two events differ only in location, page and workflow, so a
     * consumer that filters on the tap name alone sees both.
     */
    fun tapButtonSignInApplicationLandingLogin(properties: Map<String, Any?>? = null) {
        // Workflow Login groups this tap with the landing page view and the CreateAnAccount tap.
        // No other method here uses that workflow value.
        val args = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "ApplicationLanding",
            AnalyticsProperty("workflow").key to "Login",
            AnalyticsProperty("identifier").key to "SignIn",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        // The caller's map may replace the identifier entry, but not the AnalyticsTap("SignIn")
        // object. Such an override makes the two disagree for this event.
        this.tapEvent(AnalyticsTap("SignIn"), AnalyticsPage("ApplicationLanding"), args)
    }

    /**
     * The workflow value joins two levels with ::, EmployeeOnboarding first and then
     * EmailVerification. Sub-flow screens here use this two-level form, while top-level onboarding
     * screens such as WelcomeNote use plain EmployeeOnboarding.
     */
    fun viewPageEmailInputEmployeeOnboardingEmailVerification(properties: Map<String, Any?>? = null) {
        // Caller entries are merged after the constants. Passing AnalyticsProperty("location").key
        // to "Other" would send "Other" as location while the AnalyticsPage below still names
        // EmailInput.
        val args = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "EmailInput",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::EmailVerification",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        // A page view takes no AnalyticsTap. The page-level identifier is the constant "Page",
        // which the three taps on this screen replace with their own button names.
        this.pageViewEvent(AnalyticsPage("EmailInput"), args)
    }

    /**
     * Same tap name and identifier as the landing screen's SignIn tap. The EmailInput location and
     * the EmailVerification workflow are what make this event distinct.
     */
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

    /**
     * The first Continue tap in this class. Many later screens reuse the tap name and identifier
     * "Continue", so location and workflow are the only fields that separate them. For example,
     * Continue on EmailInput and Continue on NameForm differ in both.
     */
    fun tapButtonContinueEmailInputEmployeeOnboardingEmailVerification(properties: Map<String, Any?>? = null) {
        // The category and action pair Button and Tap marks this as a button event. The page view
        // above sends Page and View with the same location and workflow.
        val args = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "EmailInput",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::EmailVerification",
            AnalyticsProperty("identifier").key to "Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        // The page passed here must name the screen the button sits on, EmailInput. The tap object
        // alone carries only the generic Continue label.
        this.tapEvent(AnalyticsTap("Continue"), AnalyticsPage("EmailInput"), args)
    }

    /**
     * Page view for the screen that follows email entry in the EmailVerification sub-flow. Its
     * three buttons, ResendEmail, OpenEmailInbox and TryDifferentEmail, each have a method below
     * that reuses this location and workflow.
     */
    fun viewPageEmailVerificationConfirmationEmployeeOnboardingEmailVerification(properties: Map<String, Any?>? = null) {
        // Same constants as the EmailInput page view except location. A caller map can add keys
        // freely, since only keys that equal one of these constants replace anything.
        val args = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "EmailVerificationConfirmation",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::EmailVerification",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        // The page name is repeated as a literal in this view and in the three taps below.
        // Changing it in one place only would split one screen across two page names.
        this.pageViewEvent(AnalyticsPage("EmailVerificationConfirmation"), args)
    }

    /**
     * First of three taps sharing the EmailVerificationConfirmation page. Each differs only in
     * identifier and tap name, here ResendEmail.
     */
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

    /**
     * Same location, workflow and page as the ResendEmail tap. The identifier and tap name
     * OpenEmailInbox are the only changed values.
     */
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

    /**
     * Third button on the confirmation screen. With properties null, the event carries exactly the
     * constants shown, ending with version "1" and the product value.
     */
    fun tapButtonTryDifferentEmailEmailVerificationConfirmationEmployeeOnboardingEmailVerification(properties: Map<String, Any?>? = null) {
        // If the caller map holds the category key mapped to some other value, that value replaces
        // "Button". Overrides apply to any constant, not only to extra keys.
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

    /**
     * Opens the AccountCreation sub-flow, whose workflow value is
     * EmployeeOnboarding::AccountCreation. Only this view and the SetPassword tap below use it.
     */
    fun viewPagePasswordCreationEmployeeOnboardingAccountCreation(properties: Map<String, Any?>? = null) {
        // Identifier "Page" is the value page views here use for the whole screen, in contrast to
        // tap methods, which put the button name in this slot.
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

    /**
     * The SetPassword tap pairs with the PasswordCreation page view above. Both must keep the same
     * location and workflow strings for the events to group under one screen.
     */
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

        // The tap name SetPassword matches the identifier value set above. The caller's map can
        // override only the identifier, not this tap object.
        this.tapEvent(AnalyticsTap("SetPassword"), AnalyticsPage("PasswordCreation"), args)
    }

    /**
     * employee_onboarding_context is a required non-null String, so callers must pass it on every
     * call. It is not part of the optional map and has no default.
     */
    fun viewPageWelcomeNoteEmployeeOnboarding(
        employee_onboarding_context: String,
        properties: Map<String, Any?>? = null
    ) {
        // employee_onboarding_context is put first, then the constants, then the caller's map. For
        // context "x" with no extra properties, the map holds eight entries with that key first. A
        // caller map that reuses the context key replaces "x".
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

        // WelcomeNote sits directly under workflow EmployeeOnboarding rather than a :: sub-flow.
        // The OnboardingChecklist and OnboardingCompletionConfirmation screens follow the same
        // pattern.
        this.pageViewEvent(AnalyticsPage("WelcomeNote"), args)
    }

    /**
     * Like the WelcomeNote page view, this method needs employee_onboarding_context, so a caller
     * holding that value for the view can pass the same string to the GetStarted tap.
     */
    fun tapButtonGetStartedWelcomeNoteEmployeeOnboarding(employee_onboarding_context: String, properties: Map<String, Any?>? = null) {
        // The context entry again leads the map. Because + keeps insertion order, the merged map
        // starts with the context key, then category, action, location, workflow, identifier,
        // version and product, then any new caller keys.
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

        // The tap name GetStarted and the identifier above are separate literals, so a rename must
        // touch both.
        this.tapEvent(AnalyticsTap("GetStarted"), AnalyticsPage("WelcomeNote"), args)
    }

    /**
     * First page view of the EducationModule sub-flow. Its properties type allows null values,
     * while the EducationModule tap and the later views below accept only non-null values in the
     * caller map.
     */
    fun viewPageWelcomeToGustoEmployeeOnboardingEducationModule(properties: Map<String, Any?>? = null) {
        // workflow EmployeeOnboarding::EducationModule is shared by this view and all the
        // EducationModule methods that follow, through the FinancialProductSummary Continue tap.
        val args = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "WelcomeToGusto",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::EducationModule",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        // The page literal here has to match the one used by the SeeWhatsInside tap below, which
        // reports a tap on this same screen.
        this.pageViewEvent(AnalyticsPage("WelcomeToGusto"), args)
    }

    /**
     * Each method sends one event with seven fixed entries: category, action, location, workflow,
     * identifier, version "1" and product "Wallet". Location always equals the page name passed on,
     * and for taps the identifier always equals the tap name.
     */
  // ----- EmployeeOnboarding::EducationModule -----

  fun tapButtonSeeWhatsInsideWelcomeToGustoEmployeeOnboardingEducationModule(
    properties: Map<String, Any>? = null,
  ) {
    // No explicit type on mapOf, so the constants infer as String values. Adding the caller's
    // Map<String, Any> widens the result to Map<String, Any>. Callers cannot put null values in
    // properties here, unlike the earlier methods typed Any?.
    val map = mapOf(
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "WelcomeToGusto",
      AnalyticsProperty("workflow").key to "EmployeeOnboarding::EducationModule",
      AnalyticsProperty("identifier").key to "SeeWhatsInside",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    // The SeeWhatsInside tap belongs to the page whose view method is just above. Location, page
    // and workflow match that view, and only category, action and identifier change.
    tapEvent(AnalyticsTap("SeeWhatsInside"), AnalyticsPage("WelcomeToGusto"), map)
  }

  /**
   * PaycheckBreakdown is one of four EducationModule screens, along with TimeTracking,
   * PaycheckSplitter and FinancialProductSummary. Each is a view plus a single Continue tap with
   * identical constants apart from location.
   */
  fun viewPagePaycheckBreakdownEmployeeOnboardingEducationModule(
    properties: Map<String, Any>? = null,
  ) {
    // With properties null, the elvis falls back to emptyMap(), and + then yields a copy holding
    // just the constants. The result is the same as passing an empty map.
    val map = mapOf(
      AnalyticsProperty("category").key to "Page",
      AnalyticsProperty("action").key to "View",
      AnalyticsProperty("location").key to "PaycheckBreakdown",
      AnalyticsProperty("workflow").key to "EmployeeOnboarding::EducationModule",
      AnalyticsProperty("identifier").key to "Page",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    // Called unqualified here, whereas the first block calls this.pageViewEvent. Both resolve to
    // the same inherited method, since this class declares no member of that name.
    pageViewEvent(AnalyticsPage("PaycheckBreakdown"), map)
  }

  /**
   * The identifier Continue repeats across the EducationModule screens. A report counting Continue
   * taps per screen has to split on location or page, not on the tap name.
   */
  fun tapButtonContinuePaycheckBreakdownEmployeeOnboardingEducationModule(
    properties: Map<String, Any>? = null,
  ) {
    // Location PaycheckBreakdown ties this tap to the page view above. If one of the two literals
    // changes without the other, the tap and the view no longer group under one screen.
    val map = mapOf(
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "PaycheckBreakdown",
      AnalyticsProperty("workflow").key to "EmployeeOnboarding::EducationModule",
      AnalyticsProperty("identifier").key to "Continue",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    // The tap goes first, then the page, then the merged map, all positionally. This matches the
    // order that the named-argument calls elsewhere spell out.
    tapEvent(AnalyticsTap("Continue"), AnalyticsPage("PaycheckBreakdown"), map)
  }

  /**
   * View for the TimeTracking screen in the EducationModule sub-flow. The caller map must hold
   * non-null values, as in every method of this block.
   */
  fun viewPageTimeTrackingEmployeeOnboardingEducationModule(
    properties: Map<String, Any>? = null,
  ) {
    // Only location differs from the PaycheckBreakdown view's map. The other six constants are
    // identical.
    val map = mapOf(
      AnalyticsProperty("category").key to "Page",
      AnalyticsProperty("action").key to "View",
      AnalyticsProperty("location").key to "TimeTracking",
      AnalyticsProperty("workflow").key to "EmployeeOnboarding::EducationModule",
      AnalyticsProperty("identifier").key to "Page",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    // The page name TimeTracking has no other user in this class apart from the Continue tap
    // below, so the two stay paired.
    pageViewEvent(AnalyticsPage("TimeTracking"), map)
  }

  /**
   * Continue tap on TimeTracking. A caller adding mapOf("step" to 2) gets an eighth entry with key
   * "step" appended after product.
   */
  fun tapButtonContinueTimeTrackingEmployeeOnboardingEducationModule(
    properties: Map<String, Any>? = null,
  ) {
    // An Int or any other non-null value is allowed in the caller map, because the merged map's
    // value type is Any.
    val map = mapOf(
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "TimeTracking",
      AnalyticsProperty("workflow").key to "EmployeeOnboarding::EducationModule",
      AnalyticsProperty("identifier").key to "Continue",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    // The Continue tap name matches the identifier above. Only location and page separate this
    // event from the other Continue taps in the sub-flow.
    tapEvent(AnalyticsTap("Continue"), AnalyticsPage("TimeTracking"), map)
  }

  /**
   * PaycheckSplitter view. Same shape as the other EducationModule views, a page view with
   * identifier Page.
   */
  fun viewPagePaycheckSplitterEmployeeOnboardingEducationModule(
    properties: Map<String, Any>? = null,
  ) {
    // The location literal here is distinct from PaycheckSplitBreakdown, a page used later under
    // the PaycheckSetup workflow, so the two screens do not collide.
    val map = mapOf(
      AnalyticsProperty("category").key to "Page",
      AnalyticsProperty("action").key to "View",
      AnalyticsProperty("location").key to "PaycheckSplitter",
      AnalyticsProperty("workflow").key to "EmployeeOnboarding::EducationModule",
      AnalyticsProperty("identifier").key to "Page",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    // The page name is passed unchanged to AnalyticsPage. Nothing in this class checks it against
    // the location value.
    pageViewEvent(AnalyticsPage("PaycheckSplitter"), map)
  }

  /**
   * Continue on PaycheckSplitter. The caller map is merged last, so a caller can override even the
   * workflow value for a single event.
   */
  fun tapButtonContinuePaycheckSplitterEmployeeOnboardingEducationModule(
    properties: Map<String, Any>? = null,
  ) {
    // Category Button, action Tap and identifier Continue are the three values that differ from
    // the PaycheckSplitter view's map.
    val map = mapOf(
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "PaycheckSplitter",
      AnalyticsProperty("workflow").key to "EmployeeOnboarding::EducationModule",
      AnalyticsProperty("identifier").key to "Continue",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    // Uses the same page literal as the view above, so both events attach to the PaycheckSplitter
    // screen.
    tapEvent(AnalyticsTap("Continue"), AnalyticsPage("PaycheckSplitter"), map)
  }

  /**
   * FinancialProductSummary is the last EducationModule screen with methods here. Its Continue tap
   * is the final method using that workflow value.
   */
  fun viewPageFinancialProductSummaryEmployeeOnboardingEducationModule(
    properties: Map<String, Any>? = null,
  ) {
    // The map keeps the constants' declaration order. An override keeps the key's position, and
    // new caller keys come after product.
    val map = mapOf(
      AnalyticsProperty("category").key to "Page",
      AnalyticsProperty("action").key to "View",
      AnalyticsProperty("location").key to "FinancialProductSummary",
      AnalyticsProperty("workflow").key to "EmployeeOnboarding::EducationModule",
      AnalyticsProperty("identifier").key to "Page",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    // Plain page view. No context string or flag is needed for this screen.
    pageViewEvent(AnalyticsPage("FinancialProductSummary"), map)
  }

  /**
   * Last EducationModule tap. Like the others, it takes only the optional non-null map.
   */
  fun tapButtonContinueFinancialProductSummaryEmployeeOnboardingEducationModule(
    properties: Map<String, Any>? = null,
  ) {
    // Identifier Continue with location FinancialProductSummary. These two together single out
    // this tap among all Continue taps.
    val map = mapOf(
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "FinancialProductSummary",
      AnalyticsProperty("workflow").key to "EmployeeOnboarding::EducationModule",
      AnalyticsProperty("identifier").key to "Continue",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    // The page literal matches the view above, keeping the pair together under one page name.
    tapEvent(AnalyticsTap("Continue"), AnalyticsPage("FinancialProductSummary"), map)
  }

  // ----- EmployeeOnboarding -----

  fun viewPageOnboardingChecklistEmployeeOnboarding(
    employee_onboarding_context: String,
    properties: Map<String, Any>? = null,
  ) {
    // Requires employee_onboarding_context, like WelcomeNote. The context entry comes first, and a
    // caller map key equal to it replaces the value. For example, context "a" with
    // mapOf(AnalyticsProperty("employee_onboarding_context").key to "b") sends "b".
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
    // OnboardingChecklist is the page used by this view and by the five checklist taps below. All
    // six need the context string.
    pageViewEvent(AnalyticsPage("OnboardingChecklist"), map)
  }

  /**
   * First of five checklist buttons: PersonalInformation, TaxWitholdings, PaycheckSetup,
   * DocumentSigning and SelfIntroductions. They differ only in identifier and tap name.
   */
  fun tapButtonPersonalInformationOnboardingChecklistEmployeeOnboarding(
    employee_onboarding_context: String,
    properties: Map<String, Any>? = null,
  ) {
    // The context entry is put before the constants, so this map has eight keys when the caller
    // passes no properties.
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
    // The tap and page objects carry the button and screen names. Context travels only inside the
    // property map.
    tapEvent(AnalyticsTap("PersonalInformation"), AnalyticsPage("OnboardingChecklist"), map)
  }

  /**
   * The identifier and tap name use the literal TaxWitholdings as it stands. Queries for this
   * button must match that exact string.
   */
  fun tapButtonTaxWitholdingsOnboardingChecklistEmployeeOnboarding(
    employee_onboarding_context: String,
    properties: Map<String, Any>? = null,
  ) {
    // Same context-first layout as the other checklist taps. Only the identifier value changes.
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
    // Tap name and identifier are both TaxWitholdings, so a change here has to update the two
    // strings together.
    tapEvent(AnalyticsTap("TaxWitholdings"), AnalyticsPage("OnboardingChecklist"), map)
  }

  /**
   * Checklist tap whose identifier, PaycheckSetup, matches the name of the PaycheckSetup sub-flow.
   * The workflow of this event is still plain EmployeeOnboarding.
   */
  fun tapButtonPaycheckSetupOnboardingChecklistEmployeeOnboarding(
    employee_onboarding_context: String,
    properties: Map<String, Any>? = null,
  ) {
    // Workflow stays EmployeeOnboarding, not EmployeeOnboarding::PaycheckSetup. That separates
    // this checklist tap from the sub-flow's own events.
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
    // The page is the checklist, not a PaycheckSetup screen, because the button sits on the
    // checklist.
    tapEvent(AnalyticsTap("PaycheckSetup"), AnalyticsPage("OnboardingChecklist"), map)
  }

  /**
   * The DocumentSigning checklist tap. Like the PaycheckSetup tap, its identifier repeats a
   * sub-flow name while its workflow stays top-level.
   */
  fun tapButtonDocumentSigningOnboardingChecklistEmployeeOnboarding(
    employee_onboarding_context: String,
    properties: Map<String, Any>? = null,
  ) {
    // Eight entries at minimum: the context plus the seven constants. Caller entries can only add
    // or replace.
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
    // Checklist page with the DocumentSigning tap name. The DocumentSigning sub-flow's own screens
    // use other page names, ChapterExplanation and WebView.
    tapEvent(AnalyticsTap("DocumentSigning"), AnalyticsPage("OnboardingChecklist"), map)
  }

  /**
   * Last checklist tap. It needs the context string like the others in this group.
   */
  fun tapButtonSelfIntroductionsOnboardingChecklistEmployeeOnboarding(
    employee_onboarding_context: String,
    properties: Map<String, Any>? = null,
  ) {
    // SelfIntroductions identifier. The related sub-flow uses workflow
    // EmployeeOnboarding::SelfIntroductionSetup, so these names differ.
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
    // The page is the checklist, as for every tap in this group.
    tapEvent(AnalyticsTap("SelfIntroductions"), AnalyticsPage("OnboardingChecklist"), map)
  }

    // Page-view and continue-tap tracking for the employee onboarding personal information setup screens.
    fun viewPageChapterExplanationEmployeeOnboardingPersonalInformationSetup(
        properties: Map<String, Any>? = null,
    ) {
        // The page is passed by name and the map positionally after it. Kotlin accepts this only
        // while page stays the first parameter of pageViewEvent and the properties map the second.
        // properties.orEmpty() gives the same result as the elvis with emptyMap().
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
     * ChapterExplanation is also the page name in TaxWithholdingsSetup, PaycheckSetup and
     * DocumentSigning. For this Continue tap, only workflow
     * EmployeeOnboarding::PersonalInformationSetup tells the four screens apart.
     */
    fun tapButtonContinueChapterExplanationEmployeeOnboardingPersonalInformationSetup(
        properties: Map<String, Any>? = null,
    ) {
        // tap and page are named, and the map follows positionally in third place. Reordering
        // tapEvent's parameters in AnalyticsTracker would break these mixed calls.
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
     * NameForm page view, the second screen method of PersonalInformationSetup. It is built inline
     * without a local variable.
     */
    fun viewPageNameFormEmployeeOnboardingPersonalInformationSetup(
        properties: Map<String, Any>? = null,
    ) {
        // The map is built inside the call, so no variable holds it. A change to the constants
        // happens directly in the argument list.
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
     * Continue on NameForm. With properties null, orEmpty supplies an empty map and only the
     * constants are sent.
     */
    fun tapButtonContinueNameFormEmployeeOnboardingPersonalInformationSetup(
        properties: Map<String, Any>? = null,
    ) {
        // Tap then page by name, map by position, the same layout as the ChapterExplanation tap
        // above.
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
     * LegalSex page view. It reports nothing about the user's choice. Any such value would have to
     * come through the caller map.
     */
    fun viewPageLegalSexEmployeeOnboardingPersonalInformationSetup(
        properties: Map<String, Any>? = null,
    ) {
        // Same construction as the NameForm view. Only the location and page literals differ.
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
     * Continue on LegalSex. Any answer the screen wants reported has to come in the caller map,
     * since this method has no parameter for it.
     */
    fun tapButtonContinueLegalSexEmployeeOnboardingPersonalInformationSetup(
        properties: Map<String, Any>? = null,
    ) {
        // A caller key equal to a constant replaces it. For example, passing the identifier key
        // mapped to "Submit" sends identifier Submit while the tap object still says Continue.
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
     * ContactPhoneForm view. The merged map's values must be non-null, because properties is
     * Map<String, Any>.
     */
    fun viewPageContactPhoneFormEmployeeOnboardingPersonalInformationSetup(
        properties: Map<String, Any>? = null,
    ) {
        // Page name and location are the same literal, ContactPhoneForm, written twice.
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
     * Continue on ContactPhoneForm. A new caller key is appended after product, so the map has
     * eight entries.
     */
    fun tapButtonContinueContactPhoneFormEmployeeOnboardingPersonalInformationSetup(
        properties: Map<String, Any>? = null,
    ) {
        // Named tap and page, positional map. Keep this order if the signature changes.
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
     * BirthdayForm view. It takes only the optional caller map.
     */
    fun viewPageBirthdayFormEmployeeOnboardingPersonalInformationSetup(
        properties: Map<String, Any>? = null,
    ) {
        // Same layout as the other PersonalInformationSetup views. workflow
        // EmployeeOnboarding::PersonalInformationSetup is spelled out in full each time.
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
     * Continue on BirthdayForm. The identifier and tap name Continue match.
     */
    fun tapButtonContinueBirthdayFormEmployeeOnboardingPersonalInformationSetup(
        properties: Map<String, Any>? = null,
    ) {
        // The map is merged inside the argument list, so a null properties value yields only the
        // constants.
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
     * SocialSecurityNumberForm view. No form contents go into the map unless the caller adds them.
     */
    fun viewPageSocialSecurityNumberFormEmployeeOnboardingPersonalInformationSetup(
        properties: Map<String, Any>? = null,
    ) {
        // Built like the other views of this workflow. Only the location and page literals change.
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
     * Continue on SocialSecurityNumberForm. Any caller-supplied entry is passed on unchanged,
     * because this method does not filter keys.
     */
    fun tapButtonContinueSocialSecurityNumberFormEmployeeOnboardingPersonalInformationSetup(
        properties: Map<String, Any>? = null,
    ) {
        // The caller map can replace any constant here, including location, since orEmpty's result
        // is the right operand of +.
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
     * RoleSelectionForm view in the PersonalInformationSetup workflow.
     */
    fun viewPageRoleSelectionFormEmployeeOnboardingPersonalInformationSetup(
        properties: Map<String, Any>? = null,
    ) {
        // The AnalyticsPage name and the location literal must stay identical for this screen.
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
     * Continue on RoleSelectionForm. It takes no parameter beyond the optional map.
     */
    fun tapButtonContinueRoleSelectionFormEmployeeOnboardingPersonalInformationSetup(
        properties: Map<String, Any>? = null,
    ) {
        // Same call layout as the other Continue taps in this workflow.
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
     * HomeAddressForm view. Its Continue tap below is the only method with an extra Boolean
     * parameter.
     */
    fun viewPageHomeAddressFormEmployeeOnboardingPersonalInformationSetup(
        properties: Map<String, Any>? = null,
    ) {
        // Nothing in this view records the address flag. That value is reported only by the tap
        // method.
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
     * saveHomeAddressAsMailing defaults to null, so existing callers that pass only properties
     * still compile. When it is null, the flag's key is left out entirely rather than sent as
     * null.
     */
    fun tapButtonContinueHomeAddressFormEmployeeOnboardingPersonalInformationSetup(
        saveHomeAddressAsMailing: Boolean? = null,
        properties: Map<String, Any>? = null,
    ) {
        // buildMap runs its block once and gives either an empty map or a one-entry map. Adding
        // the constants and then the caller map keeps that order. With true and no properties, the
        // map is the flag key first, then seven constants. A caller key equal to the flag's key
        // overrides it.
        tapEvent(
            tap = AnalyticsTap("Continue"),
            page = AnalyticsPage("HomeAddressForm"),
            buildMap<String, Any> {
                // Only reported when the caller supplied a value
                if (saveHomeAddressAsMailing != null) {
                    // The Boolean is stored under the key from AnalyticsProperty for
                    // saveHomeAddressAsMailing, boxed as Any to fit the map type.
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

    /**
     * WorkAddressConfirmation view. From here through the PersonalInformationSetup Review tap, the
     * constants sit on one line in a local named defaultProperties.
     */
    fun viewPageWorkAddressConfirmationEmployeeOnboardingPersonalInformationSetup(properties: Map<String, Any>? = null) {
        // Declared as Map<String, Any?> even though the caller map cannot hold nulls. The merged
        // result therefore has nullable values.
        val defaultProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Page", AnalyticsProperty("action").key to "View", AnalyticsProperty("location").key to "WorkAddressConfirmation", AnalyticsProperty("workflow").key to "EmployeeOnboarding::PersonalInformationSetup", AnalyticsProperty("identifier").key to "Page", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet"
        )
        // The elvis gives an empty map when properties is null. The plus copies defaultProperties
        // and puts the caller entries over it, replacing equal keys.
        val allProperties = defaultProperties + (properties ?: emptyMap())
        // The properties map is passed by name, so AnalyticsTracker's parameter must be called
        // properties.
        pageViewEvent(page = AnalyticsPage("WorkAddressConfirmation"), properties = allProperties)
    }

    /**
     * Continue on WorkAddressConfirmation. It has the same two-step build: a constant map, then a
     * merged copy.
     */
    fun tapButtonContinueWorkAddressConfirmationEmployeeOnboardingPersonalInformationSetup(properties: Map<String, Any>? = null) {
        // Identifier Continue and category Button sit on this single line with the other
        // constants. Edits should keep all seven pairs.
        val defaultProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Button", AnalyticsProperty("action").key to "Tap", AnalyticsProperty("location").key to "WorkAddressConfirmation", AnalyticsProperty("workflow").key to "EmployeeOnboarding::PersonalInformationSetup", AnalyticsProperty("identifier").key to "Continue", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet"
        )
        // Merging never changes defaultProperties. The plus returns a new map, so the constant map
        // is built fresh on each call anyway.
        val allProperties = defaultProperties + (properties ?: emptyMap())
        // All three arguments are named, so their order here is free, but the names must match
        // tapEvent's parameters.
        tapEvent(tap = AnalyticsTap("Continue"), page = AnalyticsPage("WorkAddressConfirmation"), properties = allProperties)
    }

    /**
     * EmergencyContactForm view. This screen has both a Continue tap and a Skip tap below.
     */
    fun viewPageEmergencyContactFormEmployeeOnboardingPersonalInformationSetup(properties: Map<String, Any>? = null) {
        // Same single-line constant map as the work address view, with location
        // EmergencyContactForm.
        val defaultProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Page", AnalyticsProperty("action").key to "View", AnalyticsProperty("location").key to "EmergencyContactForm", AnalyticsProperty("workflow").key to "EmployeeOnboarding::PersonalInformationSetup", AnalyticsProperty("identifier").key to "Page", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet"
        )
        // With an empty caller map, allProperties holds the same entries as defaultProperties.
        val allProperties = defaultProperties + (properties ?: emptyMap())
        // The page literal EmergencyContactForm is shared by this view and both taps on the
        // screen.
        pageViewEvent(page = AnalyticsPage("EmergencyContactForm"), properties = allProperties)
    }

    /**
     * Continue on EmergencyContactForm. Its twin below differs only in the Skip identifier and tap
     * name.
     */
    fun tapButtonContinueEmergencyContactFormEmployeeOnboardingPersonalInformationSetup(properties: Map<String, Any>? = null) {
        // Identifier Continue. The Skip method's map is identical except for this value.
        val defaultProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Button", AnalyticsProperty("action").key to "Tap", AnalyticsProperty("location").key to "EmergencyContactForm", AnalyticsProperty("workflow").key to "EmployeeOnboarding::PersonalInformationSetup", AnalyticsProperty("identifier").key to "Continue", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet"
        )
        // Caller entries override defaults, for example a category key mapped to "Link" replaces
        // "Button".
        val allProperties = defaultProperties + (properties ?: emptyMap())
        // The tap object name Continue must match the identifier above for both to describe the
        // same button.
        tapEvent(tap = AnalyticsTap("Continue"), page = AnalyticsPage("EmergencyContactForm"), properties = allProperties)
    }

    /**
     * Skip on EmergencyContactForm, the only Skip tap in PersonalInformationSetup.
     */
    fun tapButtonSkipEmergencyContactFormEmployeeOnboardingPersonalInformationSetup(properties: Map<String, Any>? = null) {
        // Identifier Skip in place of Continue. Everything else matches the Continue tap's
        // defaults.
        val defaultProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Button", AnalyticsProperty("action").key to "Tap", AnalyticsProperty("location").key to "EmergencyContactForm", AnalyticsProperty("workflow").key to "EmployeeOnboarding::PersonalInformationSetup", AnalyticsProperty("identifier").key to "Skip", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet"
        )
        // Same merge as the other taps. A null properties argument leaves just the defaults.
        val allProperties = defaultProperties + (properties ?: emptyMap())
        // The tap name Skip also appears in other sub-flows, such as the PaycheckSetup debit
        // upsell screens, so workflow and page are needed to tell them apart.
        tapEvent(tap = AnalyticsTap("Skip"), page = AnalyticsPage("EmergencyContactForm"), properties = allProperties)
    }

    /**
     * EmploymentEligibilityForm view. It starts the run of work-authorization screens that follow.
     */
    fun viewPageEmploymentEligibilityFormEmployeeOnboardingPersonalInformationSetup(properties: Map<String, Any>? = null) {
        // Location EmploymentEligibilityForm, within the PersonalInformationSetup workflow.
        val defaultProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Page", AnalyticsProperty("action").key to "View", AnalyticsProperty("location").key to "EmploymentEligibilityForm", AnalyticsProperty("workflow").key to "EmployeeOnboarding::PersonalInformationSetup", AnalyticsProperty("identifier").key to "Page", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet"
        )
        // The merged map has at least seven entries and more only when the caller adds new keys.
        val allProperties = defaultProperties + (properties ?: emptyMap())
        // Named page and properties. AnalyticsPage receives the same literal as the location.
        pageViewEvent(page = AnalyticsPage("EmploymentEligibilityForm"), properties = allProperties)
    }

    /**
     * Continue on EmploymentEligibilityForm.
     */
    fun tapButtonContinueEmploymentEligibilityFormEmployeeOnboardingPersonalInformationSetup(properties: Map<String, Any>? = null) {
        // The defaults match the view's except for category, action and identifier.
        val defaultProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Button", AnalyticsProperty("action").key to "Tap", AnalyticsProperty("location").key to "EmploymentEligibilityForm", AnalyticsProperty("workflow").key to "EmployeeOnboarding::PersonalInformationSetup", AnalyticsProperty("identifier").key to "Continue", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet"
        )
        // Caller entries win over defaults on equal keys.
        val allProperties = defaultProperties + (properties ?: emptyMap())
        // Named arguments let these be written in any order, but the parameter names are fixed by
        // AnalyticsTracker.
        tapEvent(tap = AnalyticsTap("Continue"), page = AnalyticsPage("EmploymentEligibilityForm"), properties = allProperties)
    }

    /**
     * View for the USCISAlienRegistrationNumberForm screen. Page name and location use that
     * literal exactly as written.
     */
    fun viewPageUSCISAlienRegistrationNumberFormEmployeeOnboardingPersonalInformationSetup(properties: Map<String, Any>? = null) {
        // The long location literal has to stay identical to the page name passed below.
        val defaultProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Page", AnalyticsProperty("action").key to "View", AnalyticsProperty("location").key to "USCISAlienRegistrationNumberForm", AnalyticsProperty("workflow").key to "EmployeeOnboarding::PersonalInformationSetup", AnalyticsProperty("identifier").key to "Page", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet"
        )
        // The elvis and plus yield a new map, so the caller's map is read but not modified.
        val allProperties = defaultProperties + (properties ?: emptyMap())
        // Page name literal as in the location entry.
        pageViewEvent(page = AnalyticsPage("USCISAlienRegistrationNumberForm"), properties = allProperties)
    }

    /**
     * Continue on USCISAlienRegistrationNumberForm.
     */
    fun tapButtonContinueUSCISAlienRegistrationNumberFormEmployeeOnboardingPersonalInformationSetup(properties: Map<String, Any>? = null) {
        // Same defaults as the view except for category, action and identifier.
        val defaultProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Button", AnalyticsProperty("action").key to "Tap", AnalyticsProperty("location").key to "USCISAlienRegistrationNumberForm", AnalyticsProperty("workflow").key to "EmployeeOnboarding::PersonalInformationSetup", AnalyticsProperty("identifier").key to "Continue", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet"
        )
        // The merge order makes caller values final.
        val allProperties = defaultProperties + (properties ?: emptyMap())
        // Tap Continue on this form's page.
        tapEvent(tap = AnalyticsTap("Continue"), page = AnalyticsPage("USCISAlienRegistrationNumberForm"), properties = allProperties)
    }

    /**
     * AlienWorkAuthorizationDateForm view.
     */
    fun viewPageAlienWorkAuthorizationDateFormEmployeeOnboardingPersonalInformationSetup(properties: Map<String, Any>? = null) {
        // Location and workflow mark this screen within PersonalInformationSetup.
        val defaultProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Page", AnalyticsProperty("action").key to "View", AnalyticsProperty("location").key to "AlienWorkAuthorizationDateForm", AnalyticsProperty("workflow").key to "EmployeeOnboarding::PersonalInformationSetup", AnalyticsProperty("identifier").key to "Page", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet"
        )
        // With properties null, this equals defaultProperties.
        val allProperties = defaultProperties + (properties ?: emptyMap())
        // The same literal is used in the Continue tap below.
        pageViewEvent(page = AnalyticsPage("AlienWorkAuthorizationDateForm"), properties = allProperties)
    }

    /**
     * Continue on AlienWorkAuthorizationDateForm.
     */
    fun tapButtonContinueAlienWorkAuthorizationDateFormEmployeeOnboardingPersonalInformationSetup(properties: Map<String, Any>? = null) {
        // Identifier Continue, with location matching the view above.
        val defaultProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Button", AnalyticsProperty("action").key to "Tap", AnalyticsProperty("location").key to "AlienWorkAuthorizationDateForm", AnalyticsProperty("workflow").key to "EmployeeOnboarding::PersonalInformationSetup", AnalyticsProperty("identifier").key to "Continue", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet"
        )
        // The caller map is merged after the defaults.
        val allProperties = defaultProperties + (properties ?: emptyMap())
        // The page name must match the view method's page for the pair to group.
        tapEvent(tap = AnalyticsTap("Continue"), page = AnalyticsPage("AlienWorkAuthorizationDateForm"), properties = allProperties)
    }

    /**
     * AlienWorkAuthorizationDocumentForm view.
     */
    fun viewPageAlienWorkAuthorizationDocumentFormEmployeeOnboardingPersonalInformationSetup(properties: Map<String, Any>? = null) {
        // Only location differs from the date form view's defaults.
        val defaultProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Page", AnalyticsProperty("action").key to "View", AnalyticsProperty("location").key to "AlienWorkAuthorizationDocumentForm", AnalyticsProperty("workflow").key to "EmployeeOnboarding::PersonalInformationSetup", AnalyticsProperty("identifier").key to "Page", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet"
        )
        // Merged map typed Map<String, Any?>.
        val allProperties = defaultProperties + (properties ?: emptyMap())
        // Page literal AlienWorkAuthorizationDocumentForm.
        pageViewEvent(page = AnalyticsPage("AlienWorkAuthorizationDocumentForm"), properties = allProperties)
    }

    /**
     * Continue on AlienWorkAuthorizationDocumentForm.
     */
    fun tapButtonContinueAlienWorkAuthorizationDocumentFormEmployeeOnboardingPersonalInformationSetup(properties: Map<String, Any>? = null) {
        // Same defaults as the date form's tap, apart from location.
        val defaultProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Button", AnalyticsProperty("action").key to "Tap", AnalyticsProperty("location").key to "AlienWorkAuthorizationDocumentForm", AnalyticsProperty("workflow").key to "EmployeeOnboarding::PersonalInformationSetup", AnalyticsProperty("identifier").key to "Continue", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet"
        )
        // Caller overrides apply last.
        val allProperties = defaultProperties + (properties ?: emptyMap())
        // Named arguments, with the page matching the view above.
        tapEvent(tap = AnalyticsTap("Continue"), page = AnalyticsPage("AlienWorkAuthorizationDocumentForm"), properties = allProperties)
    }

    /**
     * Review page of PersonalInformationSetup. The page name Review is reused by
     * TaxWithholdingsSetup and PaycheckSetup, so only workflow separates the three.
     */
    fun viewPageReviewEmployeeOnboardingPersonalInformationSetup(properties: Map<String, Any>? = null) {
        // workflow EmployeeOnboarding::PersonalInformationSetup is what distinguishes this Review
        // from the other two.
        val defaultProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Page", AnalyticsProperty("action").key to "View", AnalyticsProperty("location").key to "Review", AnalyticsProperty("workflow").key to "EmployeeOnboarding::PersonalInformationSetup", AnalyticsProperty("identifier").key to "Page", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet"
        )
        // A caller map can override the workflow too. Doing so here would make this Review view
        // look like another sub-flow's Review.
        val allProperties = defaultProperties + (properties ?: emptyMap())
        // The AnalyticsPage carries no workflow, so the Review page object here matches the other
        // sub-flows' Review pages.
        pageViewEvent(page = AnalyticsPage("Review"), properties = allProperties)
    }

    /**
     * Continue on the PersonalInformationSetup Review page, the last method of this workflow.
     */
    fun tapButtonContinueReviewEmployeeOnboardingPersonalInformationSetup(properties: Map<String, Any>? = null) {
        // Defaults name the Review location and this sub-flow's workflow.
        val defaultProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Button", AnalyticsProperty("action").key to "Tap", AnalyticsProperty("location").key to "Review", AnalyticsProperty("workflow").key to "EmployeeOnboarding::PersonalInformationSetup", AnalyticsProperty("identifier").key to "Continue", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet"
        )
        // Merge as elsewhere: copy the defaults, then put the caller entries.
        val allProperties = defaultProperties + (properties ?: emptyMap())
        // Tap Continue, page Review. Workflow is in the map only.
        tapEvent(tap = AnalyticsTap("Continue"), page = AnalyticsPage("Review"), properties = allProperties)
    }

    // Page view and tap events for the employee onboarding tax withholdings, paycheck setup and
    // debit upsell flows.
    /* Employee Onboarding- Tax Withholdings Setup Workflow Analytics */

    /** Triggered when the [ChapterExplanation] view appears */
    fun viewPageChapterExplanationEmployeeOnboardingTaxWithholdingsSetup(properties: Map<String, Any?>? = null) {
        // baseTags has no explicit type and infers String values. Its page-view method accepts
        // Map<String, Any?>, so a caller may pass nulls.
        val baseTags = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "ChapterExplanation",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::TaxWithholdingsSetup",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        // plus on a Map<String, String> with a Map<String, Any?> gives a Map<String, Any?>.
        // orEmpty turns a null argument into an empty map.
        val analyticsTags = baseTags.plus(properties.orEmpty())
        // ChapterExplanation is also used by PersonalInformationSetup, PaycheckSetup and
        // DocumentSigning. workflow EmployeeOnboarding::TaxWithholdingsSetup in the map is what
        // sets this one apart.
        pageViewEvent(page = AnalyticsPage("ChapterExplanation"), properties = analyticsTags)
    }

    /** Triggered when the 'Continue' button on [ChapterExplanation] is tapped. */
    fun tapButtonContinueChapterExplanationEmployeeOnboardingTaxWithholdingsSetup(properties: Map<String, Any?>? = null) {
        // Tap constants for the TaxWithholdingsSetup ChapterExplanation Continue button.
        val baseTags = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "ChapterExplanation",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::TaxWithholdingsSetup",
            AnalyticsProperty("identifier").key to "Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        // The caller's entries override the base tags on equal keys, including a null value if the
        // caller supplies one.
        val allProperties = baseTags.plus(properties.orEmpty())
        // All three arguments are named, so tapEvent must keep the parameter names tap, page and
        // properties.
        tapEvent(
            tap = AnalyticsTap("Continue"),
            page = AnalyticsPage("ChapterExplanation"),
            properties = allProperties,
        )
    }

    /** Triggered when the [WebView] view appears */
    fun viewPageWebViewEmployeeOnboardingTaxWithholdingsSetup(properties: Map<String, Any?>? = null) {
        // WebView page for TaxWithholdingsSetup. The same page name is used by DocumentSigning, so
        // this event shares its page with a different workflow.
        val baseTags = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "WebView",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::TaxWithholdingsSetup",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        // The merge follows the same rule as the ChapterExplanation view above.
        val analyticsTags = baseTags.plus(properties.orEmpty())
        // Only the properties map carries the TaxWithholdingsSetup workflow. The AnalyticsPage
        // alone does not tell the two WebView screens apart.
        pageViewEvent(page = AnalyticsPage("WebView"), properties = analyticsTags)
    }

    /** Triggered when the 'Continue' button on [WebView] is tapped. */
    fun tapButtonContinueWebViewEmployeeOnboardingTaxWithholdingsSetup(properties: Map<String, Any?>? = null) {
        // Continue tap on the TaxWithholdingsSetup WebView page.
        val baseTags = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "WebView",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::TaxWithholdingsSetup",
            AnalyticsProperty("identifier").key to "Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        // Caller values win over base tags.
        val allProperties = baseTags.plus(properties.orEmpty())
        // Named arguments with page WebView and tap Continue.
        tapEvent(
            tap = AnalyticsTap("Continue"),
            page = AnalyticsPage("WebView"),
            properties = allProperties,
        )
    }

    /** Triggered when the [Review] view appears */
    fun viewPageReviewEmployeeOnboardingTaxWithholdingsSetup(properties: Map<String, Any?>? = null) {
        // Review page for TaxWithholdingsSetup. The page name Review is also used by
        // PersonalInformationSetup and PaycheckSetup.
        val baseTags = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "Review",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::TaxWithholdingsSetup",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        // orEmpty gives the same result as the elvis with emptyMap().
        val analyticsTags = baseTags.plus(properties.orEmpty())
        // Passed with named arguments, page then properties.
        pageViewEvent(page = AnalyticsPage("Review"), properties = analyticsTags)
    }

    /** Triggered when the 'Continue' button on [Review] is tapped. */
    fun tapButtonContinueReviewEmployeeOnboardingTaxWithholdingsSetup(properties: Map<String, Any?>? = null) {
        // Continue tap on the TaxWithholdingsSetup Review page, the last method of that workflow.
        val baseTags = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Review",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::TaxWithholdingsSetup",
            AnalyticsProperty("identifier").key to "Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        // The merge keeps base tag order, and new caller keys are appended.
        val allProperties = baseTags.plus(properties.orEmpty())
        // The page name Review is shared, so workflow in the map is needed to place this tap.
        tapEvent(
            tap = AnalyticsTap("Continue"),
            page = AnalyticsPage("Review"),
            properties = allProperties,
        )
    }

    /* Employee Onboarding- Paycheck Setup Workflow Analytics */

    /** Triggered when the [ChapterExplanation] view appears */
    fun viewPageChapterExplanationEmployeeOnboardingPaycheckSetup(properties: Map<String, Any?>? = null) {
        // ChapterExplanation view that opens the PaycheckSetup workflow methods. workflow
        // EmployeeOnboarding::PaycheckSetup separates it from the other ChapterExplanation views.
        val baseTags = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "ChapterExplanation",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        // With a null properties argument, analyticsTags equals baseTags.
        val analyticsTags = baseTags.plus(properties.orEmpty())
        // The same page literal as three other workflows' ChapterExplanation screens.
        pageViewEvent(page = AnalyticsPage("ChapterExplanation"), properties = analyticsTags)
    }

    /** Triggered when the 'Continue' button on [ChapterExplanation] is tapped. */
    fun tapButtonContinueChapterExplanationEmployeeOnboardingPaycheckSetup(properties: Map<String, Any?>? = null) {
        // Continue tap on the PaycheckSetup ChapterExplanation page.
        val baseTags = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "ChapterExplanation",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        // Caller keys override base tags.
        val allProperties = baseTags.plus(properties.orEmpty())
        // Named tap, page and properties.
        tapEvent(
            tap = AnalyticsTap("Continue"),
            page = AnalyticsPage("ChapterExplanation"),
            properties = allProperties,
        )
    }

    /** Triggered when the [DebitUpsellWelcome] view appears */
    fun viewPageDebitUpsellWelcomeEmployeeOnboardingPaycheckSetup(properties: Map<String, Any?>? = null) {
        // DebitUpsellWelcome view, the first debit upsell screen in this group. Each of its
        // screens here has a Continue tap and a Skip tap, except SignUp and DebitMailingAddress,
        // which have Continue only.
        val baseTags = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "DebitUpsellWelcome",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        // The merged map allows null values from the caller.
        val analyticsTags = baseTags.plus(properties.orEmpty())
        // Page DebitUpsellWelcome, the same literal as the location tag.
        pageViewEvent(page = AnalyticsPage("DebitUpsellWelcome"), properties = analyticsTags)
    }

    /** Triggered when the 'Continue' button on [DebitUpsellWelcome] is tapped. */
    fun tapButtonContinueDebitUpsellWelcomeEmployeeOnboardingPaycheckSetup(properties: Map<String, Any?>? = null) {
        // Continue on DebitUpsellWelcome.
        val baseTags = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DebitUpsellWelcome",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        // The merge is the same as in the other taps of this block.
        val allProperties = baseTags.plus(properties.orEmpty())
        // Tap Continue, page DebitUpsellWelcome.
        tapEvent(
            tap = AnalyticsTap("Continue"),
            page = AnalyticsPage("DebitUpsellWelcome"),
            properties = allProperties,
        )
    }

    /** Triggered when the 'Skip' button on [DebitUpsellWelcome] is tapped. */
    fun tapButtonSkipDebitUpsellWelcomeEmployeeOnboardingPaycheckSetup(properties: Map<String, Any?>? = null) {
        // Skip on DebitUpsellWelcome. Only the identifier and tap name differ from the Continue
        // method.
        val baseTags = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DebitUpsellWelcome",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Skip",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        // A caller map can also add a reason or similar extra key, which is appended after
        // product.
        val allProperties = baseTags.plus(properties.orEmpty())
        // Tap name Skip matches the identifier value above.
        tapEvent(
            tap = AnalyticsTap("Skip"),
            page = AnalyticsPage("DebitUpsellWelcome"),
            properties = allProperties,
        )
    }

    /** Triggered when the [DebitUpsellGetPaidEarly] view appears */
    fun viewPageDebitUpsellGetPaidEarlyEmployeeOnboardingPaycheckSetup(properties: Map<String, Any?>? = null) {
        // DebitUpsellGetPaidEarly view.
        val baseTags = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "DebitUpsellGetPaidEarly",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        // Same merge as the welcome view.
        val analyticsTags = baseTags.plus(properties.orEmpty())
        // Page literal matches the location tag.
        pageViewEvent(page = AnalyticsPage("DebitUpsellGetPaidEarly"), properties = analyticsTags)
    }

    /** Triggered when the 'Continue' button on [DebitUpsellGetPaidEarly] is tapped. */
    fun tapButtonContinueDebitUpsellGetPaidEarlyEmployeeOnboardingPaycheckSetup(properties: Map<String, Any?>? = null) {
        // Continue on DebitUpsellGetPaidEarly.
        val baseTags = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DebitUpsellGetPaidEarly",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        // Caller values override the base tags.
        val allProperties = baseTags.plus(properties.orEmpty())
        // Named arguments, with tap Continue.
        tapEvent(
            tap = AnalyticsTap("Continue"),
            page = AnalyticsPage("DebitUpsellGetPaidEarly"),
            properties = allProperties,
        )
    }

    /** Triggered when the 'Skip' button on [DebitUpsellGetPaidEarly] is tapped. */
    fun tapButtonSkipDebitUpsellGetPaidEarlyEmployeeOnboardingPaycheckSetup(properties: Map<String, Any?>? = null) {
        // Skip on DebitUpsellGetPaidEarly.
        val baseTags = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DebitUpsellGetPaidEarly",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Skip",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        // Merge as above.
        val allProperties = baseTags.plus(properties.orEmpty())
        // Tap Skip on this page.
        tapEvent(
            tap = AnalyticsTap("Skip"),
            page = AnalyticsPage("DebitUpsellGetPaidEarly"),
            properties = allProperties,
        )
    }

    /** Triggered when the [DebitUpsellInsights] view appears */
    fun viewPageDebitUpsellInsightsEmployeeOnboardingPaycheckSetup(properties: Map<String, Any?>? = null) {
        // DebitUpsellInsights view.
        val baseTags = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "DebitUpsellInsights",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        // A null argument yields only the base tags.
        val analyticsTags = baseTags.plus(properties.orEmpty())
        // Page DebitUpsellInsights.
        pageViewEvent(page = AnalyticsPage("DebitUpsellInsights"), properties = analyticsTags)
    }

    /** Triggered when the 'Continue' button on [DebitUpsellInsights] is tapped. */
    fun tapButtonContinueDebitUpsellInsightsEmployeeOnboardingPaycheckSetup(properties: Map<String, Any?>? = null) {
        // Continue on DebitUpsellInsights.
        val baseTags = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DebitUpsellInsights",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        // Merged map typed with nullable values.
        val allProperties = baseTags.plus(properties.orEmpty())
        // Named tap, page and properties.
        tapEvent(
            tap = AnalyticsTap("Continue"),
            page = AnalyticsPage("DebitUpsellInsights"),
            properties = allProperties,
        )
    }

    /** Triggered when the 'Skip' button on [DebitUpsellInsights] is tapped. */
    fun tapButtonSkipDebitUpsellInsightsEmployeeOnboardingPaycheckSetup(properties: Map<String, Any?>? = null) {
        // Skip on DebitUpsellInsights, the last method typed Map<String, Any?> before the block
        // below switches to Map<String, Any>.
        val baseTags = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DebitUpsellInsights",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Skip",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        // The caller's entries are applied last.
        val allProperties = baseTags.plus(properties.orEmpty())
        // Tap Skip on DebitUpsellInsights.
        tapEvent(
            tap = AnalyticsTap("Skip"),
            page = AnalyticsPage("DebitUpsellInsights"),
            properties = allProperties,
        )
    }

    // Page view and tap event methods for the debit upsell, paycheck method selection and manual
    // entry screens of the employee onboarding paycheck setup flow.


    /**
     * View
     * Page
     * Location: DebitUpsellCashout
     */
    fun viewPageDebitUpsellCashoutEmployeeOnboardingPaycheckSetup(
        properties: Map<String, Any>? = null
    ) {
        // From here the properties parameter is Map<String, Any>?, so callers can no longer pass
        // null values to the debit upsell screens that follow.
        val props = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "DebitUpsellCashout",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        // Positional page then map, the same order as the named calls above.
        pageViewEvent(AnalyticsPage("DebitUpsellCashout"), props)
    }

    /**
     * Tap
     * Continue
     * Location: DebitUpsellCashout
     */
    fun tapButtonContinueDebitUpsellCashoutEmployeeOnboardingPaycheckSetup(
        properties: Map<String, Any>? = null
    ) {
        // Continue on DebitUpsellCashout. Same constants as the view apart from category, action
        // and identifier.
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DebitUpsellCashout",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        // Tap, page and map passed positionally.
        tapEvent(AnalyticsTap("Continue"), AnalyticsPage("DebitUpsellCashout"), props)
    }

    /**
     * Tap
     * Skip
     * Location: DebitUpsellCashout
     */
    fun tapButtonSkipDebitUpsellCashoutEmployeeOnboardingPaycheckSetup(
        properties: Map<String, Any>? = null
    ) {
        // Skip on DebitUpsellCashout.
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DebitUpsellCashout",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Skip",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        // Tap Skip, page DebitUpsellCashout.
        tapEvent(AnalyticsTap("Skip"), AnalyticsPage("DebitUpsellCashout"), props)
    }

    /**
     * View
     * Page
     * Location: DebitUpsellSignUp
     */
    fun viewPageDebitUpsellSignUpEmployeeOnboardingPaycheckSetup(
        properties: Map<String, Any>? = null
    ) {
        // DebitUpsellSignUp view. This screen has a Continue tap only, no Skip.
        val props = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "DebitUpsellSignUp",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        // Page literal DebitUpsellSignUp.
        pageViewEvent(AnalyticsPage("DebitUpsellSignUp"), props)
    }

    /**
     * Tap
     * Continue
     * Location: DebitUpsellSignUp
     */
    fun tapButtonContinueDebitUpsellSignUpEmployeeOnboardingPaycheckSetup(
        properties: Map<String, Any>? = null
    ) {
        // Continue on DebitUpsellSignUp.
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DebitUpsellSignUp",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        // Positional tap, page, map.
        tapEvent(AnalyticsTap("Continue"), AnalyticsPage("DebitUpsellSignUp"), props)
    }

    /**
     * View
     * Page
     * Location: DebitUpsellDebitMailingAddress
     */
    fun viewPageDebitUpsellDebitMailingAddressEmployeeOnboardingPaycheckSetup(
        properties: Map<String, Any>? = null
    ) {
        // DebitUpsellDebitMailingAddress view. Its single tap is Continue.
        val props = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "DebitUpsellDebitMailingAddress",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        // The page literal must match the one in the tap below.
        pageViewEvent(AnalyticsPage("DebitUpsellDebitMailingAddress"), props)
    }

    /**
     * Tap
     * Continue
     * Location: DebitUpsellDebitMailingAddress
     */
    fun tapButtonContinueDebitUpsellDebitMailingAddressEmployeeOnboardingPaycheckSetup(
        properties: Map<String, Any>? = null
    ) {
        // Continue on DebitUpsellDebitMailingAddress.
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DebitUpsellDebitMailingAddress",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        // Tap Continue on this page.
        tapEvent(AnalyticsTap("Continue"), AnalyticsPage("DebitUpsellDebitMailingAddress"), props)
    }

    /**
     * View
     * Page
     * Location: PaycheckMethodSelection
     */
    fun viewPagePaycheckMethodSelectionEmployeeOnboardingPaycheckSetup(
        properties: Map<String, Any>? = null
    ) {
        // PaycheckMethodSelection view. The chosen method is not recorded unless the caller adds
        // it to the map.
        val props = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "PaycheckMethodSelection",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        // Page PaycheckMethodSelection.
        pageViewEvent(AnalyticsPage("PaycheckMethodSelection"), props)
    }

    /**
     * Tap
     * Continue
     * Location: PaycheckMethodSelection
     */
    fun tapButtonContinuePaycheckMethodSelectionEmployeeOnboardingPaycheckSetup(
        properties: Map<String, Any>? = null
    ) {
        // Continue on PaycheckMethodSelection. A caller can pass mapOf("method" to "debit"), and
        // the event then has an eighth entry with that pair.
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PaycheckMethodSelection",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        // Tap Continue, page PaycheckMethodSelection.
        tapEvent(AnalyticsTap("Continue"), AnalyticsPage("PaycheckMethodSelection"), props)
    }

    /**
     * View
     * Page
     * Location: TemporaryPaycheckMethodSelection
     */
    fun viewPageTemporaryPaycheckMethodSelectionEmployeeOnboardingPaycheckSetup(
        properties: Map<String, Any>? = null
    ) {
        // TemporaryPaycheckMethodSelection view, separate from PaycheckMethodSelection by its
        // location and page literals.
        val props = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "TemporaryPaycheckMethodSelection",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        // Page literal TemporaryPaycheckMethodSelection.
        pageViewEvent(AnalyticsPage("TemporaryPaycheckMethodSelection"), props)
    }

    /**
     * Tap
     * Continue
     * Location: TemporaryPaycheckMethodSelection
     */
    fun tapButtonContinueTemporaryPaycheckMethodSelectionEmployeeOnboardingPaycheckSetup(
        properties: Map<String, Any>? = null
    ) {
        // Continue on TemporaryPaycheckMethodSelection.
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "TemporaryPaycheckMethodSelection",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        // The same positional order, tap then page then map, spread over several lines.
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
    fun viewPageManualEntryAccountNumbersFormEmployeeOnboardingPaycheckSetup(
        properties: Map<String, Any>? = null
    ) {
        // ManualEntryAccountNumbersForm view. Account numbers are not added to the map unless the
        // caller adds them.
        val props = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "ManualEntryAccountNumbersForm",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        // Page ManualEntryAccountNumbersForm.
        pageViewEvent(AnalyticsPage("ManualEntryAccountNumbersForm"), props)
    }

    /**
     * Tap
     * Continue
     * Location: ManualEntryAccountNumbersForm
     */
    fun tapButtonContinueManualEntryAccountNumbersFormEmployeeOnboardingPaycheckSetup(
        properties: Map<String, Any>? = null
    ) {
        // Continue on ManualEntryAccountNumbersForm. Any extra map the caller passes is sent as
        // given.
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "ManualEntryAccountNumbersForm",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        // Positional tap, page and merged map.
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
    fun viewPageManualEntryAccountTypeFormEmployeeOnboardingPaycheckSetup(
        properties: Map<String, Any>? = null
    ) {
        // ManualEntryAccountTypeForm view.
        val props = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "ManualEntryAccountTypeForm",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        // Page ManualEntryAccountTypeForm.
        pageViewEvent(AnalyticsPage("ManualEntryAccountTypeForm"), props)
    }

    // Tracks taps and page views for the employee onboarding paycheck setup screens
    // (manual entry account name and type, savings setup and autofund prompts,
    // paycheck split breakdown, and cash accounts screens). Each event is built
    // from a fixed property set merged with optional caller properties, then sent
    // through the tracker's tapEvent or pageViewEvent.
    fun tapButtonContinueManualEntryAccountTypeFormEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        // The merged map is built inline as the third positional argument. The trailing commas do
        // not change the call.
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
     * ManualEntryAccountName view, next in the manual entry screens.
     */
    fun viewPageManualEntryAccountNameEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        // Page first, then the inline merged map, both positional.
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
     * Continue on ManualEntryAccountName.
     */
    fun tapButtonContinueManualEntryAccountNameEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        // The elvis with emptyMap() leaves only the constants when properties is null.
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
     * SavingsSetupPrompt view.
     */
    fun viewPageSavingsSetupPromptEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        // Inline map with location SavingsSetupPrompt.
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
     * Continue on SavingsSetupPrompt.
     */
    fun tapButtonContinueSavingsSetupPromptEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        // Tap Continue, page SavingsSetupPrompt, merged constants.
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
     * SavingsAutofundSelectionPrompt view.
     */
    fun viewPageSavingsAutofundSelectionPromptEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        // The page literal matches the location entry.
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
     * Continue on SavingsAutofundSelectionPrompt.
     */
    fun tapButtonContinueSavingsAutofundSelectionPromptEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        // Same inline construction as the other Continue taps here.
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
     * SavingsAccountSelectionPrompt view.
     */
    fun viewPageSavingsAccountSelectionPromptEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        // Inline map, with caller entries overriding constants.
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
     * Continue on SavingsAccountSelectionPrompt.
     */
    fun tapButtonContinueSavingsAccountSelectionPromptEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        // Positional tap, page and map.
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
     * PaycheckSplitBreakdown view. Not the same page as PaycheckBreakdown or PaycheckSplitter in
     * EducationModule.
     */
    fun viewPagePaycheckSplitBreakdownEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        // Page PaycheckSplitBreakdown under workflow EmployeeOnboarding::PaycheckSetup.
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

    /**
     * Continue on PaycheckSplitBreakdown.
     */
    fun tapButtonContinuePaycheckSplitBreakdownEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        // Tap Continue on this page.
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
     * CashAccountsBriefing view, the first of three CashAccounts screens.
     */
    fun viewPageCashAccountsBriefingEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        // Inline map with location CashAccountsBriefing.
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

    /**
     * Continue on CashAccountsBriefing.
     */
    fun tapButtonContinueCashAccountsBriefingEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        // Tap then page then map.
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
     * CashAccountsPersonalInformationReview view. Its workflow is PaycheckSetup, not
     * PersonalInformationSetup.
     */
    fun viewPageCashAccountsPersonalInformationReviewEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        // The location names the screen, while the workflow places it under PaycheckSetup.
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

    /**
     * Continue on CashAccountsPersonalInformationReview.
     */
    fun tapButtonContinueCashAccountsPersonalInformationReviewEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        // Positional arguments as in the other PaycheckSetup taps.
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

    /**
     * CashAccountsTerms view.
     */
    fun viewPageCashAccountsTermsEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        // Page CashAccountsTerms, followed by the inline merged map.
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

    // Tracking functions for the employee onboarding screens: paycheck setup, paper check debit upsell,
    // document signing, self introduction setup, and the related page views and taps.
    fun tapButtonContinueCashAccountsTermsEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        // Continue on CashAccountsTerms. No trailing comma after the map, which has no effect on
        // the call.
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
     * PaperCheckDebitUpsell view. Its two taps are GetDebit and UsePaperChecks rather than
     * Continue.
     */
    fun viewPagePaperCheckDebitUpsellEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        // Page PaperCheckDebitUpsell, with the inline map of constants.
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

    /**
     * GetDebit tap on PaperCheckDebitUpsell.
     */
    fun tapButtonGetDebitPaperCheckDebitUpsellEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        // The tap name GetDebit matches the identifier entry.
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

    /**
     * UsePaperChecks tap, the other choice on the same page.
     */
    fun tapButtonUsePaperChecksPaperCheckDebitUpsellEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        // Only the identifier and tap name differ from the GetDebit method.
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
     * PaycheckSetup Review view, the third Review page in this class.
     */
    fun viewPageReviewEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        // Page Review. The workflow entry separates it from the TaxWithholdingsSetup and
        // PersonalInformationSetup Review events.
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
     * Continue on the PaycheckSetup Review page.
     */
    fun tapButtonContinueReviewEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        // Tap Continue, page Review.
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
     * ChapterExplanation view of DocumentSigning, the fourth workflow using that page name.
     */
    fun viewPageChapterExplanationEmployeeOnboardingDocumentSigning(properties: Map<String, Any>? = null) {
        // Workflow EmployeeOnboarding::DocumentSigning in the map is the distinguishing value.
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

    /**
     * Continue on DocumentSigning ChapterExplanation.
     */
    fun tapButtonContinueChapterExplanationEmployeeOnboardingDocumentSigning(properties: Map<String, Any>? = null) {
        // Positional tap, page, map.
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
     * WebView view for DocumentSigning. The page name is shared with TaxWithholdingsSetup.
     */
    fun viewPageWebViewEmployeeOnboardingDocumentSigning(properties: Map<String, Any>? = null) {
        // The same WebView page object as the TaxWithholdingsSetup view, so only the map
        // distinguishes them.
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

    /**
     * Continue on the DocumentSigning WebView.
     */
    fun tapButtonContinueWebViewEmployeeOnboardingDocumentSigning(properties: Map<String, Any>? = null) {
        // Tap Continue, page WebView.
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
     * IntroductionToCoworkers view, under workflow EmployeeOnboarding::SelfIntroductionSetup.
     */
    fun viewPageIntroductionToCoworkersEmployeeOnboardingSelfIntroductionSetup(properties: Map<String, Any>? = null) {
        // Inline constants for this screen.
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

    /**
     * Continue on IntroductionToCoworkers.
     */
    fun tapButtonContinueIntroductionToCoworkersEmployeeOnboardingSelfIntroductionSetup(properties: Map<String, Any>? = null) {
        // Positional tap, page and map.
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
     * Skip on IntroductionToCoworkers.
     */
    fun tapButtonSkipIntroductionToCoworkersEmployeeOnboardingSelfIntroductionSetup(properties: Map<String, Any>? = null) {
        // Tap Skip. The identifier matches it.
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
     * FunFacts view in SelfIntroductionSetup.
     */
    fun viewPageFunFactsEmployeeOnboardingSelfIntroductionSetup(properties: Map<String, Any>? = null) {
        // Page FunFacts.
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

    /**
     * Continue on FunFacts.
     */
    fun tapButtonContinueFunFactsEmployeeOnboardingSelfIntroductionSetup(properties: Map<String, Any>? = null) {
        // Tap Continue, page FunFacts.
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
     * Skip on FunFacts.
     */
    fun tapButtonSkipFunFactsEmployeeOnboardingSelfIntroductionSetup(properties: Map<String, Any>? = null) {
        // Tap Skip, page FunFacts.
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

    // Page view and tap events. Each event sends fixed category, action, location, workflow,
    // identifier, version and product properties; properties passed by the caller override them.
    fun viewPageOnboardingCompletionConfirmationEmployeeOnboarding(
            employee_onboarding_context: String, properties: Map<String, Any>? = null) = pageViewEvent(
        page = AnalyticsPage(pageName = "OnboardingCompletionConfirmation"),
        properties = mapOf( AnalyticsProperty(key = "employee_onboarding_context").key to employee_onboarding_context,  AnalyticsProperty(key = "category").key to "Page",  AnalyticsProperty(key = "action").key to "View",  AnalyticsProperty(key = "location").key to "OnboardingCompletionConfirmation",  AnalyticsProperty(key = "workflow").key to "EmployeeOnboarding",  AnalyticsProperty(key = "identifier").key to "Page",  AnalyticsProperty(key = "version").key to "1",  AnalyticsProperty(key = "product").key to "Wallet") + (properties ?: emptyMap<String, Any>())
    )

    /**
     * Expression-bodied, so the function returns whatever tapEvent returns, whereas the
     * block-bodied methods return Unit. The context string leads the map, and a caller can
     * override it.
     */
    fun tapButtonFinishOnboardingCompletionConfirmationEmployeeOnboarding(
            employee_onboarding_context: String, properties: Map<String, Any>? = null) = tapEvent(
        tap = AnalyticsTap(tapName = "Finish"),
        page = AnalyticsPage(pageName = "OnboardingCompletionConfirmation"),
        properties = mapOf( AnalyticsProperty(key = "employee_onboarding_context").key to employee_onboarding_context,  AnalyticsProperty(key = "category").key to "Button",  AnalyticsProperty(key = "action").key to "Tap",  AnalyticsProperty(key = "location").key to "OnboardingCompletionConfirmation",  AnalyticsProperty(key = "workflow").key to "EmployeeOnboarding",  AnalyticsProperty(key = "identifier").key to "Finish",  AnalyticsProperty(key = "version").key to "1",  AnalyticsProperty(key = "product").key to "Wallet") + (properties ?: emptyMap<String, Any>())
    )

    /**
     * Single-expression page view. The explicit emptyMap type only pins the fallback, with the
     * same merge result.
     */
    fun viewPagePendingApprovalDashboardEmployeeOnboarding(properties: Map<String, Any>? = null) = pageViewEvent(
        page = AnalyticsPage(pageName = "PendingApprovalDashboard"),
        properties = mapOf( AnalyticsProperty(key = "category").key to "Page",  AnalyticsProperty(key = "action").key to "View",  AnalyticsProperty(key = "location").key to "PendingApprovalDashboard",  AnalyticsProperty(key = "workflow").key to "EmployeeOnboarding",  AnalyticsProperty(key = "identifier").key to "Page",  AnalyticsProperty(key = "version").key to "1",  AnalyticsProperty(key = "product").key to "Wallet") + (properties ?: emptyMap<String, Any>())
    )

    /**
     * SetUpSavingsGoal tap on PendingApprovalDashboard. The line break inside the default value
     * does not affect it.
     */
    fun tapButtonSetUpSavingsGoalPendingApprovalDashboardEmployeeOnboarding(properties: Map<String, Any>? =
            null) = tapEvent(
        tap = AnalyticsTap(tapName = "SetUpSavingsGoal"),
        page = AnalyticsPage(pageName = "PendingApprovalDashboard"),
        properties = mapOf( AnalyticsProperty(key = "category").key to "Button",  AnalyticsProperty(key = "action").key to "Tap",  AnalyticsProperty(key = "location").key to "PendingApprovalDashboard",  AnalyticsProperty(key = "workflow").key to "EmployeeOnboarding",  AnalyticsProperty(key = "identifier").key to "SetUpSavingsGoal",  AnalyticsProperty(key = "version").key to "1",  AnalyticsProperty(key = "product").key to "Wallet") + (properties ?: emptyMap<String, Any>())
    )

    /**
     * GetSpendingAccount tap, the second button on PendingApprovalDashboard.
     */
    fun tapButtonGetSpendingAccountPendingApprovalDashboardEmployeeOnboarding(properties: Map<String, Any>? =
            null) = tapEvent(
        tap = AnalyticsTap(tapName = "GetSpendingAccount"),
        page = AnalyticsPage(pageName = "PendingApprovalDashboard"),
        properties = mapOf( AnalyticsProperty(key = "category").key to "Button",  AnalyticsProperty(key = "action").key to "Tap",  AnalyticsProperty(key = "location").key to "PendingApprovalDashboard",  AnalyticsProperty(key = "workflow").key to "EmployeeOnboarding",  AnalyticsProperty(key = "identifier").key to "GetSpendingAccount",  AnalyticsProperty(key = "version").key to "1",  AnalyticsProperty(key = "product").key to "Wallet") + (properties ?: emptyMap<String, Any>())
    )

    /**
     * SplashScreen view. Workflow FirstTimeUserExperience is used only by this method and the four
     * that follow.
     */
    fun viewPageSplashScreenFirstTimeUserExperience(properties: Map<String, Any>? = null) = pageViewEvent(
        page = AnalyticsPage(pageName = "SplashScreen"),
        properties = mapOf( AnalyticsProperty(key = "category").key to "Page",  AnalyticsProperty(key = "action").key to "View",  AnalyticsProperty(key = "location").key to "SplashScreen",  AnalyticsProperty(key = "workflow").key to "FirstTimeUserExperience",  AnalyticsProperty(key = "identifier").key to "Page",  AnalyticsProperty(key = "version").key to "1",  AnalyticsProperty(key = "product").key to "Wallet") + (properties ?: emptyMap<String, Any>())
    )

    /**
     * Continue tap on SplashScreen in FirstTimeUserExperience.
     */
    fun tapButtonContinueSplashScreenFirstTimeUserExperience(properties: Map<String, Any>? = null) = tapEvent(
        tap = AnalyticsTap(tapName = "Continue"),
        page = AnalyticsPage(pageName = "SplashScreen"),
        properties = mapOf( AnalyticsProperty(key = "category").key to "Button",  AnalyticsProperty(key = "action").key to "Tap",  AnalyticsProperty(key = "location").key to "SplashScreen",  AnalyticsProperty(key = "workflow").key to "FirstTimeUserExperience",  AnalyticsProperty(key = "identifier").key to "Continue",  AnalyticsProperty(key = "version").key to "1",  AnalyticsProperty(key = "product").key to "Wallet") + (properties ?: emptyMap<String, Any>())
    )

    /**
     * PaycheckExplainer view with identifier Page.
     */
    fun viewPagePaycheckExplainerFirstTimeUserExperience(properties: Map<String, Any>? = null) = pageViewEvent(
        page = AnalyticsPage(pageName = "PaycheckExplainer"),
        properties = mapOf( AnalyticsProperty(key = "category").key to "Page",  AnalyticsProperty(key = "action").key to "View",  AnalyticsProperty(key = "location").key to "PaycheckExplainer",  AnalyticsProperty(key = "workflow").key to "FirstTimeUserExperience",  AnalyticsProperty(key = "identifier").key to "Page",  AnalyticsProperty(key = "version").key to "1",  AnalyticsProperty(key = "product").key to "Wallet") + (properties ?: emptyMap<String, Any>())
    )

    /**
     * Skip tap on PaycheckExplainer.
     */
    fun tapButtonSkipPaycheckExplainerFirstTimeUserExperience(properties: Map<String, Any>? = null) = tapEvent(
        tap = AnalyticsTap(tapName = "Skip"),
        page = AnalyticsPage(pageName = "PaycheckExplainer"),
        properties = mapOf( AnalyticsProperty(key = "category").key to "Button",  AnalyticsProperty(key = "action").key to "Tap",  AnalyticsProperty(key = "location").key to "PaycheckExplainer",  AnalyticsProperty(key = "workflow").key to "FirstTimeUserExperience",  AnalyticsProperty(key = "identifier").key to "Skip",  AnalyticsProperty(key = "version").key to "1",  AnalyticsProperty(key = "product").key to "Wallet") + (properties ?: emptyMap<String, Any>())
    )

    /**
     * Page view on PaycheckExplainer with identifier VideoWatched instead of Page. It shares the
     * page, location and workflow with the view above, so only the identifier separates the two
     * events.
     */
    fun viewPageVideoWatchedPaycheckExplainerFirstTimeUserExperience(properties: Map<String, Any>? = null) =
            pageViewEvent(
        page = AnalyticsPage(pageName = "PaycheckExplainer"),
        properties = mapOf( AnalyticsProperty(key = "category").key to "Page",  AnalyticsProperty(key = "action").key to "View",  AnalyticsProperty(key = "location").key to "PaycheckExplainer",  AnalyticsProperty(key = "workflow").key to "FirstTimeUserExperience",  AnalyticsProperty(key = "identifier").key to "VideoWatched",  AnalyticsProperty(key = "version").key to "1",  AnalyticsProperty(key = "product").key to "Wallet") + (properties ?: emptyMap<String, Any>())
    )

    /**
     * AdminSetup view under workflow EmployeeOnboarding.
     */
    fun viewPageAdminSetupEmployeeOnboarding(properties: Map<String, Any>? = null) = pageViewEvent(
        page = AnalyticsPage(pageName = "AdminSetup"),
        properties = mapOf( AnalyticsProperty(key = "category").key to "Page",  AnalyticsProperty(key = "action").key to "View",  AnalyticsProperty(key = "location").key to "AdminSetup",  AnalyticsProperty(key = "workflow").key to "EmployeeOnboarding",  AnalyticsProperty(key = "identifier").key to "Page",  AnalyticsProperty(key = "version").key to "1",  AnalyticsProperty(key = "product").key to "Wallet") + (properties ?: emptyMap<String, Any>())
    )

    /**
     * SignOut tap on AdminSetup.
     */
    fun tapButtonSignOutAdminSetupEmployeeOnboarding(properties: Map<String, Any>? = null) = tapEvent(
        tap = AnalyticsTap(tapName = "SignOut"),
        page = AnalyticsPage(pageName = "AdminSetup"),
        properties = mapOf( AnalyticsProperty(key = "category").key to "Button",  AnalyticsProperty(key = "action").key to "Tap",  AnalyticsProperty(key = "location").key to "AdminSetup",  AnalyticsProperty(key = "workflow").key to "EmployeeOnboarding",  AnalyticsProperty(key = "identifier").key to "SignOut",  AnalyticsProperty(key = "version").key to "1",  AnalyticsProperty(key = "product").key to "Wallet") + (properties ?: emptyMap<String, Any>())
    )

    /**
     * The identifier is the full path
     * EmployeeOnboarding::PaycheckSetup::DebitUpsellPersonalDetailsConfirmationScreen rather than
     * Page, while the workflow is plain EmployeeOnboarding.
     */
    fun viewPageEmployeeOnboardingPaycheckSetupDebitUpsellPersonalDetailsConfirmationScreenDebitUpsellPersonalDetailsConfirmationScreenEmployeeOnboarding(
            properties: Map<String, Any>? = null) = pageViewEvent(
        page = AnalyticsPage(pageName = "DebitUpsellPersonalDetailsConfirmationScreen"),
        properties = mapOf( AnalyticsProperty(key = "category").key to "Page",  AnalyticsProperty(key = "action").key to "View",  AnalyticsProperty(key = "location").key to "DebitUpsellPersonalDetailsConfirmationScreen",  AnalyticsProperty(key = "workflow").key to "EmployeeOnboarding",  AnalyticsProperty(key = "identifier").key to "EmployeeOnboarding::PaycheckSetup::DebitUpsellPersonalDetailsConfirmationScreen",  AnalyticsProperty(key = "version").key to "1",  AnalyticsProperty(key = "product").key to "Wallet") + (properties ?: emptyMap<String, Any>())
    )

    /**
     * The tap name and identifier are both the full path ending in ::Confirm.
     */
    fun tapButtonEmployeeOnboardingPaycheckSetupDebitUpsellPersonalDetailsConfirmationScreenConfirmDebitUpsellPersonalDetailsConfirmationScreenEmployeeOnboarding(
            properties: Map<String, Any>? = null) = tapEvent(
        tap = AnalyticsTap(tapName = "EmployeeOnboarding::PaycheckSetup::DebitUpsellPersonalDetailsConfirmationScreen::Confirm"),
        page = AnalyticsPage(pageName = "DebitUpsellPersonalDetailsConfirmationScreen"),
        properties = mapOf( AnalyticsProperty(key = "category").key to "Button",  AnalyticsProperty(key = "action").key to "Tap",  AnalyticsProperty(key = "location").key to "DebitUpsellPersonalDetailsConfirmationScreen",  AnalyticsProperty(key = "workflow").key to "EmployeeOnboarding",  AnalyticsProperty(key = "identifier").key to "EmployeeOnboarding::PaycheckSetup::DebitUpsellPersonalDetailsConfirmationScreen::Confirm",  AnalyticsProperty(key = "version").key to "1",  AnalyticsProperty(key = "product").key to "Wallet") + (properties ?: emptyMap<String, Any>())
    )

    /**
     * Page view whose identifier is the path without a trailing ::Page, unlike the
     * EditMailingAddress view below.
     */
    fun viewPageEmployeeOnboardingPaycheckSetupDebitUpsellZenleNixMailingAddressPromptDebitUpsellZenleNixMailingAddressPromptEmployeeOnboarding(
            properties: Map<String, Any>? = null) = pageViewEvent(
        page = AnalyticsPage(pageName = "DebitUpsellZenleNixMailingAddressPrompt"),
        properties = mapOf( AnalyticsProperty(key = "category").key to "Page",  AnalyticsProperty(key = "action").key to "View",  AnalyticsProperty(key = "location").key to "DebitUpsellZenleNixMailingAddressPrompt",  AnalyticsProperty(key = "workflow").key to "EmployeeOnboarding",  AnalyticsProperty(key = "identifier").key to "EmployeeOnboarding::PaycheckSetup::DebitUpsellZenleNixMailingAddressPrompt",  AnalyticsProperty(key = "version").key to "1",  AnalyticsProperty(key = "product").key to "Wallet") + (properties ?: emptyMap<String, Any>())
    )

    // Tracker for the employee onboarding paycheck setup debit upsell screens. Each function sends
    // a tap or page view event with its standard properties, merged with any extra properties the
    // caller passes in.
  fun tapButtonEmployeeOnboardingPaycheckSetupDebitUpsellZenleNixMailingAddressPromptConfirmDebitUpsellZenleNixMailingAddressPromptEmployeeOnboarding(properties: Map<String, Any?>? = null) {
    // Identifier and tap name are the same ::Confirm path. The properties parameter is typed
    // Map<String, Any?> again, so callers may pass nulls.
    val map = mapOf(
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "DebitUpsellZenleNixMailingAddressPrompt",
      AnalyticsProperty("workflow").key to "EmployeeOnboarding",
      AnalyticsProperty("identifier").key to "EmployeeOnboarding::PaycheckSetup::DebitUpsellZenleNixMailingAddressPrompt::Confirm",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    // The tap string duplicates the identifier literal, so both must change together.
    tapEvent(
      AnalyticsTap("EmployeeOnboarding::PaycheckSetup::DebitUpsellZenleNixMailingAddressPrompt::Confirm"),
      AnalyticsPage("DebitUpsellZenleNixMailingAddressPrompt"),
      map,
    )
  }

  /**
   * Edit tap on the same mailing address prompt page as Confirm.
   */
  fun tapButtonEmployeeOnboardingPaycheckSetupDebitUpsellZenleNixMailingAddressPromptEditDebitUpsellZenleNixMailingAddressPromptEmployeeOnboarding(properties: Map<String, Any?>? = null) {
    // Only the identifier differs from the Confirm map, ending in ::Edit.
    val map = mapOf(
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "DebitUpsellZenleNixMailingAddressPrompt",
      AnalyticsProperty("workflow").key to "EmployeeOnboarding",
      AnalyticsProperty("identifier").key to "EmployeeOnboarding::PaycheckSetup::DebitUpsellZenleNixMailingAddressPrompt::Edit",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    // The tap name matches the ::Edit identifier.
    tapEvent(
      AnalyticsTap("EmployeeOnboarding::PaycheckSetup::DebitUpsellZenleNixMailingAddressPrompt::Edit"),
      AnalyticsPage("DebitUpsellZenleNixMailingAddressPrompt"),
      map,
    )
  }

  /**
   * ConfirmMailingAddress view, with an identifier path and no ::Page suffix.
   */
  fun viewPageEmployeeOnboardingPaycheckSetupDebitUpsellZenleNixConfirmMailingAddressDebitUpsellZenleNixConfirmMailingAddressEmployeeOnboarding(properties: Map<String, Any?>? = null) {
    // Same layout as the prompt view, with a different location.
    val map = mapOf(
      AnalyticsProperty("category").key to "Page",
      AnalyticsProperty("action").key to "View",
      AnalyticsProperty("location").key to "DebitUpsellZenleNixConfirmMailingAddress",
      AnalyticsProperty("workflow").key to "EmployeeOnboarding",
      AnalyticsProperty("identifier").key to "EmployeeOnboarding::PaycheckSetup::DebitUpsellZenleNixConfirmMailingAddress",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    // Page DebitUpsellZenleNixConfirmMailingAddress.
    pageViewEvent(AnalyticsPage("DebitUpsellZenleNixConfirmMailingAddress"), map)
  }

  /**
   * Confirm tap on ConfirmMailingAddress.
   */
  fun tapButtonEmployeeOnboardingPaycheckSetupDebitUpsellZenleNixConfirmMailingAddressConfirmDebitUpsellZenleNixConfirmMailingAddressEmployeeOnboarding(properties: Map<String, Any?>? = null) {
    // The identifier path ends in ::Confirm.
    val map = mapOf(
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "DebitUpsellZenleNixConfirmMailingAddress",
      AnalyticsProperty("workflow").key to "EmployeeOnboarding",
      AnalyticsProperty("identifier").key to "EmployeeOnboarding::PaycheckSetup::DebitUpsellZenleNixConfirmMailingAddress::Confirm",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    // The tap string equals the identifier above.
    tapEvent(
      AnalyticsTap("EmployeeOnboarding::PaycheckSetup::DebitUpsellZenleNixConfirmMailingAddress::Confirm"),
      AnalyticsPage("DebitUpsellZenleNixConfirmMailingAddress"),
      map,
    )
  }

  /**
   * EditMailingAddress view. Its identifier ends in ::Page, while the neighbouring path-style page
   * views end at the screen name.
   */
  fun viewPageEmployeeOnboardingPaycheckSetupDebitUpsellZenleNixEditMailingAddressPageDebitUpsellZenleNixEditMailingAddressEmployeeOnboarding(properties: Map<String, Any?>? = null) {
    // Location DebitUpsellZenleNixEditMailingAddress, workflow EmployeeOnboarding.
    val map = mapOf(
      AnalyticsProperty("category").key to "Page",
      AnalyticsProperty("action").key to "View",
      AnalyticsProperty("location").key to "DebitUpsellZenleNixEditMailingAddress",
      AnalyticsProperty("workflow").key to "EmployeeOnboarding",
      AnalyticsProperty("identifier").key to "EmployeeOnboarding::PaycheckSetup::DebitUpsellZenleNixEditMailingAddress::Page",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    // Page literal matching the location.
    pageViewEvent(AnalyticsPage("DebitUpsellZenleNixEditMailingAddress"), map)
  }

  /**
   * Save tap on EditMailingAddress.
   */
  fun tapButtonEmployeeOnboardingPaycheckSetupDebitUpsellZenleNixEditMailingAddressSaveDebitUpsellZenleNixEditMailingAddressEmployeeOnboarding(properties: Map<String, Any?>? = null) {
    // Identifier path ending in ::Save.
    val map = mapOf(
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "DebitUpsellZenleNixEditMailingAddress",
      AnalyticsProperty("workflow").key to "EmployeeOnboarding",
      AnalyticsProperty("identifier").key to "EmployeeOnboarding::PaycheckSetup::DebitUpsellZenleNixEditMailingAddress::Save",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    // Tap name equal to the identifier.
    tapEvent(
      AnalyticsTap("EmployeeOnboarding::PaycheckSetup::DebitUpsellZenleNixEditMailingAddress::Save"),
      AnalyticsPage("DebitUpsellZenleNixEditMailingAddress"),
      map,
    )
  }

  /**
   * Correction view, with a path identifier and no ::Page suffix.
   */
  fun viewPageEmployeeOnboardingPaycheckSetupDebitUpsellZenleNixCorrectionDebitUpsellZenleNixCorrectionEmployeeOnboarding(properties: Map<String, Any?>? = null) {
    // Location DebitUpsellZenleNixCorrection.
    val map = mapOf(
      AnalyticsProperty("category").key to "Page",
      AnalyticsProperty("action").key to "View",
      AnalyticsProperty("location").key to "DebitUpsellZenleNixCorrection",
      AnalyticsProperty("workflow").key to "EmployeeOnboarding",
      AnalyticsProperty("identifier").key to "EmployeeOnboarding::PaycheckSetup::DebitUpsellZenleNixCorrection",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    // Page DebitUpsellZenleNixCorrection.
    pageViewEvent(AnalyticsPage("DebitUpsellZenleNixCorrection"), map)
  }

  /**
   * Save tap on the Correction page. Same ::Save pattern as the EditMailingAddress save.
   */
  fun tapButtonEmployeeOnboardingPaycheckSetupDebitUpsellZenleNixCorrectionSaveDebitUpsellZenleNixCorrectionEmployeeOnboarding(properties: Map<String, Any?>? = null) {
    // Only location and identifier differ from the edit page's save map.
    val map = mapOf(
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "DebitUpsellZenleNixCorrection",
      AnalyticsProperty("workflow").key to "EmployeeOnboarding",
      AnalyticsProperty("identifier").key to "EmployeeOnboarding::PaycheckSetup::DebitUpsellZenleNixCorrection::Save",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    // Tap string equal to the identifier.
    tapEvent(
      AnalyticsTap("EmployeeOnboarding::PaycheckSetup::DebitUpsellZenleNixCorrection::Save"),
      AnalyticsPage("DebitUpsellZenleNixCorrection"),
      map,
    )
  }

  /**
   * DebitUpsellValueProps view under workflow EmployeeOnboarding.
   */
  fun viewPageEmployeeOnboardingPaycheckSetupDebitUpsellValuePropsDebitUpsellValuePropsEmployeeOnboarding(properties: Map<String, Any?>? = null) {
    // Identifier path with no ::Page suffix.
    val map = mapOf(
      AnalyticsProperty("category").key to "Page",
      AnalyticsProperty("action").key to "View",
      AnalyticsProperty("location").key to "DebitUpsellValueProps",
      AnalyticsProperty("workflow").key to "EmployeeOnboarding",
      AnalyticsProperty("identifier").key to "EmployeeOnboarding::PaycheckSetup::DebitUpsellValueProps",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    // Page DebitUpsellValueProps.
    pageViewEvent(AnalyticsPage("DebitUpsellValueProps"), map)
  }

  /**
   * Continue tap on DebitUpsellValueProps with workflow EmployeeOnboarding.
   */
  fun tapButtonEmployeeOnboardingPaycheckSetupDebitUpsellValuePropsContinueDebitUpsellValuePropsEmployeeOnboarding(properties: Map<String, Any?>? = null) {
    // Identifier path ending in ::Continue.
    val map = mapOf(
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "DebitUpsellValueProps",
      AnalyticsProperty("workflow").key to "EmployeeOnboarding",
      AnalyticsProperty("identifier").key to "EmployeeOnboarding::PaycheckSetup::DebitUpsellValueProps::Continue",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    // Tap string equal to the identifier.
    tapEvent(
      AnalyticsTap("EmployeeOnboarding::PaycheckSetup::DebitUpsellValueProps::Continue"),
      AnalyticsPage("DebitUpsellValueProps"),
      map,
    )
  }

  /**
   * The Later tap on DebitUpsellValueProps. Its workflow is EmployeeOnboarding::PaycheckSetup, so
   * a filter on workflow EmployeeOnboarding matches the Continue tap on this page but not this
   * one.
   */
  fun tapButtonEmployeeOnboardingPaycheckSetupDebitUpsellValuePropsLaterDebitUpsellValuePropsEmployeeOnboardingPaycheckSetup(properties: Map<String, Any?>? = null) {
    // The workflow entry is the only constant whose pattern differs from the Continue tap's map,
    // apart from the ::Later identifier.
    val map = mapOf(
      AnalyticsProperty("category").key to "Button",
      AnalyticsProperty("action").key to "Tap",
      AnalyticsProperty("location").key to "DebitUpsellValueProps",
      AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
      AnalyticsProperty("identifier").key to "EmployeeOnboarding::PaycheckSetup::DebitUpsellValueProps::Later",
      AnalyticsProperty("version").key to "1",
      AnalyticsProperty("product").key to "Wallet",
    ) + (properties ?: emptyMap())
    // Tap name equal to the ::Later identifier, page DebitUpsellValueProps.
    tapEvent(
      AnalyticsTap("EmployeeOnboarding::PaycheckSetup::DebitUpsellValueProps::Later"),
      AnalyticsPage("DebitUpsellValueProps"),
      map,
    )
  }
}
