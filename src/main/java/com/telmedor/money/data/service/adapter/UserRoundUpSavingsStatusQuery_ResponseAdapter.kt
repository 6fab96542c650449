/*
 * Converts the JSON response of UserRoundUpSavingsStatusQuery to and from its Kotlin models
 * through a chain of nested adapters. Data holds consumerBankingCustomer, which holds
 * roundUpSavings, which holds status, whose pauseReason and type are enum values. Every link in
 * the chain is wrapped in nullable(), so decoding stops at any level the server returns as null,
 * and no field here goes through missingField. Reading and writing follow the same top-down path,
 * with each parent passing the nested object to the child adapter through obj().
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.UserRoundUpSavingsStatusQuery
import com.telmedor.money.data.service.type.RoundUpSavingsPausedType
import com.telmedor.money.data.service.type.RoundUpSavingsStatusType
import com.telmedor.money.data.service.type.adapter.RoundUpSavingsPausedType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.RoundUpSavingsStatusType_ResponseAdapter

public object UserRoundUpSavingsStatusQuery_ResponseAdapter {
  public object Data : Adapter<UserRoundUpSavingsStatusQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("consumerBankingCustomer")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): UserRoundUpSavingsStatusQuery.Data {
      var consumerBankingCustomer:
          UserRoundUpSavingsStatusQuery.ConsumerBankingCustomer? = null

      // Reads known keys until selectName returns something other than an index of RESPONSE_NAMES;
      // a key never seen leaves its variable null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The whole customer object may be null, in which case nothing below it is read and Data
          // carries null.
          0 -> consumerBankingCustomer =
              ConsumerBankingCustomer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UserRoundUpSavingsStatusQuery.Data(
          consumerBankingCustomer = consumerBankingCustomer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserRoundUpSavingsStatusQuery.Data
    ) {
      writer.name("consumerBankingCustomer")
      // Writes JSON null for an absent customer instead of an object, matching what fromJson
      // accepts.
      ConsumerBankingCustomer.obj().nullable().toJson(writer,
          customScalarAdapters, value.consumerBankingCustomer)
    }
  }

  public object ConsumerBankingCustomer :
      Adapter<UserRoundUpSavingsStatusQuery.ConsumerBankingCustomer> {
    public val RESPONSE_NAMES: List<String> = listOf("roundUpSavings")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserRoundUpSavingsStatusQuery.ConsumerBankingCustomer {
      var roundUpSavings: UserRoundUpSavingsStatusQuery.RoundUpSavings? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // roundUpSavings may also be null independently of the customer, so a present customer
          // with no round-up data still decodes.
          0 -> roundUpSavings =
              RoundUpSavings.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UserRoundUpSavingsStatusQuery.ConsumerBankingCustomer(
          roundUpSavings = roundUpSavings
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserRoundUpSavingsStatusQuery.ConsumerBankingCustomer
    ) {
      writer.name("roundUpSavings")
      RoundUpSavings.obj().nullable().toJson(writer, customScalarAdapters,
          value.roundUpSavings)
    }
  }

  public object RoundUpSavings : Adapter<UserRoundUpSavingsStatusQuery.RoundUpSavings> {
    public val RESPONSE_NAMES: List<String> = listOf("status")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): UserRoundUpSavingsStatusQuery.RoundUpSavings {
      var status: UserRoundUpSavingsStatusQuery.Status? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // status is a nested object, not an enum, so it goes through obj() inside nullable().
          0 -> status = Status.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UserRoundUpSavingsStatusQuery.RoundUpSavings(
          status = status
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserRoundUpSavingsStatusQuery.RoundUpSavings
    ) {
      writer.name("status")
      Status.obj().nullable().toJson(writer, customScalarAdapters, value.status)
    }
  }

  public object Status : Adapter<UserRoundUpSavingsStatusQuery.Status> {
    /**
     * Index 0 is pauseReason and index 1 is type; the when branches below rely on this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("pauseReason", "type")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): UserRoundUpSavingsStatusQuery.Status {
      var pauseReason: RoundUpSavingsPausedType? = null
      var type: RoundUpSavingsStatusType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both enum fields are read through their own response adapters, wrapped in nullable()
          // so a JSON null becomes a Kotlin null.
          0 -> pauseReason =
              RoundUpSavingsPausedType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          1 -> type = RoundUpSavingsStatusType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Example: {"type":...,"pauseReason":null} gives the same Status in either key order, with
      // pauseReason null. With both keys absent, the Status still builds with two nulls.
      return UserRoundUpSavingsStatusQuery.Status(
          pauseReason = pauseReason,
          type = type
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserRoundUpSavingsStatusQuery.Status
    ) {
      // Null enum values are written as JSON null through the nullable() wrapper rather than left
      // out, so both keys always appear in the output.
      writer.name("pauseReason")
      RoundUpSavingsPausedType_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.pauseReason)

      writer.name("type")
      RoundUpSavingsStatusType_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.type)
    }
  }
}
