/*
 * Declares, as a static tree of Apollo compiled selections, which fields a card-dispute
 * questionnaire query reads: the program's per-dispute transaction cap, and the dispute question
 * set with its root questions, follow-up questions and their multi-transaction variants. Each
 * private list holds the fields selected on one object. A parent field attaches a child list
 * through selections(), so the tree is built bottom-up from the leaf lists to rootSelections. Only
 * __root is public, and it hands the finished tree to whatever parses or caches the response.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.QuestionBlockSelections
import com.telmedor.money.data.service.type.ConsumerBankingCardDisputeFollowUpFlowType
import com.telmedor.money.data.service.type.ConsumerBankingCardDisputeFollowUpQuestion
import com.telmedor.money.data.service.type.ConsumerBankingCardDisputeQuestionFormBlock
import com.telmedor.money.data.service.type.ConsumerBankingCardDisputeQuestionOptionValues
import com.telmedor.money.data.service.type.ConsumerBankingCardTransactionDisputeQuestions
import com.telmedor.money.data.service.type.ConsumerBankingProgram
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString

/**
 * Holds only immutable lists, built once when the object is first accessed. The property
 * initializers run in declaration order, so every list sits above the list that nests it.
 */
public object CardDisputeQuestionnaireQuerySelections {
    /**
     * A single Int is read from the program; notNull() records the field as Int!, so it is
     * required in the response.
     */
    private val consumerBankingProgramSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "maxNumberTransactionsPerDispute",
            type = GraphQLInt.type.notNull()
        ).build()
    )

    /**
     * Each entry pairs a question key with its option values. The chain notNull().list().notNull()
     * reads inside out and gives [String!]!, a required list whose items are also required.
     */
    private val disputeOptionsForMultipleTransactionsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "questionKey",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "optionValues",
            type = GraphQLString.type.notNull().list().notNull()
        ).build()
    )

    /**
     * Question blocks are an abstract type, so __typename is selected beside the fragment. It
     * names each block's concrete type, and the fragment's fields from QuestionBlockSelections
     * apply when that name is one of the eight possibleTypes.
     */
    private val multipleTransactionQuestionBlockSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ConsumerBankingCardDisputeQuestionFormBlock",
            possibleTypes = listOf("ConsumerBankingCardDisputeCurrencyQuestion", "ConsumerBankingCardDisputeDateQuestion", "ConsumerBankingCardDisputeDropdownQuestion", "ConsumerBankingCardDisputeMultipleChoiceQuestion", "ConsumerBankingCardDisputeQuestionGroup", "ConsumerBankingCardDisputeTextAreaQuestion", "ConsumerBankingCardDisputeTextFieldQuestion", "ConsumerBankingCardDisputeTimeQuestion")
        ).selections(
            selections = QuestionBlockSelections.__root
        ).build()
    )

    /**
     * Has the same four fields as followUpQuestionsSelections, but its questions field nests
     * multipleTransactionQuestionBlockSelections, so the multi-transaction follow-ups keep a
     * subtree of their own.
     */
    private val followUpQuestionsForMultipleTransactionsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "flowType",
            type = ConsumerBankingCardDisputeFollowUpFlowType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "triggerQuestionKey",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "optionValue",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "questions",
            type = ConsumerBankingCardDisputeQuestionFormBlock.type.notNull().list().notNull()
        ).selections(
            selections = multipleTransactionQuestionBlockSelections
        ).build()
    )

    /**
     * Has the same shape as the other two question-block lists, but this one is attached only to
     * rootQuestions, so editing it affects root questions alone.
     */
    private val rootQuestionBlockSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ConsumerBankingCardDisputeQuestionFormBlock",
            possibleTypes = listOf("ConsumerBankingCardDisputeCurrencyQuestion", "ConsumerBankingCardDisputeDateQuestion", "ConsumerBankingCardDisputeDropdownQuestion", "ConsumerBankingCardDisputeMultipleChoiceQuestion", "ConsumerBankingCardDisputeQuestionGroup", "ConsumerBankingCardDisputeTextAreaQuestion", "ConsumerBankingCardDisputeTextFieldQuestion", "ConsumerBankingCardDisputeTimeQuestion")
        ).selections(
            selections = QuestionBlockSelections.__root
        ).build()
    )

    /**
     * Nested only by followUpQuestionsSelections; changing the fields read for these follow-up
     * questions means editing this list, not the root or multi-transaction ones.
     */
    private val followUpQuestionBlockSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ConsumerBankingCardDisputeQuestionFormBlock",
            possibleTypes = listOf("ConsumerBankingCardDisputeCurrencyQuestion", "ConsumerBankingCardDisputeDateQuestion", "ConsumerBankingCardDisputeDropdownQuestion", "ConsumerBankingCardDisputeMultipleChoiceQuestion", "ConsumerBankingCardDisputeQuestionGroup", "ConsumerBankingCardDisputeTextAreaQuestion", "ConsumerBankingCardDisputeTextFieldQuestion", "ConsumerBankingCardDisputeTimeQuestion")
        ).selections(
            selections = QuestionBlockSelections.__root
        ).build()
    )

    /**
     * Each follow-up carries flowType (a generated enum type), triggerQuestionKey, optionValue and
     * a required list of question blocks, and every one of these fields is non-null.
     */
    private val followUpQuestionsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "flowType",
            type = ConsumerBankingCardDisputeFollowUpFlowType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "triggerQuestionKey",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "optionValue",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "questions",
            type = ConsumerBankingCardDisputeQuestionFormBlock.type.notNull().list().notNull()
        ).selections(
            selections = followUpQuestionBlockSelections
        ).build()
    )

    /**
     * Gathers the four lists under the dispute-question object. Each is typed as a required list
     * of required items, so the schema never returns null for them, and having no entries comes
     * back as an empty list.
     */
    private val consumerBankingCardTransactionDisputeQuestionsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "disputeOptionsForMultipleTransactions",
            type = ConsumerBankingCardDisputeQuestionOptionValues.type.notNull().list().notNull()
        ).selections(
            selections = disputeOptionsForMultipleTransactionsSelections
        ).build(),
        CompiledField.Builder(
            name = "followUpQuestionsForMultipleTransactions",
            type = ConsumerBankingCardDisputeFollowUpQuestion.type.notNull().list().notNull()
        ).selections(
            selections = followUpQuestionsForMultipleTransactionsSelections
        ).build(),
        CompiledField.Builder(
            name = "rootQuestions",
            type = ConsumerBankingCardDisputeQuestionFormBlock.type.notNull().list().notNull()
        ).selections(
            selections = rootQuestionBlockSelections
        ).build(),
        CompiledField.Builder(
            name = "followUpQuestions",
            type = ConsumerBankingCardDisputeFollowUpQuestion.type.notNull().list().notNull()
        ).selections(
            selections = followUpQuestionsSelections
        ).build()
    )

    /**
     * Both top-level fields are non-null, so the query always reads the program object and the
     * dispute questions together.
     */
    private val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "consumerBankingProgram",
            type = ConsumerBankingProgram.type.notNull()
        ).selections(
            selections = consumerBankingProgramSelections
        ).build(),
        CompiledField.Builder(
            name = "consumerBankingCardTransactionDisputeQuestions",
            type = ConsumerBankingCardTransactionDisputeQuestions.type.notNull()
        ).selections(
            selections = consumerBankingCardTransactionDisputeQuestionsSelections
        ).build()
    )

    /**
     * The getter returns the same prebuilt list on every call; callers share it and nothing is
     * rebuilt.
     */
    public val __root: List<CompiledSelection>
        get() = rootSelections
}
