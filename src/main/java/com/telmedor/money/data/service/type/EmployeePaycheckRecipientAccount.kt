/*
 * Declares the EmployeePaycheckRecipientAccount GraphQL object type, and its companion acts as the
 * factory that hands out builders for that type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class EmployeePaycheckRecipientAccount {
  public companion object : BuilderFactory<EmployeePaycheckRecipientAccountBuilder> {
    /**
     * Built from the type name alone, with nothing else set on the builder.
     */
    public val type: ObjectType =
        ObjectType.Builder("EmployeePaycheckRecipientAccount").build()

    /**
     * Lets generic builder code obtain a builder that uses the caller's adapters.
     */
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        EmployeePaycheckRecipientAccountBuilder =
        EmployeePaycheckRecipientAccountBuilder(customScalarAdapters)
  }
}
