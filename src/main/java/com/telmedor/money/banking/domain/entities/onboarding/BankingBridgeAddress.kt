/*
 * Postal address, parcelable for Android and serializable with kotlinx.serialization; street2 is
 * the only nullable part.
 */
package com.telmedor.money.banking.domain.entities.onboarding

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class BankingBridgeAddress(
  val city: String,
  val state: String,
  val street1: String,
  val street2: String?,
  val zip: String,
) : Parcelable
