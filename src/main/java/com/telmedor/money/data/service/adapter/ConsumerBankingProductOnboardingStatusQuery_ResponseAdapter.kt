/*
 * Converts the JSON response of the onboarding-status query to and from its typed model classes,
 * with one Apollo Adapter object for each nested object in the response. Data is the entry point.
 * Its fromJson hands each nested object to the matching adapter, which recurses down through
 * Wallet, User, Offerings and EarnedWageAccess, or through Savings and OnboardingStatus. Enum
 * leaves go to the shared status adapters. Each reader loops over selectName against its
 * RESPONSE_NAMES list, so fields may arrive in any order, and toJson writes the same fields back
 * in list order. The adapters keep no mutable state between calls.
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
import com.telmedor.money.data.service.ConsumerBankingProductOnboardingStatusQuery
import com.telmedor.money.data.service.type.ConsumerBankingCustomerOnboardingStatus
import com.telmedor.money.data.service.type.EarnedWageAccessOnboardingStatus
import com.telmedor.money.data.service.type.adapter.ConsumerBankingCustomerOnboardingStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.EarnedWageAccessOnboardingStatus_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "UNUSED_PARAMETER", "unused",
    "REDUNDANT_PROJECTION", "DEPRECATION"
)
object ConsumerBankingProductOnboardingStatusQuery_ResponseAdapter {
  /**
   * Top-level adapter. All three root fields are nullable, so a response object with none of them
   * still yields a Data with three nulls rather than an error.
   */
  object Data : Adapter<ConsumerBankingProductOnboardingStatusQuery.Data> {
    /**
     * Order matters here: selectName returns a position in this list, and the when branches below
     * are keyed 0, 1 and 2 to these exact entries. Reordering the list without reordering the
     * branches would put values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("employee", "savings", "wallet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingProductOnboardingStatusQuery.Data {
      // Each field starts as null, so a key absent from the JSON leaves its field null. A key seen
      // twice keeps the later value, because each match reassigns the variable.
      var employee: ConsumerBankingProductOnboardingStatusQuery.Employee? = null
      var savings: ConsumerBankingProductOnboardingStatusQuery.Savings? = null
      var wallet: ConsumerBankingProductOnboardingStatusQuery.Wallet? = null
      // Reads keys until selectName returns something other than a listed index, which marks the
      // end of the object. For {"wallet": {...}, "employee": {...}} it yields 2 then 0, so the
      // order in which keys arrive does not matter.
      while (true) { 
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the braces of the nested Employee object around that adapter, and
          // nullable() turns a JSON null into a null field.
          0 -> employee = Employee.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> savings = Savings.obj().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> wallet = Wallet.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ConsumerBankingProductOnboardingStatusQuery.Data(
          employee = employee,
          savings = savings,
          wallet = wallet
      )
    }

    /**
     * Writes the three keys in a fixed order and emits a JSON null for any absent field, so the
     * output always carries every key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ConsumerBankingProductOnboardingStatusQuery.Data
    ) {
      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters,
          value.employee)

      writer.name("savings")
      Savings.obj().nullable().toJson(writer, customScalarAdapters,
          value.savings)

      writer.name("wallet")
      Wallet.obj().nullable().toJson(writer, customScalarAdapters,
          value.wallet)
    }
  }

  /**
   * Unlike the root fields, onboardingStatus is required here. The adapter is obj() without
   * nullable(), and a missing key fails the parse.
   */
  object Savings : Adapter<ConsumerBankingProductOnboardingStatusQuery.Savings> {
    public val RESPONSE_NAMES: List<String> = listOf("onboardingStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingProductOnboardingStatusQuery.Savings {
      // Stays null only if the key never appears, which the return below turns into an error.
      var _onboardingStatus: ConsumerBankingProductOnboardingStatusQuery.OnboardingStatus? = null
      while (true) { 
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _onboardingStatus = OnboardingStatus.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when the key was not read, so a Savings is never built without an
      // onboardingStatus.
      return ConsumerBankingProductOnboardingStatusQuery.Savings(
          onboardingStatus = _onboardingStatus ?: missingField(reader, "onboardingStatus")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ConsumerBankingProductOnboardingStatusQuery.Savings
    ) {
      writer.name("onboardingStatus")
      OnboardingStatus.obj().toJson(writer, customScalarAdapters,
          value.onboardingStatus)
    }
  }

  /**
   * Holds two independent enum statuses. Both are nullable, so either can be absent or null
   * without failing the parse.
   */
  object OnboardingStatus : Adapter<ConsumerBankingProductOnboardingStatusQuery.OnboardingStatus> {
    public val RESPONSE_NAMES: List<String> = listOf("spendingOnboardingStatus",
        "cashReserveOnboardingStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingProductOnboardingStatusQuery.OnboardingStatus {
      var spendingOnboardingStatus: ConsumerBankingCustomerOnboardingStatus? = null
      var cashReserveOnboardingStatus: ConsumerBankingCustomerOnboardingStatus? = null
      while (true) { 
        when (reader.selectName(RESPONSE_NAMES)) {
          // Enum values are read through the shared status adapter, wrapped in nullable() so that
          // a JSON null stays null instead of being decoded as an enum.
          0 -> spendingOnboardingStatus = ConsumerBankingCustomerOnboardingStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> cashReserveOnboardingStatus = ConsumerBankingCustomerOnboardingStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If neither key arrived, both statuses are null and the object is still built.
      return ConsumerBankingProductOnboardingStatusQuery.OnboardingStatus(
          spendingOnboardingStatus = spendingOnboardingStatus,
          cashReserveOnboardingStatus = cashReserveOnboardingStatus
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ConsumerBankingProductOnboardingStatusQuery.OnboardingStatus
    ) {
      writer.name("spendingOnboardingStatus")
      ConsumerBankingCustomerOnboardingStatus_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.spendingOnboardingStatus)

      writer.name("cashReserveOnboardingStatus")
      ConsumerBankingCustomerOnboardingStatus_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.cashReserveOnboardingStatus)
    }
  }

  /**
   * Wallet, User and Offerings form a chain of required objects leading to EarnedWageAccess. A
   * missing key at any level makes missingField throw, and that exception passes up through
   * Data.fromJson, so one absent link fails the whole parse.
   */
  object Wallet : Adapter<ConsumerBankingProductOnboardingStatusQuery.Wallet> {
    public val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingProductOnboardingStatusQuery.Wallet {
      var _user: ConsumerBankingProductOnboardingStatusQuery.User? = null
      while (true) { 
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"user": {...}} builds a Wallet normally, while {} leaves _user null and
      // throws, naming "user".
      return ConsumerBankingProductOnboardingStatusQuery.Wallet(
          user = _user ?: missingField(reader, "user")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ConsumerBankingProductOnboardingStatusQuery.Wallet
    ) {
      writer.name("user")
      // Written without nullable(), matching the non-null reading that fromJson enforces.
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object User : Adapter<ConsumerBankingProductOnboardingStatusQuery.User> {
    public val RESPONSE_NAMES: List<String> = listOf("offerings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingProductOnboardingStatusQuery.User {
      var _offerings: ConsumerBankingProductOnboardingStatusQuery.Offerings? = null
      while (true) { 
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _offerings = Offerings.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same required-field check as in Wallet: a User with no offerings key throws instead of
      // returning.
      return ConsumerBankingProductOnboardingStatusQuery.User(
          offerings = _offerings ?: missingField(reader, "offerings")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ConsumerBankingProductOnboardingStatusQuery.User
    ) {
      writer.name("offerings")
      Offerings.obj().toJson(writer, customScalarAdapters, value.offerings)
    }
  }

  object Offerings : Adapter<ConsumerBankingProductOnboardingStatusQuery.Offerings> {
    public val RESPONSE_NAMES: List<String> = listOf("earnedWageAccess")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingProductOnboardingStatusQuery.Offerings {
      var _earnedWageAccess: ConsumerBankingProductOnboardingStatusQuery.EarnedWageAccess? = null
      while (true) { 
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _earnedWageAccess = EarnedWageAccess.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // An Offerings without earnedWageAccess is rejected here, even though the status inside that
      // object is optional.
      return ConsumerBankingProductOnboardingStatusQuery.Offerings(
          earnedWageAccess = _earnedWageAccess ?: missingField(reader, "earnedWageAccess")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ConsumerBankingProductOnboardingStatusQuery.Offerings
    ) {
      writer.name("earnedWageAccess")
      EarnedWageAccess.obj().toJson(writer, customScalarAdapters,
          value.earnedWageAccess)
    }
  }

  /**
   * Last link of the chain. Offerings requires this object, but its onboardingStatus may be null
   * or absent, which gives a null status rather than an error.
   */
  object EarnedWageAccess : Adapter<ConsumerBankingProductOnboardingStatusQuery.EarnedWageAccess> {
    public val RESPONSE_NAMES: List<String> = listOf("onboardingStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingProductOnboardingStatusQuery.EarnedWageAccess {
      // Typed as the earned-wage-access enum rather than the consumer-banking enum used by
      // OnboardingStatus, so each is decoded by its own adapter.
      var onboardingStatus: EarnedWageAccessOnboardingStatus? = null
      while (true) { 
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> onboardingStatus =
              EarnedWageAccessOnboardingStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // No missingField here, so {} produces an EarnedWageAccess whose onboardingStatus is null.
      return ConsumerBankingProductOnboardingStatusQuery.EarnedWageAccess(
          onboardingStatus = onboardingStatus
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ConsumerBankingProductOnboardingStatusQuery.EarnedWageAccess
    ) {
      writer.name("onboardingStatus")
      // A null status is written back as a JSON null under the same key, keeping the field present
      // on output.
      EarnedWageAccessOnboardingStatus_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.onboardingStatus)
    }
  }

  /**
   * Reads the single id field of the employee object. The employee itself may be null at the root,
   * but once present it must carry an id.
   */
  object Employee : Adapter<ConsumerBankingProductOnboardingStatusQuery.Employee> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingProductOnboardingStatusQuery.Employee {
      var id: String? = null
      while (true) { 
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is used directly, without nullable(), so the value is read as a plain
          // string.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id key throws through missingField, so an Employee never exists without an id.
      return ConsumerBankingProductOnboardingStatusQuery.Employee(
          id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ConsumerBankingProductOnboardingStatusQuery.Employee
    ) {
      writer.name("id")
      // Writes the id back as a plain string under the same key it was read from.
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
