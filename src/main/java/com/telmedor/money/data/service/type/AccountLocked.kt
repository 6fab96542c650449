/*
 * Ties the AccountLocked schema type to its builder: the companion holds the type descriptor and
 * hands out builders to generic builder code.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class AccountLocked {

  companion object : BuilderFactory<AccountLockedBuilder> {
    val type: ObjectType = ObjectType.Builder("AccountLocked").build()

    /**
     * Each call returns a fresh builder that uses the given adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): AccountLockedBuilder =
        AccountLockedBuilder(customScalarAdapters)
  }
}
