/*
 * Converts the JSON response of DebitUpsellDetailsQuery to and from its data classes. Data holds
 * one required consumerBankingProgram. That object is parsed by reading __typename, rewinding, and
 * handing the whole object to the shared CashReserveProgramDetail fragment adapter. Both
 * consumerBankingProgram and __typename are required, and a missing one ends in missingField.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.DebitUpsellDetailsQuery
import com.telmedor.money.data.service.fragment.CashReserveProgramDetailImpl_ResponseAdapter

object DebitUpsellDetailsQuery_ResponseAdapter {

  object Data : Adapter<DebitUpsellDetailsQuery.Data>{
    val RESPONSE_NAMES: List<String> = listOf("consumerBankingProgram")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitUpsellDetailsQuery.Data {
      var consumerBankingProgram: DebitUpsellDetailsQuery.ConsumerBankingProgram? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the program object so ConsumerBankingProgram.fromJson can rewind
          // over it.
          0 -> consumerBankingProgram = ConsumerBankingProgram.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A response without consumerBankingProgram is rejected through missingField instead of
      // producing a Data with a null program.
      consumerBankingProgram ?: missingField(reader, "consumerBankingProgram")

      return DebitUpsellDetailsQuery.Data(
        consumerBankingProgram = consumerBankingProgram
      )
    }


    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DebitUpsellDetailsQuery.Data
    ) {
      writer.name("consumerBankingProgram")
      ConsumerBankingProgram.obj(true).toJson(writer, customScalarAdapters, value.consumerBankingProgram)

    }
  }

  object ConsumerBankingProgram : Adapter<DebitUpsellDetailsQuery.ConsumerBankingProgram>{
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitUpsellDetailsQuery.ConsumerBankingProgram {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment is parsed for every typename, with no possibleTypes check, so the rewind
      // always runs and the fragment adapter reads the same object again from its start.
      reader.rewind()
      val cashReserveProgramDetail = CashReserveProgramDetailImpl_ResponseAdapter.CashReserveProgramDetail.fromJson(reader,
          customScalarAdapters)

      // __typename is checked only after the fragment has been parsed, so a missing typename fails
      // here, after that work is done.
      return DebitUpsellDetailsQuery.ConsumerBankingProgram(
        __typename = __typename ?: missingField(reader, "__typename"),
        cashReserveProgramDetail = cashReserveProgramDetail
      )
    }


    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DebitUpsellDetailsQuery.ConsumerBankingProgram
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written flat into the same object after __typename, matching the
      // single object that fromJson read.
      CashReserveProgramDetailImpl_ResponseAdapter.CashReserveProgramDetail.toJson(writer, customScalarAdapters, value.cashReserveProgramDetail)
    }
  }
}
