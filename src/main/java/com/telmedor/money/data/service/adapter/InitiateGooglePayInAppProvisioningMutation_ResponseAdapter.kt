/*
 * Converts the JSON response of the Google Pay in-app provisioning mutation to and from its Kotlin
 * model through nested adapter objects. Data reads the nullable root field,
 * InitiateGooglePayInAppProvisioning reads a nullable asyncJob, AsyncJob reads its typename and
 * payload, and Payload reads only its typename. AsyncJob and Payload then rewind their buffered
 * objects and read them again through the AsyncJobFields and GooglePayInAppProvisioningPayload
 * fragment adapters, which is why each parent wraps them with obj(true). On output, toJson follows
 * the same nesting and writes the fragment fields into the same object after the fields listed
 * directly.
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
import com.telmedor.money.data.service.InitiateGooglePayInAppProvisioningMutation
import com.telmedor.money.data.service.fragment.AsyncJobFieldsImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.GooglePayInAppProvisioningPayloadImpl_ResponseAdapter

object InitiateGooglePayInAppProvisioningMutation_ResponseAdapter {
  object Data : Adapter<InitiateGooglePayInAppProvisioningMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("initiateGooglePayInAppProvisioning")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitiateGooglePayInAppProvisioningMutation.Data {
      var _initiateGooglePayInAppProvisioning:
          InitiateGooglePayInAppProvisioningMutation.InitiateGooglePayInAppProvisioning? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _initiateGooglePayInAppProvisioning =
              InitiateGooglePayInAppProvisioning.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If the root field is absent or null, the model simply holds null.
      return InitiateGooglePayInAppProvisioningMutation.Data(
        initiateGooglePayInAppProvisioning = _initiateGooglePayInAppProvisioning
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InitiateGooglePayInAppProvisioningMutation.Data
    ) {
      writer.name("initiateGooglePayInAppProvisioning")
      InitiateGooglePayInAppProvisioning.obj().nullable().toJson(writer, customScalarAdapters, value.initiateGooglePayInAppProvisioning)
    }
  }

  object InitiateGooglePayInAppProvisioning :
      Adapter<InitiateGooglePayInAppProvisioningMutation.InitiateGooglePayInAppProvisioning> {
    val RESPONSE_NAMES: List<String> = listOf("asyncJob")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitiateGooglePayInAppProvisioningMutation.InitiateGooglePayInAppProvisioning {
      var _asyncJob: InitiateGooglePayInAppProvisioningMutation.AsyncJob? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object for the rewind in AsyncJob.fromJson, and nullable() turns
          // a JSON null asyncJob into a null property instead of a parse failure.
          0 -> _asyncJob =
              AsyncJob.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // With no missingField check at this level, an omitted asyncJob also ends up null.
      return InitiateGooglePayInAppProvisioningMutation.InitiateGooglePayInAppProvisioning(
        asyncJob = _asyncJob
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InitiateGooglePayInAppProvisioningMutation.InitiateGooglePayInAppProvisioning
    ) {
      writer.name("asyncJob")
      AsyncJob.obj(true).nullable().toJson(writer, customScalarAdapters, value.asyncJob)
    }
  }

  object AsyncJob : Adapter<InitiateGooglePayInAppProvisioningMutation.AsyncJob> {
    /**
     * __typename maps to branch 0 and payload to branch 1 in fromJson below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "payload")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitiateGooglePayInAppProvisioningMutation.AsyncJob {
      var __typename: String? = null
      var payload: InitiateGooglePayInAppProvisioningMutation.Payload? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Payload is buffered as well because Payload.fromJson also rewinds to read its own
          // fragment.
          1 -> payload =
              Payload.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The rewind above restarts this asyncJob object, so the fragment adapter reads its fields
      // from the beginning, including any that the loop skipped.
      val asyncJobFields = AsyncJobFieldsImpl_ResponseAdapter.AsyncJobFields.fromJson(reader, customScalarAdapters)
      // __typename is required and payload may be null, while the fragment result is asserted
      // non-null.
      return InitiateGooglePayInAppProvisioningMutation.AsyncJob(
        __typename = __typename ?: missingField(reader, "__typename"),
        payload = payload,
        asyncJobFields = asyncJobFields!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InitiateGooglePayInAppProvisioningMutation.AsyncJob
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("payload")
      Payload.obj(true).nullable().toJson(writer, customScalarAdapters, value.payload)
      // The fragment's fields are appended inside the same JSON object after payload, mirroring
      // the single object that fromJson consumed twice.
      AsyncJobFieldsImpl_ResponseAdapter.AsyncJobFields.toJson(writer, customScalarAdapters, value.asyncJobFields)
    }
  }

  object Payload : Adapter<InitiateGooglePayInAppProvisioningMutation.Payload> {
    /**
     * Only __typename is read directly; every other payload field is left to the fragment adapter
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitiateGooglePayInAppProvisioningMutation.Payload {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The rewind restarts this payload object, so the GooglePayInAppProvisioningPayload fragment
      // adapter reads the fields it selects from the beginning.
      val googlePayInAppProvisioningPayload =
          GooglePayInAppProvisioningPayloadImpl_ResponseAdapter.GooglePayInAppProvisioningPayload.fromJson(reader, customScalarAdapters)
      // A missing __typename still fails through missingField, even though the fragment read has
      // already finished.
      return InitiateGooglePayInAppProvisioningMutation.Payload(
        __typename = __typename ?: missingField(reader, "__typename"),
        googlePayInAppProvisioningPayload = googlePayInAppProvisioningPayload!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InitiateGooglePayInAppProvisioningMutation.Payload
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields follow __typename inside the same JSON object.
      GooglePayInAppProvisioningPayloadImpl_ResponseAdapter.GooglePayInAppProvisioningPayload.toJson(writer, customScalarAdapters, value.googlePayInAppProvisioningPayload)
    }
  }
}
