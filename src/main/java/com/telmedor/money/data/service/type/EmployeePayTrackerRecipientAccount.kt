/*
 * Declares the GraphQL object type EmployeePayTrackerRecipientAccount and lets callers get a
 * builder for it that is bound to their scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class EmployeePayTrackerRecipientAccount {
  public companion object : BuilderFactory<EmployeePayTrackerRecipientAccountBuilder> {
    public val type: ObjectType = ObjectType.Builder("EmployeePayTrackerRecipientAccount").build()

    /**
     * Returns a new builder on every call, and the builders share only the passed adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        EmployeePayTrackerRecipientAccountBuilder =
        EmployeePayTrackerRecipientAccountBuilder(customScalarAdapters)
  }
}
