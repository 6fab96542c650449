package com.telmedor.money.timetracking.domain.models

import org.joda.time.DateTime

/**
 * A shift is overnight when it ends on a later calendar day than it starts, each day read in the
 * time's own zone.
 */
fun isOvernightShift(startTime: DateTime, endTime: DateTime): Boolean =
    endTime.toLocalDate().isAfter(startTime.toLocalDate())
