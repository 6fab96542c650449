package com.telmedor.plaid.view.addbankaccount

import com.telmedor.plaid.view.addbankaccount.action.AddBankOptionSelectionScreenUserAction
import com.telmedor.plaid.view.addbankaccount.viewstate.AddBankAccountOptionSelectionViewState
import kotlinx.coroutines.flow.StateFlow

/**
 * ViewModel of the add bank account option selection screen.
 * It exposes the screen's view state and collects its user actions.
 */
interface AddBankAccountOptionSelectionViewModel {
  /**
   * StateFlow always holds a value, so collectors get the current state at once.
   */
  val addBankAccountOptionSelectionViewState: StateFlow<AddBankAccountOptionSelectionViewState>

  /**
   * The single entry point for every user action from the screen.
   */
  fun onAddBankOptionSelectionScreenUserAction(action: AddBankOptionSelectionScreenUserAction)
}
