/*
 * Holds the mutation input for acknowledging skipped rest breaks; only date and voluntarilySkipped
 * must be given.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

public data class UpsertSkippedRestBreaksAcknowledgementInput(
  public val companyMemberId: Optional<String?> = Optional.Absent,
  public val date: String,
  public val trackerId: Optional<String?> = Optional.Absent,
  public val uuid: Optional<String?> = Optional.Absent,
  public val voluntarilySkipped: Boolean,
)
