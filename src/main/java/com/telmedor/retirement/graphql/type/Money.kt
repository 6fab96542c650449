/*
 * Builds the descriptor for the Money object type from its name alone.
 */
package com.telmedor.retirement.graphql.type

import com.apollographql.apollo.api.ObjectType

class Money {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Money").build()
  }
}
