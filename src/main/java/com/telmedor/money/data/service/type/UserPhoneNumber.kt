/*
 * Builder factory for UserPhoneNumber objects. The companion holds the schema ObjectType named
 * "UserPhoneNumber".
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class UserPhoneNumber {
  public companion object : BuilderFactory<UserPhoneNumberBuilder> {
    public val type: ObjectType = ObjectType.Builder("UserPhoneNumber").build()

    /**
     * Each call returns a new builder bound to the adapters passed in.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): UserPhoneNumberBuilder =
        UserPhoneNumberBuilder(customScalarAdapters)
  }
}
