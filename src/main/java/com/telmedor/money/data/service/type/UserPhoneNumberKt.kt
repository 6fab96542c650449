/*
 * Builds a UserPhoneNumberMap by creating a builder from the scope's adapters, applying the block,
 * then calling build.
 */
@file:JvmName("UserPhoneNumberKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildUserPhoneNumber(block: UserPhoneNumberBuilder.() -> Unit):
    UserPhoneNumberMap = UserPhoneNumberBuilder(customScalarAdapters).apply(block).build()
