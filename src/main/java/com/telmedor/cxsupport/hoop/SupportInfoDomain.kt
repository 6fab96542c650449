/*
 * Mapped support details, including each channel's hours for the current day.
 */
package com.telmedor.cxsupport.hoop

import java.time.Instant

data class SupportInfoDomain(
    val phoneNumber: String?,
    val prioritySupport: Boolean,
    val nextAvailableHoop: Instant?,
    val channels: List<ChannelHoop>,
)
