/*
 * Converts the JSON response of SavingsGoalReasonsQuery, whose only root field is
 * consumerBankingProgram holding a savingsReasons list of strings, to and from Kotlin objects.
 * Data.fromJson passes the nested object to ConsumerBankingProgram through obj(), which handles
 * that object's braces, and both levels throw via missingField when their single required field is
 * absent. toJson mirrors this, writing each name and value inside an object that its caller has
 * already opened.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.SavingsGoalReasonsQuery

object SavingsGoalReasonsQuery_ResponseAdapter {
  object Data : Adapter<SavingsGoalReasonsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("consumerBankingProgram")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SavingsGoalReasonsQuery.Data {
      var _consumerBankingProgram: SavingsGoalReasonsQuery.ConsumerBankingProgram? = null
      while (true) {
        // selectName returns 0 only for consumerBankingProgram; any other result ends the loop,
        // leaving the variable null if the key never appeared.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _consumerBankingProgram =
              ConsumerBankingProgram.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent consumerBankingProgram makes missingField throw, so Data is never built without
      // it.
      return SavingsGoalReasonsQuery.Data(
        consumerBankingProgram = _consumerBankingProgram
            ?: missingField(reader, "consumerBankingProgram"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SavingsGoalReasonsQuery.Data,
    ) {
      writer.name("consumerBankingProgram")
      ConsumerBankingProgram.obj().toJson(writer, customScalarAdapters,
          value.consumerBankingProgram)
    }
  }

  object ConsumerBankingProgram : Adapter<SavingsGoalReasonsQuery.ConsumerBankingProgram> {
    public val RESPONSE_NAMES: List<String> = listOf("savingsReasons")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SavingsGoalReasonsQuery.ConsumerBankingProgram {
      var _savingsReasons: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON array such as ["a", "b"] becomes listOf("a", "b"); the list itself is required
          // and checked after the loop.
          0 -> _savingsReasons =
              StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SavingsGoalReasonsQuery.ConsumerBankingProgram(
        savingsReasons = _savingsReasons ?: missingField(reader, "savingsReasons"),
      )
    }

    /**
     * Writes savingsReasons without opening an object itself; Data.toJson reaches this through
     * obj(), which writes the braces around it.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SavingsGoalReasonsQuery.ConsumerBankingProgram,
    ) {
      writer.name("savingsReasons")
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.savingsReasons)
    }
  }
}
