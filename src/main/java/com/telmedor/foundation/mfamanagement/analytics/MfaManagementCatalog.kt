/*
 * Records analytics events for the screens that manage two-factor sign-in methods. It covers the
 * Security button tap, views of the management page and of the TOTP and SMS delete flows, and taps
 * on the enroll, re-enroll, disable, confirm, alert-confirm and resend buttons. Each event method
 * builds the same seven fixed properties (category, action, location, workflow, identifier,
 * version and product), appends any caller map, and passes the result to tapEvent or
 * pageViewEvent, which come from AnalyticsTracker. The constructor is private, so the companion's
 * require is the only way to get a catalog: it creates one shared instance under a lock and
 * returns that same instance on later calls.
 */
package com.telmedor.foundation.mfamanagement.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap
import com.telmedor.foundation.util.annotations.CodeCoverageTreatClassAsGenerated

/**
 * Type-safe event methods for MfaManagement.
 */
@CodeCoverageTreatClassAsGenerated
class MfaManagementCatalog private constructor(
    analytics: IGustoAnalytics,
) : AnalyticsTracker(analytics) {
    // region Normal workflow event methods
    /**
     * Emitted when the MFA management button on the Security page is tapped.
     */
    fun tapButtonMFAManagementButtonSecurityProfile(properties: Map<String, Any?>? = null) {
        // The fixed pairs come first and the caller map is added with plus, so on a duplicate key
        // the caller's value wins. For example, an entry under the version key with "2" sends "2"
        // instead of "1". A null argument becomes an empty map, so only the seven fixed pairs are
        // sent.
        val workflowProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Security",
            AnalyticsProperty("workflow").key to "Profile",
            AnalyticsProperty("identifier").key to "MFAManagementButton",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        // The tap and page names passed here repeat the identifier and location values in the map
        // above, so renaming one means changing both to keep them matching.
        tapEvent(AnalyticsTap("MFAManagementButton"), AnalyticsPage("Security"), workflowProperties)
    }

    /**
     * Emitted when the 2FA management page is viewed.
     */
    fun viewPageMFAManagementProfile(properties: Map<String, Any?>? = null) {
        // Page views use category Page, action View and the literal identifier "Page" rather than
        // a control name. The location names the page itself.
        val workflowProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "MFAManagement",
            AnalyticsProperty("workflow").key to "Profile",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        // A page view carries no tap object, only the page, whose name equals the location value
        // in the map.
        pageViewEvent(AnalyticsPage("MFAManagement"), workflowProperties)
    }

    /**
     * Emitted when the 2FA management disable button is tapped.
     */
    fun tapButtonTOTPDisableButtonMFAManagementProfile(properties: Map<String, Any?>? = null) {
        // This tap shares location MFAManagement with the page view above, so on this page the
        // identifier is the only fixed value that tells the buttons apart.
        val workflowProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "MFAManagement",
            AnalyticsProperty("workflow").key to "Profile",
            AnalyticsProperty("identifier").key to "TOTPDisableButton",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        // The tap name equals the identifier TOTPDisableButton, and the page equals the location
        // MFAManagement.
        tapEvent(AnalyticsTap("TOTPDisableButton"), AnalyticsPage("MFAManagement"), workflowProperties)
    }

    /**
     * Emitted when the Disable SMS 2FA Button is tapped.
     */
    fun tapButtonSMSDisableButtonMFAManagementProfile(properties: Map<String, Any?>? = null) {
        // Like the TOTP disable tap, except the identifier is SMSDisableButton. Caller properties
        // can still override any of these keys.
        val workflowProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "MFAManagement",
            AnalyticsProperty("workflow").key to "Profile",
            AnalyticsProperty("identifier").key to "SMSDisableButton",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        // The event is sent on the MFAManagement page, the same page as the other
        // management-screen buttons.
        tapEvent(AnalyticsTap("SMSDisableButton"), AnalyticsPage("MFAManagement"), workflowProperties)
    }

    /**
     * Emitted when the Enroll TOTP button is tapped.
     */
    fun tapButtonTOTPEnrollButtonMFAManagementProfile(properties: Map<String, Any?>? = null) {
        // The enroll taps differ from the disable taps only in their identifier. Category, action,
        // location, workflow, version and product are identical.
        val workflowProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "MFAManagement",
            AnalyticsProperty("workflow").key to "Profile",
            AnalyticsProperty("identifier").key to "TOTPEnrollButton",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        // The tap name TOTPEnrollButton must stay equal to the identifier above for the two to
        // agree.
        tapEvent(AnalyticsTap("TOTPEnrollButton"), AnalyticsPage("MFAManagement"), workflowProperties)
    }

    /**
     * Emitted when the Enroll Phone 2FA button is tapped.
     */
    fun tapButtonPhoneEnrollButtonMFAManagementProfile(properties: Map<String, Any?>? = null) {
        // Phone enrollment uses the identifier PhoneEnrollButton, while its re-enroll counterpart
        // below uses SMS2FAReenrollButton, so the two identifiers do not share a prefix.
        val workflowProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "MFAManagement",
            AnalyticsProperty("workflow").key to "Profile",
            AnalyticsProperty("identifier").key to "PhoneEnrollButton",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        // Sent on the MFAManagement page with the PhoneEnrollButton tap.
        tapEvent(AnalyticsTap("PhoneEnrollButton"), AnalyticsPage("MFAManagement"), workflowProperties)
    }

    /**
     * Emitted when the Reenroll TOTP button is tapped.
     */
    fun tapButtonTOTPReenrollButtonMFAManagementProfile(properties: Map<String, Any?>? = null) {
        // Re-enroll taps keep the MFAManagement location and differ only by identifier.
        val workflowProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "MFAManagement",
            AnalyticsProperty("workflow").key to "Profile",
            AnalyticsProperty("identifier").key to "TOTPReenrollButton",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        // The tap name TOTPReenrollButton matches the identifier in the map.
        tapEvent(AnalyticsTap("TOTPReenrollButton"), AnalyticsPage("MFAManagement"), workflowProperties)
    }

    /**
     * Emitted when the SMS 2FA Reenroll button is tapped.
     */
    fun tapButtonSMS2FAReenrollButtonMFAManagementProfile(properties: Map<String, Any?>? = null) {
        // The identifier is SMS2FAReenrollButton, the prefix that the SMS delete-flow events below
        // also use.
        val workflowProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "MFAManagement",
            AnalyticsProperty("workflow").key to "Profile",
            AnalyticsProperty("identifier").key to "SMS2FAReenrollButton",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        // Sent on the MFAManagement page, like every other re-enroll and enroll tap.
        tapEvent(AnalyticsTap("SMS2FAReenrollButton"), AnalyticsPage("MFAManagement"), workflowProperties)
    }

    /**
     * Emitted when the TOTP disable flow is viewed.
     */
    fun viewPageTOTPDeleteProfile(properties: Map<String, Any?>? = null) {
        // The location moves to TOTPDelete here, and the TOTP delete confirm taps below use that
        // same location.
        val workflowProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "TOTPDelete",
            AnalyticsProperty("workflow").key to "Profile",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        // The page name TOTPDelete equals the location value, the same pairing the management page
        // view keeps.
        pageViewEvent(AnalyticsPage("TOTPDelete"), workflowProperties)
    }

    /**
     * Emitted when the confirm button in the TOTP disable flow is tapped.
     */
    fun tapButtonTOTPDeleteConfirmTOTPDeleteProfile(properties: Map<String, Any?>? = null) {
        // Confirm and alert confirm both sit on TOTPDelete and differ only in identifier,
        // TOTPDeleteConfirm versus TOTPDeleteAlertConfirm.
        val workflowProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "TOTPDelete",
            AnalyticsProperty("workflow").key to "Profile",
            AnalyticsProperty("identifier").key to "TOTPDeleteConfirm",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        // The tap is attributed to the TOTPDelete page, not MFAManagement, which separates
        // delete-flow taps from management-page taps.
        tapEvent(AnalyticsTap("TOTPDeleteConfirm"), AnalyticsPage("TOTPDelete"), workflowProperties)
    }

    /**
     * Emitted when the alert confirm button in the TOTP disable flow is tapped.
     */
    fun tapButtonTOTPDeleteAlertConfirmTOTPDeleteProfile(properties: Map<String, Any?>? = null) {
        // The identifier TOTPDeleteAlertConfirm distinguishes this tap from the plain confirm on
        // the same page.
        val workflowProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "TOTPDelete",
            AnalyticsProperty("workflow").key to "Profile",
            AnalyticsProperty("identifier").key to "TOTPDeleteAlertConfirm",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        // The tap name and page again mirror the identifier and location values.
        tapEvent(AnalyticsTap("TOTPDeleteAlertConfirm"), AnalyticsPage("TOTPDelete"), workflowProperties)
    }

    /**
     * Emitted when the SMS disable flow is viewed.
     */
    fun viewPageSMS2FADeleteProfile(properties: Map<String, Any?>? = null) {
        // The SMS delete flow uses location SMS2FADelete for its page view and for all three of
        // its taps below.
        val workflowProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "SMS2FADelete",
            AnalyticsProperty("workflow").key to "Profile",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        // The page name equals the location value, as in the other page views.
        pageViewEvent(AnalyticsPage("SMS2FADelete"), workflowProperties)
    }

    /**
     * Emitted when the confirm button in the SMS disable flow is tapped.
     */
    fun tapButtonSMS2FADeleteConfirmSMS2FADeleteProfile(properties: Map<String, Any?>? = null) {
        // The identifier is SMS2FADeleteConfirm. Only this identifier and the location differ from
        // the TOTP confirm event.
        val workflowProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "SMS2FADelete",
            AnalyticsProperty("workflow").key to "Profile",
            AnalyticsProperty("identifier").key to "SMS2FADeleteConfirm",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        // The tap is sent on the SMS2FADelete page.
        tapEvent(AnalyticsTap("SMS2FADeleteConfirm"), AnalyticsPage("SMS2FADelete"), workflowProperties)
    }

    /**
     * Emitted when the alert confirm button in the SMS disable flow is tapped.
     */
    fun tapButtonSMS2FADeleteAlertConfirmSMS2FADeleteProfile(properties: Map<String, Any?>? = null) {
        // The identifier SMS2FADeleteAlertConfirm separates this tap from the plain confirm on the
        // same page.
        val workflowProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "SMS2FADelete",
            AnalyticsProperty("workflow").key to "Profile",
            AnalyticsProperty("identifier").key to "SMS2FADeleteAlertConfirm",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        // The tap name and page mirror the identifier and location above.
        tapEvent(AnalyticsTap("SMS2FADeleteAlertConfirm"), AnalyticsPage("SMS2FADelete"), workflowProperties)
    }

    /**
     * Emitted when the Resend Code button is tapped in the SMS disable flow.
     */
    fun tapButtonSMS2FAResendCodeSMS2FADeleteProfile(properties: Map<String, Any?>? = null) {
        // The resend tap shares the SMS2FADelete location, so it is grouped with that flow's
        // confirm taps rather than with the management page.
        val workflowProperties = mapOf<String, Any?>(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "SMS2FADelete",
            AnalyticsProperty("workflow").key to "Profile",
            AnalyticsProperty("identifier").key to "SMS2FAResendCode",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        // This is the last event method. Like the others, it returns nothing and sends a single
        // tap event.
        tapEvent(AnalyticsTap("SMS2FAResendCode"), AnalyticsPage("SMS2FADelete"), workflowProperties)
    }
    // endregion

    companion object {
        /**
         * Holds the shared catalog after the first require call. It stays null before then, so
         * reading it directly can give null.
         */
        var instance: MfaManagementCatalog? = null
            /**
             * Because the setter is private, only require in this companion assigns the instance.
             * Outside code can read it but not replace it.
             */
            private set

        /**
         * Returns the singleton instance of [MfaManagementCatalog], creating it if needed.
         *
         * @param analytics The analytics instance to use. Defaults to [GustoAnalytics.require].
         * @return The singleton [MfaManagementCatalog] instance.
         */
        fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): MfaManagementCatalog {
            // Locking on the companion object means two threads calling require at once cannot
            // both construct a catalog.
            return synchronized(this) {
                // The analytics argument is used only by the call that creates the instance. Later
                // calls return the stored catalog and ignore their argument, though Kotlin still
                // evaluates the default GustoAnalytics.require() on each call before this body
                // runs.
                instance ?: MfaManagementCatalog(analytics).also { instance = it }
            }
        }
    }
}
