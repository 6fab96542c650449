@file:JvmName("EmployeePayItemDetailKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * @param block A block allowing to build the underlying Map using a [EmployeePayItemDetailBuilder]
 */
public inline fun BuilderScope.buildEmployeePayItemDetail(block: EmployeePayItemDetailBuilder.() -> Unit): EmployeePayItemDetailMap = EmployeePayItemDetailBuilder(customScalarAdapters = customScalarAdapters).apply(block).build()
