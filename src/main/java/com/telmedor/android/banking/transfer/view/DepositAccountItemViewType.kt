/*
 * Supplies the list item type for transfer account rows. It derives each row's view type from the
 * ItemType ordinal. buildView wraps a radio button, call-to-action view or section header in a
 * FrameLayout. bindView configures the row by testing the class of that wrapper's first child, not
 * the view type.
 */
package com.telmedor.android.banking.transfer.view

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.telmedor.android.R
import com.telmedor.android.banking.transfer.view.types.Account
import com.telmedor.android.banking.transfer.view.types.ItemType
import com.telmedor.ui.adapter.GustoListItemViewType
import com.telmedor.ui.extensions.firstChild
import com.telmedor.ui.views.InformationCTAView
import com.telmedor.ui.views.InformationRadioButton
import com.telmedor.ui.views.SectionHeader

/**
 * A null item, or an item with a null type, maps to 0, which is the ordinal of whichever ItemType
 * entry is declared first.
 */
val DepositAccountItemViewType =
    GustoListItemViewType<Account>(
        viewType = {
            (it?.type?.ordinal ?: 0)
        },
        buildView = { context: Context, viewType: Int ->
            when (viewType) {
                // Selectable account rows get full width with equal top and bottom margins taken
                // from a dimension resource.
                ItemType.TRANSFER_ACCOUNT.ordinal -> {
                    FrameLayout(context).also {
                        val view = InformationRadioButton.inflate(context)
                        val layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                        // getDimension returns pixels as a float and toInt truncates, so 12.7px
                        // becomes a 12px margin used as `this` for top and bottom.
                        with(view.resources.getDimension(R.dimen.transfer_account_vertical_margins).toInt()) {
                            layoutParams.setMargins(0, this, 0, this)
                        }
                        view.layoutParams = layoutParams
                        it.addView(view)
                    }
                }
                // Actionable rows use the same margin setup as selectable rows but host a
                // call-to-action view instead of a radio button.
                ItemType.ACTIONABLE_ACCOUNT.ordinal -> {
                    FrameLayout(context).also {
                        val view = InformationCTAView(context)
                        val layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                        with(view.resources.getDimension(R.dimen.transfer_account_vertical_margins).toInt()) {
                            layoutParams.setMargins(0, this, 0, this)
                        }
                        view.layoutParams = layoutParams
                        it.addView(view)
                    }
                }
                // The left margin is the negated screen horizontal margin, so a 16px dimension
                // yields -16 and pulls the header to the screen edge.
                ItemType.HEADER.ordinal -> {
                    FrameLayout(context).also {
                        val stickyListItemView = SectionHeader(context)
                        val stickyListItemLayoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                        stickyListItemLayoutParams.setMargins(
                            -stickyListItemView.resources
                                .getDimension(R.dimen.screen_margin_horiz)
                                .toInt(),
                            0,
                            0,
                            0
                        )
                        stickyListItemView.layoutParams = stickyListItemLayoutParams
                        it.addView(stickyListItemView)
                    }
                }
                else -> {
                    // Any ordinal not matched above yields a bare SectionHeader with no
                    // FrameLayout wrapper.
                    SectionHeader(context)
                }
            } as View
        },
        bindView = { view, item, _, _ ->
            (view.firstChild() as? SectionHeader)?.run {
                setText(item.getPrimaryString(view.context))
                setHeaderBackgroundColor(R.color.neutral0)
            }

            (view.firstChild() as? InformationRadioButton)?.let { radioButton ->
                item.account?.let {
                    radioButton.configure(
                        value = it,
                        title = it.description,
                        description = item.supplementalDescriptionString,
                        footer = item.getPrimaryString(view.context)
                    )
                    radioButton.isEnabled = item.isSelectable
                    radioButton.isChecked = item.isDefaultSelected
                }
                radioButton.setOnCheckedListener(item.onCheckedListener)
            }

            (view.firstChild() as? InformationCTAView)?.let { ctaView ->
                ctaView.configure(
                    title = item.account?.description,
                    description = item.getPrimaryString(view.context),
                    buttonText = item.callToActionString,
                    status = item.account?.plaidVerificationStatus?.name?.lowercase()?.replaceFirstChar { c ->
                        if (c.isLowerCase()) c.uppercaseChar() else c
                    },
                    listener = item.onCheckedListener
                )
            }
        }
    )
