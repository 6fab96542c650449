/*
 * Converts the JSON response of SavingsEditDetailsQuery to and from its Kotlin data classes. Data
 * reads the top-level object and hands each nested object to ConsumerBankingProgram or Savings
 * through obj(), which opens and closes the JSON object around the nested adapter's fields. Each
 * fromJson gathers fields into local nullable variables in whatever order selectName yields them,
 * then builds the result, throwing via missingField when a required field never arrived. Each
 * toJson writes names and values in RESPONSE_NAMES order and relies on the caller having opened
 * the enclosing object.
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
import com.telmedor.money.data.service.SavingsEditDetailsQuery

object SavingsEditDetailsQuery_ResponseAdapter {
  object Data : Adapter<SavingsEditDetailsQuery.Data> {
    /**
     * The position of each name in this list is the number matched in fromJson's when branches, so
     * reordering the list means reordering those branches too.
     */
    public val RESPONSE_NAMES: List<String> = listOf("consumerBankingProgram", "savings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SavingsEditDetailsQuery.Data {
      var _consumerBankingProgram: SavingsEditDetailsQuery.ConsumerBankingProgram? = null
      var _savings: SavingsEditDetailsQuery.Savings? = null
      // Keeps reading until selectName returns something other than 0 or 1, which ends this
      // object's fields; if a name appears twice, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _consumerBankingProgram =
              ConsumerBankingProgram.obj().fromJson(reader, customScalarAdapters)
          // Through nullable(), an explicit JSON null gives null, and a missing savings key leaves
          // the variable at its initial null, so savings gets no missingField check.
          1 -> _savings =
              Savings.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SavingsEditDetailsQuery.Data(
        consumerBankingProgram = _consumerBankingProgram
            ?: missingField(reader, "consumerBankingProgram"),
        savings = _savings,
      )
    }

    /**
     * Writes only name and value pairs; the braces around them come from obj() or from whoever
     * calls this directly.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SavingsEditDetailsQuery.Data,
    ) {
      writer.name("consumerBankingProgram")
      ConsumerBankingProgram.obj().toJson(writer, customScalarAdapters,
          value.consumerBankingProgram)
      writer.name("savings")
      Savings.obj().nullable().toJson(writer, customScalarAdapters,
          value.savings)
    }
  }

  object ConsumerBankingProgram : Adapter<SavingsEditDetailsQuery.ConsumerBankingProgram> {
    /**
     * Index 0 is the only name this adapter matches, so any other selectName result ends its loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("savingsReasons")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SavingsEditDetailsQuery.ConsumerBankingProgram {
      var _savingsReasons: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _savingsReasons =
              StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SavingsEditDetailsQuery.ConsumerBankingProgram(
        savingsReasons = _savingsReasons ?: missingField(reader, "savingsReasons"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SavingsEditDetailsQuery.ConsumerBankingProgram,
    ) {
      writer.name("savingsReasons")
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.savingsReasons)
    }
  }

  object Savings : Adapter<SavingsEditDetailsQuery.Savings> {
    public val RESPONSE_NAMES: List<String> = listOf("maxSavingsPerPaycheck",
        "suggestedSavingsAmounts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SavingsEditDetailsQuery.Savings {
      var _maxSavingsPerPaycheck: Int? = null
      var _suggestedSavingsAmounts: List<Int>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent maxSavingsPerPaycheck stays null, so {"maxSavingsPerPaycheck": null,
          // "suggestedSavingsAmounts": [5, 10]} yields Savings(null, [5, 10]).
          0 -> _maxSavingsPerPaycheck =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _suggestedSavingsAmounts =
              IntAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only suggestedSavingsAmounts is required here; if the loop never read it, missingField
      // throws instead of returning a value.
      return SavingsEditDetailsQuery.Savings(
        maxSavingsPerPaycheck = _maxSavingsPerPaycheck,
        suggestedSavingsAmounts = _suggestedSavingsAmounts
            ?: missingField(reader, "suggestedSavingsAmounts"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SavingsEditDetailsQuery.Savings,
    ) {
      // The nullable adapter lets a null maxSavingsPerPaycheck be written as JSON null rather than
      // skipped, keeping both names always present in the output.
      writer.name("maxSavingsPerPaycheck")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.maxSavingsPerPaycheck)
      writer.name("suggestedSavingsAmounts")
      IntAdapter.list().toJson(writer, customScalarAdapters,
          value.suggestedSavingsAmounts)
    }
  }
}
