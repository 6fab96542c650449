/*
 * Collects the named schema types used by this module's operations and answers which object types
 * can stand in for a given type. The all list is the only registry here. possibleTypes passes it,
 * together with the requested type, to the Apollo runtime helper of the same name, so its answers
 * are drawn from that list.
 */
package com.telmedor.foundation.webview.graphql.schema

import com.apollographql.apollo.api.CompiledNamedType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.possibleTypes
import com.telmedor.foundation.webview.graphql.type.Accountant
import com.telmedor.foundation.webview.graphql.type.AuditTrailImpactedObject
import com.telmedor.foundation.webview.graphql.type.AuditTrailItemData
import com.telmedor.foundation.webview.graphql.type.AuthorizationPrincipal
import com.telmedor.foundation.webview.graphql.type.ChecklistTaskAssignee
import com.telmedor.foundation.webview.graphql.type.Company
import com.telmedor.foundation.webview.graphql.type.CompanyMember
import com.telmedor.foundation.webview.graphql.type.CompanySwitch
import com.telmedor.foundation.webview.graphql.type.ContractorPaymentGroup
import com.telmedor.foundation.webview.graphql.type.DailyHoursOfOperation
import com.telmedor.foundation.webview.graphql.type.Employee
import com.telmedor.foundation.webview.graphql.type.EmployeePayroll
import com.telmedor.foundation.webview.graphql.type.EorIncentive
import com.telmedor.foundation.webview.graphql.type.GustoRecruitingModelEventActor
import com.telmedor.foundation.webview.graphql.type.HoopForTeamAndChannel
import com.telmedor.foundation.webview.graphql.type.InternationalContractorPayment
import com.telmedor.foundation.webview.graphql.type.InternationalContractorPaymentGroup
import com.telmedor.foundation.webview.graphql.type.OneTimeReimbursement
import com.telmedor.foundation.webview.graphql.type.PaySchedule
import com.telmedor.foundation.webview.graphql.type.PaymentData
import com.telmedor.foundation.webview.graphql.type.Payroll
import com.telmedor.foundation.webview.graphql.type.PayrollAdmin
import com.telmedor.foundation.webview.graphql.type.Query
import com.telmedor.foundation.webview.graphql.type.SupportChannels
import com.telmedor.foundation.webview.graphql.type.SupportInfo
import com.telmedor.foundation.webview.graphql.type.SupportTeamNames
import com.telmedor.foundation.webview.graphql.type.TransactionItem
import com.telmedor.foundation.webview.graphql.type.User

/**
 * Being an object, it is created once on first access, and its all list is built at that point
 * from the type constant of each imported type class.
 */
internal object __Schema {
    /**
     * Resolves the candidate types for an abstract type. For example, the AuditTrailItemData union
     * names Employee, EmployeePayroll, EorIncentive and Payroll in its declaration, and each of
     * these is also in all.
     */
    fun possibleTypes(type: CompiledNamedType): List<ObjectType> {
        return possibleTypes(all, type)
    }

    /**
     * Holds 28 entries in alphabetical order, mixing unions such as AuditTrailImpactedObject with
     * types such as Accountant. Adding a type to the schema means adding its type constant here
     * too, or possibleTypes will not see it.
     */
    public val all: List<CompiledNamedType> = listOf(
    Accountant.type,
    AuditTrailImpactedObject.type,
    AuditTrailItemData.type,
    AuthorizationPrincipal.type,
    ChecklistTaskAssignee.type,
    Company.type,
    CompanyMember.type,
    CompanySwitch.type,
    ContractorPaymentGroup.type,
    DailyHoursOfOperation.type,
    Employee.type,
    EmployeePayroll.type,
    EorIncentive.type,
    GustoRecruitingModelEventActor.type,
    HoopForTeamAndChannel.type,
    InternationalContractorPayment.type,
    InternationalContractorPaymentGroup.type,
    OneTimeReimbursement.type,
    PaySchedule.type,
    PaymentData.type,
    Payroll.type,
    PayrollAdmin.type,
    Query.type,
    SupportChannels.type,
    SupportInfo.type,
    SupportTeamNames.type,
    TransactionItem.type,
    User.type
    )}
