package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.telmedor.money.data.service.DismissTodosMutation
import com.telmedor.money.data.service.type.DismissTodoErrorCode
import com.telmedor.money.data.service.type.adapter.DismissTodoErrorCode_ResponseAdapter

public object DismissTodosMutation_ResponseAdapter {

  public object Data : Adapter<DismissTodosMutation.Data> {
    /**
     * Field names in the order selectName matches them; the index it returns picks the branch in
     * fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("dismissTodos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DismissTodosMutation.Data {
      var _dismissTodos: DismissTodosMutation.DismissTodos? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Any index other than 0 ends the loop. A JSON null or an absent key leaves dismissTodos
          // null, since this field is never passed to missingField.
          0 -> _dismissTodos = DismissTodos.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DismissTodosMutation.Data(
        dismissTodos = _dismissTodos
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DismissTodosMutation.Data) {
      // Only the field name and value are written here, so the caller must already have opened the
      // enclosing object.
      writer.name("dismissTodos")
      DismissTodos.obj().nullable().toJson(writer, customScalarAdapters, value.dismissTodos)
    }
  }

  public object DismissTodos : Adapter<DismissTodosMutation.DismissTodos> {
    public val RESPONSE_NAMES: List<String> = listOf("result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DismissTodosMutation.DismissTodos {
      var _result: DismissTodosMutation.Result? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the result object in memory, and the rewind calls in Result.fromJson
          // need that buffer to read the object again for each fragment.
          0 -> _result = Result.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without result makes missingField raise an error instead of building the
      // object.
      return DismissTodosMutation.DismissTodos(
        result = _result ?: missingField(reader, "result")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DismissTodosMutation.DismissTodos) {
      writer.name("result")
      // The obj wrapper opens and closes the object around the fields that Result.toJson writes.
      Result.obj(true).toJson(writer, customScalarAdapters, value.result)
    }
  }

  public object Result : Adapter<DismissTodosMutation.Result> {
    /**
     * Only __typename is matched at this level; every fragment field is read later by the fragment
     * adapters after a rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DismissTodosMutation.Result {
      var __typename: String? = null
      var _onDismissTodosSuccess: DismissTodosMutation.OnDismissTodosSuccess? = null
      var _onDismissTodoError: DismissTodosMutation.OnDismissTodoError? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Stops with an IllegalStateException when the object has no __typename, because the
      // fragment choice below depends on it.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each matching fragment re-reads the buffered object from the start
      if (possibleTypes("DismissTodosSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onDismissTodosSuccess = OnDismissTodosSuccess.fromJson(reader, customScalarAdapters)
      }

      // This test stands apart from the one above rather than being an else branch, so each
      // fragment is decided on its own. For __typename DismissTodoError only this branch runs and
      // onDismissTodosSuccess stays null, and any typename outside both sets leaves both fragments
      // null.
      if (possibleTypes("DismissTodoError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onDismissTodoError = OnDismissTodoError.fromJson(reader, customScalarAdapters)
      }

      return DismissTodosMutation.Result(
        __typename = __typename,
        onDismissTodosSuccess = _onDismissTodosSuccess,
        onDismissTodoError = _onDismissTodoError
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DismissTodosMutation.Result) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapters write their fields without opening an object, so those fields land
      // in the same object right after __typename. A null fragment writes nothing.
      value.onDismissTodosSuccess?.let { OnDismissTodosSuccess.toJson(writer, customScalarAdapters, it) }
      value.onDismissTodoError?.let { OnDismissTodoError.toJson(writer, customScalarAdapters, it) }
    }
  }

  public object OnDismissTodosSuccess : Adapter<DismissTodosMutation.OnDismissTodosSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("dismissedTodoIds")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DismissTodosMutation.OnDismissTodosSuccess {
      var _dismissedTodoIds: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list is required, so an absent key fails below, while an empty JSON array gives an
          // empty list.
          0 -> _dismissedTodoIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DismissTodosMutation.OnDismissTodosSuccess(
        dismissedTodoIds = _dismissedTodoIds ?: missingField(reader, "dismissedTodoIds")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DismissTodosMutation.OnDismissTodosSuccess) {
      writer.name("dismissedTodoIds")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.dismissedTodoIds)
    }
  }

  public object OnDismissTodoError : Adapter<DismissTodosMutation.OnDismissTodoError> {
    public val RESPONSE_NAMES: List<String> = listOf("errorCode", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DismissTodosMutation.OnDismissTodoError {
      var _errorCode: DismissTodoErrorCode? = null
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _errorCode = DismissTodoErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both errorCode and message are required; if either key is missing, missingField raises an
      // error that names it.
      return DismissTodosMutation.OnDismissTodoError(
        errorCode = _errorCode ?: missingField(reader, "errorCode"),
        message = _message ?: missingField(reader, "message")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DismissTodosMutation.OnDismissTodoError) {
      writer.name("errorCode")
      DismissTodoErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.errorCode)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
