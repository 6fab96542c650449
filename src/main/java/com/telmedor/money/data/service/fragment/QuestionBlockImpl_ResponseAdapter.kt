/*
 * Converts the QuestionBlock fragment between JSON and its data classes, in both directions. Each
 * fromJson first reads __typename, then rewinds the reader and passes the same JSON object to each
 * adapter that the type name selects, so one object feeds several adapters. QuestionBlock chooses
 * between the group adapter and QuestionFields by type name. A group's questions list uses the
 * Question adapter for each element, and Question always reads QuestionFields.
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
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object QuestionBlockImpl_ResponseAdapter {
  object QuestionBlock : Adapter<com.telmedor.money.data.service.fragment.QuestionBlock> {
    /**
     * Only __typename is read by name here, and every other field of the object is left to the
     * nested adapters that run after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.telmedor.money.data.service.fragment.QuestionBlock {
      var __typename: String? = null
      // The loop ends as soon as selectName returns anything other than 0, so it stops at the
      // first result that is not __typename.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Unlike the nested adapters, which call missingField, a missing type name fails here at
      // once with IllegalStateException, before any fragment is parsed, because both branches
      // below depend on it.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      var onConsumerBankingCardDisputeQuestionGroup:
          com.telmedor.money.data.service.fragment.QuestionBlock.OnConsumerBankingCardDisputeQuestionGroup? = null
      // Worked case: a __typename of ConsumerBankingCardDisputeQuestionGroup fills only this field
      // and leaves questionFields null. ConsumerBankingCardDisputeDateQuestion fills only
      // questionFields, and a name in neither list leaves both null.
      if (possibleTypes("ConsumerBankingCardDisputeQuestionGroup").evaluate(
        customScalarAdapters.falseVariables, __typename,
        customScalarAdapters.deferredFragmentIdentifiers, null))
      {
        // Rewinding returns the reader to the start of the current object, so the group adapter
        // can see groupLabel and questions wherever they sit relative to __typename.
        reader.rewind()
        onConsumerBankingCardDisputeQuestionGroup = QuestionBlockImpl_ResponseAdapter.OnConsumerBankingCardDisputeQuestionGroup.fromJson(reader, customScalarAdapters)
      }
      var questionFields: QuestionFields? = null
      if (possibleTypes("ConsumerBankingCardDisputeCurrencyQuestion",
        "ConsumerBankingCardDisputeDateQuestion", "ConsumerBankingCardDisputeDropdownQuestion",
        "ConsumerBankingCardDisputeMultipleChoiceQuestion",
        "ConsumerBankingCardDisputeTextAreaQuestion",
        "ConsumerBankingCardDisputeTextFieldQuestion",
        "ConsumerBankingCardDisputeTimeQuestion").evaluate(
        customScalarAdapters.falseVariables, __typename,
        customScalarAdapters.deferredFragmentIdentifiers, null))
      {
        reader.rewind()
        questionFields = QuestionFieldsImpl_ResponseAdapter.QuestionFields.fromJson(reader, customScalarAdapters)
      }
      return com.telmedor.money.data.service.fragment.QuestionBlock(
        __typename = __typename,
        onConsumerBankingCardDisputeQuestionGroup = onConsumerBankingCardDisputeQuestionGroup,
        questionFields = questionFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.QuestionBlock
    ) {
      // Only names and values are written here, so the caller must already have begun the
      // enclosing object. The present fragment's fields go into that same object after __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onConsumerBankingCardDisputeQuestionGroup != null) {
        QuestionBlockImpl_ResponseAdapter.OnConsumerBankingCardDisputeQuestionGroup.toJson(writer, customScalarAdapters, value.onConsumerBankingCardDisputeQuestionGroup)
      }
      if (value.questionFields != null) {
        QuestionFieldsImpl_ResponseAdapter.QuestionFields.toJson(writer, customScalarAdapters, value.questionFields)
      }
    }
  }

  object Question : Adapter<com.telmedor.money.data.service.fragment.QuestionBlock.Question> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.telmedor.money.data.service.fragment.QuestionBlock.Question {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // QuestionFields parses the whole object again, so the reader must be rewound first. The
      // list element adapter is built with obj(true), which buffers each element and makes this
      // rewind possible.
      reader.rewind()
      // QuestionFields is parsed for every element whatever the type name, which matches the
      // non-null questionFields property.
      val questionFields = QuestionFieldsImpl_ResponseAdapter.QuestionFields.fromJson(reader,
          customScalarAdapters)
      return com.telmedor.money.data.service.fragment.QuestionBlock.Question(
        __typename = __typename ?: missingField(reader, "__typename"),
        questionFields = questionFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.QuestionBlock.Question
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      QuestionFieldsImpl_ResponseAdapter.QuestionFields.toJson(writer, customScalarAdapters,
          value.questionFields)
    }
  }

  object OnConsumerBankingCardDisputeQuestionGroup : Adapter<com.telmedor.money.data.service.fragment.QuestionBlock.OnConsumerBankingCardDisputeQuestionGroup> {
    val RESPONSE_NAMES: List<String> = listOf(
      "groupLabel",
      "questions"
    )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.telmedor.money.data.service.fragment.QuestionBlock.OnConsumerBankingCardDisputeQuestionGroup {
      var groupLabel: String? = null
      var questions: List<com.telmedor.money.data.service.fragment.QuestionBlock.Question>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent or null groupLabel stays null, while an absent questions key fails through
          // missingField below.
          0 -> groupLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> questions = QuestionBlockImpl_ResponseAdapter.Question.obj(true).list()
              .fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.telmedor.money.data.service.fragment.QuestionBlock.OnConsumerBankingCardDisputeQuestionGroup(
        groupLabel = groupLabel,
        questions = questions ?: missingField(reader, "questions")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.QuestionBlock.OnConsumerBankingCardDisputeQuestionGroup
    ) {
      // groupLabel is written even when it is null, so the key always appears in the output.
      writer.name("groupLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.groupLabel)
      writer.name("questions")
      // The same buffered, list-wrapped Question adapter used in fromJson writes each element as
      // its own object.
      QuestionBlockImpl_ResponseAdapter.Question.obj(true).list().toJson(writer,
          customScalarAdapters, value.questions)
    }
  }
}
