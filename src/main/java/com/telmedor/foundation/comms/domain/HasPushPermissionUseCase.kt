/*
 * Contract for checking notification permission, reported as a PermissionStatus Result.
 */
package com.telmedor.foundation.comms.domain

interface HasPushPermissionUseCase {

  suspend operator fun invoke(): Result<PermissionStatus>
}
