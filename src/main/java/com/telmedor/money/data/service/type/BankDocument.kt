package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class BankDocument {
  /**
   * The companion is the BuilderFactory; each newBuilder call returns a separate builder instance.
   */
  companion object : BuilderFactory<BankDocumentBuilder> {
    val type: ObjectType = ObjectType.Builder(name = "BankDocument").build()

    /**
     * Build a new instance of this type using the given CustomScalarAdapters
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): BankDocumentBuilder =
        BankDocumentBuilder(customScalarAdapters)
  }
}
