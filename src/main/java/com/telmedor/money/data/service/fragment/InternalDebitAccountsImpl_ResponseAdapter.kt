/*
 * Converts the debit-account fragment between JSON and its Kotlin model using three nested Apollo
 * adapters. The outer adapter reads the debitAccounts array and hands each element to
 * DebitAccount, which reads __typename, tests it against the DebitAccount type and, on a match,
 * rewinds so OnDebitAccount can read the account fields from the same JSON object. Writing nests
 * the same way, with each element's typename written before its optional account fields in one
 * object. The balance is converted by whatever adapter customScalarAdapters returns for the
 * USDollars scalar, typed as Double.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.telmedor.money.data.service.type.USDollars

@Suppress("NAME_SHADOWING", "DEPRECATION")
public object InternalDebitAccountsImpl_ResponseAdapter {
  public object InternalDebitAccounts : Adapter<com.telmedor.money.data.service.fragment.InternalDebitAccounts> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "debitAccounts"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.InternalDebitAccounts {
      var debitAccounts: List<com.telmedor.money.data.service.fragment.InternalDebitAccounts.DebitAccount>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element's object so the rewind inside DebitAccount.fromJson can
          // return to its start, and list() applies that to every array element.
          0 -> debitAccounts =
              DebitAccount.obj(true).list().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      // Only an absent debitAccounts name reaches missingField; an empty JSON array yields an
      // empty list, not an error.
      return com.telmedor.money.data.service.fragment.InternalDebitAccounts(
        debitAccounts = debitAccounts ?: missingField(reader, "debitAccounts")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telmedor.money.data.service.fragment.InternalDebitAccounts
    ) {
      writer.name("debitAccounts")
      DebitAccount.obj(true).list().toJson(writer, customScalarAdapters, value.debitAccounts)
    }
  }

  /**
   * Adapter for one array element: the typename is always kept, while onDebitAccount stays null
   * when the type test fails, so an element of another type still parses.
   */
  public object DebitAccount : Adapter<com.telmedor.money.data.service.fragment.InternalDebitAccounts.DebitAccount> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.InternalDebitAccounts.DebitAccount {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Throws IllegalStateException when the element had no __typename, before the type test
      // below needs a non-null value.
      check(__typename != null) {
        "__typename was not found"
      }
      var onDebitAccount: com.telmedor.money.data.service.fragment.InternalDebitAccounts.OnDebitAccount? =
          null
      // Only read the DebitAccount fields when the concrete type matches
      if (possibleTypes("DebitAccount").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null))
      {
        // The typename loop has already advanced through the element, so the reader goes back to
        // the object's start for OnDebitAccount to see every field.
        reader.rewind()
        onDebitAccount = OnDebitAccount.fromJson(reader, customScalarAdapters)
      }
      return com.telmedor.money.data.service.fragment.InternalDebitAccounts.DebitAccount(
        __typename = __typename,
        onDebitAccount = onDebitAccount
      )
    }

    /**
     * Writes no beginObject itself; the obj wrapper used in the list supplies the enclosing object
     * for each element.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telmedor.money.data.service.fragment.InternalDebitAccounts.DebitAccount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // An element whose type did not match is written as just its __typename, mirroring the null
      // onDebitAccount produced by fromJson.
      if (value.onDebitAccount != null) {
        OnDebitAccount.toJson(writer, customScalarAdapters, value.onDebitAccount)
      }
    }
  }

  public object OnDebitAccount : Adapter<com.telmedor.money.data.service.fragment.InternalDebitAccounts.OnDebitAccount> {
    /**
     * Positions here are the indices selectName returns, so the when branches in fromJson must
     * match this order; for example accountNumberLast4 is index 2.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "nickname",
        "accountNumberLast4",
        "availableBalance"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.InternalDebitAccounts.OnDebitAccount {
      var id: String? = null
      var nickname: String? = null
      var accountNumberLast4: String? = null
      var availableBalance: Double? = null
      // Names may arrive in any order; each match assigns its variable, and the loop ends on the
      // first result that is not 0 to 3.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> accountNumberLast4 = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // The adapter is looked up on customScalarAdapters by USDollars.type on every read, and
          // nullable() turns a JSON null into a null balance.
          3 -> availableBalance =
              customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing id or nickname ends parsing through missingField, while the last-4 digits and
      // balance simply stay null when absent or null in the JSON.
      return com.telmedor.money.data.service.fragment.InternalDebitAccounts.OnDebitAccount(
        id = id ?: missingField(reader, "id"),
        nickname = nickname ?: missingField(reader, "nickname"),
        accountNumberLast4 = accountNumberLast4,
        availableBalance = availableBalance
      )
    }

    /**
     * All four names are always written, with a JSON null for an absent last-4 or balance rather
     * than an omitted key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telmedor.money.data.service.fragment.InternalDebitAccounts.OnDebitAccount
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("nickname")
      StringAdapter.toJson(writer, customScalarAdapters, value.nickname)

      writer.name("accountNumberLast4")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.accountNumberLast4)

      writer.name("availableBalance")
      // Uses the same USDollars lookup as fromJson, so the balance is written in whatever form the
      // registered adapter produces for a Double.
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters, value.availableBalance)
    }
  }
}
