/*
 * Contract for a stream of the session's current role information.
 */
package com.telmedor.foundation.session.domain

import kotlinx.coroutines.flow.Flow

interface ObserveCurrentRoleUseCase {
    operator fun invoke(): Flow<RoleInfo?>
}
