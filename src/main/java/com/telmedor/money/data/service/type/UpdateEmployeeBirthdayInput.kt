/*
 * Input for changing an employee's birthday: the date string is required and the visibility flag
 * is optional.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

public data class UpdateEmployeeBirthdayInput(
  public val birthday: String,
  public val exposeBirthday: Optional<Boolean?> = Optional.Absent,
)
