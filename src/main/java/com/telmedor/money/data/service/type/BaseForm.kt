/*
 * Describes the BaseForm GraphQL interface type, and its companion, as a BuilderFactory, hands out
 * OtherBaseFormBuilder instances bound to the caller's custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.InterfaceType

@Suppress("REDUNDANT_MODIFIER")
public class BaseForm {
  public companion object : BuilderFactory<OtherBaseFormBuilder> {
    public val type: InterfaceType = InterfaceType.Builder("BaseForm").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherBaseFormBuilder = OtherBaseFormBuilder(customScalarAdapters)
  }
}
