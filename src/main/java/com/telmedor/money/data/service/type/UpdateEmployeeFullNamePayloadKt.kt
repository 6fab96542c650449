/*
 * Adds a builder-scope shortcut that makes a builder with the scope's scalar adapters, applies the
 * block to it, then builds.
 */
@file:JvmName("UpdateEmployeeFullNamePayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.DataBuilderDsl

inline fun BuilderScope.buildUpdateEmployeeFullNamePayload(block: (UpdateEmployeeFullNamePayloadBuilder.() -> Unit)): UpdateEmployeeFullNamePayloadMap = UpdateEmployeeFullNamePayloadBuilder(customScalarAdapters = customScalarAdapters).also(block).build()
