/*
 * Describes the field selections for the support-hours query: the optional supportInfo object, its
 * hours of operation per team and channel, and the weekly schedule of each of those entries.
 * Selections nest three levels deep, with weeklyHours inside hoop inside supportInfo. Each inner
 * list is defined before the list that uses it, so it is already set when that outer list is
 * built.
 */
package com.telmedor.foundation.webview.graphql.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.foundation.webview.graphql.type.DailyHoursOfOperation
import com.telmedor.foundation.webview.graphql.type.GraphQLBoolean
import com.telmedor.foundation.webview.graphql.type.GraphQLInt
import com.telmedor.foundation.webview.graphql.type.GraphQLString
import com.telmedor.foundation.webview.graphql.type.HoopForTeamAndChannel
import com.telmedor.foundation.webview.graphql.type.ISO8601DateTime
import com.telmedor.foundation.webview.graphql.type.SupportChannels
import com.telmedor.foundation.webview.graphql.type.SupportInfo
import com.telmedor.foundation.webview.graphql.type.SupportTeamNames

internal object SupportHoopQuerySelections {
    /**
     * Describes one day of a weekly schedule. Every field is non-null, so each day carries both
     * openAt and closeAt along with the isClosed and isHoliday flags.
     */
    private val __weeklyHours: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "weekdayIndex",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "openAt",
            type = ISO8601DateTime.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "closeAt",
            type = ISO8601DateTime.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "isClosed",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "isHoliday",
            type = GraphQLBoolean.type.notNull()
        ).build()
    )

    /**
     * Describes one entry per team and channel pair. isClosingSoon is the only nullable field
     * here, so readers must handle its absence.
     */
    private val __hoop: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "channel",
            type = SupportChannels.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "supportTeam",
            type = SupportTeamNames.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "isClosingSoon",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "weeklyHours",
            type = DailyHoursOfOperation.type.notNull().list().notNull()
        ).selections(__weeklyHours)
        .build()
    )

    /**
     * nextAvailableHoop may be null, while phoneNumber and prioritySupport are declared non-null.
     * hoop is a required list whose items are also required, though the list may be empty.
     */
    private val __supportInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "phoneNumber",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "prioritySupport",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "nextAvailableHoop",
            type = ISO8601DateTime.type
        ).build(),
        CompiledField.Builder(
            name = "hoop",
            type = HoopForTeamAndChannel.type.notNull().list().notNull()
        ).selections(__hoop)
        .build()
    )

    /**
     * Entry point of the query. supportInfo itself is nullable, so a response can omit all the
     * data below it.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "supportInfo",
            type = SupportInfo.type
        ).selections(__supportInfo)
        .build()
    )
}
