/*
 * Converts JSON response objects to and from the SavingsAccountDetails classes. Reading passes
 * over the object once for the base fields and checks __typename. Only for a GoalAccount does it
 * rewind and read the same object again with the nested OnGoalAccount adapter. Writing emits the
 * base fields and then appends any goal fields to that same object, not under a name of their own.
 * Money fields use the adapter that CustomScalarAdapters registers for USDollars, as nullable
 * Double.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.possibleTypes
import com.telmedor.money.data.service.type.USDollars

object SavingsAccountDetailsImpl_ResponseAdapter {
  object SavingsAccountDetails : Adapter<com.telmedor.money.data.service.fragment.SavingsAccountDetails> {
    /**
     * A name's position in this list is the index selectName returns, so the order must match the
     * when branches; onGoalAccount has no entry because a second pass reads it.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "availableBalance", "accountBalance")
  
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.SavingsAccountDetails {
      var __typename: String? = null
      var id: String? = null
      var availableBalance: Double? = null
      var accountBalance: Double? = null
      var onGoalAccount: com.telmedor.money.data.service.fragment.SavingsAccountDetails.OnGoalAccount? = null
      
      // The loop stops once selectName gives no index in this list; if a name appears twice, the
      // last value read is kept.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Wrapping the adapter with nullable() turns a JSON null into null rather than an error.
          2 -> availableBalance = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable()
              .fromJson(reader, customScalarAdapters)
          3 -> accountBalance = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is needed for the type test below; without it, check throws
      // IllegalStateException with this message.
      check(__typename != null) {
        "__typename was not found"
      }
      // True only when __typename matches GoalAccount; for any other type, onGoalAccount stays
      // null.
      if (possibleTypes("GoalAccount").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first loop has moved past the fields, so the reader goes back to the object's start
        // and OnGoalAccount.fromJson picks its own six names from the same object.
        reader.rewind()
        onGoalAccount = OnGoalAccount.fromJson(reader, customScalarAdapters)
      }
      // missingField never returns normally, so a response without id fails here and id is
      // non-null below.
      if (id == null) {
        missingField(reader, "id")
      }
      return com.telmedor.money.data.service.fragment.SavingsAccountDetails(
        __typename = __typename,
        id = id,
        availableBalance = availableBalance,
        accountBalance = accountBalance,
        onGoalAccount = onGoalAccount
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.SavingsAccountDetails
    ) {
      // Only names and values are written here, with no beginObject or endObject, so the caller
      // must have the object open.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("availableBalance")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable()
          .toJson(writer, customScalarAdapters, value.availableBalance)
      writer.name("accountBalance")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable()
          .toJson(writer, customScalarAdapters, value.accountBalance)
      // Goal fields go into the current object without a name of their own, so they form one flat
      // object, as fromJson expects when it rereads the object.
      if (value.onGoalAccount != null) {
        OnGoalAccount.toJson(writer, customScalarAdapters, value.onGoalAccount)
      }
    }
  }

  object OnGoalAccount : Adapter<com.telmedor.money.data.service.fragment.SavingsAccountDetails.OnGoalAccount> {
    /**
     * For example, the name "routingNumber" gives index 4, which fills routingNumber in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("reason", "nickname", "targetAmount", "accountNumberLast4",
        "routingNumber", "accountNumber")
  
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.SavingsAccountDetails.OnGoalAccount {
      var reason: String? = null
      var nickname: String? = null
      var targetAmount: Double? = null
      var accountNumberLast4: String? = null
      var routingNumber: String? = null
      var accountNumber: String? = null
      
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nickname is the only field here read with the non-null StringAdapter and checked after
          // the loop.
          1 -> nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> targetAmount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable()
              .fromJson(reader, customScalarAdapters)
          3 -> accountNumberLast4 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> routingNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> accountNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A GoalAccount without nickname fails here; every other goal field may be absent and stays
      // null.
      if (nickname == null) {
        missingField(reader, "nickname")
      }
      return com.telmedor.money.data.service.fragment.SavingsAccountDetails.OnGoalAccount(
        reason = reason,
        nickname = nickname,
        targetAmount = targetAmount,
        accountNumberLast4 = accountNumberLast4,
        routingNumber = routingNumber,
        accountNumber = accountNumber
      )
    }
  
    /**
     * Writes all six fields, nulls included, into the object the caller has open;
     * SavingsAccountDetails.toJson calls this to add goal data to the parent object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.SavingsAccountDetails.OnGoalAccount
    ) {
      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
      writer.name("nickname")
      StringAdapter.toJson(writer, customScalarAdapters, value.nickname)
      writer.name("targetAmount")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable()
          .toJson(writer, customScalarAdapters, value.targetAmount)
      writer.name("accountNumberLast4")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountNumberLast4)
      writer.name("routingNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.routingNumber)
      writer.name("accountNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountNumber)
    }
  }
}
