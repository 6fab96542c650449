/*
 * Value describing missing breaks for one rule; every field has a default, so callers may set only
 * some fields, and missing may also be null.
 */
package com.telmedor.money.timetracking.domain.models

data class MissingBreak(
    val missing: Int? = 0,
    val missingTimeSegment: List<MissingTimeSegment> = emptyList(),
    val ruleUuid: String = "",
    val shortBreaks: List<String> = emptyList(),
    val lateBreaksWithInfo: List<LateBreaksWithInfo> = emptyList(),
    val waivedBreakSegments: List<WaivedBreakSegment> = emptyList()
)
