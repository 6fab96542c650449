/*
 * Creates an EditAccessSettingBuilder with the scope's scalar adapters, applies the caller's
 * block, and returns the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildEditAccessSetting(block: EditAccessSettingBuilder.() -> Unit):
    EditAccessSettingMap {
  val builder = EditAccessSettingBuilder(customScalarAdapters)
  block(builder)
  return builder.build()
}
