package com.telmedor.money.timetracking.domain.models

import org.joda.time.DateTime

/**
 * The three nullable flags default to null rather than false, so "not set" stays distinct from
 * "false".
 */
data class BreakUI(
  val uuid: String,
  val timeZone: String,
  val startTime: DateTime,
  val endTime: DateTime?,
  val shiftOriginalVersionId: Int,
  val createdBySystem: Boolean,
  val breakPolicyRuleUuid: String?,
  val voluntarilyInvalid: Boolean? = null,
  val isAutoInserted: Boolean = false,
  val isUpdatedBreak: Boolean = false,
  val isNewBreak: Boolean = false,
  val isDeletedBreak: Boolean = false,
  val isShort: Boolean? = null,
  val isLate: Boolean? = null,
  /** The premium owed for this break; the shift summary clears it when the policy pays none. */
  val breakPremium: String? = null,
)
