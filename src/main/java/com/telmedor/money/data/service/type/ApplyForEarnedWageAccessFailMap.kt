/*
 * Exposes the fields as a map that counts as both a user error and a result.
 */
package com.telmedor.money.data.service.type

class ApplyForEarnedWageAccessFailMap(
  __fields: Map<String, Any?>,
) : BankingBridgeUserErrorMap,
    ApplyForEarnedWageAccessResultMap,
    Map<String, Any?> by __fields
