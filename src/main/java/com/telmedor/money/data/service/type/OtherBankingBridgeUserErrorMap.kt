/*
 * Exposes a field map as a BankingBridgeUserErrorMap through Map delegation.
 */
package com.telmedor.money.data.service.type

class OtherBankingBridgeUserErrorMap(
    __fields: Map<String, Any?>,
) : BankingBridgeUserErrorMap, Map<String, Any?> by __fields
