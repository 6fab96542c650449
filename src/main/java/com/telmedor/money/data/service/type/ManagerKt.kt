/*
 * Builds a ManagerMap in a BuilderScope by configuring a fresh ManagerBuilder.
 */
@file:JvmName("ManagerKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildManager(block: ManagerBuilder.() -> Unit): ManagerMap =
    ManagerBuilder(this.customScalarAdapters).apply(block).build()
