/*
 * Builds a UserMap inside a BuilderScope using that scope's custom scalar adapters.
 */
@file:JvmName("UserKt")

package com.telmedor.foundation.auth.graphql.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildUser(block: UserBuilder.() -> Unit): UserMap =
    UserBuilder(customScalarAdapters).apply(block).build()
