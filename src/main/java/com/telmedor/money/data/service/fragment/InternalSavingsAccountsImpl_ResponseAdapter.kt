/*
 * Converts the goal-accounts fragment between JSON and the data classes, in both directions.
 * Reading starts at the outer adapter, which parses the list by passing each element to the
 * per-entry adapter. That adapter reads the type name, then rewinds the reader and hands the same
 * object to the field adapter when the type matches. Writing follows the same path, emitting the
 * type name first and then the goal-account fields into the same JSON object. Money fields go
 * through whatever adapter is registered for the dollar scalar type, so those values depend on the
 * scalar adapters passed in.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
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

object InternalSavingsAccountsImpl_ResponseAdapter {
  object InternalSavingsAccounts :
      Adapter<com.telmedor.money.data.service.fragment.InternalSavingsAccounts> {
    /**
     * An entry's index in this list is what selectName returns, so the numbered when-branches
     * below must stay in step with this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("goalAccounts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.InternalSavingsAccounts {
      // Stays null unless the key appears, so an absent key ends in missingField, while an empty
      // JSON array gives an empty list.
      var goalAccounts: List<com.telmedor.money.data.service.fragment.InternalSavingsAccounts.GoalAccount>? = null
      while (true) {
        // Any result other than 0 ends the loop, so only the goalAccounts key is stored.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads each element through a buffered reader, which the per-entry adapter's
          // rewind relies on.
          0 -> goalAccounts =
              GoalAccount.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telmedor.money.data.service.fragment.InternalSavingsAccounts(
        goalAccounts = goalAccounts ?: missingField(reader, "goalAccounts")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telmedor.money.data.service.fragment.InternalSavingsAccounts
    ) {
      writer.name("goalAccounts")
      GoalAccount.obj(true).list()
          .toJson(writer, customScalarAdapters, value.goalAccounts)
    }
  }

  object GoalAccount :
      Adapter<com.telmedor.money.data.service.fragment.InternalSavingsAccounts.GoalAccount> {
    /**
     * Only the type name is selected at this level, and other keys are left for the goal-account
     * adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.InternalSavingsAccounts.GoalAccount {
      var __typename: String? = null
      var onGoalAccount: com.telmedor.money.data.service.fragment.InternalSavingsAccounts.OnGoalAccount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every entry must carry __typename because the type check below needs it. Without it,
      // parsing throws an IllegalStateException rather than going through missingField.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The check is true only when __typename is one of the listed types. For example,
      // "GoalAccount" yields a filled onGoalAccount, and any other name leaves it null.
      if (possibleTypes("GoalAccount").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding restarts the same object from its first key, so the field adapter can read id,
        // nickname and the rest that this loop passed over.
        reader.rewind()
        onGoalAccount = OnGoalAccount.fromJson(reader, customScalarAdapters)
      }
      return com.telmedor.money.data.service.fragment.InternalSavingsAccounts.GoalAccount(
        __typename = __typename,
        onGoalAccount = onGoalAccount,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telmedor.money.data.service.fragment.InternalSavingsAccounts.GoalAccount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A null onGoalAccount writes only the type name. Otherwise its fields go into the same
      // object rather than a nested one, which matches how fromJson reads them.
      if (value.onGoalAccount != null) {
        OnGoalAccount.toJson(writer, customScalarAdapters, value.onGoalAccount)
      }
    }
  }

  object OnGoalAccount :
      Adapter<com.telmedor.money.data.service.fragment.InternalSavingsAccounts.OnGoalAccount> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "priority",
        "nickname",
        "reason",
        "targetAmount",
        "availableBalance",
        "accountNumberLast4"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.InternalSavingsAccounts.OnGoalAccount {
      // Each field starts null. If id or nickname is absent, missingField is raised, while the
      // other five may stay null.
      var id: String? = null
      var priority: Int? = null
      var nickname: String? = null
      var reason: String? = null
      var targetAmount: Double? = null
      var availableBalance: Double? = null
      var accountNumberLast4: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> priority = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Dollar amounts are read through the adapter registered for the USDollars scalar and
          // wrapped as nullable, so a JSON null becomes a null Double.
          4 -> targetAmount = customScalarAdapters.responseAdapterFor<kotlin.Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
          5 -> availableBalance = customScalarAdapters.responseAdapterFor<kotlin.Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
          6 -> accountNumberLast4 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telmedor.money.data.service.fragment.InternalSavingsAccounts.OnGoalAccount(
        id = id ?: missingField(reader, "id"),
        priority = priority,
        nickname = nickname ?: missingField(reader, "nickname"),
        reason = reason,
        targetAmount = targetAmount,
        availableBalance = availableBalance,
        accountNumberLast4 = accountNumberLast4,
      )
    }

    /**
     * Writes every key, including null values, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telmedor.money.data.service.fragment.InternalSavingsAccounts.OnGoalAccount
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("priority")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.priority)
      writer.name("nickname")
      StringAdapter.toJson(writer, customScalarAdapters, value.nickname)
      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
      writer.name("targetAmount")
      customScalarAdapters.responseAdapterFor<kotlin.Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters, value.targetAmount)
      writer.name("availableBalance")
      customScalarAdapters.responseAdapterFor<kotlin.Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters, value.availableBalance)
      writer.name("accountNumberLast4")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountNumberLast4)
    }
  }
}
