/*
 * Collects the user's birth date: a Compose field hosted in a view layout opens a date picker, and
 * the chosen date is held in Compose state. Continue sends the date and the checkbox value to the
 * activity-scoped PersonalInfoViewModel. Observers on that view model route errors, lock the UI
 * while a request is pending, move on after success and prefill from loaded details. selectedDate
 * and dateError are snapshot state, so changing either one from click handlers, observers or the
 * picker callback recomposes the field. onViewCreated binds the view before calling setObservers,
 * because the observers write to viewBinding.
 */
package com.telmedor.money.neo.personalinfo.view

import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.telmedor.android.model.usererror.UserErrorArgument
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.compose.datepicker.DateDialogConfig
import com.telmedor.compose.datepicker.GustoDatePicker
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.error800
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral900
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.foundation.util.extensions.toLocalDate
import com.telmedor.money.neo.R
import com.telmedor.money.neo.databinding.FragmentEnterDobBinding
import com.telmedor.money.neo.personalinfo.model.NEOPersonalInfoError
import com.telmedor.money.neo.personalinfo.vm.PersonalInfoViewModel
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.toolbar.GustoToolbarProgressStyle
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.LocalDate

/**
 * The Enter Date of Birth fragment.
 */
@AndroidEntryPoint
class EnterDOBFragment: Fragment(R.layout.fragment_enter_dob) {

    /**
     * Assigned in onViewCreated; observers and enableUI read it, so they must not run before that.
     */
    private lateinit var viewBinding: FragmentEnterDobBinding
    private val viewModel by activityViewModels<PersonalInfoViewModel>()
    /**
     * Read from the "goBackWhenFinish" argument; true pops back after saving instead of going to
     * the SSN step, and changes the toolbar setup.
     */
    private var goBackWhenFinished = false

    /**
     * Selected date as [LocalDate]
     */
    private var selectedDate by mutableStateOf<LocalDate?>(null)

    /**
     * Null means no error is shown; set on Continue without a date or from a birthday error, and
     * cleared when a date is picked.
     */
    private var dateError by mutableStateOf<String?>(null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or a missing key both give false.
        goBackWhenFinished = arguments?.getBoolean("goBackWhenFinish") ?: false

        viewBinding = FragmentEnterDobBinding.bind(view)
        viewBinding.cvBirthdayInput.apply {
            // Keeps the composition until the view lifecycle is destroyed, tying it to the
            // fragment's view rather than to window attachment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            // This lambda reads selectedDate and dateError, so changing either state recomposes
            // the field.
            setContent {
                DateOfBirthTextField(
                    selectedDate,
                    { showDatePickerDialog() },
                    dateError
                )
            }
        }

        viewBinding.btnContinue.setOnClickListener {
            viewModel.analytics.tapButtonContinueBirthdayFormEmployeeOnboardingPersonalInformationSetup()

            // Copied to a local so the null check smart-casts; a delegated var cannot be
            // smart-cast.
            val date = selectedDate
            val request = if (date != null) {
                viewModel.updateBirthday(date.toString(), viewBinding.cwhCheckbox.checkbox.isChecked)
            } else {
                null
            }
            // A null request here means no date was picked, so the field shows the required-date
            // error and nothing is sent.
            if (request == null) {
                // display date error
                dateError = getString(R.string.neo_info_birth_date_required)
            }
        }

        setObservers()
    }

    private fun setObservers() {
        // A birthday-specific message goes under the date field; any other error goes to the
        // activity if it implements PersonalInfoErrorHandler and is otherwise dropped.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            val userErrorStringDate = (error as? NEOPersonalInfoError)
                ?.userErrorMap?.errorForArgument(UserErrorArgument.Birthday)

            if (userErrorStringDate != null) {
                dateError = userErrorStringDate
            } else {
                (activity as? PersonalInfoErrorHandler)?.handleGenericError(error)
            }
        }

        // A null value counts as not pending, so the UI stays enabled.
        viewModel.isRequestPending.observe(viewLifecycleOwner) { isPending ->
            enableUI(isPending != true)
        }

        // After a successful save, details are fetched again before leaving the screen; false
        // values do nothing.
        viewModel.updateDOBStatus.observe(viewLifecycleOwner) { done ->
            if (done) {
                viewModel.fetchPersonalInfoDetails()
                if (goBackWhenFinished) {
                    findNavController().popBackStack()
                } else {
                    findNavController().navigateSafely(
                        R.id.actionBirthday_to_SSN,
                        null,
                        TAG
                    )
                }
            }
        }

        viewModel.neoPersonalInfoDetails.observe(viewLifecycleOwner) { response ->
            val employee = response.employee

            // A stored birthday switches the heading and button to review wording.
            if (employee.hasBirthday) {
                viewBinding.tvDob.text = getString(R.string.neo_info_cool_when_were_you_born_review)
                viewBinding.btnContinue.text = getString(R.string.common_confirm)
            }

            // A null birthday leaves any date already picked in place.
            employee.birthday?.run {
                selectedDate = this
            }

            viewBinding.cwhCheckbox.checkbox.isChecked = employee.exposeBirthday
        }
    }

    /**
     * While a request is pending, the button is disabled and shows its loading state, and the
     * checkbox is locked.
     */
    private fun enableUI(enable: Boolean) {
        viewBinding.btnContinue.isEnabled = enable
        viewBinding.btnContinue.loading = !enable
        viewBinding.cwhCheckbox.isEnabled = enable
    }

    /**
     * Runs on every resume, so the view event is logged and the toolbar is reset each time the
     * screen returns.
     */
    override fun onResume() {
        super.onResume()
        viewModel.analytics.viewPageBirthdayFormEmployeeOnboardingPersonalInformationSetup()

        val toolbar = gustoToolbar()
        toolbar?.run {
            setTitle(getString(R.string.neo_info_personal_info))
            // When returning to the previous screen, close is hidden and the progress indicator is
            // removed.
            showClose(!goBackWhenFinished)
            showBack(true)
            setProgressStyle(
                if (goBackWhenFinished)
                    GustoToolbarProgressStyle.PROGRESS_GONE
                else
                    GustoToolbarProgressStyle.CENTER_RED
            )
        }
    }

    /**
     * The picker cannot go past MAX_DATE_LONG and opens on the current date, or on MAX_DATE_LONG
     * if none is set yet.
     */
    private fun showDatePickerDialog() {
        GustoDatePicker.showDatePickerDialog(
            activity = requireActivity(),
            config = DateDialogConfig(
                maxDate = MAX_DATE_LONG,
                selectedDate = selectedDate?.toDate()?.time ?: MAX_DATE_LONG
            )
        ) { calendar ->
            selectedDate = calendar.toLocalDate()
            // A fresh pick clears any earlier error.
            dateError = null
        }
    }

    companion object {
        private const val TAG = "EnterDOBFragment"
        private const val FOURTEEN_YEARS = 14

        /**
         * Epoch millis of the day 14 years before today, computed once when the companion is
         * initialized and then fixed while the process lives.
         */
        private val MAX_DATE_LONG = LocalDate()
            .minusYears(FOURTEEN_YEARS)
            .toDate()
            .time
    }
}

/**
 * Shows a read-only outlined field with the date formatted as MM/dd/YYYY, or that pattern text
 * itself when the date is null. Tapping it marks it focused and calls onClick. A non-null error
 * turns the border and label red and adds an icon and supporting text. Because the field is
 * disabled, the clickable modifier on it receives the taps.
 */
@Composable
internal fun DateOfBirthTextField(
    selectedDate: LocalDate?,
    onClick: () -> Unit,
    error: String?,
) {
    // Set on the first tap and never reset here, so the border stays brand-colored afterwards
    // while there is no error.
    var isFocused by remember { mutableStateOf(false) }
    val date = selectedDate?.toString("MM/dd/YYYY") ?: "MM/dd/YYYY"

    // Remembered per onClick instance; a new onClick builds a new wrapper.
    val onClickWrapper = remember(onClick) {
        {
            isFocused = true
            onClick()
        }
    }
    val modifier = Modifier
        .clickable(onClick = onClickWrapper)
        .fillMaxWidth()

    // The field is always disabled, so only the disabled colors are styled.
    val colors = if (error != null) {
        // An error overrides the focus color: red border and label.
        OutlinedTextFieldDefaults.colors(
            disabledTextColor = neutral1900,
            disabledBorderColor = error800,
            disabledLabelColor = error800,
        )
    } else {
        // Without an error the border shows brand color once tapped, and neutral before that.
        OutlinedTextFieldDefaults.colors(
            disabledTextColor = neutral1900,
            disabledBorderColor = if (isFocused) {
                brand800
            } else {
                neutral900
            },
            disabledLabelColor = neutral1200,
        )
    }

    OutlinedTextField(
        value = date,
        // The date is picked through onClick, never typed.
        onValueChange = remember { { _: String -> } },
        modifier = modifier,
        enabled = false,
        readOnly = true,
        label = {
            Text(text = stringResource(R.string.date_of_birth))
        },
        trailingIcon = {
            if (error != null) {
                // The icon appears only while an error is set.
                Icon(
                    imageVector = Icons.Filled.Error,
                    contentDescription = stringResource(R.string.error_generic_title),
                    tint = error800,
                )
            }
        },
        supportingText = {
            if (error != null) {
                // Shows the error text itself in the error color.
                Text(
                    text = error,
                    color = error800,
                )
            }
        },
        isError = error != null,
        singleLine = true,
        colors = colors,
    )
}

@Suppress("unused")
@VisibleForTesting
@Composable
@Preview(showBackground = true)
private fun DateOfBirthTextFieldPreview() {
    // Stacks the no-error and error states so both can be compared.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DateOfBirthTextField(
            selectedDate = LocalDate.now(),
            onClick = {},
            error = null,
        )

        DateOfBirthTextField(
            selectedDate = LocalDate.now(),
            onClick = {},
            error = "Hello world",
        )
    }
}

@Suppress("unused")
@VisibleForTesting
@CodeCoverageTreatFunctionAsGenerated
@Composable
@Preview(showBackground = true)
internal fun DateOfBirthTextFieldPreviewStatic() {
    // Same pair as the other preview, but with a fixed date so the output does not change from day
    // to day.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DateOfBirthTextField(
            selectedDate = LocalDate(2024, 1, 15),
            onClick = {},
            error = null,
        )

        DateOfBirthTextField(
            selectedDate = LocalDate(2024, 1, 15),
            onClick = {},
            error = "Hello world",
        )
    }
}
