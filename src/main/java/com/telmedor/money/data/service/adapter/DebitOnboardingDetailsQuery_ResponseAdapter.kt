/*
 * Converts the JSON response of the debit onboarding details query to and from its Kotlin model
 * classes, with one adapter object per selected object type. Reading starts at Data, which hands
 * each top-level field to the adapter for that object type: wallet to user, savings to bank
 * documents, employee to home address, and customer to mailing address. Each fromJson gathers
 * fields into local nullables in whatever order the reader yields them, then builds the model and
 * throws through missingField when a required field never arrived. Each toJson writes its names in
 * RESPONSE_NAMES order and leaves the enclosing braces to the obj() wrapper. The
 * ConsumerBankingProgram path needs a buffered reader because it reads its object twice.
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
import com.telmedor.money.data.service.DebitOnboardingDetailsQuery
import com.telmedor.money.data.service.fragment.CashReserveProgramDetailImpl_ResponseAdapter
import com.telmedor.money.data.service.type.Date
import com.telmedor.money.data.service.type.OccupationCategoryCode

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantExplicitType",
  "LocalVariableType",
  "RedundantVisibilityModifier",
  "UNCHECKED_CAST",
)
/**
 * Each nested adapter is a singleton object with no mutable state. Its only field is an immutable
 * name list, so all per-call state lives in the reader, the writer and the local variables.
 */
public object DebitOnboardingDetailsQuery_ResponseAdapter {
  public object BankDocument : Adapter<DebitOnboardingDetailsQuery.BankDocument> {
    /**
     * The position of each name in this list is the number selectName returns and the number the
     * when branches match on. If the list is reordered without reordering the branches, values are
     * stored in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("slug", "title", "downloadUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitOnboardingDetailsQuery.BankDocument {
      var slug: String? = null
      var title: String? = null
      var downloadUrl: String? = null
      // selectName skips names that are not in RESPONSE_NAMES and returns -1 once the object has
      // no more fields, which triggers the break. Fields may arrive in any order, and a repeated
      // name overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> downloadUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: with {"slug":"a","title":"b"}, the loop ends with downloadUrl still null, so
      // missingField throws for "downloadUrl" instead of building a partial BankDocument. An
      // explicit null for any of the three fields already fails inside StringAdapter.
      return DebitOnboardingDetailsQuery.BankDocument(
          slug = slug ?: missingField(reader, "slug"),
          title = title ?: missingField(reader, "title"),
          downloadUrl = downloadUrl ?: missingField(reader, "downloadUrl")
        )
    }

    /**
     * Only name and value pairs are written here. beginObject and endObject come from the obj()
     * wrapper that callers such as Savings put around this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitOnboardingDetailsQuery.BankDocument) {
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("downloadUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.downloadUrl)
    }
  }

  public object ConsumerBankingCustomer : Adapter<DebitOnboardingDetailsQuery.ConsumerBankingCustomer> {
    public val RESPONSE_NAMES: List<String> = listOf("mailingAddress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitOnboardingDetailsQuery.ConsumerBankingCustomer {
      var mailingAddress: DebitOnboardingDetailsQuery.MailingAddress? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null field, and an absent key also leaves the
          // field null. A customer therefore never fails because the mailing address as a whole is
          // missing.
          0 -> mailingAddress = MailingAddress.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DebitOnboardingDetailsQuery.ConsumerBankingCustomer(
          mailingAddress = mailingAddress
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitOnboardingDetailsQuery.ConsumerBankingCustomer) {
      writer.name("mailingAddress")
      MailingAddress.obj().nullable().toJson(writer, customScalarAdapters, value.mailingAddress)
    }
  }

  public object ConsumerBankingProgram : Adapter<DebitOnboardingDetailsQuery.ConsumerBankingProgram> {
    /**
     * Only the query's own fields are listed here. The fragment's fields are not selected in this
     * loop and are picked up by the second pass after rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "ecbsvCheckboxLabelText",
        "ecbsvCheckboxSubtext")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitOnboardingDetailsQuery.ConsumerBankingProgram {
      var __typename: String? = null
      var ecbsvCheckboxLabelText: String? = null
      var ecbsvCheckboxSubtext: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> ecbsvCheckboxLabelText = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> ecbsvCheckboxSubtext = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // After the rewind, the fragment adapter walks the same object from its start and also sees
      // the fields the loop above skipped. This works only when the caller supplies a buffered
      // reader, as Data does with obj(true).
      val cashReserveProgramDetail =
          CashReserveProgramDetailImpl_ResponseAdapter.CashReserveProgramDetail.fromJson(reader,
          customScalarAdapters)
      return DebitOnboardingDetailsQuery.ConsumerBankingProgram(
          __typename = __typename ?: missingField(reader, "__typename"),
          ecbsvCheckboxLabelText = ecbsvCheckboxLabelText ?: missingField(reader, "ecbsvCheckboxLabelText"),
          ecbsvCheckboxSubtext = ecbsvCheckboxSubtext ?: missingField(reader, "ecbsvCheckboxSubtext"),
          cashReserveProgramDetail = cashReserveProgramDetail
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitOnboardingDetailsQuery.ConsumerBankingProgram) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("ecbsvCheckboxLabelText")
      StringAdapter.toJson(writer, customScalarAdapters, value.ecbsvCheckboxLabelText)
      writer.name("ecbsvCheckboxSubtext")
      StringAdapter.toJson(writer, customScalarAdapters, value.ecbsvCheckboxSubtext)
      // The fragment adapter writes its fields straight into the current object under no name of
      // its own. The output is therefore one flat object, matching the single object that fromJson
      // reads twice.
      CashReserveProgramDetailImpl_ResponseAdapter.CashReserveProgramDetail.toJson(writer,
          customScalarAdapters, value.cashReserveProgramDetail)
    }
  }

  public object Data : Adapter<DebitOnboardingDetailsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("wallet", "consumerBankingProgram",
        "consumerBankingCustomer", "savings", "employee")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitOnboardingDetailsQuery.Data {
      var wallet: DebitOnboardingDetailsQuery.Wallet? = null
      var consumerBankingProgram: DebitOnboardingDetailsQuery.ConsumerBankingProgram? = null
      var consumerBankingCustomer: DebitOnboardingDetailsQuery.ConsumerBankingCustomer? = null
      var savings: DebitOnboardingDetailsQuery.Savings? = null
      var employee: DebitOnboardingDetailsQuery.Employee? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> wallet = Wallet.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole consumerBankingProgram object before
          // ConsumerBankingProgram.fromJson runs, and that buffering is what lets the method
          // rewind. This is the only field here without nullable(), so a JSON null for it is not
          // accepted.
          1 -> consumerBankingProgram = ConsumerBankingProgram.obj(true).fromJson(reader, customScalarAdapters)
          2 -> consumerBankingCustomer = ConsumerBankingCustomer.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> savings = Savings.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> employee = Employee.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // At this level only consumerBankingProgram is required, and the other four fields may be
      // absent or null. A wallet that is present still needs its own user, so {"wallet":{}} makes
      // Wallet.fromJson throw even though wallet itself is optional.
      return DebitOnboardingDetailsQuery.Data(
          wallet = wallet,
          consumerBankingProgram = consumerBankingProgram ?: missingField(reader, "consumerBankingProgram"),
          consumerBankingCustomer = consumerBankingCustomer,
          savings = savings,
          employee = employee
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitOnboardingDetailsQuery.Data) {
      writer.name("wallet")
      Wallet.obj().nullable().toJson(writer, customScalarAdapters, value.wallet)
      writer.name("consumerBankingProgram")
      ConsumerBankingProgram.obj(true).toJson(writer, customScalarAdapters, value.consumerBankingProgram)
      writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj().nullable().toJson(writer, customScalarAdapters, value.consumerBankingCustomer)
      writer.name("savings")
      Savings.obj().nullable().toJson(writer, customScalarAdapters, value.savings)
      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
    }
  }

  public object Employee : Adapter<DebitOnboardingDetailsQuery.Employee> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "birthday", "canEmployeeUpdateBirthday",
        "legalFullName", "hiddenSsn", "homeAddress", "phoneNumber")

    /**
     * Example: {"id":"e1","legalFullName":"x","extra":1} makes selectName return 0 and then 3,
     * skip "extra" and then return -1. The result has id and legalFullName set and the five
     * optional fields null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitOnboardingDetailsQuery.Employee {
      var id: String? = null
      var birthday: String? = null
      var canEmployeeUpdateBirthday: Boolean? = null
      var legalFullName: String? = null
      var hiddenSsn: String? = null
      var homeAddress: DebitOnboardingDetailsQuery.HomeAddress? = null
      var phoneNumber: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // birthday is a Date custom scalar. Whatever adapter customScalarAdapters supplies for
          // Date decodes it to a String, and nullable() keeps an explicit JSON null as null.
          1 -> birthday = customScalarAdapters.responseAdapterFor<String>(Date.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> canEmployeeUpdateBirthday = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> legalFullName = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> hiddenSsn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> homeAddress = HomeAddress.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id and legalFullName are required. The other five fields stay null when missing, so a
      // missing birthday, SSN field, address or phone number does not fail the whole employee.
      return DebitOnboardingDetailsQuery.Employee(
          id = id ?: missingField(reader, "id"),
          birthday = birthday,
          canEmployeeUpdateBirthday = canEmployeeUpdateBirthday,
          legalFullName = legalFullName ?: missingField(reader, "legalFullName"),
          hiddenSsn = hiddenSsn,
          homeAddress = homeAddress,
          phoneNumber = phoneNumber
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitOnboardingDetailsQuery.Employee) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("birthday")
      // Writing uses the same Date adapter lookup as reading, so a birthday passes through the
      // same scalar adapter in both directions.
      customScalarAdapters.responseAdapterFor<String>(Date.type).nullable().toJson(writer, customScalarAdapters, value.birthday)
      writer.name("canEmployeeUpdateBirthday")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canEmployeeUpdateBirthday)
      writer.name("legalFullName")
      StringAdapter.toJson(writer, customScalarAdapters, value.legalFullName)
      writer.name("hiddenSsn")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hiddenSsn)
      writer.name("homeAddress")
      HomeAddress.obj().nullable().toJson(writer, customScalarAdapters, value.homeAddress)
      writer.name("phoneNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
    }
  }

  /**
   * Every address part is optional here, while MailingAddress requires the same five names. The
   * two adapters share field names but not nullability rules, so changing one does not change the
   * other.
   */
  public object HomeAddress : Adapter<DebitOnboardingDetailsQuery.HomeAddress> {
    public val RESPONSE_NAMES: List<String> = listOf("city", "state", "street1", "street2", "zip")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitOnboardingDetailsQuery.HomeAddress {
      var city: String? = null
      var state: String? = null
      var street1: String? = null
      var street2: String? = null
      var zip: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null and an absent key both end up as null, so an empty object {} yields a
          // HomeAddress with all five fields null.
          0 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> street1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> street2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> zip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DebitOnboardingDetailsQuery.HomeAddress(
          city = city,
          state = state,
          street1 = street1,
          street2 = street2,
          zip = zip
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitOnboardingDetailsQuery.HomeAddress) {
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

  public object MailingAddress : Adapter<DebitOnboardingDetailsQuery.MailingAddress> {
    public val RESPONSE_NAMES: List<String> = listOf("city", "state", "street1", "street2", "zip")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitOnboardingDetailsQuery.MailingAddress {
      var city: String? = null
      var state: String? = null
      var street1: String? = null
      var street2: String? = null
      var zip: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> state = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> street1 = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> street2 = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> zip = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All five parts must be present and non-null, street2 included. A mailing address object
      // without street2 throws here, even though ConsumerBankingCustomer accepts a null
      // mailingAddress as a whole.
      return DebitOnboardingDetailsQuery.MailingAddress(
          city = city ?: missingField(reader, "city"),
          state = state ?: missingField(reader, "state"),
          street1 = street1 ?: missingField(reader, "street1"),
          street2 = street2 ?: missingField(reader, "street2"),
          zip = zip ?: missingField(reader, "zip")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitOnboardingDetailsQuery.MailingAddress) {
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

  public object Savings : Adapter<DebitOnboardingDetailsQuery.Savings> {
    public val RESPONSE_NAMES: List<String> = listOf("bankDocuments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitOnboardingDetailsQuery.Savings {
      var bankDocuments: List<DebitOnboardingDetailsQuery.BankDocument>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null array gives a null list and an empty array gives an empty list. Every element
          // goes through BankDocument.fromJson, so one document missing slug, title or downloadUrl
          // fails the whole Savings object, and with it Data.
          0 -> bankDocuments = BankDocument.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DebitOnboardingDetailsQuery.Savings(
          bankDocuments = bankDocuments
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitOnboardingDetailsQuery.Savings) {
      writer.name("bankDocuments")
      // On write, the list adapter emits the array and obj() wraps each document in braces, so
      // BankDocument.toJson only adds the three name and value pairs per element.
      BankDocument.obj().list().nullable().toJson(writer, customScalarAdapters, value.bankDocuments)
    }
  }

  public object User : Adapter<DebitOnboardingDetailsQuery.User> {
    public val RESPONSE_NAMES: List<String> = listOf("occupationCategoryCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitOnboardingDetailsQuery.User {
      var occupationCategoryCode: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // occupationCategoryCode is a custom scalar read as a String through the adapter
          // registered for OccupationCategoryCode. nullable() lets a null or absent code leave the
          // field null.
          0 -> occupationCategoryCode = customScalarAdapters.responseAdapterFor<String>(OccupationCategoryCode.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DebitOnboardingDetailsQuery.User(
          occupationCategoryCode = occupationCategoryCode
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitOnboardingDetailsQuery.User) {
      writer.name("occupationCategoryCode")
      customScalarAdapters.responseAdapterFor<String>(OccupationCategoryCode.type).nullable().toJson(writer, customScalarAdapters, value.occupationCategoryCode)
    }
  }

  public object Wallet : Adapter<DebitOnboardingDetailsQuery.Wallet> {
    public val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitOnboardingDetailsQuery.Wallet {
      var user: DebitOnboardingDetailsQuery.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // User.obj() has no nullable(), so user must be a JSON object. A missing key reaches
          // missingField below, while a JSON null fails inside the object adapter before any User
          // is built.
          0 -> user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DebitOnboardingDetailsQuery.Wallet(
          user = user ?: missingField(reader, "user")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitOnboardingDetailsQuery.Wallet) {
      writer.name("user")
      // value.user is written without a null wrapper because the model requires it. The output
      // therefore always has a user object inside wallet, which Wallet.fromJson needs when the
      // JSON is read back.
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }
}
