/*
 * Holds the schema descriptor for the Federal1099Filing object type, and its companion acts as the
 * factory that creates Federal1099FilingBuilder instances.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class Federal1099Filing {
  public companion object : BuilderFactory<Federal1099FilingBuilder> {
    /**
     * This descriptor carries only the type name and declares no interfaces.
     */
    public val type: ObjectType = ObjectType.Builder("Federal1099Filing").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters): Federal1099FilingBuilder = Federal1099FilingBuilder(customScalarAdapters)
  }
}
