/*
 * Ties LadderLife to its data builder: the companion, as builder factory, creates a
 * LadderLifeBuilder for given scalar adapters and exposes the LadderLife object type, declared by
 * name only.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class LadderLife {
  companion object : BuilderFactory<LadderLifeBuilder> {
    override
        fun newBuilder(customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.type.LadderLifeBuilder =
        com.telmedor.money.data.service.type.LadderLifeBuilder(customScalarAdapters)

    val type: ObjectType = ObjectType.Builder("LadderLife")
      .build()
  }
}
