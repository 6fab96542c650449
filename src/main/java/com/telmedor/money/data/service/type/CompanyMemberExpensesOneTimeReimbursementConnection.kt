/*
 * Supplies the schema object type for the connection and acts as its builder factory. Each
 * newBuilder call creates a new builder bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CompanyMemberExpensesOneTimeReimbursementConnection {
  companion object : BuilderFactory<CompanyMemberExpensesOneTimeReimbursementConnectionBuilder> {
    val type: ObjectType = ObjectType.Builder(name =
        "CompanyMemberExpensesOneTimeReimbursementConnection").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        CompanyMemberExpensesOneTimeReimbursementConnectionBuilder =
        CompanyMemberExpensesOneTimeReimbursementConnectionBuilder(customScalarAdapters)
  }
}
