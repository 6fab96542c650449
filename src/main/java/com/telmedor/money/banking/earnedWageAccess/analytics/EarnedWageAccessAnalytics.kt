package com.telmedor.money.banking.earnedWageAccess.analytics

/**
 * Public analytics interface for the `earnedWageAccess` module.
 */
interface EarnedWageAccessAnalytics {
    /** On Demand Payment Value Prop Screen 1 */
    fun viewValuePropScreenOne()

    /** On Demand Payment Value Prop Screen 2 */
    fun viewValuePropScreenTwo()

    /** On Demand Payment Value Prop Screen 3 */
    fun viewValuePropScreenThree()

    /** On Demand Payment Value Prop Screen 4 */
    fun viewValuePropScreenFour()

    /** On Demand Payment Shaking Hands Screen */
    fun viewClairHandshakeBottomSheet()

    /** Learn More about Clair Bottom Sheet */
    fun viewClairInfoBottomSheet()

    /** On Demand Payment settings page */
    fun viewEarnedWageAccessOverview()

    /** On Demand Payment Account Details page */
    fun viewEarnedWageAccessDetails()

    /** On Demand Payment direct deposit settings page */
    fun viewDirectDepositSettings()

    /** On Demand Payment direct deposit edit page */
    fun viewEditDirectDeposit()

    /** On Demand Payment direct deposit changes bottom sheet */
    fun viewDirectDepositChangeBottomSheet()

    /** On Demand Payment Move Money page */
    fun viewMoveMoney()

    /** On Demand Payment Move Money Success page */
    fun viewMoveMoneySuccess()

    /** On Demand Payment transaction history page */
    fun viewTransactionHistory()

    /** View UnifiedOnboarding Screen for ONDDP */
    fun viewUnifiedODPValueProp()

    /** Wallet Tab: Unenrolled: View Page */
    fun viewWalletTabOnDemandPayXSellUnenrolledWithSpending()

    /** Wallet Tab: Unenrolled: View Page */
    fun viewWalletTabOnDemandPayXSellUnenrolledWithoutSpending()

    /** Wallet Tab: Enrolled: View Page */
    fun viewWalletTabOnDemandPayXSellEnrolled(properties: Map<String, Any>? = null)

    /** Paytracker: Unenrolled: View Page */
    fun viewPaytrackerOnDemandPayXSellUnenrolledWithSpending()

    /** Paytracker: Unenrolled: View Page */
    fun viewPaytrackerOnDemandPayXSellUnenrolledWithoutSpending()

    /** Paytracker: Enrolled: View Page */
    fun viewPaytrackerOnDemandPayXSellEnrolled(properties: Map<String, Any>? = null)

    /** Earned Wage Insight card tapped: Taps on the card */
    fun tapEarnedWageInsightCard()

    /** Dismisses the earned wage access insight card */
    fun tapDismissEarnedWageInsightCard()

    /** Earned Wage Access Wallet Tile Tapped */
    fun tapClairWalletTile()

    /** Onboarding Earned Wage Access Wallet Tile Tapped */
    fun tapOnboardClairWalletTile()

    /** Learn more about Clair page */
    fun tapLearnMoreAboutClair()

    /** Move to Value Prop Two */
    fun tapMoveToValuePropTwo()

    /** Move to Value Prop Three */
    fun tapMoveToValuePropThree()

    /** Move to Value Prop Four */
    fun tapMoveToValuePropFour()

    /** Let's Do It CTA */
    fun tapLetsDoIt()

    /** Continue to Clair */
    fun tapContinueToClair()

    /** Tap On Demand Payment settings button */
    fun tapOnDemandPaymentSettings()

    /** On Demand Payment FAQ button */
    fun tapRepaymentFAQ()

    /** OnDemand Payment Show Account Details button */
    fun tapEarnedWageAccountDetails()

    /** On Demand Payment Clair button */
    fun tapOnDemandClairButton()

    /** On Demand Payment Account Details Direct Deposit button */
    fun tapDirectDepositSettings()

    /** OnDemand Payment Routing Number button */
    fun tapShowRoutingNumber()

    /** OnDemand Payment Account Number button */
    fun tapShowAccountNumber()

    /** Account Details Monthly Statements button */
    fun tapMonthlyStatements()

    /** Account Details Tax Documents button */
    fun tapTaxDocuments()

    /** Account Details Terms and Agreements button */
    fun tapTermsAndAgreements()

    /** Account Details Customer Support button */
    fun tapCustomerSupport()

    /** Tap EWA Settings Banner */
    fun tapEWASettings()

    /** Tap EWA Settings Edit Button */
    fun tapEditDirectDeposit()

    /** Tap EWA Settings Save Button */
    fun tapSaveDirectDeposit()

    /** Tap EWA Settings Cancel Button */
    fun tapCancelDirectDeposit()

    /** Tap Keep Original Direct Deposit Button */
    fun tapKeepOriginalDirectDeposit()

    /** Tap Use New Direct Deposit Amount Button */
    fun tapUseNewDirectDepositAmount()

    /** User taps on "Move Money" button */
    fun tapMoveMoney()

    /** User taps on "Put Money In" button in Move Money page */
    fun tapPutMoneyIn()

    /** User taps on "Take Money Out" button in Move Money page */
    fun tapTakeMoneyOut()

    /** User taps on "Next" button in Move Money page */
    fun tapMoveMoneyNext()

    /** User taps on "Done" button on Move Money success page */
    fun tapDoneMoneyMoneySuccess()

    /** User taps on "View All" in recent transactions */
    fun tapViewAllTransactions()

    /** User Taps on Learn more about Clair in Onboarding Condensed Screen */
    fun learnMoreAboutClairODPUnifiedScreenTapped()

    /** User Taps on Lets do it in Onboarding Condensed Screen */
    fun letsDoItButtonTappedODPUnifiedScreenTapped()

    /** User taps on 'Maybe later' CTA in Onboarding Condensed Screen */
    fun maybeLaterButtonTappedODPUnifiedScreenTapped()

    /** User taps on Get Paid Today Insight */
    fun getPaidTodayInsightCardTapped()

    /** User dismisses Get Paid Today Insight */
    fun getPaidTodayInsightCardDismissed()

    /** Wallet Tab: Unenrolled: Ctas */
    fun tapWalletTabOnDemandPayXSellUnenrolledWithSpending()

    /** Wallet Tab: Unenrolled: Ctas */
    fun tapWalletTabOnDemandPayXSellUnenrolledWithoutSpending()

    /** Wallet Tab: Enrolled: Ctas */
    fun tapWalletTabOnDemandPayXSellEnrolled(properties: Map<String, Any>? = null)

    /** Paytracker: Unenrolled: Ctas */
    fun tapPaytrackerOnDemandPayXSellUnenrolledWithSpending()

    /** Paytracker: Unenrolled: Ctas */
    fun tapPaytrackerOnDemandPayXSellUnenrolledWithoutSpending()

    /** Paytracker: Enrolled: Ctas */
    fun tapPaytrackerOnDemandPayXSellEnrolled(properties: Map<String, Any>? = null)
}
