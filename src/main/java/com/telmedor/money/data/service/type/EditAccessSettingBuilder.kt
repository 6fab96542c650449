/*
 * Collects EditAccessSetting fields into the inherited __fields map, presetting __typename, and
 * wraps that map as an EditAccessSettingMap on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class EditAccessSettingBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<EditAccessSettingMap>(customScalarAdapters) {
  init {
    __typename = "EditAccessSetting"
  }

  /**
   * Reading it before any assignment throws, because the delegated map holds no entry for the key.
   */
  var requireEditNote: Boolean by __fields

  override fun build(): EditAccessSettingMap = EditAccessSettingMap(__fields)
}
