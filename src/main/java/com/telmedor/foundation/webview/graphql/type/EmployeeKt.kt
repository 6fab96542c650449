/*
 * Builds an EmployeeMap by running the block on a new EmployeeBuilder that uses the scope's scalar
 * adapters.
 */
@file:JvmName("EmployeeKt")

package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildEmployee(block: EmployeeBuilder.() -> Unit): EmployeeMap =
    EmployeeBuilder(customScalarAdapters).apply(block).build()
