/*
 * Declares the EarnedWageAccess object type, and its companion factory gives Apollo's data
 * builders an EarnedWageAccessBuilder that uses the supplied scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class EarnedWageAccess {
  companion object : BuilderFactory<EarnedWageAccessBuilder> {
    val type: ObjectType = ObjectType.Builder("EarnedWageAccess").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): EarnedWageAccessBuilder
        = EarnedWageAccessBuilder(customScalarAdapters)
  }
}
