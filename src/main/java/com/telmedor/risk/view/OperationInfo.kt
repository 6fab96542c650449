package com.telmedor.risk.view

/**
 * Who and what asked for the challenge, as shown on the pending screen's card (user, device,
 * location). An empty field is left off the card.
 */
data class OperationInfo(
    val user: String,
    val device: String,
    val location: String,
)
