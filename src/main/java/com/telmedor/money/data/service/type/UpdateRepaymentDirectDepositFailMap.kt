/*
 * Fail map that can be used both as a direct deposit result and as a banking bridge user error.
 */
package com.telmedor.money.data.service.type

class UpdateRepaymentDirectDepositFailMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields,
    UpdateRepaymentDirectDepositResultMap,
    BankingBridgeUserErrorMap
