package com.telmedor.plaid.view.addbankaccount

import com.telmedor.plaid.domain.model.BankAccountSelectionOption

/**
 * Input events from the add bank account option selection screen.
 */
interface AddBankAccountOptionSelectionScreenEvents {
  /**
   * Screens in a known flow should override flowName, or observability reports "undefined".
   */
  fun onAppear()

  fun tapContinue(selectedOption: BankAccountSelectionOption)

  /** Name of the flow the screen is shown in. */
  fun flowName(): String = AddBankAccountOptionSelectionScreenObservability.FLOW_NAME_UNDEFINED
}
