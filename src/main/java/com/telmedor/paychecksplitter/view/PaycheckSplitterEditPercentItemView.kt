/*
 * Shows one split item as a card where the user sets a percentage and whether the item receives
 * pay. User edits are written straight into the bound SplitItemUI and reported through the
 * delegate's onAnyChange. configure must run before any edit has an effect, because every listener
 * and callback works on the item it stores. The toggle listener and the range filter are detached
 * while configure writes values into the widgets, then put back. Only items that require an
 * account number get an extra Compose field, and that field writes into the same item.
 */
package com.telmedor.paychecksplitter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import androidx.compose.runtime.remember
import com.fullstory.FS
import com.google.android.material.card.MaterialCardView
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.paychecksplitter.R
import com.telmedor.paychecksplitter.databinding.PaycheckSplitterEditPercentItemLayoutBinding
import com.telmedor.paychecksplitter.model.SplitItemUI
import com.telmedor.ui.extensions.dismissKeyboard
import com.telmedor.ui.extensions.enableEdition
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.show
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.filters.IntRangeInputFilter

internal class PaycheckSplitterEditPercentItemView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialCardView(context, attrs) {

    /**
     * The item set by configure. While it is null, the toggle listener and the filter callback do
     * nothing.
     */
    private var ui: SplitItemUI? = null
    var delegate: PaycheckSplitterActionDelegate? = null
    private val toggleListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            ui?.apply {
                // isReceivingPay is only written when a delegate is present, but onAnyChange is
                // attempted in both cases.
                delegate?.let {
                    isReceivingPay = isChecked
                    it.onItemToggled(item = this, mustReceive = isChecked)
                }
                delegate?.onAnyChange()
            }
        }

    /**
     * Keeps typed text between MIN_PERCENT and MAX_PERCENT. The callback copies the value into the
     * bound item and notifies the delegate only when success is true.
     */
    private val inputFilters: Array<IntRangeInputFilter> =
        arrayOf(
            IntRangeInputFilter(
                MIN_PERCENT,
                MAX_PERCENT,
                callback = { success, value ->
                    if (!success) return@IntRangeInputFilter

                    ui?.let {
                        it.percent = value
                        delegate?.onAnyChange()
                    }
                }
            )
        )

    /**
     * Inflates the layout into this card and wires the percent field and switch once, at
     * construction. configure later rebinds only data.
     */
    val viewBinding: PaycheckSplitterEditPercentItemLayoutBinding = PaycheckSplitterEditPercentItemLayoutBinding.bind(
        LayoutInflater.from(context)
            .inflate(R.layout.paycheck_splitter_edit_percent_item_layout, this, true)
    ).also {
        it.etPercent.apply {
            filters = inputFilters
            imeOptions = EditorInfo.IME_ACTION_DONE
            // Done hides the keyboard and returns true to consume the action. Any other action
            // returns false, so the default handling runs.
            setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        it.etPercent.dismissKeyboard()
                        true
                    }

                    else -> false
                }
            }
            // Leaving the field, for example by tapping another row, also hides the keyboard.
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    it.etPercent.dismissKeyboard()
                }
            }
            // Copies the card's enabled state at construction. Later changes arrive through
            // setEnabled.
            isEnabled = this@PaycheckSplitterEditPercentItemView.isEnabled
        }

        it.swToggle.setOnCheckedChangeListener(toggleListener)
    }

    /**
     * Keeps the percent field and the switch in step with the card. The adapter calls this on
     * every bind.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        with(viewBinding) {
            etPercent.enableEdition(enable = enabled)
            swToggle.isEnabled = enabled
        }
    }

    /**
     * Normalises the item's percent before showing it. With useMaxPercent true it becomes 100.
     * Otherwise a null percent becomes 0 and any other value is kept.
     */
    fun configure(ui: SplitItemUI, useMaxPercent: Boolean) {
        with(viewBinding) {
            ui.percent = if (useMaxPercent) {
                MAX_PERCENT
            } else {
                ui.percent ?: MIN_PERCENT
            }
            this@PaycheckSplitterEditPercentItemView.ui = ui
            tvTitle.text = ui.title
            tvSubtitle.text = ui.subtitle
            FS.Resources_setImageResource(ivAccountIcon, ui.imageResId)
            // The listener is removed while the switch is set, so rebinding a recycled card does
            // not report a toggle to the delegate.
            swToggle.setOnCheckedChangeListener(null)
            swToggle.isChecked = ui.isReceivingPay
            swToggle.setOnCheckedChangeListener(toggleListener)

            // Clearing the filters lets the text set here skip the range filter and its callback.
            // They are restored so the user's typing is still checked.
            etPercent.filters = arrayOf()
            etPercent.setText(ui.percent.toString())
            etPercent.filters = inputFilters

            // The percent entry is shown only for items that receive pay.
            clPercentContainer.visible(ui.isReceivingPay)

            if (ui.isEarlyAch) {
                llSubtitle2.show()
            } else {
                llSubtitle2.gone()
            }

            configureAccountNumberInput(ui)
        }
    }

    /**
     * Shows the Compose account-number field only for items that require it. Otherwise the field
     * is hidden.
     */
    private fun PaycheckSplitterEditPercentItemLayoutBinding.configureAccountNumberInput(ui: SplitItemUI) {
        if (ui.requiresAccountNumber) {
            cvAccountNumber.show()

            this@PaycheckSplitterEditPercentItemView.let { view ->
                cvAccountNumber.setContent {
                    WorkbenchTheme(isBrandRefreshActive = WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
                        AccountNumberInput(
                            initialValue = ui.enteredAccountNumber.orEmpty(),
                            onValueChange = remember(ui, view) {
                                {
                                    ui.enteredAccountNumber = it
                                    delegate?.onAnyChange()
                                }
                            },
                            label = view.context.getString(
                                R.string.account_number_input_label,
                                ui.accountNumberLast4
                            )
                        )
                    }
                }
            }
        } else {
            cvAccountNumber.gone()
        }
    }

    /**
     * Bounds used both by the input filter and by configure's defaults.
     */
    companion object {
        const val MIN_PERCENT = 0
        const val MAX_PERCENT = 100
    }
}
