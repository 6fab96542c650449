/*
 * Holds one snapshot of login state in a single immutable value. Its defaults describe a fresh
 * start: not logged in, no two-factor or role requirement met, and no deep link or onboarding
 * status.
 */
package com.telmedor.foundation.login.view.coordinator

import com.telmedor.foundation.login.model.EmployeeOnboardingStatus
import com.telmedor.foundation.login.vm.DeepLinkInfo

/**
 * Being a data class, one field can be changed with copy while the others are kept.
 */
data class CoordinatorFlowData(
  val loggedIn: Boolean = false,
  val isDormant: Boolean = false,
  val twoFARequirement: TwoFARequirement = TwoFARequirement.None,
  val deepLinkInfo: DeepLinkInfo? = null,
  val requiresBiometricSetup: Boolean = false,
  val hasExposedCredentials: Boolean = false,
  val userRoleRequirement: UserRoleRequirement = UserRoleRequirement.HasNoRoles,
  val onboardingStatus: EmployeeOnboardingStatus? = null,
  val dormantVerificationOutcome: DormantVerificationOutcome = DormantVerificationOutcome.None,
  val debugAutoLoginArmed: Boolean = false,
)
