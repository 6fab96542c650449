/*
 * Carries one transaction to a navigation destination as three nullable typed fields; it is
 * Parcelable for bundle storage and has a generated Moshi adapter for parsing string values.
 */
package com.telmedor.money.savings.overview

import android.os.Parcelable

import com.telmedor.money.banking.domain.entities.transactions.AtmFeeTransaction
import com.telmedor.money.banking.domain.entities.transactions.CheckDepositTransaction
import com.telmedor.money.banking.domain.entities.transactions.GeneralTransaction
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public data class TransactionNavArgument(
    val atmFeeTransaction: AtmFeeTransaction?,
    val checkDepositTransaction: CheckDepositTransaction?,
    val generalTransaction: GeneralTransaction?
) : Parcelable
