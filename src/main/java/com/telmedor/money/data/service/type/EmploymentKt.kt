/*
 * Runs a block on a new EmploymentBuilder with the scope's scalar adapters and returns the built
 * EmploymentMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildEmployment(block: EmploymentBuilder.() -> Unit): EmploymentMap =
    EmploymentBuilder(customScalarAdapters).apply(block).build()
