/*
 * Converts the paycheck split account fragment between JSON and its Kotlin data classes, with one
 * Apollo adapter per nested object. The outer adapter reads the account's scalar fields and hands
 * paycheckSplit to the PaycheckSplit adapter. That adapter reads __typename first, then rewinds
 * and passes the same object to the amount-split or percentage-split adapter whose type matches.
 * Writing mirrors reading: the split's __typename and the matching branch's fields go into one
 * JSON object. Dollar amounts and percentages go through the custom scalar adapters registered for
 * USDollars and Percentage in CustomScalarAdapters.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.telmedor.money.data.service.type.Percentage
import com.telmedor.money.data.service.type.USDollars
import java.math.BigDecimal

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object PaycheckSplitAccountFragmentImpl_ResponseAdapter {
  object PaycheckSplitAccountFragment :
      Adapter<com.telmedor.money.data.service.fragment.PaycheckSplitAccountFragment> {
    /**
     * Order matters: selectName returns the position in this list, and the when branches in
     * fromJson match on those numbers, so adding or reordering names needs the branches changed
     * too.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "accountNumberLast4",
        "bankName",
        "id",
        "isRemovable",
        "nickname",
        "paycheckSplit"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.PaycheckSplitAccountFragment {
      // Each field starts null so the checks after the loop can tell a field that never appeared
      // from one that was read; accountNumberLast4 and paycheckSplit may stay null.
      var accountNumberLast4: String? = null
      var bankName: String? = null
      var id: String? = null
      var isRemovable: Boolean? = null
      var nickname: String? = null
      var paycheckSplit: com.telmedor.money.data.service.fragment.PaycheckSplitAccountFragment.PaycheckSplit? = null
      while (true) {
        // Fields may arrive in any order; any result other than 0 to 5 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accountNumberLast4 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> bankName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> isRemovable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object, which PaycheckSplit.fromJson needs in order to
          // rewind it; nullable() lets a JSON null give a null split.
          5 -> paycheckSplit = PaycheckSplit.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so each required field that never appeared fails the parse here, and
      // the !! in the constructor call below cannot fail.
      if (bankName == null) {
        missingField(reader, "bankName")
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (isRemovable == null) {
        missingField(reader, "isRemovable")
      }
      if (nickname == null) {
        missingField(reader, "nickname")
      }
      return com.telmedor.money.data.service.fragment.PaycheckSplitAccountFragment(
              accountNumberLast4 = accountNumberLast4,
              bankName = bankName!!,
              id = id!!,
              isRemovable = isRemovable!!,
              nickname = nickname!!,
              paycheckSplit = paycheckSplit
          )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.PaycheckSplitAccountFragment
    ) {
      // Every field is written, with explicit nulls for accountNumberLast4 and paycheckSplit when
      // they are null, in the same order as RESPONSE_NAMES.
      writer.name("accountNumberLast4")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountNumberLast4)
      writer.name("bankName")
      StringAdapter.toJson(writer, customScalarAdapters, value.bankName)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isRemovable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isRemovable)
      writer.name("nickname")
      StringAdapter.toJson(writer, customScalarAdapters, value.nickname)
      writer.name("paycheckSplit")
      PaycheckSplit.obj(true).nullable().toJson(writer, customScalarAdapters, value.paycheckSplit)
    }
  }

  object PaycheckSplit :
      Adapter<com.telmedor.money.data.service.fragment.PaycheckSplitAccountFragment.PaycheckSplit> {
    /**
     * Only __typename is listed here; the branch fields are read later by the branch adapters
     * after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.PaycheckSplitAccountFragment.PaycheckSplit {
      var __typename: String? = null
      var onWalletBankAccountPaycheckAmountSplit:
          com.telmedor.money.data.service.fragment.PaycheckSplitAccountFragment.OnWalletBankAccountPaycheckAmountSplit? = null
      var onWalletBankAccountPaycheckPercentageSplit:
          com.telmedor.money.data.service.fragment.PaycheckSplitAccountFragment.OnWalletBankAccountPaycheckPercentageSplit? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A branch can only be chosen from __typename, so its absence throws IllegalStateException
      // instead of going through missingField.
      check(__typename != null) {
        "__typename was not found"
      }
      // True when __typename is this type name. For example,
      // "WalletBankAccountPaycheckAmountSplit" fills only the amount branch and leaves the
      // percentage branch null; a type matching neither leaves both null but still keeps
      // __typename.
      if (possibleTypes("WalletBankAccountPaycheckAmountSplit").evaluate(
          customScalarAdapters.falseVariables,
          __typename,
          customScalarAdapters.deferredFragmentIdentifiers,
          null
          )) {
        // rewind returns the reader to the start of the buffered object, so the branch adapter
        // reads the object from its first field.
        reader.rewind()
        onWalletBankAccountPaycheckAmountSplit =
            PaycheckSplitAccountFragmentImpl_ResponseAdapter.OnWalletBankAccountPaycheckAmountSplit.fromJson(reader, customScalarAdapters)
      }
      // This check runs independently of the one above; since the two type names differ, at most
      // one branch is filled.
      if (possibleTypes("WalletBankAccountPaycheckPercentageSplit").evaluate(
          customScalarAdapters.falseVariables,
          __typename,
          customScalarAdapters.deferredFragmentIdentifiers,
          null
          )) {
        reader.rewind()
        onWalletBankAccountPaycheckPercentageSplit =
            PaycheckSplitAccountFragmentImpl_ResponseAdapter.OnWalletBankAccountPaycheckPercentageSplit.fromJson(reader, customScalarAdapters)
      }
      return com.telmedor.money.data.service.fragment.PaycheckSplitAccountFragment.PaycheckSplit(
              __typename = __typename!!,
              onWalletBankAccountPaycheckAmountSplit =
              onWalletBankAccountPaycheckAmountSplit,
              onWalletBankAccountPaycheckPercentageSplit =
              onWalletBankAccountPaycheckPercentageSplit
              )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.PaycheckSplitAccountFragment.PaycheckSplit
    ) {
      // The branch fields are written into the same object right after __typename, with no nested
      // name, giving the flat shape that fromJson reads back.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onWalletBankAccountPaycheckAmountSplit
           != null) {
        PaycheckSplitAccountFragmentImpl_ResponseAdapter.OnWalletBankAccountPaycheckAmountSplit.toJson(writer,
            customScalarAdapters, value.onWalletBankAccountPaycheckAmountSplit)
      }
      if (value.onWalletBankAccountPaycheckPercentageSplit
           != null) {
        PaycheckSplitAccountFragmentImpl_ResponseAdapter.OnWalletBankAccountPaycheckPercentageSplit.toJson(writer,
            customScalarAdapters, value.onWalletBankAccountPaycheckPercentageSplit)
      }
    }
  }

  object OnWalletBankAccountPaycheckAmountSplit :
      Adapter<com.telmedor.money.data.service.fragment.PaycheckSplitAccountFragment.OnWalletBankAccountPaycheckAmountSplit> {
    val RESPONSE_NAMES: List<String> = listOf(
        "amount",
        "priority"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.PaycheckSplitAccountFragment.OnWalletBankAccountPaycheckAmountSplit {
      // amount may be absent or null; only priority is required.
      var amount: Double? = null
      var priority: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter registered for the USDollars custom scalar decodes this value, and it must
          // yield a Double.
          0 -> amount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
          1 -> priority = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (priority == null) {
        missingField(reader, "priority")
      }
      return com.telmedor.money.data.service.fragment.PaycheckSplitAccountFragment.OnWalletBankAccountPaycheckAmountSplit(
              amount = amount,
              priority = priority!!
          )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.PaycheckSplitAccountFragment.OnWalletBankAccountPaycheckAmountSplit
    ) {
      writer.name("amount")
      // A null amount is written as an explicit null, so the field is always present in the
      // output.
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters, value.amount)
      writer.name("priority")
      IntAdapter.toJson(writer, customScalarAdapters, value.priority)
    }
  }

  object OnWalletBankAccountPaycheckPercentageSplit :
      Adapter<com.telmedor.money.data.service.fragment.PaycheckSplitAccountFragment.OnWalletBankAccountPaycheckPercentageSplit> {
    val RESPONSE_NAMES: List<String> = listOf(
        "percent"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.PaycheckSplitAccountFragment.OnWalletBankAccountPaycheckPercentageSplit {
      var percent: BigDecimal? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike amount, percent is not wrapped in nullable(), so a JSON null goes straight to
          // the Percentage adapter, and an absent field fails at missingField below.
          0 -> percent = customScalarAdapters.responseAdapterFor<BigDecimal>(Percentage.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (percent == null) {
        missingField(reader, "percent")
      }
      return com.telmedor.money.data.service.fragment.PaycheckSplitAccountFragment.OnWalletBankAccountPaycheckPercentageSplit(
              percent = percent!!
              )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.PaycheckSplitAccountFragment.OnWalletBankAccountPaycheckPercentageSplit
    ) {
      writer.name("percent")
      // percent is non-null in the data class, so no nullable wrapper is used when writing it.
      customScalarAdapters.responseAdapterFor<BigDecimal>(Percentage.type).toJson(writer, customScalarAdapters, value.percent)
    }
  }
}
