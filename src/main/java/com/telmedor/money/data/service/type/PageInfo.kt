package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class PageInfo(

) {
  /**
   * Hands out PageInfoBuilder instances, and `type` names the "PageInfo" object type.
   */
  companion object : BuilderFactory<PageInfoBuilder> {
    val type: ObjectType = ObjectType.Builder("PageInfo").build()

    /**
     * @param customScalarAdapters: the custom scalar adapters for this builder
     *
     * @return a builder for this type
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): PageInfoBuilder =
        PageInfoBuilder(customScalarAdapters)
  }
}
