/*
 * Holds the message used when a successful role fetch yields no roles.
 */
@file:JvmName("GetUserRolesUseCaseKt")

package com.telmedor.foundation.roleswitcher.domain

const val INVALID_SWITCHABLE_ROLES = "No valid switchable roles were found"
