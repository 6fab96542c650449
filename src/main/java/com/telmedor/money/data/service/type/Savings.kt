/*
 * Holds the Savings object type, the argument definitions for three of its fields, and a factory
 * for SavingsBuilder instances bound to custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class Savings {
  companion object : BuilderFactory<SavingsBuilder> {
    /**
     * Each definition records only an argument name, and its property name joins the owning field
     * to that argument, so __bankDocuments_productType is the productType argument of
     * bankDocuments.
     */
    val __autoSavingsInfo_consumerBankingAccountId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("consumerBankingAccountId")
        .build()

    val __bankDocuments_productType: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("productType")
        .build()

    val __companyCashReserveEnabled_zenpayrollCompanyId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("zenpayrollCompanyId")
        .build()

    val type: ObjectType = ObjectType.Builder("Savings")
        .build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): SavingsBuilder =
        SavingsBuilder(customScalarAdapters)
  }
}
