package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * CompanyCashflow represents information on the money meant to be flowing into
 * / out of a company.
 */
public class CompanyCashflow {
  /**
   * The companion is the builder factory, so a CompanyCashflow builder is created from the type
   * itself.
   */
  public companion object : BuilderFactory<CompanyCashflowBuilder> {
    /**
     * Schema type name; matches the typename the builder sets.
     */
    public val type: ObjectType = ObjectType.Builder("CompanyCashflow").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): CompanyCashflowBuilder =
        CompanyCashflowBuilder(customScalarAdapters)
  }
}
