/*
 * Translates the server's nullable application review status into a local enum.
 */
package com.telmedor.money.banking.domain.entities.onboarding

import com.telmedor.money.data.service.type.BankingCustomerApplicationReviewStatus

enum class BankingApplicationReviewStatus {
  DENIED,
  DOCUMENTS_REQUIRED,
  VERIFIED,
  UNKNOWN;

  companion object {

    /**
     * Null and the server's UNKNOWN__ both yield UNKNOWN; because the when is the returned value,
     * it must name every server status.
     */
    fun from(serverStatus: BankingCustomerApplicationReviewStatus?): BankingApplicationReviewStatus {
      return when (serverStatus) {
        null -> UNKNOWN
        BankingCustomerApplicationReviewStatus.DENIED -> DENIED
        BankingCustomerApplicationReviewStatus.DOCUMENTS_REQUIRED -> DOCUMENTS_REQUIRED
        BankingCustomerApplicationReviewStatus.VERIFIED -> VERIFIED
        BankingCustomerApplicationReviewStatus.UNKNOWN__ -> UNKNOWN
      }
    }
  }
}
