/*
 * Three possible outcomes of checking whether a role is verified.
 */
package com.telmedor.money.home.domain

sealed interface RoleVerificationState {
    object Verified : RoleVerificationState
    object NotVerified : RoleVerificationState
    object Unknown : RoleVerificationState
}
