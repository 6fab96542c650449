/*
 * Holds a minimum and maximum day count, annotated for kotlinx serialization and Android
 * parcelling.
 */
package com.telmedor.money.banking.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ExpectedDebitCardArrival(val minimumDays: Int, val maximumDays: Int) : Parcelable
