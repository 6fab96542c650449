/*
 * Records Wallet Premium page views and button taps by passing each one to the pageViewEvent or
 * tapEvent methods inherited from AnalyticsTracker, together with a property map that describes
 * where the event happened. Every public event method builds the same seven fixed keys (category,
 * action, location, workflow, identifier, version, product) from AnalyticsProperty keys. It then
 * appends the caller's optional map, and the caller's entries win on any key clash. Page views
 * carry "Page" and "View", taps carry "Button" and "Tap", and each tap method passes one string as
 * both the tap name and the identifier. The private constructor leaves the companion's require as
 * the way to get the one shared instance, which keeps the IGustoAnalytics it was first built with.
 */
package com.telmedor.money.banking.premium.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

/**
 * Wallet Premium analytics events.
 */
public class WalletPremiumCatalog private constructor(analytics: IGustoAnalytics) : AnalyticsTracker(analytics) {

    /**
     * Reports a view of the HomeTab welcome-to-premium fullscreen takeover. properties is optional
     * and may be null; in that case only the fixed entries are sent.
     */
    public fun viewPageHomeTabWelcomeToPremiumFullscreenTakeoverHomeTabWelcomeToPremium(properties: Map<String, Any?>? = null) {
        // The argument map is built fresh on each call. mapOf keeps insertion order, and Map.plus
        // copies it and then adds the caller's entries, replacing any fixed value whose key comes
        // again. Example: properties = mapOf("extra" to 5) sends the seven fixed entries plus
        // extra. A caller map holding AnalyticsProperty("version").key to "2" would send "2"
        // instead of "1".
        pageViewEvent(
            page = AnalyticsPage("HomeTab"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Page",
                AnalyticsProperty("action").key to "View",
                AnalyticsProperty("location").key to "HomeTab",
                AnalyticsProperty("workflow").key to "WelcomeToPremium",
                AnalyticsProperty("identifier").key to "HomeTab::WelcomeToPremium::FullscreenTakeover",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Page view for the premium help center. Location and page are "HelpCenter", but the
     * identifier is "PremiumHelpCenter", the same string as the workflow, so searches by
     * identifier must use that exact value.
     */
    public fun viewPagePremiumHelpCenterHelpCenterPremiumHelpCenter(properties: Map<String, Any?>? = null) {
        // Page-view calls pass only the page and the merged map, with no tap argument. The page
        // name here matches the location value.
        pageViewEvent(
            page = AnalyticsPage("HelpCenter"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Page",
                AnalyticsProperty("action").key to "View",
                AnalyticsProperty("location").key to "HelpCenter",
                AnalyticsProperty("workflow").key to "PremiumHelpCenter",
                AnalyticsProperty("identifier").key to "PremiumHelpCenter",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Tap on Dismiss in the HomeTab welcome takeover. Its identifier is the takeover view's
     * identifier with a "::Dismiss" segment added, so the view and its taps share a prefix.
     */
    public fun tapButtonHomeTabWelcomeToPremiumFullscreenTakeoverDismissHomeTabWelcomeToPremium(properties: Map<String, Any?>? = null) {
        // tapEvent receives the tap name, the page and the merged map. The tap name and the
        // identifier entry hold the same string, so changing one without the other makes them
        // disagree.
        tapEvent(
            tap = AnalyticsTap("HomeTab::WelcomeToPremium::FullscreenTakeover::Dismiss"),
            page = AnalyticsPage("HomeTab"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "HomeTab",
                AnalyticsProperty("workflow").key to "WelcomeToPremium",
                AnalyticsProperty("identifier").key to "HomeTab::WelcomeToPremium::FullscreenTakeover::Dismiss",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * LetsGo tap in the same takeover. It differs from the Dismiss tap only in the last identifier
     * segment; location, workflow and page are shared.
     */
    public fun tapButtonHomeTabWelcomeToPremiumFullscreenTakeoverLetsGoHomeTabWelcomeToPremium(properties: Map<String, Any?>? = null) {
        // As in every call here, a null properties argument falls back to emptyMap(), so the plus
        // adds nothing and exactly seven entries are sent.
        tapEvent(
            tap = AnalyticsTap("HomeTab::WelcomeToPremium::FullscreenTakeover::LetsGo"),
            page = AnalyticsPage("HomeTab"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "HomeTab",
                AnalyticsProperty("workflow").key to "WelcomeToPremium",
                AnalyticsProperty("identifier").key to "HomeTab::WelcomeToPremium::FullscreenTakeover::LetsGo",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * LearnMore tap on the WalletTab welcome insight card. Its workflow stays "WelcomeToPremium",
     * the same as the HomeTab takeover events, so that workflow covers two locations.
     */
    public fun tapButtonWalletTabWelcomeToPremiumInsightCardLearnMoreWalletTabWelcomeToPremium(properties: Map<String, Any?>? = null) {
        // Page and location here are "WalletTab". Both change with the tab, while the workflow
        // value stays the same as on the HomeTab events.
        tapEvent(
            tap = AnalyticsTap("WalletTab::WelcomeToPremium::InsightCard::LearnMore"),
            page = AnalyticsPage("WalletTab"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "WalletTab",
                AnalyticsProperty("workflow").key to "WelcomeToPremium",
                AnalyticsProperty("identifier").key to "WalletTab::WelcomeToPremium::InsightCard::LearnMore",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Dismiss tap on the WalletTab welcome insight card, the counterpart of the LearnMore tap
     * above.
     */
    public fun tapButtonWalletTabWelcomeToPremiumInsightCardDismissWalletTabWelcomeToPremium(properties: Map<String, Any?>? = null) {
        // Caller entries are appended after the fixed ones. If a caller sends the category key
        // with another value, the event still goes to tapEvent, but the map carries the caller's
        // category.
        tapEvent(
            tap = AnalyticsTap("WalletTab::WelcomeToPremium::InsightCard::Dismiss"),
            page = AnalyticsPage("WalletTab"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "WalletTab",
                AnalyticsProperty("workflow").key to "WelcomeToPremium",
                AnalyticsProperty("identifier").key to "WalletTab::WelcomeToPremium::InsightCard::Dismiss",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Page view of the WalletTab insight card with the identifier segment
     * "IncreaseApyByIncreasingDirectDeposit". It is tagged with the workflow
     * "SetupDirectDepositForWalletPremiumEligibility".
     */
    public fun viewPageWalletTabIncreaseApyByIncreasingDirectDepositInsightCardWalletTabSetupDirectDepositForWalletPremiumEligibility(properties: Map<String, Any?>? = null) {
        // The identifier has no final button segment. The Dismiss and LearnMore taps on this card
        // append "::Dismiss" or "::LearnMore" to it.
        pageViewEvent(
            page = AnalyticsPage("WalletTab"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Page",
                AnalyticsProperty("action").key to "View",
                AnalyticsProperty("location").key to "WalletTab",
                AnalyticsProperty("workflow").key to "SetupDirectDepositForWalletPremiumEligibility",
                AnalyticsProperty("identifier").key to "WalletTab::IncreaseApyByIncreasingDirectDeposit::InsightCard",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Dismiss tap on the same card. Its workflow is "PremiumUpsell", not the eligibility workflow
     * the card's page view carries, so grouping this card's events by workflow separates the view
     * from its taps.
     */
    public fun tapButtonWalletTabIncreaseApyByIncreasingDirectDepositInsightCardDismissWalletTabPremiumUpsell(properties: Map<String, Any?>? = null) {
        // Location and page are both "WalletTab". Only the identifier and tap name tell it apart
        // from the other WalletTab card taps.
        tapEvent(
            tap = AnalyticsTap("WalletTab::IncreaseApyByIncreasingDirectDeposit::InsightCard::Dismiss"),
            page = AnalyticsPage("WalletTab"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "WalletTab",
                AnalyticsProperty("workflow").key to "PremiumUpsell",
                AnalyticsProperty("identifier").key to "WalletTab::IncreaseApyByIncreasingDirectDeposit::InsightCard::Dismiss",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * LearnMore tap on the same IncreaseApyByIncreasingDirectDeposit card, also under the workflow
     * "PremiumUpsell".
     */
    public fun tapButtonWalletTabIncreaseApyByIncreasingDirectDepositInsightCardLearnMoreWalletTabPremiumUpsell(properties: Map<String, Any?>? = null) {
        // A caller map can replace the identifier entry through its key, but it cannot change the
        // tap name, which is fixed in the AnalyticsTap built here.
        tapEvent(
            tap = AnalyticsTap("WalletTab::IncreaseApyByIncreasingDirectDeposit::InsightCard::LearnMore"),
            page = AnalyticsPage("WalletTab"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "WalletTab",
                AnalyticsProperty("workflow").key to "PremiumUpsell",
                AnalyticsProperty("identifier").key to "WalletTab::IncreaseApyByIncreasingDirectDeposit::InsightCard::LearnMore",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Page view of the WalletTab "GetMoreFeaturesWithWalletPremium" insight card. Like the
     * IncreaseApyByIncreasingDirectDeposit card view, its workflow is
     * "SetupDirectDepositForWalletPremiumEligibility".
     */
    public fun viewPageWalletTabGetMoreFeaturesWithWalletPremiumInsightCardWalletTabSetupDirectDepositForWalletPremiumEligibility(properties: Map<String, Any?>? = null) {
        // It is built like that other card view and differs only in the identifier's middle
        // segment, so the two cards are told apart by identifier alone.
        pageViewEvent(
            page = AnalyticsPage("WalletTab"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Page",
                AnalyticsProperty("action").key to "View",
                AnalyticsProperty("location").key to "WalletTab",
                AnalyticsProperty("workflow").key to "SetupDirectDepositForWalletPremiumEligibility",
                AnalyticsProperty("identifier").key to "WalletTab::GetMoreFeaturesWithWalletPremium::InsightCard",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Dismiss tap on the GetMoreFeaturesWithWalletPremium card, under the workflow "PremiumUpsell"
     * rather than the workflow of its page view.
     */
    public fun tapButtonWalletTabGetMoreFeaturesWithWalletPremiumInsightCardDismissWalletTabPremiumUpsell(properties: Map<String, Any?>? = null) {
        // The identifier is the card view's identifier plus "::Dismiss", and the tap name repeats
        // it.
        tapEvent(
            tap = AnalyticsTap("WalletTab::GetMoreFeaturesWithWalletPremium::InsightCard::Dismiss"),
            page = AnalyticsPage("WalletTab"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "WalletTab",
                AnalyticsProperty("workflow").key to "PremiumUpsell",
                AnalyticsProperty("identifier").key to "WalletTab::GetMoreFeaturesWithWalletPremium::InsightCard::Dismiss",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * LearnMore tap on the GetMoreFeaturesWithWalletPremium card.
     */
    public fun tapButtonWalletTabGetMoreFeaturesWithWalletPremiumInsightCardLearnMoreWalletTabPremiumUpsell(properties: Map<String, Any?>? = null) {
        // Its fixed values match the Dismiss tap above except for the last segment of the
        // identifier and tap name.
        tapEvent(
            tap = AnalyticsTap("WalletTab::GetMoreFeaturesWithWalletPremium::InsightCard::LearnMore"),
            page = AnalyticsPage("WalletTab"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "WalletTab",
                AnalyticsProperty("workflow").key to "PremiumUpsell",
                AnalyticsProperty("identifier").key to "WalletTab::GetMoreFeaturesWithWalletPremium::InsightCard::LearnMore",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Tap on the Wallet Premium entry under profile settings. The workflow "ViewWalletPremiumPage"
     * groups it with the premium page events further down.
     */
    public fun tapButtonProfileSettingsWalletPremiumProfileViewWalletPremiumPage(properties: Map<String, Any?>? = null) {
        // Page and location are "Profile", while the identifier begins "Profile::Settings", so the
        // settings level shows only in the identifier.
        tapEvent(
            tap = AnalyticsTap("Profile::Settings::WalletPremium"),
            page = AnalyticsPage("Profile"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "Profile",
                AnalyticsProperty("workflow").key to "ViewWalletPremiumPage",
                AnalyticsProperty("identifier").key to "Profile::Settings::WalletPremium",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Page view of the Wallet Premium page. hasNonQualifyingDirectDeposit has no default, so every
     * call must supply the flag and each view records it.
     */
    public fun viewPageWalletPremiumPageWalletPremiumPageViewWalletPremiumPage(hasNonQualifyingDirectDeposit: Boolean, properties: Map<String, Any?>? = null) {
        // The flag is the first map entry, ahead of the fixed ones, and is stored as a Boolean
        // rather than a string. A caller map with the same key replaces it: passing false here and
        // true in properties sends true.
        pageViewEvent(
            page = AnalyticsPage("WalletPremiumPage"),
            properties = mapOf(AnalyticsProperty("hasNonQualifyingDirectDeposit").key to hasNonQualifyingDirectDeposit, 
                AnalyticsProperty("category").key to "Page",
                AnalyticsProperty("action").key to "View",
                AnalyticsProperty("location").key to "WalletPremiumPage",
                AnalyticsProperty("workflow").key to "ViewWalletPremiumPage",
                AnalyticsProperty("identifier").key to "WalletPremiumPage",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Close tap on the Wallet Premium page. It does not carry the hasNonQualifyingDirectDeposit
     * flag; a caller that wants it on this event has to put it in properties.
     */
    public fun tapButtonWalletPremiumPageCloseWalletPremiumPageViewWalletPremiumPage(properties: Map<String, Any?>? = null) {
        // Location, page and workflow match the premium page view above, so this tap groups with
        // that view.
        tapEvent(
            tap = AnalyticsTap("WalletPremiumPage::Close"),
            page = AnalyticsPage("WalletPremiumPage"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "WalletPremiumPage",
                AnalyticsProperty("workflow").key to "ViewWalletPremiumPage",
                AnalyticsProperty("identifier").key to "WalletPremiumPage::Close",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Tap on IncreaseMyDirectDeposit in the direct deposit progress card. Page and location are
     * "DirectDepositProgressCard", not "WalletPremiumPage", even though the identifier starts with
     * "WalletPremiumPage".
     */
    public fun tapButtonWalletPremiumPageDirectDepositProgressCardIncreaseMyDirectDepositDirectDepositProgressCardEditDirectDeposit(properties: Map<String, Any?>? = null) {
        // The workflow switches to "EditDirectDeposit", the value the edit direct deposit page
        // events use, which ties this tap to that flow.
        tapEvent(
            tap = AnalyticsTap("WalletPremiumPage::DirectDepositProgressCard::IncreaseMyDirectDeposit"),
            page = AnalyticsPage("DirectDepositProgressCard"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "DirectDepositProgressCard",
                AnalyticsProperty("workflow").key to "EditDirectDeposit",
                AnalyticsProperty("identifier").key to "WalletPremiumPage::DirectDepositProgressCard::IncreaseMyDirectDeposit",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * MoreDetails tap on the Wallet Premium page, staying in the workflow "ViewWalletPremiumPage".
     */
    public fun tapButtonWalletPremiumPageMoreDetailsWalletPremiumPageViewWalletPremiumPage(properties: Map<String, Any?>? = null) {
        // Its fixed values match the Close tap except for the identifier suffix "::MoreDetails".
        tapEvent(
            tap = AnalyticsTap("WalletPremiumPage::MoreDetails"),
            page = AnalyticsPage("WalletPremiumPage"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "WalletPremiumPage",
                AnalyticsProperty("workflow").key to "ViewWalletPremiumPage",
                AnalyticsProperty("identifier").key to "WalletPremiumPage::MoreDetails",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * IncreaseMyDirectDeposit tap placed directly on the premium page, as opposed to the one in
     * the progress card above.
     */
    public fun tapButtonWalletPremiumPageIncreaseMyDirectDepositWalletPremiumPageEditDirectDeposit(properties: Map<String, Any?>? = null) {
        // Unlike that card tap, page and location here are "WalletPremiumPage". Both taps use the
        // workflow "EditDirectDeposit", so only the page or the identifier separates them.
        tapEvent(
            tap = AnalyticsTap("WalletPremiumPage::IncreaseMyDirectDeposit"),
            page = AnalyticsPage("WalletPremiumPage"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "WalletPremiumPage",
                AnalyticsProperty("workflow").key to "EditDirectDeposit",
                AnalyticsProperty("identifier").key to "WalletPremiumPage::IncreaseMyDirectDeposit",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Page view of the edit direct deposit page.
     */
    public fun viewPageEditDirectDepositPageEditDirectDepositPageEditDirectDeposit(properties: Map<String, Any?>? = null) {
        // Identifier, page and location are all "EditDirectDepositPage", and the workflow is
        // "EditDirectDeposit".
        pageViewEvent(
            page = AnalyticsPage("EditDirectDepositPage"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Page",
                AnalyticsProperty("action").key to "View",
                AnalyticsProperty("location").key to "EditDirectDepositPage",
                AnalyticsProperty("workflow").key to "EditDirectDeposit",
                AnalyticsProperty("identifier").key to "EditDirectDepositPage",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Cancel tap on the edit direct deposit page.
     */
    public fun tapButtonEditDirectDepositPageCancelEditDirectDepositPageEditDirectDeposit(properties: Map<String, Any?>? = null) {
        // The tap name and identifier are both "EditDirectDepositPage::Cancel".
        tapEvent(
            tap = AnalyticsTap("EditDirectDepositPage::Cancel"),
            page = AnalyticsPage("EditDirectDepositPage"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "EditDirectDepositPage",
                AnalyticsProperty("workflow").key to "EditDirectDeposit",
                AnalyticsProperty("identifier").key to "EditDirectDepositPage::Cancel",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * LearnMore tap on the premium upsell card on the edit direct deposit page.
     */
    public fun tapButtonEditDirectDepositPagePremiumUpsellCardLearnMoreEditDirectDepositPageEditDirectDeposit(properties: Map<String, Any?>? = null) {
        // The workflow stays "EditDirectDeposit" even though the card is about premium, so it does
        // not group with the "PremiumUpsell" workflow events.
        tapEvent(
            tap = AnalyticsTap("EditDirectDepositPage::PremiumUpsellCard::LearnMore"),
            page = AnalyticsPage("EditDirectDepositPage"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "EditDirectDepositPage",
                AnalyticsProperty("workflow").key to "EditDirectDeposit",
                AnalyticsProperty("identifier").key to "EditDirectDepositPage::PremiumUpsellCard::LearnMore",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * View of the premium dialog on the edit direct deposit page. It is sent as a page view whose
     * page is still "EditDirectDepositPage".
     */
    public fun viewPageEditDirectDepositPagePremiumDialogEditDirectDepositPageEditDirectDeposit(properties: Map<String, Any?>? = null) {
        // Only the identifier "EditDirectDepositPage::PremiumDialog" separates this view from the
        // page's own view, whose identifier is "EditDirectDepositPage".
        pageViewEvent(
            page = AnalyticsPage("EditDirectDepositPage"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Page",
                AnalyticsProperty("action").key to "View",
                AnalyticsProperty("location").key to "EditDirectDepositPage",
                AnalyticsProperty("workflow").key to "EditDirectDeposit",
                AnalyticsProperty("identifier").key to "EditDirectDepositPage::PremiumDialog",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Close tap inside the premium dialog on the edit direct deposit page.
     */
    public fun tapButtonEditDirectDepositPagePremiumDialogCloseEditDirectDepositPageEditDirectDeposit(properties: Map<String, Any?>? = null) {
        // The identifier is the dialog view's identifier plus "::Close".
        tapEvent(
            tap = AnalyticsTap("EditDirectDepositPage::PremiumDialog::Close"),
            page = AnalyticsPage("EditDirectDepositPage"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "EditDirectDepositPage",
                AnalyticsProperty("workflow").key to "EditDirectDeposit",
                AnalyticsProperty("identifier").key to "EditDirectDepositPage::PremiumDialog::Close",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * MoreDetails tap inside the same premium dialog.
     */
    public fun tapButtonEditDirectDepositPagePremiumDialogMoreDetailsEditDirectDepositPageEditDirectDeposit(properties: Map<String, Any?>? = null) {
        // Its fixed values match the dialog's Close tap except for the last segment.
        tapEvent(
            tap = AnalyticsTap("EditDirectDepositPage::PremiumDialog::MoreDetails"),
            page = AnalyticsPage("EditDirectDepositPage"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "EditDirectDepositPage",
                AnalyticsProperty("workflow").key to "EditDirectDeposit",
                AnalyticsProperty("identifier").key to "EditDirectDepositPage::PremiumDialog::MoreDetails",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Submit tap on the edit direct deposit page. Both Boolean arguments are required and are sent
     * as typed Boolean values under the selectedEntirePaycheck and hasPercentageSplit keys.
     */
    public fun tapButtonEditDirectDepositPageSubmitEditDirectDepositPageEditDirectDeposit(
        selectedEntirePaycheck: Boolean, hasPercentageSplit: Boolean, properties: Map<String, Any?>? = null
    ) {
        // The map order is selectedEntirePaycheck, hasPercentageSplit, then the seven fixed
        // entries, then the caller's entries. A caller entry with either flag key overrides the
        // argument: selectedEntirePaycheck = true with properties holding that key to false sends
        // false.
        tapEvent(
            tap = AnalyticsTap("EditDirectDepositPage::Submit"),
            page = AnalyticsPage("EditDirectDepositPage"),
            properties = mapOf(AnalyticsProperty("selectedEntirePaycheck").key to selectedEntirePaycheck, AnalyticsProperty("hasPercentageSplit").key to hasPercentageSplit, 
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "EditDirectDepositPage",
                AnalyticsProperty("workflow").key to "EditDirectDeposit",
                AnalyticsProperty("identifier").key to "EditDirectDepositPage::Submit",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Page view of the edit direct deposit success page, still in the workflow
     * "EditDirectDeposit".
     */
    public fun viewPageEditDirectDepositSuccessPageEditDirectDepositSuccessPageEditDirectDeposit(properties: Map<String, Any?>? = null) {
        // Page, location and identifier are all "EditDirectDepositSuccessPage".
        pageViewEvent(
            page = AnalyticsPage("EditDirectDepositSuccessPage"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Page",
                AnalyticsProperty("action").key to "View",
                AnalyticsProperty("location").key to "EditDirectDepositSuccessPage",
                AnalyticsProperty("workflow").key to "EditDirectDeposit",
                AnalyticsProperty("identifier").key to "EditDirectDepositSuccessPage",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Done tap on the success page.
     */
    public fun tapButtonEditDirectDepositSuccessPageDoneEditDirectDepositSuccessPageEditDirectDeposit(properties: Map<String, Any?>? = null) {
        // The identifier "EditDirectDepositSuccessPage::Done" is also the tap name.
        tapEvent(
            tap = AnalyticsTap("EditDirectDepositSuccessPage::Done"),
            page = AnalyticsPage("EditDirectDepositSuccessPage"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "EditDirectDepositSuccessPage",
                AnalyticsProperty("workflow").key to "EditDirectDeposit",
                AnalyticsProperty("identifier").key to "EditDirectDepositSuccessPage::Done",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * ViewPaycheckSplit tap on the success page.
     */
    public fun tapButtonEditDirectDepositSuccessPageViewPaycheckSplitEditDirectDepositSuccessPageEditDirectDeposit(properties: Map<String, Any?>? = null) {
        // It shares page, location and workflow with the Done tap; only the last segment differs.
        tapEvent(
            tap = AnalyticsTap("EditDirectDepositSuccessPage::ViewPaycheckSplit"),
            page = AnalyticsPage("EditDirectDepositSuccessPage"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "EditDirectDepositSuccessPage",
                AnalyticsProperty("workflow").key to "EditDirectDeposit",
                AnalyticsProperty("identifier").key to "EditDirectDepositSuccessPage::ViewPaycheckSplit",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Page view for the ExplorePremium element on the WalletTab, in the workflow
     * "ViewWalletPremiumPage".
     */
    public fun viewPageWalletTabExplorePremiumWalletTabViewWalletPremiumPage(properties: Map<String, Any?>? = null) {
        // Its identifier "WalletTab::ExplorePremium" is identical to the matching tap's
        // identifier, so category and action are what tell the view from the tap.
        pageViewEvent(
            page = AnalyticsPage("WalletTab"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Page",
                AnalyticsProperty("action").key to "View",
                AnalyticsProperty("location").key to "WalletTab",
                AnalyticsProperty("workflow").key to "ViewWalletPremiumPage",
                AnalyticsProperty("identifier").key to "WalletTab::ExplorePremium",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Tap on ExplorePremium on the WalletTab.
     */
    public fun tapButtonWalletTabExplorePremiumWalletTabViewWalletPremiumPage(properties: Map<String, Any?>? = null) {
        // It carries "Button" and "Tap" where the view above carries "Page" and "View"; every
        // other fixed value is the same.
        tapEvent(
            tap = AnalyticsTap("WalletTab::ExplorePremium"),
            page = AnalyticsPage("WalletTab"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "WalletTab",
                AnalyticsProperty("workflow").key to "ViewWalletPremiumPage",
                AnalyticsProperty("identifier").key to "WalletTab::ExplorePremium",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Page view of the Wallet Premium enrolled page.
     */
    public fun viewPageWalletPremiumEnrolledPageWalletPremiumEnrolledPageViewWalletPremiumEnrolledPage(properties: Map<String, Any?>? = null) {
        // Page, location and identifier are "WalletPremiumEnrolledPage", and the workflow is
        // "ViewWalletPremiumEnrolledPage".
        pageViewEvent(
            page = AnalyticsPage("WalletPremiumEnrolledPage"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Page",
                AnalyticsProperty("action").key to "View",
                AnalyticsProperty("location").key to "WalletPremiumEnrolledPage",
                AnalyticsProperty("workflow").key to "ViewWalletPremiumEnrolledPage",
                AnalyticsProperty("identifier").key to "WalletPremiumEnrolledPage",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Back tap on the enrolled page.
     */
    public fun tapButtonWalletPremiumEnrolledPageBackWalletPremiumEnrolledPageViewWalletPremiumEnrolledPage(properties: Map<String, Any?>? = null) {
        // The identifier and tap name are both "WalletPremiumEnrolledPage::Back".
        tapEvent(
            tap = AnalyticsTap("WalletPremiumEnrolledPage::Back"),
            page = AnalyticsPage("WalletPremiumEnrolledPage"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "WalletPremiumEnrolledPage",
                AnalyticsProperty("workflow").key to "ViewWalletPremiumEnrolledPage",
                AnalyticsProperty("identifier").key to "WalletPremiumEnrolledPage::Back",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * EditMyDirectDeposit tap on the enrolled page.
     */
    public fun tapButtonWalletPremiumEnrolledPageEditMyDirectDepositWalletPremiumEnrolledPageEditDirectDeposit(properties: Map<String, Any?>? = null) {
        // The workflow is "EditDirectDeposit" rather than the enrolled-page workflow, the same
        // value as the other direct deposit edit taps.
        tapEvent(
            tap = AnalyticsTap("WalletPremiumEnrolledPage::EditMyDirectDeposit"),
            page = AnalyticsPage("WalletPremiumEnrolledPage"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "WalletPremiumEnrolledPage",
                AnalyticsProperty("workflow").key to "EditDirectDeposit",
                AnalyticsProperty("identifier").key to "WalletPremiumEnrolledPage::EditMyDirectDeposit",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * WhatDeterminesMyEligibility tap on the enrolled page.
     */
    public fun tapButtonWalletPremiumEnrolledPageWhatDeterminesMyEligibilityWalletPremiumEnrolledPageViewWalletPremiumEnrolledPage(properties: Map<String, Any?>? = null) {
        // It stays in the workflow "ViewWalletPremiumEnrolledPage", with page and location
        // "WalletPremiumEnrolledPage".
        tapEvent(
            tap = AnalyticsTap("WalletPremiumEnrolledPage::WhatDeterminesMyEligibility"),
            page = AnalyticsPage("WalletPremiumEnrolledPage"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "WalletPremiumEnrolledPage",
                AnalyticsProperty("workflow").key to "ViewWalletPremiumEnrolledPage",
                AnalyticsProperty("identifier").key to "WalletPremiumEnrolledPage::WhatDeterminesMyEligibility",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * LearnMore tap inside the WhatDeterminesMyEligibilityDialog on the enrolled page.
     */
    public fun tapButtonWalletPremiumEnrolledPageWhatDeterminesMyEligibilityDialogLearnMoreWalletPremiumEnrolledPageViewWalletPremiumEnrolledPage(properties: Map<String, Any?>? = null) {
        // The dialog is its own identifier segment, "WhatDeterminesMyEligibilityDialog", not an
        // extra segment after the identifier of the WhatDeterminesMyEligibility tap above.
        tapEvent(
            tap = AnalyticsTap("WalletPremiumEnrolledPage::WhatDeterminesMyEligibilityDialog::LearnMore"),
            page = AnalyticsPage("WalletPremiumEnrolledPage"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "WalletPremiumEnrolledPage",
                AnalyticsProperty("workflow").key to "ViewWalletPremiumEnrolledPage",
                AnalyticsProperty("identifier").key to "WalletPremiumEnrolledPage::WhatDeterminesMyEligibilityDialog::LearnMore",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * GetHelpWithPremium tap on the enrolled page.
     */
    public fun tapButtonWalletPremiumEnrolledPageGetHelpWithPremiumWalletPremiumEnrolledPageViewWalletPremiumEnrolledPage(properties: Map<String, Any?>? = null) {
        // Its identifier is "WalletPremiumEnrolledPage::GetHelpWithPremium" and its workflow is
        // "ViewWalletPremiumEnrolledPage".
        tapEvent(
            tap = AnalyticsTap("WalletPremiumEnrolledPage::GetHelpWithPremium"),
            page = AnalyticsPage("WalletPremiumEnrolledPage"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "WalletPremiumEnrolledPage",
                AnalyticsProperty("workflow").key to "ViewWalletPremiumEnrolledPage",
                AnalyticsProperty("identifier").key to "WalletPremiumEnrolledPage::GetHelpWithPremium",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Manage tap in the RoundUpSavings section of the enrolled page.
     */
    public fun tapButtonWalletPremiumEnrolledPageRoundUpSavingsManageWalletPremiumEnrolledPageViewWalletPremiumEnrolledPage(properties: Map<String, Any?>? = null) {
        // The identifier has three segments: the page, "RoundUpSavings", then "Manage".
        tapEvent(
            tap = AnalyticsTap("WalletPremiumEnrolledPage::RoundUpSavings::Manage"),
            page = AnalyticsPage("WalletPremiumEnrolledPage"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "WalletPremiumEnrolledPage",
                AnalyticsProperty("workflow").key to "ViewWalletPremiumEnrolledPage",
                AnalyticsProperty("identifier").key to "WalletPremiumEnrolledPage::RoundUpSavings::Manage",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Page view of the grace period warning on the wallet dashboard. The workflow
     * "WalletPremiumStatusAlerts" groups it with the churned alert events.
     */
    public fun viewGracePeriodWarningWalletDashboard(properties: Map<String, Any?>? = null) {
        // Page and location are "WalletDashboard"; the warning appears only as the identifier's
        // second segment.
        pageViewEvent(
            page = AnalyticsPage("WalletDashboard"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Page",
                AnalyticsProperty("action").key to "View",
                AnalyticsProperty("location").key to "WalletDashboard",
                AnalyticsProperty("workflow").key to "WalletPremiumStatusAlerts",
                AnalyticsProperty("identifier").key to "WalletDashboard::WalletPremiumGracePeriodWarning",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Dismiss tap on the dashboard grace period warning.
     */
    public fun tapGraceWarningWalletDashboardDismiss(properties: Map<String, Any?>? = null) {
        // The identifier is the warning view's identifier plus "::Dismiss".
        tapEvent(
            tap = AnalyticsTap("WalletDashboard::WalletPremiumGracePeriodWarning::Dismiss"),
            page = AnalyticsPage("WalletDashboard"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "WalletDashboard",
                AnalyticsProperty("workflow").key to "WalletPremiumStatusAlerts",
                AnalyticsProperty("identifier").key to "WalletDashboard::WalletPremiumGracePeriodWarning::Dismiss",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * IncreaseDirectDeposit tap on the dashboard grace period warning.
     */
    public fun tapGraceWarningWalletDashboardIncreaseDeposit(properties: Map<String, Any?>? = null) {
        // The workflow stays "WalletPremiumStatusAlerts", unlike the direct deposit taps that use
        // "EditDirectDeposit".
        tapEvent(
            tap = AnalyticsTap("WalletDashboard::WalletPremiumGracePeriodWarning::IncreaseDirectDeposit"),
            page = AnalyticsPage("WalletDashboard"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "WalletDashboard",
                AnalyticsProperty("workflow").key to "WalletPremiumStatusAlerts",
                AnalyticsProperty("identifier").key to "WalletDashboard::WalletPremiumGracePeriodWarning::IncreaseDirectDeposit",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Page view of the grace period warning on the enrolled page. It is built like the dashboard
     * one, with page and location "WalletPremiumEnrolledPage".
     */
    public fun viewGracePeriodWarningPremiumHub(properties: Map<String, Any?>? = null) {
        // It shares the "WalletPremiumGracePeriodWarning" segment with the dashboard events, so
        // the two placements differ by location and identifier prefix.
        pageViewEvent(
            page = AnalyticsPage("WalletPremiumEnrolledPage"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Page",
                AnalyticsProperty("action").key to "View",
                AnalyticsProperty("location").key to "WalletPremiumEnrolledPage",
                AnalyticsProperty("workflow").key to "WalletPremiumStatusAlerts",
                AnalyticsProperty("identifier").key to "WalletPremiumEnrolledPage::WalletPremiumGracePeriodWarning",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * IncreaseDirectDeposit tap on the enrolled-page grace warning. It mirrors the dashboard
     * IncreaseDirectDeposit tap, with WalletPremiumEnrolledPage as page and location.
     */
    public fun tapGraceWarningPremiumHubIncreaseDeposit(properties: Map<String, Any?>? = null) {
        // The identifier and tap name both read
        // "WalletPremiumEnrolledPage::WalletPremiumGracePeriodWarning::IncreaseDirectDeposit".
        tapEvent(
            tap = AnalyticsTap("WalletPremiumEnrolledPage::WalletPremiumGracePeriodWarning::IncreaseDirectDeposit"),
            page = AnalyticsPage("WalletPremiumEnrolledPage"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "WalletPremiumEnrolledPage",
                AnalyticsProperty("workflow").key to "WalletPremiumStatusAlerts",
                AnalyticsProperty("identifier").key to "WalletPremiumEnrolledPage::WalletPremiumGracePeriodWarning::IncreaseDirectDeposit",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Page view of the churned alert on the wallet dashboard, in the workflow
     * "WalletPremiumStatusAlerts".
     */
    public fun viewChurnedAlertWalletDashboard(properties: Map<String, Any?>? = null) {
        // The identifier is "WalletDashboard::WalletPremiumChurnedAlert"; the two tap methods
        // below extend it with a button segment.
        pageViewEvent(
            page = AnalyticsPage("WalletDashboard"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Page",
                AnalyticsProperty("action").key to "View",
                AnalyticsProperty("location").key to "WalletDashboard",
                AnalyticsProperty("workflow").key to "WalletPremiumStatusAlerts",
                AnalyticsProperty("identifier").key to "WalletDashboard::WalletPremiumChurnedAlert",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Dismiss tap on the dashboard churned alert.
     */
    public fun tapChurnedAlertWalletDashboardDismiss(properties: Map<String, Any?>? = null) {
        // Its fixed values match the churned alert view except for category, action and the
        // "::Dismiss" suffix.
        tapEvent(
            tap = AnalyticsTap("WalletDashboard::WalletPremiumChurnedAlert::Dismiss"),
            page = AnalyticsPage("WalletDashboard"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "WalletDashboard",
                AnalyticsProperty("workflow").key to "WalletPremiumStatusAlerts",
                AnalyticsProperty("identifier").key to "WalletDashboard::WalletPremiumChurnedAlert::Dismiss",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * LearnMore tap on the dashboard churned alert.
     */
    public fun tapChurnedAlertWalletDashboardLearnMore(properties: Map<String, Any?>? = null) {
        // The identifier suffix "::LearnMore" is its only difference from the Dismiss tap.
        tapEvent(
            tap = AnalyticsTap("WalletDashboard::WalletPremiumChurnedAlert::LearnMore"),
            page = AnalyticsPage("WalletDashboard"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "WalletDashboard",
                AnalyticsProperty("workflow").key to "WalletPremiumStatusAlerts",
                AnalyticsProperty("identifier").key to "WalletDashboard::WalletPremiumChurnedAlert::LearnMore",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Page view of the PremiumOverviewWithOnDemandPaymentScreen, in the workflow "WalletPremium".
     */
    public fun premiumOverviewWithOnDemandPaymentPage(properties: Map<String, Any?>? = null) {
        // The identifier puts the workflow after the page name ("...Screen::WalletPremium"), and
        // the taps on this screen add a button segment after that.
        pageViewEvent(
            page = AnalyticsPage("PremiumOverviewWithOnDemandPaymentScreen"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Page",
                AnalyticsProperty("action").key to "View",
                AnalyticsProperty("location").key to "PremiumOverviewWithOnDemandPaymentScreen",
                AnalyticsProperty("workflow").key to "WalletPremium",
                AnalyticsProperty("identifier").key to "PremiumOverviewWithOnDemandPaymentScreen::WalletPremium",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * MoreDetailsButton tap on the PremiumOverviewWithOnDemandPaymentScreen.
     */
    public fun premiumMoreDetailsButtonTapped(properties: Map<String, Any?>? = null) {
        // The tap name equals the identifier, which is the screen view's identifier plus
        // "::MoreDetailsButton".
        tapEvent(
            tap = AnalyticsTap("PremiumOverviewWithOnDemandPaymentScreen::WalletPremium::MoreDetailsButton"),
            page = AnalyticsPage("PremiumOverviewWithOnDemandPaymentScreen"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "PremiumOverviewWithOnDemandPaymentScreen",
                AnalyticsProperty("workflow").key to "WalletPremium",
                AnalyticsProperty("identifier").key to "PremiumOverviewWithOnDemandPaymentScreen::WalletPremium::MoreDetailsButton",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * DepositEntirePaycheckButton tap on the same screen.
     */
    public fun premiumDepositEntirePaycheckButtonTapped(properties: Map<String, Any?>? = null) {
        // It shares page, location and workflow with the MoreDetailsButton tap.
        tapEvent(
            tap = AnalyticsTap("PremiumOverviewWithOnDemandPaymentScreen::WalletPremium::DepositEntirePaycheckButton"),
            page = AnalyticsPage("PremiumOverviewWithOnDemandPaymentScreen"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "PremiumOverviewWithOnDemandPaymentScreen",
                AnalyticsProperty("workflow").key to "WalletPremium",
                AnalyticsProperty("identifier").key to "PremiumOverviewWithOnDemandPaymentScreen::WalletPremium::DepositEntirePaycheckButton",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * SelectAnotherAmountButton tap on the same screen.
     */
    public fun premiumSelectAnotherAmountButtonTapped(properties: Map<String, Any?>? = null) {
        // Only the last identifier segment sets it apart from the other two taps on this screen.
        tapEvent(
            tap = AnalyticsTap("PremiumOverviewWithOnDemandPaymentScreen::WalletPremium::SelectAnotherAmountButton"),
            page = AnalyticsPage("PremiumOverviewWithOnDemandPaymentScreen"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "PremiumOverviewWithOnDemandPaymentScreen",
                AnalyticsProperty("workflow").key to "WalletPremium",
                AnalyticsProperty("identifier").key to "PremiumOverviewWithOnDemandPaymentScreen::WalletPremium::SelectAnotherAmountButton",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Page view of the PotentialPremiumConfirmationScreen, in the workflow "WalletPremium".
     */
    public fun potentialPremiumConfirmationPage(properties: Map<String, Any?>? = null) {
        // The identifier follows the same page::workflow form as the
        // PremiumOverviewWithOnDemandPaymentScreen view.
        pageViewEvent(
            page = AnalyticsPage("PotentialPremiumConfirmationScreen"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Page",
                AnalyticsProperty("action").key to "View",
                AnalyticsProperty("location").key to "PotentialPremiumConfirmationScreen",
                AnalyticsProperty("workflow").key to "WalletPremium",
                AnalyticsProperty("identifier").key to "PotentialPremiumConfirmationScreen::WalletPremium",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * OkayButton tap on the PotentialPremiumConfirmationScreen.
     */
    public fun potentialPremiumConfirmationOkayButtonTapped(properties: Map<String, Any?>? = null) {
        // The identifier is the screen view's identifier plus "::OkayButton".
        tapEvent(
            tap = AnalyticsTap("PotentialPremiumConfirmationScreen::WalletPremium::OkayButton"),
            page = AnalyticsPage("PotentialPremiumConfirmationScreen"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "PotentialPremiumConfirmationScreen",
                AnalyticsProperty("workflow").key to "WalletPremium",
                AnalyticsProperty("identifier").key to "PotentialPremiumConfirmationScreen::WalletPremium::OkayButton",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * LearnMore tap on the WalletTab UnlockFullAccessToODP insight card, in the workflow
     * "UnlockFullAccessToODP".
     */
    public fun fullAccessToODPinsightCardTapped(properties: Map<String, Any?>? = null) {
        // Location and page are "WalletTab", as for the other WalletTab insight-card taps, so the
        // card segment of the identifier is what distinguishes them.
        tapEvent(
            tap = AnalyticsTap("WalletTab::UnlockFullAccessToODP::InsightCard::LearnMore"),
            page = AnalyticsPage("WalletTab"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "WalletTab",
                AnalyticsProperty("workflow").key to "UnlockFullAccessToODP",
                AnalyticsProperty("identifier").key to "WalletTab::UnlockFullAccessToODP::InsightCard::LearnMore",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Dismiss tap on the UnlockFullAccessToODP insight card.
     */
    public fun fullAccessToODPinsightCardDismissed(properties: Map<String, Any?>? = null) {
        // The identifier ends in "::Dismiss" and otherwise matches the LearnMore tap above.
        tapEvent(
            tap = AnalyticsTap("WalletTab::UnlockFullAccessToODP::InsightCard::Dismiss"),
            page = AnalyticsPage("WalletTab"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "WalletTab",
                AnalyticsProperty("workflow").key to "UnlockFullAccessToODP",
                AnalyticsProperty("identifier").key to "WalletTab::UnlockFullAccessToODP::InsightCard::Dismiss",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * GetPremium tap on the WalletTab PremiumUpsellWithIncreasedLimits element.
     */
    public fun getPremiumButtonTapped(properties: Map<String, Any?>? = null) {
        // The workflow and the identifier's middle segment are both
        // "PremiumUpsellWithIncreasedLimits".
        tapEvent(
            tap = AnalyticsTap("WalletTab::PremiumUpsellWithIncreasedLimits::GetPremium"),
            page = AnalyticsPage("WalletTab"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "WalletTab",
                AnalyticsProperty("workflow").key to "PremiumUpsellWithIncreasedLimits",
                AnalyticsProperty("identifier").key to "WalletTab::PremiumUpsellWithIncreasedLimits::GetPremium",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Page view of the PremiumUpsellComparisonScreen.
     */
    public fun viewPremiumUpsellComparisonScreen(properties: Map<String, Any?>? = null) {
        // Page, location and workflow are all "PremiumUpsell". The WalletTab card taps also use
        // that workflow, so only location and identifier separate this view from them.
        pageViewEvent(
            page = AnalyticsPage("PremiumUpsell"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Page",
                AnalyticsProperty("action").key to "View",
                AnalyticsProperty("location").key to "PremiumUpsell",
                AnalyticsProperty("workflow").key to "PremiumUpsell",
                AnalyticsProperty("identifier").key to "PremiumUpsell::PremiumUpsellComparisonScreen",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * TapHelp tap on the comparison screen.
     */
    public fun tapHelpPremiumUpsellComparisonScreen(properties: Map<String, Any?>? = null) {
        // The last identifier segment already starts with "Tap", so the tap name reads
        // "PremiumUpsell::PremiumUpsellComparisonScreen::TapHelp".
        tapEvent(
            tap = AnalyticsTap("PremiumUpsell::PremiumUpsellComparisonScreen::TapHelp"),
            page = AnalyticsPage("PremiumUpsell"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "PremiumUpsell",
                AnalyticsProperty("workflow").key to "PremiumUpsell",
                AnalyticsProperty("identifier").key to "PremiumUpsell::PremiumUpsellComparisonScreen::TapHelp",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * TapDepositEntirePaycheck tap on the comparison screen.
     */
    public fun tapDepositEntirePaycheckPremiumUpsellComparisonScreen(properties: Map<String, Any?>? = null) {
        // Its fixed values match the TapHelp tap apart from the identifier and tap name.
        tapEvent(
            tap = AnalyticsTap("PremiumUpsell::PremiumUpsellComparisonScreen::TapDepositEntirePaycheck"),
            page = AnalyticsPage("PremiumUpsell"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "PremiumUpsell",
                AnalyticsProperty("workflow").key to "PremiumUpsell",
                AnalyticsProperty("identifier").key to "PremiumUpsell::PremiumUpsellComparisonScreen::TapDepositEntirePaycheck",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * TapSelectOtherAmount tap on the comparison screen.
     */
    public fun tapSelectOtherAmountPremiumUpsellComparisonScreen(properties: Map<String, Any?>? = null) {
        // It shares page, location and workflow "PremiumUpsell" with the other two
        // comparison-screen taps.
        tapEvent(
            tap = AnalyticsTap("PremiumUpsell::PremiumUpsellComparisonScreen::TapSelectOtherAmount"),
            page = AnalyticsPage("PremiumUpsell"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "PremiumUpsell",
                AnalyticsProperty("workflow").key to "PremiumUpsell",
                AnalyticsProperty("identifier").key to "PremiumUpsell::PremiumUpsellComparisonScreen::TapSelectOtherAmount",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Page view of the PremiumEnrolledScreen. Page, location and workflow are "PremiumEnrolled",
     * which is distinct from the "WalletPremiumEnrolledPage" values the enrolled page events use.
     */
    public fun viewPremiumEnrolledScreen(properties: Map<String, Any?>? = null) {
        // The identifier is "PremiumEnrolled::PremiumEnrolledScreen"; the taps below add a button
        // segment to it.
        pageViewEvent(
            page = AnalyticsPage("PremiumEnrolled"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Page",
                AnalyticsProperty("action").key to "View",
                AnalyticsProperty("location").key to "PremiumEnrolled",
                AnalyticsProperty("workflow").key to "PremiumEnrolled",
                AnalyticsProperty("identifier").key to "PremiumEnrolled::PremiumEnrolledScreen",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * TapHelp tap on the PremiumEnrolledScreen.
     */
    public fun tapHelpPremiumEnrolledScreen(properties: Map<String, Any?>? = null) {
        // The identifier and tap name are "PremiumEnrolled::PremiumEnrolledScreen::TapHelp".
        tapEvent(
            tap = AnalyticsTap("PremiumEnrolled::PremiumEnrolledScreen::TapHelp"),
            page = AnalyticsPage("PremiumEnrolled"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "PremiumEnrolled",
                AnalyticsProperty("workflow").key to "PremiumEnrolled",
                AnalyticsProperty("identifier").key to "PremiumEnrolled::PremiumEnrolledScreen::TapHelp",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * TapUpdateDirectDeposit tap on the PremiumEnrolledScreen. Its workflow stays
     * "PremiumEnrolled" rather than "EditDirectDeposit".
     */
    public fun tapUpdateDirectDepositPremiumEnrolledScreen(properties: Map<String, Any?>? = null) {
        // It shares page and location "PremiumEnrolled" with the other taps on this screen.
        tapEvent(
            tap = AnalyticsTap("PremiumEnrolled::PremiumEnrolledScreen::TapUpdateDirectDeposit"),
            page = AnalyticsPage("PremiumEnrolled"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "PremiumEnrolled",
                AnalyticsProperty("workflow").key to "PremiumEnrolled",
                AnalyticsProperty("identifier").key to "PremiumEnrolled::PremiumEnrolledScreen::TapUpdateDirectDeposit",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * TapHelpWithEligibility tap on the PremiumEnrolledScreen.
     */
    public fun tapHelpWithEligibilityPremiumEnrolledScreen(properties: Map<String, Any?>? = null) {
        // Only the last identifier segment separates it from the TapHelp tap above.
        tapEvent(
            tap = AnalyticsTap("PremiumEnrolled::PremiumEnrolledScreen::TapHelpWithEligibility"),
            page = AnalyticsPage("PremiumEnrolled"),
            properties = mapOf(
                AnalyticsProperty("category").key to "Button",
                AnalyticsProperty("action").key to "Tap",
                AnalyticsProperty("location").key to "PremiumEnrolled",
                AnalyticsProperty("workflow").key to "PremiumEnrolled",
                AnalyticsProperty("identifier").key to "PremiumEnrolled::PremiumEnrolledScreen::TapHelpWithEligibility",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * Holds the single shared catalog. The constructor is private, and within this class require
     * is the only place an instance is created.
     */
    public companion object {
        /**
         * Null until the first require call. Any code can read it, but only code in this class can
         * assign it, and only require does so.
         */
        public var instance: WalletPremiumCatalog? = null
            private set

        /**
         * Returns the stored instance, creating it with the given analytics on first use. Later
         * calls get the same object even if they pass a different IGustoAnalytics, which is then
         * ignored. When the argument is omitted, the default GustoAnalytics.require() runs on each
         * call, before the lock, even when an instance already exists.
         */
        public fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): WalletPremiumCatalog {
            // Locking on the companion object makes the null check and the assignment one step.
            // Two threads calling at once therefore cannot each build a catalog.
            synchronized(this) {
                // The elvis returns an existing instance as it is; otherwise also stores the new
                // catalog before returning it.
                return instance ?: WalletPremiumCatalog(analytics).also { instance = it }
            }
        }

    }
}
