/*
 * The companion is the builder factory for Faqs: it creates FaqsBuilder instances with the given
 * scalar adapters and exposes an object type named Faqs.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class Faqs {
  companion object : BuilderFactory<FaqsBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): FaqsBuilder =
        FaqsBuilder(customScalarAdapters)
    public val type: ObjectType = ObjectType.Builder("Faqs").build()
  }
}
