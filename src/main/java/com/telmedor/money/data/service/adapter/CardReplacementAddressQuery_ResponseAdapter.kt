/*
 * Converts the JSON response of CardReplacementAddressQuery into its Kotlin data classes and back,
 * using the Apollo Adapter interface. Data is the entry point, and each nested JSON object is
 * handed to the adapter object of the same name through obj(), which opens and closes that nested
 * object around the adapter's fields. Every fromJson keeps a local nullable variable per field,
 * fills it while the reader yields known names, and then builds the result, raising missingField
 * for any required field that never arrived. Every toJson writes the fields back in the order of
 * its RESPONSE_NAMES list.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.CardReplacementAddressQuery

// AUTO-GENERATED FILE. DO NOT MODIFY.

public object CardReplacementAddressQuery_ResponseAdapter {
  public object Data : Adapter<CardReplacementAddressQuery.Data> {
    /**
     * The position of each name here is the number that selectName returns for it, and the when
     * branches in fromJson are keyed on those numbers, so reordering or inserting a name means
     * renumbering the branches to match.
     */
    public val RESPONSE_NAMES: List<String> = listOf("consumerBankingCustomer", "employee",
        "consumerBankingProgram")

    /**
     * Reads the top-level fields in whatever order they arrive. A field that appears twice keeps
     * its last value, because each branch simply reassigns the variable.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardReplacementAddressQuery.Data {
      var _consumerBankingCustomer: CardReplacementAddressQuery.ConsumerBankingCustomer? = null
      var _employee: CardReplacementAddressQuery.Employee? = null
      var _consumerBankingProgram: CardReplacementAddressQuery.ConsumerBankingProgram? = null
      // The loop ends on the first selectName result outside 0..2, which is the else branch.
      // Fields not yet read by then keep their null start value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null here become a Kotlin null, so an absent or null customer
          // is accepted.
          0 -> _consumerBankingCustomer =
              ConsumerBankingCustomer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _employee = Employee.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // Unlike the two fields above, this one is not wrapped in nullable(), because the result
          // requires a program.
          2 -> _consumerBankingProgram =
              ConsumerBankingProgram.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField returns Nothing and so raises in place of a value. A response without
      // consumerBankingProgram therefore fails the whole parse, while a missing customer or
      // employee does not.
      return CardReplacementAddressQuery.Data(
        consumerBankingCustomer = _consumerBankingCustomer,
        employee = _employee,
        consumerBankingProgram = _consumerBankingProgram ?: missingField(reader,
            "consumerBankingProgram")
      )
    }

    /**
     * Writes only names and values. The surrounding begin and end of the object come from the
     * caller or from the obj() wrapper, so calling this on a bare writer does not produce a
     * complete object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CardReplacementAddressQuery.Data,
    ) {
      writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj().nullable().toJson(writer,
          customScalarAdapters, value.consumerBankingCustomer)
      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters,
          value.employee)
      writer.name("consumerBankingProgram")
      ConsumerBankingProgram.obj().toJson(writer, customScalarAdapters,
          value.consumerBankingProgram)
    }
  }

  /**
   * Both addresses are optional. An empty customer object therefore parses to a customer whose
   * homeAddress and mailingAddress are both null.
   */
  public object ConsumerBankingCustomer : Adapter<CardReplacementAddressQuery.ConsumerBankingCustomer> {
    public val RESPONSE_NAMES: List<String> = listOf("homeAddress", "mailingAddress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardReplacementAddressQuery.ConsumerBankingCustomer {
      var _homeAddress: CardReplacementAddressQuery.HomeAddress? = null
      var _mailingAddress: CardReplacementAddressQuery.MailingAddress? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _homeAddress =
              HomeAddress.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _mailingAddress =
              MailingAddress.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CardReplacementAddressQuery.ConsumerBankingCustomer(
        homeAddress = _homeAddress,
        mailingAddress = _mailingAddress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CardReplacementAddressQuery.ConsumerBankingCustomer,
    ) {
      writer.name("homeAddress")
      HomeAddress.obj().nullable().toJson(writer, customScalarAdapters,
          value.homeAddress)
      writer.name("mailingAddress")
      MailingAddress.obj().nullable().toJson(writer,
          customScalarAdapters, value.mailingAddress)
    }
  }

  /**
   * All five strings are required, street2 included. An address object that lacks any one of them
   * fails, even though the enclosing homeAddress may itself be null.
   */
  public object HomeAddress : Adapter<CardReplacementAddressQuery.HomeAddress> {
    public val RESPONSE_NAMES: List<String> = listOf("city", "state", "street1", "street2", "zip")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardReplacementAddressQuery.HomeAddress {
      var _city: String? = null
      var _state: String? = null
      var _street1: String? = null
      var _street2: String? = null
      var _zip: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _city = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _state = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _street1 = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _street2 = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _zip = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fields are checked from city to zip, and the first one still null raises. For example,
      // a response with only city and zip reports state as the missing field.
      return CardReplacementAddressQuery.HomeAddress(
        city = _city ?: missingField(reader, "city"),
        state = _state ?: missingField(reader, "state"),
        street1 = _street1 ?: missingField(reader, "street1"),
        street2 = _street2 ?: missingField(reader, "street2"),
        zip = _zip ?: missingField(reader, "zip")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CardReplacementAddressQuery.HomeAddress,
    ) {
      writer.name("city")
      StringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("state")
      StringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("street1")
      StringAdapter.toJson(writer, customScalarAdapters, value.street1)
      writer.name("street2")
      StringAdapter.toJson(writer, customScalarAdapters, value.street2)
      writer.name("zip")
      StringAdapter.toJson(writer, customScalarAdapters, value.zip)
    }
  }

  /**
   * Same field list and logic as HomeAddress but bound to a separate generated type, so a change
   * to one address shape needs the same change here.
   */
  public object MailingAddress : Adapter<CardReplacementAddressQuery.MailingAddress> {
    public val RESPONSE_NAMES: List<String> = listOf("city", "state", "street1", "street2", "zip")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardReplacementAddressQuery.MailingAddress {
      var _city: String? = null
      var _state: String? = null
      var _street1: String? = null
      var _street2: String? = null
      var _zip: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _city = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _state = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _street1 = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _street2 = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _zip = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CardReplacementAddressQuery.MailingAddress(
        city = _city ?: missingField(reader, "city"),
        state = _state ?: missingField(reader, "state"),
        street1 = _street1 ?: missingField(reader, "street1"),
        street2 = _street2 ?: missingField(reader, "street2"),
        zip = _zip ?: missingField(reader, "zip")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CardReplacementAddressQuery.MailingAddress,
    ) {
      writer.name("city")
      StringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("state")
      StringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("street1")
      StringAdapter.toJson(writer, customScalarAdapters, value.street1)
      writer.name("street2")
      StringAdapter.toJson(writer, customScalarAdapters, value.street2)
      writer.name("zip")
      StringAdapter.toJson(writer, customScalarAdapters, value.zip)
    }
  }

  public object Employee : Adapter<CardReplacementAddressQuery.Employee> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    /**
     * Reads the employee's single id field. The employee as a whole is optional in Data, but once
     * its object is present the id inside it is required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardReplacementAddressQuery.Employee {
      var _id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CardReplacementAddressQuery.Employee(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CardReplacementAddressQuery.Employee,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Wraps the required arrival-time object. A program object without expectedDebitCardArrivalTime
   * fails through missingField, just as Data does for a missing program.
   */
  public object ConsumerBankingProgram : Adapter<CardReplacementAddressQuery.ConsumerBankingProgram> {
    public val RESPONSE_NAMES: List<String> = listOf("expectedDebitCardArrivalTime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardReplacementAddressQuery.ConsumerBankingProgram {
      var _expectedDebitCardArrivalTime: CardReplacementAddressQuery.ExpectedDebitCardArrivalTime? =
          null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _expectedDebitCardArrivalTime =
              ExpectedDebitCardArrivalTime.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CardReplacementAddressQuery.ConsumerBankingProgram(
        expectedDebitCardArrivalTime = _expectedDebitCardArrivalTime ?: missingField(reader,
            "expectedDebitCardArrivalTime")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CardReplacementAddressQuery.ConsumerBankingProgram,
    ) {
      writer.name("expectedDebitCardArrivalTime")
      ExpectedDebitCardArrivalTime.obj().toJson(writer, customScalarAdapters,
          value.expectedDebitCardArrivalTime)
    }
  }

  public object ExpectedDebitCardArrivalTime :
      Adapter<CardReplacementAddressQuery.ExpectedDebitCardArrivalTime> {
    public val RESPONSE_NAMES: List<String> = listOf("minimumInDays", "maximumInDays")

    /**
     * Reads the two day counts with IntAdapter. For example, {"minimumInDays":3,"maximumInDays":7}
     * takes branch 0 and then branch 1, and ends at the object's end to give (3, 7). If either key
     * is absent, that key is reported as missing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardReplacementAddressQuery.ExpectedDebitCardArrivalTime {
      var _minimumInDays: Int? = null
      var _maximumInDays: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _minimumInDays = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _maximumInDays = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CardReplacementAddressQuery.ExpectedDebitCardArrivalTime(
        minimumInDays = _minimumInDays ?: missingField(reader, "minimumInDays"),
        maximumInDays = _maximumInDays ?: missingField(reader, "maximumInDays")
      )
    }

    /**
     * Writes both counts as given, without comparing the minimum against the maximum.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CardReplacementAddressQuery.ExpectedDebitCardArrivalTime,
    ) {
      writer.name("minimumInDays")
      IntAdapter.toJson(writer, customScalarAdapters, value.minimumInDays)
      writer.name("maximumInDays")
      IntAdapter.toJson(writer, customScalarAdapters, value.maximumInDays)
    }
  }
}
