/*
 * Input for performing a scheduled modal interaction; metadata is left out of the request unless
 * it is set.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

data class PerformScheduledModalInteractionInput(
    val action: ScheduledModalAction,
    val location: ScheduledModalLocation,
    val metadata: Optional<Any?> = Optional.Absent,
    val type: ScheduledModalType,
)
