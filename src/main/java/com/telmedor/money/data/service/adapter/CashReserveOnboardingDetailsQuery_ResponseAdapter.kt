/*
 * Converts between the JSON response of the cash reserve onboarding query and its Kotlin result
 * classes, in both directions. Data is the entry point, and each nested adapter handles one object
 * level. Nested adapters are reached through obj(), which opens and closes the JSON object around
 * the nested fromJson or toJson, with nullable() and list() layered on top for JSON null and
 * arrays. Every fromJson loops on selectName until the object's names run out, keeping the last
 * value seen for each known key, then throws through missingField for any required field still
 * null. Every toJson writes all fields in a fixed order, nulls included. ConsumerBankingProgram
 * must be read from a buffered object because it reads that object twice: once for its own fields
 * and once for the CashReserveProgramDetail fragment.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.CashReserveOnboardingDetailsQuery
import com.telmedor.money.data.service.fragment.CashReserveProgramDetail
import com.telmedor.money.data.service.fragment.CashReserveProgramDetailImpl_ResponseAdapter
import com.telmedor.money.data.service.type.Date
import com.telmedor.money.data.service.type.OccupationCategoryCode

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY", "USELESS_CAST")
/**
 * Groups one adapter object per selection level. None of these objects holds mutable state beyond
 * its fixed RESPONSE_NAMES list, so each read or write depends only on the reader, writer and
 * value passed in.
 */
object CashReserveOnboardingDetailsQuery_ResponseAdapter {
  object Data : com.apollographql.apollo.api.Adapter<CashReserveOnboardingDetailsQuery.Data> {
    /**
     * Order matters. selectName returns an index into this list, and the when branches below are
     * keyed on those indexes, so reordering or inserting a name without renumbering the branches
     * sends values into the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("wallet", "consumerBankingProgram", "savings",
        "employee")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): CashReserveOnboardingDetailsQuery.Data {
      // Each local starts null so that, after the loop, an absent key can be told apart from a
      // present one. Optional fields simply stay null, and required ones are checked when the
      // result is built.
      var wallet: CashReserveOnboardingDetailsQuery.Wallet? = null
      var consumerBankingProgram: CashReserveOnboardingDetailsQuery.ConsumerBankingProgram? = null
      var savings: CashReserveOnboardingDetailsQuery.Savings? = null
      var employee: CashReserveOnboardingDetailsQuery.Employee? = null
      // selectName skips keys not in RESPONSE_NAMES and returns -1 once the object has no more
      // names, which falls into else and ends the loop. A key that appears twice is assigned
      // twice, so the later value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> wallet = Wallet.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers this object so that ConsumerBankingProgram.fromJson can rewind and
          // read it a second time for its fragment. Unlike its three siblings, it has no
          // nullable() wrapper, so this field is expected to be an object rather than null.
          1 -> consumerBankingProgram = ConsumerBankingProgram.obj(
              true).fromJson(reader, customScalarAdapters)
          2 -> savings = Savings.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> employee = Employee.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: a response holding only consumerBankingProgram yields wallet, savings and
      // employee as null. If consumerBankingProgram was never seen, missingField throws and no
      // Data is built.
      return CashReserveOnboardingDetailsQuery.Data(
        wallet = wallet,
        consumerBankingProgram = consumerBankingProgram ?: missingField(reader, "consumerBankingProgram"),
        savings = savings,
        employee = employee
      )
    }

    /**
     * Writes the four names in RESPONSE_NAMES order. A nullable field is still named, so a null
     * wallet becomes "wallet": null rather than being left out. This method writes only names and
     * values and does not begin or end the enclosing object itself.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CashReserveOnboardingDetailsQuery.Data
    ) {
      writer.name("wallet")
      Wallet.obj().nullable().toJson(writer, customScalarAdapters, value.wallet)

      writer.name("consumerBankingProgram")
      // Not wrapped in nullable(), so value.consumerBankingProgram is always written as an object,
      // in the same buffered form fromJson reads.
      ConsumerBankingProgram.obj(
          true).toJson(writer, customScalarAdapters, value.consumerBankingProgram)

      writer.name("savings")
      Savings.obj().nullable().toJson(writer, customScalarAdapters, value.savings)

      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
    }
  }

  object Wallet : com.apollographql.apollo.api.Adapter<CashReserveOnboardingDetailsQuery.Wallet> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CashReserveOnboardingDetailsQuery.Wallet {
      var user: CashReserveOnboardingDetailsQuery.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // user is required. A wallet object without a user key throws here, whereas a null or absent
      // wallet is handled one level up by nullable() in Data.
      return CashReserveOnboardingDetailsQuery.Wallet(
        user = user ?: missingField(reader, "user")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CashReserveOnboardingDetailsQuery.Wallet
    ) {
      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object User : com.apollographql.apollo.api.Adapter<CashReserveOnboardingDetailsQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf("occupationCategoryCode",
        "disablePaycheckSplitSetupFeatures")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CashReserveOnboardingDetailsQuery.User {
      var occupationCategoryCode: String? = null
      var disablePaycheckSplitSetupFeatures: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The occupation code arrives as the OccupationCategoryCode custom scalar. Its adapter
          // is looked up in customScalarAdapters each time this branch runs and produces a String,
          // while nullable() lets a JSON null through as null.
          0 -> occupationCategoryCode =
              customScalarAdapters.responseAdapterFor<String>(OccupationCategoryCode.type).nullable().fromJson(reader, customScalarAdapters)
          // BooleanAdapter reads a plain boolean with no null handling. If the key never appears,
          // the variable stays null and the missingField check below throws.
          1 -> disablePaycheckSplitSetupFeatures = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CashReserveOnboardingDetailsQuery.User(
        occupationCategoryCode = occupationCategoryCode,
        disablePaycheckSplitSetupFeatures = disablePaycheckSplitSetupFeatures ?: missingField(reader, "disablePaycheckSplitSetupFeatures")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CashReserveOnboardingDetailsQuery.User
    ) {
      writer.name("occupationCategoryCode")
      // The same scalar lookup is repeated for writing, so whichever adapter is registered for
      // OccupationCategoryCode governs both directions.
      customScalarAdapters.responseAdapterFor<String>(OccupationCategoryCode.type).nullable().toJson(writer, customScalarAdapters, value.occupationCategoryCode)

      writer.name("disablePaycheckSplitSetupFeatures")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.disablePaycheckSplitSetupFeatures)
    }
  }

  object ConsumerBankingProgram : com.apollographql.apollo.api.Adapter<CashReserveOnboardingDetailsQuery.ConsumerBankingProgram> {
    /**
     * The positions here only fix the index mapping for the when below. selectName matches names
     * in whatever order the JSON presents them.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "ecbsvCheckboxLabelText",
        "ecbsvCheckboxSubtext")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CashReserveOnboardingDetailsQuery.ConsumerBankingProgram {
      var __typename: String? = null
      var ecbsvCheckboxLabelText: String? = null
      var ecbsvCheckboxSubtext: String? = null
      var cashReserveProgramDetail: CashReserveProgramDetail? = null
      // This first pass collects only the three listed names. Any other key in the object is
      // skipped here and left for the fragment pass that follows.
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
      // The rewind works only because Data read this object with obj(true). It returns the reader
      // to the start of the same object, so the fragment adapter sees every key, including the
      // three already consumed above.
      cashReserveProgramDetail =
          CashReserveProgramDetailImpl_ResponseAdapter.CashReserveProgramDetail.fromJson(reader,
          customScalarAdapters)
      // The required-field checks run only after the fragment pass, so a missing __typename is
      // reported after the fragment has already been parsed. cashReserveProgramDetail is passed
      // through without a missingField check.
      return CashReserveOnboardingDetailsQuery.ConsumerBankingProgram(
        __typename = __typename ?: missingField(reader, "__typename"),
        ecbsvCheckboxLabelText = ecbsvCheckboxLabelText ?: missingField(reader, "ecbsvCheckboxLabelText"),
        ecbsvCheckboxSubtext = ecbsvCheckboxSubtext ?: missingField(reader, "ecbsvCheckboxSubtext"),
        cashReserveProgramDetail = cashReserveProgramDetail
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CashReserveOnboardingDetailsQuery.ConsumerBankingProgram
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("ecbsvCheckboxLabelText")
      StringAdapter.toJson(writer, customScalarAdapters, value.ecbsvCheckboxLabelText)

      writer.name("ecbsvCheckboxSubtext")
      StringAdapter.toJson(writer, customScalarAdapters, value.ecbsvCheckboxSubtext)

      // No writer.name call comes first. The fragment adapter writes its fields into the same open
      // object, after the three fields above, mirroring how fromJson read both sets from one
      // object.
      CashReserveProgramDetailImpl_ResponseAdapter.CashReserveProgramDetail.toJson(writer,
          customScalarAdapters, value.cashReserveProgramDetail)
    }
  }

  object Savings : com.apollographql.apollo.api.Adapter<CashReserveOnboardingDetailsQuery.Savings> {
    val RESPONSE_NAMES: List<String> = listOf("suggestedSavingsAmounts",
        "maxSavingsPerPaycheck", "bankDocuments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CashReserveOnboardingDetailsQuery.Savings {
      var suggestedSavingsAmounts: List<Int>? = null
      var maxSavingsPerPaycheck: Int? = null
      var bankDocuments: List<CashReserveOnboardingDetailsQuery.BankDocument>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A required list of Ints. If the key is absent, the list is caught by missingField
          // below, and IntAdapter has no null handling for individual elements. An empty array is
          // accepted and yields an empty list.
          0 -> suggestedSavingsAmounts =
              IntAdapter.list().fromJson(reader, customScalarAdapters)
          // maxSavingsPerPaycheck may be absent or null, and both cases end up as null in Savings.
          1 -> maxSavingsPerPaycheck = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The wrappers apply from the outside in. nullable() accepts a JSON null for the whole
          // array, list() walks the array, and obj() opens each element for BankDocument.fromJson.
          // The null allowance therefore covers the array, not its elements.
          2 -> bankDocuments = BankDocument.obj().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CashReserveOnboardingDetailsQuery.Savings(
        suggestedSavingsAmounts = suggestedSavingsAmounts ?: missingField(reader, "suggestedSavingsAmounts"),
        maxSavingsPerPaycheck = maxSavingsPerPaycheck,
        bankDocuments = bankDocuments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CashReserveOnboardingDetailsQuery.Savings
    ) {
      writer.name("suggestedSavingsAmounts")
      IntAdapter.list().toJson(writer, customScalarAdapters,
          value.suggestedSavingsAmounts)

      writer.name("maxSavingsPerPaycheck")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxSavingsPerPaycheck)

      writer.name("bankDocuments")
      // Uses the same wrapper chain as fromJson, so a null list becomes "bankDocuments": null and
      // each document is written as its own object.
      BankDocument.obj().list().nullable().toJson(writer, customScalarAdapters, value.bankDocuments)
    }
  }

  object BankDocument : com.apollographql.apollo.api.Adapter<CashReserveOnboardingDetailsQuery.BankDocument> {
    val RESPONSE_NAMES: List<String> = listOf("slug", "title", "downloadUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CashReserveOnboardingDetailsQuery.BankDocument {
      var slug: String? = null
      var title: String? = null
      var downloadUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> downloadUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required. A document missing, for example, downloadUrl throws from
      // missingField, and that exception ends the whole bankDocuments read and the enclosing
      // Savings read with it.
      return CashReserveOnboardingDetailsQuery.BankDocument(
        slug = slug ?: missingField(reader, "slug"),
        title = title ?: missingField(reader, "title"),
        downloadUrl = downloadUrl ?: missingField(reader, "downloadUrl")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CashReserveOnboardingDetailsQuery.BankDocument
    ) {
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("downloadUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.downloadUrl)
    }
  }

  object Employee : com.apollographql.apollo.api.Adapter<CashReserveOnboardingDetailsQuery.Employee> {
    /**
     * The seven names map to indexes 0 through 6 in the when below. id and legalFullName are the
     * only ones checked for presence when the Employee is built.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "birthday",
        "canEmployeeUpdateBirthday", "legalFullName", "hiddenSsn", "homeAddress", "phoneNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CashReserveOnboardingDetailsQuery.Employee {
      var id: String? = null
      var birthday: String? = null
      var canEmployeeUpdateBirthday: Boolean? = null
      var legalFullName: String? = null
      var hiddenSsn: String? = null
      var homeAddress: CashReserveOnboardingDetailsQuery.HomeAddress? = null
      var phoneNumber: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // birthday is read through the adapter registered for the Date custom scalar and kept as
          // a String, so its text is whatever that adapter returns. A JSON null and an absent key
          // both give null.
          1 ->
              birthday =
              customScalarAdapters.responseAdapterFor<String>(Date.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> canEmployeeUpdateBirthday = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> legalFullName = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> hiddenSsn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> homeAddress =
              HomeAddress.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"id":"e1","legalFullName":"x"} yields an Employee whose other five fields are
      // null. Leaving out legalFullName instead makes missingField throw.
      return CashReserveOnboardingDetailsQuery.Employee(
        id = id ?: missingField(reader, "id"),
        birthday = birthday,
        canEmployeeUpdateBirthday = canEmployeeUpdateBirthday,
        legalFullName = legalFullName ?: missingField(reader, "legalFullName"),
        hiddenSsn = hiddenSsn,
        homeAddress = homeAddress,
        phoneNumber = phoneNumber
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CashReserveOnboardingDetailsQuery.Employee
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("birthday")
      // Uses the same Date scalar lookup as fromJson, so both directions share that adapter's
      // encoding.
      customScalarAdapters.responseAdapterFor<String>(Date.type).nullable().toJson(writer, customScalarAdapters, value.birthday)

      writer.name("canEmployeeUpdateBirthday")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canEmployeeUpdateBirthday)

      writer.name("legalFullName")
      StringAdapter.toJson(writer, customScalarAdapters, value.legalFullName)

      writer.name("hiddenSsn")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hiddenSsn)

      writer.name("homeAddress")
      HomeAddress.obj().nullable().toJson(writer, customScalarAdapters,
          value.homeAddress)

      writer.name("phoneNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
    }
  }

  object HomeAddress : com.apollographql.apollo.api.Adapter<CashReserveOnboardingDetailsQuery.HomeAddress> {
    val RESPONSE_NAMES: List<String> = listOf("city", "state", "street1", "street2", "zip")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CashReserveOnboardingDetailsQuery.HomeAddress {
      var city: String? = null
      var state: String? = null
      var street1: String? = null
      var street2: String? = null
      var zip: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Every address field is read with NullableStringAdapter, and none is checked with
          // missingField. An empty {} address therefore parses into a HomeAddress with all five
          // fields null.
          0 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> street1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> street2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> zip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CashReserveOnboardingDetailsQuery.HomeAddress(
        city = city,
        state = state,
        street1 = street1,
        street2 = street2,
        zip = zip
      )
    }

    /**
     * All five keys are written in RESPONSE_NAMES order with explicit nulls, so the written object
     * always carries the same set of names regardless of which values are present.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CashReserveOnboardingDetailsQuery.HomeAddress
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
}
