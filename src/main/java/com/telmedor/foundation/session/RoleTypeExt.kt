/*
 * Extension reporting whether a role type is exactly CONTRACTOR.
 */
package com.telmedor.foundation.session

fun RoleType.isContractor(): Boolean {
    return this == RoleType.CONTRACTOR
}
