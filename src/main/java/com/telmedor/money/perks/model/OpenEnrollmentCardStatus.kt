/*
 * Describes what an open enrollment card shows. Every variant carries a status string, a title
 * resource, an icon background color and an optional subtitle. CardImage adds a drawable resource,
 * and CardText adds a day count and defaults its subtitle to null.
 */
package com.telmedor.money.perks.model

import androidx.compose.ui.graphics.Color
import com.telmedor.foundation.model.ResourceString

sealed class OpenEnrollmentCardStatus {
  abstract val status: String
  abstract val titleRes: Int
  abstract val iconBackgroundColor: Color
  abstract val subtitle: ResourceString?

  data class CardImage(
    override val status: String,
    val imageRes: Int,
    override val iconBackgroundColor: Color,
    override val titleRes: Int,
    override val subtitle: ResourceString?
  ) : OpenEnrollmentCardStatus()

  data class CardText(
    override val status: String,
    val daysLeft: Int,
    override val iconBackgroundColor: Color,
    override val titleRes: Int,
    override val subtitle: ResourceString? = null
  ) : OpenEnrollmentCardStatus()
}
