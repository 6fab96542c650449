/*
 * A rounded card that inflates its own layout straight into itself when constructed, so it needs
 * no separate inflation step. Callers can only change its action text, by passing a string
 * resource ID.
 */
package com.telmedor.android.timeoff.views.cards

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import com.google.android.material.card.MaterialCardView
import com.telmedor.android.timeoff.R
import com.telmedor.android.timeoff.databinding.CardEmptyTimeOffRequestLayoutBinding

class EmptyTimeOffRequestCardView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

  private val viewBinding = CardEmptyTimeOffRequestLayoutBinding.bind(
    inflate(context, R.layout.card_empty_time_off_request_layout, this)
  )

  init {
    // The radius comes from a dimension resource and is set after the superclass has read its
    // attributes, so it replaces any corner radius given in XML.
    radius = context.resources.getDimension(R.dimen.time_off_request_card_radius)
  }

  fun setActionTextRes(@StringRes text: Int) {
    viewBinding.tvActionText.setText(text)
  }
}
