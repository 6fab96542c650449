/*
 * Mirrors the network connection-state enum as a local enum, one constant per network value.
 */
package com.telmedor.paychecksplitter.model

import com.telmedor.money.data.service.type.BankVerificationConnectionState as NetworkBankVerificationConnectionState

enum class BankVerificationState {
  CONNECTED,
  DISCONNECTED,
  FAILED,
  PENDING,
  UNKNOWN,
  ;

  companion object {
    /**
     * The when has no else branch, so an added network constant stops compilation until it is
     * mapped, and the network UNKNOWN__ becomes UNKNOWN.
     */
    fun from(network: NetworkBankVerificationConnectionState): BankVerificationState = when (network) {
      NetworkBankVerificationConnectionState.CONNECTED -> CONNECTED
      NetworkBankVerificationConnectionState.DISCONNECTED -> DISCONNECTED
      NetworkBankVerificationConnectionState.FAILED -> FAILED
      NetworkBankVerificationConnectionState.PENDING -> PENDING
      NetworkBankVerificationConnectionState.UNKNOWN__ -> UNKNOWN
    }
  }
}
