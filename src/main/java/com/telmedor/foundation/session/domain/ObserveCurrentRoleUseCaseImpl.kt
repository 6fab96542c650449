/*
 * Maps SessionAuthManager's auth stream to RoleInfo values, copying role id, role type and
 * authenticated flag from each emission.
 */
package com.telmedor.foundation.session.domain

import com.telmedor.foundation.session.SessionAuthManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveCurrentRoleUseCaseImpl @Inject constructor() : ObserveCurrentRoleUseCase {

    override fun invoke(): Flow<RoleInfo?> {
        // Always emits a non-null RoleInfo, despite the nullable type.
        return SessionAuthManager.currentAuthFlow.map { authInfo ->
            RoleInfo(
                authInfo.roleId,
                authInfo.roleType,
                authInfo.isAuthenticated
            )
        }
    }
}
