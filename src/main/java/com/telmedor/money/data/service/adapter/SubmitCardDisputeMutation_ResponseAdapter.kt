/*
 * Converts the JSON response of the card-dispute mutation to and from its Kotlin model, with one
 * nested adapter per object level. Data reads the root field and passes its object to
 * SubmitCardDispute, which passes "disputeJob" to DisputeJob and each element of "errors" to
 * Error. Each fromJson matches names with selectName, keeps the matches in local variables and
 * builds the model once the object ends. Each toJson writes the same names in list order. Error
 * objects are read buffered because Error reads each one twice.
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
import com.telmedor.money.data.service.SubmitCardDisputeMutation
import com.telmedor.money.data.service.fragment.ConsumerBankingErrorFieldsImpl_ResponseAdapter
import com.telmedor.money.data.service.type.DisputeJobStatus
import com.telmedor.money.data.service.type.adapter.DisputeJobStatus_ResponseAdapter

object SubmitCardDisputeMutation_ResponseAdapter {
  object Data : Adapter<SubmitCardDisputeMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "submitCardDispute"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitCardDisputeMutation.Data {
      var submitCardDispute: SubmitCardDisputeMutation.SubmitCardDispute? = null
      while(true) {
        // selectName returns the index of the next name it finds in RESPONSE_NAMES, and any other
        // result ends the loop. A response without "submitCardDispute" therefore leaves the field
        // null instead of failing.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() enters and leaves the nested JSON object around the SubmitCardDispute adapter,
          // and nullable() turns a JSON null into a null field.
          0 -> submitCardDispute =
              SubmitCardDispute.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubmitCardDisputeMutation.Data(
        submitCardDispute = submitCardDispute
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitCardDisputeMutation.Data
    ) {
      // The key is written even when the value is null, so the output always contains
      // "submitCardDispute", with null as its value in that case.
      writer.name("submitCardDispute")
      SubmitCardDispute.obj().nullable().toJson(writer, customScalarAdapters,
          value.submitCardDispute)
    }
  }

  object SubmitCardDispute : Adapter<SubmitCardDisputeMutation.SubmitCardDispute> {
    val RESPONSE_NAMES: List<String> = listOf(
        "disputeJob",
        "errors"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitCardDisputeMutation.SubmitCardDispute {
      var disputeJob: SubmitCardDisputeMutation.DisputeJob? = null
      var errors: List<SubmitCardDisputeMutation.Error>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> disputeJob = DisputeJob.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // list() reads the array one element at a time, so two error objects give a two-item
          // list. obj(true) buffers each element so that Error.fromJson can rewind and read it
          // again.
          1 -> errors =
              Error.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SubmitCardDisputeMutation.SubmitCardDispute(
        disputeJob = disputeJob,
        errors = errors
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitCardDisputeMutation.SubmitCardDispute
    ) {
      writer.name("disputeJob")
      DisputeJob.obj().nullable().toJson(writer, customScalarAdapters, value.disputeJob)
      writer.name("errors")
      Error.obj(true).list().nullable().toJson(writer,
          customScalarAdapters, value.errors)
    }
  }

  object DisputeJob : Adapter<SubmitCardDisputeMutation.DisputeJob> {
    val RESPONSE_NAMES: List<String> = listOf(
        "status"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitCardDisputeMutation.DisputeJob {
      var status: DisputeJobStatus? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = DisputeJobStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // status is required: if the object ends without it, missingField throws instead of building
      // a DisputeJob.
      return SubmitCardDisputeMutation.DisputeJob(
        status = status ?: missingField(reader, "status")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitCardDisputeMutation.DisputeJob
    ) {
      writer.name("status")
      DisputeJobStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  object Error : Adapter<SubmitCardDisputeMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitCardDisputeMutation.Error {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The rewind puts the reader back at the start of the same buffered object, so the fragment
      // adapter reads its own fields from the beginning. Without the rewind the reader would
      // already be past them.
      val consumerBankingErrorFields =
          ConsumerBankingErrorFieldsImpl_ResponseAdapter.ConsumerBankingErrorFields.fromJson(reader, customScalarAdapters)
      // __typename is required, just as status is for DisputeJob. The fragment value comes from
      // the second pass over the object.
      return SubmitCardDisputeMutation.Error(
        __typename = __typename ?: missingField(reader, "__typename"),
        consumerBankingErrorFields = consumerBankingErrorFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitCardDisputeMutation.Error
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same object after __typename, matching the two
      // reads in fromJson.
      ConsumerBankingErrorFieldsImpl_ResponseAdapter.ConsumerBankingErrorFields.toJson(writer, customScalarAdapters, value.consumerBankingErrorFields)
    }
  }
}
