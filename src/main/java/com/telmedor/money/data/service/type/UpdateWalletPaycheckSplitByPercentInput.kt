/*
 * Input holding one percent entry per paycheck split; any entry may be null.
 */
package com.telmedor.money.data.service.type

data class UpdateWalletPaycheckSplitByPercentInput(
  val percentInputs: List<WalletPaycheckSplitPercentInput?>,
)
