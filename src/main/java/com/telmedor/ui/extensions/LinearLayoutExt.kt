package com.telmedor.ui.extensions

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.ContextThemeWrapper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.StyleRes
import com.telmedor.ui.R
import com.telmedor.ui.spans.ListItemSpan

/** Set an OrderedList to this LinearLayout, removing anything that is already here
 * @param listItems the elements to be put in to OrderedList
 * @param indentWidth Dimen id of the indent width, defaults to R.dimen.list_item_span_default_indent_width
 * @param itemSpacing A Dimen id value that determines amount of spacing between list items, if no spacing is needed pass in null
 * @param style Style applied to all items in ordered list
 */
fun LinearLayout.createOrderedList(
    listItems: List<CharSequence>,
    indentWidth: Int = R.dimen.list_item_span_default_indent_width,
    @DimenRes itemSpacing: Int? = null,
    @StyleRes style: Int,
) {
    // Any existing children are cleared, so the list replaces the layout's content.
    removeAllViews()
    for ((index, listItem) in listItems.withIndex()) {
        // Numbering starts at 1, giving "1.", "2." and so on.
        addListItem(
            listItem,
            "${index + 1}.",
            indentWidth,
            itemSpacing,
            style,
        )
    }
}

/** Set the UnorderedList to this LinearLayout, removing anything that is already here
 * @param listItems The elements to be put into UnorderedList
 * @param listItemMarker A string that will mark each list item element. A bullet by default
 * @param indentWidth Dimen id of the indent width, defaults to R.dimen.list_item_span_default_indent_width
 * @param itemSpacing A Dimen id value that determines amount of spacing between list items, if no spacing is needed pass in null
 * @param style Style applied to all items in the list
 */
fun LinearLayout.createUnorderedList(
    listItems: List<CharSequence>,
    listItemMarker: String = "\u2022",
    indentWidth: Int = R.dimen.list_item_span_default_indent_width,
    @DimenRes itemSpacing: Int? = null,
    @StyleRes style: Int,
) {
    removeAllViews()
    for (listItem in listItems) {
        addListItem(
            listItem,
            listItemMarker,
            indentWidth,
            itemSpacing,
            style,
        )
    }
}

/** Add a TextView to LinearLayout with the listMarker char
 * @param item The contents of the list item
 * @param listItemMarker The marker shown before the list item
 * @param indentWidth Dimen id of the indent width
 * @param itemSpacing A Dimen id value that determines amount of spacing between list items, if no spacing is needed pass in null
 * @param style Style applied to list item */
fun LinearLayout.addListItem(
    item: CharSequence,
    listItemMarker: String,
    @DimenRes indentWidth: Int = R.dimen.list_item_span_default_indent_width,
    @DimenRes itemSpacing: Int? = null,
    @StyleRes style: Int,
) {
    val params =
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )

    // The TextView is built with this themed context so the style resource applies to it.
    val contextThemeWrapper =
        ContextThemeWrapper(
            this.context,
            style,
        )

    // childCount counts views already added, so the first item gets no top margin and only the
    // gaps between items are spaced.
    if (childCount > 0 && itemSpacing != null) {
        params.topMargin = context.resources.getDimension(itemSpacing).toInt()
    }

    TextView(contextThemeWrapper).apply {
        // The SPANNABLE buffer makes text a Spannable, so the cast below succeeds and the span is
        // attached.
        setText(item, TextView.BufferType.SPANNABLE)
        applyStylingForTag(SpanTag.SuperScript)
        applyStylingForTag(SpanTag.Bold)
        // getDimension returns pixels, and toInt truncates any fraction.
        val wrapWidth = context.resources.getDimension(indentWidth).toInt()
        val span = ListItemSpan(listItemMarker, wrapWidth)
        (text as? Spannable)?.setSpan(span, 0, 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        layoutParams = params
        // This lets clickable spans inside the item respond to taps.
        movementMethod = LinkMovementMethod.getInstance()
        // The qualified this adds the TextView to the layout, not to itself.
        this@addListItem.addView(this)
    }
}
