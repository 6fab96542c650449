/*
 * Describes the response shape of one query that gathers what debit onboarding reads from five
 * root fields. These are the wallet user's occupation code, the program details and checkbox
 * texts, the customer's mailing address, the SPENDING bank documents and the employee's personal
 * details. Each root field has its own private list, and nested lists are declared before the
 * lists that embed them because object properties initialize top to bottom. The program selections
 * come partly from CashReserveProgramDetailSelections.__root, so this query's shape changes
 * whenever that list does.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.telmedor.money.data.service.fragment.selections.CashReserveProgramDetailSelections
import com.telmedor.money.data.service.type.Address
import com.telmedor.money.data.service.type.BankDocument
import com.telmedor.money.data.service.type.ConsumerBankingAddress
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.ConsumerBankingProgram
import com.telmedor.money.data.service.type.Date
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.OccupationCategoryCode
import com.telmedor.money.data.service.type.Savings
import com.telmedor.money.data.service.type.Wallet
import com.telmedor.money.data.service.type.WalletUser

object DebitOnboardingDetailsQuerySelections {
    /**
     * occupationCategoryCode is nullable, so the user may come back without a code.
     */
    private val __user: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "occupationCategoryCode", type = OccupationCategoryCode.type).build()
    )

    /**
     * user is non-null, so any wallet that is returned includes a user, though the wallet itself
     * may be null.
     */
    private val __wallet: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "user", type = CompiledNotNullType(ofType = WalletUser.type)).selections(__user).build()
    )

    /**
     * These selections belong to consumerBankingProgram, the one non-null root field. The
     * fragment's type condition equals the field's own type, so the shared fields apply to every
     * returned program. __typename is selected alongside them, and both checkbox texts are
     * non-null.
     */
    private val __consumerBankingProgram: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = CompiledNotNullType(ofType = GraphQLString.type)).build(),
        CompiledFragment.Builder(typeCondition = "ConsumerBankingProgram", possibleTypes = listOf("ConsumerBankingProgram")).selections(CashReserveProgramDetailSelections.__root).build(),
        CompiledField.Builder(name = "ecbsvCheckboxLabelText", type = CompiledNotNullType(ofType = GraphQLString.type)).build(),
        CompiledField.Builder(name = "ecbsvCheckboxSubtext", type = CompiledNotNullType(ofType = GraphQLString.type)).build()
    )

    /**
     * Each mailing address part is non-null, while the address object itself may be null.
     */
    private val __mailingAddress: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "city", type = CompiledNotNullType(ofType = GraphQLString.type)).build(),
        CompiledField.Builder(name = "state", type = CompiledNotNullType(ofType = GraphQLString.type)).build(),
        CompiledField.Builder(name = "street1", type = CompiledNotNullType(ofType = GraphQLString.type)).build(),
        CompiledField.Builder(name = "street2", type = CompiledNotNullType(ofType = GraphQLString.type)).build(),
        CompiledField.Builder(name = "zip", type = CompiledNotNullType(ofType = GraphQLString.type)).build()
    )

    /**
     * Only the mailing address is read from the customer here, so unlike the card queries no
     * account argument or variable is needed.
     */
    private val __consumerBankingCustomer: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "mailingAddress", type = ConsumerBankingAddress.type).selections(__mailingAddress).build()
    )

    /**
     * These are the same three document fields as in the accept-terms query, and all are non-null.
     */
    private val __bankDocuments: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "slug", type = CompiledNotNullType(ofType = GraphQLString.type)).build(),
        CompiledField.Builder(name = "title", type = CompiledNotNullType(ofType = GraphQLString.type)).build(),
        CompiledField.Builder(name = "downloadUrl", type = CompiledNotNullType(ofType = GraphQLString.type)).build()
    )

    /**
     * The documents are fixed to the SPENDING product type. The list may be null, but a returned
     * list holds no null items.
     */
    private val __savings: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "bankDocuments",
            type = CompiledListType(CompiledNotNullType(BankDocument.type))
        ).arguments(
            listOf(
                CompiledArgument.Builder(Savings.__bankDocuments_productType).value("SPENDING").build()
            )
        ).selections(__bankDocuments).build()
    )

    /**
     * Unlike the mailing address, every home address part is nullable, so code that reads it must
     * handle partial addresses.
     */
    private val __homeAddress: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "city", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "state", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "street1", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "street2", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "zip", type = GraphQLString.type).build()
    )

    /**
     * Only id and legalFullName are non-null. The birthday, the flag for updating it, hiddenSsn,
     * homeAddress and phoneNumber may each be absent.
     */
    private val __employee: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = CompiledNotNullType(ofType = GraphQLID.type)).build(),
        CompiledField.Builder(name = "birthday", type = Date.type).build(),
        CompiledField.Builder(name = "canEmployeeUpdateBirthday", type = GraphQLBoolean.type).build(),
        CompiledField.Builder(name = "legalFullName", type = CompiledNotNullType(ofType = GraphQLString.type)).build(),
        CompiledField.Builder(name = "hiddenSsn", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "homeAddress", type = Address.type).selections(__homeAddress).build(),
        CompiledField.Builder(name = "phoneNumber", type = GraphQLString.type).build()
    )

    // Root level selections of the query
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "wallet", type = Wallet.type).selections(__wallet).build(),
        CompiledField.Builder(name = "consumerBankingProgram", type = CompiledNotNullType(ConsumerBankingProgram.type)).selections(__consumerBankingProgram).build(),
        CompiledField.Builder(name = "consumerBankingCustomer", type = ConsumerBankingCustomer.type).selections(__consumerBankingCustomer).build(),
        CompiledField.Builder(name = "savings", type = Savings.type).selections(__savings).build(),
        CompiledField.Builder(name = "employee", type = Employee.type).selections(__employee).build()
    )
}
