/*
 * Accumulates UserRoleOnboarder fields in the inherited __fields map and wraps that map as a
 * UserRoleOnboarderMap on build; plain fields are stored as given, while onboardingStatus goes
 * through its enum response adapter.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.OnboardingStatusType_ResponseAdapter

@DataBuilderDsl
class UserRoleOnboarderBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<UserRoleOnboarderMap>(customScalarAdapters) {
  var chapterStatuses: List<ChapterStatusMap> by __fields

  /**
   * Nullable, so null can be stored explicitly, but reading it while unset still throws.
   */
  var employmentEligibility: EmploymentEligibilityMap? by __fields

  var extras: ExtrasMap? by __fields

  var onboardingStatus: OnboardingStatusType by BuilderProperty(OnboardingStatusType_ResponseAdapter)

  init {
    __typename = "UserRoleOnboarder"
  }

  override fun build(): UserRoleOnboarderMap = UserRoleOnboarderMap(__fields = __fields)
}
