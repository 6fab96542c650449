/*
 * Holds the transaction data returned for a GraphQL fragment as immutable Kotlin values and
 * implements Apollo's Fragment.Data. Fields common to a transaction sit at the top level. Three
 * nullable nested objects carry extra fields for ATM fee, check deposit and general transactions,
 * and check images, category and icon sit further inside those.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment
import com.telmedor.money.data.service.type.CheckImageType
import com.telmedor.money.data.service.type.ConsumerBankingTransactionDisputableType
import com.telmedor.money.data.service.type.TransactionCategoryName
import com.telmedor.money.data.service.type.TransactionStatusType

/**
 * Dates are kept as strings and amounts as Double. availableDate, settledDate, voidedDate and
 * runningAccountBalance may be null, so callers must handle their absence.
 */
data class TransactionFields(
  val __typename: String,
  val amount: Double,
  val availableDate: String?,
  val createdDate: String,
  val description: String,
  val disputable: ConsumerBankingTransactionDisputableType,
  val isCardTransaction: Boolean,
  val isCredit: Boolean,
  val masterId: String,
  val runningAccountBalance: Double?,
  val settledDate: String?,
  val transactionId: String,
  val transactionStatus: TransactionStatusType,
  val voidedDate: String?,
  val onAtmFeeTransaction: OnAtmFeeTransaction?,
  val onCheckDepositTransaction: OnCheckDepositTransaction?,
  val onGeneralTransaction: OnGeneralTransaction?
) : Fragment.Data {
  data class OnAtmFeeTransaction(
    val atmWithdrawalTransactionId: String
  )

  data class OnCheckDepositTransaction(
    val checkImages: List<CheckImage>,
    val checkNumber: Int,
    val payerAccountNumberLast4: String,
    val payerInstitutionDescription: String,
    val payerRoutingNumber: String
  )

  /**
   * category is nullable, so a general transaction can arrive without a category.
   */
  data class OnGeneralTransaction(
    val category: Category?
  )

  /**
   * imageContent is typed Any, so its concrete form must be checked or cast before use.
   */
  data class CheckImage(
    val imageContent: Any,
    val imageType: CheckImageType
  )

  data class Category(
    val displayName: String,
    val icon: Icon,
    val id: String,
    val name: TransactionCategoryName
  )

  data class Icon(
    val url: String
  )
}
