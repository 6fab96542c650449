package com.telmedor.guschat.model

import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.session.AuthenticationInfo
import kotlinx.coroutines.flow.FlowCollector

/** Clears cached conversation state when the role id in [AuthenticationInfo] changes. */
internal class SessionStateCollector(
    private val repository: GusRepositoryImpl,
) : FlowCollector<AuthenticationInfo> {
    override suspend fun emit(value: AuthenticationInfo) {
        // The old id is read before it is overwritten. The new id is stored every time, even when
        // no clear follows.
        val previousRoleId = repository.lastKnownRoleId
        repository.lastKnownRoleId = value.roleId
        // The first known role id never triggers a clear.
        if (previousRoleId != null && previousRoleId != value.roleId) {
            Log.d("Role id changed, clearing conversation state")
            repository.clearState()
        }
    }
}
