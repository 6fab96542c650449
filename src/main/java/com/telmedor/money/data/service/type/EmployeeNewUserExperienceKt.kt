/*
 * Offers a builder-scope entry point that runs a configuration block and returns the finished
 * EmployeeNewUserExperienceMap.
 */
@file:JvmName("EmployeeNewUserExperienceKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildEmployeeNewUserExperience(block: EmployeeNewUserExperienceBuilder.() -> Unit): EmployeeNewUserExperienceMap {
  // Takes the scope's scalar adapters rather than creating its own.
  val builder = EmployeeNewUserExperienceBuilder(this.customScalarAdapters)
  block.invoke(builder)
  return builder.build()
}
