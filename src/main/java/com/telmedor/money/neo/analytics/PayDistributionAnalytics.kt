/*
 * Declares the analytics events of the pay distribution screens. Each is a method that a screen
 * calls when a page is shown or a button is tapped. Callers hold only this interface, and the
 * implementation decides which catalog event each call becomes.
 */
package com.telmedor.money.neo.analytics

/**
 * Analytics events for pay distribution under the paycheck setup chapter.
 */
interface PayDistributionAnalytics {
    fun viewPageDepositToSpendingSelection()

    fun tapButtonDepositToSpendingConfirm(fullAmount: Boolean)

    fun viewPagePercentTowardsExternalAccountSelection()

    fun tapButtonPercentSelectionConfirm(percent: Int)

    fun viewPageManualAccountEntry()

    fun tapButtonManualAccountEntryConfirm()

    fun viewPageDistributionOverview()

    /**
     * Both percentages travel together, so one event records the whole split shown on the
     * overview, for example 60 and 40.
     */
    fun tapButtonDistributionOverviewConfirm(percentTowardsGustoDebit: Int, percentTowardsExternalAccount: Int)

    fun tapButtonDistributionOverviewEdit()

    fun viewExternalCardPrompt()

    fun tapExternalCardPromptAdd()

    fun tapExternalCardPromptLater()

    fun viewExternalCardAddSuccess()

    fun tapExternalCardAddSuccessContinue()

    fun viewReviewPaycheckPlan()

    fun viewCustomizeAmounts()

    fun tapCustomizeAmountsContinue()

    /**
     * Takes the same pair of percentages as the overview confirm, but for the review screen.
     */
    fun tapReviewPaycheckPlanSave(percentTowardsGustoDebit: Int, percentTowardsExternalAccount: Int)

    fun tapReviewPaycheckPlanEdit()

    fun viewAddBankAccountOptionSelection()

    fun tapAddBankAccountContinue(selectedBankAccountOption: String)

    fun startAddBankAccount(selectedBankAccountOption: String)

    fun connectBankAccountComplete(selectedBankAccountOption: String)

    /**
     * Every argument defaults to null, so a caller passes only the details the exit reported.
     */
    fun exitPlaidLinkFlow(
        exitPoint: String? = null,
        institutionId: String? = null,
        institutionName: String? = null,
        errorCode: String? = null,
        errorMessage: String? = null
    )
}
