/*
 * Gives SupportInfo a companion builder factory and a builder-scope shortcut. Both create a
 * SupportInfoBuilder from the given or scope's scalar adapters. The shortcut also applies the
 * caller's block and returns the built SupportInfoMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class SupportInfo {
  companion object : BuilderFactory<SupportInfoBuilder> {
    val type: ObjectType = ObjectType.Builder("SupportInfo").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): SupportInfoBuilder = SupportInfoBuilder(customScalarAdapters)
  }
}

inline fun BuilderScope.buildSupportInfo(block: SupportInfoBuilder.() -> Unit): SupportInfoMap =
    SupportInfoBuilder(customScalarAdapters).apply(block).build()
