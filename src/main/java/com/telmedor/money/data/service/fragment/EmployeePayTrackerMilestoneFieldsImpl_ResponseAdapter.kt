/*
 * Converts the milestone fragment's JSON response to and from Kotlin objects with Apollo's
 * streaming JsonReader and JsonWriter. The milestone adapter collects each recognised key into a
 * nullable local, hands the nested action object to Action, each element of the tags array to Tag,
 * and the enum-typed fields to their type adapters. Once the loop ends, required fields are
 * checked before the object is built. Writing emits every key in a fixed order, including keys
 * whose value is null.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.type.EmployeePayTrackerMilestoneActionTarget
import com.telmedor.money.data.service.type.EmployeePayTrackerMilestoneState
import com.telmedor.money.data.service.type.EmployeePayTrackerMilestoneTagType
import com.telmedor.money.data.service.type.adapter.EmployeePayTrackerMilestoneActionTarget_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.EmployeePayTrackerMilestoneState_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.EmployeePayTrackerMilestoneTagType_ResponseAdapter

public object EmployeePayTrackerMilestoneFieldsImpl_ResponseAdapter {
  /**
   * @nodoc
   */
  public object Action :
      Adapter<com.telmedor.money.data.service.fragment.EmployeePayTrackerMilestoneFields.Action> {
    /**
     * Keys may arrive in any order because each one is matched by its position in RESPONSE_NAMES;
     * a repeated key simply overwrites the earlier value. The loop stops once selectName returns
     * an index outside 0 and 1.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.EmployeePayTrackerMilestoneFields.Action {
      var label: String? = null
      var target: EmployeePayTrackerMilestoneActionTarget? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
                label = StringAdapter.fromJson(reader, customScalarAdapters)
              }
          1 -> {
                target = EmployeePayTrackerMilestoneActionTarget_ResponseAdapter.fromJson(reader,
                    customScalarAdapters)
              }
          else -> break
        }
      }

      // Both fields are required. missingField stops decoding with an error that names the key,
      // and that is what lets the nullable locals be passed on as non-null values below.
      if (label == null) {
        missingField(reader, "label")
      }
      if (target == null) {
        missingField(reader, "target")
      }
      return com.telmedor.money.data.service.fragment.EmployeePayTrackerMilestoneFields.Action(
        label = label,
        target = target
      )
    }

    /**
     * Only the field names and values are written here; the surrounding object braces come from
     * the obj() wrapper that callers apply to this adapter.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.EmployeePayTrackerMilestoneFields.Action,
    ) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("target")
      EmployeePayTrackerMilestoneActionTarget_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.target)
    }

    /**
     * The order of this list defines the indexes matched in fromJson, so "label" is 0 and "target"
     * is 1; reordering it without changing the when branches would send values to the wrong
     * fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("label", "target")
  }

  /**
   * @nodoc
   */
  public object EmployeePayTrackerMilestoneFields :
      Adapter<com.telmedor.money.data.service.fragment.EmployeePayTrackerMilestoneFields> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.EmployeePayTrackerMilestoneFields {
      var action: com.telmedor.money.data.service.fragment.EmployeePayTrackerMilestoneFields.Action? =
          null
      var description: String? = null
      var label: String? = null
      var state: EmployeePayTrackerMilestoneState? = null
      var tags: List<com.telmedor.money.data.service.fragment.EmployeePayTrackerMilestoneFields.Tag>? =
          null
      var title: String? = null

      while (true) {
        // The index picks the branch. For example, the key "state" is at position 3 in
        // RESPONSE_NAMES, so its value is decoded by the state enum adapter.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
                // obj() reads the surrounding braces of the nested object, and nullable() turns a
                // JSON null into a Kotlin null, so action is optional and has no missing-field
                // check.
                action = Action.obj().nullable().fromJson(reader, customScalarAdapters)
              }
          1 -> {
                description = StringAdapter.fromJson(reader, customScalarAdapters)
              }
          2 -> {
                label = StringAdapter.fromJson(reader, customScalarAdapters)
              }
          3 -> {
                state = EmployeePayTrackerMilestoneState_ResponseAdapter.fromJson(reader,
                    customScalarAdapters)
              }
          4 -> {
                // Each array element is decoded as an object by Tag. The list itself is not
                // wrapped in nullable(), so tags must be present as an array, though an empty
                // array is accepted.
                tags = Tag.obj().list().fromJson(reader, customScalarAdapters)
              }
          5 -> {
                title = StringAdapter.fromJson(reader, customScalarAdapters)
              }
          else -> break
        }
      }

      // All fields except action must be present. The first absent key in this order is the one
      // reported.
      if (description == null) {
        missingField(reader, "description")
      }
      if (label == null) {
        missingField(reader, "label")
      }
      if (state == null) {
        missingField(reader, "state")
      }
      if (tags == null) {
        missingField(reader, "tags")
      }
      if (title == null) {
        missingField(reader, "title")
      }
      return com.telmedor.money.data.service.fragment.EmployeePayTrackerMilestoneFields(
        action = action,
        description = description,
        label = label,
        state = state,
        tags = tags,
        title = title
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.EmployeePayTrackerMilestoneFields,
    ) {
      writer.name("action")
      // A null action is written as a JSON null rather than being left out, so the output always
      // contains all six keys.
      Action.obj().nullable().toJson(writer, customScalarAdapters, value.action)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("state")
      EmployeePayTrackerMilestoneState_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.state)
      writer.name("tags")
      Tag.obj().list().toJson(writer, customScalarAdapters, value.tags)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

    /**
     * The list positions 0 to 5 must match the when branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("action", "description", "label", "state",
        "tags", "title")
  }

  /**
   * @nodoc
   */
  public object Tag :
      Adapter<com.telmedor.money.data.service.fragment.EmployeePayTrackerMilestoneFields.Tag> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.EmployeePayTrackerMilestoneFields.Tag {
      var label: String? = null
      var type: EmployeePayTrackerMilestoneTagType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
                // This is the only nullable field in Tag: a null or absent label yields null and
                // causes no error.
                label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              }
          1 -> {
                type =
                    EmployeePayTrackerMilestoneTagType_ResponseAdapter.fromJson(reader,
                    customScalarAdapters)
              }
          else -> break
        }
      }

      // Only type is checked, because label may legitimately be null.
      if (type == null) {
        missingField(reader, "type")
      }
      return com.telmedor.money.data.service.fragment.EmployeePayTrackerMilestoneFields.Tag(
        label = label,
        type = type
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.EmployeePayTrackerMilestoneFields.Tag,
    ) {
      writer.name("label")
      // A null label is written explicitly as null, so both keys always appear.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("type")
      EmployeePayTrackerMilestoneTagType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.type)
    }

    /**
     * Position 0 maps to label and position 1 maps to type in the when block above.
     */
    public val RESPONSE_NAMES: List<String> = listOf("label", "type")
  }
}
