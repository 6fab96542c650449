/*
 * Holds the schema metadata for the TransactionCategory object type. The companion also acts as
 * the builder factory, so each request gets a TransactionCategoryBuilder tied to the caller's
 * scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class TransactionCategory {
  companion object : BuilderFactory<TransactionCategoryBuilder> {
    /**
     * These argument definitions describe the fileType and scale arguments of the icon field.
     */
    val __icon_fileType: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name =
        "fileType").build()

    val __icon_scale: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name =
        "scale").build()

    val type: ObjectType = ObjectType.Builder(name = "TransactionCategory").build()

    /**
     * Each call returns a fresh builder, so no field values are shared between builds.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        TransactionCategoryBuilder(customScalarAdapters)
  }
}
