/*
 * Sends fixed analytics events for the round-up savings onboarding flow and its debit-overview
 * screens through one shared tracker object. A caller gets that object from the companion's
 * require, which builds it once around an IGustoAnalytics and then returns the same object on
 * every later call. Each event method builds a constant tagging plan of category, action,
 * location, workflow, identifier, version and product, then appends the caller's optional extra
 * properties. It passes the result to pageViewEvent or tapEvent, both inherited from
 * AnalyticsTracker. The methods keep no state of their own, so once the object exists they can be
 * called in any order.
 */
package com.telmedor.money.banking.roundUpSavings.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

/**
 * The constructor is private, so require is the only way to get an instance. The analytics passed
 * in goes straight to the AnalyticsTracker superclass and is not kept anywhere else in this class.
 */
class RoundUpSavingsCatalog private constructor(
    analytics: IGustoAnalytics
) : AnalyticsTracker(analytics)  {

    companion object {
        /**
         * Stays null until the first require call. The setter is private, so only require assigns
         * it, and nothing in this class clears it once it is set.
         */
        var instance: RoundUpSavingsCatalog? = null
            private set

        /**
         * The default argument GustoAnalytics.require() is evaluated on every call, before the
         * lock, even when an instance already exists. Only the first call's analytics is used;
         * later calls get the stored object back and their argument is ignored.
         */
        fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): RoundUpSavingsCatalog =
            synchronized(this) {
                // also stores the new catalog before the expression returns it, so the caller gets
                // the same object that later calls will find in instance.
                instance ?: RoundUpSavingsCatalog(analytics).also {
                    instance = it
                }
            }
    }

    /**
     * Reports a view of LandingPage in the RoundUpSavingsOnboarding workflow. If properties is
     * null or left out, the merge adds an empty map, so only the seven fixed entries are sent.
     */
    fun viewPageRoundUpSavingsOnboardingLandingPageLandingPageRoundUpSavingsOnboarding(
        properties: Map<String, Any>? = null
    ) {
        // Caller properties are joined with +, and the right-hand map wins on equal keys. A caller
        // entry under AnalyticsProperty("version").key would therefore replace "1", while entries
        // under other keys are simply added; every method here merges this way.
        val taggingPlan = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "LandingPage",
            AnalyticsProperty("workflow").key to "RoundUpSavingsOnboarding",
            AnalyticsProperty("identifier").key to "RoundUpSavingsOnboarding::LandingPage",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        // The page name matches the location value, and that holds for every event method in this
        // class.
        pageViewEvent(
            page = AnalyticsPage("LandingPage"),
            properties = taggingPlan + (properties ?: mapOf()),
        )
    }

    /**
     * Has the same shape as the landing-page view, for DestinationAccountSelection. The identifier
     * is the workflow and the location joined by "::".
     */
    fun viewPageRoundUpSavingsOnboardingDestinationAccountSelectionDestinationAccountSelectionRoundUpSavingsOnboarding(
        properties: Map<String, Any>? = null
    ) {
        val taggingPlan = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "DestinationAccountSelection",
            AnalyticsProperty("workflow").key to "RoundUpSavingsOnboarding",
            AnalyticsProperty("identifier").key to "RoundUpSavingsOnboarding::DestinationAccountSelection",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        pageViewEvent(
            page = AnalyticsPage("DestinationAccountSelection"),
            properties = taggingPlan + (properties ?: mapOf()),
        )
    }

    /**
     * Page view for ReviewPage in onboarding. Only location, identifier and page differ from the
     * other onboarding views.
     */
    fun viewPageRoundUpSavingsOnboardingReviewPageReviewPageRoundUpSavingsOnboarding(
        properties: Map<String, Any>? = null
    ) {
        val taggingPlan = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "ReviewPage",
            AnalyticsProperty("workflow").key to "RoundUpSavingsOnboarding",
            AnalyticsProperty("identifier").key to "RoundUpSavingsOnboarding::ReviewPage",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        pageViewEvent(
            page = AnalyticsPage("ReviewPage"),
            properties = taggingPlan + (properties ?: mapOf()),
        )
    }

    /**
     * Page view for SuccessPage. The tap on its done control is reported by a separate tap method
     * further down.
     */
    fun viewPageRoundUpSavingsOnboardingSuccessPageSuccessPageRoundUpSavingsOnboarding(
        properties: Map<String, Any>? = null
    ) {
        val taggingPlan = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "SuccessPage",
            AnalyticsProperty("workflow").key to "RoundUpSavingsOnboarding",
            AnalyticsProperty("identifier").key to "RoundUpSavingsOnboarding::SuccessPage",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        pageViewEvent(
            page = AnalyticsPage("SuccessPage"),
            properties = taggingPlan + (properties ?: mapOf()),
        )
    }

    /**
     * First of the views under the DebitOverview workflow. The workflow value changes to
     * "DebitOverview" while product stays "Wallet", and the identifier starts with DebitOverview
     * instead of RoundUpSavingsOnboarding.
     */
    fun viewPageDebitOverviewRoundUpSavingsDetailsRoundUpSavingsDetailsDebitOverview(
        properties: Map<String, Any>? = null
    ) {
        val taggingPlan = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "RoundUpSavingsDetails",
            AnalyticsProperty("workflow").key to "DebitOverview",
            AnalyticsProperty("identifier").key to "DebitOverview::RoundUpSavingsDetails",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        pageViewEvent(
            page = AnalyticsPage("RoundUpSavingsDetails"),
            properties = taggingPlan + (properties ?: mapOf()),
        )
    }

    /**
     * Page view for EditDestinationAccountSelection, with a two-segment identifier. The save tap
     * on this same page uses a four-segment identifier that also includes RoundUpSavingsDetails.
     */
    fun viewPageDebitOverviewEditDestinationAccountSelectionEditDestinationAccountSelectionDebitOverview(
        properties: Map<String, Any>? = null
    ) {
        val taggingPlan = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "EditDestinationAccountSelection",
            AnalyticsProperty("workflow").key to "DebitOverview",
            AnalyticsProperty("identifier").key to "DebitOverview::EditDestinationAccountSelection",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        pageViewEvent(
            page = AnalyticsPage("EditDestinationAccountSelection"),
            properties = taggingPlan + (properties ?: mapOf()),
        )
    }

    fun viewPageDebitOverviewRoundUpSavingsDetailsRoundUpSavingsInfoModalRoundUpSavingsInfoModalDebitOverview(
        properties: Map<String, Any>? = null
    ) {
        // The identifier nests three levels,
        // DebitOverview::RoundUpSavingsDetails::RoundUpSavingsInfoModal, while location and the
        // page name hold only the last segment.
        val taggingPlan = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "RoundUpSavingsInfoModal",
            AnalyticsProperty("workflow").key to "DebitOverview",
            AnalyticsProperty("identifier").key to "DebitOverview::RoundUpSavingsDetails::RoundUpSavingsInfoModal",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        pageViewEvent(
            page = AnalyticsPage("RoundUpSavingsInfoModal"),
            properties = taggingPlan + (properties ?: mapOf()),
        )
    }

    /**
     * Page view for RoundUpSavingsUpsellModal. Its identifier has two segments, unlike the info
     * modal's three.
     */
    fun viewPageDebitOverviewRoundUpSavingsUpsellModalRoundUpSavingsUpsellModalDebitOverview(
        properties: Map<String, Any>? = null
    ) {
        val taggingPlan = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "RoundUpSavingsUpsellModal",
            AnalyticsProperty("workflow").key to "DebitOverview",
            AnalyticsProperty("identifier").key to "DebitOverview::RoundUpSavingsUpsellModal",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        pageViewEvent(
            page = AnalyticsPage("RoundUpSavingsUpsellModal"),
            properties = taggingPlan + (properties ?: mapOf()),
        )
    }

    /**
     * Tap methods set category to "Button" and action to "Tap", and add a final identifier segment
     * that names the control, here GetStarted.
     */
    fun tapButtonRoundUpSavingsOnboardingLandingPageGetStartedLandingPageRoundUpSavingsOnboarding(
        properties: Map<String, Any>? = null
    ) {
        val taggingPlan = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "LandingPage",
            AnalyticsProperty("workflow").key to "RoundUpSavingsOnboarding",
            AnalyticsProperty("identifier").key to "RoundUpSavingsOnboarding::LandingPage::GetStarted",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        // The AnalyticsTap value repeats the identifier string exactly, and the page repeats the
        // location. Every tap method in this class pairs them this way, so editing one without the
        // other makes the two disagree.
        tapEvent(
            tap = AnalyticsTap("RoundUpSavingsOnboarding::LandingPage::GetStarted"),
            page = AnalyticsPage("LandingPage"),
            properties = taggingPlan + (properties ?: mapOf()),
        )
    }

    /**
     * Tap on PremiumFeature on LandingPage. It shares location, workflow and page with the
     * GetStarted tap and differs only in the identifier and the tap name.
     */
    fun tapButtonRoundUpSavingsOnboardingLandingPagePremiumFeatureLandingPageRoundUpSavingsOnboarding(
        properties: Map<String, Any>? = null
    ) {
        val taggingPlan = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "LandingPage",
            AnalyticsProperty("workflow").key to "RoundUpSavingsOnboarding",
            AnalyticsProperty("identifier").key to "RoundUpSavingsOnboarding::LandingPage::PremiumFeature",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            tap = AnalyticsTap("RoundUpSavingsOnboarding::LandingPage::PremiumFeature"),
            page = AnalyticsPage("LandingPage"),
            properties = taggingPlan + (properties ?: mapOf()),
        )
    }

    /**
     * Tap on Next in DestinationAccountSelection during onboarding, with a three-segment
     * identifier.
     */
    fun tapButtonRoundUpSavingsOnboardingDestinationAccountSelectionNextDestinationAccountSelectionRoundUpSavingsOnboarding(
        properties: Map<String, Any>? = null
    ) {
        val taggingPlan = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DestinationAccountSelection",
            AnalyticsProperty("workflow").key to "RoundUpSavingsOnboarding",
            AnalyticsProperty("identifier").key to "RoundUpSavingsOnboarding::DestinationAccountSelection::Next",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            tap = AnalyticsTap("RoundUpSavingsOnboarding::DestinationAccountSelection::Next"),
            page = AnalyticsPage("DestinationAccountSelection"),
            properties = taggingPlan + (properties ?: mapOf()),
        )
    }

    /**
     * Tap on Confirm on ReviewPage. The fixed plan has no entry describing what was confirmed, so
     * any such detail has to come in through properties.
     */
    fun tapButtonRoundUpSavingsOnboardingReviewPageConfirmReviewPageRoundUpSavingsOnboarding(
        properties: Map<String, Any>? = null
    ) {
        val taggingPlan = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "ReviewPage",
            AnalyticsProperty("workflow").key to "RoundUpSavingsOnboarding",
            AnalyticsProperty("identifier").key to "RoundUpSavingsOnboarding::ReviewPage::Confirm",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            tap = AnalyticsTap("RoundUpSavingsOnboarding::ReviewPage::Confirm"),
            page = AnalyticsPage("ReviewPage"),
            properties = taggingPlan + (properties ?: mapOf()),
        )
    }

    /**
     * Tap on DoneButton on SuccessPage. Unlike the other controls in onboarding, the identifier's
     * last segment includes the word Button.
     */
    fun tapButtonRoundUpSavingsOnboardingSuccessPageDoneButtonSuccessPageRoundUpSavingsOnboarding(
        properties: Map<String, Any>? = null
    ) {
        val taggingPlan = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "SuccessPage",
            AnalyticsProperty("workflow").key to "RoundUpSavingsOnboarding",
            AnalyticsProperty("identifier").key to "RoundUpSavingsOnboarding::SuccessPage::DoneButton",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            tap = AnalyticsTap("RoundUpSavingsOnboarding::SuccessPage::DoneButton"),
            page = AnalyticsPage("SuccessPage"),
            properties = taggingPlan + (properties ?: mapOf()),
        )
    }

    /**
     * Here location and workflow are both "DebitOverview", and the identifier has only two
     * segments, with RoundUpSavings as the control name.
     */
    fun tapButtonDebitOverviewRoundUpSavingsDebitOverviewDebitOverview(
        properties: Map<String, Any>? = null
    ) {
        val taggingPlan = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DebitOverview",
            AnalyticsProperty("workflow").key to "DebitOverview",
            AnalyticsProperty("identifier").key to "DebitOverview::RoundUpSavings",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            tap = AnalyticsTap("DebitOverview::RoundUpSavings"),
            page = AnalyticsPage("DebitOverview"),
            properties = taggingPlan + (properties ?: mapOf()),
        )
    }

    /**
     * This is the only method in this class with a required argument besides properties.
     * is_enabled goes into the plan as a Boolean, which the Map<String, Any> type allows alongside
     * the string values.
     */
    fun tapButtonDebitOverviewRoundUpSavingsDetailsFeatureToggleRoundUpSavingsDetailsDebitOverview(
        is_enabled: Boolean,
        properties: Map<String, Any>? = null,
    ) {
        // is_enabled comes first in the map, but that position does not protect it. A caller entry
        // under AnalyticsProperty("is_enabled").key in properties still replaces it when the maps
        // are joined.
        val taggingPlan = mapOf(
            AnalyticsProperty("is_enabled").key to is_enabled,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "RoundUpSavingsDetails",
            AnalyticsProperty("workflow").key to "DebitOverview",
            AnalyticsProperty("identifier").key to "DebitOverview::RoundUpSavingsDetails::FeatureToggle",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            tap = AnalyticsTap("DebitOverview::RoundUpSavingsDetails::FeatureToggle"),
            page = AnalyticsPage("RoundUpSavingsDetails"),
            properties = taggingPlan + (properties ?: mapOf()),
        )
    }

    /**
     * Shares location and page with the feature-toggle tap but sends no is_enabled entry. Only the
     * final identifier segment, EditDestinationAccount, sets the two apart.
     */
    fun tapButtonDebitOverviewRoundUpSavingsDetailsEditDestinationAccountRoundUpSavingsDetailsDebitOverview(
        properties: Map<String, Any>? = null
    ) {
        val taggingPlan = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "RoundUpSavingsDetails",
            AnalyticsProperty("workflow").key to "DebitOverview",
            AnalyticsProperty("identifier").key to "DebitOverview::RoundUpSavingsDetails::EditDestinationAccount",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            tap = AnalyticsTap("DebitOverview::RoundUpSavingsDetails::EditDestinationAccount"),
            page = AnalyticsPage("RoundUpSavingsDetails"),
            properties = taggingPlan + (properties ?: mapOf()),
        )
    }

    /**
     * Save tap on EditDestinationAccountSelection. Its identifier and tap name run four segments
     * deep, while location and page keep only EditDestinationAccountSelection.
     */
    fun tapButtonDebitOverviewRoundUpSavingsDetailsEditDestinationAccountSelectionSaveButtonEditDestinationAccountSelectionDebitOverview(
        properties: Map<String, Any>? = null
    ) {
        val taggingPlan = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "EditDestinationAccountSelection",
            AnalyticsProperty("workflow").key to "DebitOverview",
            AnalyticsProperty("identifier").key to "DebitOverview::RoundUpSavingsDetails::EditDestinationAccountSelection::SaveButton",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            tap = AnalyticsTap("DebitOverview::RoundUpSavingsDetails::EditDestinationAccountSelection::SaveButton"),
            page = AnalyticsPage("EditDestinationAccountSelection"),
            properties = taggingPlan + (properties ?: mapOf()),
        )
    }

    /**
     * location and page are "InfoIcon", the control's own name, while the identifier places the
     * control under RoundUpSavingsDetails.
     */
    fun tapButtonDebitOverviewRoundUpSavingsDetailsInfoIconInfoIconDebitOverview(
        properties: Map<String, Any>? = null
    ) {
        val taggingPlan = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "InfoIcon",
            AnalyticsProperty("workflow").key to "DebitOverview",
            AnalyticsProperty("identifier").key to "DebitOverview::RoundUpSavingsDetails::InfoIcon",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            tap = AnalyticsTap("DebitOverview::RoundUpSavingsDetails::InfoIcon"),
            page = AnalyticsPage("InfoIcon"),
            properties = taggingPlan + (properties ?: mapOf()),
        )
    }

    /**
     * Tap on LearnMore inside RoundUpSavingsUpsellModal. It shares its location and page with that
     * modal's page-view method above.
     */
    fun tapButtonDebitOverviewRoundUpSavingsUpsellModalLearnMoreRoundUpSavingsUpsellModalDebitOverview(
        properties: Map<String, Any>? = null
    ) {
        val taggingPlan = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "RoundUpSavingsUpsellModal",
            AnalyticsProperty("workflow").key to "DebitOverview",
            AnalyticsProperty("identifier").key to "DebitOverview::RoundUpSavingsUpsellModal::LearnMore",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            tap = AnalyticsTap("DebitOverview::RoundUpSavingsUpsellModal::LearnMore"),
            page = AnalyticsPage("RoundUpSavingsUpsellModal"),
            properties = taggingPlan + (properties ?: mapOf()),
        )
    }
}
