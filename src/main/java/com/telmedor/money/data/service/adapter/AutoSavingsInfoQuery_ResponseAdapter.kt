/*
 * Converts the JSON response of the auto savings query to and from AutoSavingsInfoQuery model
 * objects, one nested adapter per object in the response tree. Data is the entry point: each
 * fromJson reads its fields by name into local variables, hands child objects to the matching
 * nested adapter through obj(...), and then builds its model. Required fields end in a
 * missingField error when absent, while employee, savings, wallet and autoSavingsInfo may be null.
 * PaycheckSplit is polymorphic: it reads __typename first, then rewinds its buffered object once
 * for each fragment type that matches. Dollar and percentage values go through custom scalar
 * adapters taken from customScalarAdapters.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.AutoSavingsInfoQuery
import com.telmedor.money.data.service.type.Percentage
import com.telmedor.money.data.service.type.USDollars
import java.math.BigDecimal

object AutoSavingsInfoQuery_ResponseAdapter {
  object Data : Adapter<AutoSavingsInfoQuery.Data> {
    /**
     * Order matters here: selectName returns a position in this list, and the when branches below
     * are keyed to those positions (0 employee, 1 savings, 2 wallet).
     */
    val RESPONSE_NAMES: List<String> = listOf("employee", "savings", "wallet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AutoSavingsInfoQuery.Data {
      var employee: AutoSavingsInfoQuery.Employee? = null
      var savings: AutoSavingsInfoQuery.Savings? = null
      var wallet: AutoSavingsInfoQuery.Wallet? = null
      // Fields are accepted in whatever order the JSON gives them. Any selectName result other
      // than a listed index ends the loop, and a field that never appeared simply stays null, with
      // no error.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) handles the nested object's braces without buffering it. nullable() turns a
          // JSON null into a null Employee instead of passing it to Employee.fromJson.
          0 -> employee = Employee.obj(false).nullable().fromJson(reader, customScalarAdapters)

          1 -> savings = Savings.obj(false).nullable().fromJson(reader, customScalarAdapters)

          2 -> wallet = Wallet.obj(false).nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return AutoSavingsInfoQuery.Data(
        employee = employee,
        savings = savings,
        wallet = wallet
      )
    }

    /**
     * Only names and values are written here, in a fixed order; opening and closing the
     * surrounding object is not done in this method.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AutoSavingsInfoQuery.Data,
    ) {
      writer.name("employee")
      // Through nullable(), a null value.employee is written as an explicit JSON null, so the
      // employee key is present in the output either way.
      Employee.obj(false).nullable().toJson(writer, customScalarAdapters, value.employee)

      writer.name("savings")
      Savings.obj(false).nullable().toJson(writer, customScalarAdapters, value.savings)

      writer.name("wallet")
      Wallet.obj(false).nullable().toJson(writer, customScalarAdapters, value.wallet)
    }
  }

  object Employee : Adapter<AutoSavingsInfoQuery.Employee> {
    val RESPONSE_NAMES: List<String> = listOf("id", "isPaidByCheck")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AutoSavingsInfoQuery.Employee {
      // The locals start as null so that the checks after the loop can tell an absent field from
      // one that was read.
      var id: String? = null
      var isPaidByCheck: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isPaidByCheck = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the fields of Data, both Employee fields are required. missingField never returns
      // normally, so after these checks the smart cast lets the constructor take non-null values.
      if (id == null) {
        missingField(reader, "id")
      }
      if (isPaidByCheck == null) {
        missingField(reader, "isPaidByCheck")
      }
      return AutoSavingsInfoQuery.Employee(
          id = id,
          isPaidByCheck = isPaidByCheck
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AutoSavingsInfoQuery.Employee,
    ) {
      writer.name("id")
      // id and isPaidByCheck are non-null in the model, so they are written with the plain
      // adapters and need no null check.
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("isPaidByCheck")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPaidByCheck)
    }
  }

  object Savings : Adapter<AutoSavingsInfoQuery.Savings> {
    val RESPONSE_NAMES: List<String> = listOf("autoSavingsInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AutoSavingsInfoQuery.Savings {
      var autoSavingsInfo: AutoSavingsInfoQuery.AutoSavingsInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // autoSavingsInfo may be null or missing; in either case Savings is still built, holding
          // a null value.
          0 -> autoSavingsInfo =
              AutoSavingsInfo.obj(false).nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return AutoSavingsInfoQuery.Savings(
        autoSavingsInfo = autoSavingsInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AutoSavingsInfoQuery.Savings,
    ) {
      writer.name("autoSavingsInfo")
      AutoSavingsInfo.obj(false).nullable().toJson(writer, customScalarAdapters, value.autoSavingsInfo)
    }
  }

  object AutoSavingsInfo : Adapter<AutoSavingsInfoQuery.AutoSavingsInfo> {
    val RESPONSE_NAMES: List<String> = listOf("paycheckSplit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AutoSavingsInfoQuery.AutoSavingsInfo {
      var paycheckSplit: AutoSavingsInfoQuery.PaycheckSplit? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole paycheckSplit object so that PaycheckSplit.fromJson can
          // rewind and read it more than once. Without buffering, the rewind calls there would
          // have nothing to return to.
          0 -> paycheckSplit = PaycheckSplit.obj(true).fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      // paycheckSplit is required, so a missing key fails here instead of producing an
      // AutoSavingsInfo with no split.
      if (paycheckSplit == null) {
        missingField(reader, "paycheckSplit")
      }
      return AutoSavingsInfoQuery.AutoSavingsInfo(
          paycheckSplit = paycheckSplit
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AutoSavingsInfoQuery.AutoSavingsInfo,
    ) {
      writer.name("paycheckSplit")
      PaycheckSplit.obj(true).toJson(writer, customScalarAdapters, value.paycheckSplit)
    }
  }

  object PaycheckSplit : Adapter<AutoSavingsInfoQuery.PaycheckSplit> {
    /**
     * Only __typename is read in this first pass; the fragment fields are picked up by the later
     * re-reads.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AutoSavingsInfoQuery.PaycheckSplit {
      var __typename: String? = null
      // The three fragment slots stay null unless the type test below matches for them.
      var onDollarAmountPaycheckSplit: AutoSavingsInfoQuery.OnDollarAmountPaycheckSplit? = null
      var onPercentPaycheckSplit: AutoSavingsInfoQuery.OnPercentPaycheckSplit? = null
      var onRemainderPaycheckSplit: AutoSavingsInfoQuery.OnRemainderPaycheckSplit? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename no fragment can be chosen, so a missing type fails at once with the
      // IllegalStateException thrown by check.
      check(__typename != null) { "__typename was not found" }

      // Re-read the buffered object once for every fragment whose type matches __typename.
      if (possibleTypes("DollarAmountPaycheckSplit").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind puts the reader back at the start of the buffered object so that the fragment
        // adapter reads its own field from the beginning.
        reader.rewind()
        onDollarAmountPaycheckSplit = OnDollarAmountPaycheckSplit.fromJson(reader,
            customScalarAdapters)
      }
      // These tests are independent, not else-if. For example, a __typename of
      // PercentPaycheckSplit passes only this test and leaves the dollar and remainder slots null.
      // A type that none of the three tests names leaves all three slots null.
      if (possibleTypes("PercentPaycheckSplit").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onPercentPaycheckSplit = OnPercentPaycheckSplit.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("RemainderPaycheckSplit").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onRemainderPaycheckSplit = OnRemainderPaycheckSplit.fromJson(reader, customScalarAdapters)
      }
      return AutoSavingsInfoQuery.PaycheckSplit(
        __typename = __typename,
        onDollarAmountPaycheckSplit = onDollarAmountPaycheckSplit,
        onPercentPaycheckSplit = onPercentPaycheckSplit,
        onRemainderPaycheckSplit = onRemainderPaycheckSplit
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AutoSavingsInfoQuery.PaycheckSplit,
    ) {
      // The output is one flat object: __typename first, then the fields of each non-null fragment
      // written into the same object, matching how fromJson read them.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A null fragment is skipped entirely, so only the fields of the matched variants appear in
      // the output.
      if (value.onDollarAmountPaycheckSplit != null) {
        OnDollarAmountPaycheckSplit.toJson(writer, customScalarAdapters,
            value.onDollarAmountPaycheckSplit)
      }
      if (value.onPercentPaycheckSplit != null) {
        OnPercentPaycheckSplit.toJson(writer, customScalarAdapters, value.onPercentPaycheckSplit)
      }
      if (value.onRemainderPaycheckSplit != null) {
        OnRemainderPaycheckSplit.toJson(writer, customScalarAdapters,
            value.onRemainderPaycheckSplit)
      }
    }
  }

  object OnRemainderPaycheckSplit : Adapter<AutoSavingsInfoQuery.OnRemainderPaycheckSplit> {
    val RESPONSE_NAMES: List<String> = listOf("description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AutoSavingsInfoQuery.OnRemainderPaycheckSplit {
      var description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // description is required, so a remainder split whose description is missing fails here.
      if (description == null) {
        missingField(reader, "description")
      }
      return AutoSavingsInfoQuery.OnRemainderPaycheckSplit(
          description = description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AutoSavingsInfoQuery.OnRemainderPaycheckSplit,
    ) {
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  object OnDollarAmountPaycheckSplit : Adapter<AutoSavingsInfoQuery.OnDollarAmountPaycheckSplit> {
    val RESPONSE_NAMES: List<String> = listOf("amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AutoSavingsInfoQuery.OnDollarAmountPaycheckSplit {
      // amount arrives as the USDollars custom scalar. The adapter registered for that type in
      // customScalarAdapters decides how the JSON value becomes a Double.
      var amount: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type)
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (amount == null) {
        missingField(reader, "amount")
      }
      return AutoSavingsInfoQuery.OnDollarAmountPaycheckSplit(
          amount = amount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AutoSavingsInfoQuery.OnDollarAmountPaycheckSplit,
    ) {
      writer.name("amount")
      // The same USDollars adapter is used as in fromJson, so reading and writing go through one
      // conversion.
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer,
          customScalarAdapters, value.amount)
    }
  }

  object OnPercentPaycheckSplit : Adapter<AutoSavingsInfoQuery.OnPercentPaycheckSplit> {
    val RESPONSE_NAMES: List<String> = listOf("percent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AutoSavingsInfoQuery.OnPercentPaycheckSplit {
      var percent: BigDecimal? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // percent uses the Percentage scalar mapped to BigDecimal. Its conversion depends on the
          // adapter supplied for that type, not on a built-in number parser.
          0 -> percent = customScalarAdapters.responseAdapterFor<BigDecimal>(Percentage.type)
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (percent == null) {
        missingField(reader, "percent")
      }
      return AutoSavingsInfoQuery.OnPercentPaycheckSplit(
          percent = percent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AutoSavingsInfoQuery.OnPercentPaycheckSplit,
    ) {
      writer.name("percent")
      customScalarAdapters.responseAdapterFor<BigDecimal>(Percentage.type).toJson(writer,
          customScalarAdapters, value.percent)
    }
  }

  object Wallet : Adapter<AutoSavingsInfoQuery.Wallet> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AutoSavingsInfoQuery.Wallet {
      var user: AutoSavingsInfoQuery.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike employee, user is read without nullable(), which treats it as a required
          // object; a missing key fails at the missingField check below.
          0 -> user = User.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (user == null) {
        missingField(reader, "user")
      }
      return AutoSavingsInfoQuery.Wallet(
          user = user
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AutoSavingsInfoQuery.Wallet,
    ) {
      writer.name("user")
      User.obj(false).toJson(writer, customScalarAdapters, value.user)
    }
  }

  object User : Adapter<AutoSavingsInfoQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf("disablePaycheckSplitSetupFeatures")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AutoSavingsInfoQuery.User {
      var disablePaycheckSplitSetupFeatures: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The flag is required and is checked right after the loop. BooleanAdapter reads it as a
          // JSON boolean.
          0 -> disablePaycheckSplitSetupFeatures =
              BooleanAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      if (disablePaycheckSplitSetupFeatures == null) {
        missingField(reader, "disablePaycheckSplitSetupFeatures")
      }
      return AutoSavingsInfoQuery.User(
          disablePaycheckSplitSetupFeatures = disablePaycheckSplitSetupFeatures
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AutoSavingsInfoQuery.User,
    ) {
      writer.name("disablePaycheckSplitSetupFeatures")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.disablePaycheckSplitSetupFeatures)
    }
  }
}
