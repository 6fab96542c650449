/*
 * Declares the Apollo compiled selection tree for the card replacement address query: the
 * customer's home and mailing addresses, the employee id, and the program's expected card arrival
 * window in days. Leaf lists of scalar fields are built first and attached to their parent object
 * fields through selections(), ending in rootSelections, which __root exposes. The customer,
 * employee and both address objects are nullable, unlike the program field, so code reading the
 * response must handle any of them being absent.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.ConsumerBankingAddress
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.ConsumerBankingProgram
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.ExpectedDebitCardArrivalTime
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString

/**
 * Initializers run top to bottom when the object is first used, which is why each child list comes
 * before its parent.
 */
public object CardReplacementAddressQuerySelections {
    /**
     * Every address part, street2 included, is typed non-null, but this holds only when the
     * enclosing homeAddress object is present.
     */
    private val homeAddressSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "city",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "state",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "street1",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "street2",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "zip",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Has the same field set as homeAddressSelections but is kept as a separate list for
     * mailingAddress, so editing one does not change the other.
     */
    private val mailingAddressSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "city",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "state",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "street1",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "street2",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "zip",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Both addresses use the nullable ConsumerBankingAddress type, so a customer may come back
     * with either address, both or neither.
     */
    private val consumerBankingCustomerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "homeAddress",
            type = ConsumerBankingAddress.type
        ).selections(
            selections = homeAddressSelections
        ).build(),
        CompiledField.Builder(
            name = "mailingAddress",
            type = ConsumerBankingAddress.type
        ).selections(
            selections = mailingAddressSelections
        ).build()
    )

    /**
     * Only the non-null ID is read, and it sits inside a nullable employee object.
     */
    private val employeeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build()
    )

    /**
     * Two non-null Ints bound a range in days; for example, minimumInDays 5 and maximumInDays 10
     * would describe an arrival 5 to 10 days out.
     */
    private val expectedDebitCardArrivalTimeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "minimumInDays",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "maximumInDays",
            type = GraphQLInt.type.notNull()
        ).build()
    )

    /**
     * The arrival window is required, so whenever the program is read the window comes with it.
     */
    private val consumerBankingProgramSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "expectedDebitCardArrivalTime",
            type = ExpectedDebitCardArrivalTime.type.notNull()
        ).selections(
            selections = expectedDebitCardArrivalTimeSelections
        ).build()
    )

    /**
     * Of the three top-level fields only consumerBankingProgram is non-null; customer and employee
     * may each be null.
     */
    private val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "consumerBankingCustomer",
            type = ConsumerBankingCustomer.type
        ).selections(
            selections = consumerBankingCustomerSelections
        ).build(),
        CompiledField.Builder(
            name = "employee",
            type = Employee.type
        ).selections(
            selections = employeeSelections
        ).build(),
        CompiledField.Builder(
            name = "consumerBankingProgram",
            type = ConsumerBankingProgram.type.notNull()
        ).selections(
            selections = consumerBankingProgramSelections
        ).build()
    )

    /**
     * Returns the shared prebuilt tree on each access.
     */
    public val __root: List<CompiledSelection>
        get() = rootSelections
}
