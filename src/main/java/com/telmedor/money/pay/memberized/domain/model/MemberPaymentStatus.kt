package com.telmedor.money.pay.memberized.domain.model

import com.telmedor.money.data.service.type.CompanyMemberContractorPaymentStatus

/**
 * Status of a contractor payment for domain model
 */
public enum class MemberPaymentStatus {
  /** Payment has been canceled */
  CANCELED,

  /** Payment has been completed successfully */
  COMPLETED,

  /** Payment has failed */
  FAILED,

  /** Payment is pending an action */
  PENDING_ACTION,

  /** Payment is currently being processed */
  PROCESSING,

  /** Unknown or unsupported payment status */
  UNKNOWN;

  public companion object {
    /**
     * Status is non-null, unlike the method type. The exhaustive when without else forces every
     * new schema status to be mapped here.
     */
    public fun from(status: CompanyMemberContractorPaymentStatus): MemberPaymentStatus =
        when (status) {
          CompanyMemberContractorPaymentStatus.CANCELED -> CANCELED
          CompanyMemberContractorPaymentStatus.COMPLETED -> COMPLETED
          CompanyMemberContractorPaymentStatus.FAILED -> FAILED
          CompanyMemberContractorPaymentStatus.PENDING_ACTION -> PENDING_ACTION
          CompanyMemberContractorPaymentStatus.PROCESSING -> PROCESSING
          // UNKNOWN__ is Apollo's placeholder for server values missing from the generated schema.
          CompanyMemberContractorPaymentStatus.UNKNOWN__ -> UNKNOWN
        }
  }
}
