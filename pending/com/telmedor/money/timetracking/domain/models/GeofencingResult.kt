package com.telmedor.money.timetracking.domain.models

import com.telmedor.money.data.service.type.GeofencingResultStatus

/**
 * Outcome of a geofencing check. The message may be null.
 */
data class GeofencingResult(
    val status: GeofencingResultStatus,
    val message: String?,
    val icon: Int,
)
