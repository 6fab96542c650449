/*
 * The companion object acts as the BuilderFactory for SaveWalletNewUserExperiencePayloadBuilder
 * and holds the GraphQL ObjectType named SaveWalletNewUserExperiencePayload.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class SaveWalletNewUserExperiencePayload {
  companion object : BuilderFactory<SaveWalletNewUserExperiencePayloadBuilder> {
    /**
     * This type is built once, when the companion object is initialized.
     */
    val type: ObjectType = ObjectType.Builder("SaveWalletNewUserExperiencePayload").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        SaveWalletNewUserExperiencePayloadBuilder(customScalarAdapters)
  }
}
