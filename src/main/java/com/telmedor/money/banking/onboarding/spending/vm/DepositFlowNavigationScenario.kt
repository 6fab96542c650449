/*
 * Lists the states a deposit allocation flow can be in while it decides whether to skip, load or
 * show a screen next.
 */
package com.telmedor.money.banking.onboarding.spending.vm

/**
 * Sealed, so a when over these eight singletons can be exhaustive without an else branch.
 */
sealed interface DepositFlowNavigationScenario {

    data object Unknown : DepositFlowNavigationScenario

    data object LoadingRequiredData : DepositFlowNavigationScenario

    data object SkipFlowPaidByCheckUser : DepositFlowNavigationScenario

    data object SkipFlowNoManualEntryAccountsPresent : DepositFlowNavigationScenario

    data object ShowExternalPercentageScreenWhenOtherAmountSelected : DepositFlowNavigationScenario

    data object ShowPaycheckSplitterWhenOtherAmountSelected : DepositFlowNavigationScenario

    data object RequiredDataLoadError : DepositFlowNavigationScenario

    data object SkipFlowNoInternalDebitAccount : DepositFlowNavigationScenario

}
