/*
 * Describes the response of the onboardCustomerForCashAccounts mutation, which takes the
 * operation's input variable. The Apollo runtime walks from __root into a nullable payload holding
 * a verification status, an optional error list, and an optional spending-onboarding result with a
 * debit account id and a mailing address. Error and address objects are read through shared named
 * fragments, selected by __typename.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.BankingBridgeErrorFieldsSelections
import com.telmedor.money.data.service.fragment.selections.MailingAddressFieldsSelections
import com.telmedor.money.data.service.type.BankingBridgeAddress
import com.telmedor.money.data.service.type.BankingBridgeError
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.IdentityVerificationStatusType
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.OnboardCustomerForCashAccountsPayload
import com.telmedor.money.data.service.type.SpendingOnboardingPayload

object EnrollInBankingProductsMutationSelections {
    /**
     * An error object's __typename must be BankingBridgeError for
     * BankingBridgeErrorFieldsSelections to apply; any other name yields only __typename.
     */
    private val __errors: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename" , GraphQLString.type.notNull()).build(),

        CompiledFragment.Builder(
            typeCondition = "BankingBridgeError",
            possibleTypes = listOf("BankingBridgeError")
        ).selections(BankingBridgeErrorFieldsSelections.__root).build()
    )

    private val __mailingAddress: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename" , GraphQLString.type.notNull()).build(),

        CompiledFragment.Builder(
            typeCondition = "BankingBridgeAddress",
            possibleTypes = listOf("BankingBridgeAddress")
        ).selections(MailingAddressFieldsSelections.__root).build()
    )

    /**
     * When spendingOnboardingPayload is present, both debitAccountId and mailingAddress are
     * non-null, so the address can be read without a null check.
     */
    private val __spendingOnboardingPayload: List<CompiledSelection> = listOf(
        CompiledField.Builder("debitAccountId" , GraphQLID.type.notNull()).build(),
        CompiledField.Builder("mailingAddress" , BankingBridgeAddress.type.notNull()).selections(__mailingAddress).build()
    )

    /**
     * errors is typed [BankingBridgeError!], so the list itself may be null while any entries it
     * holds are non-null; the verification status and the spending payload are nullable too.
     */
    private val __onboardCustomerForCashAccounts: List<CompiledSelection> = listOf(
        CompiledField.Builder("customerOnboardingVerificationStatus" , IdentityVerificationStatusType.type).build(),
        CompiledField.Builder("errors" , BankingBridgeError.type.notNull().list()).selections(__errors).build(),
        CompiledField.Builder("spendingOnboardingPayload" , SpendingOnboardingPayload.type).selections(__spendingOnboardingPayload).build()
    )

    /**
     * Declared last because it nests __onboardCustomerForCashAccounts, and object properties
     * initialize in textual order.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("onboardCustomerForCashAccounts" , OnboardCustomerForCashAccountsPayload.type)
            .arguments(listOf(
                CompiledArgument.Builder(Mutation.__onboardCustomerForCashAccounts_input).value(CompiledVariable("input")).build()
            ))
            .selections(__onboardCustomerForCashAccounts).build()
    )
}
