/*
 * Holds the breaks selected by a GraphQL fragment as plain values; each Break requires startTime,
 * uuid and timezone, while endTime, creationReason, whodunnit and breakPolicyRuleUuidV2 may be
 * null.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment
import com.telmedor.money.data.service.type.BreakCreationReason
import org.joda.time.DateTime

data class BreaksFragment(
  val breaks: List<Break>,
) : Fragment.Data {
  data class Break(
    val breakPolicyRuleUuidV2: String?,
    val createdBySystem: Boolean,
    val creationReason: BreakCreationReason?,
    val endTime: DateTime?,
    val shiftOriginalVersionId: Int,
    val startTime: DateTime,
    val whodunnit: String?,
    val uuid: String,
    val timezone: String,
    val voluntarilyInvalid: Boolean,
  )
}
