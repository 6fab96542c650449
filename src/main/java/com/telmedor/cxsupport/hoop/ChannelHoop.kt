/*
 * Holds one channel's team, hoop state and optional open and close instants.
 */
package com.telmedor.cxsupport.hoop

import java.time.Instant

data class ChannelHoop(
    val channel: SupportChannel,
    val supportTeam: SupportTeam,
    val state: HoopState,
    val openAt: Instant?,
    val closeAt: Instant?,
    val isClosingSoon: Boolean? = null
)
