/*
 * Checks the generated Apollo operations with no server or Android runtime: responses are parsed
 * from JSON strings, and request bodies are written into okio Buffers. The parse helper runs an
 * operation's own response adapters and returns its data. requestBody writes the JSON request an
 * HTTP call would send. Parsing covers the fragments, inline fragments and enums of the internal
 * accounts query and the card activation mutation. Request composition covers a list input and
 * optional variables.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.composeJsonRequest
import com.apollographql.apollo.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseJsonResponse
import com.telmedor.money.data.service.type.DebitCardStatusType
import com.telmedor.money.data.service.type.DeleteExpensesInput
import com.telmedor.money.data.service.type.GoalAccountCreationStatus
import com.telmedor.money.data.service.type.SortByCashAccounts
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class GraphQlOperationsTest {

    /**
     * Wraps the JSON in a reader and lets the operation's adapters build D. dataOrThrow throws
     * when the response carries no data.
     */
    private fun <D : com.apollographql.apollo.api.Operation.Data> com.apollographql.apollo.api.Operation<D>.parse(
        json: String,
    ): D = parseJsonResponse(Buffer().writeUtf8(json).jsonReader()).dataOrThrow()

    /**
     * composeJsonRequest writes the operation name and variables into the buffer. Closing the
     * writer through use finishes the output before the buffer is read.
     */
    private fun com.apollographql.apollo.api.Operation<*>.requestBody(): String {
        val buffer = Buffer()
        BufferedSinkJsonWriter(buffer).use { composeJsonRequest(it) }
        return buffer.readUtf8()
    }

    @Test
    fun internalAccountsQueryReadsTheAccountFragmentAndItsEnums() {
        // The two accounts have different __typename values, so each one fills only its own inline
        // fragment.
        val data = ConsumerBankingInternalAccountsQuery().parse(
            """
            {"data": {
              "consumerBankingCustomer": {
                "accounts": [
                  {"__typename": "DebitAccount", "id": "d1", "accountBalance": 12.5, "nickname": "Spending",
                   "card": {"id": "c1", "status": "VERIFIED", "lockStatus": null, "cardNumberLast4": "4242"},
                   "cardChinstraps": null},
                  {"__typename": "GoalAccount", "id": "g1", "nickname": "Trip", "reason": "travel",
                   "targetAmount": 300.0}
                ],
                "goalAccountCreation": {"status": "SOMETHING_NEW"}
              },
              "consumerBankingProgram": {"maxNumberSavingsGoals": 5}
            }}
            """.trimIndent(),
        )

        val customer = data.consumerBankingCustomer!!
        // Shared fields are read through the internalAccountFields fragment, whatever the concrete
        // type.
        val debit = customer.accounts[0].internalAccountFields
        assertEquals("DebitAccount", customer.accounts[0].__typename)
        assertEquals(12.5, debit.accountBalance!!, 0.0)
        assertEquals("Spending", debit.nickname)
        // "VERIFIED" in the JSON is parsed into the generated enum constant.
        assertEquals(DebitCardStatusType.VERIFIED, debit.onDebitAccount!!.card.status)
        assertEquals("4242", debit.onDebitAccount!!.card.cardNumberLast4)
        // A DebitAccount has no goal-account fields, so that inline fragment is null.
        assertNull(debit.onGoalAccount)

        val goal = customer.accounts[1].internalAccountFields
        assertNull(goal.onDebitAccount)
        assertEquals("travel", goal.onGoalAccount!!.reason)
        assertEquals(300.0, goal.onGoalAccount!!.targetAmount!!, 0.0)

        // A value the schema does not list yet falls back to UNKNOWN__ instead of failing the parse.
        assertEquals(GoalAccountCreationStatus.UNKNOWN__, customer.goalAccountCreation.status)
        // The program field sits next to the customer in data and is read separately from it.
        assertEquals(5, data.consumerBankingProgram.maxNumberSavingsGoals)
    }

    @Test
    fun activateCardMutationReadsTheCardAndTheErrorFragment() {
        // This mutation's input only supplies the constructor argument. Parsing reads the JSON
        // alone.
        val data = ActivateConsumerBankingCardMutation(
            com.telmedor.money.data.service.type.ActivateConsumerBankingCardInput(cardNumberLast4 = "4242"),
        ).parse(
            """
            {"data": {"activateConsumerBankingCard": {
              "card": {"id": "c1", "status": "PENDING_VERIFICATION"},
              "errors": [{"__typename": "ConsumerBankingError", "code": "PIN_INVALID", "message": "Wrong PIN"}]
            }}}
            """.trimIndent(),
        )

        val result = data.activateConsumerBankingCard!!
        assertEquals("c1", result.card!!.id)
        assertEquals(DebitCardStatusType.PENDING_VERIFICATION, result.card!!.status)
        // single() fails unless there is exactly one error. Its code and message are read through
        // the error fragment.
        val error = result.errors!!.single()
        assertEquals("ConsumerBankingError", error.__typename)
        assertEquals("PIN_INVALID", error.consumerBankingErrorFields.code)
        assertEquals("Wrong PIN", error.consumerBankingErrorFields.message)
    }

    @Test
    fun requestBodyCarriesTheOperationVariables() {
        // The list is written in order as a JSON array of input objects under the "input"
        // variable.
        val delete = DeleteExpensesMutation(listOf(DeleteExpensesInput(expenseId = "e1"), DeleteExpensesInput(expenseId = "e2")))
            .requestBody()
        assertTrue(delete, delete.contains("\"operationName\":\"DeleteExpenses\""))
        assertTrue(delete, delete.contains("\"variables\":{\"input\":[{\"expenseId\":\"e1\"},{\"expenseId\":\"e2\"}]}"))

        // Present optionals are written through their adapters (an enum by its raw value); an
        // absent one is left out of the variables.
        val accounts = ConsumerBankingInternalAccountsQuery(
            async = Optional.present(true),
            sortBy = Optional.present(SortByCashAccounts.ACCOUNT_BALANCE),
        ).requestBody()
        // The exact substring also fixes the order, async before sortBy, and shows that no other
        // variable is written.
        assertTrue(accounts, accounts.contains("\"variables\":{\"async\":true,\"sortBy\":\"ACCOUNT_BALANCE\"}"))
    }
}
