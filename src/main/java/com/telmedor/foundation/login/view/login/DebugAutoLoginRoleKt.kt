package com.telmedor.foundation.login.view.login

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.telmedor.foundation.login.BuildConfig
import com.telmedor.foundation.model.UiState
import com.telmedor.foundation.roleswitcher.domain.SwitchableRolesInfo
import com.telmedor.foundation.roleswitcher.vm.RoleSwitcherViewModel
import com.telmedor.foundation.session.RoleType
import com.telmedor.foundation.session.SwitchableRole

/**
 * Picks which role to auto-select from the selectable [roles], in priority order:
 * 1. The [overrideSlug] (case-insensitive match against [RoleType.slug] of any available role).
 * 2. The first **employee** role.
 * 3. Fallback: the first available role (in case the user has no employee role attached).
 * 4. `null` if no role is available.
 */
@VisibleForTesting
internal fun pickAutoLoginRole(
    roles: List<SwitchableRole>,
    overrideSlug: String?,
): SwitchableRole? {
    // Only selectable roles are considered, so an override that names a non-selectable role falls
    // through to the employee rule.
    val available = roles.filter { it.isSelectable }
    // The override is lowercased before an exact comparison with the slug. A match wins over any
    // employee role.
    overrideSlug?.lowercase()?.let { slug ->
        available.firstOrNull { it.roleType.slug == slug }?.let { return it }
    }
    // Empty or all-unselectable input yields null here, and the caller then does nothing.
    return available.firstOrNull { it.roleType == RoleType.EMPLOYEE } ?: available.firstOrNull()
}

/**
 * Debug-only hook: while auto-login is active, selects the role chosen by [pickAutoLoginRole]
 * once the role list has loaded.
 *
 * Stays a no-op when auto-login is inactive or when no role matches.
 */
@Composable
public fun DebugAutoLoginRoleSelector(viewModel: RoleSwitcherViewModel) {
    // BuildConfig.DEBUG is constant for the build, so the remember and effect calls below are
    // always or never reached.
    if (!BuildConfig.DEBUG) return
    val rolesState by viewModel.switchableRolesState.collectAsState()
    // The flag is remembered across recompositions but resets if this composable leaves
    // composition.
    var autoSelected by remember { mutableStateOf(false) }

    // Keyed on rolesState, so the effect reruns on each new state and retries until a role is
    // chosen.
    androidx.compose.runtime.LaunchedEffect(rolesState) {
        // One-shot: a role is only forced the first time.
        if (autoSelected || !DebugLoginHolder.isAutoLoginActive()) return@LaunchedEffect
        // Loading or error states wait for a later emission.
        val loaded = rolesState as? UiState.Complete<SwitchableRolesInfo> ?: return@LaunchedEffect
        val roles = loaded.data?.switchableRoles ?: return@LaunchedEffect
        val role = pickAutoLoginRole(roles, DebugLoginHolder.autoLoginRoleSlug()) ?: return@LaunchedEffect
        // Set before setCurrentRole so a state change it causes cannot select a role a second
        // time.
        autoSelected = true
        viewModel.setCurrentRole(role)
    }
}
