/*
 * Describes the selection tree for a query about an employee's job and pay. It covers the current
 * title, employment and hire date, compensation details, manager, the company reached through the
 * user role, one work address and a list of work addresses. Everything hangs under one nullable
 * employee field in __root. Each private list is the child selection of one field in __employee,
 * and __userRole adds one more level to reach company. Kotlin initializes object properties top to
 * bottom, so each list must be declared before any list that passes it to selections().
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Address
import com.telmedor.money.data.service.type.Company
import com.telmedor.money.data.service.type.CompensationDetails
import com.telmedor.money.data.service.type.Date
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.Employment
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.Manager
import com.telmedor.money.data.service.type.UserRole

public object JobAndPayQuerySelections {
    /**
     * hiredAt uses the Date scalar, while effectiveDate in __workAddresses uses ISO8601Date; they
     * are distinct scalar types, so changing one does not affect the other.
     */
    private val __currentEmployment: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "hiredAt",
            type = Date.type.notNull()
        ).build()
    )

    /**
     * Only id is non-null; currentCompensation and employeeType may each be null, and the whole
     * compensation object is optional in __employee.
     */
    private val __currentCompensationDetails: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "currentCompensation",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "employeeType",
            type = GraphQLString.type
        ).build()
    )

    /**
     * All three manager fields are required, but they are only read when currentManager itself is
     * present, since that field is nullable.
     */
    private val __currentManager: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "fullName",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "preferredFullName",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * ein is the only optional company field; id and name must be present whenever the company
     * object is.
     */
    private val __company: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "ein",
            type = GraphQLString.type
        ).build()
    )

    /**
     * company is non-null inside userRole, so any present userRole carries a company, while
     * userRole itself may be null in __employee.
     */
    private val __userRole: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "company",
            type = Company.type.notNull()
        ).selections(__company).build()
    )

    /**
     * This list has the same shape as __workAddresses except that it has phone instead of
     * effectiveDate; all six fields are nullable, so a present address may still have every part
     * null.
     */
    private val __selfWorkAddress: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "city",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "state",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "street1",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "street2",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "zip",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "phone",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Each entry adds a non-null effectiveDate and omits phone, so every address in the list
     * carries a date even when its street, city or zip is null.
     */
    private val __workAddresses: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "city",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "state",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "street1",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "street2",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "zip",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "effectiveDate",
            type = ISO8601Date.type.notNull()
        ).build()
    )

    /**
     * workAddresses is typed Address.type.notNull().list(), so the list itself may be null but its
     * elements may not; for example, a list holding two addresses fits, while a list holding one
     * address and a null does not. The other six fields here are single nullable objects or
     * strings.
     */
    private val __employee: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "currentTitle",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "currentEmployment",
            type = Employment.type
        ).selections(__currentEmployment).build(),
        CompiledField.Builder(
            name = "currentCompensationDetails",
            type = CompensationDetails.type
        ).selections(__currentCompensationDetails).build(),
        CompiledField.Builder(
            name = "currentManager",
            type = Manager.type
        ).selections(__currentManager).build(),
        CompiledField.Builder(
            name = "userRole",
            type = UserRole.type
        ).selections(__userRole).build(),
        CompiledField.Builder(
            name = "selfWorkAddress",
            type = Address.type
        ).selections(__selfWorkAddress).build(),
        CompiledField.Builder(
            name = "workAddresses",
            type = Address.type.notNull().list()
        ).selections(__workAddresses).build()
    )

    /**
     * employee is nullable, so a null employee is a valid response and none of the nested
     * selections is read.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "employee",
            type = Employee.type
        ).selections(__employee).build()
    )
}
