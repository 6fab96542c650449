/*
 * Converts manual-entry account types to and from the server's account type enum.
 */
package com.telmedor.externalaccount.model

import com.telmedor.money.data.service.type.BankAccountType

enum class ManualEntryBankAccountType {
  CHECKING,
  SAVINGS,
  UNKNOWN,
  ;

  companion object {
    /**
     * A null server type becomes UNKNOWN, the same as the server's UNKNOWN__ value.
     */
    fun from(serverType: BankAccountType?): ManualEntryBankAccountType = when (serverType) {
      null -> UNKNOWN
      BankAccountType.SAVINGS -> SAVINGS
      BankAccountType.CHECKING -> CHECKING
      BankAccountType.UNKNOWN__ -> UNKNOWN
    }
  }

  /**
   * Every non-null server type survives from followed by toServerType unchanged.
   */
  fun toServerType(): BankAccountType = when (this) {
    CHECKING -> BankAccountType.CHECKING
    SAVINGS -> BankAccountType.SAVINGS
    UNKNOWN -> BankAccountType.UNKNOWN__
  }
}
