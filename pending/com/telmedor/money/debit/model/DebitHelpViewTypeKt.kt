package com.telmedor.money.debit.model

import android.util.TypedValue
import com.telmedor.money.debit.R
import com.telmedor.ui.adapter.GustoListItemViewType
import com.telmedor.ui.views.rows.ClickableRow

/**
 * The separator is hidden under the last row. The description is always cleared, so help rows show
 * only a title.
 */
val DEBIT_NEED_HELP_VIEW_TYPE = GustoListItemViewType<DebitHelpItemUI>(
  builder = { context, _ -> ClickableRow(context) },
  binder = { view, item, itemCount, position ->
    val isLast = position == itemCount - 1
    (view as ClickableRow).setTitle(item.title)
    view.setTitleTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
    view.titleColor = R.color.brand800
    view.titleTextFont = R.font.centra_medium
    view.description = null
    view.showRowSeparator(!isLast)
  },
)
