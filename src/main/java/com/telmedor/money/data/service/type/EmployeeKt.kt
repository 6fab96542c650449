/*
 * A shortcut that runs a block on an EmployeeBuilder and builds its map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildEmployee(block: EmployeeBuilder.() -> Unit): EmployeeMap =
    EmployeeBuilder(customScalarAdapters).apply(block).build()
