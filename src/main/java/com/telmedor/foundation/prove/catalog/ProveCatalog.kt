/*
 * Turns each user action in a multi-screen phone and one-time-code verification workflow into one
 * analytics event, sent through senders inherited from AnalyticsTracker. The companion's require
 * lazily creates the single shared instance, and the analytics backend passed on that first call
 * stays fixed for the rest of the process. Each public method builds a map of seven fixed
 * descriptive entries, plus a failure reason or screen name where the method takes one, and
 * appends any caller-supplied entries. It passes the result to one of three inherited senders:
 * tap, page view or custom event. No method reads or writes state shared with another, so they can
 * be called in any order.
 */
package com.telmedor.foundation.prove.catalog

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap
import com.telmedor.foundation.util.annotations.CodeCoverageTreatClassAsGenerated

/**
 * The constructor is private, so require is the only way to get an instance, and the class keeps
 * no fields of its own beyond what the inherited tracker keeps from the analytics argument.
 */
@CodeCoverageTreatClassAsGenerated
class ProveCatalog private constructor(
    analytics: IGustoAnalytics,
) : AnalyticsTracker(analytics) {

    /**
     * The companion object holds the one shared reference and also serves as the lock that guards
     * its creation.
     */
    companion object {
        /**
         * Stays null until the first require call. The private setter means only require assigns
         * it, so outside code can read it but cannot replace or clear it, and reading it directly
         * may still give null.
         */
        var instance: ProveCatalog? = null
            private set

        /**
         * The default argument is evaluated on every call, even when an instance already exists,
         * and after the first call the argument is ignored. For example, if the first call passes
         * backend A and a later call passes backend B, both calls return the same object, which
         * still reports to A.
         */
        fun require(
            analytics: IGustoAnalytics = GustoAnalytics.require(),
        ): ProveCatalog {
            // The lock makes the null check and the assignment one step. If two threads make the
            // first call at once, the second waits, then sees the stored instance instead of
            // building another one.
            return synchronized(this) {
                // When an instance exists, the elvis returns it unchanged. Otherwise the new
                // object is stored by also before the block ends, so the value returned and the
                // value stored are the same object.
                instance ?: ProveCatalog(
                    analytics = analytics,
                ).also { instance = it }
            }
        }
    }

    /**
     * Button
     * Workflow: ProveFlow
     * Where it occurs: TwoFactorAuthHelp Page
     */
    fun tapButtonProveTwoFactorBypassVerifyWithPhoneTwoFactorAuthHelpProveFlow(properties: Map<String, Any>? = null) {
        // The tap identifier string appears twice, as the AnalyticsTap and as the identifier
        // entry, so both must change together. Map plus lets the right-hand map overwrite on equal
        // keys, so a caller entry with a fixed key replaces that fixed value. A null argument
        // becomes an empty map and leaves only the fixed entries.
        tapEvent(
            tap = AnalyticsTap("Prove::TwoFactorBypass::VerifyWithPhone"),
            page = AnalyticsPage("TwoFactorAuthHelp"),
            properties =
                mapOf(
                    AnalyticsProperty("category").key to "Button",
                    AnalyticsProperty("action").key to "Tap",
                    AnalyticsProperty("location").key to "TwoFactorAuthHelp",
                    AnalyticsProperty("workflow").key to "ProveFlow",
                    AnalyticsProperty("identifier").key to "Prove::TwoFactorBypass::VerifyWithPhone",
                    AnalyticsProperty("version").key to "1",
                    AnalyticsProperty("product").key to "Wallet",
                ) + (properties ?: emptyMap()),
        )
    }

    /**
     * Page
     * Workflow: ProveFlow
     * Where it occurs: ProveEnterPhoneNumber Page
     */
    fun viewPageProveEnterPhoneNumberProveFlow(properties: Map<String, Any>? = null) {
        // All three page-view methods put the literal "Page" in the identifier entry, so only the
        // page and location values, which here are the same string, tell one page view from
        // another.
        pageViewEvent(
            page = AnalyticsPage("ProveEnterPhoneNumber"),
            properties =
                mapOf(
                    AnalyticsProperty("category").key to "Page",
                    AnalyticsProperty("action").key to "View",
                    AnalyticsProperty("location").key to "ProveEnterPhoneNumber",
                    AnalyticsProperty("workflow").key to "ProveFlow",
                    AnalyticsProperty("identifier").key to "Page",
                    AnalyticsProperty("version").key to "1",
                    AnalyticsProperty("product").key to "Wallet",
                ) + (properties ?: emptyMap()),
        )
    }

    /**
     * Button
     * Workflow: ProveFlow
     * Where it occurs: ProveEnterPhoneNumber Page
     */
    fun tapButtonProveContinueProveEnterPhoneNumberProveFlow(properties: Map<String, Any>? = null) {
        // Worked count: the seven fixed entries plus a caller map with two new keys give nine
        // entries. If one of those two keys equals a fixed key, the result has eight entries, and
        // the caller's value stands in place of the fixed one.
        tapEvent(
            tap = AnalyticsTap("Prove::Continue"),
            page = AnalyticsPage("ProveEnterPhoneNumber"),
            properties =
                mapOf(
                    AnalyticsProperty("category").key to "Button",
                    AnalyticsProperty("action").key to "Tap",
                    AnalyticsProperty("location").key to "ProveEnterPhoneNumber",
                    AnalyticsProperty("workflow").key to "ProveFlow",
                    AnalyticsProperty("identifier").key to "Prove::Continue",
                    AnalyticsProperty("version").key to "1",
                    AnalyticsProperty("product").key to "Wallet",
                ) + (properties ?: emptyMap()),
        )
    }

    /**
     * Custom Event
     * Workflow: ProveFlow
     * Where it occurs: ProveEnterPhoneNumber
     */
    fun customEventProvePhoneVerificationSuccessProveEnterPhoneNumberProveFlow(properties: Map<String, Any>? = null) {
        // Custom events take category, action and page as plain strings rather than page or tap
        // objects. The same three values are repeated inside the map, so a change to one copy
        // needs the matching change in the other.
        mobileCustomEvent(
            category = "Mobile",
            action = "CustomEvent",
            page = "ProveEnterPhoneNumber",
            properties =
                mapOf(
                    AnalyticsProperty("category").key to "Mobile",
                    AnalyticsProperty("action").key to "CustomEvent",
                    AnalyticsProperty("location").key to "ProveEnterPhoneNumber",
                    AnalyticsProperty("workflow").key to "ProveFlow",
                    AnalyticsProperty("identifier").key to "Prove::PhoneVerification::Success",
                    AnalyticsProperty("version").key to "1",
                    AnalyticsProperty("product").key to "Wallet",
                ) + (properties ?: emptyMap()),
        )
    }

    /**
     * Custom Event
     * Workflow: ProveFlow
     * Where it occurs: ProveEnterPhoneNumber
     *
     * @param failure_reason string - The reason for Phone Verification failure.
     */
    fun customEventProvePhoneVerificationFailureProveEnterPhoneNumberProveFlow(failure_reason: String, properties: Map<String, Any>? = null) {
        // The required failure reason goes into the map first. A caller entry under the same key
        // would still overwrite it, because the caller map is appended last.
        mobileCustomEvent(
            category = "Mobile",
            action = "CustomEvent",
            page = "ProveEnterPhoneNumber",
            properties =
                mapOf(
                    AnalyticsProperty("failure_reason").key to failure_reason,
                    AnalyticsProperty("category").key to "Mobile",
                    AnalyticsProperty("action").key to "CustomEvent",
                    AnalyticsProperty("location").key to "ProveEnterPhoneNumber",
                    AnalyticsProperty("workflow").key to "ProveFlow",
                    AnalyticsProperty("identifier").key to "Prove::PhoneVerification::Failure",
                    AnalyticsProperty("version").key to "1",
                    AnalyticsProperty("product").key to "Wallet",
                ) + (properties ?: emptyMap()),
        )
    }

    /**
     * Page
     * Workflow: ProveFlow
     * Where it occurs: ProveValidateOTP Page
     */
    fun viewPageProveValidateOTPProveFlow(properties: Map<String, Any>? = null) {
        // Opening the code-entry screen records a page view with the same seven-entry shape as the
        // other page views, differing only in page and location.
        pageViewEvent(
            page = AnalyticsPage("ProveValidateOTP"),
            properties =
                mapOf(
                    AnalyticsProperty("category").key to "Page",
                    AnalyticsProperty("action").key to "View",
                    AnalyticsProperty("location").key to "ProveValidateOTP",
                    AnalyticsProperty("workflow").key to "ProveFlow",
                    AnalyticsProperty("identifier").key to "Page",
                    AnalyticsProperty("version").key to "1",
                    AnalyticsProperty("product").key to "Wallet",
                ) + (properties ?: emptyMap()),
        )
    }

    /**
     * Button
     * Workflow: ProveFlow
     * Where it occurs: ProveValidateOTP Page
     */
    fun tapButtonProveVerifyProveValidateOTPProveFlow(properties: Map<String, Any>? = null) {
        // One call sends one tap event. Nothing here waits for or checks the result of the
        // verification the tap starts; success and failure are reported by the separate
        // custom-event methods.
        tapEvent(
            tap = AnalyticsTap("Prove::Verify"),
            page = AnalyticsPage("ProveValidateOTP"),
            properties =
                mapOf(
                    AnalyticsProperty("category").key to "Button",
                    AnalyticsProperty("action").key to "Tap",
                    AnalyticsProperty("location").key to "ProveValidateOTP",
                    AnalyticsProperty("workflow").key to "ProveFlow",
                    AnalyticsProperty("identifier").key to "Prove::Verify",
                    AnalyticsProperty("version").key to "1",
                    AnalyticsProperty("product").key to "Wallet",
                ) + (properties ?: emptyMap()),
        )
    }

    /**
     * Button
     * Workflow: ProveFlow
     * Where it occurs: ProveValidateOTP Page
     */
    fun tapButtonProveResendProveValidateOTPProveFlow(properties: Map<String, Any>? = null) {
        // Nothing here suppresses repeats, so every resend tap sends its own event. Counting
        // resends therefore means counting these events.
        tapEvent(
            tap = AnalyticsTap("Prove::Resend"),
            page = AnalyticsPage("ProveValidateOTP"),
            properties =
                mapOf(
                    AnalyticsProperty("category").key to "Button",
                    AnalyticsProperty("action").key to "Tap",
                    AnalyticsProperty("location").key to "ProveValidateOTP",
                    AnalyticsProperty("workflow").key to "ProveFlow",
                    AnalyticsProperty("identifier").key to "Prove::Resend",
                    AnalyticsProperty("version").key to "1",
                    AnalyticsProperty("product").key to "Wallet",
                ) + (properties ?: emptyMap()),
        )
    }

    /**
     * Custom Event
     * Workflow: ProveFlow
     * Where it occurs: ProveValidateOTP
     */
    fun customEventProveOTPVerificationSuccessProveValidateOTPProveFlow(properties: Map<String, Any>? = null) {
        // The success and failure custom events for code checking share the same page and
        // location. Only the identifier suffix, and the failure reason on the failure event,
        // separate them.
        mobileCustomEvent(
            category = "Mobile",
            action = "CustomEvent",
            page = "ProveValidateOTP",
            properties =
                mapOf(
                    AnalyticsProperty("category").key to "Mobile",
                    AnalyticsProperty("action").key to "CustomEvent",
                    AnalyticsProperty("location").key to "ProveValidateOTP",
                    AnalyticsProperty("workflow").key to "ProveFlow",
                    AnalyticsProperty("identifier").key to "Prove::OTPVerification::Success",
                    AnalyticsProperty("version").key to "1",
                    AnalyticsProperty("product").key to "Wallet",
                ) + (properties ?: emptyMap()),
        )
    }

    /**
     * Custom Event
     * Workflow: ProveFlow
     * Where it occurs: ProveValidateOTP
     *
     * @param failure_reason string - The reason for OTP Verification failure.
     */
    fun customEventProveOTPVerificationFailureProveValidateOTPProveFlow(failure_reason: String, properties: Map<String, Any>? = null) {
        // The failure reason is passed through as given, with no trimming, length limit or check
        // for an empty string.
        mobileCustomEvent(
            category = "Mobile",
            action = "CustomEvent",
            page = "ProveValidateOTP",
            properties =
                mapOf(
                    AnalyticsProperty("failure_reason").key to failure_reason,
                    AnalyticsProperty("category").key to "Mobile",
                    AnalyticsProperty("action").key to "CustomEvent",
                    AnalyticsProperty("location").key to "ProveValidateOTP",
                    AnalyticsProperty("workflow").key to "ProveFlow",
                    AnalyticsProperty("identifier").key to "Prove::OTPVerification::Failure",
                    AnalyticsProperty("version").key to "1",
                    AnalyticsProperty("product").key to "Wallet",
                ) + (properties ?: emptyMap()),
        )
    }

    /**
     * Page
     * Workflow: ProveFlow
     * Where it occurs: ProveSuccess Page
     */
    fun viewPageProveSuccessProveFlow(properties: Map<String, Any>? = null) {
        // The last page view of the workflow. Its page and location string is also used by the two
        // tap methods and the two custom events that follow.
        pageViewEvent(
            page = AnalyticsPage("ProveSuccess"),
            properties =
                mapOf(
                    AnalyticsProperty("category").key to "Page",
                    AnalyticsProperty("action").key to "View",
                    AnalyticsProperty("location").key to "ProveSuccess",
                    AnalyticsProperty("workflow").key to "ProveFlow",
                    AnalyticsProperty("identifier").key to "Page",
                    AnalyticsProperty("version").key to "1",
                    AnalyticsProperty("product").key to "Wallet",
                ) + (properties ?: emptyMap()),
        )
    }

    /**
     * Button
     * Workflow: ProveFlow
     * Where it occurs: ProveSuccess Page
     */
    fun tapButtonProveAddPhoneNumberProveSuccessProveFlow(properties: Map<String, Any>? = null) {
        // This tap and the add-phone success or failure custom events below share the same page,
        // so a tap followed by its outcome can be matched on location.
        tapEvent(
            tap = AnalyticsTap("Prove::AddPhoneNumber"),
            page = AnalyticsPage("ProveSuccess"),
            properties =
                mapOf(
                    AnalyticsProperty("category").key to "Button",
                    AnalyticsProperty("action").key to "Tap",
                    AnalyticsProperty("location").key to "ProveSuccess",
                    AnalyticsProperty("workflow").key to "ProveFlow",
                    AnalyticsProperty("identifier").key to "Prove::AddPhoneNumber",
                    AnalyticsProperty("version").key to "1",
                    AnalyticsProperty("product").key to "Wallet",
                ) + (properties ?: emptyMap()),
        )
    }

    /**
     * Button
     * Workflow: ProveFlow
     * Where it occurs: ProveSuccess Page
     */
    fun tapButtonProveRemindMeLaterProveSuccessProveFlow(properties: Map<String, Any>? = null) {
        // Same shape as the other taps on this page, differing only in the tap and identifier
        // strings.
        tapEvent(
            tap = AnalyticsTap("Prove::RemindMeLater"),
            page = AnalyticsPage("ProveSuccess"),
            properties =
                mapOf(
                    AnalyticsProperty("category").key to "Button",
                    AnalyticsProperty("action").key to "Tap",
                    AnalyticsProperty("location").key to "ProveSuccess",
                    AnalyticsProperty("workflow").key to "ProveFlow",
                    AnalyticsProperty("identifier").key to "Prove::RemindMeLater",
                    AnalyticsProperty("version").key to "1",
                    AnalyticsProperty("product").key to "Wallet",
                ) + (properties ?: emptyMap()),
        )
    }

    /**
     * Custom Event
     * Workflow: ProveFlow
     * Where it occurs: ProveSuccess
     */
    fun customEventProveAddPhoneNumberSuccessProveSuccessProveFlow(properties: Map<String, Any>? = null) {
        // The page string given to the sender and the location entry both carry the success page's
        // name, and they must stay equal for events on this page to line up.
        mobileCustomEvent(
            category = "Mobile",
            action = "CustomEvent",
            page = "ProveSuccess",
            properties =
                mapOf(
                    AnalyticsProperty("category").key to "Mobile",
                    AnalyticsProperty("action").key to "CustomEvent",
                    AnalyticsProperty("location").key to "ProveSuccess",
                    AnalyticsProperty("workflow").key to "ProveFlow",
                    AnalyticsProperty("identifier").key to "Prove::AddPhoneNumber::Success",
                    AnalyticsProperty("version").key to "1",
                    AnalyticsProperty("product").key to "Wallet",
                ) + (properties ?: emptyMap()),
        )
    }

    /**
     * Custom Event
     * Workflow: ProveFlow
     * Where it occurs: ProveSuccess
     *
     * @param failure_reason string - The reason for Add Phone Number failure.
     */
    fun customEventProveAddPhoneNumberFailureProveSuccessProveFlow(failure_reason: String, properties: Map<String, Any>? = null) {
        // Like the other failure methods, it adds only the reason to the fixed entries. Any other
        // detail about the failure has to come through the caller's map.
        mobileCustomEvent(
            category = "Mobile",
            action = "CustomEvent",
            page = "ProveSuccess",
            properties =
                mapOf(
                    AnalyticsProperty("failure_reason").key to failure_reason,
                    AnalyticsProperty("category").key to "Mobile",
                    AnalyticsProperty("action").key to "CustomEvent",
                    AnalyticsProperty("location").key to "ProveSuccess",
                    AnalyticsProperty("workflow").key to "ProveFlow",
                    AnalyticsProperty("identifier").key to "Prove::AddPhoneNumber::Failure",
                    AnalyticsProperty("version").key to "1",
                    AnalyticsProperty("product").key to "Wallet",
                ) + (properties ?: emptyMap()),
        )
    }

    /**
     * Button
     * Workflow: ProveFlow
     * Where it occurs: ProveValidateOTP Page
     */
    fun tapButtonProveBackButtonProveValidateOTPProveFlow(properties: Map<String, Any>? = null) {
        // Although it sits after the success-page methods, this tap belongs to the code-entry
        // page, as its page and location values show. Position in the class has no effect on what
        // is sent.
        tapEvent(
            tap = AnalyticsTap("Prove::BackButton"),
            page = AnalyticsPage("ProveValidateOTP"),
            properties =
                mapOf(
                    AnalyticsProperty("category").key to "Button",
                    AnalyticsProperty("action").key to "Tap",
                    AnalyticsProperty("location").key to "ProveValidateOTP",
                    AnalyticsProperty("workflow").key to "ProveFlow",
                    AnalyticsProperty("identifier").key to "Prove::BackButton",
                    AnalyticsProperty("version").key to "1",
                    AnalyticsProperty("product").key to "Wallet",
                ) + (properties ?: emptyMap()),
        )
    }

    /**
     * Button
     * Workflow: ProveFlow
     * Where it occurs: ProveFlow Page
     */
    fun tapButtonProveCloseButtonProveFlowProveFlow(screen: String, properties: Map<String, Any>? = null) {
        // The only method whose page and location name the whole workflow instead of one screen.
        // The required screen argument, stored first in the map, records which screen the close
        // happened on, and a caller entry with the same key would overwrite it.
        tapEvent(
            tap = AnalyticsTap("Prove::CloseButton"),
            page = AnalyticsPage("ProveFlow"),
            properties =
                mapOf(
                    AnalyticsProperty("screen").key to screen,
                    AnalyticsProperty("category").key to "Button",
                    AnalyticsProperty("action").key to "Tap",
                    AnalyticsProperty("location").key to "ProveFlow",
                    AnalyticsProperty("workflow").key to "ProveFlow",
                    AnalyticsProperty("identifier").key to "Prove::CloseButton",
                    AnalyticsProperty("version").key to "1",
                    AnalyticsProperty("product").key to "Wallet",
                ) + (properties ?: emptyMap()),
        )
    }
}
