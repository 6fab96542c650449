/*
 * Holds this screen's observability constants: its screen name, the flow-name parameter key and
 * the flow-name values.
 */
package com.telmedor.plaid.view.addbankaccount

object AddBankAccountOptionSelectionScreenObservability {
  const val SCREEN_NAME =
    "com.telmedor.plaid.view.addbankaccount.AddBankAccountOptionSelectionScreen"

  //region param names
  const val FLOW_NAME = "flow_name"
  //endregion

  //region param values
  const val FLOW_NAME_PAYCHECK_SPLITTER = "paycheck_splitter"
  const val FLOW_NAME_NEMO = "nemo"
  /**
   * Returned by default from flowName() in the events interface.
   */
  const val FLOW_NAME_UNDEFINED = "undefined"
  //endregion
}
