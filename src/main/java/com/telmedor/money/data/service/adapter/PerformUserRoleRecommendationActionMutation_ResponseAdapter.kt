/*
 * Converts the JSON response of the user role recommendation action mutation to and from its
 * Kotlin model, with one adapter object per level of the response. Data reads the single top-level
 * field through a buffered adapter for the action object. That adapter first reads only
 * __typename, then rewinds and passes the same object to the success or failure adapter whose type
 * name matches. The fragment adapters read and write their fields directly inside the enclosing
 * object, so on output the fragment fields sit beside __typename rather than in a nested object.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.telmedor.money.data.service.PerformUserRoleRecommendationActionMutation

object PerformUserRoleRecommendationActionMutation_ResponseAdapter {

  object Data: Adapter<PerformUserRoleRecommendationActionMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformUserRoleRecommendationActionMutation.Data {
      var _performUserRoleRecommendationAction: PerformUserRoleRecommendationActionMutation.PerformUserRoleRecommendationAction? = null
      while (true) {
        // The loop keeps reading while selectName matches the only listed name (index 0) and stops
        // on any other result.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object, which the action adapter needs so that it
          // can rewind and read the same fields a second time.
          0 -> _performUserRoleRecommendationAction = PerformUserRoleRecommendationActionMutation_ResponseAdapter.PerformUserRoleRecommendationAction.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the field was never read, missingField throws instead of Data being built with a null
      // action.
      return PerformUserRoleRecommendationActionMutation.Data(
        performUserRoleRecommendationAction = _performUserRoleRecommendationAction ?: missingField(reader, "performUserRoleRecommendationAction")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PerformUserRoleRecommendationActionMutation.Data) {
      writer.name("performUserRoleRecommendationAction")
      PerformUserRoleRecommendationActionMutation_ResponseAdapter.PerformUserRoleRecommendationAction.obj(true).toJson(writer, customScalarAdapters, value.performUserRoleRecommendationAction)
    }

    val RESPONSE_NAMES = listOf("performUserRoleRecommendationAction")
  }

  object PerformUserRoleRecommendationAction: Adapter<PerformUserRoleRecommendationActionMutation.PerformUserRoleRecommendationAction> {
    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformUserRoleRecommendationActionMutation.PerformUserRoleRecommendationAction {
      // The two fragment results start as null and stay null unless __typename matches their type
      // in the checks below.
      var __typename: String? = null
      var onPerformUserRoleRecommendationActionSuccess: PerformUserRoleRecommendationActionMutation.OnPerformUserRoleRecommendationActionSuccess? = null
      var onPerformUserRoleRecommendationActionFailure: PerformUserRoleRecommendationActionMutation.OnPerformUserRoleRecommendationActionFailure? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without a type name neither fragment can be chosen, so a missing __typename fails here
      // with an IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }

      // Re-read the buffered object with the fragment adapter matching the concrete type
      if (possibleTypes("PerformUserRoleRecommendationActionSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding moves the buffered reader back to the start of the object, so the fragment
        // adapter reads its fields from the first one again.
        reader.rewind()
        onPerformUserRoleRecommendationActionSuccess = OnPerformUserRoleRecommendationActionSuccess.fromJson(reader, customScalarAdapters)
      }

      // Each check tests one type name. For __typename
      // "PerformUserRoleRecommendationActionFailure", the success check above is false and
      // onPerformUserRoleRecommendationActionSuccess stays null, so only this branch runs. A type
      // name matching neither leaves both results null.
      if (possibleTypes("PerformUserRoleRecommendationActionFailure").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onPerformUserRoleRecommendationActionFailure = OnPerformUserRoleRecommendationActionFailure.fromJson(reader, customScalarAdapters)
      }

      return PerformUserRoleRecommendationActionMutation.PerformUserRoleRecommendationAction(
          __typename,
          onPerformUserRoleRecommendationActionSuccess,
          onPerformUserRoleRecommendationActionFailure
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PerformUserRoleRecommendationActionMutation.PerformUserRoleRecommendationAction) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapters write field names without opening a new object. A success value
      // therefore emits "__typename" and "success" side by side in the object that the enclosing
      // obj wrapper opened.
      if (value.onPerformUserRoleRecommendationActionSuccess != null) {
        OnPerformUserRoleRecommendationActionSuccess.toJson(writer, customScalarAdapters, value.onPerformUserRoleRecommendationActionSuccess)
      }

      if (value.onPerformUserRoleRecommendationActionFailure != null) {
        OnPerformUserRoleRecommendationActionFailure.toJson(writer, customScalarAdapters, value.onPerformUserRoleRecommendationActionFailure)
      }
    }

    val RESPONSE_NAMES = listOf("__typename")
  }

  /**
   * Reads the fields of a success-typed action object from the rewound reader. It is called
   * directly rather than through obj, so it does not begin or end the object itself.
   */
  object OnPerformUserRoleRecommendationActionSuccess: Adapter<PerformUserRoleRecommendationActionMutation.OnPerformUserRoleRecommendationActionSuccess> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformUserRoleRecommendationActionMutation.OnPerformUserRoleRecommendationActionSuccess {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // success is a non-null Boolean, so an absent field throws through missingField.
      return PerformUserRoleRecommendationActionMutation.OnPerformUserRoleRecommendationActionSuccess(
        success = _success ?: missingField(reader, "success")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PerformUserRoleRecommendationActionMutation.OnPerformUserRoleRecommendationActionSuccess) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }

    val RESPONSE_NAMES = listOf("success")
  }

  object OnPerformUserRoleRecommendationActionFailure: Adapter<PerformUserRoleRecommendationActionMutation.OnPerformUserRoleRecommendationActionFailure> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformUserRoleRecommendationActionMutation.OnPerformUserRoleRecommendationActionFailure {
      var _error: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _error = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // error is nullable: a JSON null or an absent error field both give error = null, with no
      // exception.
      return PerformUserRoleRecommendationActionMutation.OnPerformUserRoleRecommendationActionFailure(
        error = _error
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PerformUserRoleRecommendationActionMutation.OnPerformUserRoleRecommendationActionFailure) {
      writer.name("error")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.error)
    }

    val RESPONSE_NAMES = listOf("error")
  }
}
