/*
 * Holds four fixed composable lambdas. Each one renders AddBankAccountOptionSelectionContent with
 * a single view state and no-op onAppear and tapContinue callbacks. This lets the screen's
 * initial, connecting and two error looks be drawn without a ViewModel. The objects only store the
 * lambdas, and nothing here changes state.
 */
@file:Suppress("TopLevelPropertyNaming", "ClassNaming")

package com.telmedor.plaid.view.addbankaccount

import androidx.compose.runtime.Composable
import com.telmedor.plaid.view.addbankaccount.viewstate.AddBankAccountOptionSelectionViewState

internal object ComposableSingletons {
  internal object AddBankAccountOptionSelectionScreenKt {
    @JvmField
    val initialState: @Composable () -> Unit = {
      AddBankAccountOptionSelectionContent(
        viewState = AddBankAccountOptionSelectionViewState.Initial,
        onAppear = {},
        tapContinue = {},
      )
    }

    @JvmField
    val connectingToPlaid: @Composable () -> Unit = {
      AddBankAccountOptionSelectionContent(
        viewState = AddBankAccountOptionSelectionViewState.ConnectingToPlaid,
        onAppear = {},
        tapContinue = {},
      )
    }

    @JvmField
    val errorWithMessage: @Composable () -> Unit = {
      AddBankAccountOptionSelectionContent(
        viewState = AddBankAccountOptionSelectionViewState.ErrorState(
          message = "Something went wrong with Plaid connection",
        ),
        onAppear = {},
        tapContinue = {},
      )
    }

    /**
     * Passes ErrorState with no message argument, so the shown text comes from that class's
     * default parameter, not from a string given here.
     */
    @JvmField
    val errorWithDefaultMessage: @Composable () -> Unit = {
      AddBankAccountOptionSelectionContent(
        viewState = AddBankAccountOptionSelectionViewState.ErrorState(),
        onAppear = {},
        tapContinue = {},
      )
    }
  }
}
