/*
 * Builds a UserRoleOnboarderMap by applying block to a new builder that shares the scope's custom
 * scalar adapters.
 */
@file:JvmName("UserRoleOnboarderKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildUserRoleOnboarder(block: UserRoleOnboarderBuilder.() -> Unit):
    UserRoleOnboarderMap = UserRoleOnboarderBuilder(customScalarAdapters = this.customScalarAdapters)
    .apply(block).build()
