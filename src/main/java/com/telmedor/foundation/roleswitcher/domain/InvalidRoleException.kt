/*
 * Signals that a requested role ID matched no fetched switchable role.
 */
package com.telmedor.foundation.roleswitcher.domain

class InvalidRoleException(message: String) : Exception(message)
