/*
 * Holds the input for editing cash reserve account metadata. targetAmount defaults to
 * Optional.Absent, so it stays unset unless a value is supplied.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

data class EditCashReserveAccountMetadataInput(
  val accountId: String,
  val nickname: String,
  val reason: String,
  val targetAmount: Optional<String?> = Optional.Absent
)
