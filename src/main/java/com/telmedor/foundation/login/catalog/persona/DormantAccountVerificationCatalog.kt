/*
 * Sends analytics for the verify-your-identity page in the Login::VerifyIdentity workflow through
 * one shared instance. The companion creates that instance on the first require call. Every method
 * builds fixed properties (category, action, location, workflow, identifier, version, product) and
 * then appends the caller's optional map. Because Kotlin's map plus keeps right-hand values, a
 * caller key that matches a fixed key replaces the fixed value. Page views go to pageViewEvent,
 * button taps to tapEvent, and result events to mobileCustomEvent, all inherited from
 * AnalyticsTracker.
 */
package com.telmedor.foundation.login.catalog.persona

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap
import com.telmedor.foundation.util.annotations.CodeCoverageTreatClassAsGenerated

/**
 * The private constructor means instances come only from the companion's require.
 */
@CodeCoverageTreatClassAsGenerated
class DormantAccountVerificationCatalog private constructor(
    analytics: IGustoAnalytics
) : AnalyticsTracker(analytics) {
    companion object {

        /**
         * Stays null until require first runs. No shown code resets it.
         */
        private var instance: DormantAccountVerificationCatalog? = null

        /**
         * Never creates an instance. Before any require call it returns null.
         */
        fun getInstance() = instance

        /**
         * Returns the shared instance, creating it with [analytics] on first use.
         */
        fun require(analytics: IGustoAnalytics = GustoAnalytics.require()) = synchronized(this) {
            // The lock on the companion lets concurrent first calls create just one instance. Once
            // the instance exists, the analytics argument is ignored, although its default
            // GustoAnalytics.require() is still evaluated on each call.
            getInstance() ?: DormantAccountVerificationCatalog(analytics).also { instance = it }
        }
    }

    fun viewPageVerifyYourIdentityPageViewVerifyYourIdentityPageLoginVerifyIdentity(
        properties: Map<String, Any>? = null
    ) {
        // A null properties argument is treated as empty. If the caller passes a key equal to the
        // "version" property's key with the value "2", the sent value is "2" instead of "1",
        // because the right-hand map wins.
        val map = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "VerifyYourIdentityPage",
            AnalyticsProperty("workflow").key to "Login::VerifyIdentity",
            AnalyticsProperty("identifier").key to "VerifyYourIdentityPageView",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        // The page passed here matches the location property, so both point to the same page.
        pageViewEvent(AnalyticsPage("VerifyYourIdentityPage"), map)
    }

    fun tapButtonDismissDormantVerificationVerifyYourIdentityPageLoginVerifyIdentity(
        properties: Map<String, Any>? = null
    ) {
        val map = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "VerifyYourIdentityPage",
            AnalyticsProperty("workflow").key to "Login::VerifyIdentity",
            AnalyticsProperty("identifier").key to "DismissDormantVerification",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        // The tap name equals the identifier property, and the page equals the location property.
        // The tap methods below follow the same pattern.
        tapEvent(AnalyticsTap("DismissDormantVerification"), AnalyticsPage("VerifyYourIdentityPage"), map)
    }

    fun tapButtonVerifyYourIdentityVerifyYourIdentityPageLoginVerifyIdentity(
        properties: Map<String, Any>? = null
    ) {
        val map = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "VerifyYourIdentityPage",
            AnalyticsProperty("workflow").key to "Login::VerifyIdentity",
            AnalyticsProperty("identifier").key to "VerifyYourIdentity",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("VerifyYourIdentity"), AnalyticsPage("VerifyYourIdentityPage"), map)
    }

    fun tapButtonVerifyWithPhoneVerifyYourIdentityPageLoginVerifyIdentity(
        properties: Map<String, Any>? = null
    ) {
        val map = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "VerifyYourIdentityPage",
            AnalyticsProperty("workflow").key to "Login::VerifyIdentity",
            AnalyticsProperty("identifier").key to "VerifyWithPhone",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("VerifyWithPhone"), AnalyticsPage("VerifyYourIdentityPage"), map)
    }

    fun tapButtonVerifyJalraDorVerifyYourIdentityPageLoginVerifyIdentity(
        properties: Map<String, Any>? = null
    ) {
        val map = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "VerifyYourIdentityPage",
            AnalyticsProperty("workflow").key to "Login::VerifyIdentity",
            AnalyticsProperty("identifier").key to "VerifyJalraDor",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        // Same structure as the other tap methods; only the identifier and tap name differ.
        tapEvent(AnalyticsTap("VerifyJalraDor"), AnalyticsPage("VerifyYourIdentityPage"), map)
    }

    fun customEventVerifyYourIdentityResultVerifyYourIdentityPageLoginVerifyIdentity(
        persona_result: String,
        properties: Map<String, Any>? = null
    ) {
        // The positional category, action and location arguments repeat the values also present in
        // the map. The persona_result entry comes first in the map, so a caller property with the
        // same key would override the result.
        mobileCustomEvent(
            "Mobile",
            "CustomEvent",
            "VerifyYourIdentityPage",
            mapOf(
                AnalyticsProperty("persona_result").key to persona_result,
                AnalyticsProperty("category").key to "Mobile",
                AnalyticsProperty("action").key to "CustomEvent",
                AnalyticsProperty("location").key to "VerifyYourIdentityPage",
                AnalyticsProperty("workflow").key to "Login::VerifyIdentity",
                AnalyticsProperty("identifier").key to "VerifyYourIdentityResult",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    fun tapButtonHelpOnVerifyYourIdentityVerifyYourIdentityPageLoginVerifyIdentity(
        help_section: String,
        properties: Map<String, Any>? = null
    ) {
        // The caller's help_section is added as a property alongside the fixed ones, and the
        // caller's map can still override it.
        val map = mapOf(
            AnalyticsProperty("help_section").key to help_section,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "VerifyYourIdentityPage",
            AnalyticsProperty("workflow").key to "Login::VerifyIdentity",
            AnalyticsProperty("identifier").key to "HelpOnVerifyYourIdentity",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("HelpOnVerifyYourIdentity"), AnalyticsPage("VerifyYourIdentityPage"), map)
    }

    fun customEventZPVerificationResultVerifyYourIdentityPageLoginVerifyIdentity(
        zp_verification_result: String,
        properties: Map<String, Any>? = null
    ) {
        // Mirrors the persona result event, but carries zp_verification_result and the
        // ZPVerificationResult identifier instead.
        mobileCustomEvent(
            "Mobile",
            "CustomEvent",
            "VerifyYourIdentityPage",
            mapOf(
                AnalyticsProperty("zp_verification_result").key to zp_verification_result,
                AnalyticsProperty("category").key to "Mobile",
                AnalyticsProperty("action").key to "CustomEvent",
                AnalyticsProperty("location").key to "VerifyYourIdentityPage",
                AnalyticsProperty("workflow").key to "Login::VerifyIdentity",
                AnalyticsProperty("identifier").key to "ZPVerificationResult",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }
}
