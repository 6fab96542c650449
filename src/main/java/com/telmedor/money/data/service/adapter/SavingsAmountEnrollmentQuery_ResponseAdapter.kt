/*
 * Parses the JSON response of SavingsAmountEnrollmentQuery into its Kotlin models and writes them
 * back, with Data at the top level delegating to Savings and ConsumerBankingProgram.
 * ConsumerBankingProgram reads its own three string fields. It then rewinds the reader and passes
 * the whole object to CashReserveProgramDetailImpl_ResponseAdapter to fill the
 * CashReserveProgramDetail fragment. Because of that rewind, Data reads consumerBankingProgram
 * through a buffered obj(true) adapter. Keys are matched by their index in each RESPONSE_NAMES
 * list, and any required key that never appeared fails the parse through missingField.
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
import com.telmedor.money.data.service.SavingsAmountEnrollmentQuery
import com.telmedor.money.data.service.fragment.CashReserveProgramDetail
import com.telmedor.money.data.service.fragment.CashReserveProgramDetailImpl_ResponseAdapter

object SavingsAmountEnrollmentQuery_ResponseAdapter {
  object Data : Adapter<SavingsAmountEnrollmentQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SavingsAmountEnrollmentQuery.Data {
      var _savings: SavingsAmountEnrollmentQuery.Savings? = null
      var _consumerBankingProgram: SavingsAmountEnrollmentQuery.ConsumerBankingProgram? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // savings may be absent or null: nullable() returns null for a JSON null, and the
          // constructor below applies no missingField check to this field.
          0 -> _savings = Savings.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers this object so that ConsumerBankingProgram.fromJson can rewind it;
          // unlike savings, the program is required.
          1 -> _consumerBankingProgram = ConsumerBankingProgram.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SavingsAmountEnrollmentQuery.Data(
        savings = _savings,
        consumerBankingProgram = _consumerBankingProgram ?: missingField(reader, "consumerBankingProgram")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SavingsAmountEnrollmentQuery.Data
    ) {
      writer.name("savings")
      Savings.obj().nullable().toJson(writer, customScalarAdapters,
          value.savings)
      writer.name("consumerBankingProgram")
      ConsumerBankingProgram.obj(true).toJson(writer, customScalarAdapters,
          value.consumerBankingProgram)
    }

    /**
     * selectName returns each key's index in this list, and the when branches above rely on this
     * order.
     */
    val RESPONSE_NAMES: List<String> = listOf("savings", "consumerBankingProgram")
  }

  object Savings : Adapter<SavingsAmountEnrollmentQuery.Savings> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SavingsAmountEnrollmentQuery.Savings {
      var _maxSavingsPerPaycheck: Int? = null
      var _suggestedSavingsAmounts: List<Int>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _maxSavingsPerPaycheck = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Each element goes through IntAdapter, so items cannot be null; an empty array yields
          // an empty list, which still passes the required check below.
          1 -> _suggestedSavingsAmounts = IntAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // maxSavingsPerPaycheck may be null, while suggestedSavingsAmounts is required.
      return SavingsAmountEnrollmentQuery.Savings(
        maxSavingsPerPaycheck = _maxSavingsPerPaycheck,
        suggestedSavingsAmounts = _suggestedSavingsAmounts ?: missingField(reader, "suggestedSavingsAmounts")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SavingsAmountEnrollmentQuery.Savings
    ) {
      writer.name("maxSavingsPerPaycheck")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxSavingsPerPaycheck)
      writer.name("suggestedSavingsAmounts")
      IntAdapter.list().toJson(writer, customScalarAdapters,
          value.suggestedSavingsAmounts)
    }

    val RESPONSE_NAMES: List<String> = listOf("maxSavingsPerPaycheck",
        "suggestedSavingsAmounts")
  }

  object ConsumerBankingProgram : Adapter<SavingsAmountEnrollmentQuery.ConsumerBankingProgram> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SavingsAmountEnrollmentQuery.ConsumerBankingProgram {
      var __typename: String? = null
      var _ecbsvCheckboxLabelText: String? = null
      var _ecbsvCheckboxSubtext: String? = null
      // Filled after the loop with no __typename test, so the fragment is read for every
      // ConsumerBankingProgram object, unlike the conditional inline fragment in GoalAccount.
      var cashReserveProgramDetail: CashReserveProgramDetail? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _ecbsvCheckboxLabelText = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _ecbsvCheckboxSubtext = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the object to parse the CashReserveProgramDetail fragment
      reader.rewind()
      // The fragment adapter reads its own keys from the start of the buffered object; without the
      // rewind it would start where the loop above stopped.
      cashReserveProgramDetail = CashReserveProgramDetailImpl_ResponseAdapter.CashReserveProgramDetail.fromJson(reader, customScalarAdapters)

      // All three of this type's own fields are required; here a missing __typename goes through
      // missingField rather than an IllegalStateException.
      return SavingsAmountEnrollmentQuery.ConsumerBankingProgram(
        __typename = __typename ?: missingField(reader, "__typename"),
        ecbsvCheckboxLabelText = _ecbsvCheckboxLabelText ?: missingField(reader, "ecbsvCheckboxLabelText"),
        ecbsvCheckboxSubtext = _ecbsvCheckboxSubtext ?: missingField(reader, "ecbsvCheckboxSubtext"),
        cashReserveProgramDetail = cashReserveProgramDetail
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SavingsAmountEnrollmentQuery.ConsumerBankingProgram
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("ecbsvCheckboxLabelText")
      StringAdapter.toJson(writer, customScalarAdapters, value.ecbsvCheckboxLabelText)
      writer.name("ecbsvCheckboxSubtext")
      StringAdapter.toJson(writer, customScalarAdapters, value.ecbsvCheckboxSubtext)
      // The fragment's fields are written flat into this same object after the three own fields.
      CashReserveProgramDetailImpl_ResponseAdapter.CashReserveProgramDetail.toJson(writer, customScalarAdapters, value.cashReserveProgramDetail)
    }

    /**
     * Lists only this type's own fields; the fragment's keys are matched by the fragment's own
     * adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "ecbsvCheckboxLabelText",
        "ecbsvCheckboxSubtext")
  }
}
