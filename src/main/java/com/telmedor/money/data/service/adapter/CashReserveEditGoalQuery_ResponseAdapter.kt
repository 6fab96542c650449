/*
 * Converts the JSON response of the edit-goal query into CashReserveEditGoalQuery models and back.
 * Data reads two sibling fields and hands each to its own adapter: ConsumerBankingProgram for a
 * required list of reason strings, and Savings for a nullable object of per-paycheck amounts. Each
 * fromJson collects values in locals through a selectName loop, then checks the required ones with
 * missingField before building the model. Each toJson writes the same fields in list order. No
 * adapter keeps state between calls.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.CashReserveEditGoalQuery

public object CashReserveEditGoalQuery_ResponseAdapter {
  public object Data : Adapter<CashReserveEditGoalQuery.Data> {
    /**
     * Indices 0 and 1 of this list map to the when branches for consumerBankingProgram and
     * savings; reordering one without the other mixes up the fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("consumerBankingProgram", "savings")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CashReserveEditGoalQuery.Data {
      var consumerBankingProgram: CashReserveEditGoalQuery.ConsumerBankingProgram? = null
      var savings: CashReserveEditGoalQuery.Savings? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() wrapper here because the program object is required, unlike
          // savings on the next branch.
          0 -> consumerBankingProgram =
              ConsumerBankingProgram.obj().fromJson(reader, customScalarAdapters)
          1 -> savings = Savings.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without consumerBankingProgram reaches missingField rather than producing a
      // Data, while savings may be absent and then stays null.
      return CashReserveEditGoalQuery.Data(
        consumerBankingProgram =
          consumerBankingProgram ?: missingField(reader, "consumerBankingProgram"),
        savings = savings
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CashReserveEditGoalQuery.Data,
    ) {
      writer.name("consumerBankingProgram")
      ConsumerBankingProgram.obj().toJson(writer, customScalarAdapters,
          value.consumerBankingProgram)
      writer.name("savings")
      Savings.obj().nullable().toJson(writer, customScalarAdapters, value.savings)
    }
  }

  public object ConsumerBankingProgram : Adapter<CashReserveEditGoalQuery.ConsumerBankingProgram> {
    public val RESPONSE_NAMES: List<String> = listOf("savingsReasons")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CashReserveEditGoalQuery.ConsumerBankingProgram {
      var savingsReasons: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself is required, but an empty JSON array still counts as present and
          // yields an empty list, not a missingField failure.
          0 -> savingsReasons =
              StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CashReserveEditGoalQuery.ConsumerBankingProgram(
        savingsReasons = savingsReasons ?: missingField(reader, "savingsReasons")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CashReserveEditGoalQuery.ConsumerBankingProgram,
    ) {
      writer.name("savingsReasons")
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.savingsReasons)
    }
  }

  public object Savings : Adapter<CashReserveEditGoalQuery.Savings> {
    public val RESPONSE_NAMES: List<String> = listOf("maxSavingsPerPaycheck",
        "suggestedSavingsAmounts")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CashReserveEditGoalQuery.Savings {
      var maxSavingsPerPaycheck: Int? = null
      var suggestedSavingsAmounts: List<Int>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The two amounts differ in strictness: maxSavingsPerPaycheck uses the nullable int
          // adapter and may stay null, while suggestedSavingsAmounts below must be present.
          0 -> maxSavingsPerPaycheck = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> suggestedSavingsAmounts =
              IntAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"maxSavingsPerPaycheck":null,"suggestedSavingsAmounts":[25,50]} builds
      // Savings with a null maximum and the list [25, 50]; dropping suggestedSavingsAmounts
      // instead sends construction to missingField.
      return CashReserveEditGoalQuery.Savings(
        maxSavingsPerPaycheck = maxSavingsPerPaycheck,
        suggestedSavingsAmounts = suggestedSavingsAmounts ?: missingField(reader,
            "suggestedSavingsAmounts")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CashReserveEditGoalQuery.Savings,
    ) {
      // A null maxSavingsPerPaycheck is still written, as the name followed by a JSON null, so the
      // output always carries both keys.
      writer.name("maxSavingsPerPaycheck")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxSavingsPerPaycheck)
      writer.name("suggestedSavingsAmounts")
      IntAdapter.list().toJson(writer, customScalarAdapters,
          value.suggestedSavingsAmounts)
    }
  }
}
