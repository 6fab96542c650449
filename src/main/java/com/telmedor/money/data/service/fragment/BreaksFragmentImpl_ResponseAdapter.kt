/*
 * Converts the JSON of a breaks fragment to and from Kotlin objects using Apollo adapters. The
 * outer adapter reads the "breaks" array and passes each element to the Break adapter through
 * obj().list(), which opens and closes each JSON object and repeats for every array item. Each
 * fromJson keeps one nullable local per field and fills it as selectName matches keys. It then
 * builds the data class, throwing through missingField for any required key that never arrived.
 * Each toJson writes the same keys back in RESPONSE_NAMES order.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.type.BreakCreationReason
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.adapter.BreakCreationReason_ResponseAdapter
import org.joda.time.DateTime

object BreaksFragmentImpl_ResponseAdapter {
  /**
   * @see [com.telmedor.money.data.service.fragment.BreaksFragment]
   */
  object BreaksFragment : Adapter<com.telmedor.money.data.service.fragment.BreaksFragment> {
    /**
     * Key list for selectName; the position of a name here is the number matched by the when
     * branch below.
     */
    val RESPONSE_NAMES: List<String> = listOf("breaks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.BreaksFragment {
      var breaks: List<com.telmedor.money.data.service.fragment.BreaksFragment.Break>? = null
      // Loops until selectName yields something other than 0, meaning no further matching key in
      // this object; a repeated "breaks" key overwrites the earlier list.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> breaks =
              Break.obj().list().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      // An empty array gives an empty list and passes; only an absent key leaves breaks null and
      // reaches missingField.
      return com.telmedor.money.data.service.fragment.BreaksFragment(
        breaks = breaks ?: missingField(reader, "breaks")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.BreaksFragment
    ) {
      // Writes only the name and the array; beginning and ending the surrounding object is left to
      // the caller.
      writer.name("breaks")
      Break.obj().list().toJson(writer, customScalarAdapters,
          value.breaks)
    }
  }

  /**
   * @see [com.telmedor.money.data.service.fragment.BreaksFragment.Break]
   */
  object Break : Adapter<com.telmedor.money.data.service.fragment.BreaksFragment.Break> {
    /**
     * Order matters: index 0 is breakPolicyRuleUuidV2 and index 9 is voluntarilyInvalid, matching
     * the when branches below and the write order in toJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("breakPolicyRuleUuidV2", "createdBySystem",
        "creationReason", "endTime", "shiftOriginalVersionId", "startTime", "whodunnit", "uuid",
        "timezone", "voluntarilyInvalid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.BreaksFragment.Break {
      var breakPolicyRuleUuidV2: String? = null
      var createdBySystem: Boolean? = null
      var creationReason: BreakCreationReason? = null
      var endTime: DateTime? = null
      var shiftOriginalVersionId: Int? = null
      var startTime: DateTime? = null
      var whodunnit: String? = null
      var uuid: String? = null
      var timezone: String? = null
      var voluntarilyInvalid: Boolean? = null
      // Each matched key sets its local. For {"uuid":"a","timezone":"UTC"}, selectName yields 7
      // and then 8, and then the loop ends. The build below then throws on createdBySystem, the
      // first required field still null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> breakPolicyRuleUuidV2 = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> createdBySystem = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // creationReason and endTime go through nullable() wrappers, so a JSON null is accepted
          // and stored as null.
          2 -> creationReason = BreakCreationReason_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // The DateTime adapter is taken on each call from whatever the caller registered in
          // customScalarAdapters for the ISO8601DateTime type.
          3 -> endTime = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          4 -> shiftOriginalVersionId = IntAdapter.fromJson(reader, customScalarAdapters)
          // startTime uses the same lookup without nullable(), since its field is required.
          5 -> startTime = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader,
              customScalarAdapters)
          6 -> whodunnit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> uuid = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> timezone = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> voluntarilyInvalid = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The four nullable fields end up null whether their key was absent or held null; the six
      // others throw through missingField when absent.
      return com.telmedor.money.data.service.fragment.BreaksFragment.Break(
        breakPolicyRuleUuidV2 = breakPolicyRuleUuidV2,
        createdBySystem = createdBySystem ?: missingField(reader, "createdBySystem"),
        creationReason = creationReason,
        endTime = endTime,
        shiftOriginalVersionId = shiftOriginalVersionId ?: missingField(reader, "shiftOriginalVersionId"),
        startTime = startTime ?: missingField(reader, "startTime"),
        whodunnit = whodunnit,
        uuid = uuid ?: missingField(reader, "uuid"),
        timezone = timezone ?: missingField(reader, "timezone"),
        voluntarilyInvalid = voluntarilyInvalid ?: missingField(reader, "voluntarilyInvalid")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.BreaksFragment.Break
    ) {
      // Every key is written, nullable ones as JSON null, so the output holds all ten names in
      // RESPONSE_NAMES order.
      writer.name("breakPolicyRuleUuidV2")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.breakPolicyRuleUuidV2)
      writer.name("createdBySystem")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.createdBySystem)
      writer.name("creationReason")
      BreakCreationReason_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.creationReason)
      writer.name("endTime")
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.endTime)
      writer.name("shiftOriginalVersionId")
      IntAdapter.toJson(writer, customScalarAdapters, value.shiftOriginalVersionId)
      writer.name("startTime")
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer,
          customScalarAdapters, value.startTime)
      writer.name("whodunnit")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.whodunnit)
      writer.name("uuid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
      writer.name("timezone")
      StringAdapter.toJson(writer, customScalarAdapters, value.timezone)
      writer.name("voluntarilyInvalid")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.voluntarilyInvalid)
    }
  }
}
