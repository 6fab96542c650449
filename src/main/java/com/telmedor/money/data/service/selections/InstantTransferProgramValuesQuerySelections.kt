/*
 * Describes the selection tree for a query that fetches, in one request, several kinds of data.
 * These are the program's instant-transfer limits, fees and ACH limits; the customer's
 * instant-transfer eligibility, key and external-account state; a Plaid link token; and the
 * employee's preferred name. The root lists four fields, and the private lists supply their
 * children. The program-level fields come from three fragments on ConsumerBankingProgram, with
 * __typename read beside them so the runtime can match each fragment's possibleTypes. Because
 * properties initialize in declaration order, every child list must stay above __root.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.AchTransferLimitsSelections
import com.telmedor.money.data.service.fragment.selections.InstantTransferFeesSelections
import com.telmedor.money.data.service.fragment.selections.InstantTransferLimitsSelections
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.ConsumerBankingProgram
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.InstantTransfer
import com.telmedor.money.data.service.type.PlaidLinkToken

public object InstantTransferProgramValuesQuerySelections {
    /**
     * Two fragments on the same type share one __typename; on a ConsumerBankingProgram object both
     * apply, so limits and fees are read from the same program object.
     */
    private val __consumerBankingProgram: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ConsumerBankingProgram",
            possibleTypes = listOf("ConsumerBankingProgram")
        ).selections(InstantTransferLimitsSelections.__root).build(),
        CompiledFragment.Builder(
            typeCondition = "ConsumerBankingProgram",
            possibleTypes = listOf("ConsumerBankingProgram")
        ).selections(InstantTransferFeesSelections.__root).build()
    )

    /**
     * isEligible and key are both non-null, so any present instantTransfer object carries both
     * values.
     */
    private val __instantTransfer: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "isEligible",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "key",
            type = GraphQLString.type.notNull()
        ).build()
    )

    private val __plaidLinkToken: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "token",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Only instantTransfer and canAddExternalAccount are non-null here.
     * showAddDebitCardDialogOnWithdrawPage and plaidLinkToken may be null, and when plaidLinkToken
     * is null its token child is not read.
     */
    private val __consumerBankingCustomer: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "showAddDebitCardDialogOnWithdrawPage",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "instantTransfer",
            type = InstantTransfer.type.notNull()
        ).selections(__instantTransfer).build(),
        CompiledField.Builder(
            name = "canAddExternalAccount",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "plaidLinkToken",
            type = PlaidLinkToken.type
        ).selections(__plaidLinkToken).build()
    )

    /**
     * A second child list for consumerBankingProgram that carries only the ACH limits fragment;
     * the trailing 1 keeps its name apart from the earlier list.
     */
    private val __consumerBankingProgram1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ConsumerBankingProgram",
            possibleTypes = listOf("ConsumerBankingProgram")
        ).selections(AchTransferLimitsSelections.__root).build()
    )

    /**
     * preferredFullName is non-null, but it is only read when the nullable employee field at the
     * root is present.
     */
    private val __employee: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "preferredFullName",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * consumerBankingProgram appears twice with different child lists. GraphQL merges fields that
     * share a response key, so the one program object in the response holds the limits, fees and
     * ACH limits fragments together. consumerBankingCustomer and employee lack notNull() and may
     * be null.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "consumerBankingProgram",
            type = ConsumerBankingProgram.type.notNull()
        ).selections(__consumerBankingProgram).build(),
        CompiledField.Builder(
            name = "consumerBankingCustomer",
            type = ConsumerBankingCustomer.type
        ).selections(__consumerBankingCustomer).build(),
        CompiledField.Builder(
            name = "consumerBankingProgram",
            type = ConsumerBankingProgram.type.notNull()
        ).selections(__consumerBankingProgram1).build(),
        CompiledField.Builder(
            name = "employee",
            type = Employee.type
        ).selections(__employee).build()
    )
}
