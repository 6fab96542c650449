/*
 * Input for ending a break: only breakUuid is required, and every other field defaults to
 * Optional.Absent, so it is left out rather than sent as null.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional
import org.joda.time.DateTime

public data class EndBreakInput(
  public val breakUuid: String,
  public val companyMemberId: Optional<String?> = Optional.Absent,
  public val endTime: Optional<DateTime?> = Optional.Absent,
  public val platform: Optional<CreationPlatform?> = Optional.Absent,
  public val trackerId: Optional<String?> = Optional.Absent,
  public val voluntarilyInvalid: Optional<Boolean?> = Optional.Absent
)
