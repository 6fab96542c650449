/*
 * Converts the JSON response of the card-dispute questionnaire query to and from its Kotlin data
 * classes, with one adapter object per nested selection. Data reads the top-level object and
 * passes each nested object to ConsumerBankingProgram or
 * ConsumerBankingCardTransactionDisputeQuestions, which pass array elements on to the option,
 * follow-up and question adapters. Each fromJson collects fields into local nullables by looping
 * selectName over that adapter's RESPONSE_NAMES, then builds the result and throws through
 * missingField for any field that never arrived. The three question adapters are reached through
 * obj(true), so they can rewind and let the shared QuestionBlock fragment adapter read the same
 * object a second time. toJson walks the same tree and writes keys in RESPONSE_NAMES order.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.CardDisputeQuestionnaireQuery
import com.telmedor.money.data.service.fragment.QuestionBlockImpl_ResponseAdapter
import com.telmedor.money.data.service.type.ConsumerBankingCardDisputeFollowUpFlowType
import com.telmedor.money.data.service.type.adapter.ConsumerBankingCardDisputeFollowUpFlowType_ResponseAdapter

object CardDisputeQuestionnaireQuery_ResponseAdapter {
  /**
   * Root adapter that reads the fields of the response's data object; obj() on the child adapters
   * is what opens and closes each nested JSON object around their own field loops.
   */
  object Data: Adapter<CardDisputeQuestionnaireQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CardDisputeQuestionnaireQuery.Data {
      var _consumerBankingProgram: CardDisputeQuestionnaireQuery.ConsumerBankingProgram? = null
      var _consumerBankingCardTransactionDisputeQuestions:
          CardDisputeQuestionnaireQuery.ConsumerBankingCardTransactionDisputeQuestions? = null
      // Keys may arrive in any order because selectName maps each name to its index in
      // RESPONSE_NAMES. The loop ends on an index no branch handles, which the reader returns once
      // the object has no more listed names. A key seen twice simply overwrites the earlier value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _consumerBankingProgram =
              ConsumerBankingProgram.obj().fromJson(reader, customScalarAdapters)
          1 -> _consumerBankingCardTransactionDisputeQuestions =
              ConsumerBankingCardTransactionDisputeQuestions.obj().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Both children are required: a null here means the key never appeared, and missingField
      // throws with that field name instead of building a partial Data.
      return CardDisputeQuestionnaireQuery.Data(
        consumerBankingProgram = _consumerBankingProgram ?: missingField(reader,
        "consumerBankingProgram"),
        consumerBankingCardTransactionDisputeQuestions =
        _consumerBankingCardTransactionDisputeQuestions ?: missingField(reader,
        "consumerBankingCardTransactionDisputeQuestions")
      )
    }

    /**
     * Writes only names and values; the braces of this object are not written here, while obj() on
     * each child emits the braces of the nested objects.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CardDisputeQuestionnaireQuery.Data,
    ) {
      writer.name("consumerBankingProgram")
      ConsumerBankingProgram.obj().toJson(writer, customScalarAdapters, value.consumerBankingProgram)
      writer.name("consumerBankingCardTransactionDisputeQuestions")
      ConsumerBankingCardTransactionDisputeQuestions.obj().toJson(writer, customScalarAdapters,
          value.consumerBankingCardTransactionDisputeQuestions)
    }

    /**
     * Positions in this list are the contract with the when branches in fromJson: inserting a name
     * shifts every later index, so the branch numbers must be changed to match.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "consumerBankingProgram",
        "consumerBankingCardTransactionDisputeQuestions",
    )
  }

  object ConsumerBankingProgram: Adapter<CardDisputeQuestionnaireQuery.ConsumerBankingProgram> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CardDisputeQuestionnaireQuery.ConsumerBankingProgram {
      var _maxNumberTransactionsPerDispute: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _maxNumberTransactionsPerDispute = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // For {"maxNumberTransactionsPerDispute": 3}, selectName yields 0, IntAdapter reads 3 and
      // the next call ends the loop, giving ConsumerBankingProgram(3). For an empty object the
      // variable stays null and missingField throws.
      return CardDisputeQuestionnaireQuery.ConsumerBankingProgram(
        maxNumberTransactionsPerDispute = _maxNumberTransactionsPerDispute ?: missingField(reader,
        "maxNumberTransactionsPerDispute")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CardDisputeQuestionnaireQuery.ConsumerBankingProgram,
    ) {
      writer.name("maxNumberTransactionsPerDispute")
      IntAdapter.toJson(writer, customScalarAdapters, value.maxNumberTransactionsPerDispute)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "maxNumberTransactionsPerDispute",
    )
  }

  /**
   * Reads four required arrays. Each element goes to an item adapter wrapped by obj() for the
   * element's braces and list() for the surrounding array, so an empty array yields an empty list
   * rather than a missing field.
   */
  object ConsumerBankingCardTransactionDisputeQuestions:
      Adapter<CardDisputeQuestionnaireQuery.ConsumerBankingCardTransactionDisputeQuestions> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CardDisputeQuestionnaireQuery.ConsumerBankingCardTransactionDisputeQuestions {
      var _disputeOptionsForMultipleTransactions:
          List<CardDisputeQuestionnaireQuery.DisputeOptionsForMultipleTransaction>? = null
      var _followUpQuestionsForMultipleTransactions:
          List<CardDisputeQuestionnaireQuery.FollowUpQuestionsForMultipleTransaction>? = null
      var _rootQuestions: List<CardDisputeQuestionnaireQuery.RootQuestion>? = null
      var _followUpQuestions: List<CardDisputeQuestionnaireQuery.FollowUpQuestion>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _disputeOptionsForMultipleTransactions =
              DisputeOptionsForMultipleTransaction.obj().list().fromJson(reader,
              customScalarAdapters)
          1 -> _followUpQuestionsForMultipleTransactions =
              FollowUpQuestionsForMultipleTransaction.obj().list().fromJson(reader,
              customScalarAdapters)
          // Root questions are read with obj(true), which buffers each element so
          // RootQuestion.fromJson can rewind within it; plain obj() would not allow that second
          // pass.
          2 -> _rootQuestions = RootQuestion.obj(true).list().fromJson(reader,
              customScalarAdapters)
          3 -> _followUpQuestions = FollowUpQuestion.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // All four lists must be present. Any absent key aborts the whole parse through
      // missingField, and this check runs only after the loop has consumed the object.
      return CardDisputeQuestionnaireQuery.ConsumerBankingCardTransactionDisputeQuestions(
        disputeOptionsForMultipleTransactions =
            _disputeOptionsForMultipleTransactions ?: missingField(reader,
        "disputeOptionsForMultipleTransactions"),
        followUpQuestionsForMultipleTransactions =
            _followUpQuestionsForMultipleTransactions ?: missingField(reader,
        "followUpQuestionsForMultipleTransactions"), rootQuestions =
            _rootQuestions ?: missingField(reader, "rootQuestions"), followUpQuestions =
            _followUpQuestions ?: missingField(reader, "followUpQuestions")
      )
    }

    /**
     * Emits the four arrays in RESPONSE_NAMES order, using the same element adapters as fromJson
     * so the output has the shape fromJson expects.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CardDisputeQuestionnaireQuery.ConsumerBankingCardTransactionDisputeQuestions,
    ) {
      writer.name("disputeOptionsForMultipleTransactions")
      DisputeOptionsForMultipleTransaction.obj().list().toJson(writer, customScalarAdapters,
          value.disputeOptionsForMultipleTransactions)
      writer.name("followUpQuestionsForMultipleTransactions")
      FollowUpQuestionsForMultipleTransaction.obj().list().toJson(writer,
          customScalarAdapters, value.followUpQuestionsForMultipleTransactions)
      writer.name("rootQuestions")
      RootQuestion.obj(true).list().toJson(writer,
          customScalarAdapters, value.rootQuestions)
      writer.name("followUpQuestions")
      FollowUpQuestion.obj().list().toJson(writer,
          customScalarAdapters, value.followUpQuestions)
    }

    /**
     * This order sets both the branch indices in fromJson and the key order written by toJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "disputeOptionsForMultipleTransactions",
        "followUpQuestionsForMultipleTransactions",
        "rootQuestions",
        "followUpQuestions",
    )
  }

  /**
   * Reads a questionKey string and an optionValues string array; both are required, and a missing
   * one throws after the loop.
   */
  object DisputeOptionsForMultipleTransaction:
      Adapter<CardDisputeQuestionnaireQuery.DisputeOptionsForMultipleTransaction> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CardDisputeQuestionnaireQuery.DisputeOptionsForMultipleTransaction {
      var _questionKey: String? = null
      var _optionValues: List<String>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _questionKey = StringAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter.list() reads a JSON array of strings, so ["a","b"] becomes listOf("a",
          // "b") and [] becomes an empty list.
          1 -> _optionValues = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CardDisputeQuestionnaireQuery.DisputeOptionsForMultipleTransaction(
        questionKey = _questionKey ?: missingField(reader, "questionKey"), optionValues =
            _optionValues ?: missingField(reader, "optionValues")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CardDisputeQuestionnaireQuery.DisputeOptionsForMultipleTransaction,
    ) {
      writer.name("questionKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.questionKey)
      writer.name("optionValues")
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.optionValues)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "questionKey",
        "optionValues",
    )
  }

  /**
   * Has the same field shape as FollowUpQuestion, but its questions become
   * CardDisputeQuestionnaireQuery.Question items; the two adapters must be changed together when
   * the selection changes.
   */
  object FollowUpQuestionsForMultipleTransaction:
      Adapter<CardDisputeQuestionnaireQuery.FollowUpQuestionsForMultipleTransaction> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CardDisputeQuestionnaireQuery.FollowUpQuestionsForMultipleTransaction {
      var _flowType: ConsumerBankingCardDisputeFollowUpFlowType? = null
      var _triggerQuestionKey: String? = null
      var _optionValue: String? = null
      var _questions: List<CardDisputeQuestionnaireQuery.Question>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // flowType is decoded by the enum's own response adapter rather than StringAdapter,
          // which turns the JSON string into a ConsumerBankingCardDisputeFollowUpFlowType.
          0 -> _flowType = ConsumerBankingCardDisputeFollowUpFlowType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _triggerQuestionKey = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _optionValue = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each question is buffered by obj(true) because Question.fromJson rewinds to read its
          // object a second time.
          3 -> _questions = Question.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CardDisputeQuestionnaireQuery.FollowUpQuestionsForMultipleTransaction(
        flowType = _flowType ?: missingField(reader, "flowType"), triggerQuestionKey =
            _triggerQuestionKey ?: missingField(reader, "triggerQuestionKey"),
        optionValue = _optionValue ?: missingField(reader, "optionValue"), questions =
            _questions ?: missingField(reader, "questions")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CardDisputeQuestionnaireQuery.FollowUpQuestionsForMultipleTransaction,
    ) {
      writer.name("flowType")
      ConsumerBankingCardDisputeFollowUpFlowType_ResponseAdapter.toJson(writer,
          customScalarAdapters, value.flowType)
      writer.name("triggerQuestionKey")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.triggerQuestionKey)
      writer.name("optionValue")
      StringAdapter.toJson(writer, customScalarAdapters, value.optionValue)
      writer.name("questions")
      Question.obj(true).list().toJson(writer,
          customScalarAdapters, value.questions)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "flowType",
        "triggerQuestionKey",
        "optionValue",
        "questions",
    )
  }

  /**
   * Reads the same four fields as FollowUpQuestionsForMultipleTransaction; only the question item
   * type differs, Question1 instead of Question.
   */
  object FollowUpQuestion:
      Adapter<CardDisputeQuestionnaireQuery.FollowUpQuestion> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CardDisputeQuestionnaireQuery.FollowUpQuestion {
      var _flowType: ConsumerBankingCardDisputeFollowUpFlowType? = null
      var _triggerQuestionKey: String? = null
      var _optionValue: String? = null
      var _questions: List<CardDisputeQuestionnaireQuery.Question1>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _flowType = ConsumerBankingCardDisputeFollowUpFlowType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _triggerQuestionKey = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _optionValue = StringAdapter.fromJson(reader, customScalarAdapters)
          // Question1 is read buffered for the same rewind reason as Question.
          3 -> _questions = Question1.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CardDisputeQuestionnaireQuery.FollowUpQuestion(
        flowType = _flowType ?: missingField(reader, "flowType"), triggerQuestionKey =
            _triggerQuestionKey ?: missingField(reader, "triggerQuestionKey"),
        optionValue = _optionValue ?: missingField(reader, "optionValue"), questions =
            _questions ?: missingField(reader, "questions")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CardDisputeQuestionnaireQuery.FollowUpQuestion,
    ) {
      writer.name("flowType")
      ConsumerBankingCardDisputeFollowUpFlowType_ResponseAdapter.toJson(writer,
          customScalarAdapters, value.flowType)
      writer.name("triggerQuestionKey")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.triggerQuestionKey)
      writer.name("optionValue")
      StringAdapter.toJson(writer, customScalarAdapters, value.optionValue)
      writer.name("questions")
      // The same buffered element adapter as in fromJson, so written questions carry both
      // __typename and the fragment fields in one object each.
      Question1.obj(true).list().toJson(writer,
          customScalarAdapters, value.questions)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "flowType",
        "triggerQuestionKey",
        "optionValue",
        "questions",
    )
  }

  /**
   * Reads __typename, then rewinds and hands the same object to the QuestionBlock fragment
   * adapter, whose result is stored whole as questionBlock.
   */
  object Question: Adapter<CardDisputeQuestionnaireQuery.Question> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CardDisputeQuestionnaireQuery.Question {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Re-read the same object for the fragment fields
      reader.rewind()
      // The rewind only works because callers read this element through obj(true). The fragment
      // adapter then starts again at the object's first key, so it sees the fields the loop above
      // passed over as well as __typename.
      val questionBlock = QuestionBlockImpl_ResponseAdapter.QuestionBlock.fromJson(reader,
          customScalarAdapters)
      // __typename is checked only after the fragment has been read, so a failure inside the
      // fragment surfaces before a missing __typename does.
      return CardDisputeQuestionnaireQuery.Question(
        __typename = __typename ?: missingField(reader, "__typename"), questionBlock =
            questionBlock
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CardDisputeQuestionnaireQuery.Question,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment: its fields are added to the same object right
      // after __typename, which mirrors fromJson reading both from one object.
      QuestionBlockImpl_ResponseAdapter.QuestionBlock.toJson(writer, customScalarAdapters,
          value.questionBlock)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )
  }

  /**
   * Same logic as Question, but it builds Question1, the item type of FollowUpQuestion.questions.
   */
  object Question1: Adapter<CardDisputeQuestionnaireQuery.Question1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CardDisputeQuestionnaireQuery.Question1 {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Re-read the same object for the fragment fields
      reader.rewind()
      // Needs the buffered reader that obj(true) supplies in FollowUpQuestion, since the rewind
      // just above returns to the start of this element.
      val questionBlock = QuestionBlockImpl_ResponseAdapter.QuestionBlock.fromJson(reader,
          customScalarAdapters)
      return CardDisputeQuestionnaireQuery.Question1(
        __typename = __typename ?: missingField(reader, "__typename"), questionBlock =
            questionBlock
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CardDisputeQuestionnaireQuery.Question1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      QuestionBlockImpl_ResponseAdapter.QuestionBlock.toJson(writer, customScalarAdapters,
          value.questionBlock)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )
  }

  /**
   * Uses the same rewind-and-fragment pattern for each element of the rootQuestions array.
   */
  object RootQuestion: Adapter<CardDisputeQuestionnaireQuery.RootQuestion> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CardDisputeQuestionnaireQuery.RootQuestion {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Re-read the same object for the fragment fields
      reader.rewind()
      // After the rewind, the fragment adapter reads from the first key of this buffered element,
      // not from where the __typename loop stopped.
      val questionBlock = QuestionBlockImpl_ResponseAdapter.QuestionBlock.fromJson(reader,
          customScalarAdapters)
      return CardDisputeQuestionnaireQuery.RootQuestion(
        __typename = __typename ?: missingField(reader, "__typename"), questionBlock =
            questionBlock
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CardDisputeQuestionnaireQuery.RootQuestion,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields go into the current object with no extra name or braces, so one JSON
      // object holds both __typename and the question block.
      QuestionBlockImpl_ResponseAdapter.QuestionBlock.toJson(writer, customScalarAdapters,
          value.questionBlock)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )
  }
}
