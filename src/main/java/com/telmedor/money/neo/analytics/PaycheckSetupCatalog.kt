/*
 * Sends analytics events for the screens and buttons of the EmployeeOnboarding::PaycheckSetup
 * workflow through the page-view, tap and mobile custom event methods inherited from
 * AnalyticsTracker. Each public method builds a fixed defaults map and then merges the caller's
 * optional properties over it with Map plus. Any typed arguments go first in that map, followed by
 * category, action, location, workflow, identifier, version and product. In that merge, caller
 * entries with an equal key replace defaults. The methods keep no state of their own. The only
 * shared state is the single instance in the companion object, and because the constructor is
 * private, require is the only way to get it.
 */
package com.telmedor.money.neo.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap
import com.telmedor.foundation.util.annotations.CodeCoverageTreatClassAsGenerated

/**
 * The private constructor means callers outside this class go through companion require, so they
 * all share one instance built with whichever analytics object the first successful require
 * received. Every method here sends workflow EmployeeOnboarding::PaycheckSetup, version 1 and
 * product Wallet. Page methods use category Page and action View, and button methods use Button
 * and Tap.
 */
@CodeCoverageTreatClassAsGenerated
class PaycheckSetupCatalog private constructor(
    analytics: IGustoAnalytics,
) : AnalyticsTracker(analytics) {

    /**
     * This is a page view of LandingPage. Its identifier is a long string that differs from the
     * location, so a report that filters this screen by identifier needs that exact string, not
     * LandingPage.
     */
    fun viewValuePropsScreen(properties: Map<String, Any>? = null) {
        // The map is built fresh on every call. When properties is null, the merge below adds
        // nothing, and exactly these seven entries are sent.
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "LandingPage",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "GustoSpendingAccountSocialValuePropLandingPage",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        // Map plus keeps the defaults' order and lets the right side win on equal keys. For
        // example, a properties entry under AnalyticsProperty("location").key with value Other
        // sends Other in the map, while the AnalyticsPage argument stays LandingPage, so the two
        // can disagree.
        pageViewEvent(
            AnalyticsPage("LandingPage"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * This is the tap on the landing page's continue control. The tap name and the identifier are
     * the same string, ending in the GetStarted segment.
     */
    fun tapValuePropsContinueButton(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "LandingPage",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "EmployeeOnboarding::PaycheckSetup::GustoSpendingAccountSocialValuePropLandingPage::GetStarted",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        // AnalyticsTap and AnalyticsPage are fixed literals here. Overriding identifier or
        // location through properties changes only the map, not these two arguments.
        tapEvent(
            AnalyticsTap("EmployeeOnboarding::PaycheckSetup::GustoSpendingAccountSocialValuePropLandingPage::GetStarted"),
            AnalyticsPage("LandingPage"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * This is the sibling of the continue tap on the same LandingPage location. The two are told
     * apart only by the trailing Skip segment of the identifier and the tap name.
     */
    fun tapValuePropsMaybeLaterButton(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "LandingPage",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "EmployeeOnboarding::PaycheckSetup::GustoSpendingAccountSocialValuePropLandingPage::Skip",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            AnalyticsTap("EmployeeOnboarding::PaycheckSetup::GustoSpendingAccountSocialValuePropLandingPage::Skip"),
            AnalyticsPage("LandingPage"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * showSpendingAccountOptions goes into the map as a Boolean value, not a string. Both false
     * and true are recorded; neither value is left out.
     */
    fun viewPagePaymentMethodSelection(
        showSpendingAccountOptions: Boolean,
        properties: Map<String, Any>? = null,
    ) {
        // The typed flag is inserted first. A caller entry under the same key in properties
        // replaces it. For example, passing true here and mapping that key to false in properties
        // sends false.
        val defaults = mapOf(
            AnalyticsProperty("showSpendingAccountOptions").key to showSpendingAccountOptions,
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "SelectPaymentMethodPage",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "PaymentMethodPage",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        // The page is SelectPaymentMethodPage, the same location used by the three payment option
        // taps below. Those taps share this location and differ only in identifier.
        pageViewEvent(
            AnalyticsPage("SelectPaymentMethodPage"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * This tap uses PaperCheckOption as both identifier and tap name. That string differs from the
     * PaperCheck identifier used on AccountCreationFailure, so the two are counted separately.
     */
    fun tapPaymentOptionPaperCheck(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "SelectPaymentMethodPage",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "PaperCheckOption",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            AnalyticsTap("PaperCheckOption"),
            AnalyticsPage("SelectPaymentMethodPage"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * This option tap is on the same page as the paper check tap. It uses InternalSpendingAccount
     * as both identifier and tap name and carries no typed values.
     */
    fun tapPaymentOptionInternalSpend(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "SelectPaymentMethodPage",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "InternalSpendingAccount",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            AnalyticsTap("InternalSpendingAccount"),
            AnalyticsPage("SelectPaymentMethodPage"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * This is the third payment option tap. ExternalBankAccount is its identifier and tap name,
     * which is a different string from the ExternalAccount identifier used on later pages.
     */
    fun tapPaymentOptionExternalAccount(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "SelectPaymentMethodPage",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "ExternalBankAccount",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            AnalyticsTap("ExternalBankAccount"),
            AnalyticsPage("SelectPaymentMethodPage"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * The identifier is the generic Page, as on most later page views. That makes location the
     * only default that separates this screen from the others.
     */
    fun viewPageConfirmPersonalDetails(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "ConfirmPersonalDetailsPage",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        pageViewEvent(
            AnalyticsPage("ConfirmPersonalDetailsPage"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * The identifier is ContinueButton, which no other method here uses. The other continue taps
     * in this workflow use the plain Continue.
     */
    fun tapButtonConfirmPersonalDetailsConfirm(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "ConfirmPersonalDetailsPage",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "ContinueButton",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            AnalyticsTap("ContinueButton"),
            AnalyticsPage("ConfirmPersonalDetailsPage"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * This page view pairs with tapButtonTermsAgree, which reports against the same
     * AgreeToTermsPage location.
     */
    fun viewPageTerms(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "AgreeToTermsPage",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        pageViewEvent(
            AnalyticsPage("AgreeToTermsPage"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * consentToDiscloseSSNVerification is sent as a Boolean with the tap. Both true and false are
     * recorded, so a tap with consent declined is still counted and carries false.
     */
    fun tapButtonTermsAgree(
        consentToDiscloseSSNVerification: Boolean,
        properties: Map<String, Any>? = null,
    ) {
        // When properties is null, the map holds eight entries: the consent flag plus the seven
        // keys every method sends.
        val defaults = mapOf(
            AnalyticsProperty("consentToDiscloseSSNVerification").key to consentToDiscloseSSNVerification,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "AgreeToTermsPage",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "AgreeButton",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        // The tap name AgreeButton matches the identifier default. The page AgreeToTermsPage
        // matches the location default.
        tapEvent(
            AnalyticsTap("AgreeButton"),
            AnalyticsPage("AgreeToTermsPage"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * Despite the method name, this sends a page view of LoadingPage. Its identifier is the fully
     * qualified workflow string, not Page.
     */
    fun loading(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "LoadingPage",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "EmployeeOnboarding::PaycheckSetup::LoadingPage",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        pageViewEvent(
            AnalyticsPage("LoadingPage"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * This is a page view of AddToDigitalWallet. The Add and Later tap methods below report
     * against this same location.
     */
    fun viewPageAddToWallet(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "AddToDigitalWallet",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        pageViewEvent(
            AnalyticsPage("AddToDigitalWallet"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * AddToDigitalWalletChecklist is its own location with its own qualified identifier. No tap
     * method in this class reports from it.
     */
    fun viewPageAddToWalletChecklist(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "AddToDigitalWalletChecklist",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "EmployeeOnboarding::PaycheckSetup::AddToDigitalWalletChecklist",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        pageViewEvent(
            AnalyticsPage("AddToDigitalWalletChecklist"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * The identifier and tap name are just Add. The AddToDigitalWallet location is what tells this
     * tap apart in the data.
     */
    fun tapButtonDigitalWalletAdd(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "AddToDigitalWallet",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Add",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            AnalyticsTap("Add"),
            AnalyticsPage("AddToDigitalWallet"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * This is the Later tap on AddToDigitalWallet. Like Add, it carries no typed values.
     */
    fun tapButtonDigitalWalletLater(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "AddToDigitalWallet",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Later",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            AnalyticsTap("Later"),
            AnalyticsPage("AddToDigitalWallet"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * failure_reason is placed in the map exactly as passed, with no mapping or trimming. Its text
     * becomes the value under the failure_reason key.
     */
    fun pageViewOnboardingError(
        failure_reason: String,
        properties: Map<String, Any>? = null,
    ) {
        // AccountCreationFailure is also the location of three tap methods: Continue,
        // ExternalAccount and PaperCheck. Those taps all report against this page.
        val defaults = mapOf(
            AnalyticsProperty("failure_reason").key to failure_reason,
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "AccountCreationFailure",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        pageViewEvent(
            AnalyticsPage("AccountCreationFailure"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * The identifier Continue is also used on ConfirmationWithPremiumInfo, PercentageSelection,
     * ExternalDebitUpsell and ExternalDebitSuccess. Only the location and page tell these taps
     * apart.
     */
    fun tapButtonOnboardingErrorContinue(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "AccountCreationFailure",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            AnalyticsTap("Continue"),
            AnalyticsPage("AccountCreationFailure"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * This is a page view of AlternativePayDestination, which uses the generic Page identifier. No
     * tap method in this class uses that location.
     */
    fun viewPageAlternativePayDestinationEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "AlternativePayDestination",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        pageViewEvent(
            AnalyticsPage("AlternativePayDestination"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * The ExternalAccount identifier and tap name are reused on the Confirmation page. Location,
     * AccountCreationFailure here, separates the two events.
     */
    fun tapButtonExternalAccountAccountCreationFailureEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "AccountCreationFailure",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "ExternalAccount",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            AnalyticsTap("ExternalAccount"),
            AnalyticsPage("AccountCreationFailure"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * PaperCheck here is a different identifier from PaperCheckOption on the payment method page.
     * Both are sent as written.
     */
    fun tapButtonPaperCheckAccountCreationFailureEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "AccountCreationFailure",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "PaperCheck",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            AnalyticsTap("PaperCheck"),
            AnalyticsPage("AccountCreationFailure"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * The method name speaks of deposit to spending selection, but the event is a page view of
     * ConfirmationWithPremiumInfo. The three tap methods that follow report on that location.
     */
    fun pageViewDepositToSpendingSelection(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "ConfirmationWithPremiumInfo",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        pageViewEvent(
            AnalyticsPage("ConfirmationWithPremiumInfo"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * This option tap records only which option was touched. The Boolean
     * sendFullPaycheckToSpendingAccount is carried only by
     * buttonTapDepositToSpendingSelectionContinue.
     */
    fun tapButtonOptionFullPaycheckConfirmationWithPremiumInfoEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "ConfirmationWithPremiumInfo",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "OptionFullPaycheck",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            AnalyticsTap("OptionFullPaycheck"),
            AnalyticsPage("ConfirmationWithPremiumInfo"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * This is the counterpart to the full paycheck option, on the same location, with
     * OptionExternalAccount as identifier and tap name.
     */
    fun tapButtonOptionExternalAccountConfirmationWithPremiumInfoEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "ConfirmationWithPremiumInfo",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "OptionExternalAccount",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            AnalyticsTap("OptionExternalAccount"),
            AnalyticsPage("ConfirmationWithPremiumInfo"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * The Boolean is stored under sendFullPaycheckToSpendingAccount. No other method in this class
     * sends that key, so the option taps alone do not carry the value submitted on continue.
     */
    fun buttonTapDepositToSpendingSelectionContinue(
        sendFullPaycheckToSpendingAccount: Boolean,
        properties: Map<String, Any>? = null,
    ) {
        // The flag comes first in the map. A properties entry with the same key would replace it
        // before sending.
        val defaults = mapOf(
            AnalyticsProperty("sendFullPaycheckToSpendingAccount").key to sendFullPaycheckToSpendingAccount,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "ConfirmationWithPremiumInfo",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            AnalyticsTap("Continue"),
            AnalyticsPage("ConfirmationWithPremiumInfo"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * This is a page view of the Confirmation location. The Confirm and ExternalAccount taps below
     * report against it.
     */
    fun viewPageConfirmationEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "Confirmation",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        pageViewEvent(
            AnalyticsPage("Confirmation"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * The identifier Confirm is also used on MailingAddressConfirmation, MailingAddressEdit and
     * MailingAddressAmend. The Confirmation location distinguishes this tap.
     */
    fun tapButtonConfirmConfirmationEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Confirmation",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Confirm",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            AnalyticsTap("Confirm"),
            AnalyticsPage("Confirmation"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * This is the second tap on Confirmation. It shares the ExternalAccount identifier with the
     * AccountCreationFailure tap.
     */
    fun tapButtonExternalAccountConfirmationEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Confirmation",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "ExternalAccount",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            AnalyticsTap("ExternalAccount"),
            AnalyticsPage("Confirmation"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * SetupComplete has two tap methods here, Done and EditDirectDeposit, but no page-view method
     * in this class.
     */
    fun tapButtonDoneSetupCompleteEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "SetupComplete",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Done",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            AnalyticsTap("Done"),
            AnalyticsPage("SetupComplete"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * This is the second tap on SetupComplete, with identifier and tap name EditDirectDeposit.
     */
    fun tapButtonEditDirectDepositSetupCompleteEmployeeOnboardingPaycheckSetup(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "SetupComplete",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "EditDirectDeposit",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            AnalyticsTap("EditDirectDeposit"),
            AnalyticsPage("SetupComplete"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * The three mailing address locations each have a page view: Confirmation, Edit and Amend.
     * Confirmation and Amend each have Confirm and Edit taps, while Edit has only a Confirm tap.
     */
    fun viewMailingAddressConfirmation(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "MailingAddressConfirmation",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        pageViewEvent(
            AnalyticsPage("MailingAddressConfirmation"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * This is the Confirm tap on MailingAddressConfirmation, with no typed values.
     */
    fun tapButtonMailingAddressConfirmationConfirm(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "MailingAddressConfirmation",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Confirm",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            AnalyticsTap("Confirm"),
            AnalyticsPage("MailingAddressConfirmation"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * This is the Edit tap on MailingAddressConfirmation. The identifier Edit also appears on
     * MailingAddressAmend, PayDistributionOverview and PayDistributionOverviewV2.
     */
    fun tapButtonMailingAddressConfirmationEdit(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "MailingAddressConfirmation",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Edit",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            AnalyticsTap("Edit"),
            AnalyticsPage("MailingAddressConfirmation"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * This is a page view of MailingAddressEdit. Its only tap method here is
     * tapButtonMailingAddressEditConfirm.
     */
    fun viewMailingAddressEdit(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "MailingAddressEdit",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        pageViewEvent(
            AnalyticsPage("MailingAddressEdit"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * Confirm on MailingAddressEdit differs from the other Confirm taps only by location.
     */
    fun tapButtonMailingAddressEditConfirm(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "MailingAddressEdit",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Confirm",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            AnalyticsTap("Confirm"),
            AnalyticsPage("MailingAddressEdit"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * This is a page view of MailingAddressAmend. It is paired with the Confirm and Edit taps
     * below.
     */
    fun viewMailingAddressAmend(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "MailingAddressAmend",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        pageViewEvent(
            AnalyticsPage("MailingAddressAmend"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * This is the Confirm tap on MailingAddressAmend.
     */
    fun tapButtonMailingAddressAmendConfirm(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "MailingAddressAmend",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Confirm",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            AnalyticsTap("Confirm"),
            AnalyticsPage("MailingAddressAmend"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * This is the Edit tap on MailingAddressAmend, which sends identifier and tap name Edit.
     */
    fun tapButtonMailingAddressAmendEdit(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "MailingAddressAmend",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Edit",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            AnalyticsTap("Edit"),
            AnalyticsPage("MailingAddressAmend"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * This is a page view of PercentageSelection. The chosen percent is sent only by
     * tapPercentageSelectionContinue.
     */
    fun viewPercentSelectionScreen(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "PercentageSelection",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        pageViewEvent(
            AnalyticsPage("PercentageSelection"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * percent_selected is an Int sent unchanged, with no range check. For example, 40 is recorded
     * as 40, and values below 0 or above 100 are recorded as given too.
     */
    fun tapPercentageSelectionContinue(
        percent_selected: Int,
        properties: Map<String, Any>? = null,
    ) {
        // The percent is inserted first. A properties entry under the same key would replace the
        // typed value.
        val defaults = mapOf(
            AnalyticsProperty("percent_selected").key to percent_selected,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PercentageSelection",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            AnalyticsTap("Continue"),
            AnalyticsPage("PercentageSelection"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * This is a page view of ManualAccountEntry. Its only tap method is tapAccountEntryAddAccount.
     */
    fun viewManualAccountEntryScreen(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "ManualAccountEntry",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        pageViewEvent(
            AnalyticsPage("ManualAccountEntry"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * The AddAccount tap on ManualAccountEntry carries no account details or typed values.
     */
    fun tapAccountEntryAddAccount(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "ManualAccountEntry",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "AddAccount",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            AnalyticsTap("AddAccount"),
            AnalyticsPage("ManualAccountEntry"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * This is the first-version overview location. The V2 methods below use locations with a V2
     * suffix, so the two versions never share a location.
     */
    fun viewPayDistributionScreen(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "PayDistributionOverview",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        pageViewEvent(
            AnalyticsPage("PayDistributionOverview"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * Both percentages are sent as given and are not checked against each other or against 100.
     * For example, 60 and 40 are sent as 60 and 40, and 60 and 60 would be sent as well.
     */
    fun tapDistributionOverviewComplete(
        percent_towards_gusto_debit: Int,
        percent_towards_external_account: Int,
        properties: Map<String, Any>? = null,
    ) {
        // When properties is null, the map holds nine entries: the two percentages first, then the
        // seven common keys.
        val defaults = mapOf(
            AnalyticsProperty("percent_towards_gusto_debit").key to percent_towards_gusto_debit,
            AnalyticsProperty("percent_towards_external_account").key to percent_towards_external_account,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PayDistributionOverview",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Complete",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            AnalyticsTap("Complete"),
            AnalyticsPage("PayDistributionOverview"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * This is the Edit tap on PayDistributionOverview, with no values attached.
     */
    fun tapDistributionOverviewEdit(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PayDistributionOverview",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Edit",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            AnalyticsTap("Edit"),
            AnalyticsPage("PayDistributionOverview"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * This is a page view of PayDistributionOverviewV2. It is otherwise identical in shape to
     * viewPayDistributionScreen.
     */
    fun viewPayDistributionScreenV2(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "PayDistributionOverviewV2",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        pageViewEvent(
            AnalyticsPage("PayDistributionOverviewV2"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * The parameters and keys match tapDistributionOverviewComplete. Only the location and page
     * differ, PayDistributionOverviewV2 here, which keeps the two versions' Complete taps apart.
     */
    fun tapDistributionOverviewCompleteV2(
        percent_towards_gusto_debit: Int,
        percent_towards_external_account: Int,
        properties: Map<String, Any>? = null,
    ) {
        val defaults = mapOf(
            AnalyticsProperty("percent_towards_gusto_debit").key to percent_towards_gusto_debit,
            AnalyticsProperty("percent_towards_external_account").key to percent_towards_external_account,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PayDistributionOverviewV2",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Complete",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            AnalyticsTap("Complete"),
            AnalyticsPage("PayDistributionOverviewV2"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * This is the Edit tap on PayDistributionOverviewV2.
     */
    fun tapDistributionOverviewEditV2(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PayDistributionOverviewV2",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Edit",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            AnalyticsTap("Edit"),
            AnalyticsPage("PayDistributionOverviewV2"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * This is a page view of PayDistributionEditV2. Its tap method is
     * continuePayDistributionEditScreenV2.
     */
    fun viewPayDistributionEditScreenV2(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "PayDistributionEditV2",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        pageViewEvent(
            AnalyticsPage("PayDistributionEditV2"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * Despite the verb in its name, this is a tap event. It uses identifier Complete, the same
     * identifier as the overview complete taps, on location PayDistributionEditV2.
     */
    fun continuePayDistributionEditScreenV2(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PayDistributionEditV2",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Complete",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            AnalyticsTap("Complete"),
            AnalyticsPage("PayDistributionEditV2"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * The two edit values are Ints sent unchanged, with no check on their range or sum. This tap
     * reports against PayDistributionOverview as both location and page.
     */
    fun tapDistributionSaveEdits(
        edit_value_for_gusto_debit: Int,
        edit_value_for_external_account: Int,
        properties: Map<String, Any>? = null,
    ) {
        val defaults = mapOf(
            AnalyticsProperty("edit_value_for_gusto_debit").key to edit_value_for_gusto_debit,
            AnalyticsProperty("edit_value_for_external_account").key to edit_value_for_external_account,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PayDistributionOverview",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "SaveEdits",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            AnalyticsTap("SaveEdits"),
            AnalyticsPage("PayDistributionOverview"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * This is the dismiss counterpart to the SaveEdits tap. It uses the same
     * PayDistributionOverview location and carries no values.
     */
    fun tapDistributionDismissEdits(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PayDistributionOverview",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "DismissEdits",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            AnalyticsTap("DismissEdits"),
            AnalyticsPage("PayDistributionOverview"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * This is a page view of ExternalDebitUpsell. The two tap methods below report against it.
     */
    fun viewExternalDebitUpsellScreen(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "ExternalDebitUpsell",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        pageViewEvent(
            AnalyticsPage("ExternalDebitUpsell"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * The method name says GetStarted, but the identifier and tap name sent are Continue.
     */
    fun tapExternalDebitUpsellGetStarted(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "ExternalDebitUpsell",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            AnalyticsTap("Continue"),
            AnalyticsPage("ExternalDebitUpsell"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * The method name says MaybeLater, but the identifier and tap name sent are Dismiss.
     */
    fun tapExternalDebitUpsellMaybeLater(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "ExternalDebitUpsell",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Dismiss",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            AnalyticsTap("Dismiss"),
            AnalyticsPage("ExternalDebitUpsell"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * This is a page view of ExternalDebitSuccess, using the generic Page identifier.
     */
    fun viewExternalDebitSuccessScreen(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "ExternalDebitSuccess",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        pageViewEvent(
            AnalyticsPage("ExternalDebitSuccess"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * This is the Continue tap on ExternalDebitSuccess.
     */
    fun tapExternalDebitSuccessScreenContinue(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "ExternalDebitSuccess",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            AnalyticsTap("Continue"),
            AnalyticsPage("ExternalDebitSuccess"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * This is the only method that calls mobileCustomEvent. spendingOnboardingStatus is a String
     * placed as-is under its own key, with category Mobile, action CustomEvent and location
     * PaycheckSetup.
     */
    fun customEventSpendingOnboardingStatusPaycheckSetupEmployeeOnboardingPaycheckSetup(
        spendingOnboardingStatus: String,
        properties: Map<String, Any>? = null,
    ) {
        val defaults = mapOf(
            AnalyticsProperty("spendingOnboardingStatus").key to spendingOnboardingStatus,
            AnalyticsProperty("category").key to "Mobile",
            AnalyticsProperty("action").key to "CustomEvent",
            AnalyticsProperty("location").key to "PaycheckSetup",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "SpendingOnboardingStatus",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        // The three strings are fixed and repeat the category, action and location defaults. A
        // properties entry that overrides those keys changes the map but not these positional
        // arguments.
        mobileCustomEvent(
            "Mobile",
            "CustomEvent",
            "PaycheckSetup",
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * PaycheckOverview uses fully qualified identifiers ending in PageView, EditButtonTap and
     * ContinueButtonTap, rather than the short Page, Edit and Continue used elsewhere.
     */
    fun viewPaycheckOverviewScreen(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "PaycheckOverview",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "EmployeeOnboarding::PaycheckSetup::PaycheckOverview::PageView",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        pageViewEvent(
            AnalyticsPage("PaycheckOverview"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * The tap name equals the qualified identifier, on page PaycheckOverview.
     */
    fun tapPaycheckOverviewEdit(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PaycheckOverview",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "EmployeeOnboarding::PaycheckSetup::PaycheckOverview::EditButtonTap",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            AnalyticsTap("EmployeeOnboarding::PaycheckSetup::PaycheckOverview::EditButtonTap"),
            AnalyticsPage("PaycheckOverview"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * This is the continue tap on PaycheckOverview. Its tap name and identifier both end in
     * ContinueButtonTap.
     */
    fun tapPaycheckOverviewContinue(properties: Map<String, Any>? = null) {
        val defaults = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PaycheckOverview",
            AnalyticsProperty("workflow").key to "EmployeeOnboarding::PaycheckSetup",
            AnalyticsProperty("identifier").key to "EmployeeOnboarding::PaycheckSetup::PaycheckOverview::ContinueButtonTap",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            AnalyticsTap("EmployeeOnboarding::PaycheckSetup::PaycheckOverview::ContinueButtonTap"),
            AnalyticsPage("PaycheckOverview"),
            defaults + (properties ?: emptyMap()),
        )
    }

    /**
     * The companion object holds the shared instance that every caller receives from require.
     */
    companion object {
        /**
         * This stays null until the first require call. The setter is private, so only require
         * assigns it, and nothing in this class clears it again.
         */
        var instance: PaycheckSetupCatalog? = null
            private set

        /**
         * The analytics argument matters only on the call that creates the instance; later calls
         * return the stored instance and ignore it. Its default, GustoAnalytics.require(), is
         * still evaluated on every call that omits the argument, before the lock is taken.
         */
        fun require(
            analytics: IGustoAnalytics = GustoAnalytics.require(),
        ): PaycheckSetupCatalog =
            synchronized(this) {
                // Locking on the companion object makes the check and the creation one step. Two
                // threads racing on the first call therefore get the same instance instead of
                // building two.
                instance ?: PaycheckSetupCatalog(analytics).also { instance = it }
            }
    }
}
