/*
 * Contract for identifying the push user by an optional role id.
 */
package com.telmedor.foundation.comms.domain

interface SetPushNotificationsUserUseCase {
    suspend operator fun invoke(roleId: String?): Result<String?>
}
