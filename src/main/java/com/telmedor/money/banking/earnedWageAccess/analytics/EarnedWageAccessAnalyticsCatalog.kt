/*
 * Records Earned Wage Access screen views and control taps by building a property map for each
 * event and passing it to the inherited tapEvent or pageViewEvent of AnalyticsTracker. Each public
 * method hard-codes a workflow, a page and, for most events, a control name. It derives an
 * identifier string from these, adds constant category, action, version and product values, and
 * then appends any properties the caller supplies. The only shared state is the single catalog
 * held by the companion object, which callers get through require before firing events. The event
 * methods keep no state between calls, so they can be called in any order and any number of times.
 */
package com.telmedor.money.banking.earnedWageAccess.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap
import timber.log.Timber

/**
 * Every method follows one template: three local strings, a seven-entry standard map, a merge with
 * the optional caller map, and one call into the AnalyticsTracker base, which is built from the
 * analytics instance passed in here. Because the constructor is private, instances come only from
 * the companion's require. Changing any string literal changes what is sent for that event. Events
 * are told apart only by these strings, so two methods that build the same identifier would
 * produce events that cannot be distinguished.
 */
class EarnedWageAccessAnalyticsCatalog private constructor(analytics: IGustoAnalytics) : AnalyticsTracker(analytics) {
  /**
   * Tap on the wallet tab's insight card. The identifier traces to
   * "WalletTab::EarnedWageAccess::IntroducingOnDemandPayInsightCard", and the same string is
   * passed as the AnalyticsTap, so the tap name and the identifier property match in this form of
   * the template.
   */
  fun insightCardTapped(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "IntroducingOnDemandPayInsightCard"
    val pageName = "WalletTab"

    // mapOf keeps insertion order, so the standard entries iterate in the order written. location
    // repeats pageName, and category Button with action Tap marks a control tap. Each key comes
    // from AnalyticsProperty(...).key, so the key text is whatever that class returns for the
    // given name.
    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName::$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    // With map plus map, entries from the right side come later and win on equal keys. A caller
    // entry whose key equals one of the standard keys, such as the one built from "version",
    // replaces the standard value. When properties is null, the elvis falls back to an empty map
    // and the result has exactly the seven standard entries.
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    // The tap, the page and the merged map go to the inherited tapEvent. The page is the bare
    // pageName "WalletTab", not the composite identifier.
    tapEvent(
      tap = AnalyticsTap("$pageName::$workflowName::$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
  }
  /**
   * A dismissal is sent as a Tap with category Button, like any other control. It differs from
   * insightCardTapped only in its control name, which gives
   * "WalletTab::EarnedWageAccess::DismissIntroducingOnDemandPayInsightCard".
   */
  fun insightCardDismissed(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "DismissIntroducingOnDemandPayInsightCard"
    val pageName = "WalletTab"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName::$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$pageName::$workflowName::$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
  }
  /**
   * The identifier traces to "WalletTab::EarnedWageAccess::OnDemandPayOnboardingTile". It shares
   * page and workflow with the other WalletTab taps, so only the control name separates them.
   */
  fun onboardingODPWalletTileTapped(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "OnDemandPayOnboardingTile"
    val pageName = "WalletTab"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName::$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$pageName::$workflowName::$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
  }
  /**
   * Tap on the wallet tile. The identifier becomes "WalletTab::EarnedWageAccess::WalletTile",
   * which is also the AnalyticsTap name sent to tapEvent.
   */
  fun walletTileTapped(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "WalletTile"
    val pageName = "WalletTab"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName::$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$pageName::$workflowName::$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
  }
  /**
   * The page-view form of the template has no controlName. Category is Page, action is View, and
   * the identifier has two parts, here "ValuePropOneScreen::EarnedWageAccess".
   */
  fun valuePropOneScreen(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val pageName = "ValuePropOneScreen"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    // Unlike the tap methods, no AnalyticsTap is built. The identifier reaches the tracker only as
    // an entry in the property map, next to the page "ValuePropOneScreen".
    pageViewEvent(
        page = AnalyticsPage("$pageName"),
        properties = combinedPropertyMap
    )
  }
  /**
   * Link tap on the first value-prop screen, sent as
   * "ValuePropOneScreen::EarnedWageAccess::LearnMoreAboutClairLink".
   * learnMoreAboutClairOnCondensedOnboardingScreenTapped reuses the same control name, and only
   * its page keeps the two identifiers apart.
   */
  fun learnMoreAboutClairTapped(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "LearnMoreAboutClairLink"
    val pageName = "ValuePropOneScreen"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName::$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$pageName::$workflowName::$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
  }
  /**
   * A forward tap is tagged with the screen it was pressed on, not the screen it leads to, so
   * location is "ValuePropOneScreen". The control name goes out exactly as written, giving
   * "ValuePropOneScreen::EarnedWageAccess::MoveToValueValuePropTwoButton".
   */
  fun moveToValuePropTwoTapped(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "MoveToValueValuePropTwoButton"
    val pageName = "ValuePropOneScreen"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName::$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$pageName::$workflowName::$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
  }
  /**
   * View of the second value-prop screen, identified as "ValuePropTwoScreen::EarnedWageAccess",
   * with location and page set to the same screen name.
   */
  fun valuePropTwoScreen(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val pageName = "ValuePropTwoScreen"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    pageViewEvent(
        page = AnalyticsPage("$pageName"),
        properties = combinedPropertyMap
    )
  }
  /**
   * Pressed on ValuePropTwoScreen, so the identifier is
   * "ValuePropTwoScreen::EarnedWageAccess::MoveToValueValuePropThreeButton". Any filter that
   * matches events must use this exact text.
   */
  fun moveToValuePropThreeTapped(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "MoveToValueValuePropThreeButton"
    val pageName = "ValuePropTwoScreen"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName::$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$pageName::$workflowName::$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
  }
  /**
   * View of the third value-prop screen. The identifier is
   * "ValuePropThreeScreen::EarnedWageAccess" and the page sent is "ValuePropThreeScreen".
   */
  fun valuePropThreeScreen(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val pageName = "ValuePropThreeScreen"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    pageViewEvent(
        page = AnalyticsPage("$pageName"),
        properties = combinedPropertyMap
    )
  }
  /**
   * Pressed on ValuePropThreeScreen, which gives the identifier
   * "ValuePropThreeScreen::EarnedWageAccess::MoveToValueValuePropFourButton" and location
   * ValuePropThreeScreen.
   */
  fun moveToValuePropFourTapped(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "MoveToValueValuePropFourButton"
    val pageName = "ValuePropThreeScreen"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName::$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$pageName::$workflowName::$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
  }
  /**
   * View of the fourth value-prop screen. The identifier traces to
   * "ValuePropFourScreen::EarnedWageAccess".
   */
  fun valuePropFourScreen(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val pageName = "ValuePropFourScreen"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    pageViewEvent(
        page = AnalyticsPage("$pageName"),
        properties = combinedPropertyMap
    )
  }
  /**
   * Sent as "ValuePropFourScreen::EarnedWageAccess::LetsDoItButton". letsDoItButtonTapped uses the
   * same control name on CondensedOnboardingScreen, so the page is what separates the two events.
   */
  fun letsDoItButton(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "LetsDoItButton"
    val pageName = "ValuePropFourScreen"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName::$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$pageName::$workflowName::$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
  }
  /**
   * Handshake screen view. The identifier is "HandshakeScreen::EarnedWageAccess", and location and
   * page are both "HandshakeScreen".
   */
  fun handshakeScreen(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val pageName = "HandshakeScreen"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    pageViewEvent(
        page = AnalyticsPage("$pageName"),
        properties = combinedPropertyMap
    )
  }
  /**
   * Tap on the handshake screen's continue control. The identifier traces to
   * "HandshakeScreen::EarnedWageAccess::ContinueToClairButton".
   */
  fun continueToClairButton(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "ContinueToClairButton"
    val pageName = "HandshakeScreen"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName::$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$pageName::$workflowName::$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
  }
  /**
   * A page view that still declares a controlName. Here the identifier puts the workflow first,
   * "EarnedWageAccess::ClairSDK", unlike the page-first two-part identifiers of the other page
   * views. Both location and page are "ClairSDK".
   */
  fun viewPageEarnedWageAccessClairSDKClairSDKEarnedWageAccess(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "ClairSDK"
    val pageName = "ClairSDK"

    // category Page and action View mark this as a view even though controlName is set;
    // controlName appears only inside the identifier.
    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$workflowName::$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    pageViewEvent(
        page = AnalyticsPage("$pageName"),
        properties = combinedPropertyMap
    )
  }
  /**
   * The identifier is built control-first, "LearnMoreAboutClair::EarnedWageAccess", while location
   * and the page passed to pageViewEvent are "LearnMoreAboutClairSheet". So the page name itself
   * never appears in the identifier.
   */
  fun learnMoreAboutClairSheet(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "LearnMoreAboutClair"
    val pageName = "LearnMoreAboutClairSheet"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$controlName::$workflowName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    pageViewEvent(
        page = AnalyticsPage("$pageName"),
        properties = combinedPropertyMap
    )
  }
  /**
   * The only event here located on ProfileScreen. The identifier traces to
   * "ProfileScreen::EarnedWageAccess::OnDemandPaymentButton".
   */
  fun onDemandPaymentButton(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "OnDemandPaymentButton"
    val pageName = "ProfileScreen"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName::$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$pageName::$workflowName::$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
  }
  /**
   * The location sent is the Screen name, so the identifier is
   * "OnDemandPaymentSettingsScreen::EarnedWageAccess" even though the method name ends in Page.
   */
  fun onDemandPaymentSettingsPage(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val pageName = "OnDemandPaymentSettingsScreen"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    pageViewEvent(
        page = AnalyticsPage("$pageName"),
        properties = combinedPropertyMap
    )
  }
  /**
   * FAQ tap on the settings screen. The short control name "FAQButton" becomes
   * "OnDemandPaymentSettingsScreen::EarnedWageAccess::FAQButton".
   */
  fun onDemandPaymentFAQButton(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "FAQButton"
    val pageName = "OnDemandPaymentSettingsScreen"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName::$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$pageName::$workflowName::$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
  }
  /**
   * Tap on the account details control of the settings screen, identified as
   * "OnDemandPaymentSettingsScreen::EarnedWageAccess::AccountDetailsButton".
   */
  fun onDemandPaymentAccountDetailsButton(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "AccountDetailsButton"
    val pageName = "OnDemandPaymentSettingsScreen"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName::$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$pageName::$workflowName::$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
  }
  /**
   * The control name differs from the method name. The string sent is built from
   * "GoToClairButton", giving "OnDemandPaymentSettingsScreen::EarnedWageAccess::GoToClairButton".
   */
  fun onDemandPaymentClairButton(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "GoToClairButton"
    val pageName = "OnDemandPaymentSettingsScreen"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName::$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$pageName::$workflowName::$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
  }
  /**
   * View of the account details screen. The identifier is
   * "OnDemandPaymentAccountDetailsScreen::EarnedWageAccess".
   */
  fun accountDetailsPage(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val pageName = "OnDemandPaymentAccountDetailsScreen"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    pageViewEvent(
        page = AnalyticsPage("$pageName"),
        properties = combinedPropertyMap
    )
  }
  /**
   * The identifier traces to
   * "OnDemandPaymentAccountDetailsScreen::EarnedWageAccess::DirectDepositButton".
   * recentTransactionViewAllButtonTapped uses the same control name on a different page.
   */
  fun accountDetailsDirectDepositButton(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "DirectDepositButton"
    val pageName = "OnDemandPaymentAccountDetailsScreen"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName::$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$pageName::$workflowName::$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
  }
  /**
   * The standard map carries only fixed strings and no account data. Anything beyond the tap
   * itself comes from the caller's properties. The identifier is
   * "OnDemandPaymentAccountDetailsScreen::EarnedWageAccess::RoutingNumberButton".
   */
  fun accountDetailsRoutingNumberButton(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "RoutingNumberButton"
    val pageName = "OnDemandPaymentAccountDetailsScreen"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName::$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$pageName::$workflowName::$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
  }
  /**
   * Tap on the account number control. The identifier traces to
   * "OnDemandPaymentAccountDetailsScreen::EarnedWageAccess::AccountNumberButton", and location is
   * the account details screen.
   */
  fun accountDetailsAccountNumberButton(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "AccountNumberButton"
    val pageName = "OnDemandPaymentAccountDetailsScreen"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName::$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$pageName::$workflowName::$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
  }
  /**
   * Monthly statements tap, sent as
   * "OnDemandPaymentAccountDetailsScreen::EarnedWageAccess::MonthlyStatementsButton".
   */
  fun accountDetailsMonthlyStatementsButton(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "MonthlyStatementsButton"
    val pageName = "OnDemandPaymentAccountDetailsScreen"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName::$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$pageName::$workflowName::$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
  }
  /**
   * Tax documents tap. The identifier traces to
   * "OnDemandPaymentAccountDetailsScreen::EarnedWageAccess::TaxDocumentsButton".
   */
  fun accountDetailsTaxDocumentsButton(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "TaxDocumentsButton"
    val pageName = "OnDemandPaymentAccountDetailsScreen"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName::$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$pageName::$workflowName::$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
  }
  /**
   * Terms tap on the account details screen, identified as
   * "OnDemandPaymentAccountDetailsScreen::EarnedWageAccess::TermsButton".
   */
  fun accountDetailsTermsButton(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "TermsButton"
    val pageName = "OnDemandPaymentAccountDetailsScreen"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName::$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$pageName::$workflowName::$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
  }
  /**
   * Contact support tap. The identifier is
   * "OnDemandPaymentAccountDetailsScreen::EarnedWageAccess::ContactSupportButton". This is the
   * last of the account details screen's controls in this class.
   */
  fun accountDetailsContactSupportButton(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "ContactSupportButton"
    val pageName = "OnDemandPaymentAccountDetailsScreen"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName::$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$pageName::$workflowName::$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
  }
  /**
   * A banner tap is still recorded with category Button. The location is "PaycheckSplitter", so
   * the identifier becomes "PaycheckSplitter::EarnedWageAccess::OnDemandPaymentSettingsBanner".
   */
  fun onDemandPaymentSettingsBanner(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "OnDemandPaymentSettingsBanner"
    val pageName = "PaycheckSplitter"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName::$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$pageName::$workflowName::$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
  }
  /**
   * View of the direct deposit settings screen. The identifier is
   * "OnDemandPaymentDirectDepositSettingsScreen::EarnedWageAccess".
   */
  fun onDemandPaymentDirectDepositSettingsPage(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val pageName = "OnDemandPaymentDirectDepositSettingsScreen"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    pageViewEvent(
        page = AnalyticsPage("$pageName"),
        properties = combinedPropertyMap
    )
  }
  /**
   * The page string contains "EditSettings", which the method name lacks. The identifier is
   * "OnDemandPaymentDirectDepositEditSettingsScreen::EarnedWageAccess".
   */
  fun onDemandPaymentDirectDepositEditPage(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val pageName = "OnDemandPaymentDirectDepositEditSettingsScreen"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    pageViewEvent(
        page = AnalyticsPage("$pageName"),
        properties = combinedPropertyMap
    )
  }
  /**
   * The edit tap is located on the settings screen that shows the edit control, not on the edit
   * screen it opens. That gives
   * "OnDemandPaymentDirectDepositSettingsScreen::EarnedWageAccess::EditButton".
   */
  fun onDemandPaymentSettingsEditButtonTapped(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "EditButton"
    val pageName = "OnDemandPaymentDirectDepositSettingsScreen"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName::$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$pageName::$workflowName::$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
  }
  /**
   * Save tap, located on the edit screen. The identifier traces to
   * "OnDemandPaymentDirectDepositEditSettingsScreen::EarnedWageAccess::SaveButton".
   */
  fun onDemandPaymentSettingsSaveButton(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "SaveButton"
    val pageName = "OnDemandPaymentDirectDepositEditSettingsScreen"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName::$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$pageName::$workflowName::$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
  }
  /**
   * Cancel tap on the same edit screen as save. The two differ only by control name,
   * "...::CancelButton" versus "...::SaveButton".
   */
  fun onDemandPaymentSettingsCancelButton(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "CancelButton"
    val pageName = "OnDemandPaymentDirectDepositEditSettingsScreen"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName::$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$pageName::$workflowName::$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
  }
  /**
   * View of the direct deposit changes sheet. The identifier is
   * "DirectDepositChangesSheet::EarnedWageAccess", and the page passed on is the sheet name.
   */
  fun directDepositChangesSheet(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val pageName = "DirectDepositChangesSheet"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    pageViewEvent(
        page = AnalyticsPage("$pageName"),
        properties = combinedPropertyMap
    )
  }
  /**
   * One of the two choices on the changes sheet, sent as
   * "DirectDepositChangesSheet::EarnedWageAccess::KeepSettingsButton".
   */
  fun directDepositKeepSettingsButtonTapped(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "KeepSettingsButton"
    val pageName = "DirectDepositChangesSheet"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName::$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$pageName::$workflowName::$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
  }
  /**
   * The other choice on the changes sheet. The identifier traces to
   * "DirectDepositChangesSheet::EarnedWageAccess::UseNewAmountButton".
   */
  fun directDepositUseNewAmountButtonTapped(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "UseNewAmountButton"
    val pageName = "DirectDepositChangesSheet"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName::$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$pageName::$workflowName::$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
  }
  /**
   * Move money tap on the settings screen, identified as
   * "OnDemandPaymentSettingsScreen::EarnedWageAccess::MoveMoneyButton".
   */
  fun onDemandPaymentMoveMoneyButtonTapped(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "MoveMoneyButton"
    val pageName = "OnDemandPaymentSettingsScreen"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName::$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$pageName::$workflowName::$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
  }
  /**
   * Tap on the put money in control. The identifier is
   * "OnDemandPaymentSettingsScreen::EarnedWageAccess::PutMoneyInButton".
   */
  fun onDemandPaymentPutMoneyInButtonTapped(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "PutMoneyInButton"
    val pageName = "OnDemandPaymentSettingsScreen"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName::$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$pageName::$workflowName::$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
  }
  /**
   * Take money out tap on the settings screen, sent as
   * "OnDemandPaymentSettingsScreen::EarnedWageAccess::TakeMoneyOutButton".
   */
  fun onDemandPaymentTakeMoneyOutButtonTapped(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "TakeMoneyOutButton"
    val pageName = "OnDemandPaymentSettingsScreen"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName::$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$pageName::$workflowName::$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
  }
  /**
   * View of the move money screen. The identifier traces to
   * "OnDemandPaymentMoveMoneyScreen::EarnedWageAccess".
   */
  fun onDemandPaymentMoveMoneyPage(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val pageName = "OnDemandPaymentMoveMoneyScreen"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    pageViewEvent(
        page = AnalyticsPage("$pageName"),
        properties = combinedPropertyMap
    )
  }
  /**
   * The generic control name "NextButton" is made unique only by the page, giving
   * "OnDemandPaymentMoveMoneyScreen::EarnedWageAccess::NextButton".
   */
  fun onDemandPaymentNextButtonTapped(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "NextButton"
    val pageName = "OnDemandPaymentMoveMoneyScreen"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName::$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$pageName::$workflowName::$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
  }
  /**
   * View of the move money success screen, identified as
   * "OnDemandPaymentMoveMoneySuccessScreen::EarnedWageAccess".
   */
  fun onDemandPaymentMoveMoneySuccessPage(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val pageName = "OnDemandPaymentMoveMoneySuccessScreen"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    pageViewEvent(
        page = AnalyticsPage("$pageName"),
        properties = combinedPropertyMap
    )
  }
  /**
   * Done tap on the success screen. The identifier is
   * "OnDemandPaymentMoveMoneySuccessScreen::EarnedWageAccess::DoneButton".
   */
  fun onDemandPaymentMoveMoneySuccessDoneButtonTapped(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "DoneButton"
    val pageName = "OnDemandPaymentMoveMoneySuccessScreen"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName::$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$pageName::$workflowName::$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
  }
  /**
   * The identifier is built from controlName, not from the method name, so this sends
   * "OnDemandPaymentSettingsScreen::EarnedWageAccess::DirectDepositButton". Events are matched by
   * that string.
   */
  fun recentTransactionViewAllButtonTapped(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "DirectDepositButton"
    val pageName = "OnDemandPaymentSettingsScreen"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName::$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$pageName::$workflowName::$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
  }
  /**
   * View of the transaction history screen. The identifier traces to
   * "OnDemandPaymentTransactionHistoryScreen::EarnedWageAccess".
   */
  fun onDemandPaymentTransactionHistoryPage(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val pageName = "OnDemandPaymentTransactionHistoryScreen"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    pageViewEvent(
        page = AnalyticsPage("$pageName"),
        properties = combinedPropertyMap
    )
  }
  /**
   * View of the condensed onboarding screen. The identifier is
   * "CondensedOnboardingScreen::EarnedWageAccess", and the taps below share this page.
   */
  fun condensedOnboardingScreen(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val pageName = "CondensedOnboardingScreen"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    pageViewEvent(
        page = AnalyticsPage("$pageName"),
        properties = combinedPropertyMap
    )
  }
  /**
   * Same control name as learnMoreAboutClairTapped, but on this page, so the identifier is
   * "CondensedOnboardingScreen::EarnedWageAccess::LearnMoreAboutClairLink".
   */
  fun learnMoreAboutClairOnCondensedOnboardingScreenTapped(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "LearnMoreAboutClairLink"
    val pageName = "CondensedOnboardingScreen"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName::$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$pageName::$workflowName::$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
  }
  /**
   * The identifier traces to "CondensedOnboardingScreen::EarnedWageAccess::LetsDoItButton", which
   * differs from letsDoItButton only in its page part.
   */
  fun letsDoItButtonTapped(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "LetsDoItButton"
    val pageName = "CondensedOnboardingScreen"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName::$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$pageName::$workflowName::$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
  }
  /**
   * Maybe later tap on the condensed onboarding screen, identified as
   * "CondensedOnboardingScreen::EarnedWageAccess::MaybeLaterButton".
   */
  fun maybeLaterButtonTapped(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "MaybeLaterButton"
    val pageName = "CondensedOnboardingScreen"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName::$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$pageName::$workflowName::$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
  }
  /**
   * Tap on the wallet tab's get paid today card. The identifier is
   * "WalletTab::EarnedWageAccess::GetPaidTodayInsightCard".
   */
  fun getPaidTodayInsightCardTapped(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "GetPaidTodayInsightCard"
    val pageName = "WalletTab"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName::$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$pageName::$workflowName::$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
  }
  /**
   * The control name is sent exactly as written, so the identifier is
   * "WalletTab::EarnedWageAccess::DismissGetPaidTodayInsightCardInsightCard".
   */
  fun getPaidTodayInsightCardDismissed(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "DismissGetPaidTodayInsightCardInsightCard"
    val pageName = "WalletTab"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$pageName::$workflowName::$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$pageName::$workflowName::$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
  }
  /**
   * Cross-sell view form. controlName already joins page, placement and state with "::", and the
   * identifier is controlName alone, "HomeTab::OnDemandPayXSell::UnenrolledWithSpending". So the
   * workflow appears only in the workflow property, and the method ends with a debug log.
   */
  fun viewPageHomeTabOnDemandPayXSellUnenrolledWithSpendingHomeTabEarnedWageAccess(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "HomeTab::OnDemandPayXSell::UnenrolledWithSpending"
    val pageName = "HomeTab"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    // The page is still the bare "HomeTab". The composite controlName travels only inside the
    // merged map.
    pageViewEvent(
        page = AnalyticsPage("$pageName"),
        properties = combinedPropertyMap
    )
    // Runs after pageViewEvent returns, so if that call throws, nothing is logged. The message is
    // the page name followed by the map's toString, with the standard entries first and then any
    // caller entries. Timber only outputs it where a tree is planted.
    Timber.d("$pageName $combinedPropertyMap")
  }
  /**
   * The tap counterpart of the view above. AnalyticsTap receives controlName alone, so the tap
   * name, the identifier and the view's identifier are all
   * "HomeTab::OnDemandPayXSell::UnenrolledWithSpending", and only category and action separate the
   * two events.
   */
  fun tapButtonHomeTabOnDemandPayXSellUnenrolledWithSpendingHomeTabEarnedWageAccess(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "HomeTab::OnDemandPayXSell::UnenrolledWithSpending"
    val pageName = "HomeTab"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    // Unlike the page-first tap methods, the tap name here has no separate workflow part. Adding
    // one would change the sent name but not the identifier.
    tapEvent(
      tap = AnalyticsTap("$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
    // The tap variants log controlName rather than pageName, so this line starts with
    // "HomeTab::OnDemandPayXSell::UnenrolledWithSpending".
    Timber.d("$controlName $combinedPropertyMap")
  }
  /**
   * Same form as the with-spending view, with the state part changed. The identifier and
   * controlName are "HomeTab::OnDemandPayXSell::UnenrolledWithoutSpending".
   */
  fun viewPageHomeTabOnDemandPayXSellUnenrolledWithoutSpendingHomeTabEarnedWageAccess(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "HomeTab::OnDemandPayXSell::UnenrolledWithoutSpending"
    val pageName = "HomeTab"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    pageViewEvent(
        page = AnalyticsPage("$pageName"),
        properties = combinedPropertyMap
    )
    // Logs "HomeTab" and then the merged map, matching the other HomeTab unenrolled view.
    Timber.d("$pageName $combinedPropertyMap")
  }
  /**
   * The tap and identifier are both "HomeTab::OnDemandPayXSell::UnenrolledWithoutSpending", with
   * category Button and action Tap.
   */
  fun tapButtonHomeTabOnDemandPayXSellUnenrolledWithoutSpendingHomeTabEarnedWageAccess(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "HomeTab::OnDemandPayXSell::UnenrolledWithoutSpending"
    val pageName = "HomeTab"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
    Timber.d("$controlName $combinedPropertyMap")
  }
  /**
   * Enrolled-state view on the home tab. The identifier is "HomeTab::OnDemandPayXSell::Enrolled".
   */
  fun viewPageHomeTabOnDemandPayXSellEnrolledHomeTabEarnedWageAccess(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "HomeTab::OnDemandPayXSell::Enrolled"
    val pageName = "HomeTab"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    pageViewEvent(
        page = AnalyticsPage("$pageName"),
        properties = combinedPropertyMap
    )
    // This view logs controlName, not pageName, so its debug line starts with
    // "HomeTab::OnDemandPayXSell::Enrolled", unlike the other two HomeTab views.
    Timber.d("$controlName $combinedPropertyMap")
  }
  /**
   * The enrolled-state tap. It shares the string "HomeTab::OnDemandPayXSell::Enrolled" with its
   * view and differs only in category and action.
   */
  fun tapButtonHomeTabOnDemandPayXSellEnrolledHomeTabEarnedWageAccess(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "HomeTab::OnDemandPayXSell::Enrolled"
    val pageName = "HomeTab"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
    Timber.d("$controlName $combinedPropertyMap")
  }
  /**
   * The same cross-sell form on the wallet tab. The identifier is
   * "WalletTab::OnDemandPayXSell::UnenrolledWithSpending" and the page is "WalletTab".
   */
  fun viewPageWalletTabOnDemandPayXSellUnenrolledWithSpendingWalletTabEarnedWageAccess(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "WalletTab::OnDemandPayXSell::UnenrolledWithSpending"
    val pageName = "WalletTab"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    pageViewEvent(
        page = AnalyticsPage("$pageName"),
        properties = combinedPropertyMap
    )
    // The debug line starts with "WalletTab" and is followed by the merged map.
    Timber.d("$pageName $combinedPropertyMap")
  }
  /**
   * The wallet tab tap. The tap name and identifier are both
   * "WalletTab::OnDemandPayXSell::UnenrolledWithSpending".
   */
  fun tapButtonWalletTabOnDemandPayXSellUnenrolledWithSpendingWalletTabEarnedWageAccess(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "WalletTab::OnDemandPayXSell::UnenrolledWithSpending"
    val pageName = "WalletTab"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
    Timber.d("$controlName $combinedPropertyMap")
  }
  /**
   * Wallet tab view for the unenrolled-without-spending state. The identifier traces to
   * "WalletTab::OnDemandPayXSell::UnenrolledWithoutSpending".
   */
  fun viewPageWalletTabOnDemandPayXSellUnenrolledWithoutSpendingWalletTabEarnedWageAccess(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "WalletTab::OnDemandPayXSell::UnenrolledWithoutSpending"
    val pageName = "WalletTab"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    pageViewEvent(
        page = AnalyticsPage("$pageName"),
        properties = combinedPropertyMap
    )
    Timber.d("$pageName $combinedPropertyMap")
  }
  /**
   * The matching tap. It shares the identifier
   * "WalletTab::OnDemandPayXSell::UnenrolledWithoutSpending" with the view above and is logged
   * under the same string.
   */
  fun tapButtonWalletTabOnDemandPayXSellUnenrolledWithoutSpendingWalletTabEarnedWageAccess(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "WalletTab::OnDemandPayXSell::UnenrolledWithoutSpending"
    val pageName = "WalletTab"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
    Timber.d("$controlName $combinedPropertyMap")
  }
  /**
   * Enrolled view on the wallet tab. Unlike the HomeTab enrolled view, the debug line below uses
   * pageName.
   */
  fun viewPageWalletTabOnDemandPayXSellEnrolledWalletTabEarnedWageAccess(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "WalletTab::OnDemandPayXSell::Enrolled"
    val pageName = "WalletTab"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    pageViewEvent(
        page = AnalyticsPage("$pageName"),
        properties = combinedPropertyMap
    )
    // Starts with "WalletTab" and is followed by the merged map.
    Timber.d("$pageName $combinedPropertyMap")
  }
  /**
   * The enrolled tap on the wallet tab. The tap name and identifier are
   * "WalletTab::OnDemandPayXSell::Enrolled".
   */
  fun tapButtonWalletTabOnDemandPayXSellEnrolledWalletTabEarnedWageAccess(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "WalletTab::OnDemandPayXSell::Enrolled"
    val pageName = "WalletTab"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
    Timber.d("$controlName $combinedPropertyMap")
  }
  /**
   * Paytracker placement of the cross-sell form. The identifier is
   * "Paytracker::OnDemandPayXSell::UnenrolledWithSpending", and location and page are
   * "Paytracker".
   */
  fun viewPagePaytrackerOnDemandPayXSellUnenrolledWithSpendingPaytrackerEarnedWageAccess(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "Paytracker::OnDemandPayXSell::UnenrolledWithSpending"
    val pageName = "Paytracker"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    pageViewEvent(
        page = AnalyticsPage("$pageName"),
        properties = combinedPropertyMap
    )
    // The debug line starts with "Paytracker", as in the other Paytracker view variants.
    Timber.d("$pageName $combinedPropertyMap")
  }
  /**
   * The Paytracker tap. The tap name and identifier are both
   * "Paytracker::OnDemandPayXSell::UnenrolledWithSpending".
   */
  fun tapButtonPaytrackerOnDemandPayXSellUnenrolledWithSpendingPaytrackerEarnedWageAccess(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "Paytracker::OnDemandPayXSell::UnenrolledWithSpending"
    val pageName = "Paytracker"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
    Timber.d("$controlName $combinedPropertyMap")
  }
  /**
   * Unenrolled-without-spending view on Paytracker. The identifier traces to
   * "Paytracker::OnDemandPayXSell::UnenrolledWithoutSpending".
   */
  fun viewPagePaytrackerOnDemandPayXSellUnenrolledWithoutSpendingPaytrackerEarnedWageAccess(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "Paytracker::OnDemandPayXSell::UnenrolledWithoutSpending"
    val pageName = "Paytracker"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    pageViewEvent(
        page = AnalyticsPage("$pageName"),
        properties = combinedPropertyMap
    )
    Timber.d("$pageName $combinedPropertyMap")
  }
  /**
   * The tap for the same state. It sends "Paytracker::OnDemandPayXSell::UnenrolledWithoutSpending"
   * as both the tap name and the identifier.
   */
  fun tapButtonPaytrackerOnDemandPayXSellUnenrolledWithoutSpendingPaytrackerEarnedWageAccess(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "Paytracker::OnDemandPayXSell::UnenrolledWithoutSpending"
    val pageName = "Paytracker"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
    Timber.d("$controlName $combinedPropertyMap")
  }
  /**
   * Enrolled view on Paytracker. The identifier is "Paytracker::OnDemandPayXSell::Enrolled", and
   * the page logged and sent is "Paytracker".
   */
  fun viewPagePaytrackerOnDemandPayXSellEnrolledPaytrackerEarnedWageAccess(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "Paytracker::OnDemandPayXSell::Enrolled"
    val pageName = "Paytracker"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    pageViewEvent(
        page = AnalyticsPage("$pageName"),
        properties = combinedPropertyMap
    )
    Timber.d("$pageName $combinedPropertyMap")
  }
  /**
   * Enrolled tap on Paytracker. It is the last of the cross-sell pairs, and each pair shares one
   * identifier between its view and its tap.
   */
  fun tapButtonPaytrackerOnDemandPayXSellEnrolledPaytrackerEarnedWageAccess(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "Paytracker::OnDemandPayXSell::Enrolled"
    val pageName = "Paytracker"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
    Timber.d("$controlName $combinedPropertyMap")
  }
  /**
   * Every step of this onboarding flow reports the same location and page,
   * "ODPToExternalAccountOnboarding". Steps are told apart only by the identifier, here
   * "ODPToExternalAccountOnboarding::ODPToExternalAccountOnboardingValuePropsScreen". These
   * methods write no debug log.
   */
  fun viewPageODPToExternalAccountOnboardingValuePropsScreen(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "ODPToExternalAccountOnboarding::ODPToExternalAccountOnboardingValuePropsScreen"
    val pageName = "ODPToExternalAccountOnboarding"

    // workflow is inserted before location here. The seven keys are the same as elsewhere, and
    // lookup by key is unaffected; only iteration order differs.
    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("identifier").key to "$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    pageViewEvent(
        page = AnalyticsPage("$pageName"),
        properties = combinedPropertyMap
    )
  }
  /**
   * The primary tap appends "::Continue" to the screen's view identifier. The tap name and
   * identifier end in "ValuePropsScreen::Continue".
   */
  fun tapButtonODPToExternalAccountOnboardingValuePropsScreen(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "ODPToExternalAccountOnboarding::ODPToExternalAccountOnboardingValuePropsScreen::Continue"
    val pageName = "ODPToExternalAccountOnboarding"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("identifier").key to "$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    // AnalyticsTap receives the full three-part controlName, so the tap name carries page, screen
    // and action.
    tapEvent(
      tap = AnalyticsTap("$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
  }
  /**
   * The secondary choice on the value props screen. Its identifier ends in "::MaybeLater" instead
   * of "::Continue", and everything else matches the primary tap.
   */
  fun tapSecondaryButtonODPToExternalAccountOnboardingValuePropsScreen(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "ODPToExternalAccountOnboarding::ODPToExternalAccountOnboardingValuePropsScreen::MaybeLater"
    val pageName = "ODPToExternalAccountOnboarding"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("identifier").key to "$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
  }
  /**
   * Confirm details step. The identifier is
   * "ODPToExternalAccountOnboarding::ODPToExternalAccountOnboardingConfirmDetailsScreen", and
   * location stays the flow name.
   */
  fun viewPageODPToExternalAccountOnboardingConfirmDetailsScreen(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "ODPToExternalAccountOnboarding::ODPToExternalAccountOnboardingConfirmDetailsScreen"
    val pageName = "ODPToExternalAccountOnboarding"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("identifier").key to "$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    pageViewEvent(
        page = AnalyticsPage("$pageName"),
        properties = combinedPropertyMap
    )
  }
  /**
   * Continue from confirm details. The identifier is the step's view identifier with "::Continue"
   * appended.
   */
  fun tapButtonODPToExternalAccountOnboardingConfirmDetailsScreen(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "ODPToExternalAccountOnboarding::ODPToExternalAccountOnboardingConfirmDetailsScreen::Continue"
    val pageName = "ODPToExternalAccountOnboarding"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("identifier").key to "$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
  }
  /**
   * Terms step view. The identifier traces to
   * "ODPToExternalAccountOnboarding::ODPToExternalAccountOnboardingTermsAndAgreementsScreen".
   */
  fun viewPageODPToExternalAccountOnboardingTermsAndAgreementsScreen(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "ODPToExternalAccountOnboarding::ODPToExternalAccountOnboardingTermsAndAgreementsScreen"
    val pageName = "ODPToExternalAccountOnboarding"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("identifier").key to "$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    pageViewEvent(
        page = AnalyticsPage("$pageName"),
        properties = combinedPropertyMap
    )
  }
  /**
   * Continue from the terms step. The identifier ends in "TermsAndAgreementsScreen::Continue".
   */
  fun tapButtonODPToExternalAccountOnboardingTermsAndAgreementsScreen(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "ODPToExternalAccountOnboarding::ODPToExternalAccountOnboardingTermsAndAgreementsScreen::Continue"
    val pageName = "ODPToExternalAccountOnboarding"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("identifier").key to "$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
  }
  /**
   * Loading step view. The identifier is
   * "ODPToExternalAccountOnboarding::ODPToExternalAccountOnboardingLoadingScreen". This class
   * records only a view for this step.
   */
  fun viewPageODPToExternalAccountOnboardingLoadingScreen(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "ODPToExternalAccountOnboarding::ODPToExternalAccountOnboardingLoadingScreen"
    val pageName = "ODPToExternalAccountOnboarding"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("identifier").key to "$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    pageViewEvent(
        page = AnalyticsPage("$pageName"),
        properties = combinedPropertyMap
    )
  }
  /**
   * Failed step view. The identifier traces to
   * "ODPToExternalAccountOnboarding::ODPToExternalAccountOnboardingFailedScreen".
   */
  fun viewPageODPToExternalAccountOnboardingFailedScreen(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "ODPToExternalAccountOnboarding::ODPToExternalAccountOnboardingFailedScreen"
    val pageName = "ODPToExternalAccountOnboarding"

    // This map goes back to location-before-workflow order. The keys and values match the other
    // steps of the flow apart from category, action and identifier.
    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    pageViewEvent(
        page = AnalyticsPage("$pageName"),
        properties = combinedPropertyMap
    )
  }
  /**
   * Continue from the failed step. The identifier ends in "FailedScreen::Continue", and the page
   * stays "ODPToExternalAccountOnboarding".
   */
  fun tapButtonODPToExternalAccountOnboardingFailedScreenContinue(
    properties: Map<String, Any>? = null
  ) {
    val workflowName = "EarnedWageAccess"
    val controlName = "ODPToExternalAccountOnboarding::ODPToExternalAccountOnboardingFailedScreen::Continue"
    val pageName = "ODPToExternalAccountOnboarding"

    val standardPropertyMap = mapOf(
        AnalyticsProperty("category").key to "Button",
        AnalyticsProperty("action").key to "Tap",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to workflowName,
        AnalyticsProperty("identifier").key to "$controlName",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    )
    val combinedPropertyMap = standardPropertyMap + (properties ?: mapOf())

    tapEvent(
      tap = AnalyticsTap("$controlName"),
      page = AnalyticsPage("$pageName"),
      properties = combinedPropertyMap
    )
  }

  /**
   * require synchronizes on this companion object, so two threads calling it at once cannot each
   * build a catalog. Any other code that locks the companion contends for the same monitor.
   */
  companion object {
    /**
     * Holds the one catalog. It is nullable because it is only created on the first require call.
     */
    var instance: EarnedWageAccessAnalyticsCatalog? = null
      /**
       * Outside code can read instance but cannot assign it, so only require sets it. It stays
       * null until that first call.
       */
      private set

    // Lazily creates the shared catalog on first use.
    fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): EarnedWageAccessAnalyticsCatalog =
        synchronized(this) {
          // Under the lock, an existing instance is returned unchanged and the analytics argument
          // is discarded, so only the first caller's analytics is ever used. When a call omits the
          // argument, its default GustoAnalytics.require() is still evaluated before the
          // synchronized block, even when instance already exists.
          instance ?: EarnedWageAccessAnalyticsCatalog(analytics).also { instance = it }
        }
  }
}
