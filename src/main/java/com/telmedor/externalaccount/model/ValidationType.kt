/*
 * Maps server validation kinds to a field-level or top-level validation type.
 */
package com.telmedor.externalaccount.model

import com.telmedor.money.data.service.type.BankAccountValidation

enum class ValidationType {
  ACCOUNT_NUMBER,
  ROUTING_NUMBER,
  TOP_LEVEL,
  ;

  companion object {
    /**
     * VENDOR and UNKNOWN__ both fall back to TOP_LEVEL rather than a specific field.
     */
    fun fromServerValue(validationType: BankAccountValidation): ValidationType = when (validationType) {
      BankAccountValidation.ACCOUNT_NUMBER -> ACCOUNT_NUMBER
      BankAccountValidation.ROUTING_NUMBER -> ROUTING_NUMBER
      BankAccountValidation.VENDOR, BankAccountValidation.UNKNOWN__ -> TOP_LEVEL
    }
  }
}
