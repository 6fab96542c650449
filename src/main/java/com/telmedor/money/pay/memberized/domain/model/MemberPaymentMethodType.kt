package com.telmedor.money.pay.memberized.domain.model

import com.telmedor.money.data.service.type.CompanyMemberPaymentMethodType

/**
 * Type of payment method for domain model
 */
public enum class MemberPaymentMethodType {
  /** Check */
  CHECK,

  /** Cryptocurrency wallet */
  CRYPTO_WALLET,

  /** Direct deposit to bank account */
  DIRECT_DEPOSIT,

  /** Digital wallet */
  WALLET,

  /** Wire transfer */
  WIRE,

  /** Unknown or unsupported payment method type */
  UNKNOWN;

  public companion object {
    /**
     * A null type maps to UNKNOWN. The when has no else, so a new schema value stops compilation
     * until it is mapped here.
     */
    public fun from(type: CompanyMemberPaymentMethodType?): MemberPaymentMethodType =
        when (type) {
          CompanyMemberPaymentMethodType.CHECK -> CHECK
          CompanyMemberPaymentMethodType.CRYPTO_WALLET -> CRYPTO_WALLET
          CompanyMemberPaymentMethodType.DIRECT_DEPOSIT -> DIRECT_DEPOSIT
          CompanyMemberPaymentMethodType.WALLET -> WALLET
          CompanyMemberPaymentMethodType.WIRE -> WIRE
          // Region-specific wallets and Apollo's UNKNOWN__ (a server value the generated schema
          // lacks) all collapse to UNKNOWN.
          CompanyMemberPaymentMethodType.PHILIPPINES_LOCAL_WALLET,
          CompanyMemberPaymentMethodType.INDIA_UPI,
          CompanyMemberPaymentMethodType.REVOLUT_WALLET,
          CompanyMemberPaymentMethodType.UNKNOWN__,
          null -> UNKNOWN
        }
  }
}
