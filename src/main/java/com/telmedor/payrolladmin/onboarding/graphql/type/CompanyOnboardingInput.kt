/*
 * Registers the GraphQL object type CompanyOnboardingInput, the type of the nested onboarding
 * field.
 */
package com.telmedor.payrolladmin.onboarding.graphql.type

import com.apollographql.apollo.api.ObjectType

class CompanyOnboardingInput {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CompanyOnboardingInput").build()
  }
}
