/*
 * Builds an interface descriptor, rather than an object type, for RetirementBalance, by name.
 */
package com.telmedor.retirement.graphql.type

import com.apollographql.apollo.api.InterfaceType

class RetirementBalance {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "RetirementBalance").build()
  }
}
