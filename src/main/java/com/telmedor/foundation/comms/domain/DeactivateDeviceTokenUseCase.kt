/*
 * Contract for deactivating the device's push token, returning a success or failure Result.
 */
package com.telmedor.foundation.comms.domain

interface DeactivateDeviceTokenUseCase {
    suspend operator fun invoke(): Result<String>
}
