/*
 * Mirrors the network verification provider enum locally.
 */
package com.telmedor.paychecksplitter.model

import com.telmedor.money.data.service.type.BankVerificationProvider as NetworkBankVerificationProvider

enum class BankVerificationProvider {
  PLAID,
  STRIPE,
  UNKNOWN,
  ;

  companion object {
    /**
     * The when has no else branch, so a new network constant stops compilation until it is mapped
     * here.
     */
    fun from(network: NetworkBankVerificationProvider): BankVerificationProvider = when (network) {
      NetworkBankVerificationProvider.PLAID -> PLAID
      NetworkBankVerificationProvider.STRIPE -> STRIPE
      NetworkBankVerificationProvider.UNKNOWN__ -> UNKNOWN
    }
  }
}
