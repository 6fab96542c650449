/*
 * Input for starting a break. Each field defaults to Optional.Absent, so unset fields are left out
 * of the request instead of being sent as explicit nulls.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional
import org.joda.time.DateTime

data class StartBreakInput(
    val breakRuleUuid: Optional<String?> = Optional.Absent,
    val companyMemberId: Optional<String?> = Optional.Absent,
    val platform: Optional<CreationPlatform?> = Optional.Absent,
    val startTime: Optional<DateTime?> = Optional.Absent,
    val trackerId: Optional<String?> = Optional.Absent,
)
