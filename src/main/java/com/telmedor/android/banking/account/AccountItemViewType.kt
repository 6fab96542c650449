/*
 * Builds and binds the views for account detail list rows. The view type id is the row's
 * DetailItemType ordinal, buildView creates the row view for that id, and bindView casts the
 * recycled view back and fills it from the item. Both when blocks must map each type to the same
 * view class, or the cast fails. The string constants are keys into the item's bundle for
 * concealable and switchable rows.
 */
package com.telmedor.android.banking.account

import android.text.Html
import com.telmedor.android.R
import com.telmedor.ui.adapter.GustoListItemViewType
import com.telmedor.ui.views.ConcealableTextRow
import com.telmedor.ui.views.SectionHeader
import com.telmedor.ui.views.rows.CTARow
import com.telmedor.ui.views.rows.ClickableRow
import com.telmedor.ui.views.rows.SwitchableRow

const val CONCEALABLE_PROMPT = "CONCEALABLE_PROMPT"
const val CONCEALABLE_REVEAL = "CONCEALABLE_REVEAL"
const val SWITCHABLE_STATUS = "SWITCHABLE_STATUS"
const val SWITCHABLE_THUMB = "SWITCHABLE_THUMB"

val ACCOUNT_ITEM_VIEW_TYPE = GustoListItemViewType<AccountDetailItemUI>(
    viewType = { item: AccountDetailItemUI? -> item?.type?.ordinal ?: 0 },
    buildView = { context, id ->
        when (id) {
            DetailItemType.ITEM_TYPE_LABEL.ordinal -> SectionHeader(context)
            DetailItemType.ITEM_TYPE_CTA.ordinal -> CTARow(context)
            DetailItemType.ITEM_TYPE_CONCEALEABLE.ordinal -> {
                // New concealable rows start hidden, with a separator shown.
                ConcealableTextRow(context).apply {
                    reveal(false)
                    showRowSeparator(true)
                }
            }
            DetailItemType.ITEM_TYPE_SWITCHABLE.ordinal -> SwitchableRow(context)
            else -> ClickableRow(context)
        }
    },
    bindView = { view, item, _, _ ->
        when (item.type) {
            DetailItemType.ITEM_TYPE_LABEL -> {
                (view as SectionHeader).apply {
                    setSpanned(Html.fromHtml(item.title, Html.FROM_HTML_MODE_LEGACY))
                    item.callback?.let { action -> setOnClickListener { action(this) } }
                }
            }
            DetailItemType.ITEM_TYPE_CONCEALEABLE -> {
                (view as ConcealableTextRow).apply {
                    // The reveal label comes from the bundle's CONCEALABLE_PROMPT string when set,
                    // otherwise from the default reveal string resource.
                    configure(
                        title = item.title,
                        subtitle = item.subtitle,
                        reveal = if (item.bundle?.getString(CONCEALABLE_PROMPT) != null) {
                            item.bundle.getString(CONCEALABLE_PROMPT)!!
                        } else {
                            context.getString(R.string.account_detail_reveal_text)
                        }
                    )
                    item.callback?.let { action -> setCustomClickListener { action(it) } }
                    // Reveal state is reapplied on every bind and defaults to hidden when there is
                    // no bundle or no flag.
                    reveal(item.bundle?.getBoolean(CONCEALABLE_REVEAL) ?: false)
                }
            }
            DetailItemType.ITEM_TYPE_SWITCHABLE -> {
                (view as SwitchableRow).apply {
                    title.text = item.title
                    // The listener is cleared before isChecked is set, so restoring state on a
                    // recycled row does not fire the previous item's callback.
                    switch.setOnCheckedChangeListener(null)
                    // Without a bundle the switch keeps whatever checked state the recycled view
                    // already had.
                    item.bundle?.apply {
                        switch.isChecked = this.getBoolean(SWITCHABLE_STATUS)
                    }
                    item.callback?.let { action ->
                        switch.setOnCheckedChangeListener { _, _ -> action(this) }
                    }
                }
            }
            DetailItemType.ITEM_TYPE_CTA -> {
                (view as CTARow).apply {
                    setCTA(item.title)
                    item.callback?.let { action -> setOnClickListener { action(this) } }
                }
            }
            else -> {
                (view as ClickableRow).apply {
                    // HEADER, CLICKABLE and FOOTER rows all land here as a ClickableRow with
                    // title, subtitle and optional caret.
                    configureLabels(item.title, null, item.subtitle)
                    showCaret(item.showRightCaret)
                    item.callback?.let { action -> setOnClickListener { action(this) } }
                }
            }
        }
    }
)
