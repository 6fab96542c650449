/*
 * Renders each replacement-reason row in a list as a toggle button. The button is inflated once,
 * then on every bind it is filled with the item's reason and title and laid out full width with
 * spacing below.
 */
package com.telmedor.money.debit.view.replace

import android.view.ViewGroup
import com.telmedor.money.debit.R
import com.telmedor.ui.adapter.GustoListItemViewType
import com.telmedor.ui.views.BasicToggleButton

val REPLACE_REASONS_ITEM_VIEW_TYPE = GustoListItemViewType<ReplaceReasonListItem>(
    buildView = { cx, _ ->
        BasicToggleButton.inflate(cx)
    },
    bindView = { view, item, _, _ ->
        val reasonButton = view as BasicToggleButton
        reasonButton.configure(item.reason, item.title)

        val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val bottomMargin = reasonButton.resources.getDimension(R.dimen.toggle_button_spacing).toInt()
        params.setMargins(0, 0, 0, bottomMargin)
        reasonButton.layoutParams = params
    }
)
