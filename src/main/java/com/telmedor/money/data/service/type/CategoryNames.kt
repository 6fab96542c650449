/*
 * Describes the CategoryNames object type, which declares no interfaces. Its companion supplies
 * builders for this type and passes along the caller's custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CategoryNames {

  companion object : BuilderFactory<CategoryNamesBuilder> {
    val type: ObjectType = ObjectType.Builder("CategoryNames").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): CategoryNamesBuilder =
        CategoryNamesBuilder(customScalarAdapters)
  }
}
