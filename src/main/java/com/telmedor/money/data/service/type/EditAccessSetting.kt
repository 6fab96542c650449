/*
 * Holds the EditAccessSetting object type, and its companion acts as a BuilderFactory that creates
 * an EditAccessSettingBuilder bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class EditAccessSetting {
  companion object : BuilderFactory<EditAccessSettingBuilder> {
    /**
     * Built with only the type name set.
     */
    val type: ObjectType = ObjectType.Builder("EditAccessSetting").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        EditAccessSettingBuilder = EditAccessSettingBuilder(customScalarAdapters)
  }
}
