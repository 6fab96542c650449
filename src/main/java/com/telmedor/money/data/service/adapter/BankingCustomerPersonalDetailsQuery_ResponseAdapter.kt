/*
 * Converts the JSON response of BankingCustomerPersonalDetailsQuery to and from its Kotlin model
 * classes, with one stateless adapter object for each nested selection. Reading starts at Data,
 * which passes each nested object to its adapter through obj(). Control runs Data → Wallet → User,
 * Data → ConsumerBankingCustomer → MailingAddress, Data → ConsumerBankingProgram →
 * OccupationCategory, and Data → Employee → HomeAddress. Each fromJson gathers matched fields into
 * local nullable variables until selectName stops matching, then builds the model and calls
 * missingField for any absent required field. Each toJson writes the same names in the fixed
 * RESPONSE_NAMES order, and customScalarAdapters is passed down unchanged so custom scalar lookups
 * work at any depth.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.BankingCustomerPersonalDetailsQuery
import com.telmedor.money.data.service.type.Date
import com.telmedor.money.data.service.type.OccupationCategoryCode

// Response adapters for BankingCustomerPersonalDetailsQuery.
@Suppress("unused")
object BankingCustomerPersonalDetailsQuery_ResponseAdapter {
  /**
   * Adapter for the root of the response; of its four fields only consumerBankingProgram is
   * required, and the other three may be null or absent.
   */
  object Data : Adapter<BankingCustomerPersonalDetailsQuery.Data> {
    /**
     * The position of each name is the index selectName returns for it, so this order must match
     * the branch numbers in fromJson; the RESPONSE_NAMES lists of the other adapters keep the same
     * rule.
     */
    val RESPONSE_NAMES: List<String> = listOf("wallet", "consumerBankingCustomer", "consumerBankingProgram", "employee")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BankingCustomerPersonalDetailsQuery.Data {
      var __wallet: BankingCustomerPersonalDetailsQuery.Wallet? = null
      var __consumerBankingCustomer: BankingCustomerPersonalDetailsQuery.ConsumerBankingCustomer? = null
      var __consumerBankingProgram: BankingCustomerPersonalDetailsQuery.ConsumerBankingProgram? = null
      var __employee: BankingCustomerPersonalDetailsQuery.Employee? = null
      // Loops until selectName yields a value outside 0..3. Example: for
      // {"consumerBankingProgram":{"occupationCategories":[]},"wallet":null} it returns 2, then 0,
      // then leaves the loop; wallet, consumerBankingCustomer and employee end as null, and the
      // program holds an empty list.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // nullable() maps a JSON null to a Kotlin null, so an explicit null and an absent key
          // both leave __wallet null and can no longer be told apart.
          0 -> __wallet = Wallet.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> __consumerBankingCustomer = ConsumerBankingCustomer.obj().nullable().fromJson(reader, customScalarAdapters)
          // No nullable() here, so the adapter expects an object rather than null; if the key
          // repeats, the later value overwrites the earlier one, as in every branch of these
          // loops.
          2 -> __consumerBankingProgram = ConsumerBankingProgram.obj().fromJson(reader, customScalarAdapters)
          3 -> __employee = Employee.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The model is built only after the loop so that required fields are checked once all keys
      // have been seen; missingField throws, so a response without consumerBankingProgram produces
      // no Data at all.
      return BankingCustomerPersonalDetailsQuery.Data(
        wallet = __wallet,
        consumerBankingCustomer = __consumerBankingCustomer,
        consumerBankingProgram = __consumerBankingProgram ?: missingField(reader, "consumerBankingProgram"),
        employee = __employee
      )
    }

    /**
     * Writes only names and values and never opens or closes the surrounding object; for the
     * nested adapters, obj() supplies those braces.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BankingCustomerPersonalDetailsQuery.Data,
    ) {
      writer.name("wallet")
      // A null wallet is written as an explicit JSON null rather than left out, so every name in
      // RESPONSE_NAMES always appears in the output.
      Wallet.obj().nullable().toJson(writer, customScalarAdapters, value.wallet)
      writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj().nullable().toJson(writer, customScalarAdapters,
          value.consumerBankingCustomer)
      writer.name("consumerBankingProgram")
      ConsumerBankingProgram.obj().toJson(writer, customScalarAdapters,
          value.consumerBankingProgram)
      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
    }
  }

  /**
   * A wallet, when present, must carry a user; only the user's own field may be null.
   */
  object Wallet : Adapter<BankingCustomerPersonalDetailsQuery.Wallet> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BankingCustomerPersonalDetailsQuery.Wallet {
      var __user: BankingCustomerPersonalDetailsQuery.User? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the wallet object lacks "user", missingField throws and the whole read fails, even
      // though the wallet itself is optional in Data.
      return BankingCustomerPersonalDetailsQuery.Wallet(
        user = __user ?: missingField(reader, "user")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BankingCustomerPersonalDetailsQuery.Wallet,
    ) {
      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object User : Adapter<BankingCustomerPersonalDetailsQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf("occupationCategoryCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BankingCustomerPersonalDetailsQuery.User {
      var __occupationCategoryCode: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // OccupationCategoryCode is a custom scalar: its adapter is looked up in
          // customScalarAdapters by type and must produce a String, and nullable() allows the code
          // to be null.
          0 -> __occupationCategoryCode =
              customScalarAdapters.responseAdapterFor<String>(OccupationCategoryCode.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BankingCustomerPersonalDetailsQuery.User(
        occupationCategoryCode = __occupationCategoryCode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BankingCustomerPersonalDetailsQuery.User,
    ) {
      writer.name("occupationCategoryCode")
      // Uses the same lookup as fromJson, so a registered scalar adapter converts the value the
      // same way in both directions.
      customScalarAdapters.responseAdapterFor<String>(OccupationCategoryCode.type).nullable().toJson(writer, customScalarAdapters, value.occupationCategoryCode)
    }
  }

  object ConsumerBankingCustomer : Adapter<BankingCustomerPersonalDetailsQuery.ConsumerBankingCustomer> {
    val RESPONSE_NAMES: List<String> = listOf("mailingAddress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BankingCustomerPersonalDetailsQuery.ConsumerBankingCustomer {
      var __mailingAddress: BankingCustomerPersonalDetailsQuery.MailingAddress? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // A null or missing mailingAddress gives a customer with no address, whereas an address
          // that is present must have all five parts, as MailingAddress enforces.
          0 -> __mailingAddress = MailingAddress.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return BankingCustomerPersonalDetailsQuery.ConsumerBankingCustomer(
        mailingAddress = __mailingAddress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BankingCustomerPersonalDetailsQuery.ConsumerBankingCustomer,
    ) {
      writer.name("mailingAddress")
      MailingAddress.obj().nullable().toJson(writer, customScalarAdapters,
          value.mailingAddress)
    }
  }

  object ConsumerBankingProgram : Adapter<BankingCustomerPersonalDetailsQuery.ConsumerBankingProgram> {
    val RESPONSE_NAMES: List<String> = listOf("occupationCategories")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BankingCustomerPersonalDetailsQuery.ConsumerBankingProgram {
      var __occupationCategories: List<BankingCustomerPersonalDetailsQuery.OccupationCategory>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and converts each element with the OccupationCategory
          // adapter; an empty array yields an empty list, which passes the check below because
          // only null triggers missingField.
          0 -> __occupationCategories =
              OccupationCategory.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BankingCustomerPersonalDetailsQuery.ConsumerBankingProgram(
        occupationCategories = __occupationCategories ?: missingField(reader, "occupationCategories")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BankingCustomerPersonalDetailsQuery.ConsumerBankingProgram,
    ) {
      writer.name("occupationCategories")
      // Every category in the list is written, in list order, as a JSON object through obj().
      OccupationCategory.obj().list().toJson(writer, customScalarAdapters, value.occupationCategories)
    }
  }

  /**
   * Each category needs both a name and a code, read as plain non-null strings.
   */
  object OccupationCategory : Adapter<BankingCustomerPersonalDetailsQuery.OccupationCategory> {
    val RESPONSE_NAMES: List<String> = listOf("name", "code")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BankingCustomerPersonalDetailsQuery.OccupationCategory {
      var __name: String? = null
      var __code: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __code = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The arguments are evaluated in order, so a category lacking both fields reports name as
      // the missing one.
      return BankingCustomerPersonalDetailsQuery.OccupationCategory(
        name = __name ?: missingField(reader, "name"),
        code = __code ?: missingField(reader, "code")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BankingCustomerPersonalDetailsQuery.OccupationCategory,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
  }

  /**
   * Of the six employee fields, legalFullName is the only one required; the other five may be null
   * or absent.
   */
  object Employee : Adapter<BankingCustomerPersonalDetailsQuery.Employee> {
    val RESPONSE_NAMES: List<String> = listOf("homeAddress", "birthday", "canEmployeeUpdateBirthday", "legalFullName",
        "hiddenSsn", "phoneNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BankingCustomerPersonalDetailsQuery.Employee {
      var __homeAddress: BankingCustomerPersonalDetailsQuery.HomeAddress? = null
      var __birthday: String? = null
      var __canEmployeeUpdateBirthday: Boolean? = null
      var __legalFullName: String? = null
      var __hiddenSsn: String? = null
      var __phoneNumber: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __homeAddress = HomeAddress.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // birthday is read through the adapter registered for the Date custom scalar but stored
          // as a String, so that adapter must yield strings.
          1 -> __birthday =
              customScalarAdapters.responseAdapterFor<String>(Date.type).nullable().fromJson(reader, customScalarAdapters)
          // canEmployeeUpdateBirthday stays null when the response omits it or sends null, so
          // callers see three states rather than two.
          2 -> __canEmployeeUpdateBirthday =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter does not accept null, unlike the NullableStringAdapter used for
          // hiddenSsn and phoneNumber.
          3 -> __legalFullName = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> __hiddenSsn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> __phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Absent optional fields keep their initial null; only a missing legalFullName makes the
      // read fail.
      return BankingCustomerPersonalDetailsQuery.Employee(
        homeAddress = __homeAddress,
        birthday = __birthday,
        canEmployeeUpdateBirthday = __canEmployeeUpdateBirthday,
        legalFullName = __legalFullName ?: missingField(reader, "legalFullName"),
        hiddenSsn = __hiddenSsn,
        phoneNumber = __phoneNumber
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BankingCustomerPersonalDetailsQuery.Employee,
    ) {
      writer.name("homeAddress")
      HomeAddress.obj().nullable().toJson(writer, customScalarAdapters,
          value.homeAddress)
      writer.name("birthday")
      // Looks up the Date adapter again, so writing uses the same conversion as reading.
      customScalarAdapters.responseAdapterFor<String>(Date.type).nullable().toJson(writer, customScalarAdapters, value.birthday)
      writer.name("canEmployeeUpdateBirthday")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.canEmployeeUpdateBirthday)
      writer.name("legalFullName")
      StringAdapter.toJson(writer, customScalarAdapters, value.legalFullName)
      writer.name("hiddenSsn")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hiddenSsn)
      writer.name("phoneNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
    }
  }

  /**
   * Every address field is optional, so a home address object may contain nothing but nulls and
   * still be accepted.
   */
  object HomeAddress : Adapter<BankingCustomerPersonalDetailsQuery.HomeAddress> {
    val RESPONSE_NAMES: List<String> = listOf("city", "state", "street1", "street2", "zip")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BankingCustomerPersonalDetailsQuery.HomeAddress {
      var __city: String? = null
      var __state: String? = null
      var __street1: String? = null
      var __street2: String? = null
      var __zip: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __street1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> __street2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> __zip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All five values pass straight through with no check, so an empty JSON object yields an
      // address whose fields are all null.
      return BankingCustomerPersonalDetailsQuery.HomeAddress(
        city = __city,
        state = __state,
        street1 = __street1,
        street2 = __street2,
        zip = __zip
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BankingCustomerPersonalDetailsQuery.HomeAddress,
    ) {
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("street1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street1)
      writer.name("street2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street2)
      writer.name("zip")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zip)
    }
  }

  /**
   * Uses the same five field names as HomeAddress, but every field is required and non-null, so
   * the two adapters cannot stand in for each other.
   */
  object MailingAddress : Adapter<BankingCustomerPersonalDetailsQuery.MailingAddress> {
    val RESPONSE_NAMES: List<String> = listOf("city", "state", "street1", "street2", "zip")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BankingCustomerPersonalDetailsQuery.MailingAddress {
      var __city: String? = null
      var __state: String? = null
      var __street1: String? = null
      var __street2: String? = null
      var __zip: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is used for all five fields, so a null here is not accepted as a value.
          0 -> __city = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __state = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __street1 = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> __street2 = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> __zip = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fields are checked in the order city, state, street1, street2, zip, and the first absent
      // one throws; street2 must therefore be present as a string, even an empty one, rather than
      // omitted.
      return BankingCustomerPersonalDetailsQuery.MailingAddress(
        city = __city ?: missingField(reader, "city"),
        state = __state ?: missingField(reader, "state"),
        street1 = __street1 ?: missingField(reader, "street1"),
        street2 = __street2 ?: missingField(reader, "street2"),
        zip = __zip ?: missingField(reader, "zip")
      )
    }

    /**
     * Writes all five names in the same fixed order as reading, each as a non-null string.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BankingCustomerPersonalDetailsQuery.MailingAddress,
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
}
