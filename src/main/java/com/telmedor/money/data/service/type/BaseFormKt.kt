/*
 * Builds BaseForm data from a block. The typename is assigned after the block runs, so it
 * overrides any __typename the block set.
 */
@file:JvmName("BaseFormKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildOtherBaseForm(typename: String, block: OtherBaseFormBuilder.() -> Unit): OtherBaseFormMap {
  val builder = OtherBaseFormBuilder(customScalarAdapters)
  builder.block()
  builder.__typename = typename
  return builder.build()
}
