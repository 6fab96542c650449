/*
 * Builds analytics events for the login screens and the step-up checks, and hands each one to the
 * tracker base class. Each public method puts together a property map: first its own arguments,
 * then fixed category, action, location, identifier, version and product entries, and last the
 * caller's optional extra properties. It passes that map to one of three base-class calls:
 * mobileCustomEvent for custom events, tapEvent for button taps, or pageViewEvent for page views.
 * No method returns a value or keeps state of its own. The only shared state is the single
 * instance in the companion, which require creates under a lock on first use.
 */
package com.telmedor.foundation.login.catalog.login

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

/**
 * The constructor is private, so require in the companion is the only way to get an instance. The
 * analytics object goes to AnalyticsTracker, whose mobileCustomEvent, tapEvent and pageViewEvent
 * do the sending for every method below.
 */
class LoginCatalog private constructor(
  analytics: IGustoAnalytics
) : AnalyticsTracker(analytics) {
  /**
   * Reports a successful sign-in with credentials, carrying the attempts count as an Int. Caller
   * properties are appended with Map.plus, so the right-hand map wins on a key clash. For example,
   * an extra entry under the same key as the version entry, mapped to "2", replaces the fixed "1"
   * in the sent map. Null properties become an empty map through orEmpty, which leaves the fixed
   * entries untouched.
   */
  fun customEventCredentialSuccessSignInLoginFlow(
    attempts: Int,
    properties: Map<String, Any>? = null
  ) {
    // The three leading strings are passed by position and repeat the category, action and
    // location entries of the map. Editing one without the other makes the arguments and the map
    // disagree.
    mobileCustomEvent(
      "Mobile",
      "CustomEvent",
      "SignIn",
      mapOf(
        AnalyticsProperty("attempts").key to attempts,
        AnalyticsProperty("category").key to "Mobile",
        AnalyticsProperty("action").key to "CustomEvent",
        AnalyticsProperty("location").key to "SignIn",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to "CredentialSuccess",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Failure counterpart of the credential success event. It adds failure_reason, passed through as
   * given. It shares location SignIn and workflow LoginFlow with the success event, so only the
   * identifier CredentialFailure tells the two apart downstream.
   */
  fun customEventCredentialFailureSignInLoginFlow(
    attempts: Int,
    failure_reason: String,
    properties: Map<String, Any>? = null
  ) {
    // attempts is put into the map as an Int and is not converted to text. A caller reading the
    // values must therefore not assume they are all strings.
    mobileCustomEvent(
      "Mobile",
      "CustomEvent",
      "SignIn",
      mapOf(
        AnalyticsProperty("attempts").key to attempts,
        AnalyticsProperty("failure_reason").key to failure_reason,
        AnalyticsProperty("category").key to "Mobile",
        AnalyticsProperty("action").key to "CustomEvent",
        AnalyticsProperty("location").key to "SignIn",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to "CredentialFailure",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Same shape as the credential success event, but with location Biometrics and identifier
   * BiometricSuccess. A sign-in by biometrics and one by credentials therefore split on location
   * as well as identifier.
   */
  fun customEventBiometricSuccessBiometricsLoginFlow(
    attempts: Int,
    properties: Map<String, Any>? = null
  ) {
    // The third positional argument here is Biometrics, matching the location entry in the map.
    mobileCustomEvent(
      "Mobile",
      "CustomEvent",
      "Biometrics",
      mapOf(
        AnalyticsProperty("attempts").key to attempts,
        AnalyticsProperty("category").key to "Mobile",
        AnalyticsProperty("action").key to "CustomEvent",
        AnalyticsProperty("location").key to "Biometrics",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to "BiometricSuccess",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Reports one API call of the login, unlike the per-screen events. Every argument except
   * response is non-null. A null response is sent as the text "N/A", so a real response body equal
   * to "N/A" cannot be told apart from no response. timeElapsed is turned into text with toString,
   * so 1500L goes out as "1500" under millisSinceLastEvent. The parameter stracktrace is sent
   * under the stacktrace key.
   */
  fun customEventApiEventLoginFlow(
    apiEvent: String,
    userId: String,
    errorMessage: String,
    stracktrace: String,
    responseCode: String,
    response: String?,
    timeElapsed: Long,
    properties: Map<String, Any>? = null
  ) {
    // This map has no workflow entry, unlike every other method here. Its location is Login and
    // its identifier is LoginApiEvent. Every value it builds itself is a String, although the
    // caller's extra properties may still add other types.
    mobileCustomEvent(
      "Mobile",
      "CustomEvent",
      "Login",
      mapOf(
        AnalyticsProperty("api_event").key to apiEvent,
        AnalyticsProperty("error_message").key to errorMessage,
        AnalyticsProperty("stacktrace").key to stracktrace,
        AnalyticsProperty("response_code").key to responseCode,
        AnalyticsProperty("response").key to (response ?: "N/A"),
        AnalyticsProperty("user_id").key to userId,
        AnalyticsProperty("millisSinceLastEvent").key to timeElapsed.toString(),
        AnalyticsProperty("category").key to "Mobile",
        AnalyticsProperty("action").key to "CustomEvent",
        AnalyticsProperty("location").key to "Login",
        AnalyticsProperty("identifier").key to "LoginApiEvent",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Failure counterpart of the biometric success event. It carries attempts as an Int and
   * failure_reason unchanged, and only the identifier BiometricFailure separates the two.
   */
  fun customEventBiometricFailureBiometricsLoginFlow(
    attempts: Int,
    failure_reason: String,
    properties: Map<String, Any>? = null
  ) {
    // The entries in the map differ from the credential failure event only in the location and
    // identifier values.
    mobileCustomEvent(
      "Mobile",
      "CustomEvent",
      "Biometrics",
      mapOf(
        AnalyticsProperty("attempts").key to attempts,
        AnalyticsProperty("failure_reason").key to failure_reason,
        AnalyticsProperty("category").key to "Mobile",
        AnalyticsProperty("action").key to "CustomEvent",
        AnalyticsProperty("location").key to "Biometrics",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to "BiometricFailure",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Reports a passed two-factor check in the login flow. It takes a free-form type string in place
   * of an attempts count; the code does not check or restrict its value.
   */
  fun customEventTwoFactorSuccessTwoFactorAuthLoginFlow(
    type: String,
    properties: Map<String, Any>? = null
  ) {
    // The location TwoFactorAuth is also the page name used by the TwoFactorAuth page view and
    // taps. The category Mobile, rather than Page or Button, keeps this event apart from those.
    mobileCustomEvent(
      "Mobile",
      "CustomEvent",
      "TwoFactorAuth",
      mapOf(
        AnalyticsProperty("type").key to type,
        AnalyticsProperty("category").key to "Mobile",
        AnalyticsProperty("action").key to "CustomEvent",
        AnalyticsProperty("location").key to "TwoFactorAuth",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to "TwoFactorSuccess",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Failure counterpart of the two-factor success event. It adds failure_reason after type, and
   * only the identifier TwoFactorFailure separates the two.
   */
  fun customEventTwoFactorFailureTwoFactorAuthLoginFlow(
    type: String,
    failure_reason: String,
    properties: Map<String, Any>? = null
  ) {
    mobileCustomEvent(
      "Mobile",
      "CustomEvent",
      "TwoFactorAuth",
      mapOf(
        AnalyticsProperty("type").key to type,
        AnalyticsProperty("failure_reason").key to failure_reason,
        AnalyticsProperty("category").key to "Mobile",
        AnalyticsProperty("action").key to "CustomEvent",
        AnalyticsProperty("location").key to "TwoFactorAuth",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to "TwoFactorFailure",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Page view for the login home screen. Plain page views set identifier to the literal "Page", so
   * the screen is named only by location and by the AnalyticsPage passed in.
   */
  fun viewPageLoginHomeLoginFlow(properties: Map<String, Any>? = null) {
    // The AnalyticsPage name matches the location entry. Both must change together if the screen
    // is renamed.
    pageViewEvent(
      AnalyticsPage("LoginHome"),
      mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to "LoginHome",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to "Page",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Sign-in tap that records four checkbox or capability flags. They go into the map as Boolean
   * values in the order given, ahead of the fixed entries. An extra property under any of those
   * keys overrides them.
   */
  fun tapButtonSignInButtonLoginHomeLoginFlow(
    is_remember_my_email_checked: Boolean,
    is_enable_biometrics_checked: Boolean,
    can_use_biometrics: Boolean,
    is_biometrics_enabled: Boolean,
    properties: Map<String, Any>? = null
  ) {
    // For taps, the AnalyticsTap name equals the identifier entry and the AnalyticsPage name
    // equals the location entry. This pairing holds for every tap method here.
    tapEvent(
      AnalyticsTap("SignInButton"),
      AnalyticsPage("LoginHome"),
      mapOf(
        AnalyticsProperty("is_remember_my_email_checked").key to is_remember_my_email_checked,
        AnalyticsProperty("is_enable_biometrics_checked").key to is_enable_biometrics_checked,
        AnalyticsProperty("can_use_biometrics").key to can_use_biometrics,
        AnalyticsProperty("is_biometrics_enabled").key to is_biometrics_enabled,
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to "LoginHome",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to "SignInButton",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Tap on the biometric sign-in button. biometric_type is a free-form string passed through
   * unchanged.
   */
  fun tapButtonSignInWithBiometricsButtonLoginHomeLoginFlow(
    biometric_type: String,
    properties: Map<String, Any>? = null
  ) {
    tapEvent(
      AnalyticsTap("SignInWithBiometricsButton"),
      AnalyticsPage("LoginHome"),
      mapOf(
        AnalyticsProperty("biometric_type").key to biometric_type,
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to "LoginHome",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to "SignInWithBiometricsButton",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Records the remember-my-email checkbox tap with is_checked as a Boolean. The key is_checked is
   * also used by EnableBiometrics and NeverShowBiometricsAgain, so only the identifier says which
   * control it came from.
   */
  fun tapButtonRememberMyEmailLoginHomeLoginFlow(
    is_checked: Boolean,
    properties: Map<String, Any>? = null
  ) {
    tapEvent(
      AnalyticsTap("RememberMyEmail"),
      AnalyticsPage("LoginHome"),
      mapOf(
        AnalyticsProperty("is_checked").key to is_checked,
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to "LoginHome",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to "RememberMyEmail",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * The identifier EnableBiometrics is also used by the tap on the biometric prompt page. Location
   * LoginHome, plus the is_checked value that the other one lacks, is what tells the two apart.
   */
  fun tapButtonEnableBiometricsLoginHomeLoginFlow(
    is_checked: Boolean,
    properties: Map<String, Any>? = null
  ) {
    tapEvent(
      AnalyticsTap("EnableBiometrics"),
      AnalyticsPage("LoginHome"),
      mapOf(
        AnalyticsProperty("is_checked").key to is_checked,
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to "LoginHome",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to "EnableBiometrics",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Takes no event arguments. The map holds only the seven fixed entries plus whatever the caller
   * adds.
   */
  fun tapButtonResetPasswordLoginHomeLoginFlow(properties: Map<String, Any>? = null) {
    // Uses identifier ResetPassword, separate from the ForgotPassword and ForgotEmailPassword taps
    // on the same page.
    tapEvent(
      AnalyticsTap("ResetPassword"),
      AnalyticsPage("LoginHome"),
      mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to "LoginHome",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to "ResetPassword",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Tap on forgot-email. The ForgotEmail page view further down shares the name ForgotEmail, but
   * it uses location ForgotEmail with identifier "Page". This tap uses location LoginHome with
   * identifier ForgotEmail.
   */
  fun tapButtonForgotEmailLoginHomeLoginFlow(properties: Map<String, Any>? = null) {
    tapEvent(
      AnalyticsTap("ForgotEmail"),
      AnalyticsPage("LoginHome"),
      mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to "LoginHome",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to "ForgotEmail",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Tap on forgot-password. Its name pairs with the ForgotPassword page view in the same way as
   * the forgot-email tap does with its view.
   */
  fun tapButtonForgotPasswordLoginHomeLoginFlow(properties: Map<String, Any>? = null) {
    tapEvent(
      AnalyticsTap("ForgotPassword"),
      AnalyticsPage("LoginHome"),
      mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to "LoginHome",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to "ForgotPassword",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * A third, separate tap for the combined forgot-email-and-password control. No page view of that
   * name exists in this class.
   */
  fun tapButtonForgotEmailPasswordLoginHomeLoginFlow(properties: Map<String, Any>? = null) {
    tapEvent(
      AnalyticsTap("ForgotEmailPassword"),
      AnalyticsPage("LoginHome"),
      mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to "LoginHome",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to "ForgotEmailPassword",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Tap on the sign-up button of the login home page. It has no event arguments.
   */
  fun tapButtonSignUpButtonLoginHomeLoginFlow(properties: Map<String, Any>? = null) {
    tapEvent(
      AnalyticsTap("SignUpButton"),
      AnalyticsPage("LoginHome"),
      mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to "LoginHome",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to "SignUpButton",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Identifiers in this group are paths joined by "::" that begin with the workflow and the
   * location. The same path string is passed both as the AnalyticsTap name and as the identifier
   * entry.
   */
  fun tapButtonLoginFlowLoginHomeInterestedInGustoLoginHomeLoginFlow(properties: Map<String, Any>? =
      null) {
    tapEvent(
      AnalyticsTap("LoginFlow::LoginHome::InterestedInGusto"),
      AnalyticsPage("LoginHome"),
      mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to "LoginHome",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to "LoginFlow::LoginHome::InterestedInGusto",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Page view that stays on location LoginHome but sets a nested identifier instead of "Page". It
   * is told apart from the plain LoginHome view only by that identifier.
   */
  fun viewPageLoginFlowLoginHomeInterestedInGustoAreYouABusinessOwnerLoginHomeLoginFlow(properties:
      Map<String, Any>? = null) {
    // The page passed is LoginHome rather than a page of its own, so a consumer grouping by
    // AnalyticsPage counts this view under the home screen.
    pageViewEvent(
      AnalyticsPage("LoginHome"),
      mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to "LoginHome",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to
            "LoginFlow::LoginHome::InterestedInGusto::AreYouABusinessOwner",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Affirmative answer in the nested LoginHome prompt. Its identifier extends the prompt's tap
   * path with "::YesContinue".
   */
  fun tapButtonLoginFlowLoginHomeInterestedInGustoYesContinueLoginHomeLoginFlow(properties:
      Map<String, Any>? = null) {
    tapEvent(
      AnalyticsTap("LoginFlow::LoginHome::InterestedInGusto::YesContinue"),
      AnalyticsPage("LoginHome"),
      mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to "LoginHome",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to
            "LoginFlow::LoginHome::InterestedInGusto::YesContinue",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Negative answer in the same prompt. It is separated from the affirmative one only by the
   * "::NoGoBack" suffix.
   */
  fun tapButtonLoginFlowLoginHomeInterestedInGustoNoGoBackLoginHomeLoginFlow(properties:
      Map<String, Any>? = null) {
    tapEvent(
      AnalyticsTap("LoginFlow::LoginHome::InterestedInGusto::NoGoBack"),
      AnalyticsPage("LoginHome"),
      mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to "LoginHome",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to
            "LoginFlow::LoginHome::InterestedInGusto::NoGoBack",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Tap on the not-an-employee button of the login home page. The modal page view below uses
   * location NoEmployeeAccountModalView.
   */
  fun tapButtonNotAnEmployeeButtonLoginHomeLoginFlow(properties: Map<String, Any>? = null) {
    tapEvent(
      AnalyticsTap("NotAnEmployeeButton"),
      AnalyticsPage("LoginHome"),
      mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to "LoginHome",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to "NotAnEmployeeButton",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Page view for the modal with location NoEmployeeAccountModalView and identifier "Page". The
   * two taps that follow share this location.
   */
  fun viewPageNoEmployeeAccountModalViewLoginFlow(properties: Map<String, Any>? = null) {
    pageViewEvent(
      AnalyticsPage("NoEmployeeAccountModalView"),
      mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to "NoEmployeeAccountModalView",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to "Page",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Tap inside the modal. Its page and location are the modal, not LoginHome.
   */
  fun tapButtonNoEmployeeAccountButtonNoEmployeeAccountModalViewLoginFlow(properties:
      Map<String, Any>? = null) {
    tapEvent(
      AnalyticsTap("NoEmployeeAccountButton"),
      AnalyticsPage("NoEmployeeAccountModalView"),
      mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to "NoEmployeeAccountModalView",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to "NoEmployeeAccountButton",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Second tap on the same modal. Only the identifier CompanySignUpButton separates it from
   * NoEmployeeAccountButton.
   */
  fun tapButtonCompanySignUpButtonNoEmployeeAccountModalViewLoginFlow(properties:
      Map<String, Any>? = null) {
    tapEvent(
      AnalyticsTap("CompanySignUpButton"),
      AnalyticsPage("NoEmployeeAccountModalView"),
      mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to "NoEmployeeAccountModalView",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to "CompanySignUpButton",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Tap on LoginHome whose identifier path is the same string that the LoginThirdParty page view
   * uses as its identifier. The two are told apart by category Button against Page and by
   * location.
   */
  fun tapButtonLoginFlowLoginHomeLoginThirdPartyLoginHomeLoginFlow(properties:
      Map<String, Any>? = null) {
    tapEvent(
      AnalyticsTap("LoginFlow::LoginHome::LoginThirdParty"),
      AnalyticsPage("LoginHome"),
      mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to "LoginHome",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to "LoginFlow::LoginHome::LoginThirdParty",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Page view whose page and location are LoginThirdParty, while the identifier reuses the tap
   * path rooted at LoginHome rather than "Page".
   */
  fun viewPageLoginFlowLoginHomeLoginThirdPartyLoginThirdPartyLoginFlow(properties:
      Map<String, Any>? = null) {
    pageViewEvent(
      AnalyticsPage("LoginThirdParty"),
      mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to "LoginThirdParty",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to "LoginFlow::LoginHome::LoginThirdParty",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Tap on the LoginThirdParty page. The identifier extends the shared path with
   * "::LoginWithMobileBrowser", while the location is LoginThirdParty even though the path names
   * LoginHome.
   */
  fun tapButtonLoginFlowLoginHomeLoginThirdPartyLoginWithMobileBrowserLoginThirdPartyLoginFlow(properties:
      Map<String, Any>? = null) {
    tapEvent(
      AnalyticsTap("LoginFlow::LoginHome::LoginThirdParty::LoginWithMobileBrowser"),
      AnalyticsPage("LoginThirdParty"),
      mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to "LoginThirdParty",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to
            "LoginFlow::LoginHome::LoginThirdParty::LoginWithMobileBrowser",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Page view of the two-factor setup screen. It has no event arguments and uses identifier
   * "Page".
   */
  fun viewPageTwoFactorAuthSetupLoginFlow(properties: Map<String, Any>? = null) {
    pageViewEvent(
      AnalyticsPage("TwoFactorAuthSetup"),
      mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to "TwoFactorAuthSetup",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to "Page",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * The only tap recorded on the TwoFactorAuthSetup page.
   */
  fun tapButtonSetUpWithAuthenticatorTwoFactorAuthSetupLoginFlow(properties:
      Map<String, Any>? = null) {
    tapEvent(
      AnalyticsTap("SetUpWithAuthenticator"),
      AnalyticsPage("TwoFactorAuthSetup"),
      mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to "TwoFactorAuthSetup",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to "SetUpWithAuthenticator",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Page view for the setup confirmation screen. It is separated from the setup and success views
   * only by page name and location.
   */
  fun viewPageTwoFactorAuthSetupConfirmationLoginFlow(properties: Map<String, Any>? = null) {
    pageViewEvent(
      AnalyticsPage("TwoFactorAuthSetupConfirmation"),
      mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to "TwoFactorAuthSetupConfirmation",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to "Page",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Page view for the setup success screen, built in the same way as the other plain page views.
   */
  fun viewPageTwoFactorAuthSetupSuccessLoginFlow(properties: Map<String, Any>? = null) {
    pageViewEvent(
      AnalyticsPage("TwoFactorAuthSetupSuccess"),
      mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to "TwoFactorAuthSetupSuccess",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to "Page",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Page view for the biometric prompt. The three taps below use the same page and location.
   */
  fun viewPageLoginBiometricPromptLoginFlow(properties: Map<String, Any>? = null) {
    pageViewEvent(
      AnalyticsPage("LoginBiometricPrompt"),
      mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to "LoginBiometricPrompt",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to "Page",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Shares identifier EnableBiometrics with the LoginHome checkbox tap but takes no is_checked.
   * Location LoginBiometricPrompt tells the two apart.
   */
  fun tapButtonEnableBiometricsLoginBiometricPromptLoginFlow(properties:
      Map<String, Any>? = null) {
    tapEvent(
      AnalyticsTap("EnableBiometrics"),
      AnalyticsPage("LoginBiometricPrompt"),
      mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to "LoginBiometricPrompt",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to "EnableBiometrics",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Tap on SkipBiometrics on the prompt page. It has no event arguments.
   */
  fun tapButtonSkipBiometricsLoginBiometricPromptLoginFlow(properties:
      Map<String, Any>? = null) {
    tapEvent(
      AnalyticsTap("SkipBiometrics"),
      AnalyticsPage("LoginBiometricPrompt"),
      mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to "LoginBiometricPrompt",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to "SkipBiometrics",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Records the never-show-again checkbox with is_checked as a Boolean, under the same key name as
   * the LoginHome checkbox taps.
   */
  fun tapButtonNeverShowBiometricsAgainLoginBiometricPromptLoginFlow(is_checked: Boolean,
      properties: Map<String, Any>? = null) {
    tapEvent(
      AnalyticsTap("NeverShowBiometricsAgain"),
      AnalyticsPage("LoginBiometricPrompt"),
      mapOf(
        AnalyticsProperty("is_checked").key to is_checked,
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to "LoginBiometricPrompt",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to "NeverShowBiometricsAgain",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Page view for the TOTP setup screen. It is distinct from TwoFactorAuthSetup, which has its own
   * views above.
   */
  fun viewPageTwoFactorTOTPSetupLoginFlow(properties: Map<String, Any>? = null) {
    pageViewEvent(
      AnalyticsPage("TwoFactorTOTPSetup"),
      mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to "TwoFactorTOTPSetup",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to "Page",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Confirmation view of the TOTP setup, paired with the view just above.
   */
  fun viewPageTwoFactorTOTPSetupConfirmationLoginFlow(properties: Map<String, Any>? = null) {
    pageViewEvent(
      AnalyticsPage("TwoFactorTOTPSetupConfirmation"),
      mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to "TwoFactorTOTPSetupConfirmation",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to "Page",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Page view whose location TwoFactorAuth matches that of the two-factor custom events. Category
   * Page separates this view from them.
   */
  fun viewPageTwoFactorAuthLoginFlow(properties: Map<String, Any>? = null) {
    pageViewEvent(
      AnalyticsPage("TwoFactorAuth"),
      mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to "TwoFactorAuth",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to "Page",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Tap on ResendCode on the TwoFactorAuth page. It has no event arguments.
   */
  fun tapButtonResendCodeTwoFactorAuthLoginFlow(properties: Map<String, Any>? = null) {
    tapEvent(
      AnalyticsTap("ResendCode"),
      AnalyticsPage("TwoFactorAuth"),
      mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to "TwoFactorAuth",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to "ResendCode",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Tap identifier SignIn matches the location name of the credential events. This tap's location
   * is TwoFactorAuth, so the two do not collide.
   */
  fun tapButtonSignInTwoFactorAuthLoginFlow(properties: Map<String, Any>? = null) {
    tapEvent(
      AnalyticsTap("SignIn"),
      AnalyticsPage("TwoFactorAuth"),
      mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to "TwoFactorAuth",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to "SignIn",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Page view for the two-factor help screen.
   */
  fun viewPageTwoFactorAuthHelpLoginFlow(properties: Map<String, Any>? = null) {
    pageViewEvent(
      AnalyticsPage("TwoFactorAuthHelp"),
      mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to "TwoFactorAuthHelp",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to "Page",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Page view for setting a password during account creation. It is still tagged with workflow
   * LoginFlow.
   */
  fun viewPageAccountCreationSetPasswordLoginFlow(properties: Map<String, Any>? = null) {
    pageViewEvent(
      AnalyticsPage("AccountCreationSetPassword"),
      mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to "AccountCreationSetPassword",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to "Page",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Page view for the biometric sign-in screen. It is separate from the LoginBiometricPrompt view.
   */
  fun viewPageLoginBiometricSigninLoginFlow(properties: Map<String, Any>? = null) {
    pageViewEvent(
      AnalyticsPage("LoginBiometricSignin"),
      mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to "LoginBiometricSignin",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to "Page",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Page view with location ForgotEmail and identifier "Page". Compare the LoginHome tap that uses
   * ForgotEmail as its identifier.
   */
  fun viewPageForgotEmailLoginFlow(properties: Map<String, Any>? = null) {
    pageViewEvent(
      AnalyticsPage("ForgotEmail"),
      mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to "ForgotEmail",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to "Page",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Page view for ForgotPassword, built the same way as the forgot-email view.
   */
  fun viewPageForgotPasswordLoginFlow(properties: Map<String, Any>? = null) {
    pageViewEvent(
      AnalyticsPage("ForgotPassword"),
      mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to "ForgotPassword",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to "Page",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Page view for ForgotAccount. No tap in this class uses that name.
   */
  fun viewPageForgotAccountLoginFlow(properties: Map<String, Any>? = null) {
    pageViewEvent(
      AnalyticsPage("ForgotAccount"),
      mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to "ForgotAccount",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to "Page",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * First of three taps on the Security page. They are tagged with workflow LoginFlow even though
   * the location is Security.
   */
  fun tapButtonClearDataSecurityLoginFlow(properties: Map<String, Any>? = null) {
    tapEvent(
      AnalyticsTap("ClearData"),
      AnalyticsPage("Security"),
      mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to "Security",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to "ClearData",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Confirmation tap of the clear-data step. It is separated from the first tap and the cancel tap
   * only by identifier.
   */
  fun tapButtonConfirmClearDataSecurityLoginFlow(properties: Map<String, Any>? = null) {
    tapEvent(
      AnalyticsTap("ConfirmClearData"),
      AnalyticsPage("Security"),
      mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to "Security",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to "ConfirmClearData",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Cancel tap of the clear-data step, with the same page, location and workflow as the other two.
   */
  fun tapButtonCancelClearDataSecurityLoginFlow(properties: Map<String, Any>? = null) {
    tapEvent(
      AnalyticsTap("CancelClearData"),
      AnalyticsPage("Security"),
      mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to "Security",
        AnalyticsProperty("workflow").key to "LoginFlow",
        AnalyticsProperty("identifier").key to "CancelClearData",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Step-up page view. Its workflow is StepUpTwoFactorAuth instead of LoginFlow, and it carries
   * type and step_up_authentication_state as free-form strings ahead of the fixed entries.
   */
  fun viewPageStepUpTwoFactorAuthStepUpTwoFactorAuth(
    type: String,
    step_up_authentication_state: String,
    properties: Map<String, Any>? = null
  ) {
    // The identifier is "Page", as in the login-flow page views, but location and workflow both
    // read StepUpTwoFactorAuth.
    pageViewEvent(
      AnalyticsPage("StepUpTwoFactorAuth"),
      mapOf(
        AnalyticsProperty("type").key to type,
        AnalyticsProperty("step_up_authentication_state").key to step_up_authentication_state,
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to "StepUpTwoFactorAuth",
        AnalyticsProperty("workflow").key to "StepUpTwoFactorAuth",
        AnalyticsProperty("identifier").key to "Page",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Verify tap on the step-up page. It repeats the view's type and state arguments so the tap can
   * be matched to that state.
   */
  fun tapButtonVerifyStepUpTwoFactorAuthStepUpTwoFactorAuth(
    type: String,
    step_up_authentication_state: String,
    properties: Map<String, Any>? = null
  ) {
    // The tap name Verify and the page StepUpTwoFactorAuth follow the same pairing of tap with
    // identifier and page with location as the login-flow taps.
    tapEvent(
      AnalyticsTap("Verify"),
      AnalyticsPage("StepUpTwoFactorAuth"),
      mapOf(
        AnalyticsProperty("type").key to type,
        AnalyticsProperty("step_up_authentication_state").key to step_up_authentication_state,
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to "StepUpTwoFactorAuth",
        AnalyticsProperty("workflow").key to "StepUpTwoFactorAuth",
        AnalyticsProperty("identifier").key to "Verify",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Step-up success event. It reuses identifier TwoFactorSuccess from the login-flow event and is
   * told apart from it by location and workflow StepUpTwoFactorAuth.
   */
  fun customEventTwoFactorSuccessStepUpTwoFactorAuthStepUpTwoFactorAuth(
    type: String,
    step_up_authentication_state: String,
    properties: Map<String, Any>? = null
  ) {
    // The third positional argument is StepUpTwoFactorAuth, matching the location entry in the
    // map.
    mobileCustomEvent(
      "Mobile",
      "CustomEvent",
      "StepUpTwoFactorAuth",
      mapOf(
        AnalyticsProperty("type").key to type,
        AnalyticsProperty("step_up_authentication_state").key to step_up_authentication_state,
        AnalyticsProperty("category").key to "Mobile",
        AnalyticsProperty("action").key to "CustomEvent",
        AnalyticsProperty("location").key to "StepUpTwoFactorAuth",
        AnalyticsProperty("workflow").key to "StepUpTwoFactorAuth",
        AnalyticsProperty("identifier").key to "TwoFactorSuccess",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Step-up failure event. It adds failure_reason after type and state, and reuses identifier
   * TwoFactorFailure with the step-up location and workflow.
   */
  fun customEventTwoFactorFailureStepUpTwoFactorAuthStepUpTwoFactorAuth(
    type: String,
    step_up_authentication_state: String,
    failure_reason: String,
    properties: Map<String, Any>? = null
  ) {
    // Entry order is type, state, failure_reason, then the fixed entries. Caller properties still
    // come last and override any of them on a key clash.
    mobileCustomEvent(
      "Mobile",
      "CustomEvent",
      "StepUpTwoFactorAuth",
      mapOf(
        AnalyticsProperty("type").key to type,
        AnalyticsProperty("step_up_authentication_state").key to step_up_authentication_state,
        AnalyticsProperty("failure_reason").key to failure_reason,
        AnalyticsProperty("category").key to "Mobile",
        AnalyticsProperty("action").key to "CustomEvent",
        AnalyticsProperty("location").key to "StepUpTwoFactorAuth",
        AnalyticsProperty("workflow").key to "StepUpTwoFactorAuth",
        AnalyticsProperty("identifier").key to "TwoFactorFailure",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Reports that the step-up check needed no second factor. Its location and workflow are
   * StepUpAuth, not StepUpTwoFactorAuth, so it groups apart from the other step-up events.
   */
  fun customEventTwoFactorNotRequiredStepUpAuthStepUpAuth(
    type: String,
    step_up_authentication_state: String,
    properties: Map<String, Any>? = null
  ) {
    // The positional location argument StepUpAuth matches the map's location and workflow entries.
    mobileCustomEvent(
      "Mobile",
      "CustomEvent",
      "StepUpAuth",
      mapOf(
        AnalyticsProperty("type").key to type,
        AnalyticsProperty("step_up_authentication_state").key to step_up_authentication_state,
        AnalyticsProperty("category").key to "Mobile",
        AnalyticsProperty("action").key to "CustomEvent",
        AnalyticsProperty("location").key to "StepUpAuth",
        AnalyticsProperty("workflow").key to "StepUpAuth",
        AnalyticsProperty("identifier").key to "TwoFactorNotRequired",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet",
      ) + properties.orEmpty()
    )
  }

  /**
   * Holds the one shared LoginCatalog. Reads of instance go through the public getter, while
   * writes happen only inside require.
   */
  companion object {
    /**
     * The getter is public and the setter is private. The value stays null until require has run
     * once.
     */
    var instance: LoginCatalog? = null
      private set

    /**
     * The first call builds the catalog with the analytics passed in and stores it. Later calls
     * return the stored one and ignore their argument. The default argument is a Kotlin default,
     * so it is still evaluated on every call that omits it, even once an instance exists.
     */
    fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): LoginCatalog =
      synchronized(LoginCatalog.Companion) {
        // Locking on the companion makes the null check and the assignment run as one step, so two
        // threads calling require at once get the same instance.
        instance ?: LoginCatalog(analytics).also { instance = it }
      }
  }
}
