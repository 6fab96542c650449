/*
 * Converts the JSON response of GetGooglePayInAppProvisioningAsyncJobQuery to and from its Kotlin
 * model using Apollo adapters. Data reads the one root field and passes its object to
 * GetGooglePayInAppProvisioningAsyncJob. That adapter reads __typename and payload, then rewinds
 * so the AsyncJobFields fragment adapter can read the same object a second time. Payload works the
 * same way for the GooglePayInAppProvisioningPayload fragment. Writing follows the same nesting,
 * and each fragment's fields go into the enclosing object after the plain fields.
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
import com.telmedor.money.data.service.GetGooglePayInAppProvisioningAsyncJobQuery
import com.telmedor.money.data.service.fragment.AsyncJobFields
import com.telmedor.money.data.service.fragment.AsyncJobFieldsImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.GooglePayInAppProvisioningPayload
import com.telmedor.money.data.service.fragment.GooglePayInAppProvisioningPayloadImpl_ResponseAdapter

public object GetGooglePayInAppProvisioningAsyncJobQuery_ResponseAdapter {
  public object Data : Adapter<GetGooglePayInAppProvisioningAsyncJobQuery.Data> {
    /**
     * selectName returns a position in this list, so the order of the names fixes which when
     * branch below handles each key.
     */
    public val RESPONSE_NAMES: List<String> = listOf("getGooglePayInAppProvisioningAsyncJob")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetGooglePayInAppProvisioningAsyncJobQuery.Data {
      var getGooglePayInAppProvisioningAsyncJob:
          GetGooglePayInAppProvisioningAsyncJobQuery.GetGooglePayInAppProvisioningAsyncJob? = null
      // Reads keys until selectName returns a value outside RESPONSE_NAMES, which ends the object;
      // if the root key never appears, the job stays null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which the rewind inside
          // GetGooglePayInAppProvisioningAsyncJob.fromJson needs; nullable() turns a JSON null
          // into a null job.
          0 -> getGooglePayInAppProvisioningAsyncJob =
              GetGooglePayInAppProvisioningAsyncJob.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetGooglePayInAppProvisioningAsyncJobQuery.Data(
          getGooglePayInAppProvisioningAsyncJob = getGooglePayInAppProvisioningAsyncJob
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetGooglePayInAppProvisioningAsyncJobQuery.Data,
    ) {
      writer.name("getGooglePayInAppProvisioningAsyncJob")
      // Uses the same obj(true).nullable() wrapping as fromJson, so a null job is written as JSON
      // null and a present job as its own object.
      GetGooglePayInAppProvisioningAsyncJob.obj(true).nullable().toJson(writer, customScalarAdapters, value.getGooglePayInAppProvisioningAsyncJob)
    }
  }

  public object GetGooglePayInAppProvisioningAsyncJob :
      Adapter<GetGooglePayInAppProvisioningAsyncJobQuery.GetGooglePayInAppProvisioningAsyncJob> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "payload")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetGooglePayInAppProvisioningAsyncJobQuery.GetGooglePayInAppProvisioningAsyncJob {
      var __typename: String? = null
      // payload stays null when its key is absent or null; of the two keys, only __typename is
      // required.
      var payload: GetGooglePayInAppProvisioningAsyncJobQuery.Payload? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> payload = Payload.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // read ahead to get asyncJobFields
      reader.rewind()
      // Runs after rewind, so the fragment adapter starts from the object's first key, including
      // the keys the loop above already consumed.
      val asyncJobFields: AsyncJobFields =
          AsyncJobFieldsImpl_ResponseAdapter.AsyncJobFields.fromJson(reader,
          customScalarAdapters)

      // missingField throws when __typename was never set, so a response without it fails here
      // instead of producing a model.
      return GetGooglePayInAppProvisioningAsyncJobQuery.GetGooglePayInAppProvisioningAsyncJob(
          __typename = __typename ?: missingField(reader, "__typename"),
          payload = payload,
          asyncJobFields = asyncJobFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetGooglePayInAppProvisioningAsyncJobQuery.GetGooglePayInAppProvisioningAsyncJob,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("payload")
      Payload.obj(true).nullable().toJson(writer, customScalarAdapters, value.payload)
      // No name is written before this call, so the fragment's fields go directly into the current
      // object after __typename and payload.
      AsyncJobFieldsImpl_ResponseAdapter.AsyncJobFields.toJson(writer, customScalarAdapters, value.asyncJobFields)
    }
  }

  public object Payload : Adapter<GetGooglePayInAppProvisioningAsyncJobQuery.Payload> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetGooglePayInAppProvisioningAsyncJobQuery.Payload {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // read ahead to get googlePayInAppProvisioningPayload
      reader.rewind()
      // Like asyncJobFields above, this reads the rewound payload object from its start into a
      // separate fragment value.
      val googlePayInAppProvisioningPayload: GooglePayInAppProvisioningPayload =
          GooglePayInAppProvisioningPayloadImpl_ResponseAdapter.GooglePayInAppProvisioningPayload.fromJson(reader,
          customScalarAdapters)

      return GetGooglePayInAppProvisioningAsyncJobQuery.Payload(
          __typename = __typename ?: missingField(reader, "__typename"),
          googlePayInAppProvisioningPayload = googlePayInAppProvisioningPayload
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetGooglePayInAppProvisioningAsyncJobQuery.Payload,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Adds the fragment's fields to the payload object directly after __typename, with no key of
      // their own.
      GooglePayInAppProvisioningPayloadImpl_ResponseAdapter.GooglePayInAppProvisioningPayload.toJson(writer, customScalarAdapters, value.googlePayInAppProvisioningPayload)
    }
  }
}
