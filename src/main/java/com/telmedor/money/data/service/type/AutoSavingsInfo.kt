/*
 * Exposes the AutoSavingsInfo GraphQL object type and two entry points that each create an
 * AutoSavingsInfoBuilder with the given custom scalar adapters: a companion factory and a function
 * scoped to a builder scope.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class AutoSavingsInfo {
  companion object : BuilderFactory<AutoSavingsInfoBuilder> {
    /**
     * The GraphQL type corresponding to AutoSavingsInfo
     */
    val type: ObjectType = ObjectType.Builder("AutoSavingsInfo").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): AutoSavingsInfoBuilder =
        AutoSavingsInfoBuilder(customScalarAdapters)
  }
}

/**
 * Build a [AutoSavingsInfo]
 */
inline fun BuilderScope.buildAutoSavingsInfo(block: AutoSavingsInfoBuilder.() -> Unit):
    AutoSavingsInfoMap {
  val builder = AutoSavingsInfoBuilder(customScalarAdapters)
  // The block runs before build, so every field it sets ends up in the returned map.
  builder.block()
  return builder.build()
}
