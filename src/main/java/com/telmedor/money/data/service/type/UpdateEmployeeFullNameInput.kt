/*
 * Input for updating an employee's name, where each name part is optional on its own.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

public data class UpdateEmployeeFullNameInput(
  public val lastName: Optional<String?> = Optional.Absent,
  public val legalFirstName: Optional<String?> = Optional.Absent,
  public val middleInitial: Optional<String?> = Optional.Absent,
  public val otherLastNames: Optional<String?> = Optional.Absent,
  public val preferredFirstName: Optional<String?> = Optional.Absent,
  public val pronouns: Optional<String?> = Optional.Absent,
)
