/*
 * Role step after login: none, no roles held, or a role must be picked.
 */
package com.telmedor.foundation.login.view.coordinator

sealed interface UserRoleRequirement {
    data object None : UserRoleRequirement

    data object HasNoRoles : UserRoleRequirement

    data object MustPickRole : UserRoleRequirement
}
