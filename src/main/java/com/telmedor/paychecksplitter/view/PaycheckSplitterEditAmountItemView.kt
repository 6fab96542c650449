/*
 * A list row for one paycheck split item, where the user can edit its amount, switch whether it
 * receives pay and, when needed, enter an account number. configure stores the given SplitItemUI,
 * and the text watcher and switch listener then write user edits straight back into that same
 * object. They also report the changes to the delegate through onAnyChange and onItemToggled.
 * Until configure has run, ui is null and both listeners do nothing.
 */
package com.telmedor.paychecksplitter.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.util.extensions.asCurrency
import com.telmedor.foundation.util.extensions.ordinalString
import com.telmedor.paychecksplitter.R
import com.telmedor.paychecksplitter.databinding.PaycheckSplitterEditAmountItemLayoutBinding
import com.telmedor.paychecksplitter.model.SplitItemUI
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.setVisible
import com.telmedor.ui.extensions.show
import com.telmedor.ui.extensions.visible
import androidx.constraintlayout.widget.ConstraintLayout

class PaycheckSplitterEditAmountItemView(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Shared with the caller and changed in place, so edits made in this row show up in the object
     * passed to configure.
     */
    private var ui: SplitItemUI? = null
    var delegate: PaycheckSplitterActionDelegate? = null
    /**
     * Without a delegate, isReceivingPay is not updated and no callback fires, but the switch
     * still changes its own visual state.
     */
    private val toggleListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        ui?.apply {
            delegate?.let {
                this@apply.isReceivingPay = isChecked
                it.onItemToggled(this@apply, isChecked)
            }
            delegate?.onAnyChange()
        }
    }

    val viewBinding = PaycheckSplitterEditAmountItemLayoutBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.paycheck_splitter_edit_amount_item_layout, this, true)
    )

    init {
        viewBinding.civAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Text that does not parse as a Double is ignored and leaves amount unchanged.
            // onAnyChange fires only when an earlier amount existed and differs, so going from
            // null to 25.0 or from 25.0 to 25.0 sends no notification.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                ui?.apply {
                    s?.toString()?.toDoubleOrNull()?.let {
                        if (amount != null && amount != it) {
                            delegate?.onAnyChange()
                        }
                        amount = it
                    }
                }
            }
        })

        viewBinding.swToggle.setOnCheckedChangeListener(toggleListener)
    }

    /**
     * Passes the enabled state to the amount field, the switch and the drag icon, which the
     * parent's own state does not reach.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        viewBinding.apply {
            civAmount.isEnabled = enabled
            swToggle.isEnabled = enabled
            ivDragIcon.isEnabled = enabled
        }
    }

    fun configure(
        ui: SplitItemUI,
        isRemainder: Boolean
    ) {
        viewBinding.apply {
            // Assigned before the amount text is set below, so the text watcher writes into the
            // new item rather than the previously bound one.
            this@PaycheckSplitterEditAmountItemView.ui = ui
            tvPriorityLabel.text = if (isRemainder) {
                context.getString(R.string.remainder_of_funds)
            } else {
                context.getString(R.string.ordinal_to_receive_funds, ui.priority.ordinalString())
            }
            tvTitle.text = ui.title

            tvSubtitle.text = ui.subtitle
            ivAccountIcon.setImageResource(ui.imageResId)
            if (isRemainder) {
                tvRemainder.show()
            } else {
                tvRemainder.gone()
                // A null amount is shown as 0.0. Setting this text runs the watcher, which stores
                // the amount again only if the formatted text parses as a Double.
                civAmount.viewBinding.inputCurrency.setText((ui.amount ?: 0.0).asCurrency(false))
                civAmount.viewBinding.inputCurrency.isEnabled = true
            }
            // The listener is detached while the state is restored, so the programmatic change is
            // not reported as a user toggle, and then attached again.
            swToggle.setOnCheckedChangeListener(null)
            swToggle.isChecked = ui.isReceivingPay
            swToggle.setOnCheckedChangeListener(toggleListener)
            tvPriorityLabel.visible(ui.isReceivingPay)
            civAmount.visible(ui.isReceivingPay && !isRemainder)
            clGrabHandle.setVisible(ui.isReceivingPay)
            // Don't show the currency symbol for the remainder item
            civAmount.showSymbol(!isRemainder)
            // Reads this row's current enabled state, so a remainder item's amount field stays
            // disabled whatever that state is.
            civAmount.isEnabled = !isRemainder && isEnabled
        }
        configureAccountNumberInput(ui)
    }

    /**
     * The Compose content is set again on every configure call and starts from
     * enteredAccountNumber, or from empty text when it is null.
     */
    private fun configureAccountNumberInput(ui: SplitItemUI) {
        viewBinding.apply {
            if (ui.requiresAccountNumber) {
                cvAccountNumber.show()
                cvAccountNumber.setContent {
                    WorkbenchTheme(
                        isBrandRefreshActive = WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()
                    ) {
                        AccountNumberInput(
                            initialValue = ui.enteredAccountNumber ?: "",
                            onValueChange = {
                                ui.enteredAccountNumber = it
                                delegate?.onAnyChange()
                            },
                            label = context.getString(R.string.account_number_input_label, ui.accountNumberLast4)
                        )
                    }
                }
            } else {
                cvAccountNumber.gone()
            }
        }
    }
}
