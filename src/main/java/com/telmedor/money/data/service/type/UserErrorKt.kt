/*
 * Creates a UserErrorBuilder from the scope's adapters, runs block on it, then builds it.
 */
@file:JvmName("UserErrorKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildUserError(block: UserErrorBuilder.() -> Unit): UserErrorMap {
  val builder = UserErrorBuilder(customScalarAdapters)
  return builder.apply(block).build()
}
