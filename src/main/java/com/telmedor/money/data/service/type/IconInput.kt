/*
 * Icon input whose file type and scale default to Optional.Absent.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

data class IconInput(
  val fileType: Optional<ImageFileType?> = Optional.Absent,
  val scale: Optional<ImageScale?> = Optional.Absent,
)
