/*
 * Applies block to a new builder made with the scope's adapters and returns the resulting
 * SwitchableRoleMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildSwitchableRole(block: SwitchableRoleBuilder.() -> Unit):
    SwitchableRoleMap = SwitchableRoleBuilder(customScalarAdapters).apply(block).build()
