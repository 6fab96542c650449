/*
 * Immutable record of four card strings: bin, group, pcn and member id.
 */
package com.telmedor.money.perks.model

data class GlicRxCard(
    val bin: String,
    val group: String,
    val pcn: String,
    val memberId: String,
)
