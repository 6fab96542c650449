/*
 * Immutable Apollo fragment data for one check deposit transaction, nesting its check images; data
 * class equality compares every field, including the image list.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment
import com.telmedor.money.data.service.type.CheckImageType
import com.telmedor.money.data.service.type.ConsumerBankingTransactionDisputableType
import com.telmedor.money.data.service.type.TransactionStatusType

/**
 * Availability, settlement and void dates and the running balance are nullable, so callers must
 * handle their absence.
 */
data class CheckDepositTransactionDetail(
  val amount: Double,
  val availableDate: String?,
  val checkImages: List<CheckImage>,
  val checkNumber: Int,
  val createdDate: String,
  val description: String,
  val disputable: ConsumerBankingTransactionDisputableType,
  val isCredit: Boolean,
  val payerAccountNumberLast4: String,
  val payerInstitutionDescription: String,
  val payerRoutingNumber: String,
  val settledDate: String?,
  val transactionId: String,
  val transactionStatus: TransactionStatusType,
  val voidedDate: String?,
  val runningAccountBalance: Double?
    ) : Fragment.Data {
    /**
     * imageContent is typed Any, so readers must cast it before use.
     */
    data class CheckImage(
  val __typename: String,
  val imageContent: Any,
  val imageType: CheckImageType
    )
}
