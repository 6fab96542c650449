/*
 * Defines ready-made GustoListItemViewType values for GustoListAdapter: a numbered bullet row and
 * two GustoListItem rows. In each one, bindView casts the view back to the class that its
 * buildView created, so the two lambdas must stay paired. None of them sets viewType or
 * draggableResId, so every row reports view type 0 and dragging stays off.
 */
@file:JvmName("GustoListAdapterKt")

package com.telmedor.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.telmedor.ui.R
import com.telmedor.ui.views.rows.BulletItemView
import com.telmedor.ui.views.rows.BulletListItem
import com.telmedor.ui.views.rows.MergedClickableRow
import com.telmedor.ui.views.rows.SimpleRow

/** Predefined row for displaying numbered items. */
val NUMBERED_BULLET_ITEM_VIEW_TYPE =
  GustoListItemViewType<BulletListItem>(
    buildView = { context: Context, _: Int -> BulletItemView(context) },
    bindView = { view, item, _, position ->
      val bulletItemView = view as BulletItemView
      bulletItemView.applyItem("${position + 1}.", item)
      val verticalMarginSpace = bulletItemView.context.resources.getDimension(R.dimen.bullet_list_item_top_mar).toInt()
      if (position != 0) {
        // Rows after the first get new FrameLayout params with the dimension-resource top margin.
        // For example, position 2 is labelled "3." and gets that margin.
        bulletItemView.layoutParams =
          FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
          ).apply {
            topMargin = verticalMarginSpace
          }
      } else {
        (bulletItemView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
          // Position 0 resets the margin to 0 because a recycled view may still hold a margin from
          // a later position.
          it.topMargin = 0
          bulletItemView.layoutParams = it
        }
      }
    },
  )

/**
 * Shows title, description and cta only. The meta and data fields are not bound.
 */
val CLICKABLE_ITEM_VIEW_TYPE =
  GustoListItemViewType<GustoListItem>(
    buildView = { context, _ -> MergedClickableRow(context) },
    bindView = { v: View, a: GustoListItem, _, _ ->
      (v as MergedClickableRow).apply {
        configureLabels(a.title, a.description, a.cta)
        showRowSeparator(true)
      }
    },
  )

/**
 * Like the clickable row but without cta.
 */
val SIMPLE_ITEM_VIEW_TYPE =
  GustoListItemViewType<GustoListItem>(
    buildView = { context, _ -> SimpleRow(context) },
    bindView = { v: View, a: GustoListItem, _, _ ->
      (v as SimpleRow).apply {
        configureLabels(a.title, a.description)
        showRowSeparator(true)
      }
    },
  )
