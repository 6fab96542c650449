/*
 * Holds a digital wallet token reference with optional provisioned-device details.
 */
package com.telmedor.money.debit.model

data class DigitalWalletInfo(
    val tokenReferenceId: String,
    val isDeviceProvisioned: Boolean,
    val deviceId: String?,
    val deviceName: String?
)
