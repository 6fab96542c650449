/*
 * Gives code in a BuilderScope a one-expression way to make a user error map: a builder with the
 * scope's scalar adapters runs the block, then builds.
 */
@file:JvmName("TimeTrackingUserErrorKt")

package com.telmedor.money.data.service.type

inline fun com.apollographql.apollo.api.BuilderScope.buildTimeTrackingUserError(block:
    com.telmedor.money.data.service.type.TimeTrackingUserErrorBuilder.() -> Unit):
    com.telmedor.money.data.service.type.TimeTrackingUserErrorMap =
    TimeTrackingUserErrorBuilder(this@buildTimeTrackingUserError.customScalarAdapters).apply(block).build()
