/*
 * Immutable description of one support channel: its kind, hoop state, recommendation flag and
 * optional open and close times.
 */
package com.telmedor.cxsupport.foundation

import com.telmedor.cxsupport.hoop.HoopState
import java.time.Instant

data class CxChannel(
    val kind: CxChannelKind,
    val state: HoopState,
    val recommended: Boolean = false,
    val openAt: Instant? = null,
    val closeAt: Instant? = null,
)
