/*
 * Builds and sends analytics events for the login exposed-credentials flow: its main page, its
 * two-factor page and its reset-password page. A single shared catalog is created lazily through
 * require and holds the analytics object passed to the AnalyticsTracker base. Each event method
 * builds a fixed map of category, action, location, workflow, identifier, version and product,
 * adds any caller-supplied properties, and passes the result to pageViewEvent, tapEvent or
 * mobileCustomEvent. No call order is enforced between the event methods.
 */
package com.telmedor.foundation.login.catalog.exposed

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

/**
 * The constructor is private, so callers get the catalog only through require in the companion
 * object.
 */
class ExposedCredentialsCatalog private constructor(analytics: IGustoAnalytics) :
    AnalyticsTracker(analytics) {

    companion object {
        /**
         * Stays null until the first require call; the private setter keeps any other code from
         * replacing or clearing it.
         */
        var instance: ExposedCredentialsCatalog? = null
            private set

        /**
         * Locks on the companion object, so concurrent first calls create only one catalog. Only
         * the first call's analytics argument is used: if the first call passes A and a later call
         * passes B, both get the catalog built with A. The default argument is still evaluated on
         * every call that omits it, even after the instance exists.
         */
        fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): ExposedCredentialsCatalog {
            return synchronized(this) {
                instance ?: ExposedCredentialsCatalog(analytics).also { instance = it }
            }
        }
    }
    
    /**
     * ** SCREEN ANALYTICS Asset Tracking: Login :: ExposedCredentials
     */
    fun viewPageExposedCredentialsPageViewExposedCredentialsPageLoginExposedCredentials(properties: Map<String, Any>? = null) {
        // Map plus keeps keys from the right-hand map, so a caller entry whose key matches a fixed
        // key replaces that value. For example, a caller entry under the version key turns "1"
        // into the caller's value. A null properties map adds nothing, leaving only the seven
        // fixed entries.
        val eventProperties = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "ExposedCredentialsPage",
            AnalyticsProperty("workflow").key to "Login::ExposedCredentials",
            AnalyticsProperty("identifier").key to "ExposedCredentialsPageView",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        // The page name passed here must match the location value in the map above, or the two
        // will disagree in the sent event.
        pageViewEvent(AnalyticsPage("ExposedCredentialsPage"), eventProperties)
    }

    /** Fired when the ExposedCredentialsPage user taps on **ChangePassword** **/
    fun tapButtonChangePasswordExposedCredentialsPageLoginExposedCredentials(properties: Map<String, Any>? = null) {
        val eventProperties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "ExposedCredentialsPage",
            AnalyticsProperty("workflow").key to "Login::ExposedCredentials",
            AnalyticsProperty("identifier").key to "ChangePassword",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        // The tap target and page are given to tapEvent directly, and also appear in the map as
        // identifier and location, so both places need the same change.
        tapEvent(AnalyticsTap("ChangePassword"), AnalyticsPage("ExposedCredentialsPage"), eventProperties)
    }

    /** Fired when the ExposedCredentialsPage user taps on **ExposedCredentialsVisitHelpCenter** **/
    fun tapButtonExposedCredentialsVisitHelpCenterExposedCredentialsPageLoginExposedCredentials(properties: Map<String, Any>? = null) {
        val eventProperties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "ExposedCredentialsPage",
            AnalyticsProperty("workflow").key to "Login::ExposedCredentials",
            AnalyticsProperty("identifier").key to "ExposedCredentialsVisitHelpCenter",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("ExposedCredentialsVisitHelpCenter"), AnalyticsPage("ExposedCredentialsPage"), eventProperties)
    }


    /**
     * ** SCREEN ANALYTICS Asset Tracking: Login :: ExposedCredentials :: 2FAPage
     */
    fun customEventVerify2FAExposedCredentials2FAPageLoginExposedCredentials2FAPage(verify_result: String, properties: Map<String, Any>? = null) {
        // The verify_result argument is the first entry, so a caller property under the same key
        // would override it.
        val eventProperties = mapOf(
            AnalyticsProperty("verify_result").key to verify_result,
            AnalyticsProperty("category").key to "Mobile",
            AnalyticsProperty("action").key to "CustomEvent",
            AnalyticsProperty("location").key to "ExposedCredentials2FAPage",
            AnalyticsProperty("workflow").key to "Login::ExposedCredentials::2FAPage",
            AnalyticsProperty("identifier").key to "Verify2FA",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        // Category, action and location are passed positionally and repeated in the map, so
        // changing one without the other sends mismatched values.
        mobileCustomEvent("Mobile", "CustomEvent", "ExposedCredentials2FAPage", eventProperties)
    }

    /**
     * ** SCREEN ANALYTICS Asset Tracking: Login :: ExposedCredentials :: 2FAPage
     */
    fun viewPageExposedCredentials2FAPageViewExposedCredentials2FAPageLoginExposedCredentials2FAPage(properties: Map<String, Any>? = null) {
        val eventProperties = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "ExposedCredentials2FAPage",
            AnalyticsProperty("workflow").key to "Login::ExposedCredentials::2FAPage",
            AnalyticsProperty("identifier").key to "ExposedCredentials2FAPageView",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        // Differs from the main page view only in location, workflow and identifier, which all
        // name the two-factor page.
        pageViewEvent(AnalyticsPage("ExposedCredentials2FAPage"), eventProperties)
    }


    /**
     * ** SCREEN ANALYTICS Asset Tracking: Login :: ExposedCredentials :: ResetPasswordPage
     */
    fun viewPageExposedCredentialsResetPasswordPageViewExposedCredentialsResetPasswordPageLoginExposedCredentialsResetPasswordPage(properties: Map<String, Any>? = null) {
        val eventProperties = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "ExposedCredentialsResetPasswordPage",
            AnalyticsProperty("workflow").key to "Login::ExposedCredentials::ResetPasswordPage",
            AnalyticsProperty("identifier").key to "ExposedCredentialsResetPasswordPageView",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        // The page name here matches the location value set above for the reset-password page.
        pageViewEvent(AnalyticsPage("ExposedCredentialsResetPasswordPage"), eventProperties)
    }

    /**
     * Records the end of a password reset on the reset-password page and carries the result string
     * given by the caller as change_password_result.
     */
    fun customEventExposedCredentialsResetPasswordCompletedExposedCredentialsResetPasswordPageLoginExposedCredentialsResetPasswordPage(change_password_result: String, properties: Map<String, Any>? = null) {
        val eventProperties = mapOf(
            AnalyticsProperty("change_password_result").key to change_password_result,
            AnalyticsProperty("category").key to "Mobile",
            AnalyticsProperty("action").key to "CustomEvent",
            AnalyticsProperty("location").key to "ExposedCredentialsResetPasswordPage",
            AnalyticsProperty("workflow").key to "Login::ExposedCredentials::ResetPasswordPage",
            AnalyticsProperty("identifier").key to "ExposedCredentialsResetPasswordCompleted",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        // Uses the same category, action and location as the map above, in the same way as the
        // two-factor custom event.
        mobileCustomEvent("Mobile", "CustomEvent", "ExposedCredentialsResetPasswordPage", eventProperties)
    }

}
