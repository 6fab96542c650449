/*
 * Shows a card listing how a paycheck is split, one row per SplitItemUI. The list's adapter is
 * attached in init, and configure filters the items and hands them to it. The adapter builds a
 * PaycheckSplitCardRowView for each row and binds its icon, title, value text and separator from
 * the item. The call-to-action button's listener is set separately through setCtaOnClickListener.
 */
package com.telmedor.money.pay.paystubs.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.card.MaterialCardView
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.pay.R
import com.telmedor.money.pay.databinding.PaycheckSplitCardLayoutBinding
import com.telmedor.money.pay.paystubs.view.adapter.PaycheckSplitCardRowView
import com.telmedor.paychecksplitter.model.SplitItemUI
import com.telmedor.ui.adapter.GustoLayoutManager
import com.telmedor.ui.adapter.delegates.ComponentViewAdapterDelegate
import com.telmedor.ui.adapter.delegates.ListDelegateAdapter

class PaycheckSplitCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int? = null,
) : MaterialCardView(context, attrs, defStyleAttr ?: 0) {

    private val viewBinding = PaycheckSplitCardLayoutBinding.bind(
        LayoutInflater.from(context)
            .inflate(R.layout.paycheck_split_card_layout, this)
    )

    /**
     * Property initializers run in declaration order, so this adapter already exists when the init
     * block below attaches it to the list.
     */
    private val itemAdapter = ListDelegateAdapter.of(
        ComponentViewAdapterDelegate<SplitItemUI, SplitItemUI, PaycheckSplitCardRowView>(
            createComponentView = { _, parent -> PaycheckSplitCardRowView(parent.context) },
            isForViewType = { item, _, _ -> item is SplitItemUI },
            initialize = {
                onBind {
                    (componentView as PaycheckSplitCardRowView).apply {
                        setIcon(item.imageResId)
                        // Simple-label rows show a string resource as the title; all other rows
                        // show an account name instead.
                        if (item.isSimpleLabel) {
                            setAsLabel(item.labelResId)

                        } else {
                            // The bank name is upper-cased before comparing, so "gusto" also
                            // matches "GUSTO"; a null bankName falls through to the subtitle.
                            setAccountName(
                                when (item.bankName?.uppercase()) {
                                    "GUSTO" -> item.title
                                    else -> item.subtitle
                                }
                            )
                        }
                        // A remainder row always shows the remainder label. Otherwise the
                        // formatted amount wins, then the percent: amount null and percent 25
                        // gives "25%", and both null gives an empty string.
                        setPercentageOrAmount(when {
                            item.isReceivingRemainderOfPaycheck -> {
                                context.getString(R.string.paysplit_card_remainder_label)
                            }
                            else -> {
                                item.amount?.currencyUSDString() ?:
                                item.percent?.let { "$it%" }.orEmpty()
                            }
                        })
                        showRowSeparator(item.showSeparator)

                    }
                }
            },
            inflaterFactory = { parent -> LayoutInflater.from(parent.context) },
        )
    )

    init {
        viewBinding.paycheckSplitList.apply {
            layoutManager = GustoLayoutManager(context)
            adapter = itemAdapter
        }

        elevation = context.resources.getDimension(R.dimen.card_elevation)
        radius = context.resources.getDimension(R.dimen.pay_dash_card_radius)
    }

    fun configure(items: List<SplitItemUI>) = viewBinding.apply {
        // Only items receiving pay or marked as simple labels reach the adapter, and each call
        // replaces the whole list.
        itemAdapter.setItems(items.filter { it.isReceivingPay || it.isSimpleLabel })
    }

    fun setCtaOnClickListener(listener: View.OnClickListener) {
        viewBinding.cardCtaButton.setOnClickListener(listener)
    }
}
