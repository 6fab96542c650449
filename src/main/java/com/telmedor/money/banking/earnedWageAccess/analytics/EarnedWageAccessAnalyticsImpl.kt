/*
 * Forwards each earned wage access screen-view or tap callback to a tracker object obtained from
 * EarnedWageAccessAnalyticsCatalog. Every override makes exactly one call on that tracker and
 * returns nothing. Only the four enrolled cross-sell methods pass an argument, the optional
 * properties map. The only state is the tracker reference, read once when an instance is built, so
 * this class places no constraint on the order of calls. Interface method names and tracker method
 * names often differ, so the pairing in each body is the real record of which event each callback
 * fires.
 */
package com.telmedor.money.banking.earnedWageAccess.analytics

import javax.inject.Inject

class EarnedWageAccessAnalyticsImpl @Inject constructor() :
    EarnedWageAccessAnalytics {
    /**
     * Initialized during construction, so whatever require() does or throws takes effect when this
     * class is instantiated, not when the first event is sent.
     */
    private val tracker = EarnedWageAccessAnalyticsCatalog.require()

    override fun viewValuePropScreenOne() {
        tracker.valuePropOneScreen()
    }

    override fun viewValuePropScreenTwo() {
        tracker.valuePropTwoScreen()
    }

    override fun viewValuePropScreenThree() {
        tracker.valuePropThreeScreen()
    }

    override fun viewValuePropScreenFour() {
        tracker.valuePropFourScreen()
    }

    override fun viewClairHandshakeBottomSheet() {
        tracker.handshakeScreen()
    }

    override fun viewClairInfoBottomSheet() {
        tracker.learnMoreAboutClairSheet()
    }

    /**
     * Although named as an overview view, this fires the settings-page event.
     * tapOnDemandPaymentSettings further down fires a separate button event,
     * onDemandPaymentButton.
     */
    override fun viewEarnedWageAccessOverview() {
        tracker.onDemandPaymentSettingsPage()
    }

    override fun viewEarnedWageAccessDetails() {
        tracker.accountDetailsPage()
    }

    override fun viewDirectDepositSettings() {
        tracker.onDemandPaymentDirectDepositSettingsPage()
    }

    override fun viewEditDirectDeposit() {
        tracker.onDemandPaymentDirectDepositEditPage()
    }

    override fun viewDirectDepositChangeBottomSheet() {
        tracker.directDepositChangesSheet()
    }

    override fun viewMoveMoney() {
        tracker.onDemandPaymentMoveMoneyPage()
    }

    override fun viewMoveMoneySuccess() {
        tracker.onDemandPaymentMoveMoneySuccessPage()
    }

    override fun viewTransactionHistory() {
        tracker.onDemandPaymentTransactionHistoryPage()
    }

    /**
     * The unified value prop view maps to the condensed onboarding screen event. The three
     * ODPUnifiedScreen tap methods near the end report taps on that same condensed screen.
     */
    override fun viewUnifiedODPValueProp() {
        tracker.condensedOnboardingScreen()
    }

    override fun viewWalletTabOnDemandPayXSellUnenrolledWithSpending() {
        tracker.viewPageWalletTabOnDemandPayXSellUnenrolledWithSpendingWalletTabEarnedWageAccess()
    }

    override fun viewWalletTabOnDemandPayXSellUnenrolledWithoutSpending() {
        tracker.viewPageWalletTabOnDemandPayXSellUnenrolledWithoutSpendingWalletTabEarnedWageAccess()
    }

    /**
     * Kotlin overrides cannot restate a default argument, so the interface's default of null still
     * applies when callers omit properties. This class passes the map to the tracker unchanged,
     * whether it is null or not.
     */
    override fun viewWalletTabOnDemandPayXSellEnrolled(properties: Map<String, Any>?) {
        tracker.viewPageWalletTabOnDemandPayXSellEnrolledWalletTabEarnedWageAccess(properties = properties)
    }

    override fun viewPaytrackerOnDemandPayXSellUnenrolledWithSpending() {
        tracker.viewPagePaytrackerOnDemandPayXSellUnenrolledWithSpendingPaytrackerEarnedWageAccess()
    }

    override fun viewPaytrackerOnDemandPayXSellUnenrolledWithoutSpending() {
        tracker.viewPagePaytrackerOnDemandPayXSellUnenrolledWithoutSpendingPaytrackerEarnedWageAccess()
    }

    /**
     * This method passes properties through in the same way as the wallet tab enrolled view. Its
     * two unenrolled neighbours send no properties at all.
     */
    override fun viewPaytrackerOnDemandPayXSellEnrolled(properties: Map<String, Any>?) {
        tracker.viewPagePaytrackerOnDemandPayXSellEnrolledPaytrackerEarnedWageAccess(properties = properties)
    }

    override fun tapEarnedWageInsightCard() {
        tracker.insightCardTapped()
    }

    override fun tapDismissEarnedWageInsightCard() {
        tracker.insightCardDismissed()
    }

    override fun tapClairWalletTile() {
        tracker.walletTileTapped()
    }

    override fun tapOnboardClairWalletTile() {
        tracker.onboardingODPWalletTileTapped()
    }

    override fun tapLearnMoreAboutClair() {
        tracker.learnMoreAboutClairTapped()
    }

    override fun tapMoveToValuePropTwo() {
        tracker.moveToValuePropTwoTapped()
    }

    override fun tapMoveToValuePropThree() {
        tracker.moveToValuePropThreeTapped()
    }

    override fun tapMoveToValuePropFour() {
        tracker.moveToValuePropFourTapped()
    }

    /**
     * This fires letsDoItButton, while letsDoItButtonTappedODPUnifiedScreenTapped fires a separate
     * letsDoItButtonTapped event, so the value prop CTA and the condensed-screen CTA stay
     * distinguishable.
     */
    override fun tapLetsDoIt() {
        tracker.letsDoItButton()
    }

    override fun tapContinueToClair() {
        tracker.continueToClairButton()
    }

    override fun tapOnDemandPaymentSettings() {
        tracker.onDemandPaymentButton()
    }

    override fun tapRepaymentFAQ() {
        tracker.onDemandPaymentFAQButton()
    }

    override fun tapEarnedWageAccountDetails() {
        tracker.onDemandPaymentAccountDetailsButton()
    }

    override fun tapOnDemandClairButton() {
        tracker.onDemandPaymentClairButton()
    }

    override fun tapDirectDepositSettings() {
        tracker.accountDetailsDirectDepositButton()
    }

    override fun tapShowRoutingNumber() {
        tracker.accountDetailsRoutingNumberButton()
    }

    override fun tapShowAccountNumber() {
        tracker.accountDetailsAccountNumberButton()
    }

    override fun tapMonthlyStatements() {
        tracker.accountDetailsMonthlyStatementsButton()
    }

    override fun tapTaxDocuments() {
        tracker.accountDetailsTaxDocumentsButton()
    }

    override fun tapTermsAndAgreements() {
        tracker.accountDetailsTermsButton()
    }

    override fun tapCustomerSupport() {
        tracker.accountDetailsContactSupportButton()
    }

    /**
     * A tap on the settings banner maps to onDemandPaymentSettingsBanner. That event is distinct
     * from both the settings page view and the settings button tap.
     */
    override fun tapEWASettings() {
        tracker.onDemandPaymentSettingsBanner()
    }

    override fun tapEditDirectDeposit() {
        tracker.onDemandPaymentSettingsEditButtonTapped()
    }

    override fun tapSaveDirectDeposit() {
        tracker.onDemandPaymentSettingsSaveButton()
    }

    override fun tapCancelDirectDeposit() {
        tracker.onDemandPaymentSettingsCancelButton()
    }

    override fun tapKeepOriginalDirectDeposit() {
        tracker.directDepositKeepSettingsButtonTapped()
    }

    override fun tapUseNewDirectDepositAmount() {
        tracker.directDepositUseNewAmountButtonTapped()
    }

    override fun tapMoveMoney() {
        tracker.onDemandPaymentMoveMoneyButtonTapped()
    }

    override fun tapPutMoneyIn() {
        tracker.onDemandPaymentPutMoneyInButtonTapped()
    }

    override fun tapTakeMoneyOut() {
        tracker.onDemandPaymentTakeMoneyOutButtonTapped()
    }

    override fun tapMoveMoneyNext() {
        tracker.onDemandPaymentNextButtonTapped()
    }

    override fun tapDoneMoneyMoneySuccess() {
        tracker.onDemandPaymentMoveMoneySuccessDoneButtonTapped()
    }

    override fun tapViewAllTransactions() {
        tracker.recentTransactionViewAllButtonTapped()
    }

    override fun learnMoreAboutClairODPUnifiedScreenTapped() {
        tracker.learnMoreAboutClairOnCondensedOnboardingScreenTapped()
    }

    override fun letsDoItButtonTappedODPUnifiedScreenTapped() {
        tracker.letsDoItButtonTapped()
    }

    override fun maybeLaterButtonTappedODPUnifiedScreenTapped() {
        tracker.maybeLaterButtonTapped()
    }

    /**
     * Here the interface and tracker methods share a name, unlike the earned wage insight card
     * pair above, which maps to insightCardTapped and insightCardDismissed.
     */
    override fun getPaidTodayInsightCardTapped() {
        tracker.getPaidTodayInsightCardTapped()
    }

    override fun getPaidTodayInsightCardDismissed() {
        tracker.getPaidTodayInsightCardDismissed()
    }

    override fun tapWalletTabOnDemandPayXSellUnenrolledWithSpending() {
        tracker.tapButtonWalletTabOnDemandPayXSellUnenrolledWithSpendingWalletTabEarnedWageAccess()
    }

    override fun tapWalletTabOnDemandPayXSellUnenrolledWithoutSpending() {
        tracker.tapButtonWalletTabOnDemandPayXSellUnenrolledWithoutSpendingWalletTabEarnedWageAccess()
    }

    /**
     * This is the tap counterpart of the enrolled wallet tab view. It passes the same nullable
     * properties through, but fires a tapButton event in place of a viewPage event.
     */
    override fun tapWalletTabOnDemandPayXSellEnrolled(properties: Map<String, Any>?) {
        tracker.tapButtonWalletTabOnDemandPayXSellEnrolledWalletTabEarnedWageAccess(properties = properties)
    }

    override fun tapPaytrackerOnDemandPayXSellUnenrolledWithSpending() {
        tracker.tapButtonPaytrackerOnDemandPayXSellUnenrolledWithSpendingPaytrackerEarnedWageAccess()
    }

    override fun tapPaytrackerOnDemandPayXSellUnenrolledWithoutSpending() {
        tracker.tapButtonPaytrackerOnDemandPayXSellUnenrolledWithoutSpendingPaytrackerEarnedWageAccess()
    }

    /**
     * This mirrors the wallet tab enrolled tap, differing only in the paytracker event it targets,
     * and also passes properties through unchanged.
     */
    override fun tapPaytrackerOnDemandPayXSellEnrolled(properties: Map<String, Any>?) {
        tracker.tapButtonPaytrackerOnDemandPayXSellEnrolledPaytrackerEarnedWageAccess(properties = properties)
    }
}
