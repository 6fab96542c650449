/*
 * Binds a QuestionnaireQuestion to an InformationalInputView as a dropdown, date, time, currency,
 * text or radio input. Each binder builds the title with an optional suffix, passes the helper
 * text and hint, and seeds the input from the answer already stored on the question. On every
 * change it writes the new answer back onto the question and then calls the listener. The question
 * object is thus the state shared between the view and its caller.
 */
package com.telmedor.money.questionnaire.view.extensions

import com.telmedor.money.questionnaire.R
import com.telmedor.money.questionnaire.model.QuestionnaireQuestion
import com.telmedor.money.questionnaire.model.QuestionnaireQuestionType
import com.telmedor.ui.forms.inputs.time.TimeOfDay
import com.telmedor.ui.views.inputs.InformationalInputView
import org.joda.time.LocalDate

/**
 * Returns the question text unchanged when it is required; when it is optional, joins it to the
 * localized suffix with one space.
 */
private fun InformationalInputView.questionWithOptionalSuffix(
    baseQuestion: String,
    optional: Boolean
): String {
    return if (optional) {
        baseQuestion.plus(" ")
            .plus(context.getString(R.string.question_optional_suffix))
    } else {
        baseQuestion
    }
}

fun InformationalInputView.withDropdownQuestion(
    question: QuestionnaireQuestion,
    onAnswerSelected: (answer: String) -> Unit
) {
    asDropdown(
        title = questionWithOptionalSuffix(question.question, question.optional),
        description = question.helperText,
        hint = question.hint,
        items = question.options.map {
            QuestionnaireOptionItem(
                label = it.displayValue,
                option = it
            )
        },
        selection = question.options.firstOrNull { it == question.selectedOption }?.let {
            QuestionnaireOptionItem(
                label = it.displayValue,
                option = it
            )
        }
    ) {
        // The model is updated before the listener runs, so a listener reading the question sees
        // the new choice; only the option's value, not its display text, is reported.
        question.selectedOption = it.option
        onAnswerSelected(it.option.value)
    }
}

fun InformationalInputView.withDateQuestion(
    question: QuestionnaireQuestion,
    onAnswerSelected: (answer: String) -> Unit
) {
    asDate(
        title = questionWithOptionalSuffix(question.question, question.optional),
        description = question.helperText,
        hint = question.hint,
        date = runCatching {
            LocalDate.parse(question.userProvidedAnswer)
        }.getOrNull(),
        minDate = runCatching {
            LocalDate(question.minDate)
        }.getOrNull(),
        maxDate = runCatching {
            LocalDate(question.maxDate)
        }.getOrNull()
    ) {
        // Joda's LocalDate.toString gives ISO yyyy-MM-dd, the form LocalDate.parse above reads, so
        // a stored answer reloads into the picker.
        question.userProvidedAnswer = it.toString()
        onAnswerSelected(it.toString())
    }
}

fun InformationalInputView.withTimeQuestion(
    question: QuestionnaireQuestion,
    onAnswerSelected: (answer: TimeOfDay) -> Unit
) {
    asTimeInput(
        title = questionWithOptionalSuffix(question.question, question.optional),
        description = question.helperText,
        hint = question.hint,
        timeOfDay = question.selectedTime
    ) {
        // Stored as the TimeOfDay object itself, not as a string like the date answer.
        question.selectedTime = it
        onAnswerSelected(it)
    }
}

fun InformationalInputView.withCurrencyQuestion(
    question: QuestionnaireQuestion,
    onAnswerSelected: (answer: String, isValid: Boolean) -> Unit
) {
    asUSDInput(
        title = questionWithOptionalSuffix(question.question, question.optional),
        description = question.helperText,
        hint = question.hint,
        value = question.userProvidedAnswer
    ) { answer, isValid ->
        question.userProvidedAnswer = answer
        // The answer is stored even when isValid is false; validity is only handed to the caller.
        onAnswerSelected(answer, isValid)
    }
}

fun InformationalInputView.withTextInputQuestion(
    question: QuestionnaireQuestion,
    onTextChanged: (String) -> Unit
) {
    // Only MULTI_LINE_INPUT questions get a multi-line field; every other type is single-line.
    asTextInput(
        multiline = question.type == QuestionnaireQuestionType.MULTI_LINE_INPUT,
        title = questionWithOptionalSuffix(question.question, question.optional),
        description = question.helperText,
        hint = question.hint,
        maxCharacters = question.maxLength,
        text = question.userProvidedAnswer,
        onTextChanged = {
            question.userProvidedAnswer = it
            onTextChanged(it)
        }
    )
}

fun InformationalInputView.withRadioButtonQuestion(
    question: QuestionnaireQuestion,
    onAnswerSelected: (answer: String) -> Unit
) {
    // Each radio item's id is its position in options, so ids stay unique even when two options
    // share a display value.
    asRadioButtonInput(
        title = questionWithOptionalSuffix(question.question, question.optional),
        description = question.helperText,
        items = question.options.mapIndexed { index, item ->
            QuestionnaireOptionRadioItem(
                id = index,
                displayValue = item.displayValue,
                option = item
            )
        },
        selected = question.options
            .withIndex()
            .lastOrNull { it.value == question.selectedOption }
            ?.let {
                // Rebuilt with the same index id as the matching list item; lastOrNull marks the
                // last equal option, while the dropdown picks the first.
                QuestionnaireOptionRadioItem(
                    id = it.index,
                    displayValue = it.value.displayValue,
                    option = it.value
                )
            },
        onSelectionChanged = {
            question.selectedOption = it.option
            onAnswerSelected(it.option.value)
        }
    )
}
