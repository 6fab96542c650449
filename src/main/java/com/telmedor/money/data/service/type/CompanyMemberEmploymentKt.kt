@file:JvmName("CompanyMemberEmploymentKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Builds [CompanyMemberEmployment]
 *
 * @param block A function that will be executed on [CompanyMemberEmploymentBuilder] allowing to set its properties
 */
@Suppress("NAME_SHADOWING")
inline fun BuilderScope.buildCompanyMemberEmployment(block: CompanyMemberEmploymentBuilder.() -> Unit): CompanyMemberEmploymentMap {
  val builder = CompanyMemberEmploymentBuilder(customScalarAdapters)
  // The builder is local to this call, so the returned map is the only handle to its fields.
  return builder.apply(block).build()
}
