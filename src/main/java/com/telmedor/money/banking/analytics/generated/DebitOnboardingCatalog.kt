/*
 * Builds analytics events for a debit onboarding flow, one method per screen view or button tap,
 * and passes each to pageViewEvent or tapEvent inherited from AnalyticsTracker. Every event
 * carries a fixed set of category, action, location, workflow, identifier, version and product
 * values. One shared instance is created lazily through the companion's require and is never
 * cleared by this class. Each method builds its own fixed property map, lays any caller-supplied
 * map on top of it, and forwards the result with an AnalyticsPage. Button events also get an
 * AnalyticsTap. The methods keep no state of their own, so once an instance exists they can be
 * called in any order.
 */
package com.telmedor.money.banking.analytics.generated

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

/**
 * The constructor is private, so instances come only from require. The analytics handle goes
 * straight to AnalyticsTracker and is not kept in a field of this class.
 */
class DebitOnboardingCatalog private constructor(
    analytics: IGustoAnalytics,
) : AnalyticsTracker(analytics) {
    /**
     * Holds the shared catalog and the only factory for it; creation is guarded by one lock, the
     * companion object itself.
     */
    companion object {
        /**
         * Null until the first require call. It can be read from anywhere but set only inside this
         * class, and nothing here resets it, so code reading it directly must handle null.
         */
        var instance: DebitOnboardingCatalog? = null
            private set

        /**
         * Returns the single shared catalog. The analytics argument matters only on the first
         * call; once instance is set, later arguments are ignored. The default
         * GustoAnalytics.require() is still evaluated on each call that omits the argument,
         * because Kotlin evaluates default arguments before the body runs.
         */
        fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): DebitOnboardingCatalog =
            synchronized(this) {
                // Locking on the companion makes the check and the creation atomic, so two threads
                // calling require at once cannot build two catalogs. The elvis returns the stored
                // catalog, and the assignment in also runs only on the creating path.
                instance ?: DebitOnboardingCatalog(analytics).also { instance = it }
            }
    }

    // value prop onboarding catalog events
    fun viewValuePropsScreen(properties: Map<String, Any>? = null) {
        // The local val shadows the parameter. Map plus keeps the left entries and lets the right
        // map win on equal keys, so a caller passing AnalyticsProperty("version").key with "2"
        // replaces "1". Passing null adds nothing, and the event carries exactly these seven
        // entries; new caller keys follow the fixed ones in insertion order.
        val properties = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "DebitOnboardingValuePropsScreen",
            AnalyticsProperty("workflow").key to "DebitOnboarding",
            AnalyticsProperty("identifier").key to "DebitOnboardingValuePropsScreen::DebitOnboarding",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        // A page view passes only the page, with no AnalyticsTap, and the page name equals the
        // location property.
        pageViewEvent(
            AnalyticsPage("DebitOnboardingValuePropsScreen"),
            properties = properties,
        )
    }

    fun valuePropsMaybeLaterButtonTapped(properties: Map<String, Any>? = null) {
        // Tap handlers repeat the view pattern with category Button and action Tap. The identifier
        // is the page identifier plus a button suffix, here ::MaybeLater.
        val properties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DebitOnboardingValuePropsScreen",
            AnalyticsProperty("workflow").key to "DebitOnboarding",
            AnalyticsProperty("identifier").key to "DebitOnboardingValuePropsScreen::DebitOnboarding::MaybeLater",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        // The AnalyticsTap name repeats the identifier property string exactly. The page is the
        // screen the button sits on, so a tap and the view of its screen share location and page
        // name.
        tapEvent(
            AnalyticsTap("DebitOnboardingValuePropsScreen::DebitOnboarding::MaybeLater"),
            AnalyticsPage("DebitOnboardingValuePropsScreen"),
            properties = properties,
        )
    }

    fun valuePropsContinueButtonTapped(properties: Map<String, Any>? = null) {
        // Same screen and shape as the MaybeLater tap; only the identifier suffix differs,
        // ::Continue.
        val properties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DebitOnboardingValuePropsScreen",
            AnalyticsProperty("workflow").key to "DebitOnboarding",
            AnalyticsProperty("identifier").key to "DebitOnboardingValuePropsScreen::DebitOnboarding::Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        // The identifier above and this tap name are separate literals with no shared constant, so
        // editing one means editing the other.
        tapEvent(
            AnalyticsTap("DebitOnboardingValuePropsScreen::DebitOnboarding::Continue"),
            AnalyticsPage("DebitOnboardingValuePropsScreen"),
            properties = properties,
        )
    }

    // personal information onboarding catalog events
    fun viewPersonalInformationScreen(properties: Map<String, Any>? = null) {
        // Page view for PersonalInformationScreen. The version is "1" here as in every method of
        // this class, so a caller can change it only through the merged map.
        val properties = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "PersonalInformationScreen",
            AnalyticsProperty("workflow").key to "DebitOnboarding",
            AnalyticsProperty("identifier").key to "PersonalInformationScreen::DebitOnboarding",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        pageViewEvent(
            AnalyticsPage("PersonalInformationScreen"),
            properties = properties,
        )
    }

    /**
     * Records the confirm tap only. None of the entered details are added by this method; only
     * what the caller puts in properties goes with it.
     */
    fun confirmDetailsButtonTapped(properties: Map<String, Any>? = null) {
        val properties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PersonalInformationScreen",
            AnalyticsProperty("workflow").key to "DebitOnboarding",
            AnalyticsProperty("identifier").key to "PersonalInformationScreen::DebitOnboarding::ConfirmDetails",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        tapEvent(
            AnalyticsTap("PersonalInformationScreen::DebitOnboarding::ConfirmDetails"),
            AnalyticsPage("PersonalInformationScreen"),
            properties = properties,
        )
    }

    // agree to terms onboarding catalog events
    fun agreeToTermsScreen(properties: Map<String, Any>? = null) {
        // Although its name has no view prefix, this builds a page view (category Page, action
        // View) for AgreeToTermsScreen.
        val properties = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "AgreeToTermsScreen",
            AnalyticsProperty("workflow").key to "DebitOnboarding",
            AnalyticsProperty("identifier").key to "AgreeToTermsScreen::DebitOnboarding",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        pageViewEvent(
            AnalyticsPage("AgreeToTermsScreen"),
            properties = properties,
        )
    }

    /**
     * Continue tap on the terms screen, identified as
     * AgreeToTermsScreen::DebitOnboarding::Continue.
     */
    fun agreeToTermsContinueButtonTapped(properties: Map<String, Any>? = null) {
        val properties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "AgreeToTermsScreen",
            AnalyticsProperty("workflow").key to "DebitOnboarding",
            AnalyticsProperty("identifier").key to "AgreeToTermsScreen::DebitOnboarding::Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        tapEvent(
            AnalyticsTap("AgreeToTermsScreen::DebitOnboarding::Continue"),
            AnalyticsPage("AgreeToTermsScreen"),
            properties = properties,
        )
    }

    // virtual card catalog events
    fun virtualCardUpsellScreen(properties: Map<String, Any>? = null) {
        // Page view for VirtualCardUpsellScreen, also named without a view prefix.
        val properties = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "VirtualCardUpsellScreen",
            AnalyticsProperty("workflow").key to "DebitOnboarding",
            AnalyticsProperty("identifier").key to "VirtualCardUpsellScreen::DebitOnboarding",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        pageViewEvent(
            AnalyticsPage("VirtualCardUpsellScreen"),
            properties = properties,
        )
    }

    /**
     * AddToWallet tap on the upsell screen. The product property is "Wallet" here as on every
     * event in this class, and is not tied to this button.
     */
    fun addToWalletButtonTapped(properties: Map<String, Any>? = null) {
        val properties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "VirtualCardUpsellScreen",
            AnalyticsProperty("workflow").key to "DebitOnboarding",
            AnalyticsProperty("identifier").key to "VirtualCardUpsellScreen::DebitOnboarding::AddToWallet",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        tapEvent(
            AnalyticsTap("VirtualCardUpsellScreen::DebitOnboarding::AddToWallet"),
            AnalyticsPage("VirtualCardUpsellScreen"),
            properties = properties,
        )
    }

    /**
     * Differs from valuePropsMaybeLaterButtonTapped only in location, page and identifier prefix.
     * Both end in ::MaybeLater, so the screen prefix is what tells them apart.
     */
    fun virtualCardMaybeLaterButtonTapped(properties: Map<String, Any>? = null) {
        val properties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "VirtualCardUpsellScreen",
            AnalyticsProperty("workflow").key to "DebitOnboarding",
            AnalyticsProperty("identifier").key to "VirtualCardUpsellScreen::DebitOnboarding::MaybeLater",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        tapEvent(
            AnalyticsTap("VirtualCardUpsellScreen::DebitOnboarding::MaybeLater"),
            AnalyticsPage("VirtualCardUpsellScreen"),
            properties = properties,
        )
    }

    // failure catalog events
    fun viewOnboardingFailureScreen(
        reason: String,
        properties: Map<String, Any>? = null,
    ) {
        // The reason goes in first under failure_reason and is sent as given, so an empty string
        // still produces the key. A caller map holding that same key would replace it, just as it
        // can replace the fixed entries.
        val properties = mapOf(
            AnalyticsProperty("failure_reason").key to reason,
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "OnboardingFailureScreen",
            AnalyticsProperty("workflow").key to "DebitOnboarding",
            AnalyticsProperty("identifier").key to "OnboardingFailureScreen::DebitOnboarding",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        // Only the failure page is passed here; the reason travels solely inside properties.
        pageViewEvent(
            AnalyticsPage("OnboardingFailureScreen"),
            properties = properties,
        )
    }

    fun tapOnboardingFailureContinue(properties: Map<String, Any>? = null) {
        // The continue tap on the failure screen carries no failure_reason unless the caller
        // supplies one in properties.
        val properties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "OnboardingFailureScreen",
            AnalyticsProperty("workflow").key to "DebitOnboarding",
            AnalyticsProperty("identifier").key to "OnboardingFailureScreen::DebitOnboarding::Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        tapEvent(
            AnalyticsTap("OnboardingFailureScreen::DebitOnboarding::Continue"),
            AnalyticsPage("OnboardingFailureScreen"),
            properties = properties,
        )
    }

    fun viewDepositTowardsSpendingScreen(properties: Map<String, Any>? = null) {
        // Location, page and identifier prefix are all ManageDirectDepositScreen, and that is the
        // screen name this view is reported under.
        val properties = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "ManageDirectDepositScreen",
            AnalyticsProperty("workflow").key to "DebitOnboarding",
            AnalyticsProperty("identifier").key to "ManageDirectDepositScreen::DebitOnboarding",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        pageViewEvent(
            AnalyticsPage("ManageDirectDepositScreen"),
            properties = properties,
        )
    }

    fun tapDepositTowardsSpendingScreenContinue(
        sendFullPaycheckToSpendingAccount: Boolean,
        properties: Map<String, Any>? = null,
    ) {
        // The Boolean choice is boxed into the Map<String, Any> under
        // sendFullPaycheckToSpendingAccount, ahead of the fixed entries. It reaches tapEvent only
        // through properties.
        val properties = mapOf(
            AnalyticsProperty("sendFullPaycheckToSpendingAccount").key to sendFullPaycheckToSpendingAccount,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "ManageDirectDepositScreen",
            AnalyticsProperty("workflow").key to "DebitOnboarding",
            AnalyticsProperty("identifier").key to "ManageDirectDepositScreen::DebitOnboarding::Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        tapEvent(
            AnalyticsTap("ManageDirectDepositScreen::DebitOnboarding::Continue"),
            AnalyticsPage("ManageDirectDepositScreen"),
            properties = properties,
        )
    }

    fun tapDepositTowardsSpendingScreenLater(properties: Map<String, Any>? = null) {
        // The later tap on the same screen uses the ::MaybeLater suffix, not ::Later, and carries
        // no paycheck choice.
        val properties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "ManageDirectDepositScreen",
            AnalyticsProperty("workflow").key to "DebitOnboarding",
            AnalyticsProperty("identifier").key to "ManageDirectDepositScreen::DebitOnboarding::MaybeLater",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        tapEvent(
            AnalyticsTap("ManageDirectDepositScreen::DebitOnboarding::MaybeLater"),
            AnalyticsPage("ManageDirectDepositScreen"),
            properties = properties,
        )
    }

    // External Account Deposit Catalog
    fun viewDepositTowardsExternalAccountScreen(properties: Map<String, Any>? = null) {
        // Page view reported under location and page UpdateDirectDepositScreen.
        val properties = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "UpdateDirectDepositScreen",
            AnalyticsProperty("workflow").key to "DebitOnboarding",
            AnalyticsProperty("identifier").key to "UpdateDirectDepositScreen::DebitOnboarding",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        pageViewEvent(
            AnalyticsPage("UpdateDirectDepositScreen"),
            properties = properties,
        )
    }

    fun tapDepositTowardsExternalAccountScreenContinue(
        percentSelected: Int,
        properties: Map<String, Any>? = null,
    ) {
        // percentSelected is forwarded unchanged under percent_selected and is not bounded by this
        // method. For example, 40 is sent as 40, and a value outside 0 to 100 would be sent the
        // same way.
        val properties = mapOf(
            AnalyticsProperty("percent_selected").key to percentSelected,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "UpdateDirectDepositScreen",
            AnalyticsProperty("workflow").key to "DebitOnboarding",
            AnalyticsProperty("identifier").key to "UpdateDirectDepositScreen::DebitOnboarding::Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        // The percentage is not part of the tap name, which stays
        // UpdateDirectDepositScreen::DebitOnboarding::Continue for every value.
        tapEvent(
            AnalyticsTap("UpdateDirectDepositScreen::DebitOnboarding::Continue"),
            AnalyticsPage("UpdateDirectDepositScreen"),
            properties = properties,
        )
    }

    fun viewDistributionScreen(properties: Map<String, Any>? = null) {
        // Page view for PayDistributionScreen.
        val properties = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "PayDistributionScreen",
            AnalyticsProperty("workflow").key to "DebitOnboarding",
            AnalyticsProperty("identifier").key to "PayDistributionScreen::DebitOnboarding",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        pageViewEvent(
            AnalyticsPage("PayDistributionScreen"),
            properties = properties,
        )
    }

    fun tapDistributionScreenSave(properties: Map<String, Any>? = null) {
        // Save tap. Unlike the two direct deposit continue taps, no selection value is attached
        // here.
        val properties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PayDistributionScreen",
            AnalyticsProperty("workflow").key to "DebitOnboarding",
            AnalyticsProperty("identifier").key to "PayDistributionScreen::DebitOnboarding::Save",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        tapEvent(
            AnalyticsTap("PayDistributionScreen::DebitOnboarding::Save"),
            AnalyticsPage("PayDistributionScreen"),
            properties = properties,
        )
    }

    fun viewDebitOnboardingSuccess(properties: Map<String, Any>? = null) {
        // Location and page are DebitOnboardingSuccess. The identifier is that name alone, without
        // the ::DebitOnboarding suffix the other page views append.
        val properties = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "DebitOnboardingSuccess",
            AnalyticsProperty("workflow").key to "DebitOnboarding",
            AnalyticsProperty("identifier").key to "DebitOnboardingSuccess",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        pageViewEvent(
            AnalyticsPage("DebitOnboardingSuccess"),
            properties = properties,
        )
    }

    fun tapSuccessScreenContinue(properties: Map<String, Any>? = null) {
        // Location, page and identifier prefix here are DebitOnboardingSuccessScreen.
        val properties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DebitOnboardingSuccessScreen",
            AnalyticsProperty("workflow").key to "DebitOnboarding",
            AnalyticsProperty("identifier").key to "DebitOnboardingSuccessScreen::DebitOnboarding::Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        // As with every tap, the page passed is the screen name. A filter on
        // DebitOnboardingSuccessScreen therefore matches this tap but not the view sent by
        // viewDebitOnboardingSuccess.
        tapEvent(
            AnalyticsTap("DebitOnboardingSuccessScreen::DebitOnboarding::Continue"),
            AnalyticsPage("DebitOnboardingSuccessScreen"),
            properties = properties,
        )
    }
}
