/*
 * Builds the descriptor for the EmployeeRetirementAccount object type from its name alone.
 */
package com.telmedor.retirement.graphql.type

import com.apollographql.apollo.api.ObjectType

class EmployeeRetirementAccount {
  companion object {
    val type: ObjectType = ObjectType.Builder(name =
        "EmployeeRetirementAccount").build()
  }
}
