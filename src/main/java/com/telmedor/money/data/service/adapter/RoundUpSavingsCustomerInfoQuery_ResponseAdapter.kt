/*
 * Converts the JSON response of the round-up savings customer-info query to and from its generated
 * data classes, with one adapter object for each nested selection. Data reads the program and
 * customer objects. The customer adapter reads the destinations list and the round-up savings
 * object, which in turn reads the destination account, the status and the dollar totals. Each
 * fromJson matches field names through selectName and calls missingField only for non-null fields,
 * and each toJson writes the same names in the same order. The two account adapters read their
 * buffered object a second time through the shared account-fields fragment adapter.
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
import com.telmedor.money.data.service.RoundUpSavingsCustomerInfoQuery
import com.telmedor.money.data.service.fragment.InternalAccountFieldsImpl_ResponseAdapter
import com.telmedor.money.data.service.type.RoundUpSavingsPausedType
import com.telmedor.money.data.service.type.RoundUpSavingsStatusType
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.adapter.RoundUpSavingsPausedType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.RoundUpSavingsStatusType_ResponseAdapter

public object RoundUpSavingsCustomerInfoQuery_ResponseAdapter {
  public object Data : Adapter<RoundUpSavingsCustomerInfoQuery.Data> {
    /**
     * selectName returns the index of a name in this list, so this order must match the numbered
     * branches of the when in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("consumerBankingProgram",
        "consumerBankingCustomer")

    /**
     * Fields may arrive in any order: each branch stores its field by index, and the loop stops
     * once selectName returns anything other than 0 or 1. For
     * {"consumerBankingProgram":{...},"consumerBankingCustomer":null}, branch 0 builds the
     * program, branch 1 yields null, and Data is built with a null customer.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RoundUpSavingsCustomerInfoQuery.Data {
      var _consumerBankingProgram: RoundUpSavingsCustomerInfoQuery.ConsumerBankingProgram? = null
      var _consumerBankingCustomer: RoundUpSavingsCustomerInfoQuery.ConsumerBankingCustomer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _consumerBankingProgram =
              ConsumerBankingProgram.obj().fromJson(reader, customScalarAdapters)
          1 -> _consumerBankingCustomer =
              ConsumerBankingCustomer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so the constructor below only ever receives a non-null program, while
      // an absent customer is allowed and stays null.
      if (_consumerBankingProgram == null) {
        missingField(reader, "consumerBankingProgram")
      }
      return RoundUpSavingsCustomerInfoQuery.Data(
        consumerBankingProgram = _consumerBankingProgram,
        consumerBankingCustomer = _consumerBankingCustomer
      )
    }

    /**
     * Writes only the name-value pairs and not the enclosing braces; where these adapters are
     * nested, obj() adds the braces around them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RoundUpSavingsCustomerInfoQuery.Data,
    ) {
      writer.name("consumerBankingProgram")
      ConsumerBankingProgram.obj().toJson(writer, customScalarAdapters, value.consumerBankingProgram)
      writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj().nullable().toJson(writer, customScalarAdapters,
          value.consumerBankingCustomer)
    }
  }

  public object ConsumerBankingProgram : Adapter<RoundUpSavingsCustomerInfoQuery.ConsumerBankingProgram> {
    public val RESPONSE_NAMES: List<String> = listOf("roundUpSavingsSafeguardAmount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RoundUpSavingsCustomerInfoQuery.ConsumerBankingProgram {
      // The amount is a USDollars custom scalar, decoded into a Double by the adapter that
      // customScalarAdapters holds for that type.
      var _roundUpSavingsSafeguardAmount: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _roundUpSavingsSafeguardAmount =
              customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Required field: if the name never appears, missingField throws instead of a program being
      // built.
      if (_roundUpSavingsSafeguardAmount == null) {
        missingField(reader, "roundUpSavingsSafeguardAmount")
      }
      return RoundUpSavingsCustomerInfoQuery.ConsumerBankingProgram(
        roundUpSavingsSafeguardAmount = _roundUpSavingsSafeguardAmount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RoundUpSavingsCustomerInfoQuery.ConsumerBankingProgram,
    ) {
      writer.name("roundUpSavingsSafeguardAmount")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer,
          customScalarAdapters, value.roundUpSavingsSafeguardAmount)
    }
  }

  public object ConsumerBankingCustomer : Adapter<RoundUpSavingsCustomerInfoQuery.ConsumerBankingCustomer> {
    public val RESPONSE_NAMES: List<String> = listOf("availableDestinations", "roundUpSavings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RoundUpSavingsCustomerInfoQuery.ConsumerBankingCustomer {
      var _availableDestinations: List<RoundUpSavingsCustomerInfoQuery.AvailableDestination>? =
          null
      var _roundUpSavings: RoundUpSavingsCustomerInfoQuery.RoundUpSavings? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each destination object so that AvailableDestination can rewind it,
          // and list() expects a JSON array and applies that adapter to every element, with no
          // nullable() on the elements.
          0 -> _availableDestinations =
              AvailableDestination.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> _roundUpSavings =
              RoundUpSavings.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The destination list must be present but may be empty, and an empty array passes this
      // check; roundUpSavings may be absent or null.
      if (_availableDestinations == null) {
        missingField(reader, "availableDestinations")
      }
      return RoundUpSavingsCustomerInfoQuery.ConsumerBankingCustomer(
        availableDestinations = _availableDestinations,
        roundUpSavings = _roundUpSavings
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RoundUpSavingsCustomerInfoQuery.ConsumerBankingCustomer,
    ) {
      writer.name("availableDestinations")
      // Writing uses the same obj(true) element adapter as reading, so each destination is written
      // as an object inside the array.
      AvailableDestination.obj(true).list().toJson(writer, customScalarAdapters,
          value.availableDestinations)
      writer.name("roundUpSavings")
      RoundUpSavings.obj().nullable().toJson(writer, customScalarAdapters,
          value.roundUpSavings)
    }
  }

  public object AvailableDestination : Adapter<RoundUpSavingsCustomerInfoQuery.AvailableDestination> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RoundUpSavingsCustomerInfoQuery.AvailableDestination {
      var __typename: String? = null
      // Only __typename is matched here, and the loop ends at the first index other than 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the buffered object back to its start so the fragment adapter sees every field
      // again, __typename included; this relies on the buffered reader that obj(true) supplies in
      // ConsumerBankingCustomer.
      reader.rewind()
      val internalAccountFields =
          InternalAccountFieldsImpl_ResponseAdapter.InternalAccountFields.fromJson(reader,
          customScalarAdapters)
      // Checked only after the fragment has been read, so a missing __typename still fails the
      // element through missingField.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return RoundUpSavingsCustomerInfoQuery.AvailableDestination(
        __typename = __typename,
        internalAccountFields = internalAccountFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RoundUpSavingsCustomerInfoQuery.AvailableDestination,
    ) {
      // __typename and the fragment's fields go into one JSON object, mirroring how fromJson reads
      // both from the same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InternalAccountFieldsImpl_ResponseAdapter.InternalAccountFields.toJson(writer,
          customScalarAdapters, value.internalAccountFields)
    }
  }

  public object RoundUpSavings : Adapter<RoundUpSavingsCustomerInfoQuery.RoundUpSavings> {
    /**
     * As in the other adapters, these indexes drive the four branches of fromJson below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("roundUpDestinationAccount", "status",
        "totalLifetimeRoundUps", "totalRoundUpsForCurrentMonth")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RoundUpSavingsCustomerInfoQuery.RoundUpSavings {
      var _roundUpDestinationAccount: RoundUpSavingsCustomerInfoQuery.RoundUpDestinationAccount? =
          null
      var _status: RoundUpSavingsCustomerInfoQuery.Status? = null
      var _totalLifetimeRoundUps: Double? = null
      var _totalRoundUpsForCurrentMonth: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered for the same rewind as AvailableDestination, and nullable, so a JSON null
          // account gives a null roundUpDestinationAccount.
          0 -> _roundUpDestinationAccount =
              RoundUpDestinationAccount.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _status = Status.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // Both totals are nullable USDollars scalars, so a null or absent total stays null
          // rather than becoming zero.
          2 -> _totalLifetimeRoundUps =
              customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> _totalRoundUpsForCurrentMonth =
              customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There are no missingField checks because every field here is optional: an empty object {}
      // builds RoundUpSavings with four nulls.
      return RoundUpSavingsCustomerInfoQuery.RoundUpSavings(
        roundUpDestinationAccount = _roundUpDestinationAccount,
        status = _status,
        totalLifetimeRoundUps = _totalLifetimeRoundUps,
        totalRoundUpsForCurrentMonth = _totalRoundUpsForCurrentMonth
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RoundUpSavingsCustomerInfoQuery.RoundUpSavings,
    ) {
      writer.name("roundUpDestinationAccount")
      // The account adapter is wrapped the same way as in fromJson, so a null account is written
      // as JSON null and a present one as an object.
      RoundUpDestinationAccount.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.roundUpDestinationAccount)
      writer.name("status")
      Status.obj().nullable().toJson(writer, customScalarAdapters,
          value.status)
      writer.name("totalLifetimeRoundUps")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters, value.totalLifetimeRoundUps)
      writer.name("totalRoundUpsForCurrentMonth")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters, value.totalRoundUpsForCurrentMonth)
    }
  }

  public object RoundUpDestinationAccount : Adapter<RoundUpSavingsCustomerInfoQuery.RoundUpDestinationAccount> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RoundUpSavingsCustomerInfoQuery.RoundUpDestinationAccount {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind works the same way as in AvailableDestination: the fragment adapter reads this
      // buffered object again from its first field.
      reader.rewind()
      val internalAccountFields =
          InternalAccountFieldsImpl_ResponseAdapter.InternalAccountFields.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return RoundUpSavingsCustomerInfoQuery.RoundUpDestinationAccount(
        __typename = __typename,
        internalAccountFields = internalAccountFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RoundUpSavingsCustomerInfoQuery.RoundUpDestinationAccount,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InternalAccountFieldsImpl_ResponseAdapter.InternalAccountFields.toJson(writer,
          customScalarAdapters, value.internalAccountFields)
    }
  }

  public object Status : Adapter<RoundUpSavingsCustomerInfoQuery.Status> {
    public val RESPONSE_NAMES: List<String> = listOf("pauseReason", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RoundUpSavingsCustomerInfoQuery.Status {
      var _pauseReason: RoundUpSavingsPausedType? = null
      var _type: RoundUpSavingsStatusType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both enum adapters are wrapped in nullable(), so a JSON null gives null, and neither
          // field is required.
          0 -> _pauseReason =
              RoundUpSavingsPausedType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _type =
              RoundUpSavingsStatusType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return RoundUpSavingsCustomerInfoQuery.Status(
        pauseReason = _pauseReason,
        type = _type
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RoundUpSavingsCustomerInfoQuery.Status,
    ) {
      // Both names are always written, and a null value is written as JSON null, so the output
      // keeps the same shape as the input.
      writer.name("pauseReason")
      RoundUpSavingsPausedType_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.pauseReason)
      writer.name("type")
      RoundUpSavingsStatusType_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.type)
    }
  }
}
