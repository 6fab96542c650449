/*
 * Converts the JSON of one question object to and from the QuestionFields model through the Apollo
 * Kotlin Adapter interface. The outer QuestionFields adapter reads the shared fields first. It
 * then checks __typename against each inline fragment type and, on a match, rewinds the reader so
 * that fragment's adapter can read its own fields from the same JSON object. The seven fragment
 * adapters, and the two option adapters used for their lists, share one pattern: a selectName loop
 * over their own RESPONSE_NAMES, missingField checks on the required fields, then construction.
 * Writing reverses this: the shared fields are emitted first, then the fields of each non-null
 * fragment, all into one flat object.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "LocalVariableName", "EnumEntryName", "ClassName", "FunctionName",
    "RemoveRedundantQualifierName")

package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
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
import com.telmedor.money.data.service.type.ISO8601DateTime
import org.joda.time.DateTime

/**
 * Holds one adapter object for each nested model type, under the same short name. The adapters
 * refer to each other by these names, for example QuestionFields to the fragment adapters and the
 * dropdown question to DropdownOption.
 */
object QuestionFieldsImpl_ResponseAdapter {
  /**
   * Reads and writes only the members of one object and never opens or closes it, so the caller's
   * wrapper (such as obj()) must handle the object's begin and end.
   */
  object QuestionFields : Adapter<com.telmedor.money.data.service.fragment.QuestionFields> {
    /**
     * Fills at most one of the seven fragment slots, because each possibleTypes check names a
     * different type and __typename has one value. Example: with __typename
     * "ConsumerBankingCardDisputeTimeQuestion" and key, sharedQuestion and optional present, only
     * the time check passes. The reader is rewound and timeQuestion is read from the same object.
     * The other six slots stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.QuestionFields {
      // Every local starts as null, so after the loop a field that never appeared in the JSON can
      // be told apart and the required ones can be checked.
      var __typename: String? = null
      var key: String? = null
      var sharedQuestion: String? = null
      var optional: Boolean? = null
      var hintText: String? = null
      var helperText: String? = null
      var onConsumerBankingCardDisputeDateQuestion:
          com.telmedor.money.data.service.fragment.QuestionFields.OnConsumerBankingCardDisputeDateQuestion?
              = null
      var onConsumerBankingCardDisputeDropdownQuestion:
          com.telmedor.money.data.service.fragment.QuestionFields.OnConsumerBankingCardDisputeDropdownQuestion?
              = null
      var onConsumerBankingCardDisputeMultipleChoiceQuestion:
          com.telmedor.money.data.service.fragment.QuestionFields.OnConsumerBankingCardDisputeMultipleChoiceQuestion?
              = null
      var onConsumerBankingCardDisputeTextAreaQuestion:
          com.telmedor.money.data.service.fragment.QuestionFields.OnConsumerBankingCardDisputeTextAreaQuestion?
              = null
      var onConsumerBankingCardDisputeTextFieldQuestion:
          com.telmedor.money.data.service.fragment.QuestionFields.OnConsumerBankingCardDisputeTextFieldQuestion?
              = null
      var onConsumerBankingCardDisputeTimeQuestion:
          com.telmedor.money.data.service.fragment.QuestionFields.OnConsumerBankingCardDisputeTimeQuestion?
              = null
      var onConsumerBankingCardDisputeCurrencyQuestion:
          com.telmedor.money.data.service.fragment.QuestionFields.OnConsumerBankingCardDisputeCurrencyQuestion?
              = null

      // selectName returns the position of the next field name in RESPONSE_NAMES, so the branch
      // numbers must follow that list's order; any other result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Required fields use the non-nullable adapters, while hintText and helperText below use
          // NullableStringAdapter, so an explicit JSON null stays null for them.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> sharedQuestion = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> optional = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> hintText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> helperText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every fragment check needs __typename, so its absence fails here with
      // IllegalStateException instead of going through missingField like the other required
      // fields.
      if (`__typename` == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each matching inline fragment re-reads the object from the start.
      if (
        possibleTypes("ConsumerBankingCardDisputeDateQuestion").evaluate(
          customScalarAdapters.falseVariables, `__typename`, customScalarAdapters.deferredFragmentIdentifiers, null)
      ) {
        // After the loop above the reader has already passed this object's names, so without the
        // rewind the fragment adapter would find none of its fields.
        reader.rewind()
        onConsumerBankingCardDisputeDateQuestion = OnConsumerBankingCardDisputeDateQuestion.fromJson(reader,
            customScalarAdapters)
      }
      if (
        possibleTypes("ConsumerBankingCardDisputeDropdownQuestion").evaluate(
          customScalarAdapters.falseVariables, `__typename`, customScalarAdapters.deferredFragmentIdentifiers, null)
      ) {
        reader.rewind()
        onConsumerBankingCardDisputeDropdownQuestion = OnConsumerBankingCardDisputeDropdownQuestion.fromJson(reader,
            customScalarAdapters)
      }
      if (
        possibleTypes("ConsumerBankingCardDisputeMultipleChoiceQuestion").evaluate(
          customScalarAdapters.falseVariables, `__typename`, customScalarAdapters.deferredFragmentIdentifiers, null)
      ) {
        reader.rewind()
        onConsumerBankingCardDisputeMultipleChoiceQuestion =
            OnConsumerBankingCardDisputeMultipleChoiceQuestion.fromJson(reader, customScalarAdapters)
      }
      if (
        possibleTypes("ConsumerBankingCardDisputeTextAreaQuestion").evaluate(
          customScalarAdapters.falseVariables, `__typename`, customScalarAdapters.deferredFragmentIdentifiers, null)
      ) {
        reader.rewind()
        onConsumerBankingCardDisputeTextAreaQuestion = OnConsumerBankingCardDisputeTextAreaQuestion.fromJson(reader,
            customScalarAdapters)
      }
      if (
        possibleTypes("ConsumerBankingCardDisputeTextFieldQuestion").evaluate(
          customScalarAdapters.falseVariables, `__typename`, customScalarAdapters.deferredFragmentIdentifiers, null)
      ) {
        reader.rewind()
        onConsumerBankingCardDisputeTextFieldQuestion = OnConsumerBankingCardDisputeTextFieldQuestion.fromJson(reader,
            customScalarAdapters)
      }
      if (
        possibleTypes("ConsumerBankingCardDisputeTimeQuestion").evaluate(
          customScalarAdapters.falseVariables, `__typename`, customScalarAdapters.deferredFragmentIdentifiers, null)
      ) {
        reader.rewind()
        onConsumerBankingCardDisputeTimeQuestion = OnConsumerBankingCardDisputeTimeQuestion.fromJson(reader,
            customScalarAdapters)
      }
      // The type names differ, so the order of these checks decides only the order of reading, not
      // which slot gets filled.
      if (
        possibleTypes("ConsumerBankingCardDisputeCurrencyQuestion").evaluate(
          customScalarAdapters.falseVariables, `__typename`, customScalarAdapters.deferredFragmentIdentifiers, null)
      ) {
        reader.rewind()
        onConsumerBankingCardDisputeCurrencyQuestion = OnConsumerBankingCardDisputeCurrencyQuestion.fromJson(reader,
            customScalarAdapters)
      }

      // missingField never returns (its result type is Nothing), which lets the variable be passed
      // as non-null to the constructor below. These checks run after the fragment adapters, so if
      // a fragment field and key are both missing, the fragment's error surfaces first.
      if (`key` == null) {
        missingField(reader, "key")
      }

      if (`sharedQuestion` == null) {
        missingField(reader, "sharedQuestion")
      }

      if (`optional` == null) {
        missingField(reader, "optional")
      }

      // The backticked names are the same locals, smart-cast to non-null by the checks above.
      return com.telmedor.money.data.service.fragment.QuestionFields(
        __typename = `__typename`,
        key = `key`,
        sharedQuestion = `sharedQuestion`,
        optional = `optional`,
        hintText = hintText,
        helperText = helperText,
        onConsumerBankingCardDisputeDateQuestion = onConsumerBankingCardDisputeDateQuestion,
        onConsumerBankingCardDisputeDropdownQuestion = onConsumerBankingCardDisputeDropdownQuestion,
        onConsumerBankingCardDisputeMultipleChoiceQuestion =
            onConsumerBankingCardDisputeMultipleChoiceQuestion,
        onConsumerBankingCardDisputeTextAreaQuestion = onConsumerBankingCardDisputeTextAreaQuestion,
        onConsumerBankingCardDisputeTextFieldQuestion =
            onConsumerBankingCardDisputeTextFieldQuestion,
        onConsumerBankingCardDisputeTimeQuestion = onConsumerBankingCardDisputeTimeQuestion,
        onConsumerBankingCardDisputeCurrencyQuestion = onConsumerBankingCardDisputeCurrencyQuestion
      )
    }

    /**
     * Writes the shared fields in RESPONSE_NAMES order, then appends the fragment fields to the
     * same object, giving the flat shape fromJson expects to read.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.QuestionFields
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("sharedQuestion")
      StringAdapter.toJson(writer, customScalarAdapters, value.sharedQuestion)

      writer.name("optional")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.optional)

      writer.name("hintText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hintText)

      writer.name("helperText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.helperText)

      // A null slot writes nothing, so normally only the fragment that was read is written back;
      // if several slots were set, all their fields would be appended in this order.
      if (value.onConsumerBankingCardDisputeDateQuestion != null) {
        OnConsumerBankingCardDisputeDateQuestion.toJson(writer, customScalarAdapters,
            value.onConsumerBankingCardDisputeDateQuestion)
      }
      if (value.onConsumerBankingCardDisputeDropdownQuestion != null) {
        OnConsumerBankingCardDisputeDropdownQuestion.toJson(writer, customScalarAdapters,
            value.onConsumerBankingCardDisputeDropdownQuestion)
      }
      if (value.onConsumerBankingCardDisputeMultipleChoiceQuestion != null) {
        OnConsumerBankingCardDisputeMultipleChoiceQuestion.toJson(writer, customScalarAdapters,
            value.onConsumerBankingCardDisputeMultipleChoiceQuestion)
      }
      if (value.onConsumerBankingCardDisputeTextAreaQuestion != null) {
        OnConsumerBankingCardDisputeTextAreaQuestion.toJson(writer, customScalarAdapters,
            value.onConsumerBankingCardDisputeTextAreaQuestion)
      }
      if (value.onConsumerBankingCardDisputeTextFieldQuestion != null) {
        OnConsumerBankingCardDisputeTextFieldQuestion.toJson(writer, customScalarAdapters,
            value.onConsumerBankingCardDisputeTextFieldQuestion)
      }
      if (value.onConsumerBankingCardDisputeTimeQuestion != null) {
        OnConsumerBankingCardDisputeTimeQuestion.toJson(writer, customScalarAdapters,
            value.onConsumerBankingCardDisputeTimeQuestion)
      }
      if (value.onConsumerBankingCardDisputeCurrencyQuestion != null) {
        OnConsumerBankingCardDisputeCurrencyQuestion.toJson(writer, customScalarAdapters,
            value.onConsumerBankingCardDisputeCurrencyQuestion)
      }
    }

    /**
     * fromJson's when matches on positions in this list, so adding a name needs a new branch with
     * the next number.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "key",
      "sharedQuestion",
      "optional",
      "hintText",
      "helperText"
    )
  }

  /**
   * Both dates are optional: a missing name or a JSON null leaves the field null, and no
   * missingField check follows.
   */
  object OnConsumerBankingCardDisputeDateQuestion :
      Adapter<com.telmedor.money.data.service.fragment.QuestionFields.OnConsumerBankingCardDisputeDateQuestion>
      {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.QuestionFields.OnConsumerBankingCardDisputeDateQuestion
        {
      var earliestDate: DateTime? = null
      var latestDate: DateTime? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The DateTime conversion comes from the adapter customScalarAdapters holds for
          // ISO8601DateTime.type, so the date text format is decided there; nullable() lets a JSON
          // null through as null.
          0 -> earliestDate = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> latestDate = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.telmedor.money.data.service.fragment.QuestionFields.OnConsumerBankingCardDisputeDateQuestion(
        earliestDate = earliestDate,
        latestDate = latestDate
      )
    }

    /**
     * Both names are written unconditionally, with JSON null for an absent date, so the output
     * always carries the two keys fromJson looks for.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.QuestionFields.OnConsumerBankingCardDisputeDateQuestion
    ) {
      writer.name("earliestDate")
      // Looks up the same scalar adapter as fromJson, so reading and writing share one registered
      // conversion.
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.earliestDate)

      writer.name("latestDate")
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.latestDate)
    }

    /**
     * Index 0 feeds earliestDate and index 1 feeds latestDate in fromJson, so swapping these
     * entries would swap the parsed dates.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "earliestDate",
      "latestDate"
    )
  }

  /**
   * defaultOptionValue may be null or absent, but dropdownOptions is required.
   */
  object OnConsumerBankingCardDisputeDropdownQuestion :
      Adapter<com.telmedor.money.data.service.fragment.QuestionFields.OnConsumerBankingCardDisputeDropdownQuestion>
      {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.QuestionFields.OnConsumerBankingCardDisputeDropdownQuestion
        {
      var defaultOptionValue: String? = null
      var dropdownOptions:
          List<com.telmedor.money.data.service.fragment.QuestionFields.DropdownOption>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> defaultOptionValue = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // obj() wraps each element in its own begin and end object, and list() reads a JSON
          // array of them. An empty array gives an empty list and passes the check below; a
          // missing name fails it.
          1 -> dropdownOptions = DropdownOption.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      if (`dropdownOptions` == null) {
        missingField(reader, "dropdownOptions")
      }

      return com.telmedor.money.data.service.fragment.QuestionFields.OnConsumerBankingCardDisputeDropdownQuestion(
        defaultOptionValue = defaultOptionValue,
        dropdownOptions = `dropdownOptions`
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.QuestionFields.OnConsumerBankingCardDisputeDropdownQuestion
    ) {
      writer.name("defaultOptionValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultOptionValue)

      // Writes the whole list, including an empty one, as a JSON array of objects through the same
      // obj().list() wrapping used for reading.
      writer.name("dropdownOptions")
      DropdownOption.obj().list().toJson(writer, customScalarAdapters, value.dropdownOptions)
    }

    /**
     * Positions 0 and 1 map to defaultOptionValue and dropdownOptions in the when of fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "defaultOptionValue",
      "dropdownOptions"
    )
  }

  /**
   * Holds only the list of radio button options, which must be present; each item is read by
   * RadioButtonOption.
   */
  object OnConsumerBankingCardDisputeMultipleChoiceQuestion :
      Adapter<com.telmedor.money.data.service.fragment.QuestionFields.OnConsumerBankingCardDisputeMultipleChoiceQuestion>
      {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.QuestionFields.OnConsumerBankingCardDisputeMultipleChoiceQuestion
        {
      var radioButtonOptions:
          List<com.telmedor.money.data.service.fragment.QuestionFields.RadioButtonOption>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> radioButtonOptions = RadioButtonOption.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // An empty radioButtonOptions array still counts as present; only an absent field reaches
      // missingField.
      if (`radioButtonOptions` == null) {
        missingField(reader, "radioButtonOptions")
      }

      return com.telmedor.money.data.service.fragment.QuestionFields.OnConsumerBankingCardDisputeMultipleChoiceQuestion(
        radioButtonOptions = `radioButtonOptions`
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.QuestionFields.OnConsumerBankingCardDisputeMultipleChoiceQuestion
    ) {
      writer.name("radioButtonOptions")
      RadioButtonOption.obj().list().toJson(writer, customScalarAdapters,
          value.radioButtonOptions)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "radioButtonOptions"
    )
  }

  /**
   * The question text is required and the maximum length is optional.
   */
  object OnConsumerBankingCardDisputeTextAreaQuestion :
      Adapter<com.telmedor.money.data.service.fragment.QuestionFields.OnConsumerBankingCardDisputeTextAreaQuestion>
      {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.QuestionFields.OnConsumerBankingCardDisputeTextAreaQuestion
        {
      var textAreaQuestion: String? = null
      var textAreaMaxLength: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> textAreaQuestion = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null is kept as null and an absent field keeps the initial null; no default
          // length is supplied here.
          1 -> textAreaMaxLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // textAreaMaxLength has no such check, so only a missing question text makes this adapter
      // fail.
      if (`textAreaQuestion` == null) {
        missingField(reader, "textAreaQuestion")
      }

      return com.telmedor.money.data.service.fragment.QuestionFields.OnConsumerBankingCardDisputeTextAreaQuestion(
        textAreaQuestion = `textAreaQuestion`,
        textAreaMaxLength = textAreaMaxLength
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.QuestionFields.OnConsumerBankingCardDisputeTextAreaQuestion
    ) {
      writer.name("textAreaQuestion")
      StringAdapter.toJson(writer, customScalarAdapters, value.textAreaQuestion)

      writer.name("textAreaMaxLength")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.textAreaMaxLength)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "textAreaQuestion",
      "textAreaMaxLength"
    )
  }

  /**
   * Has the same shape as the text-area adapter: textFieldQuestion is required and
   * textFieldMaxLength is optional.
   */
  object OnConsumerBankingCardDisputeTextFieldQuestion :
      Adapter<com.telmedor.money.data.service.fragment.QuestionFields.OnConsumerBankingCardDisputeTextFieldQuestion>
      {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.QuestionFields.OnConsumerBankingCardDisputeTextFieldQuestion
        {
      var textFieldQuestion: String? = null
      var textFieldMaxLength: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> textFieldQuestion = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> textFieldMaxLength = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Fails through missingField when the question text was never read; a null maximum length is
      // accepted.
      if (`textFieldQuestion` == null) {
        missingField(reader, "textFieldQuestion")
      }

      return com.telmedor.money.data.service.fragment.QuestionFields.OnConsumerBankingCardDisputeTextFieldQuestion(
        textFieldQuestion = `textFieldQuestion`,
        textFieldMaxLength = textFieldMaxLength
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.QuestionFields.OnConsumerBankingCardDisputeTextFieldQuestion
    ) {
      writer.name("textFieldQuestion")
      StringAdapter.toJson(writer, customScalarAdapters, value.textFieldQuestion)

      writer.name("textFieldMaxLength")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.textFieldMaxLength)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "textFieldQuestion",
      "textFieldMaxLength"
    )
  }

  /**
   * Reads a single required string and keeps the time value as text, without parsing it into a
   * date or time type.
   */
  object OnConsumerBankingCardDisputeTimeQuestion :
      Adapter<com.telmedor.money.data.service.fragment.QuestionFields.OnConsumerBankingCardDisputeTimeQuestion>
      {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.QuestionFields.OnConsumerBankingCardDisputeTimeQuestion
        {
      var timeQuestion: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timeQuestion = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // With only one listed name, this is the sole required-field check for the time question.
      if (`timeQuestion` == null) {
        missingField(reader, "timeQuestion")
      }

      return com.telmedor.money.data.service.fragment.QuestionFields.OnConsumerBankingCardDisputeTimeQuestion(
        timeQuestion = `timeQuestion`
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.QuestionFields.OnConsumerBankingCardDisputeTimeQuestion
    ) {
      writer.name("timeQuestion")
      StringAdapter.toJson(writer, customScalarAdapters, value.timeQuestion)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "timeQuestion"
    )
  }

  /**
   * Reads a single required string for the currency question and keeps it as text, with no amount
   * or currency parsing.
   */
  object OnConsumerBankingCardDisputeCurrencyQuestion :
      Adapter<com.telmedor.money.data.service.fragment.QuestionFields.OnConsumerBankingCardDisputeCurrencyQuestion>
      {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.QuestionFields.OnConsumerBankingCardDisputeCurrencyQuestion
        {
      var currencyQuestion: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currencyQuestion = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fails through missingField when currencyQuestion never appeared; a present string, even an
      // empty one, passes.
      if (`currencyQuestion` == null) {
        missingField(reader, "currencyQuestion")
      }

      return com.telmedor.money.data.service.fragment.QuestionFields.OnConsumerBankingCardDisputeCurrencyQuestion(
        currencyQuestion = `currencyQuestion`
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.QuestionFields.OnConsumerBankingCardDisputeCurrencyQuestion
    ) {
      writer.name("currencyQuestion")
      StringAdapter.toJson(writer, customScalarAdapters, value.currencyQuestion)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "currencyQuestion"
    )
  }

  /**
   * Reads one element of a radioButtonOptions array; value and displayValue are both required
   * strings.
   */
  object RadioButtonOption :
      Adapter<com.telmedor.money.data.service.fragment.QuestionFields.RadioButtonOption> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.QuestionFields.RadioButtonOption {
      var `value`: String? = null
      var displayValue: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `value` = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayValue = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Checked in this order, so an option missing both fields reports value as the missing one.
      if (`value` == null) {
        missingField(reader, "value")
      }

      if (`displayValue` == null) {
        missingField(reader, "displayValue")
      }

      return com.telmedor.money.data.service.fragment.QuestionFields.RadioButtonOption(
        value = `value`,
        displayValue = `displayValue`
      )
    }

    /**
     * Here value is the option model itself, so value.value is its value string.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.QuestionFields.RadioButtonOption
    ) {
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)

      writer.name("displayValue")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayValue)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "value",
      "displayValue"
    )
  }

  /**
   * Follows the same fields and rules as RadioButtonOption but builds the DropdownOption model
   * used by the dropdown question's list.
   */
  object DropdownOption :
      Adapter<com.telmedor.money.data.service.fragment.QuestionFields.DropdownOption> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.QuestionFields.DropdownOption {
      var `value`: String? = null
      var displayValue: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `value` = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayValue = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As in RadioButtonOption, value is checked before displayValue, so it is reported first
      // when both are missing.
      if (`value` == null) {
        missingField(reader, "value")
      }

      if (`displayValue` == null) {
        missingField(reader, "displayValue")
      }

      return com.telmedor.money.data.service.fragment.QuestionFields.DropdownOption(
        value = `value`,
        displayValue = `displayValue`
      )
    }

    /**
     * Writes value before displayValue, matching the order of RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.QuestionFields.DropdownOption
    ) {
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)

      writer.name("displayValue")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayValue)
    }

    /**
     * selectName looks names up in this list, so value and displayValue must stay at positions 0
     * and 1 to match the branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "value",
      "displayValue"
    )
  }
}
