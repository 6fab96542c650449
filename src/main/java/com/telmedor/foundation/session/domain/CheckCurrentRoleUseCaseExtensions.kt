/*
 * Reports whether the current role is CONTRACTOR; a failed check counts as false.
 */
package com.telmedor.foundation.session.domain

import com.telmedor.foundation.session.RoleType

fun CheckCurrentRoleUseCase.isContractor(): Boolean {
    return invoke(RoleType.CONTRACTOR).getOrDefault(false)
}
