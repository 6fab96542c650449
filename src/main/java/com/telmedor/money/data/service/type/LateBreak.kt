/*
 * Declares the LateBreak object type and makes a LateBreakBuilder on each newBuilder call.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class LateBreak {
  companion object : BuilderFactory<LateBreakBuilder> {
    /**
     * Registered by name only, with no interfaces listed.
     */
    val type: ObjectType = ObjectType.Builder("LateBreak").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        LateBreakBuilder(customScalarAdapters)
  }
}
