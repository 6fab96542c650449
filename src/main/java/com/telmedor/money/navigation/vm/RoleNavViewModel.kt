/*
 * Turns the current session role into a one-time navigation command for the screen that hosts it.
 * When created, it watches the role stream and maps each authenticated role that has an id to its
 * product destination. It publishes each new command as Pending. Calling markAsConsumed then moves
 * that command to Consumed, so collectors can tell it has been handled.
 */
package com.telmedor.money.navigation.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.session.RoleType
import com.telmedor.foundation.session.domain.ObserveCurrentRoleUseCase
import com.telmedor.money.R
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

class RoleNavViewModel @Inject constructor(
    observeCurrentRoleUseCase: ObserveCurrentRoleUseCase
) : ViewModel() {

    private val _navigationState = MutableStateFlow<NavigationState>(NavigationState.Idle)
    val navigationState: StateFlow<NavigationState> = _navigationState.asStateFlow()

    /** Whether NavActivity offers the role-switch upsell; nothing raises it yet. */
    val showRoleUpSell: StateFlow<Boolean> = MutableStateFlow(false).asStateFlow()

    init {
        viewModelScope.launch {
            observeCurrentRoleUseCase()
                .distinctUntilChanged()
                .filterNotNull()
                .mapNotNull { roleInfo ->
                    val currentRoleId = roleInfo.roleId

                    // Signed-out sessions, missing role ids and unmapped role types produce no
                    // command, so the current state stays as it was.
                    if (roleInfo.isAuthenticated && currentRoleId != null) {
                        val targetDestinationId = when (roleInfo.roleType) {
                            RoleType.PAYROLL_ADMIN -> R.id.product_employer
                            RoleType.EMPLOYEE -> R.id.product_home
                            RoleType.CONTRACTOR -> R.id.product_contractor
                            else -> null
                        }
                        targetDestinationId?.let { NavigationCommand(it, currentRoleId) }
                    } else {
                        null
                    }
                }
                .distinctUntilChanged()
                .collect { command ->
                    _navigationState.value = NavigationState.Pending(command)
                }
        }
    }

    /**
     * Changes the state only when it is Pending; in Idle or Consumed, the call does nothing.
     */
    fun markAsConsumed() {
        val value = _navigationState.value
        if (value is NavigationState.Pending) {
            _navigationState.value =
                NavigationState.Consumed(value.command)
        }
    }
}
