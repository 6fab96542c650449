/*
 * Supplies an EarnedWageAccessAnalytics implementation in which every method does nothing and
 * returns Unit, so callers can hold an analytics object while no event is ever recorded. The
 * overloads that take a properties map ignore it, so a null, empty or filled map gives the same
 * result. No state is shared and nothing depends on the order of calls.
 */
package com.telmedor.money.banking.earnedWageAccess.analytics

/**
 * Has no fields and no constructor arguments, so any number of instances behave identically and
 * one instance can serve many callers.
 */
class NoopEWAAnalytics : EarnedWageAccessAnalytics {
    override fun tapWalletTabOnDemandPayXSellUnenrolledWithSpending() = Unit
    override fun tapWalletTabOnDemandPayXSellUnenrolledWithoutSpending() = Unit
    /**
     * The properties map may be null and is dropped unused, as in every Enrolled variant here, so
     * a caller cannot observe what it passed.
     */
    override fun tapWalletTabOnDemandPayXSellEnrolled(
        properties: Map<String, Any>?
    ) = Unit

    override fun viewPaytrackerOnDemandPayXSellUnenrolledWithSpending() = Unit
    override fun viewPaytrackerOnDemandPayXSellUnenrolledWithoutSpending() = Unit
    override fun viewPaytrackerOnDemandPayXSellEnrolled(
        properties: Map<String, Any>?
    ) = Unit

    override fun viewWalletTabOnDemandPayXSellUnenrolledWithSpending() = Unit
    override fun viewWalletTabOnDemandPayXSellUnenrolledWithoutSpending() = Unit
    override fun viewWalletTabOnDemandPayXSellEnrolled(
        properties: Map<String, Any>?
    ) = Unit

    override fun tapLearnMoreAboutClair() = Unit
    override fun tapRepaymentFAQ() = Unit
    override fun tapTermsAndAgreements() = Unit
    override fun viewClairInfoBottomSheet() = Unit
    override fun tapLetsDoIt() = Unit
    override fun viewClairHandshakeBottomSheet() = Unit
    override fun tapContinueToClair() = Unit
    override fun tapOnboardClairWalletTile() = Unit
    override fun tapClairWalletTile() = Unit
    override fun tapOnDemandClairButton() = Unit
    override fun tapOnDemandPaymentSettings() = Unit
    override fun viewDirectDepositChangeBottomSheet() = Unit
    override fun tapShowAccountNumber() = Unit
    override fun tapShowRoutingNumber() = Unit
    override fun tapKeepOriginalDirectDeposit() = Unit
    override fun tapUseNewDirectDepositAmount() = Unit
    override fun viewEarnedWageAccessOverview() = Unit
    override fun viewMoveMoneySuccess() = Unit
    override fun tapDoneMoneyMoneySuccess() = Unit
    override fun viewEarnedWageAccessDetails() = Unit
    override fun viewTransactionHistory() = Unit
    override fun viewDirectDepositSettings() = Unit
    override fun tapEarnedWageAccountDetails() = Unit
    override fun tapViewAllTransactions() = Unit
    override fun tapDirectDepositSettings() = Unit
    override fun tapMonthlyStatements() = Unit
    override fun tapTaxDocuments() = Unit
    override fun tapTakeMoneyOut() = Unit
    override fun tapPutMoneyIn() = Unit
    override fun viewUnifiedODPValueProp() = Unit
    override fun viewValuePropScreenOne() = Unit
    override fun tapMoveToValuePropTwo() = Unit
    override fun viewValuePropScreenTwo() = Unit
    override fun tapMoveToValuePropThree() = Unit
    override fun viewValuePropScreenThree() = Unit
    override fun tapMoveToValuePropFour() = Unit
    override fun viewValuePropScreenFour() = Unit
    override fun tapEWASettings() = Unit
    override fun tapCancelDirectDeposit() = Unit
    override fun viewEditDirectDeposit() = Unit
    override fun tapEditDirectDeposit() = Unit
    override fun tapSaveDirectDeposit() = Unit
    override fun tapCustomerSupport() = Unit
    /**
     * The Paytracker tap events follow the same pattern as the wallet-tab and view events above:
     * two parameterless unenrolled variants plus an enrolled one whose properties map is
     * discarded.
     */
    override fun tapPaytrackerOnDemandPayXSellUnenrolledWithSpending() = Unit
    override fun tapPaytrackerOnDemandPayXSellUnenrolledWithoutSpending() = Unit
    override fun tapPaytrackerOnDemandPayXSellEnrolled(
        properties: Map<String, Any>?
    ) = Unit

    override fun tapMoveMoney() = Unit
    override fun viewMoveMoney() = Unit
    override fun tapMoveMoneyNext() = Unit

    /**
     * Like every other member, these screen and insight-card events return Unit with no side
     * effect; giving any one a body would make this object start reporting that single event.
     */
    override fun learnMoreAboutClairODPUnifiedScreenTapped() = Unit
    override fun letsDoItButtonTappedODPUnifiedScreenTapped() = Unit
    override fun maybeLaterButtonTappedODPUnifiedScreenTapped() = Unit

    override fun getPaidTodayInsightCardTapped() = Unit
    override fun getPaidTodayInsightCardDismissed() = Unit
    override fun tapEarnedWageInsightCard() = Unit
    override fun tapDismissEarnedWageInsightCard() = Unit
}
