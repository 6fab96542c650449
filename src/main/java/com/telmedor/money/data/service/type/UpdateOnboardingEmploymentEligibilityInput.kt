/*
 * Holds the input for updating onboarding employment eligibility, where only authorizationStatus
 * must be given.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

/**
 * Every other field defaults to Optional.Absent, which Apollo leaves out of the sent input, while
 * Optional.Present(null) sends an explicit null.
 */
public data class UpdateOnboardingEmploymentEligibilityInput(
  public val authorizationStatus: EmploymentEligibilityAuthorizationStatusType,
  public val country: Optional<String?> = Optional.Absent,
  public val documentNumber: Optional<String?> = Optional.Absent,
  public val documentType: Optional<EmploymentEligibilityDocumentType?> = Optional.Absent,
  public val expirationDate: Optional<String?> = Optional.Absent,
  public val passportNumber: Optional<String?> = Optional.Absent,
)
