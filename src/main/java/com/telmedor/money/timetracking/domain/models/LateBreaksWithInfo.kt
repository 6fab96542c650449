/*
 * Describes one late break by uuid and the bounds of its time segment, with optional
 * waiver-eligibility and voluntary-invalid flags.
 */
package com.telmedor.money.timetracking.domain.models

import org.joda.time.DateTime

data class LateBreaksWithInfo(
    val breakWaiverEligible: Boolean? = null,
    val forTimeSegmentEndTime: DateTime,
    val forTimeSegmentStartTime: DateTime,
    val uuid: String,
    val voluntarilyInvalid: Boolean? = null
)
