@file:JvmName("EmployeePayItemDetailConnectionKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * @param block A block allowing to build the underlying Map using a [EmployeePayItemDetailConnectionBuilder]
 */
public inline fun BuilderScope.buildEmployeePayItemDetailConnection(block: EmployeePayItemDetailConnectionBuilder.() -> Unit): EmployeePayItemDetailConnectionMap = EmployeePayItemDetailConnectionBuilder(customScalarAdapters = customScalarAdapters).apply(block).build()
