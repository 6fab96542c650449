/*
 * Converts the JSON response of the external account balance retrieval mutation to and from its
 * Kotlin model, using one adapter object for each nesting level. Data reads the nullable root
 * field and hands it to InitiateExternalAccountBalanceRetrieval, which requires an asyncJob and
 * delegates it to AsyncJob. AsyncJob reads its own two fields, rewinds the buffered object and
 * reads it again through the shared AsyncJobFields fragment adapter. Payload decodes the balance
 * through whatever adapter is registered for the USDollars custom scalar. The toJson methods write
 * the same names in the same nesting, so a parsed model can be written back in the same shape.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.InitiateExternalAccountBalanceRetrievalMutation
import com.telmedor.money.data.service.fragment.AsyncJobFieldsImpl_ResponseAdapter
import com.telmedor.money.data.service.type.USDollars

object InitiateExternalAccountBalanceRetrievalMutation_ResponseAdapter {
  object Data : Adapter<InitiateExternalAccountBalanceRetrievalMutation.Data> {
    /**
     * The position of each name here is the branch number in the when inside fromJson, so
     * reordering this list without renumbering the branches would store values in the wrong
     * variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("initiateExternalAccountBalanceRetrieval")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitiateExternalAccountBalanceRetrievalMutation.Data {
      var _initiateExternalAccountBalanceRetrieval:
          InitiateExternalAccountBalanceRetrievalMutation.InitiateExternalAccountBalanceRetrieval?
          = null
      // Fields are accepted in whatever order the response lists them, and the loop ends on the
      // first result that matches no branch.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _initiateExternalAccountBalanceRetrieval =
              InitiateExternalAccountBalanceRetrieval.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing or null root field leaves this property null instead of failing the parse,
      // unlike the nested asyncJob and availableBalance fields.
      return InitiateExternalAccountBalanceRetrievalMutation.Data(
        initiateExternalAccountBalanceRetrieval = _initiateExternalAccountBalanceRetrieval
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InitiateExternalAccountBalanceRetrievalMutation.Data
    ) {
      writer.name("initiateExternalAccountBalanceRetrieval")
      InitiateExternalAccountBalanceRetrieval.obj().nullable().toJson(writer, customScalarAdapters, value.initiateExternalAccountBalanceRetrieval)
    }
  }

  object InitiateExternalAccountBalanceRetrieval :
      Adapter<InitiateExternalAccountBalanceRetrievalMutation.InitiateExternalAccountBalanceRetrieval> {
    val RESPONSE_NAMES: List<String> = listOf("asyncJob")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitiateExternalAccountBalanceRetrievalMutation.InitiateExternalAccountBalanceRetrieval {
      var _asyncJob:
          InitiateExternalAccountBalanceRetrievalMutation.AsyncJob? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole asyncJob object, which the rewind inside AsyncJob.fromJson
          // relies on to read the same object twice.
          0 -> _asyncJob =
              AsyncJob.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // asyncJob is required at this level, so an omitted field fails through missingField instead
      // of producing a partial model.
      return InitiateExternalAccountBalanceRetrievalMutation.InitiateExternalAccountBalanceRetrieval(
        asyncJob = _asyncJob ?: missingField(reader, "asyncJob")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InitiateExternalAccountBalanceRetrievalMutation.InitiateExternalAccountBalanceRetrieval
    ) {
      writer.name("asyncJob")
      AsyncJob.obj(true).toJson(writer, customScalarAdapters, value.asyncJob)
    }
  }

  object AsyncJob : Adapter<InitiateExternalAccountBalanceRetrievalMutation.AsyncJob> {
    /**
     * __typename maps to branch 0 and payload to branch 1 in fromJson below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "payload")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitiateExternalAccountBalanceRetrievalMutation.AsyncJob {
      var __typename: String? = null
      var payload:
          InitiateExternalAccountBalanceRetrievalMutation.Payload? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> payload =
              Payload.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The rewind above returns the reader to the start of this object, so the fragment adapter
      // sees every field again, including any not listed in RESPONSE_NAMES.
      val asyncJobFields = AsyncJobFieldsImpl_ResponseAdapter.AsyncJobFields.fromJson(reader, customScalarAdapters)
      // Only __typename is enforced here; payload may be null, while the fragment result is
      // asserted non-null.
      return InitiateExternalAccountBalanceRetrievalMutation.AsyncJob(
        __typename = __typename ?: missingField(reader, "__typename"),
        payload = payload,
        asyncJobFields = asyncJobFields!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InitiateExternalAccountBalanceRetrievalMutation.AsyncJob
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("payload")
      Payload.obj().nullable().toJson(writer, customScalarAdapters, value.payload)
      // The fragment's fields go into the same JSON object right after payload, matching the
      // single object that fromJson read twice.
      AsyncJobFieldsImpl_ResponseAdapter.AsyncJobFields.toJson(writer, customScalarAdapters, value.asyncJobFields)
    }
  }

  object Payload : Adapter<InitiateExternalAccountBalanceRetrievalMutation.Payload> {
    val RESPONSE_NAMES: List<String> = listOf("availableBalance")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitiateExternalAccountBalanceRetrievalMutation.Payload {
      // The value is decoded by whatever adapter customScalarAdapters holds for USDollars at call
      // time, and this code expects that adapter to produce a Double.
      var _availableBalance: Double? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _availableBalance =
              customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The payload object itself may be null, but once present it must carry availableBalance or
      // the parse fails.
      return InitiateExternalAccountBalanceRetrievalMutation.Payload(
        availableBalance = _availableBalance ?: missingField(reader, "availableBalance")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InitiateExternalAccountBalanceRetrievalMutation.Payload
    ) {
      writer.name("availableBalance")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.availableBalance)
    }
  }
}
