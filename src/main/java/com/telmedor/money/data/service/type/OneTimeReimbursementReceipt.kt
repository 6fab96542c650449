/*
 * The companion is the BuilderFactory for OneTimeReimbursementReceipt and supplies its ObjectType
 * and new builders; the class body is empty.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class OneTimeReimbursementReceipt() {
  companion object : com.apollographql.apollo.api.BuilderFactory<OneTimeReimbursementReceiptBuilder> {
    val type: ObjectType =
        ObjectType.Builder(name = "OneTimeReimbursementReceipt")
            .build()

    /**
     * Each call returns a new builder.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        OneTimeReimbursementReceiptBuilder(customScalarAdapters)
  }
}
