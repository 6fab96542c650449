/*
 * Describes the onboarding data Apollo reads for an employee: the statuses of the extras chapter
 * and the extras object, whose fields come from OnboardingExtrasFieldsSelections. The path runs
 * from employee to userRoleOnboarder and then to chapterStatuses and extras. employee,
 * userRoleOnboarder and extras may each be null, while chapterStatuses is a required list.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.OnboardingExtrasFieldsSelections
import com.telmedor.money.data.service.type.ChapterStatus
import com.telmedor.money.data.service.type.ChapterStatusType
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.Extras
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.UserRoleOnboarder

object EmployeeOnboardingIntroductionsQuerySelections {
    private val __chapterStatuses: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "status",
            type = ChapterStatusType.type.notNull()
        ).build()
    )

    /**
     * __typename is selected so the fragment, limited to the Extras type, can be matched against
     * the object that is returned.
     */
    private val __extras: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Extras",
            possibleTypes = listOf("Extras")
        ).selections(OnboardingExtrasFieldsSelections.__root).build()
    )

    /**
     * The type argument is the literal EXTRAS rather than a variable, so this query only ever asks
     * for that chapter's statuses. Asking for another chapter means changing this value.
     */
    private val __userRoleOnboarder: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "chapterStatuses",
            type = ChapterStatus.type.notNull().list().notNull()
        ).arguments(listOf(
            CompiledArgument.Builder(UserRoleOnboarder.__chapterStatuses_type)
                .value("EXTRAS").build()
        )).selections(__chapterStatuses).build(),
        CompiledField.Builder(
            name = "extras",
            type = Extras.type
        ).selections(__extras).build()
    )

    private val __employee: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "userRoleOnboarder",
            type = UserRoleOnboarder.type
        ).selections(__userRoleOnboarder).build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "employee",
            type = Employee.type
        ).selections(__employee).build()
    )
}
