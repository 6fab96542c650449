/*
 * Creates a connection builder with the scope's adapters, applies the block and returns the built
 * connection map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildEmployeeProductOfferingConnection(block:
    EmployeeProductOfferingConnectionBuilder.() -> Unit): EmployeeProductOfferingConnectionMap =
    EmployeeProductOfferingConnectionBuilder(customScalarAdapters).apply(block).build()
