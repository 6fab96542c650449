/*
 * Closed set of user actions the add-bank option screen emits, from launching manual or Plaid
 * verification through handling the link result, the step-up outcome and error dismissal.
 */
package com.telmedor.plaid.view.addbankaccount.action

import com.plaid.link.result.LinkResult

sealed class AddBankOptionSelectionScreenUserAction {
    object LaunchManualVerify : AddBankOptionSelectionScreenUserAction()
    data class LaunchPlaid(val plaidToken: String, val memberId: String) :
        AddBankOptionSelectionScreenUserAction()
    /**
     * Pairs the Plaid LinkResult with a memberId and the launchPlaidDirectly flag, which the
     * step-up actions also carry.
     */
    data class OnPlaidLinkResult(
        val linkResult: LinkResult,
        val memberId: String,
        val launchPlaidDirectly: Boolean
    ) : AddBankOptionSelectionScreenUserAction()
    data class StepUpCompleted(
        val launchPlaidDirectly: Boolean
    ) : AddBankOptionSelectionScreenUserAction()

    data class StepUpCancelled(
        val launchPlaidDirectly: Boolean
    ) : AddBankOptionSelectionScreenUserAction()
    object DismissError : AddBankOptionSelectionScreenUserAction()
}
