/*
 * Converts the card dispute questionnaire query response into UI question models. Each root
 * question block becomes a QuestionGroup screen holding either one question or a labelled group of
 * questions. Follow-up blocks are first gathered into a map keyed by trigger question key. attach
 * then walks each screen's questions and hangs the follow-up groups on the matching question under
 * the triggering option value, either as sibling screens or as child questions. The screens are
 * returned as a Stack with the first root screen on top.
 */
package com.telmedor.money.debit.dispute.data

import com.telmedor.foundation.util.extensions.toISO8601Date
import com.telmedor.money.data.service.CardDisputeQuestionnaireQuery
import com.telmedor.money.data.service.fragment.QuestionBlock
import com.telmedor.money.data.service.fragment.QuestionFields
import com.telmedor.money.data.service.type.ConsumerBankingCardDisputeFollowUpFlowType
import com.telmedor.money.debit.dispute.model.MultipleTransactionsScreenTrigger
import com.telmedor.money.questionnaire.model.QuestionGroup
import com.telmedor.money.questionnaire.model.QuestionnaireOption
import com.telmedor.money.questionnaire.model.QuestionnaireQuestion
import com.telmedor.money.questionnaire.model.QuestionnaireQuestionType
import java.util.Stack

/**
 * One trigger per entry of disputeOptionsForMultipleTransactions, in response order; the entry's
 * optionValues become the answer keys that lead to the multiple-transactions screen.
 */
internal val CardDisputeQuestionnaireQuery.Data.multipleTransactionsScreenTriggers: List<MultipleTransactionsScreenTrigger>
    get() = this.consumerBankingCardTransactionDisputeQuestions
        .disputeOptionsForMultipleTransactions.map {
            MultipleTransactionsScreenTrigger(
                questionKey = it.questionKey,
                potentialAnswerKeys = it.optionValues
            )
        }

/**
 * Converts the query response into a [Stack] of top-level [QuestionGroup]s,
 * resolving all follow-up questions recursively.
 *
 * Root-level screens are collected with their questions, then follow-up
 * questions are attached to their trigger questions recursively, for both
 * child questions and sibling screens.
 */
internal fun CardDisputeQuestionnaireQuery.Data.toQuestionUI(): Stack<QuestionGroup> {
    val stack = Stack<QuestionGroup>()

    // Built once up front so that every nested attach call reads the same map, including for
    // follow-ups that sit inside other follow-ups.
    val followUpMapping = followUpQuestionMapping()
    // Reversed so that pushing in order leaves the first root screen on top: roots A, B, C become
    // C, B, A, and after the pushes pop() returns A first.
    val topLevelScreens = this.consumerBankingCardTransactionDisputeQuestions
        .rootQuestions.toTopLevelScreens().reversed()
    topLevelScreens.forEach { screen ->
        screen.questions.attach(followUpMapping)
        stack.push(screen)
    }

    return stack
}

/**
 * Attaches follow-up questions recursively to trigger questions within a list of questions.
 *
 * **Sibling follow-ups** → [QuestionnaireQuestion.followUpScreens] (keyed by option value)
 * **Child follow-ups**   → [QuestionnaireQuestion.followUpQuestions] (keyed by option value)
 */
private fun List<QuestionnaireQuestion>.attach(
    followUpMapping: Map<String, List<Triple<ConsumerBankingCardDisputeFollowUpFlowType, String, List<QuestionGroup>>>>
) {
    forEach { question ->
        val initCaptures = followUpMapping[question.key] ?: return@forEach
        initCaptures.forEach { (flowType, optionValue, followUpScreens) ->
            followUpScreens.forEach { screen -> screen.questions.attach(followUpMapping) }

            // Any flow type other than SIBLING or CHILD is ignored, so its groups are resolved but
            // never attached.
            when (flowType) {
                ConsumerBankingCardDisputeFollowUpFlowType.SIBLING -> {
                    // The map plus operator replaces an existing key, so when two entries share a
                    // trigger key, option value and flow type, the later one wins. Entries from
                    // followUpQuestions are added after those from
                    // followUpQuestionsForMultipleTransactions, so the former prevail.
                    question.followUpScreens = question.followUpScreens + (optionValue to followUpScreens)
                }

                // Same replacement rule as for siblings, but the groups are stored in
                // followUpQuestions.
                ConsumerBankingCardDisputeFollowUpFlowType.CHILD -> {
                    question.followUpQuestions = question.followUpQuestions + (optionValue to followUpScreens)
                }

                else -> {}
            }
        }
    }
}

/**
 * Extracts the raw follow-up question mappings (trigger key → grouped screens) from the query data.
 */
private fun CardDisputeQuestionnaireQuery.Data.followUpQuestionMapping():
        Map<String, MutableList<Triple<ConsumerBankingCardDisputeFollowUpFlowType, String, MutableList<QuestionGroup>>>> {
    // Each trigger key maps to a list of (flow type, option value, groups) entries, kept in the
    // order they are added.
    val map =
        mutableMapOf<String, MutableList<Triple<ConsumerBankingCardDisputeFollowUpFlowType, String, MutableList<QuestionGroup>>>>()

    // The multiple-transaction follow-ups are added first, then the regular ones, which fixes
    // which entry wins later in attach.
    consumerBankingCardTransactionDisputeQuestions.followUpQuestionsForMultipleTransactions.forEach {
        map.getOrPut(it.triggerQuestionKey) { mutableListOf() }
            .add(Triple(it.flowType, it.optionValue, it.getQuestionGroupUI()))
    }

    consumerBankingCardTransactionDisputeQuestions.followUpQuestions.forEach {
        map.getOrPut(it.triggerQuestionKey) { mutableListOf() }
            .add(Triple(it.flowType, it.optionValue, it.getQuestionGroupUI()))
    }

    return map
}

/**
 * A block with questionFields becomes a group holding that single question. Otherwise it uses its
 * question group variant. A block with neither is dropped by mapNotNull.
 */
private fun CardDisputeQuestionnaireQuery.FollowUpQuestionsForMultipleTransaction.getQuestionGroupUI(): MutableList<QuestionGroup> {
    return questions.mapNotNull {
        it.questionBlock.questionFields?.let { qf ->
            QuestionGroup(questions = mutableListOf(qf.toQuestionUI()))
        } ?: it.questionBlock.onConsumerBankingCardDisputeQuestionGroup?.toQuestionGroup()
    }.toMutableList()
}

/**
 * Same mapping as the multiple-transaction variant, applied to the regular follow-up type.
 */
private fun CardDisputeQuestionnaireQuery.FollowUpQuestion.getQuestionGroupUI(): MutableList<QuestionGroup> {
    return questions.mapNotNull {
        it.questionBlock.questionFields?.let { qf ->
            QuestionGroup(questions = mutableListOf(qf.toQuestionUI()))
        } ?: it.questionBlock.onConsumerBankingCardDisputeQuestionGroup?.toQuestionGroup()
    }.toMutableList()
}

/**
 * Same block mapping for root questions; the result keeps the response order.
 */
private fun List<CardDisputeQuestionnaireQuery.RootQuestion>.toTopLevelScreens(): List<QuestionGroup> {
    return mapNotNull {
        it.questionBlock.questionFields?.let { qf ->
            QuestionGroup(questions = mutableListOf(qf.toQuestionUI()))
        } ?: it.questionBlock.onConsumerBankingCardDisputeQuestionGroup?.toQuestionGroup()
    }
}

/**
 * The label comes from groupLabel, and every nested question is mapped with toQuestionUI in order.
 */
private fun QuestionBlock.OnConsumerBankingCardDisputeQuestionGroup.toQuestionGroup(): QuestionGroup {
    return QuestionGroup(
        label = groupLabel,
        questions = questions
            .map { it.questionFields.toQuestionUI() }
            .toMutableList()
    )
}

/**
 * The first non-null variant in this order decides the type; a fragment matching none of them
 * becomes UNKNOWN.
 */
private fun QuestionFields.getType(): QuestionnaireQuestionType {
    return when {
        onConsumerBankingCardDisputeDateQuestion != null -> QuestionnaireQuestionType.DATE
        onConsumerBankingCardDisputeDropdownQuestion != null -> QuestionnaireQuestionType.DROPDOWN
        onConsumerBankingCardDisputeMultipleChoiceQuestion != null -> QuestionnaireQuestionType.RADIO_BUTTON
        onConsumerBankingCardDisputeTextAreaQuestion != null -> QuestionnaireQuestionType.MULTI_LINE_INPUT
        onConsumerBankingCardDisputeTextFieldQuestion != null -> QuestionnaireQuestionType.SINGLE_LINE_INPUT
        onConsumerBankingCardDisputeCurrencyQuestion != null -> QuestionnaireQuestionType.CURRENCY
        onConsumerBankingCardDisputeTimeQuestion != null -> QuestionnaireQuestionType.TIME
        else -> QuestionnaireQuestionType.UNKNOWN
    }
}

/** Extracts min date as UTC millis from the date question, or `null` if absent or unparseable. */
private fun QuestionFields.getMinDateMillis(): Long? =
    onConsumerBankingCardDisputeDateQuestion?.earliestDate
        ?.toISO8601Date("yyyy-MM-dd'T'HH:mm:ssXXX")?.time

/** Extracts max date as UTC millis from the date question, or `null` if absent or unparseable. */
private fun QuestionFields.getMaxDateMillis(): Long? =
    onConsumerBankingCardDisputeDateQuestion?.latestDate
        ?.toISO8601Date("yyyy-MM-dd'T'HH:mm:ssXXX")?.time

/**
 * Text area, text field, time and currency text is preferred in that order, and all other types
 * fall back to sharedQuestion; if everything is null, toQuestionUI uses an empty string.
 */
private fun QuestionFields.getQuestion(): String? {
    return onConsumerBankingCardDisputeTextAreaQuestion?.textAreaQuestion
        ?: onConsumerBankingCardDisputeTextFieldQuestion?.textFieldQuestion
        ?: onConsumerBankingCardDisputeTimeQuestion?.timeQuestion
        ?: onConsumerBankingCardDisputeCurrencyQuestion?.currencyQuestion
        ?: sharedQuestion
}

/**
 * Dropdown options take precedence over radio button options; any other type gets an empty list.
 */
private fun QuestionFields.getOptions(): List<QuestionnaireOption> {
    return onConsumerBankingCardDisputeDropdownQuestion?.dropdownOptions?.map {
        QuestionnaireOption(value = it.value, displayValue = it.displayValue)
    }
        ?: onConsumerBankingCardDisputeMultipleChoiceQuestion?.radioButtonOptions?.map {
            QuestionnaireOption(value = it.value, displayValue = it.displayValue)
        }
        ?: listOf()
}

private fun QuestionFields.getSelectedOption(): QuestionnaireOption? {
    // Only dropdown questions supply a default; if no option has that value, the result is null.
    val selectedValue = onConsumerBankingCardDisputeDropdownQuestion?.defaultOptionValue
    return selectedValue?.let { value -> getOptions().find { it.value == value } }
}

/**
 * The text field limit is checked before the text area limit; other types yield null.
 */
private fun QuestionFields.getCharacterLimit(): Int? {
    return onConsumerBankingCardDisputeTextFieldQuestion?.textFieldMaxLength
        ?: onConsumerBankingCardDisputeTextAreaQuestion?.textAreaMaxLength
}

/**
 * Maps a [QuestionFields] GraphQL model to a [QuestionnaireQuestion] UI model.
 * Follow-up fields are left empty — wiring happens in the recursive caller.
 */
private fun QuestionFields.toQuestionUI(): QuestionnaireQuestion {
    // Each question gets fresh, empty follow-up maps, which attach later reassigns when a trigger
    // matches.
    return QuestionnaireQuestion(
        key = key,
        type = getType(),
        question = getQuestion().orEmpty(),
        helperText = helperText,
        hint = hintText,
        optional = optional,
        maxLength = getCharacterLimit(),
        selectedOption = getSelectedOption(),
        minDate = getMinDateMillis(),
        maxDate = getMaxDateMillis(),
        options = getOptions(),
        followUpScreens = mutableMapOf(),
        followUpQuestions = mutableMapOf()
    )
}
