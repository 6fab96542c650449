/*
 * Runs the block on a new UserBuilder with the scope's adapters and returns the built UserMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildUser(block: UserBuilder.() -> Unit): UserMap =
    UserBuilder(customScalarAdapters).apply(block).build()
