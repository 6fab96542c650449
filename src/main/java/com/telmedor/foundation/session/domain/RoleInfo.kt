/*
 * Session role snapshot: id and type may be null, and authentication defaults to false.
 */
package com.telmedor.foundation.session.domain

import com.telmedor.foundation.session.RoleType

data class RoleInfo(val roleId: String?, val roleType: RoleType?, val isAuthenticated: Boolean = false)
