/*
 * Models an ATM fee transaction as the shared transaction interface, made parcelable by Parcelize
 * and JSON-mappable by a Moshi-generated adapter.
 */
package com.telmedor.money.banking.domain.entities.transactions

import android.os.Parcelable

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Dates stay as strings; available, settled and voided dates and the running balance may be null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class AtmFeeTransaction(
    override val transactionId: String,
    override val amount: Double,
    override val availableDate: String?,
    override val createdDate: String,
    override val description: String,
    override val disputable: DisputeType,
    override val isCredit: Boolean,
    override val runningAccountBalance: Double?,
    override val settledDate: String?,
    override val transactionStatus: ConsumerBankingTransactionStatus,
    override val voidedDate: String?,
) : ConsumerBankingTransaction, Parcelable
