/*
 * Reads and writes the response of the update-requirement query. Its only field,
 * mobileUpdateRequirement, is handed directly to MobileUpdateRequirement_ResponseAdapter in both
 * directions.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.telmedor.money.data.service.UpdateRequirementQuery
import com.telmedor.money.data.service.type.MobileUpdateRequirement
import com.telmedor.money.data.service.type.adapter.MobileUpdateRequirement_ResponseAdapter

object UpdateRequirementQuery_ResponseAdapter {
  object Data : Adapter<UpdateRequirementQuery.Data> {
    val RESPONSE_NAMES = listOf("mobileUpdateRequirement")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateRequirementQuery.Data {
      var _mobileUpdateRequirement: MobileUpdateRequirement? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // MobileUpdateRequirement_ResponseAdapter is called directly, without an obj wrapper, so
          // it reads the field's value at the current reader position.
          0 -> _mobileUpdateRequirement = MobileUpdateRequirement_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If the field is absent, missingField throws, so Data never holds a null requirement.
      return UpdateRequirementQuery.Data(
        mobileUpdateRequirement = _mobileUpdateRequirement ?: missingField(reader,
            "mobileUpdateRequirement")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateRequirementQuery.Data
    ) {
      writer.name("mobileUpdateRequirement")
      // Writing mirrors reading: the field name, then the value through the same adapter.
      MobileUpdateRequirement_ResponseAdapter.toJson(writer, customScalarAdapters, value.mobileUpdateRequirement)
    }
  }
}
