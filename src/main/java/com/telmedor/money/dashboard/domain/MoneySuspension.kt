/*
 * Immutable suspension record; its id may be null, and allowUnsuspension is a plain flag.
 */
package com.telmedor.money.dashboard.domain

data class MoneySuspension(
    val id: String?,
    val allowUnsuspension: Boolean
)
