/*
 * Converts the GetExternalAccountBalanceJobQuery JSON response to and from its model through three
 * nested adapters: Data, then the async job, then its Payload. Each fromJson loops over
 * selectName, so fields may arrive in any order. The job adapter reads its own keys, then rewinds
 * and passes the same object to the AsyncJobFields fragment adapter. That rewind works only
 * because Data wraps the job adapter in obj(true), which buffers the object first.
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
import com.telmedor.money.data.service.GetExternalAccountBalanceJobQuery
import com.telmedor.money.data.service.fragment.AsyncJobFieldsImpl_ResponseAdapter
import com.telmedor.money.data.service.type.USDollars

public object GetExternalAccountBalanceJobQuery_ResponseAdapter {
  public object Data : Adapter<GetExternalAccountBalanceJobQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "getExternalAccountBalanceRetrievalAsyncJob",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetExternalAccountBalanceJobQuery.Data {
      var _getExternalAccountBalanceRetrievalAsyncJob: GetExternalAccountBalanceJobQuery.GetExternalAccountBalanceRetrievalAsyncJob?  = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole job object so its adapter can rewind it, and nullable()
          // turns a JSON null into a null job instead of a parse failure; an absent key also
          // leaves the job null.
          0 -> _getExternalAccountBalanceRetrievalAsyncJob = GetExternalAccountBalanceRetrievalAsyncJob.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetExternalAccountBalanceJobQuery.Data(
        getExternalAccountBalanceRetrievalAsyncJob = _getExternalAccountBalanceRetrievalAsyncJob
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetExternalAccountBalanceJobQuery.Data,
    ) {
      writer.name("getExternalAccountBalanceRetrievalAsyncJob")
      GetExternalAccountBalanceRetrievalAsyncJob.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.getExternalAccountBalanceRetrievalAsyncJob)
    }
  }

  public object GetExternalAccountBalanceRetrievalAsyncJob :
      Adapter<GetExternalAccountBalanceJobQuery.GetExternalAccountBalanceRetrievalAsyncJob> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "payload",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetExternalAccountBalanceJobQuery.GetExternalAccountBalanceRetrievalAsyncJob {
      var __typename: String?  = null
      var payload: GetExternalAccountBalanceJobQuery.Payload?  = null
      // The loop ends on the first index outside RESPONSE_NAMES, and any field never matched stays
      // null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Payload is read without buffering because its adapter never rewinds.
          1 -> payload = Payload.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Moves back to the start of the buffered job object so the fragment adapter can pick its
      // own fields out of the same JSON; without obj(true) in Data.fromJson there would be nothing
      // to rewind to.
      reader.rewind()
      val asyncJobFields = AsyncJobFieldsImpl_ResponseAdapter.AsyncJobFields.fromJson(reader,
          customScalarAdapters)
      // __typename is required, so if the loop never saw it missingField fails the whole parse,
      // while a missing payload is allowed and stays null.
      return GetExternalAccountBalanceJobQuery.GetExternalAccountBalanceRetrievalAsyncJob(
        __typename = __typename ?: missingField(reader, "__typename"),
        payload = payload,
        asyncJobFields = asyncJobFields
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetExternalAccountBalanceJobQuery.GetExternalAccountBalanceRetrievalAsyncJob,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("payload")
      Payload.obj().nullable().toJson(writer, customScalarAdapters,
          value.payload)
      // The fragment writes into the object already opened by obj(), so the output is one flat
      // object with __typename, payload and the AsyncJobFields keys side by side.
      AsyncJobFieldsImpl_ResponseAdapter.AsyncJobFields.toJson(writer, customScalarAdapters,
          value.asyncJobFields)
    }
  }

  public object Payload : Adapter<GetExternalAccountBalanceJobQuery.Payload> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "availableBalance",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetExternalAccountBalanceJobQuery.Payload {
      var availableBalance: Double?  = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The USDollars scalar is decoded as a Double by whatever adapter customScalarAdapters
          // holds for that type; e.g. {"availableBalance": 125.5} gives Payload(availableBalance =
          // 125.5) if that adapter reads plain numbers.
          0 -> availableBalance = customScalarAdapters.responseAdapterFor<Double>(USDollars.type)
              .fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Unlike the job's payload, the balance is mandatory, so a payload object without it fails
      // here.
      return GetExternalAccountBalanceJobQuery.Payload(
        availableBalance = availableBalance ?: missingField(reader, "availableBalance")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetExternalAccountBalanceJobQuery.Payload,
    ) {
      writer.name("availableBalance")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters,
          value.availableBalance)
    }
  }
}
