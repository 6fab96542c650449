/*
 * Describes the RetirementPortfolio object type and the period argument of its performance field.
 * The argument constant is named after the field and then the argument.
 */
package com.telmedor.retirement.graphql.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class RetirementPortfolio {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "RetirementPortfolio").build()

    val __performance_period: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(
        name = "period"
    ).build()
  }
}
