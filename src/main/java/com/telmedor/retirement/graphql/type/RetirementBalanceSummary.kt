/*
 * Builds the descriptor for the RetirementBalanceSummary object type from its name alone.
 */
package com.telmedor.retirement.graphql.type

import com.apollographql.apollo.api.ObjectType

class RetirementBalanceSummary {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "RetirementBalanceSummary").build()
  }
}
