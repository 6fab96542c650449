/*
 * Converts the JSON response of the onboarding-status query into the query's Kotlin model classes,
 * and writes those classes back out as JSON. Each nested object reads one level of the response
 * tree and hands nested objects to the adapter for the next level. Data flows from Data into
 * Savings, Wallet and ConsumerBankingCustomer, and from there down to OnboardingStatus, the
 * earned-wage-access status and the mailing address. Reading accepts fields in any order and
 * throws on a missing non-null field, while writing emits every field in one fixed order. The
 * adapters keep no state; parsed values live only in each call's local variables.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.OnboardingStatusConfigQuery

/**
 * Holds one adapter per level of the response, each named after the model class it builds.
 */
object OnboardingStatusConfigQuery_ResponseAdapter {

  /**
   * Root adapter for the query data. All three of its fields are nullable, so an empty object
   * yields a Data with all three set to null rather than an error.
   */
  object Data : Adapter<OnboardingStatusConfigQuery.Data> {
    /**
     * The position of each name is the index selectName returns, and the when branches in fromJson
     * depend on that order. Reordering this list without reordering the branches would store
     * values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("savings", "wallet", "consumerBankingCustomer")

    /**
     * Starts every field at null and fills it in as its name is found, then builds the result once
     * the loop exits.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardingStatusConfigQuery.Data {
      var _savings: OnboardingStatusConfigQuery.Savings? = null
      var _wallet: OnboardingStatusConfigQuery.Wallet? = null
      var _consumerBankingCustomer: OnboardingStatusConfigQuery.ConsumerBankingCustomer? = null
      // Loops once per recognised field, so fields may arrive in any order. If a name appears
      // twice, the later value overwrites the earlier one. Any result other than a listed index
      // ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the Savings adapter so it opens and closes the nested JSON object, and
          // nullable() turns a JSON null into a Kotlin null before the object adapter sees it.
          0 -> _savings = Savings.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _wallet = Wallet.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _consumerBankingCustomer = ConsumerBankingCustomer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No missingField check here, because a field absent from the response leaves its local at
      // null, which is an accepted value for all three properties.
      return OnboardingStatusConfigQuery.Data(
        savings = _savings,
        wallet = _wallet,
        consumerBankingCustomer = _consumerBankingCustomer
      )
    }

    /**
     * Writes only the name/value pairs; the surrounding object braces come from the caller, as
     * obj() supplies them for the nested adapters. Names are written in the same order as
     * RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnboardingStatusConfigQuery.Data) {
      writer.name("savings")
      Savings.obj().nullable().toJson(writer, customScalarAdapters, value.savings)

      writer.name("wallet")
      Wallet.obj().nullable().toJson(writer, customScalarAdapters, value.wallet)

      writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj().nullable().toJson(writer, customScalarAdapters, value.consumerBankingCustomer)
    }
  }

  /**
   * Unlike the fields of Data, onboardingStatus is required here.
   */
  object Savings : Adapter<OnboardingStatusConfigQuery.Savings> {
    val RESPONSE_NAMES: List<String> = listOf("onboardingStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardingStatusConfigQuery.Savings {
      var _onboardingStatus: OnboardingStatusConfigQuery.OnboardingStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Not wrapped in nullable(), which matches the non-null property it fills.
          0 -> _onboardingStatus = OnboardingStatus.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField returns Nothing, so when the field never appeared it throws instead of
      // building a Savings. For example, {} fails, while {"onboardingStatus": {}} succeeds because
      // every OnboardingStatus field is nullable.
      return OnboardingStatusConfigQuery.Savings(
        onboardingStatus = _onboardingStatus ?: missingField(reader, "onboardingStatus")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnboardingStatusConfigQuery.Savings) {
      writer.name("onboardingStatus")
      OnboardingStatus.obj().toJson(writer, customScalarAdapters, value.onboardingStatus)
    }
  }

  /**
   * Starts the chain Wallet → User → Offerings → EarnedWageAccess. Every link except the final
   * status is required, so a missing link anywhere along it makes missingField throw out of the
   * whole parse.
   */
  object Wallet : Adapter<OnboardingStatusConfigQuery.Wallet> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardingStatusConfigQuery.Wallet {
      var _user: OnboardingStatusConfigQuery.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rule as Savings: an absent "user" throws instead of producing a Wallet.
      return OnboardingStatusConfigQuery.Wallet(
        user = _user ?: missingField(reader, "user")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnboardingStatusConfigQuery.Wallet) {
      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * Required middle link; "offerings" must be present.
   */
  object User : Adapter<OnboardingStatusConfigQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf("offerings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardingStatusConfigQuery.User {
      var _offerings: OnboardingStatusConfigQuery.Offerings? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _offerings = Offerings.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnboardingStatusConfigQuery.User(
        offerings = _offerings ?: missingField(reader, "offerings")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnboardingStatusConfigQuery.User) {
      writer.name("offerings")
      Offerings.obj().toJson(writer, customScalarAdapters, value.offerings)
    }
  }

  /**
   * Required middle link; "earnedWageAccess" must be present, though its contents may carry a null
   * status.
   */
  object Offerings : Adapter<OnboardingStatusConfigQuery.Offerings> {
    val RESPONSE_NAMES: List<String> = listOf("earnedWageAccess")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardingStatusConfigQuery.Offerings {
      var _earnedWageAccess: OnboardingStatusConfigQuery.EarnedWageAccess? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _earnedWageAccess = EarnedWageAccess.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnboardingStatusConfigQuery.Offerings(
        earnedWageAccess = _earnedWageAccess ?: missingField(reader, "earnedWageAccess")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnboardingStatusConfigQuery.Offerings) {
      writer.name("earnedWageAccess")
      EarnedWageAccess.obj().toJson(writer, customScalarAdapters, value.earnedWageAccess)
    }
  }

  /**
   * Leaf of the wallet chain. Its single status is nullable, so both an absent key and a JSON null
   * produce null.
   */
  object EarnedWageAccess : Adapter<OnboardingStatusConfigQuery.EarnedWageAccess> {
    val RESPONSE_NAMES: List<String> = listOf("onboardingStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardingStatusConfigQuery.EarnedWageAccess {
      var _onboardingStatus: com.telmedor.money.data.service.type.EarnedWageAccessOnboardingStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Enum values are decoded by the shared adapter for EarnedWageAccessOnboardingStatus,
          // with nullable() passing JSON null through as null before that adapter sees it.
          0 -> _onboardingStatus = com.telmedor.money.data.service.type.adapter.EarnedWageAccessOnboardingStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No missingField here, so {} builds an EarnedWageAccess whose onboardingStatus is null.
      return OnboardingStatusConfigQuery.EarnedWageAccess(
        onboardingStatus = _onboardingStatus
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnboardingStatusConfigQuery.EarnedWageAccess) {
      writer.name("onboardingStatus")
      com.telmedor.money.data.service.type.adapter.EarnedWageAccessOnboardingStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.onboardingStatus)
    }
  }

  /**
   * Holds the savings onboarding state: two statuses of the same enum type and two optional
   * application objects, all nullable.
   */
  object OnboardingStatus : Adapter<OnboardingStatusConfigQuery.OnboardingStatus> {
    val RESPONSE_NAMES: List<String> = listOf("spendingOnboardingStatus", "cashReserveOnboardingStatus", "customerOnboardingApplication", "spendingOnboardingApplication")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardingStatusConfigQuery.OnboardingStatus {
      var _spendingOnboardingStatus: com.telmedor.money.data.service.type.ConsumerBankingCustomerOnboardingStatus? = null
      var _cashReserveOnboardingStatus: com.telmedor.money.data.service.type.ConsumerBankingCustomerOnboardingStatus? = null
      var _customerOnboardingApplication: OnboardingStatusConfigQuery.CustomerOnboardingApplication? = null
      var _spendingOnboardingApplication: OnboardingStatusConfigQuery.SpendingOnboardingApplication? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Indices 0 and 1 decode with the same enum adapter and differ only in which local
          // receives the value. For "cashReserveOnboardingStatus", selectName returns 1, so the
          // value lands in _cashReserveOnboardingStatus.
          0 -> _spendingOnboardingStatus = com.telmedor.money.data.service.type.adapter.ConsumerBankingCustomerOnboardingStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _cashReserveOnboardingStatus = com.telmedor.money.data.service.type.adapter.ConsumerBankingCustomerOnboardingStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // An application object, when present, must carry its own required fields, or its
          // adapter throws even though the application itself is optional here.
          2 -> _customerOnboardingApplication = CustomerOnboardingApplication.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _spendingOnboardingApplication = SpendingOnboardingApplication.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnboardingStatusConfigQuery.OnboardingStatus(
        spendingOnboardingStatus = _spendingOnboardingStatus,
        cashReserveOnboardingStatus = _cashReserveOnboardingStatus,
        customerOnboardingApplication = _customerOnboardingApplication,
        spendingOnboardingApplication = _spendingOnboardingApplication
      )
    }

    /**
     * Null values are written as JSON null through nullable(), so all four names always appear in
     * the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnboardingStatusConfigQuery.OnboardingStatus) {
      writer.name("spendingOnboardingStatus")
      com.telmedor.money.data.service.type.adapter.ConsumerBankingCustomerOnboardingStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.spendingOnboardingStatus)

      writer.name("cashReserveOnboardingStatus")
      com.telmedor.money.data.service.type.adapter.ConsumerBankingCustomerOnboardingStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.cashReserveOnboardingStatus)

      writer.name("customerOnboardingApplication")
      CustomerOnboardingApplication.obj().nullable().toJson(writer, customScalarAdapters, value.customerOnboardingApplication)

      writer.name("spendingOnboardingApplication")
      SpendingOnboardingApplication.obj().nullable().toJson(writer, customScalarAdapters, value.spendingOnboardingApplication)
    }
  }

  /**
   * Both fields are required, so a partial application object fails to parse.
   */
  object CustomerOnboardingApplication : Adapter<OnboardingStatusConfigQuery.CustomerOnboardingApplication> {
    val RESPONSE_NAMES: List<String> = listOf("electedSavingsAmount", "tosAccepted")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardingStatusConfigQuery.CustomerOnboardingApplication {
      var _electedSavingsAmount: Double? = null
      var _tosAccepted: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The amount goes through whatever adapter customScalarAdapters holds for the USDollars
          // scalar type, read as a Double, so its JSON form depends on that registration. toJson
          // uses the same lookup, so reading and writing stay symmetric.
          0 -> _electedSavingsAmount = customScalarAdapters.responseAdapterFor<Double>(com.telmedor.money.data.service.type.USDollars.type).fromJson(reader, customScalarAdapters)
          1 -> _tosAccepted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments are evaluated in order, so the error names the first absent field. With
      // {"tosAccepted": true} alone, the error names electedSavingsAmount.
      return OnboardingStatusConfigQuery.CustomerOnboardingApplication(
        electedSavingsAmount = _electedSavingsAmount ?: missingField(reader, "electedSavingsAmount"),
        tosAccepted = _tosAccepted ?: missingField(reader, "tosAccepted")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnboardingStatusConfigQuery.CustomerOnboardingApplication) {
      writer.name("electedSavingsAmount")
      customScalarAdapters.responseAdapterFor<Double>(com.telmedor.money.data.service.type.USDollars.type).toJson(writer, customScalarAdapters, value.electedSavingsAmount)

      writer.name("tosAccepted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.tosAccepted)
    }
  }

  /**
   * Reads only the acceptance flag: {"tosAccepted": false} builds an application holding false,
   * while {} throws.
   */
  object SpendingOnboardingApplication : Adapter<OnboardingStatusConfigQuery.SpendingOnboardingApplication> {
    val RESPONSE_NAMES: List<String> = listOf("tosAccepted")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardingStatusConfigQuery.SpendingOnboardingApplication {
      var _tosAccepted: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tosAccepted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnboardingStatusConfigQuery.SpendingOnboardingApplication(
        tosAccepted = _tosAccepted ?: missingField(reader, "tosAccepted")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnboardingStatusConfigQuery.SpendingOnboardingApplication) {
      writer.name("tosAccepted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.tosAccepted)
    }
  }

  /**
   * The customer's address is optional, so a customer object without "mailingAddress" parses to a
   * null address.
   */
  object ConsumerBankingCustomer : Adapter<OnboardingStatusConfigQuery.ConsumerBankingCustomer> {
    val RESPONSE_NAMES: List<String> = listOf("mailingAddress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardingStatusConfigQuery.ConsumerBankingCustomer {
      var _mailingAddress: OnboardingStatusConfigQuery.MailingAddress? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _mailingAddress = MailingAddress.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnboardingStatusConfigQuery.ConsumerBankingCustomer(
        mailingAddress = _mailingAddress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnboardingStatusConfigQuery.ConsumerBankingCustomer) {
      writer.name("mailingAddress")
      MailingAddress.obj().nullable().toJson(writer, customScalarAdapters, value.mailingAddress)
    }
  }

  /**
   * Every address part, street2 included, is required and must be a string.
   */
  object MailingAddress : Adapter<OnboardingStatusConfigQuery.MailingAddress> {
    /**
     * Index 3 is street2 and index 4 is zip; the when branches below must keep this mapping.
     */
    val RESPONSE_NAMES: List<String> = listOf("city", "state", "street1", "street2", "zip")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardingStatusConfigQuery.MailingAddress {
      var _city: String? = null
      var _state: String? = null
      var _street1: String? = null
      var _street2: String? = null
      var _zip: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _city = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _state = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _street1 = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _street2 = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _zip = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each field is checked in declaration order, so the first absent name among city, state,
      // street1, street2 and zip is the one reported.
      return OnboardingStatusConfigQuery.MailingAddress(
        city = _city ?: missingField(reader, "city"),
        state = _state ?: missingField(reader, "state"),
        street1 = _street1 ?: missingField(reader, "street1"),
        street2 = _street2 ?: missingField(reader, "street2"),
        zip = _zip ?: missingField(reader, "zip")
      )
    }

    /**
     * Uses StringAdapter without nullable(), matching the non-null properties. The five names are
     * written in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnboardingStatusConfigQuery.MailingAddress) {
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
