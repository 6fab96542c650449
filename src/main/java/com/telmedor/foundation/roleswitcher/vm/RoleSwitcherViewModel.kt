/*
 * Manages role switching for a screen through two state flows: one holds the switchable roles and
 * the other holds the result of choosing a role. Callers collect the read-only flows and start
 * work with the methods that return a Job, each launched in viewModelScope. Choosing a role first
 * registers the role id for push notifications, then updates the user role, and only on success
 * updates the session before emitting the result.
 */
package com.telmedor.foundation.roleswitcher.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.async.kotlin.safeExceptionOrNull
import com.telmedor.foundation.async.kotlin.safeGetOrNull
import com.telmedor.foundation.comms.domain.SetPushNotificationsUserUseCase
import com.telmedor.foundation.model.UiState
import com.telmedor.foundation.roleswitcher.domain.GetUserRolesUseCase
import com.telmedor.foundation.roleswitcher.domain.SwitchableRolesInfo
import com.telmedor.foundation.roleswitcher.domain.UpdateSessionUseCase
import com.telmedor.foundation.roleswitcher.domain.UpdateUserRoleUseCase
import com.telmedor.foundation.session.SwitchableRole
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RoleSwitcherViewModel @Inject constructor(
    private val getUserRoles: GetUserRolesUseCase,
    private val updateUserRole: UpdateUserRoleUseCase,
    private val setNotificationsUser: SetPushNotificationsUserUseCase,
    private val updateSessionUseCase: UpdateSessionUseCase,
) : ViewModel() {

    /**
     * This starts as Loading, so a first requestRoles call without forceFetch returns without
     * fetching.
     */
    private val _switchableRolesState = MutableStateFlow<UiState<SwitchableRolesInfo>>(UiState.Loading)
    val switchableRolesState: StateFlow<UiState<SwitchableRolesInfo>> = _switchableRolesState.asStateFlow()

    private val _userRoleState = MutableStateFlow<UiState<Boolean>>(UiState.Idle)
    val userRoleState: StateFlow<UiState<Boolean>> = _userRoleState.asStateFlow()

    /**
     * Without forceFetch, the call does nothing while the roles state is Loading. If the result
     * holds neither a value nor an exception, the state stays Loading.
     */
    fun requestRoles(forceFetch: Boolean = false): Job = viewModelScope.launch {
        if (!forceFetch && _switchableRolesState.value is UiState.Loading) return@launch

        _switchableRolesState.emit(UiState.Loading)
        val rolesResult = getUserRoles()
        rolesResult.safeGetOrNull()?.let {
            _switchableRolesState.emit(UiState.Complete(it))
        } ?: rolesResult.safeExceptionOrNull()?.let {
            _switchableRolesState.emit(UiState.Error(it))
        }
    }

    fun invalidateSwitchableRolesState(): Job = viewModelScope.launch {
        _switchableRolesState.emit(UiState.Loading)
    }

    fun setCurrentRole(role: SwitchableRole): Job = viewModelScope.launch {
        _userRoleState.emit(UiState.Loading)

        val notificationsResult = setNotificationsUser(role.roleId)
        // A notification error becomes Error and the role is never updated. If either result
        // yields neither a value nor an exception, the state falls back to Loading.
        val newState: UiState<Boolean> = notificationsResult.safeExceptionOrNull()?.let {
            UiState.Error(it)
        } ?: notificationsResult.safeGetOrNull()?.let {
            val roleResult = updateUserRole(role)
            roleResult.safeGetOrNull()?.let { UiState.Complete(it) }
                ?: roleResult.safeExceptionOrNull()?.let { UiState.Error(it) }
        } ?: UiState.Loading

        // Only a Complete result updates the session, and that call runs before the new state is
        // emitted.
        if (newState is UiState.Complete) {
            updateSessionUseCase(role)
        }

        _userRoleState.emit(newState)
    }

    fun invalidateRoleState(): Job = viewModelScope.launch {
        _userRoleState.emit(UiState.Idle)
    }
}
