package com.telmedor.foundation.session

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * This class handles all authentication information
 * and the current selected role id for the current login session.
 */

object SessionAuthManager {

    /**
     * Stays -1 until setRoleId runs. It is kept outside the flow, so observers never see it.
     */
    private var sessionTimeStamp: Long = NO_SESSION

    private val _currentAuth: MutableStateFlow<AuthenticationInfo> =
        MutableStateFlow(AuthenticationInfo())
    fun getCurrentAuth(): AuthenticationInfo = _currentAuth.value

    fun getCurrentAuthFlow(): StateFlow<AuthenticationInfo> = _currentAuth.asStateFlow()

    // The same state for callers that read it as properties.
    val currentAuth: AuthenticationInfo
        @JvmName("currentAuth") get() = getCurrentAuth()

    val currentAuthFlow: StateFlow<AuthenticationInfo>
        @JvmName("currentAuthFlow") get() = getCurrentAuthFlow()

    /**
     * A role id alone makes the session valid, even without tokens. isFullyAuthenticated also
     * requires both tokens.
     */
    fun hasValidSession(): Boolean = getCurrentAuth().roleId != null

    /***
     * The duration for which the Session has been valid for this instance of the app
     */
    fun sessionDuration(): Long {
        // Returns milliseconds since the last setRoleId. For example, set at 1000 and read at 4000
        // gives 3000. Returns -1 before any role is set or after clearAuth.
        return if (sessionTimeStamp > 0) {
            System.currentTimeMillis() - sessionTimeStamp
        } else {
            NO_SESSION
        }
    }

    fun setBearerToken(token: String?) {
        // update applies the copy atomically, so setters running at the same time do not overwrite
        // each other's fields.
        _currentAuth.update {
            it.copy(bearerToken = token)
        }
    }

    fun setCSRFToken(token: String?) {
        _currentAuth.update {
            it.copy(csrfToken = token)
        }
    }

    /**
     * Update the role id and role type for the logged in user
     */
    fun setRoleId(id: String?, roleType: RoleType? = null) {
        // If roleType is omitted it resets to null. Every call, even with a null id, restarts the
        // session clock.
        _currentAuth.update {
            it.copy(roleId = id, roleType = roleType)
        }
        sessionTimeStamp = System.currentTimeMillis()
    }

    fun setRolesCount(rolesCount: Int, selectableRoles: Int) {
        _currentAuth.update {
            it.copy(rolesCount = rolesCount, selectableRoles = selectableRoles)
        }
    }

    fun checkCurrentRole(role: RoleType) = getCurrentAuth().roleType == role

    fun isFullyAuthenticated() = getCurrentAuth().isAuthenticated

    fun clearAuth() {
        // Replaces the whole state at once, so observers receive a single empty value.
        _currentAuth.value = AuthenticationInfo()
        sessionTimeStamp = NO_SESSION
    }

    private const val NO_SESSION = -1L

    const val DEEPLINK_PARAM_ROLE_ID = "roleId"

}
