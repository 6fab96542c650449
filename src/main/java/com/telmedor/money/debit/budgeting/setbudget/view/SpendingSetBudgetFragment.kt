/*
 * Lets the user enter a whole-number monthly budget for one transaction category and saves it
 * through a view model. On view creation it requests suggestions for the account and category
 * supplied by the host activity, then observes three LiveData streams. Budget info fills the texts
 * and sets the amount input's range, the save result closes the activity with RESULT_OK, and the
 * pending flag toggles a loading overlay. The input handler records the last valid amount and
 * toggles the error text and save button, and saveBudget sends whatever amountEntered last held.
 */
package com.telmedor.money.debit.budgeting.setbudget.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.telmedor.android.NavigationFragment
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.foundation.util.NumberUtil
import com.telmedor.foundation.util.extensions.format
import com.telmedor.foundation.util.extensions.toISO8601Date
import com.telmedor.money.data.service.type.TransactionCategoryName
import com.telmedor.money.debit.R
import com.telmedor.money.debit.budgeting.BudgetingDataProvider
import com.telmedor.money.debit.budgeting.setbudget.vm.SetBudgetViewModel
import com.telmedor.money.debit.databinding.FragmentSpendingSetBudgetBinding
import com.telmedor.money.debit.view.overview.DebitDataProvider
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.extensions.setLoading
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.toolbar.GustoToolbarDelegate
import com.telmedor.ui.toolbar.ToolbarStyle
import com.telmedor.ui.views.ConstrainedCurrencyInputView
import com.telmedor.ui.views.CurrencyInputHandler
import java.time.LocalDateTime
import kotlinx.coroutines.Job

class SpendingSetBudgetFragment :
    Fragment(R.layout.fragment_spending_set_budget),
    GustoToolbarDelegate,
    NavigationFragment {

    companion object {
        private const val MIN_AMOUNT = 0.0
    }

    /**
     * A min-validation failure or an over-maximum value shows an error and disables save. A
     * below-minimum value only hides the error, leaving amountEntered and the save button as they
     * were. A valid value is stored and re-enables save.
     */
    private val inputHandler = object : CurrencyInputHandler {
        override fun inputViewDidFailMinValueValidation(
            inputView: ConstrainedCurrencyInputView,
            minValue: Double
        ) {
            // Formats MIN_AMOUNT, which is the same minimum configureAmountInput passes to
            // configureRange.
            val minErrorMessage = getString(
                R.string.set_budget_above_min,
                NumberUtil.formatCurrencyRound(MIN_AMOUNT)
            )
            showErrorMessage(minErrorMessage)
        }

        override fun inputViewDidExceedMaxValue(
            inputView: ConstrainedCurrencyInputView,
            maxValue: Double
        ) {
            // maxErrorMessage comes from the latest budget info and stays empty until that info
            // arrives.
            showErrorMessage(maxErrorMessage)
        }

        override fun inputViewDidInputValueBelowMin(
            inputView: ConstrainedCurrencyInputView,
            minValue: Double,
            valueGiven: Double
        ) {
            hideErrorMessage()
        }

        override fun inputViewDidEnterValidValue(
            inputView: ConstrainedCurrencyInputView,
            value: Double
        ) {
            amountEntered = value
            hideErrorMessage()
            enableSaveButton(true)
        }
    }

    /**
     * Lazy because requireActivity() throws while the fragment is not attached to an activity.
     */
    private val viewModel: SetBudgetViewModel by lazy {
        SetBudgetViewModel.instance(requireActivity())
    }

    private val accountId: String by lazy {
        (requireActivity() as DebitDataProvider).accountId
    }

    /**
     * The cast throws if the host activity does not implement BudgetingDataProvider; a null
     * category name falls back to the UNKNOWN__ raw value.
     */
    private val categoryName: String by lazy {
        (requireActivity() as BudgetingDataProvider).transactionCategoryName
            ?: TransactionCategoryName.UNKNOWN__.rawValue
    }

    private var maxErrorMessage: String = ""

    /**
     * Starts at 0.0, so a save before any valid input sends zero.
     */
    private var amountEntered: Double = 0.0

    /**
     * Set only when budget info carries a current budget and never reset to false; it feeds only
     * the analytics call.
     */
    private var hasExistingBudget: Boolean = false

    private lateinit var viewBinding: FragmentSpendingSetBudgetBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentSpendingSetBudgetBinding.bind(view)
        // Observers and helpers read this lateinit field, so they must not run before this
        // assignment.
        viewBinding = binding

        // The request goes out before the observers attach, but LiveData hands its latest value to
        // an observer when it becomes active, so an early result is not lost.
        viewModel.fetchBudgetingCategoriesSuggestions(accountId, categoryName)

        binding.btnSaveBudget.setOnClickListener {
            saveBudget()
        }

        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        viewModel.budgetingAnalytics.viewPageSetBudgetForMonthAndCategoryPageSetBudget()
        gustoToolbar()?.let {
            it.applyStyle(ToolbarStyle.WHITE)
            it.enableClose(true)
            it.showClose(true)
            it.enableBack(false)
            it.showBack(false)
            it.visible(true)
        }
    }

    private fun setupObservers() {
        // Null info is ignored. configureAmountInput first resets the field to the minimum, then
        // the current budget or 0.0 overwrites it: with maxBudget 500 and currentBudget 200, the
        // range is 0 to 500 and the field shows 200.
        viewModel.setBudgetInfo.observe(viewLifecycleOwner) { budgetInfo ->
            budgetInfo?.let {
                gustoToolbar()?.apply {
                    applyStyle(ToolbarStyle.WHITE)
                    setTitle(budgetInfo.toolbarTitle)
                }
                viewBinding.tvTitle.text = budgetInfo.title
                viewBinding.tvSuggestions.text = budgetInfo.suggestionText
                viewBinding.tvHistorical.visible(!budgetInfo.historicalText.isNullOrEmpty())
                viewBinding.tvHistorical.text = budgetInfo.historicalText
                configureAmountInput(budgetInfo.maxBudget.toDouble())
                maxErrorMessage = budgetInfo.maxBudgetErrorMessage
                budgetInfo.currentBudget?.let { currentBudget ->
                    hasExistingBudget = true
                    viewBinding.civAmount.setValueText(currentBudget)
                } ?: viewBinding.civAmount.setValueText(0.0)
            }
        }

        // Loading is cleared on either outcome; only true closes the activity, while false or null
        // keeps the screen open.
        viewModel.isSaveBudgetSuccessful.observe(viewLifecycleOwner) {
            viewBinding.btnSaveBudget.loading = false
            if (it == true) {
                requireActivity().finishWithTransitionAndResult(Activity.RESULT_OK)
            }
        }

        viewModel.isRequestPending.observe(viewLifecycleOwner) { isPending ->
            viewBinding.ivLoadingImage.setLoading(isPending == true, viewBinding.svContainer, true)
        }
    }

    /**
     * Despite its name, previousMonthDate holds the current date and time. It gives the month (3
     * for March) and year for analytics and the yyyy-MM-dd string for the save. If formatting
     * yields null, nothing is logged or sent and null is returned.
     */
    private fun saveBudget(): Job? {
        val previousMonthDate = LocalDateTime.now()
        val previousMonthDateString =
            previousMonthDate.toISO8601Date().format("yyyy-MM-dd")

        if (previousMonthDateString != null) {
            viewModel.budgetingAnalytics.tapButtonSetBudgetForMonthAndCategoryPageSaveBudgetSetBudgetForMonthAndCategoryPageSetBudget(
                categoryName,
                previousMonthDate.month.value,
                previousMonthDate.year,
                hasExistingBudget,
                amountEntered
            )
            // The button keeps showing loading until isSaveBudgetSuccessful emits.
            viewBinding.btnSaveBudget.loading = true
            viewBinding.civAmount.dismissKeyboard()

            return viewModel.saveBudget(
                accountId,
                amountEntered,
                categoryName,
                previousMonthDateString
            )
        }
        return null
    }

    private fun enableSaveButton(enable: Boolean) {
        viewBinding.btnSaveBudget.isEnabled = enable
    }

    /**
     * allowCents false restricts input to whole amounts. The field is reset to the minimum only
     * when the range is non-empty, so a negative maxAmount skips the reset, and the keyboard is
     * requested either way.
     */
    private fun configureAmountInput(maxAmount: Double) {
        viewBinding.civAmount.apply {
            allowCents = false
            handler = inputHandler
            configureRange(MIN_AMOUNT, maxAmount)

            if (MIN_AMOUNT <= maxAmount) {
                setValueText(MIN_AMOUNT)
            }
            requestKeyboard()
        }
    }

    /**
     * Showing an error disables save, but hideErrorMessage does not re-enable it; only
     * inputViewDidEnterValidValue does.
     */
    private fun showErrorMessage(message: String) {
        viewBinding.tvAmountError.apply {
            text = message
            visibility = View.VISIBLE
        }
        enableSaveButton(false)
    }

    private fun hideErrorMessage() {
        viewBinding.tvAmountError.visible(false)
    }

    /**
     * The system back, toolbar back and toolbar close hooks all finish the activity without
     * setting a result and return true.
     */
    override fun onNavigateBack(): Boolean {
        requireActivity().finish()
        return true
    }

    override fun toolbarDidPressBack(toolbar: GustoToolbar): Boolean {
        requireActivity().finish()
        return true
    }

    override fun toolbarDidPressClose(toolbar: GustoToolbar): Boolean {
        requireActivity().finish()
        return true
    }
}
