/*
 * Runs the block on a SwitchableRoleBuilder that uses the scope's scalar adapters, then returns
 * the resulting SwitchableRoleMap.
 */
package com.telmedor.foundation.auth.graphql.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildSwitchableRole(block: SwitchableRoleBuilder.() -> Unit):
    SwitchableRoleMap = SwitchableRoleBuilder(customScalarAdapters).apply(block).build()
