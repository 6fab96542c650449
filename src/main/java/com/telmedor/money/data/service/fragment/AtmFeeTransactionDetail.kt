/*
 * Holds one ATM fee transaction: the amount, the id of the linked ATM withdrawal, string dates,
 * status values and flags. availableDate, settledDate, voidedDate and runningAccountBalance may be
 * null.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment
import com.telmedor.money.data.service.type.ConsumerBankingTransactionDisputableType
import com.telmedor.money.data.service.type.TransactionStatusType

data class AtmFeeTransactionDetail(
  val amount: Double,
  val atmWithdrawalTransactionId: String,
  val availableDate: String?,
  val createdDate: String,
  val description: String,
  val disputable: ConsumerBankingTransactionDisputableType,
  val isCredit: Boolean,
  val settledDate: String?,
  val transactionId: String,
  val transactionStatus: TransactionStatusType,
  val voidedDate: String?,
  val runningAccountBalance: Double?,
) : Fragment.Data
