/*
 * Builds the descriptor for the Query object type from its name alone.
 */
package com.telmedor.retirement.graphql.type

import com.apollographql.apollo.api.ObjectType

class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Query").build()
  }
}
