/*
 * Converts the JSON response of SavingsOverviewDetailsQuery to and from its Kotlin data classes,
 * with one Adapter object per nested selection. Data hands off to ConsumerBankingCustomer, Savings
 * and Employee, which hand off in turn to Account, PlaidLinkToken and AutoSavingsInfo. Objects
 * that carry fragments read their own listed fields first. They then call reader.rewind() and pass
 * the same JSON object to each fragment adapter, which is why their parents wrap them with
 * obj(true). On output, each toJson writes its fields in RESPONSE_NAMES order, and fragment
 * adapters then add their fields to the same object.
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
import com.telmedor.money.data.service.SavingsOverviewDetailsQuery
import com.telmedor.money.data.service.fragment.AutoSavingsInfoImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.PendingAccountsFragmentImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.SavingsAccountDetailsImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.VerifiedAccountsFragmentImpl_ResponseAdapter

public object SavingsOverviewDetailsQuery_ResponseAdapter {
  /**
   * Adapter for the query root. All three top-level fields are nullable, so an absent or null
   * field becomes null instead of an error.
   */
  public object Data : Adapter<SavingsOverviewDetailsQuery.Data> {
    /**
     * selectName returns the position of a name in this list, so the when branches below depend on
     * this exact order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("consumerBankingCustomer", "savings",
        "employee")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SavingsOverviewDetailsQuery.Data {
      var _consumerBankingCustomer: SavingsOverviewDetailsQuery.ConsumerBankingCustomer? = null
      var _savings: SavingsOverviewDetailsQuery.Savings? = null
      var _employee: SavingsOverviewDetailsQuery.Employee? = null
      // Reads fields until selectName returns an index with no branch, which ends the object;
      // fields never seen stay null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is used here because the ConsumerBankingCustomer adapter rewinds the reader
          // to parse its fragments.
          0 -> _consumerBankingCustomer =
              ConsumerBankingCustomer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _savings = Savings.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _employee = Employee.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SavingsOverviewDetailsQuery.Data(
        consumerBankingCustomer = _consumerBankingCustomer,
        savings = _savings,
        employee = _employee
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SavingsOverviewDetailsQuery.Data
    ) {
      // Writes names in the order fromJson expects. obj() adds the surrounding object, and
      // nullable() writes null for an absent value.
      writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.consumerBankingCustomer)

      writer.name("savings")
      Savings.obj().nullable().toJson(writer, customScalarAdapters, value.savings)

      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
    }
  }

  /**
   * Parses the customer object more than once: first for its own listed fields, then again from
   * the start for the pending and verified accounts fragments.
   */
  public object ConsumerBankingCustomer : Adapter<SavingsOverviewDetailsQuery.ConsumerBankingCustomer> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "account",
        "plaidLinkToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SavingsOverviewDetailsQuery.ConsumerBankingCustomer {
      var __typename: String? = null
      var id: String? = null
      var _account: SavingsOverviewDetailsQuery.Account? = null
      var _plaidLinkToken: SavingsOverviewDetailsQuery.PlaidLinkToken? = null
      // Unlike the other adapters, this loop returns from inside the else branch instead of
      // breaking out to code after it.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _account = Account.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _plaidLinkToken = PlaidLinkToken.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> {
            // Goes back to the start of this object so the fragment adapter sees every field,
            // including the ones the loop above already consumed.
            reader.rewind()
            // These copies are taken before the fragments are read, and the null checks below test
            // them.
            val tmp__typename = __typename
            val tmpid = id
            val pendingAccountsFragment =
                PendingAccountsFragmentImpl_ResponseAdapter.PendingAccountsFragment.fromJson(reader,
                customScalarAdapters)

            // A second rewind is needed because the pending fragment read consumed the object, and
            // the verified fragment must start again from the beginning.
            reader.rewind()
            val verifiedAccountsFragment =
                VerifiedAccountsFragmentImpl_ResponseAdapter.VerifiedAccountsFragment.fromJson(reader,
                customScalarAdapters)

            // missingField throws, so a response without __typename or id fails here, after both
            // fragments were parsed. account and plaidLinkToken may still be null.
            if (tmp__typename == null) {
              missingField(reader, "__typename")
            }
            if (tmpid == null) {
              missingField(reader, "id")
            }
            return SavingsOverviewDetailsQuery.ConsumerBankingCustomer(
              __typename = tmp__typename,
              id = tmpid,
              account = _account,
              plaidLinkToken = _plaidLinkToken,
              pendingAccountsFragment = pendingAccountsFragment,
              verifiedAccountsFragment = verifiedAccountsFragment
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SavingsOverviewDetailsQuery.ConsumerBankingCustomer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("account")
      Account.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.account)

      writer.name("plaidLinkToken")
      PlaidLinkToken.obj().nullable().toJson(writer, customScalarAdapters,
          value.plaidLinkToken)

      // Fragment adapters write their fields directly into this object, after the four listed
      // fields, with no nested wrapper of their own.
      PendingAccountsFragmentImpl_ResponseAdapter.PendingAccountsFragment.toJson(writer, customScalarAdapters, value.pendingAccountsFragment)
      VerifiedAccountsFragmentImpl_ResponseAdapter.VerifiedAccountsFragment.toJson(writer, customScalarAdapters, value.verifiedAccountsFragment)
    }
  }

  /**
   * Reads only __typename itself, then rewinds so the SavingsAccountDetails fragment can parse the
   * whole account object.
   */
  public object Account : Adapter<SavingsOverviewDetailsQuery.Account> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SavingsOverviewDetailsQuery.Account {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, the fragment adapter would start where the loop stopped and would
      // miss fields already read.
      reader.rewind()
      val savingsAccountDetails =
          SavingsAccountDetailsImpl_ResponseAdapter.SavingsAccountDetails.fromJson(reader,
          customScalarAdapters)

      // Checked only after the fragment read. missingField throws rather than returning, so a null
      // __typename never reaches the constructor.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return SavingsOverviewDetailsQuery.Account(
        __typename = __typename,
        savingsAccountDetails = savingsAccountDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SavingsOverviewDetailsQuery.Account
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields follow __typename inside the same JSON object.
      SavingsAccountDetailsImpl_ResponseAdapter.SavingsAccountDetails.toJson(writer,
          customScalarAdapters, value.savingsAccountDetails)}
  }

  /**
   * token is required: when it is absent, missingField throws instead of producing a
   * PlaidLinkToken with a null token.
   */
  public object PlaidLinkToken : Adapter<SavingsOverviewDetailsQuery.PlaidLinkToken> {
    public val RESPONSE_NAMES: List<String> = listOf("token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SavingsOverviewDetailsQuery.PlaidLinkToken {
      var token: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SavingsOverviewDetailsQuery.PlaidLinkToken(
        token = token ?: missingField(reader, "token")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SavingsOverviewDetailsQuery.PlaidLinkToken
    ) {
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }

  /**
   * autoSavingsInfo is nullable, so a Savings object still parses when that field is missing or
   * null.
   */
  public object Savings : Adapter<SavingsOverviewDetailsQuery.Savings> {
    public val RESPONSE_NAMES: List<String> = listOf("autoSavingsInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SavingsOverviewDetailsQuery.Savings {
      var _autoSavingsInfo: SavingsOverviewDetailsQuery.AutoSavingsInfo? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is used because the AutoSavingsInfo adapter rewinds the reader to parse its
          // fragment.
          0 -> _autoSavingsInfo =
              AutoSavingsInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SavingsOverviewDetailsQuery.Savings(
        autoSavingsInfo = _autoSavingsInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SavingsOverviewDetailsQuery.Savings
    ) {
      writer.name("autoSavingsInfo")
      AutoSavingsInfo.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.autoSavingsInfo)
    }
  }

  /**
   * Same shape as Account. It reads __typename, rewinds, and then passes the whole object to the
   * AutoSavingsInfo fragment adapter.
   */
  public object AutoSavingsInfo : Adapter<SavingsOverviewDetailsQuery.AutoSavingsInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SavingsOverviewDetailsQuery.AutoSavingsInfo {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val autoSavingsInfo =
          AutoSavingsInfoImpl_ResponseAdapter.AutoSavingsInfo.fromJson(reader, customScalarAdapters)

      // __typename is required, and a missing one throws here after the fragment has already been
      // read.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return SavingsOverviewDetailsQuery.AutoSavingsInfo(
        __typename = __typename,
        autoSavingsInfo = autoSavingsInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SavingsOverviewDetailsQuery.AutoSavingsInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written after __typename, into the same object.
      AutoSavingsInfoImpl_ResponseAdapter.AutoSavingsInfo.toJson(writer, customScalarAdapters,
          value.autoSavingsInfo)}
  }

  /**
   * preferredFullName is required, so an employee object without it makes missingField throw.
   */
  public object Employee : Adapter<SavingsOverviewDetailsQuery.Employee> {
    public val RESPONSE_NAMES: List<String> = listOf("preferredFullName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SavingsOverviewDetailsQuery.Employee {
      var preferredFullName: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> preferredFullName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SavingsOverviewDetailsQuery.Employee(
        preferredFullName = preferredFullName ?: missingField(reader, "preferredFullName")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SavingsOverviewDetailsQuery.Employee
    ) {
      writer.name("preferredFullName")
      StringAdapter.toJson(writer, customScalarAdapters, value.preferredFullName)
    }
  }
}
