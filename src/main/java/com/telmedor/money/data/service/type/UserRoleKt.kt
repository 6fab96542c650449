/*
 * Shortcut that applies block to a new UserRoleBuilder sharing the scope's adapters and returns
 * the built map.
 */
@file:JvmName("UserRoleKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildUserRole(block: UserRoleBuilder.() -> Unit): UserRoleMap =
    UserRoleBuilder(customScalarAdapters = this.customScalarAdapters).apply(block).build()
