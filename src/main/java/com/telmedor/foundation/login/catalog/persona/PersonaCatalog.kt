/*
 * Defines named analytics events for the PersonaFlow workflow under the Wallet product: two button
 * taps and five custom events on the verification prompt. Each method builds a fixed map of
 * category, action, location, workflow, identifier, version and product, merges in any
 * caller-supplied properties, and hands the result to the inherited tapEvent or mobileCustomEvent.
 * Instances come only from the companion's require, which creates one shared catalog bound to the
 * analytics passed on the first call and returns that same object afterwards.
 */
package com.telmedor.foundation.login.catalog.persona

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

/**
 * The private constructor leaves require as the only way to obtain an instance.
 */
class PersonaCatalog private constructor(analytics: IGustoAnalytics) :
    AnalyticsTracker(analytics) {

    /**
     * Logs the VerifyIdentity button tap on the TwoFactorAuthHelp page. A null properties argument
     * adds nothing to the fixed entries.
     */
    fun tapButtonPersonaTwoFactorBypassVerifyIdentityTwoFactorAuthHelpPersonaFlow(
        properties: Map<String, Any>? = null,
    ) {
        // Map plus keeps the right-hand value when keys collide, so a caller entry under the same
        // key as a fixed one replaces it. For example, passing the version key with "2" sends "2"
        // instead of "1".
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "TwoFactorAuthHelp",
            AnalyticsProperty("workflow").key to "PersonaFlow",
            AnalyticsProperty("identifier").key to "Persona::TwoFactorBypass::VerifyIdentity",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        
        // The tap name and page repeat the identifier and location strings from the map, so a
        // rename must change both places.
        tapEvent(
            tap = AnalyticsTap("Persona::TwoFactorBypass::VerifyIdentity"),
            page = AnalyticsPage("TwoFactorAuthHelp"),
            properties = props,
        )
    }

    /**
     * Logs a canceled inquiry on the verification prompt. This method and the next four differ
     * only in the identifier value.
     */
    fun customEventPersonaTwoFactorBypassInquiryCanceledPersonaVerificationPromptPersonaFlow(
        properties: Map<String, Any>? = null,
    ) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Mobile",
            AnalyticsProperty("action").key to "CustomEvent",
            AnalyticsProperty("location").key to "PersonaVerificationPrompt",
            AnalyticsProperty("workflow").key to "PersonaFlow",
            AnalyticsProperty("identifier").key to "Persona::TwoFactorBypass::InquiryCanceled",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        
        // The positional category, action and location arguments repeat the values already in
        // props, so editing one without the other gives mismatched data.
        mobileCustomEvent(
            "Mobile",
            "CustomEvent",
            "PersonaVerificationPrompt",
            props,
        )
    }

    /**
     * Logs an inquiry error on the same prompt and sends it through the same mobileCustomEvent
     * call.
     */
    fun customEventPersonaTwoFactorBypassInquiryErrorPersonaVerificationPromptPersonaFlow(
        properties: Map<String, Any>? = null,
    ) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Mobile",
            AnalyticsProperty("action").key to "CustomEvent",
            AnalyticsProperty("location").key to "PersonaVerificationPrompt",
            AnalyticsProperty("workflow").key to "PersonaFlow",
            AnalyticsProperty("identifier").key to "Persona::TwoFactorBypass::InquiryError",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        
        mobileCustomEvent(
            "Mobile",
            "CustomEvent",
            "PersonaVerificationPrompt",
            props,
        )
    }

    /**
     * Logs a successful inquiry completion.
     */
    fun customEventPersonaTwoFactorBypassInquiryCompletedSuccessPersonaVerificationPromptPersonaFlow(
        properties: Map<String, Any>? = null,
    ) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Mobile",
            AnalyticsProperty("action").key to "CustomEvent",
            AnalyticsProperty("location").key to "PersonaVerificationPrompt",
            AnalyticsProperty("workflow").key to "PersonaFlow",
            AnalyticsProperty("identifier").key to "Persona::TwoFactorBypass::InquiryCompletedSuccess",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        
        mobileCustomEvent(
            "Mobile",
            "CustomEvent",
            "PersonaVerificationPrompt",
            props,
        )
    }

    /**
     * Identifiers for failed completions add a fourth segment under InquiryCompletedFailure. This
     * one uses InquiryFailed.
     */
    fun customEventPersonaTwoFactorBypassInquiryCompletedFailureInquiryFailedPersonaVerificationPromptPersonaFlow(
        properties: Map<String, Any>? = null,
    ) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Mobile",
            AnalyticsProperty("action").key to "CustomEvent",
            AnalyticsProperty("location").key to "PersonaVerificationPrompt",
            AnalyticsProperty("workflow").key to "PersonaFlow",
            AnalyticsProperty("identifier").key to "Persona::TwoFactorBypass::InquiryCompletedFailure::InquiryFailed",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        
        mobileCustomEvent(
            "Mobile",
            "CustomEvent",
            "PersonaVerificationPrompt",
            props,
        )
    }

    /**
     * Uses the DataMismatch segment to separate this failure from the InquiryFailed case above.
     */
    fun customEventPersonaTwoFactorBypassInquiryCompletedFailureDataMismatchPersonaVerificationPromptPersonaFlow(
        properties: Map<String, Any>? = null,
    ) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Mobile",
            AnalyticsProperty("action").key to "CustomEvent",
            AnalyticsProperty("location").key to "PersonaVerificationPrompt",
            AnalyticsProperty("workflow").key to "PersonaFlow",
            AnalyticsProperty("identifier").key to "Persona::TwoFactorBypass::InquiryCompletedFailure::DataMismatch",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        
        mobileCustomEvent(
            "Mobile",
            "CustomEvent",
            "PersonaVerificationPrompt",
            props,
        )
    }

    /**
     * Logs the BackToLogin tap on PersonaVerificationErrorPage, the second tap event alongside the
     * VerifyIdentity tap.
     */
    fun tapButtonPersonaTwoFactorBypassBackToLoginPersonaVerificationErrorPagePersonaFlow(
        properties: Map<String, Any>? = null,
    ) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PersonaVerificationErrorPage",
            AnalyticsProperty("workflow").key to "PersonaFlow",
            AnalyticsProperty("identifier").key to "Persona::TwoFactorBypass::BackToLogin",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        
        tapEvent(
            tap = AnalyticsTap("Persona::TwoFactorBypass::BackToLogin"),
            page = AnalyticsPage("PersonaVerificationErrorPage"),
            properties = props,
        )
    }

    companion object {
        /**
         * Stays null until require runs for the first time, then holds the single shared catalog.
         */
        private var instance: PersonaCatalog? = null
        
        /**
         * Returns null before the first require call and never creates an instance, so callers
         * must handle the nullable result.
         */
        fun getInstance(): PersonaCatalog? = instance
        
        /**
         * Kotlin evaluates the default argument on every call that omits it, so
         * GustoAnalytics.require() runs even when the catalog already exists. After the first
         * call, whatever analytics is passed is ignored.
         */
        fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): PersonaCatalog {
            // Locking on the companion makes two simultaneous first calls share one
            // check-and-create step, so only one catalog is built.
            return synchronized(this) {
                getInstance() ?: PersonaCatalog(analytics).also { instance = it }
            }
        }
    }
}
