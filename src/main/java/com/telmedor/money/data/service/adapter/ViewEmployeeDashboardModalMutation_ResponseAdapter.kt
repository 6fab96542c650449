/*
 * Reads and writes the response of the mutation that views the employee dashboard modal. Data
 * holds an optional object whose optional errors list contains Error items. Each error carries its
 * __typename plus the fields of the UserErrorFields fragment, which a separate adapter reads from
 * the same JSON object. Because that fragment adapter must see the object from its start, errors
 * are parsed with obj(true) so the reader can be rewound after the __typename pass.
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
import com.telmedor.money.data.service.ViewEmployeeDashboardModalMutation
import com.telmedor.money.data.service.fragment.UserErrorFieldsImpl_ResponseAdapter

public object ViewEmployeeDashboardModalMutation_ResponseAdapter {
  public object Data : Adapter<ViewEmployeeDashboardModalMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "viewEmployeeDashboardModal",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewEmployeeDashboardModalMutation.Data {
      var _viewEmployeeDashboardModal: ViewEmployeeDashboardModalMutation.ViewEmployeeDashboardModal? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent or JSON null viewEmployeeDashboardModal leaves the Data field null.
          0 -> _viewEmployeeDashboardModal = ViewEmployeeDashboardModal.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ViewEmployeeDashboardModalMutation.Data(
        viewEmployeeDashboardModal = _viewEmployeeDashboardModal,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewEmployeeDashboardModalMutation.Data) {
      writer.name("viewEmployeeDashboardModal")
      ViewEmployeeDashboardModal.obj().nullable().toJson(writer, customScalarAdapters, value.viewEmployeeDashboardModal)
    }
  }

  public object ViewEmployeeDashboardModal : Adapter<ViewEmployeeDashboardModalMutation.ViewEmployeeDashboardModal> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "errors",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewEmployeeDashboardModalMutation.ViewEmployeeDashboardModal {
      var _errors: List<ViewEmployeeDashboardModalMutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each error object so that Error.fromJson can rewind it, and
          // nullable() lets an absent or null errors array stay null.
          0 -> _errors = Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ViewEmployeeDashboardModalMutation.ViewEmployeeDashboardModal(
        errors = _errors,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewEmployeeDashboardModalMutation.ViewEmployeeDashboardModal) {
      writer.name("errors")
      // Uses the same adapter chain as fromJson so that the written errors read back the same way.
      Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  public object Error : Adapter<ViewEmployeeDashboardModalMutation.Error> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewEmployeeDashboardModalMutation.Error {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is taken in this pass, and any other keys are skipped here and left to
          // the fragment adapter.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read from the same object, so start it over.
      reader.rewind()
      // Reads the fragment's fields from the rewound object, which depends on the buffering set up
      // by obj(true) in ViewEmployeeDashboardModal.
      val userErrorFields = UserErrorFieldsImpl_ResponseAdapter.UserErrorFields.fromJson(reader, customScalarAdapters)

      // A missing __typename throws even when the fragment fields were read.
      return ViewEmployeeDashboardModalMutation.Error(
        __typename = __typename ?: missingField(reader, "__typename"),
        userErrorFields = userErrorFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewEmployeeDashboardModalMutation.Error) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the current object with no key of their own, so
      // they sit beside __typename instead of nesting.
      UserErrorFieldsImpl_ResponseAdapter.UserErrorFields.toJson(writer, customScalarAdapters, value.userErrorFields)
    }
  }
}
