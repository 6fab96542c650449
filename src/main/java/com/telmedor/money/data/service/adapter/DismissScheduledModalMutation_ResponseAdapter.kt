/*
 * Converts the JSON response of DismissScheduledModalMutation to and from its model classes. Data
 * wraps a nullable dismissScheduledModal object, which holds a nullable list of Error entries,
 * each made of two required strings, argument and message. fromJson descends Data, then
 * DismissScheduledModal, then Error, with each nested object opened and closed by the obj()
 * wrapper, and toJson writes the same keys in the same nesting. These error objects carry no
 * fragment and are never rewound, so Error is wrapped with plain obj() rather than a buffered one.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.DismissScheduledModalMutation

object DismissScheduledModalMutation_ResponseAdapter {
  object Data : Adapter<DismissScheduledModalMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("dismissScheduledModal")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DismissScheduledModalMutation.Data {
      var _dismissScheduledModal: DismissScheduledModalMutation.DismissScheduledModal? = null
      // Loops until selectName returns an index other than 0; if the key never appears,
      // dismissScheduledModal stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _dismissScheduledModal = DismissScheduledModal.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DismissScheduledModalMutation.Data(
        dismissScheduledModal = _dismissScheduledModal,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DismissScheduledModalMutation.Data,
    ) {
      writer.name("dismissScheduledModal")
      DismissScheduledModal.obj().nullable().toJson(writer, customScalarAdapters, value.dismissScheduledModal)
    }
  }

  object DismissScheduledModal : Adapter<DismissScheduledModalMutation.DismissScheduledModal> {
    val RESPONSE_NAMES: List<String> = listOf("errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DismissScheduledModalMutation.DismissScheduledModal {
      var _errors: List<DismissScheduledModalMutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is parsed by Error inside its own object; a null errors value
          // yields a null list, not an empty one.
          0 -> _errors = Error.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DismissScheduledModalMutation.DismissScheduledModal(
        errors = _errors,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DismissScheduledModalMutation.DismissScheduledModal,
    ) {
      writer.name("errors")
      Error.obj().list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  object Error : Adapter<DismissScheduledModalMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("argument", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DismissScheduledModalMutation.Error {
      var argument: String? = null
      var message: String? = null
      // Keys may arrive in either order, since each is matched by its index in RESPONSE_NAMES: 0
      // for argument, 1 for message.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> argument = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so a response lacking either one makes missingField raise an
      // error naming that field.
      return DismissScheduledModalMutation.Error(
        argument = argument ?: missingField(reader, "argument"),
        message = message ?: missingField(reader, "message")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DismissScheduledModalMutation.Error,
    ) {
      // Writes argument and then message, the same order as in RESPONSE_NAMES.
      writer.name("argument")
      StringAdapter.toJson(writer, customScalarAdapters, value.argument)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
