/*
 * Holds one placement id per screen, so callers pick the id for the screen they render.
 */
package com.telmedor.embeddedMessages

data class EmbeddedMessagePlacementIdsData(
    val homeEmbeddedMessagePlacementId: Long,
    val payStubDetailEmbeddedMessagePlacementId: Long,
    val timeDashEmbeddedMessagePlacementId: Long,
    val payDashEmbeddedMessagePlacementId: Long,
    val walletDashEmbeddedMessagePlacementId: Long,
)
