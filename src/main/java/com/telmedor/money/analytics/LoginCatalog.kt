/*
 * Sends login analytics events through the inherited AnalyticsTracker helpers, one public method
 * per event. Each method builds an ordered map of fixed descriptors (category, action, location,
 * identifier, version "1", a product value and, in all but the API event, a workflow) plus its own
 * arguments. It then merges any caller-supplied properties on top and passes the result to one of
 * three inherited calls: mobileCustomEvent for CustomEvent entries, pageViewEvent for screen
 * views, or tapEvent for button taps. The only shared state is the single instance in the
 * companion object, which require creates on first use and getInstance only reads.
 */
package com.telmedor.money.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

/**
 * Kotlin's default Deprecated level is a warning, so uses of this class still compile but are
 * flagged. No ReplaceWith is given, so the IDE offers no automatic migration.
 */
@Deprecated(
    message = "LoginV2 catalog should be used instead, this one should be removed when fully migrated to LoginV2"
)
/**
 * The constructor is private, so the companion's require is the only place in this class that
 * builds a catalog. The IGustoAnalytics it receives goes straight to the AnalyticsTracker
 * superclass, whose mobileCustomEvent, pageViewEvent and tapEvent do the delivery for every method
 * below.
 */
class LoginCatalog private constructor(analytics: IGustoAnalytics) : AnalyticsTracker(analytics) {
    /**
     * Holds the process-wide catalog and the two ways to reach it: require creates it, and
     * getInstance only peeks.
     */
    companion object {
        /**
         * Stays null until require runs. Its only assignment is inside require's also block, so
         * nothing in this class ever clears it back to null.
         */
        private var instance: LoginCatalog? = null
        /**
         * Reads the cached field without taking the lock and without creating anything, so it
         * returns null if require has not run yet. Callers that use it instead of require must
         * handle that null.
         */
        fun getInstance(): LoginCatalog? = instance

        /**
         * Returns the cached catalog and creates it on the first call. The default argument is
         * evaluated on every call, before the lock, even when an instance already exists. An
         * analytics object passed after the first call is ignored because the stored instance is
         * returned instead.
         */
        fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): LoginCatalog {
            // Locking on the companion object makes the check and the creation one atomic step, so
            // two threads calling require together cannot both construct a catalog. The block's
            // value is what require returns.
            return synchronized(this) {
                // The elvis returns the existing catalog when one is set. Otherwise also stores
                // the freshly built catalog in instance before returning it, so later getInstance
                // calls see the same object.
                getInstance() ?: LoginCatalog(analytics).also { instance = it }
            }
        }
    }

    
    /**
     * Emits the CredentialSuccess custom event at location SignIn in the LoginFlow workflow.
     * attempts goes into the map as an Int, not text, so attempts = 3 is sent as the number 3.
     */
    fun customEventCredentialSuccessSignInLoginFlow(
    attempts: Int,
        properties: Map<String, Any>? = null
    ) {
        // mapOf keeps insertion order. The caller map is added with +, and Map.plus lets the
        // right-hand side win on equal keys, so a caller entry under the location key would
        // replace "SignIn" in the merged map.
        val commonProperties = mapOf(
            
            AnalyticsProperty("attempts").key to attempts,
            AnalyticsProperty("category").key to "Mobile",
            AnalyticsProperty("action").key to "CustomEvent",
            AnalyticsProperty("location").key to "SignIn",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "CredentialSuccess",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        // category, action and location are passed positionally and are also inside the map;
        // mobileCustomEvent gets both. A null properties becomes an empty map, so the fixed
        // entries are sent unchanged. A caller override of location would make the map disagree
        // with the positional "SignIn".
        mobileCustomEvent(
            "Mobile",
            "CustomEvent",
            "SignIn",
            commonProperties + (properties ?: emptyMap())
        )
    }

    
    /**
     * Failure counterpart of the credential success event. It uses the same SignIn location and
     * LoginFlow workflow, with identifier CredentialFailure and an extra failure_reason. The
     * reason string is stored exactly as given; an empty string is sent as is, because nothing
     * here checks it.
     */
    fun customEventCredentialFailureSignInLoginFlow(
    attempts: Int,
    failure_reason: String,
        properties: Map<String, Any>? = null
    ) {
        // With attempts = 2 and some failure_reason, the fixed part has nine entries. A caller key
        // that is not among them is appended after product. A caller key equal to the identifier
        // key replaces CredentialFailure.
        val commonProperties = mapOf(
            
            AnalyticsProperty("attempts").key to attempts,
            AnalyticsProperty("failure_reason").key to failure_reason,
            AnalyticsProperty("category").key to "Mobile",
            AnalyticsProperty("action").key to "CustomEvent",
            AnalyticsProperty("location").key to "SignIn",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "CredentialFailure",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        // Positional location "SignIn" matches the map entry, as in the success event above.
        mobileCustomEvent(
            "Mobile",
            "CustomEvent",
            "SignIn",
            commonProperties + (properties ?: emptyMap())
        )
    }

    
    /**
     * Biometric sign-in success as a CustomEvent at location Biometrics. It mirrors the credential
     * success event, with the Biometrics location and the BiometricSuccess identifier.
     */
    fun customEventBiometricSuccessBiometricsLoginFlow(
    attempts: Int,
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("attempts").key to attempts,
            AnalyticsProperty("category").key to "Mobile",
            AnalyticsProperty("action").key to "CustomEvent",
            AnalyticsProperty("location").key to "Biometrics",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "BiometricSuccess",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        // The positional location here is "Biometrics", not "SignIn", which keeps it in step with
        // the map entry for this event.
        mobileCustomEvent(
            "Mobile",
            "CustomEvent",
            "Biometrics",
            commonProperties + (properties ?: emptyMap())
        )
    }

    
    /**
     * Reports one login API call. It is the only event here with no workflow entry; it uses
     * location Login and identifier LoginApiEvent. Every argument except response must be
     * non-null, and userId, errorMessage and the stack trace text are sent as given.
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
        // response falls back to "N/A" when null, so the response key is present on every call.
        // timeElapsed is turned into text with toString, so 1500L goes out as "1500" under
        // millisSinceLastEvent rather than as a number. The stracktrace parameter is stored under
        // the stacktrace key.
        val commonProperties = mapOf(
            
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
        )
        
        // Routed with location "Login", matching the map, while the other custom events use
        // SignIn, Biometrics, TwoFactorAuth or the step-up locations.
        mobileCustomEvent(
            "Mobile",
            "CustomEvent",
            "Login",
            commonProperties + (properties ?: emptyMap())
        )
    }

    
    /**
     * Biometric failure: location Biometrics, identifier BiometricFailure, with attempts kept as
     * an Int and failure_reason as given. Together with the success event it lets both outcomes
     * share one location and differ only by identifier and the extra reason.
     */
    fun customEventBiometricFailureBiometricsLoginFlow(
    attempts: Int,
    failure_reason: String,
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("attempts").key to attempts,
            AnalyticsProperty("failure_reason").key to failure_reason,
            AnalyticsProperty("category").key to "Mobile",
            AnalyticsProperty("action").key to "CustomEvent",
            AnalyticsProperty("location").key to "Biometrics",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "BiometricFailure",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        mobileCustomEvent(
            "Mobile",
            "CustomEvent",
            "Biometrics",
            commonProperties + (properties ?: emptyMap())
        )
    }

    
    /**
     * Two-factor success at location TwoFactorAuth in LoginFlow. In place of attempts it carries a
     * caller-given type string, sent verbatim under the type key.
     */
    fun customEventTwoFactorSuccessTwoFactorAuthLoginFlow(
    type: String,
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("type").key to type,
            AnalyticsProperty("category").key to "Mobile",
            AnalyticsProperty("action").key to "CustomEvent",
            AnalyticsProperty("location").key to "TwoFactorAuth",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "TwoFactorSuccess",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        // The TwoFactorAuth location is shared with the page view and tap events for that screen
        // further down; category "Mobile" and action "CustomEvent" keep these entries apart.
        mobileCustomEvent(
            "Mobile",
            "CustomEvent",
            "TwoFactorAuth",
            commonProperties + (properties ?: emptyMap())
        )
    }

    
    /**
     * Two-factor failure: the same type and location as the success event, plus failure_reason,
     * with identifier TwoFactorFailure.
     */
    fun customEventTwoFactorFailureTwoFactorAuthLoginFlow(
    type: String,
    failure_reason: String,
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("type").key to type,
            AnalyticsProperty("failure_reason").key to failure_reason,
            AnalyticsProperty("category").key to "Mobile",
            AnalyticsProperty("action").key to "CustomEvent",
            AnalyticsProperty("location").key to "TwoFactorAuth",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "TwoFactorFailure",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        mobileCustomEvent(
            "Mobile",
            "CustomEvent",
            "TwoFactorAuth",
            commonProperties + (properties ?: emptyMap())
        )
    }

    
    /**
     * Page view of LoginHome. The identifier is the generic "Page", as for most view events here,
     * so screens are told apart by location and the AnalyticsPage name.
     */
    fun viewPageLoginHomeLoginFlow(
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "LoginHome",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        // The AnalyticsPage name repeats the location entry; when renaming a screen, change both,
        // since pageViewEvent receives the page object and the map.
        val page = AnalyticsPage("LoginHome")
        pageViewEvent(page, commonProperties + (properties ?: emptyMap()))

        
    }

    
    /**
     * Sign-in button tap on LoginHome. Both checkbox states go in as Booleans, so remember-email
     * on and biometrics off sends true and false under their keys.
     */
    fun tapButtonSignInButtonLoginHomeLoginFlow(
    is_remember_my_email_checked: Boolean,
    is_enable_biometrics_checked: Boolean,
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("is_remember_my_email_checked").key to is_remember_my_email_checked,
            AnalyticsProperty("is_enable_biometrics_checked").key to is_enable_biometrics_checked,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "LoginHome",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "SignInButton",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        // Page and tap names repeat the location and identifier entries. tapEvent receives both
        // objects along with the merged map.
        val page = AnalyticsPage("LoginHome")
        val tap = AnalyticsTap("SignInButton")
        tapEvent(tap, page, commonProperties + (properties ?: emptyMap()))

        
    }

    
    /**
     * Tap on the biometric sign-in button. biometric_type is a free string sent verbatim; nothing
     * here restricts its values.
     */
    fun tapButtonSignInWithBiometricsButtonLoginHomeLoginFlow(
    biometric_type: String,
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("biometric_type").key to biometric_type,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "LoginHome",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "SignInWithBiometricsButton",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        val page = AnalyticsPage("LoginHome")
        val tap = AnalyticsTap("SignInWithBiometricsButton")
        tapEvent(tap, page, commonProperties + (properties ?: emptyMap()))

        
    }

    
    /**
     * Remember-my-email checkbox tap on LoginHome. is_checked records the state the caller passes,
     * sent as a Boolean.
     */
    fun tapButtonRememberMyEmailLoginHomeLoginFlow(
    is_checked: Boolean,
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("is_checked").key to is_checked,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "LoginHome",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "RememberMyEmail",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        val page = AnalyticsPage("LoginHome")
        val tap = AnalyticsTap("RememberMyEmail")
        tapEvent(tap, page, commonProperties + (properties ?: emptyMap()))

        
    }

    
    /**
     * EnableBiometrics tap on LoginHome with its is_checked state. The same identifier is used on
     * LoginBiometricPrompt, where no is_checked is sent, so location is what tells the two apart.
     */
    fun tapButtonEnableBiometricsLoginHomeLoginFlow(
    is_checked: Boolean,
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("is_checked").key to is_checked,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "LoginHome",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "EnableBiometrics",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        val page = AnalyticsPage("LoginHome")
        val tap = AnalyticsTap("EnableBiometrics")
        tapEvent(tap, page, commonProperties + (properties ?: emptyMap()))

        
    }

    
    /**
     * ResetPassword button tap on LoginHome with no extra arguments; only caller properties can
     * add detail.
     */
    fun tapButtonResetPasswordLoginHomeLoginFlow(
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "LoginHome",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "ResetPassword",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        val page = AnalyticsPage("LoginHome")
        val tap = AnalyticsTap("ResetPassword")
        tapEvent(tap, page, commonProperties + (properties ?: emptyMap()))

        
    }

    
    /**
     * ForgotEmail tap on LoginHome. The same string is the location of the ForgotEmail page view,
     * so category Button and action Tap separate the tap from that view.
     */
    fun tapButtonForgotEmailLoginHomeLoginFlow(
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "LoginHome",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "ForgotEmail",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        val page = AnalyticsPage("LoginHome")
        val tap = AnalyticsTap("ForgotEmail")
        tapEvent(tap, page, commonProperties + (properties ?: emptyMap()))

        
    }

    
    /**
     * ForgotPassword tap. It parallels the ForgotPassword page view the same way ForgotEmail does:
     * the same string is used as identifier here and as location there.
     */
    fun tapButtonForgotPasswordLoginHomeLoginFlow(
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "LoginHome",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "ForgotPassword",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        val page = AnalyticsPage("LoginHome")
        val tap = AnalyticsTap("ForgotPassword")
        tapEvent(tap, page, commonProperties + (properties ?: emptyMap()))

        
    }

    
    /**
     * Tap on the combined ForgotEmailPassword control on LoginHome. Its identifier is distinct
     * from the separate ForgotEmail and ForgotPassword taps.
     */
    fun tapButtonForgotEmailPasswordLoginHomeLoginFlow(
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "LoginHome",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "ForgotEmailPassword",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        val page = AnalyticsPage("LoginHome")
        val tap = AnalyticsTap("ForgotEmailPassword")
        tapEvent(tap, page, commonProperties + (properties ?: emptyMap()))

        
    }

    
    /**
     * SignUpButton tap on LoginHome. It is not the same as CompanySignUpButton, which is logged
     * from NoEmployeeAccountModalView.
     */
    fun tapButtonSignUpButtonLoginHomeLoginFlow(
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "LoginHome",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "SignUpButton",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        val page = AnalyticsPage("LoginHome")
        val tap = AnalyticsTap("SignUpButton")
        tapEvent(tap, page, commonProperties + (properties ?: emptyMap()))

        
    }

    
    /**
     * The identifier is a compound string of segments joined by ::, starting LoginFlow::LoginHome.
     * The same full string is used for both the identifier entry and the AnalyticsTap name, so the
     * two must match exactly.
     */
    fun tapButtonLoginFlowLoginHomeInterestedInGustoLoginHomeLoginFlow(
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "LoginHome",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "LoginFlow::LoginHome::InterestedInGusto",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        val page = AnalyticsPage("LoginHome")
        // Unlike the simple taps, the tap name here is the whole compound path rather than a short
        // element name.
        val tap = AnalyticsTap("LoginFlow::LoginHome::InterestedInGusto")
        tapEvent(tap, page, commonProperties + (properties ?: emptyMap()))

        
    }

    
    /**
     * A page view whose page and location are still LoginHome, but whose identifier is a compound
     * path ending in AreYouABusinessOwner. It is told apart from the plain LoginHome view only by
     * that identifier, not by location.
     */
    fun viewPageLoginFlowLoginHomeInterestedInGustoAreYouABusinessOwnerLoginHomeLoginFlow(
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "LoginHome",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "LoginFlow::LoginHome::InterestedInGusto::AreYouABusinessOwner",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        // The AnalyticsPage stays "LoginHome" even though the identifier names a nested prompt.
        val page = AnalyticsPage("LoginHome")
        pageViewEvent(page, commonProperties + (properties ?: emptyMap()))

        
    }

    
    /**
     * Tap on the YesContinue choice of that prompt. The identifier extends the same compound path
     * by one segment, and the location is still LoginHome.
     */
    fun tapButtonLoginFlowLoginHomeInterestedInGustoYesContinueLoginHomeLoginFlow(
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "LoginHome",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "LoginFlow::LoginHome::InterestedInGusto::YesContinue",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        val page = AnalyticsPage("LoginHome")
        val tap = AnalyticsTap("LoginFlow::LoginHome::InterestedInGusto::YesContinue")
        tapEvent(tap, page, commonProperties + (properties ?: emptyMap()))

        
    }

    
    /**
     * Tap on the NoGoBack choice. Only the last segment of the compound identifier differs from
     * YesContinue.
     */
    fun tapButtonLoginFlowLoginHomeInterestedInGustoNoGoBackLoginHomeLoginFlow(
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "LoginHome",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "LoginFlow::LoginHome::InterestedInGusto::NoGoBack",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        val page = AnalyticsPage("LoginHome")
        val tap = AnalyticsTap("LoginFlow::LoginHome::InterestedInGusto::NoGoBack")
        tapEvent(tap, page, commonProperties + (properties ?: emptyMap()))

        
    }

    
    /**
     * NotAnEmployeeButton tap on LoginHome. The views and taps that follow use the
     * NoEmployeeAccountModalView location instead.
     */
    fun tapButtonNotAnEmployeeButtonLoginHomeLoginFlow(
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "LoginHome",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "NotAnEmployeeButton",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        val page = AnalyticsPage("LoginHome")
        val tap = AnalyticsTap("NotAnEmployeeButton")
        tapEvent(tap, page, commonProperties + (properties ?: emptyMap()))

        
    }

    
    /**
     * View of NoEmployeeAccountModalView with the generic "Page" identifier. Its location and page
     * name are the same string.
     */
    fun viewPageNoEmployeeAccountModalViewLoginFlow(
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "NoEmployeeAccountModalView",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        val page = AnalyticsPage("NoEmployeeAccountModalView")
        pageViewEvent(page, commonProperties + (properties ?: emptyMap()))

        
    }

    
    /**
     * NoEmployeeAccountButton tap inside that modal. Page and location are the modal name, not
     * LoginHome.
     */
    fun tapButtonNoEmployeeAccountButtonNoEmployeeAccountModalViewLoginFlow(
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "NoEmployeeAccountModalView",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "NoEmployeeAccountButton",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        val page = AnalyticsPage("NoEmployeeAccountModalView")
        val tap = AnalyticsTap("NoEmployeeAccountButton")
        tapEvent(tap, page, commonProperties + (properties ?: emptyMap()))

        
    }

    
    /**
     * CompanySignUpButton tap in the same modal, with an identifier distinct from the LoginHome
     * SignUpButton.
     */
    fun tapButtonCompanySignUpButtonNoEmployeeAccountModalViewLoginFlow(
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "NoEmployeeAccountModalView",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "CompanySignUpButton",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        val page = AnalyticsPage("NoEmployeeAccountModalView")
        val tap = AnalyticsTap("CompanySignUpButton")
        tapEvent(tap, page, commonProperties + (properties ?: emptyMap()))

        
    }

    
    /**
     * Tap that opens third-party login from LoginHome. It uses the compound identifier
     * LoginFlow::LoginHome::LoginThirdParty, the same string the LoginThirdParty page view uses as
     * its identifier.
     */
    fun tapButtonLoginFlowLoginHomeLoginThirdPartyLoginHomeLoginFlow(
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "LoginHome",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "LoginFlow::LoginHome::LoginThirdParty",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        val page = AnalyticsPage("LoginHome")
        val tap = AnalyticsTap("LoginFlow::LoginHome::LoginThirdParty")
        tapEvent(tap, page, commonProperties + (properties ?: emptyMap()))

        
    }

    
    /**
     * View of LoginThirdParty. Its identifier equals the tap's identifier above, so category Page,
     * action View and location LoginThirdParty are what separate this entry from that tap.
     */
    fun viewPageLoginFlowLoginHomeLoginThirdPartyLoginThirdPartyLoginFlow(
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "LoginThirdParty",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "LoginFlow::LoginHome::LoginThirdParty",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        // The page is LoginThirdParty, not the LoginHome named inside the identifier path.
        val page = AnalyticsPage("LoginThirdParty")
        pageViewEvent(page, commonProperties + (properties ?: emptyMap()))

        
    }

    
    /**
     * Tap on the mobile-browser option. Location and page are LoginThirdParty, and the compound
     * identifier adds LoginWithMobileBrowser to the third-party path.
     */
    fun tapButtonLoginFlowLoginHomeLoginThirdPartyLoginWithMobileBrowserLoginThirdPartyLoginFlow(
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "LoginThirdParty",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "LoginFlow::LoginHome::LoginThirdParty::LoginWithMobileBrowser",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        val page = AnalyticsPage("LoginThirdParty")
        val tap = AnalyticsTap("LoginFlow::LoginHome::LoginThirdParty::LoginWithMobileBrowser")
        tapEvent(tap, page, commonProperties + (properties ?: emptyMap()))

        
    }

    
    /**
     * View of TwoFactorAuthSetup with the generic Page identifier.
     */
    fun viewPageTwoFactorAuthSetupLoginFlow(
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "TwoFactorAuthSetup",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        val page = AnalyticsPage("TwoFactorAuthSetup")
        pageViewEvent(page, commonProperties + (properties ?: emptyMap()))

        
    }

    
    /**
     * SetUpWithAuthenticator tap on the TwoFactorAuthSetup screen. Page and location match that
     * view.
     */
    fun tapButtonSetUpWithAuthenticatorTwoFactorAuthSetupLoginFlow(
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "TwoFactorAuthSetup",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "SetUpWithAuthenticator",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        val page = AnalyticsPage("TwoFactorAuthSetup")
        val tap = AnalyticsTap("SetUpWithAuthenticator")
        tapEvent(tap, page, commonProperties + (properties ?: emptyMap()))

        
    }

    
    /**
     * View of TwoFactorAuthSetupConfirmation; the location and page name are the same string, as
     * for other view events.
     */
    fun viewPageTwoFactorAuthSetupConfirmationLoginFlow(
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "TwoFactorAuthSetupConfirmation",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        val page = AnalyticsPage("TwoFactorAuthSetupConfirmation")
        pageViewEvent(page, commonProperties + (properties ?: emptyMap()))

        
    }

    
    /**
     * View of TwoFactorAuthSetupSuccess, logged like the confirmation view but with its own
     * location.
     */
    fun viewPageTwoFactorAuthSetupSuccessLoginFlow(
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "TwoFactorAuthSetupSuccess",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        val page = AnalyticsPage("TwoFactorAuthSetupSuccess")
        pageViewEvent(page, commonProperties + (properties ?: emptyMap()))

        
    }

    
    /**
     * View of LoginBiometricPrompt. The three taps after it share this location.
     */
    fun viewPageLoginBiometricPromptLoginFlow(
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "LoginBiometricPrompt",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        val page = AnalyticsPage("LoginBiometricPrompt")
        pageViewEvent(page, commonProperties + (properties ?: emptyMap()))

        
    }

    
    /**
     * EnableBiometrics tap on LoginBiometricPrompt. It takes no is_checked, unlike the LoginHome
     * tap with the same identifier.
     */
    fun tapButtonEnableBiometricsLoginBiometricPromptLoginFlow(
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "LoginBiometricPrompt",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "EnableBiometrics",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        val page = AnalyticsPage("LoginBiometricPrompt")
        val tap = AnalyticsTap("EnableBiometrics")
        tapEvent(tap, page, commonProperties + (properties ?: emptyMap()))

        
    }

    
    /**
     * SkipBiometrics tap on the biometric prompt, with no extra arguments.
     */
    fun tapButtonSkipBiometricsLoginBiometricPromptLoginFlow(
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "LoginBiometricPrompt",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "SkipBiometrics",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        val page = AnalyticsPage("LoginBiometricPrompt")
        val tap = AnalyticsTap("SkipBiometrics")
        tapEvent(tap, page, commonProperties + (properties ?: emptyMap()))

        
    }

    
    /**
     * NeverShowBiometricsAgain tap with its checkbox state as a Boolean. is_checked is the first
     * map entry, ahead of the fixed descriptors.
     */
    fun tapButtonNeverShowBiometricsAgainLoginBiometricPromptLoginFlow(
    is_checked: Boolean,
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("is_checked").key to is_checked,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "LoginBiometricPrompt",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "NeverShowBiometricsAgain",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        val page = AnalyticsPage("LoginBiometricPrompt")
        val tap = AnalyticsTap("NeverShowBiometricsAgain")
        tapEvent(tap, page, commonProperties + (properties ?: emptyMap()))

        
    }

    
    /**
     * View of TwoFactorTOTPSetup, separate from the TwoFactorAuthSetup view by location.
     */
    fun viewPageTwoFactorTOTPSetupLoginFlow(
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "TwoFactorTOTPSetup",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        val page = AnalyticsPage("TwoFactorTOTPSetup")
        pageViewEvent(page, commonProperties + (properties ?: emptyMap()))

        
    }

    
    /**
     * View of TwoFactorTOTPSetupConfirmation, following the same page-view pattern.
     */
    fun viewPageTwoFactorTOTPSetupConfirmationLoginFlow(
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "TwoFactorTOTPSetupConfirmation",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        val page = AnalyticsPage("TwoFactorTOTPSetupConfirmation")
        pageViewEvent(page, commonProperties + (properties ?: emptyMap()))

        
    }

    
    /**
     * View of TwoFactorAuth. It shares its location with the two-factor custom events above but
     * carries category Page and action View.
     */
    fun viewPageTwoFactorAuthLoginFlow(
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "TwoFactorAuth",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        val page = AnalyticsPage("TwoFactorAuth")
        pageViewEvent(page, commonProperties + (properties ?: emptyMap()))

        
    }

    
    /**
     * ResendCode tap on TwoFactorAuth.
     */
    fun tapButtonResendCodeTwoFactorAuthLoginFlow(
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "TwoFactorAuth",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "ResendCode",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        val page = AnalyticsPage("TwoFactorAuth")
        val tap = AnalyticsTap("ResendCode")
        tapEvent(tap, page, commonProperties + (properties ?: emptyMap()))

        
    }

    
    /**
     * SignIn tap on TwoFactorAuth. Its identifier "SignIn" is the same string used as the location
     * of the credential events, so it is told apart by location TwoFactorAuth and category Button.
     */
    fun tapButtonSignInTwoFactorAuthLoginFlow(
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "TwoFactorAuth",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "SignIn",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        val page = AnalyticsPage("TwoFactorAuth")
        val tap = AnalyticsTap("SignIn")
        tapEvent(tap, page, commonProperties + (properties ?: emptyMap()))

        
    }

    
    /**
     * View of TwoFactorAuthHelp.
     */
    fun viewPageTwoFactorAuthHelpLoginFlow(
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "TwoFactorAuthHelp",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        val page = AnalyticsPage("TwoFactorAuthHelp")
        pageViewEvent(page, commonProperties + (properties ?: emptyMap()))

        
    }

    
    /**
     * View of AccountCreationSetPassword. It is still tagged with the LoginFlow workflow.
     */
    fun viewPageAccountCreationSetPasswordLoginFlow(
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "AccountCreationSetPassword",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        val page = AnalyticsPage("AccountCreationSetPassword")
        pageViewEvent(page, commonProperties + (properties ?: emptyMap()))

        
    }

    
    /**
     * View of LoginBiometricSignin, distinct from the LoginBiometricPrompt view by location.
     */
    fun viewPageLoginBiometricSigninLoginFlow(
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "LoginBiometricSignin",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        val page = AnalyticsPage("LoginBiometricSignin")
        pageViewEvent(page, commonProperties + (properties ?: emptyMap()))

        
    }

    
    /**
     * View of ForgotEmail. The same string is the identifier of the LoginHome tap that precedes
     * this screen.
     */
    fun viewPageForgotEmailLoginFlow(
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "ForgotEmail",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        val page = AnalyticsPage("ForgotEmail")
        pageViewEvent(page, commonProperties + (properties ?: emptyMap()))

        
    }

    
    /**
     * View of ForgotPassword, paired with the ForgotPassword tap on LoginHome.
     */
    fun viewPageForgotPasswordLoginFlow(
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "ForgotPassword",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        val page = AnalyticsPage("ForgotPassword")
        pageViewEvent(page, commonProperties + (properties ?: emptyMap()))

        
    }

    
    /**
     * View of ForgotAccount. No tap in this class carries the ForgotAccount identifier.
     */
    fun viewPageForgotAccountLoginFlow(
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "ForgotAccount",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        val page = AnalyticsPage("ForgotAccount")
        pageViewEvent(page, commonProperties + (properties ?: emptyMap()))

        
    }

    
    /**
     * ClearData tap at location Security, still under the LoginFlow workflow.
     */
    fun tapButtonClearDataSecurityLoginFlow(
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Security",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "ClearData",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        val page = AnalyticsPage("Security")
        val tap = AnalyticsTap("ClearData")
        tapEvent(tap, page, commonProperties + (properties ?: emptyMap()))

        
    }

    
    /**
     * ConfirmClearData tap on Security. Only the identifier and tap name differ from ClearData.
     */
    fun tapButtonConfirmClearDataSecurityLoginFlow(
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Security",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "ConfirmClearData",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        val page = AnalyticsPage("Security")
        val tap = AnalyticsTap("ConfirmClearData")
        tapEvent(tap, page, commonProperties + (properties ?: emptyMap()))

        
    }

    
    /**
     * CancelClearData tap on Security, the other choice after ClearData.
     */
    fun tapButtonCancelClearDataSecurityLoginFlow(
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Security",
            AnalyticsProperty("workflow").key to "LoginFlow",
            AnalyticsProperty("identifier").key to "CancelClearData",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        val page = AnalyticsPage("Security")
        val tap = AnalyticsTap("CancelClearData")
        tapEvent(tap, page, commonProperties + (properties ?: emptyMap()))

        
    }

    
    /**
     * View of StepUpTwoFactorAuth. Its workflow is StepUpTwoFactorAuth rather than LoginFlow, and
     * it carries type and step_up_authentication_state strings verbatim.
     */
    fun viewPageStepUpTwoFactorAuthStepUpTwoFactorAuth(
    type: String,
    step_up_authentication_state: String,
        properties: Map<String, Any>? = null
    ) {
        // The two caller values come first, then the fixed descriptors. A caller property with the
        // workflow key would still override StepUpTwoFactorAuth here.
        val commonProperties = mapOf(
            
            AnalyticsProperty("type").key to type,
            AnalyticsProperty("step_up_authentication_state").key to step_up_authentication_state,
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "StepUpTwoFactorAuth",
            AnalyticsProperty("workflow").key to "StepUpTwoFactorAuth",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        val page = AnalyticsPage("StepUpTwoFactorAuth")
        pageViewEvent(page, commonProperties + (properties ?: emptyMap()))

        
    }

    
    /**
     * Verify tap on StepUpTwoFactorAuth, carrying the same type and state strings as the view.
     */
    fun tapButtonVerifyStepUpTwoFactorAuthStepUpTwoFactorAuth(
    type: String,
    step_up_authentication_state: String,
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("type").key to type,
            AnalyticsProperty("step_up_authentication_state").key to step_up_authentication_state,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "StepUpTwoFactorAuth",
            AnalyticsProperty("workflow").key to "StepUpTwoFactorAuth",
            AnalyticsProperty("identifier").key to "Verify",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        val page = AnalyticsPage("StepUpTwoFactorAuth")
        val tap = AnalyticsTap("Verify")
        tapEvent(tap, page, commonProperties + (properties ?: emptyMap()))

        
    }

    
    /**
     * Step-up two-factor success as a CustomEvent. It reuses the TwoFactorSuccess identifier of
     * the login version, but the location and workflow are StepUpTwoFactorAuth.
     */
    fun customEventTwoFactorSuccessStepUpTwoFactorAuthStepUpTwoFactorAuth(
    type: String,
    step_up_authentication_state: String,
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("type").key to type,
            AnalyticsProperty("step_up_authentication_state").key to step_up_authentication_state,
            AnalyticsProperty("category").key to "Mobile",
            AnalyticsProperty("action").key to "CustomEvent",
            AnalyticsProperty("location").key to "StepUpTwoFactorAuth",
            AnalyticsProperty("workflow").key to "StepUpTwoFactorAuth",
            AnalyticsProperty("identifier").key to "TwoFactorSuccess",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        // The positional location matches the step-up location in the map, not TwoFactorAuth.
        mobileCustomEvent(
            "Mobile",
            "CustomEvent",
            "StepUpTwoFactorAuth",
            commonProperties + (properties ?: emptyMap())
        )
    }

    
    /**
     * Step-up two-factor failure. It adds failure_reason to type and state, using the
     * TwoFactorFailure identifier.
     */
    fun customEventTwoFactorFailureStepUpTwoFactorAuthStepUpTwoFactorAuth(
    type: String,
    step_up_authentication_state: String,
    failure_reason: String,
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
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
            
            
        )
        
        mobileCustomEvent(
            "Mobile",
            "CustomEvent",
            "StepUpTwoFactorAuth",
            commonProperties + (properties ?: emptyMap())
        )
    }

    
    /**
     * Step-up case where no second factor is needed. Both location and workflow are StepUpAuth,
     * which differs from the StepUpTwoFactorAuth string used by the other step-up events.
     */
    fun customEventTwoFactorNotRequiredStepUpAuthStepUpAuth(
    type: String,
    step_up_authentication_state: String,
        properties: Map<String, Any>? = null
    ) {
        val commonProperties = mapOf(
            
            AnalyticsProperty("type").key to type,
            AnalyticsProperty("step_up_authentication_state").key to step_up_authentication_state,
            AnalyticsProperty("category").key to "Mobile",
            AnalyticsProperty("action").key to "CustomEvent",
            AnalyticsProperty("location").key to "StepUpAuth",
            AnalyticsProperty("workflow").key to "StepUpAuth",
            AnalyticsProperty("identifier").key to "TwoFactorNotRequired",
            AnalyticsProperty("version").key to "1",
            
            AnalyticsProperty("product").key to "Wallet",
            
            
        )
        
        // The positional location is "StepUpAuth", matching this event's map rather than the other
        // step-up events.
        mobileCustomEvent(
            "Mobile",
            "CustomEvent",
            "StepUpAuth",
            commonProperties + (properties ?: emptyMap())
        )
    }

    
}
