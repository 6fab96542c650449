/*
 * Defines the list view type that shows each ShiftNote as a footnote-styled TextView.
 * createNoteView builds the view once, and bindNoteView then fills it with the italic quoted
 * content followed by a dash and the author.
 */
@file:JvmName("ShiftNoteKt")

package com.telmedor.money.timetracking.domain.models

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.telmedor.money.timetracking.R
import com.telmedor.ui.adapter.GustoListItemViewType

val NOTE_ITEM_VIEW_TYPE = GustoListItemViewType<ShiftNote>(
    buildView = ::createNoteView,
    bindView = ::bindNoteView
)

private fun createNoteView(context: Context, position: Int): View {
    return TextView(context).apply {
        setTextAppearance(R.style.Gusto_Text_Footnote)
        setTextColor(ContextCompat.getColor(context, R.color.neutral1900))
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        // The small margin dimension becomes the top and bottom padding, truncated to whole
        // pixels.
        val noteMargin = resources.getDimension(R.dimen.margin_small).toInt()
        setPadding(0, noteMargin, 0, noteMargin)
    }
}

/**
 * Expects the TextView built by createNoteView. For content Hi and author A it shows italic "Hi"
 * followed by - A, and flag 0 selects Html.FROM_HTML_MODE_LEGACY.
 */
private fun bindNoteView(view: View, item: ShiftNote, position: Int, itemCount: Int) {
    // Note text and author are escaped so they render as plain text inside the markup
    (view as TextView).text =
        Html.fromHtml(
            "<i>\"${TextUtils.htmlEncode(item.content)}\"</i> - ${TextUtils.htmlEncode(item.author)}",
            0
        )
}
