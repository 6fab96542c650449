/*
 * Converts the MailingAddressFields fragment between its JSON response form and the Kotlin data
 * class. fromJson reads whichever of the five keys appear into local variables, then builds the
 * object, requiring every field except street2. toJson writes all five back in a fixed order.
 * Neither method opens or closes the JSON object, so the caller must already have positioned the
 * reader or writer inside it.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object MailingAddressFieldsImpl_ResponseAdapter {

  /**
   * @type MailingAddressFields
   */
  object MailingAddressFields : Adapter<com.telmedor.money.data.service.fragment.MailingAddressFields> {
    /**
     * Each name's index in this list is the branch number in fromJson's when, so reordering or
     * adding a name must be matched there.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "city",
      "state",
      "street1",
      "street2",
      "zip"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.MailingAddressFields {
      var _city: String? = null
      var _state: String? = null
      var _street1: String? = null
      var _street2: String? = null
      var _zip: String? = null

      // Loops until selectName returns a value outside 0..4; if a key appears twice, its last
      // value wins.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _city = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _state = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _street1 = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _street2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _zip = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // street2 has no missingField check, so an absent or null street2 gives null. For example,
      // input lacking zip fails in missingField even when the other four keys are present.
      return com.telmedor.money.data.service.fragment.MailingAddressFields(
        city = _city ?: missingField(reader, "city"),
        state = _state ?: missingField(reader, "state"),
        street1 = _street1 ?: missingField(reader, "street1"),
        street2 = _street2,
        zip = _zip ?: missingField(reader, "zip")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telmedor.money.data.service.fragment.MailingAddressFields
    ) {
      writer.name("city")
      StringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("state")
      StringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("street1")
      StringAdapter.toJson(writer, customScalarAdapters, value.street1)
      writer.name("street2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street2)
      writer.name("zip")
      StringAdapter.toJson(writer, customScalarAdapters, value.zip)
    }
  }
}
