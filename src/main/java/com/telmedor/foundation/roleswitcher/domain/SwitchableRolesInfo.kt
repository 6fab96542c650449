/*
 * Bundles the current role, which may be null, with the roles available to switch to.
 */
package com.telmedor.foundation.roleswitcher.domain

import com.telmedor.foundation.session.SwitchableRole

data class SwitchableRolesInfo(
    val currentRole: SwitchableRole?,
    val switchableRoles: List<SwitchableRole>
)
