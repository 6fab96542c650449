/*
 * Builds and sends analytics events for screens and buttons in several money-transfer flows, one
 * method per event. Each method starts from a fixed set of seven properties (category, action,
 * location, workflow, identifier, version, product) and merges any caller properties over them.
 * Page methods then pass the merged map to the inherited pageViewEvent with an AnalyticsPage. Tap
 * methods pass it to tapEvent with an AnalyticsTap and the AnalyticsPage of the screen holding the
 * button. A synchronized companion keeps one shared catalog, so callers get it through require
 * rather than a constructor.
 */
package com.telmedor.money.service.analytics.generatedEvents

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

/**
 * The constructor is private, so the companion's require is the only place in this code that
 * creates a catalog. The IGustoAnalytics it receives goes straight to the AnalyticsTracker
 * superclass, which supplies pageViewEvent and tapEvent.
 */
class BankingTransferAnalyticsCatalog private constructor(
    analytics: IGustoAnalytics
) : AnalyticsTracker(analytics) {
    /**
     * Every event method takes an optional property map, and null and empty behave the same. With
     * no map, the event carries only the seven fixed properties built below.
     */
    fun viewPageCashTransfersSelectAccountCashTransfersSelectAccountCashTransfers(properties: Map<String, Any>? = null) {
        // Kotlin's Map plus returns a new map, and on a duplicate key the right-hand entry wins. A
        // caller can therefore override any fixed property. For example, passing a map whose only
        // key equals AnalyticsProperty("version").key sends that value instead of "1", while the
        // other six stay as written. Keys that are not among the fixed ones are added after them.
        val resolved = mapOf(AnalyticsProperty("category").key to "Page", AnalyticsProperty("action").key to "View", AnalyticsProperty("location").key to "CashTransfers::SelectAccount", AnalyticsProperty("workflow").key to "CashTransfers", AnalyticsProperty("identifier").key to "CashTransfers::SelectAccount", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        // In the CashTransfers workflow, the page name, location and identifier of a page view are
        // the same string. Changing one of them without the others makes this event disagree with
        // the tap events that name the same page.
        pageViewEvent(AnalyticsPage("CashTransfers::SelectAccount"), resolved)
    }

    /**
     * The Done tap on this screen is reported against the page "CashTransfers::Success" given
     * here. Renaming this page means changing both methods so they stay paired.
     */
    fun viewPageCashTransfersSuccessCashTransfersSuccessCashTransfers(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Page", AnalyticsProperty("action").key to "View", AnalyticsProperty("location").key to "CashTransfers::Success", AnalyticsProperty("workflow").key to "CashTransfers", AnalyticsProperty("identifier").key to "CashTransfers::Success", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        // The page string must match the location above, because the Done tap method further down
        // passes the same string as its page.
        pageViewEvent(AnalyticsPage("CashTransfers::Success"), resolved)
    }

    /**
     * This Overview page is the screen used by both the Confirm and the Cancel tap methods below.
     * All three methods must use the same "CashTransfers::Overview" string.
     */
    fun viewPageCashTransfersOverviewCashTransfersOverviewCashTransfers(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Page", AnalyticsProperty("action").key to "View", AnalyticsProperty("location").key to "CashTransfers::Overview", AnalyticsProperty("workflow").key to "CashTransfers", AnalyticsProperty("identifier").key to "CashTransfers::Overview", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("CashTransfers::Overview"), resolved)
    }

    /**
     * This page's only matching tap in this class is Next. Its identifier is this location with
     * "::Next" appended.
     */
    fun viewPageCashTransfersDetailSelectionCashTransfersDetailSelectionCashTransfers(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Page", AnalyticsProperty("action").key to "View", AnalyticsProperty("location").key to "CashTransfers::DetailSelection", AnalyticsProperty("workflow").key to "CashTransfers", AnalyticsProperty("identifier").key to "CashTransfers::DetailSelection", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("CashTransfers::DetailSelection"), resolved)
    }

    /**
     * The AddCardDetails page and the OneTimeAddCardSheet page each have an AddDebitCard tap. Only
     * the location, page and identifier strings tell the two apart.
     */
    fun viewPageCashTransfersAddCardDetailsCashTransfersAddCardDetailsCashTransfers(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Page", AnalyticsProperty("action").key to "View", AnalyticsProperty("location").key to "CashTransfers::AddCardDetails", AnalyticsProperty("workflow").key to "CashTransfers", AnalyticsProperty("identifier").key to "CashTransfers::AddCardDetails", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("CashTransfers::AddCardDetails"), resolved)
    }

    /**
     * The new-account and pending-account sheets below differ only in the "New" or "Pending" part
     * of each string. Both use the CashTransfers workflow and the same fixed version and product.
     */
    fun viewPageCashTransfersPlaidLinkNewAccountDetailsSheetCashTransfersPlaidLinkNewAccountDetailsSheetCashTransfers(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Page", AnalyticsProperty("action").key to "View", AnalyticsProperty("location").key to "CashTransfers::PlaidLinkNewAccountDetailsSheet", AnalyticsProperty("workflow").key to "CashTransfers", AnalyticsProperty("identifier").key to "CashTransfers::PlaidLinkNewAccountDetailsSheet", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("CashTransfers::PlaidLinkNewAccountDetailsSheet"), resolved)
    }

    fun viewPageCashTransfersPlaidLinkPendingAccountDetailsSheetCashTransfersPlaidLinkPendingAccountDetailsSheetCashTransfers(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Page", AnalyticsProperty("action").key to "View", AnalyticsProperty("location").key to "CashTransfers::PlaidLinkPendingAccountDetailsSheet", AnalyticsProperty("workflow").key to "CashTransfers", AnalyticsProperty("identifier").key to "CashTransfers::PlaidLinkPendingAccountDetailsSheet", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("CashTransfers::PlaidLinkPendingAccountDetailsSheet"), resolved)
    }

    /**
     * The OneTimeAddCardSheet page carries two taps further down, AddDebitCard and Later, and both
     * name this page string as their page.
     */
    fun viewPageCashTransfersOneTimeAddCardSheetCashTransfersOneTimeAddCardSheetCashTransfers(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Page", AnalyticsProperty("action").key to "View", AnalyticsProperty("location").key to "CashTransfers::OneTimeAddCardSheet", AnalyticsProperty("workflow").key to "CashTransfers", AnalyticsProperty("identifier").key to "CashTransfers::OneTimeAddCardSheet", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("CashTransfers::OneTimeAddCardSheet"), resolved)
    }

    /**
     * The AchTransferLimitsSheet and AchTransferFeesAndLimitsSheet pages are separate locations.
     * No tap method in this class names either of them, or the TransferAgreementSheet page, as its
     * page.
     */
    fun viewPageCashTransfersAchTransferLimitsSheetCashTransfersAchTransferLimitsSheetCashTransfers(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Page", AnalyticsProperty("action").key to "View", AnalyticsProperty("location").key to "CashTransfers::AchTransferLimitsSheet", AnalyticsProperty("workflow").key to "CashTransfers", AnalyticsProperty("identifier").key to "CashTransfers::AchTransferLimitsSheet", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("CashTransfers::AchTransferLimitsSheet"), resolved)
    }

    fun viewPageCashTransfersTransferAgreementSheetCashTransfersTransferAgreementSheetCashTransfers(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Page", AnalyticsProperty("action").key to "View", AnalyticsProperty("location").key to "CashTransfers::TransferAgreementSheet", AnalyticsProperty("workflow").key to "CashTransfers", AnalyticsProperty("identifier").key to "CashTransfers::TransferAgreementSheet", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("CashTransfers::TransferAgreementSheet"), resolved)
    }

    fun viewPageCashTransfersAchTransferFeesAndLimitsSheetCashTransfersAchTransferFeesAndLimitsSheetCashTransfers(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Page", AnalyticsProperty("action").key to "View", AnalyticsProperty("location").key to "CashTransfers::AchTransferFeesAndLimitsSheet", AnalyticsProperty("workflow").key to "CashTransfers", AnalyticsProperty("identifier").key to "CashTransfers::AchTransferFeesAndLimitsSheet", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("CashTransfers::AchTransferFeesAndLimitsSheet"), resolved)
    }

    /**
     * Tap events switch the category to "Button" and the action to "Tap". The identifier is the
     * page location plus "::" and a button name. Here
     * "CashTransfers::PlaidLinkNewAccountDetailsSheet" becomes
     * "CashTransfers::PlaidLinkNewAccountDetailsSheet::GetStarted".
     */
    fun tapButtonCashTransfersPlaidLinkNewAccountDetailsSheetGetStartedCashTransfersPlaidLinkNewAccountDetailsSheetCashTransfers(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Button", AnalyticsProperty("action").key to "Tap", AnalyticsProperty("location").key to "CashTransfers::PlaidLinkNewAccountDetailsSheet", AnalyticsProperty("workflow").key to "CashTransfers", AnalyticsProperty("identifier").key to "CashTransfers::PlaidLinkNewAccountDetailsSheet::GetStarted", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        // tapEvent gets the button, as the same string as the identifier, and separately the page
        // the button sits on. The page argument matches the location property, so both the
        // property map and the page object name the same screen.
        tapEvent(AnalyticsTap("CashTransfers::PlaidLinkNewAccountDetailsSheet::GetStarted"), AnalyticsPage("CashTransfers::PlaidLinkNewAccountDetailsSheet"), resolved)
    }

    /**
     * This method and the next one share the location and page. They differ only in the last
     * identifier segment, AddDebitCard versus Later, so that segment is what separates the two
     * buttons in the sent data.
     */
    fun tapButtonCashTransfersOneTimeAddCardSheetAddDebitCardCashTransfersOneTimeAddCardSheetCashTransfers(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Button", AnalyticsProperty("action").key to "Tap", AnalyticsProperty("location").key to "CashTransfers::OneTimeAddCardSheet", AnalyticsProperty("workflow").key to "CashTransfers", AnalyticsProperty("identifier").key to "CashTransfers::OneTimeAddCardSheet::AddDebitCard", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        tapEvent(AnalyticsTap("CashTransfers::OneTimeAddCardSheet::AddDebitCard"), AnalyticsPage("CashTransfers::OneTimeAddCardSheet"), resolved)
    }

    fun tapButtonCashTransfersOneTimeAddCardSheetLaterCashTransfersOneTimeAddCardSheetCashTransfers(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Button", AnalyticsProperty("action").key to "Tap", AnalyticsProperty("location").key to "CashTransfers::OneTimeAddCardSheet", AnalyticsProperty("workflow").key to "CashTransfers", AnalyticsProperty("identifier").key to "CashTransfers::OneTimeAddCardSheet::Later", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        tapEvent(AnalyticsTap("CashTransfers::OneTimeAddCardSheet::Later"), AnalyticsPage("CashTransfers::OneTimeAddCardSheet"), resolved)
    }

    /**
     * The pending-account sheet's Continue tap mirrors the new-account sheet's GetStarted tap. It
     * keeps the same fixed properties and changes only the sheet and button segments.
     */
    fun tapButtonCashTransfersPlaidLinkPendingAccountDetailsSheetContinueCashTransfersPlaidLinkPendingAccountDetailsSheetCashTransfers(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Button", AnalyticsProperty("action").key to "Tap", AnalyticsProperty("location").key to "CashTransfers::PlaidLinkPendingAccountDetailsSheet", AnalyticsProperty("workflow").key to "CashTransfers", AnalyticsProperty("identifier").key to "CashTransfers::PlaidLinkPendingAccountDetailsSheet::Continue", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        tapEvent(AnalyticsTap("CashTransfers::PlaidLinkPendingAccountDetailsSheet::Continue"), AnalyticsPage("CashTransfers::PlaidLinkPendingAccountDetailsSheet"), resolved)
    }

    /**
     * The SelectAccount screen has two taps, Select and VerifyAccount. Both report
     * "CashTransfers::SelectAccount" as their page, the same string the SelectAccount page view
     * sends.
     */
    fun tapButtonCashTransfersSelectAccountSelectCashTransfersSelectAccountCashTransfers(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Button", AnalyticsProperty("action").key to "Tap", AnalyticsProperty("location").key to "CashTransfers::SelectAccount", AnalyticsProperty("workflow").key to "CashTransfers", AnalyticsProperty("identifier").key to "CashTransfers::SelectAccount::Select", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        tapEvent(AnalyticsTap("CashTransfers::SelectAccount::Select"), AnalyticsPage("CashTransfers::SelectAccount"), resolved)
    }

    fun tapButtonCashTransfersSelectAccountVerifyAccountCashTransfersSelectAccountCashTransfers(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Button", AnalyticsProperty("action").key to "Tap", AnalyticsProperty("location").key to "CashTransfers::SelectAccount", AnalyticsProperty("workflow").key to "CashTransfers", AnalyticsProperty("identifier").key to "CashTransfers::SelectAccount::VerifyAccount", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        tapEvent(AnalyticsTap("CashTransfers::SelectAccount::VerifyAccount"), AnalyticsPage("CashTransfers::SelectAccount"), resolved)
    }

    /**
     * The tap and identifier string here is not the location with "::Done" appended, unlike the
     * other CashTransfers taps. Grouping this tap with its screen therefore has to rely on the
     * page argument "CashTransfers::Success", not on a prefix of the identifier.
     */
    fun tapButtonCashTransfersSuccesseDoneCashTransfersSuccessCashTransfers(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Button", AnalyticsProperty("action").key to "Tap", AnalyticsProperty("location").key to "CashTransfers::Success", AnalyticsProperty("workflow").key to "CashTransfers", AnalyticsProperty("identifier").key to "CashTransfers::Successe::Done", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        tapEvent(AnalyticsTap("CashTransfers::Successe::Done"), AnalyticsPage("CashTransfers::Success"), resolved)
    }

    /**
     * Confirm and Cancel on the Overview screen both pass the Overview page. Only the final
     * identifier segment separates them.
     */
    fun tapButtonCashTransfersOverviewConfirmCashTransfersOverviewCashTransfers(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Button", AnalyticsProperty("action").key to "Tap", AnalyticsProperty("location").key to "CashTransfers::Overview", AnalyticsProperty("workflow").key to "CashTransfers", AnalyticsProperty("identifier").key to "CashTransfers::Overview::Confirm", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        tapEvent(AnalyticsTap("CashTransfers::Overview::Confirm"), AnalyticsPage("CashTransfers::Overview"), resolved)
    }

    fun tapButtonCashTransfersOverviewCancelCashTransfersOverviewCashTransfers(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Button", AnalyticsProperty("action").key to "Tap", AnalyticsProperty("location").key to "CashTransfers::Overview", AnalyticsProperty("workflow").key to "CashTransfers", AnalyticsProperty("identifier").key to "CashTransfers::Overview::Cancel", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        tapEvent(AnalyticsTap("CashTransfers::Overview::Cancel"), AnalyticsPage("CashTransfers::Overview"), resolved)
    }

    fun tapButtonCashTransfersDetailSelectionNextCashTransfersDetailSelectionCashTransfers(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Button", AnalyticsProperty("action").key to "Tap", AnalyticsProperty("location").key to "CashTransfers::DetailSelection", AnalyticsProperty("workflow").key to "CashTransfers", AnalyticsProperty("identifier").key to "CashTransfers::DetailSelection::Next", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        tapEvent(AnalyticsTap("CashTransfers::DetailSelection::Next"), AnalyticsPage("CashTransfers::DetailSelection"), resolved)
    }

    /**
     * AddDebitCard here is reported against "CashTransfers::AddCardDetails". The similarly named
     * tap on the one-time sheet is reported against "CashTransfers::OneTimeAddCardSheet".
     */
    fun tapButtonCashTransfersAddCardDetailsAddDebitCardCashTransfersAddCardDetailsCashTransfers(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Button", AnalyticsProperty("action").key to "Tap", AnalyticsProperty("location").key to "CashTransfers::AddCardDetails", AnalyticsProperty("workflow").key to "CashTransfers", AnalyticsProperty("identifier").key to "CashTransfers::AddCardDetails::AddDebitCard", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        tapEvent(AnalyticsTap("CashTransfers::AddCardDetails::AddDebitCard"), AnalyticsPage("CashTransfers::AddCardDetails"), resolved)
    }

    /**
     * From here the Deposit workflow uses a different layout from the CashTransfers one. The
     * location is the bare screen name "AccountSelection", while the identifier adds the workflow
     * prefix as "Deposit::AccountSelection".
     */
    fun pageViewAccountSelection(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Page", AnalyticsProperty("action").key to "View", AnalyticsProperty("location").key to "AccountSelection", AnalyticsProperty("workflow").key to "Deposit", AnalyticsProperty("identifier").key to "Deposit::AccountSelection", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        // The page object takes the bare location, not the prefixed identifier. So the page string
        // alone does not say which workflow a Deposit page belongs to; the workflow property
        // carries that.
        pageViewEvent(AnalyticsPage("AccountSelection"), resolved)
    }

    /**
     * A Deposit tap identifier is workflow, screen and button joined by "::", here
     * "Deposit::AccountSelection::Select". Its page stays the bare "AccountSelection".
     */
    fun tapAccountSelectionPrimaryAction(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Button", AnalyticsProperty("action").key to "Tap", AnalyticsProperty("location").key to "AccountSelection", AnalyticsProperty("workflow").key to "Deposit", AnalyticsProperty("identifier").key to "Deposit::AccountSelection::Select", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        tapEvent(AnalyticsTap("Deposit::AccountSelection::Select"), AnalyticsPage("AccountSelection"), resolved)
    }

    /**
     * ManageAccounts is the second tap on AccountSelection. It reuses the same location and page
     * and differs only in its identifier.
     */
    fun tapAccountSelectionManageAccounts(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Button", AnalyticsProperty("action").key to "Tap", AnalyticsProperty("location").key to "AccountSelection", AnalyticsProperty("workflow").key to "Deposit", AnalyticsProperty("identifier").key to "Deposit::AccountSelection::ManageAccounts", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        tapEvent(AnalyticsTap("Deposit::AccountSelection::ManageAccounts"), AnalyticsPage("AccountSelection"), resolved)
    }

    /**
     * AmountInput follows the same bare-location, prefixed-identifier layout. The two taps below,
     * EditAccount and Transfer, report this page.
     */
    fun pageViewAmountInput(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Page", AnalyticsProperty("action").key to "View", AnalyticsProperty("location").key to "AmountInput", AnalyticsProperty("workflow").key to "Deposit", AnalyticsProperty("identifier").key to "Deposit::AmountInput", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("AmountInput"), resolved)
    }

    fun tapAmountInputEditAccount(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Button", AnalyticsProperty("action").key to "Tap", AnalyticsProperty("location").key to "AmountInput", AnalyticsProperty("workflow").key to "Deposit", AnalyticsProperty("identifier").key to "Deposit::AmountInput::EditAccount", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        tapEvent(AnalyticsTap("Deposit::AmountInput::EditAccount"), AnalyticsPage("AmountInput"), resolved)
    }

    /**
     * The Transfer button on AmountInput gets the identifier "Deposit::AmountInput::Transfer". The
     * DepositUpdated confirmation tap also ends in "::Transfer" but starts with
     * "DepositUpdated::".
     */
    fun tapAmountInputTransfer(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Button", AnalyticsProperty("action").key to "Tap", AnalyticsProperty("location").key to "AmountInput", AnalyticsProperty("workflow").key to "Deposit", AnalyticsProperty("identifier").key to "Deposit::AmountInput::Transfer", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        tapEvent(AnalyticsTap("Deposit::AmountInput::Transfer"), AnalyticsPage("AmountInput"), resolved)
    }

    /**
     * The location here is "TransferSuccess", which the DepositUpdated success page also uses. The
     * two page views pass identical AnalyticsPage strings and differ only in the workflow and
     * identifier properties.
     */
    fun pageViewDepositSuccess(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Page", AnalyticsProperty("action").key to "View", AnalyticsProperty("location").key to "TransferSuccess", AnalyticsProperty("workflow").key to "Deposit", AnalyticsProperty("identifier").key to "Deposit::TransferSuccess", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("TransferSuccess"), resolved)
    }

    /**
     * This Done tap reports the bare "TransferSuccess" page, the same page string as the
     * DepositUpdated Done tap. Its identifier "Deposit::TransferSuccess::Done" is what keeps them
     * apart.
     */
    fun tapTransferSuccessDone(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Button", AnalyticsProperty("action").key to "Tap", AnalyticsProperty("location").key to "TransferSuccess", AnalyticsProperty("workflow").key to "Deposit", AnalyticsProperty("identifier").key to "Deposit::TransferSuccess::Done", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        tapEvent(AnalyticsTap("Deposit::TransferSuccess::Done"), AnalyticsPage("TransferSuccess"), resolved)
    }

    /**
     * The location and page string is "InsufficientFundsError", so this event is sent under that
     * screen name, not the method's wording.
     */
    fun pageViewInsufficientFunds(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Page", AnalyticsProperty("action").key to "View", AnalyticsProperty("location").key to "InsufficientFundsError", AnalyticsProperty("workflow").key to "Deposit", AnalyticsProperty("identifier").key to "Deposit::InsufficientFundsError", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("InsufficientFundsError"), resolved)
    }

    /**
     * The button segment is "BackToWallet", the string sent as both identifier suffix and tap
     * name. The method name does not carry that segment.
     */
    fun tapInsufficientFundsPrimaryAction(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Button", AnalyticsProperty("action").key to "Tap", AnalyticsProperty("location").key to "InsufficientFundsError", AnalyticsProperty("workflow").key to "Deposit", AnalyticsProperty("identifier").key to "Deposit::InsufficientFundsError::BackToWallet", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        tapEvent(AnalyticsTap("Deposit::InsufficientFundsError::BackToWallet"), AnalyticsPage("InsufficientFundsError"), resolved)
    }

    /**
     * This page view has no matching tap method in this class. Only the page event is sent for
     * "TransferProcessing".
     */
    fun pageViewTransferProcessing(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Page", AnalyticsProperty("action").key to "View", AnalyticsProperty("location").key to "TransferProcessing", AnalyticsProperty("workflow").key to "Deposit", AnalyticsProperty("identifier").key to "Deposit::TransferProcessing", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("TransferProcessing"), resolved)
    }

    /**
     * The location and page are "AccountReauth", without the "Sheet" wording of the method names.
     * The Continue tap below uses the same page string.
     */
    fun pageViewAccountReauthSheet(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Page", AnalyticsProperty("action").key to "View", AnalyticsProperty("location").key to "AccountReauth", AnalyticsProperty("workflow").key to "Deposit", AnalyticsProperty("identifier").key to "Deposit::AccountReauth", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("AccountReauth"), resolved)
    }

    fun tapAccountReauthSheetContinue(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Button", AnalyticsProperty("action").key to "Tap", AnalyticsProperty("location").key to "AccountReauth", AnalyticsProperty("workflow").key to "Deposit", AnalyticsProperty("identifier").key to "Deposit::AccountReauth::Continue", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        tapEvent(AnalyticsTap("Deposit::AccountReauth::Continue"), AnalyticsPage("AccountReauth"), resolved)
    }

    /**
     * The CashTransfersUpdated workflow returns to the CashTransfers layout. The location,
     * identifier and page all carry the full "CashTransfersUpdated::" prefix, so these strings
     * never collide with the plain CashTransfers ones.
     */
    fun viewPageCashTransfersUpdatedSuccessCashTransfersUpdatedSuccessCashTransfersUpdated(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Page", AnalyticsProperty("action").key to "View", AnalyticsProperty("location").key to "CashTransfersUpdated::Success", AnalyticsProperty("workflow").key to "CashTransfersUpdated", AnalyticsProperty("identifier").key to "CashTransfersUpdated::Success", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("CashTransfersUpdated::Success"), resolved)
    }

    /**
     * The Overview page in this workflow has only a Confirm tap in this class, with no Cancel
     * counterpart.
     */
    fun viewPageCashTransfersUpdatedOverviewCashTransfersUpdatedOverviewCashTransfersUpdated(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Page", AnalyticsProperty("action").key to "View", AnalyticsProperty("location").key to "CashTransfersUpdated::Overview", AnalyticsProperty("workflow").key to "CashTransfersUpdated", AnalyticsProperty("identifier").key to "CashTransfersUpdated::Overview", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("CashTransfersUpdated::Overview"), resolved)
    }

    /**
     * The location is "CashTransfersUpdated::DetailSelection". It is a different string from the
     * DepositUpdated "DetailsSelection" page further down, so the two screens are reported
     * separately.
     */
    fun viewPageCashTransfersUpdatedDetailSelectionCashTransfersUpdatedDetailSelectionCashTransfersUpdated(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Page", AnalyticsProperty("action").key to "View", AnalyticsProperty("location").key to "CashTransfersUpdated::DetailSelection", AnalyticsProperty("workflow").key to "CashTransfersUpdated", AnalyticsProperty("identifier").key to "CashTransfersUpdated::DetailSelection", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("CashTransfersUpdated::DetailSelection"), resolved)
    }

    /**
     * The identifier here is the location plus "::Done", "CashTransfersUpdated::Success::Done".
     * The tap name and identifier stay identical, as in every tap method in this class.
     */
    fun tapButtonCashTransfersUpdatedSuccessDoneCashTransfersUpdatedSuccessCashTransfersUpdated(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Button", AnalyticsProperty("action").key to "Tap", AnalyticsProperty("location").key to "CashTransfersUpdated::Success", AnalyticsProperty("workflow").key to "CashTransfersUpdated", AnalyticsProperty("identifier").key to "CashTransfersUpdated::Success::Done", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        tapEvent(AnalyticsTap("CashTransfersUpdated::Success::Done"), AnalyticsPage("CashTransfersUpdated::Success"), resolved)
    }

    fun tapButtonCashTransfersUpdatedOverviewConfirmCashTransfersUpdatedOverviewCashTransfersUpdated(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Button", AnalyticsProperty("action").key to "Tap", AnalyticsProperty("location").key to "CashTransfersUpdated::Overview", AnalyticsProperty("workflow").key to "CashTransfersUpdated", AnalyticsProperty("identifier").key to "CashTransfersUpdated::Overview::Confirm", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        tapEvent(AnalyticsTap("CashTransfersUpdated::Overview::Confirm"), AnalyticsPage("CashTransfersUpdated::Overview"), resolved)
    }

    /**
     * Next on DetailSelection reports page "CashTransfersUpdated::DetailSelection", matching the
     * page view above.
     */
    fun tapButtonCashTransfersUpdatedDetailSelectionNextCashTransfersUpdatedDetailSelectionCashTransfersUpdated(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Button", AnalyticsProperty("action").key to "Tap", AnalyticsProperty("location").key to "CashTransfersUpdated::DetailSelection", AnalyticsProperty("workflow").key to "CashTransfersUpdated", AnalyticsProperty("identifier").key to "CashTransfersUpdated::DetailSelection::Next", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        tapEvent(AnalyticsTap("CashTransfersUpdated::DetailSelection::Next"), AnalyticsPage("CashTransfersUpdated::DetailSelection"), resolved)
    }

    /**
     * The method name has no workflow in it, but the event is filed under the CashTransfersUpdated
     * workflow with location "CashTransfersUpdated::ErrorScreen".
     */
    fun pageViewTransferError(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Page", AnalyticsProperty("action").key to "View", AnalyticsProperty("location").key to "CashTransfersUpdated::ErrorScreen", AnalyticsProperty("workflow").key to "CashTransfersUpdated", AnalyticsProperty("identifier").key to "CashTransfersUpdated::ErrorScreen", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("CashTransfersUpdated::ErrorScreen"), resolved)
    }

    /**
     * The button segment sent is "Done", and the page is the ErrorScreen location, so this tap
     * pairs with the error page view above.
     */
    fun tapTransferErrorFundsPrimaryAction(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Button", AnalyticsProperty("action").key to "Tap", AnalyticsProperty("location").key to "CashTransfersUpdated::ErrorScreen", AnalyticsProperty("workflow").key to "CashTransfersUpdated", AnalyticsProperty("identifier").key to "CashTransfersUpdated::ErrorScreen::Done", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        tapEvent(AnalyticsTap("CashTransfersUpdated::ErrorScreen::Done"), AnalyticsPage("CashTransfersUpdated::ErrorScreen"), resolved)
    }

    /**
     * DepositUpdated uses the Deposit layout. For example, location "DetailsSelection" is bare
     * while the identifier is "DepositUpdated::DetailsSelection".
     */
    fun pageViewDetailsSelection(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Page", AnalyticsProperty("action").key to "View", AnalyticsProperty("location").key to "DetailsSelection", AnalyticsProperty("workflow").key to "DepositUpdated", AnalyticsProperty("identifier").key to "DepositUpdated::DetailsSelection", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("DetailsSelection"), resolved)
    }

    /**
     * The Select tap identifier becomes "DepositUpdated::DetailsSelection::Select", and the page
     * passed is the bare "DetailsSelection".
     */
    fun tapDetailsSelectionPrimaryAction(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Button", AnalyticsProperty("action").key to "Tap", AnalyticsProperty("location").key to "DetailsSelection", AnalyticsProperty("workflow").key to "DepositUpdated", AnalyticsProperty("identifier").key to "DepositUpdated::DetailsSelection::Select", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        tapEvent(AnalyticsTap("DepositUpdated::DetailsSelection::Select"), AnalyticsPage("DetailsSelection"), resolved)
    }

    fun pageViewDetailsConfirmation(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Page", AnalyticsProperty("action").key to "View", AnalyticsProperty("location").key to "DetailsConfirmation", AnalyticsProperty("workflow").key to "DepositUpdated", AnalyticsProperty("identifier").key to "DepositUpdated::DetailsConfirmation", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("DetailsConfirmation"), resolved)
    }

    /**
     * The button segment sent is "Transfer", not "Confirm". The page is the bare
     * "DetailsConfirmation", matching the page view above.
     */
    fun tapConfirmDetailsConfirmation(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Button", AnalyticsProperty("action").key to "Tap", AnalyticsProperty("location").key to "DetailsConfirmation", AnalyticsProperty("workflow").key to "DepositUpdated", AnalyticsProperty("identifier").key to "DepositUpdated::DetailsConfirmation::Transfer", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        tapEvent(AnalyticsTap("DepositUpdated::DetailsConfirmation::Transfer"), AnalyticsPage("DetailsConfirmation"), resolved)
    }

    /**
     * This sends the same AnalyticsPage("TransferSuccess") as the Deposit success page view. Only
     * workflow "DepositUpdated" and identifier "DepositUpdated::TransferSuccess" distinguish the
     * two events.
     */
    fun pageViewDepositSuccessUpdated(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Page", AnalyticsProperty("action").key to "View", AnalyticsProperty("location").key to "TransferSuccess", AnalyticsProperty("workflow").key to "DepositUpdated", AnalyticsProperty("identifier").key to "DepositUpdated::TransferSuccess", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("TransferSuccess"), resolved)
    }

    /**
     * The tap and identifier are "DepositUpdated::TransferSuccess::Done". The page is the shared
     * bare "TransferSuccess".
     */
    fun tapTransferSuccessDoneUpdated(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Button", AnalyticsProperty("action").key to "Tap", AnalyticsProperty("location").key to "TransferSuccess", AnalyticsProperty("workflow").key to "DepositUpdated", AnalyticsProperty("identifier").key to "DepositUpdated::TransferSuccess::Done", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        tapEvent(AnalyticsTap("DepositUpdated::TransferSuccess::Done"), AnalyticsPage("TransferSuccess"), resolved)
    }

    /**
     * DepositError has a bare location like the other DepositUpdated screens. Its Done tap below
     * reports this same page string.
     */
    fun pageViewDepositError(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Page", AnalyticsProperty("action").key to "View", AnalyticsProperty("location").key to "DepositError", AnalyticsProperty("workflow").key to "DepositUpdated", AnalyticsProperty("identifier").key to "DepositUpdated::DepositError", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("DepositError"), resolved)
    }

    /**
     * The identifier is "DepositUpdated::DepositError::Done", which follows the workflow, screen
     * and button layout of this workflow.
     */
    fun tapDepositErrorFundsPrimaryAction(properties: Map<String, Any>? = null) {
        val resolved = mapOf(AnalyticsProperty("category").key to "Button", AnalyticsProperty("action").key to "Tap", AnalyticsProperty("location").key to "DepositError", AnalyticsProperty("workflow").key to "DepositUpdated", AnalyticsProperty("identifier").key to "DepositUpdated::DepositError::Done", AnalyticsProperty("version").key to "1", AnalyticsProperty("product").key to "Wallet") +
            (properties ?: emptyMap())
        tapEvent(AnalyticsTap("DepositUpdated::DepositError::Done"), AnalyticsPage("DepositError"), resolved)
    }

    /**
     * The companion holds the single catalog shared by all callers and creates it lazily on the
     * first require call.
     */
    companion object {
        /**
         * This stays null until require has run once. Code reading it directly must handle null,
         * while require never returns null.
         */
        var instance: BankingTransferAnalyticsCatalog? = null
            private set

        /**
         * A Kotlin default argument is evaluated on every call that omits it. So
         * GustoAnalytics.require() runs even when the catalog already exists and its result is
         * then unused.
         */
        fun require(
            analytics: IGustoAnalytics = GustoAnalytics.require()
        ): BankingTransferAnalyticsCatalog = synchronized(this) {
            // The first call creates and stores the catalog. Later calls return it unchanged,
            // whatever analytics they pass. For example, require(a) followed by require(b) returns
            // the catalog built with a both times.
            instance ?: BankingTransferAnalyticsCatalog(analytics).also { instance = it }
        }
    }
}
