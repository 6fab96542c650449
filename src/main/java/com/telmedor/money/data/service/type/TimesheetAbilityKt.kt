/*
 * Builds a TimesheetAbilityMap by running the caller's block on a builder that carries the scope's
 * custom scalar adapters.
 */
@file:JvmName("TimesheetAbilityKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildTimesheetAbility(block: TimesheetAbilityBuilder.() ->
    Unit): TimesheetAbilityMap {
  val builder = TimesheetAbilityBuilder(this.customScalarAdapters)
  builder.block()
  return builder.build()
}
