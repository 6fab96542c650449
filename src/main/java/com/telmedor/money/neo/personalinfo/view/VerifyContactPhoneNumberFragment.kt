/*
 * Collects a contact phone number, whether to expose it, and a text-message opt-in, then submits
 * them through a view model scoped to the host activity. onViewCreated reads the
 * "goBackWhenFinish" argument and binds views before wiring clicks and observers, since both use
 * the binding. Observers route errors to the phone field or the activity, lock inputs while a
 * request is pending, and prefill fields from loaded details. A successful update refetches
 * details, then either pops back or moves on to the birthday step.
 */
package com.telmedor.money.neo.personalinfo.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.telmedor.android.model.usererror.UserErrorArgument
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.money.neo.R
import com.telmedor.money.neo.databinding.FragmentVerifyContactPhoneNumberBinding
import com.telmedor.money.neo.personalinfo.model.NEOPersonalInfoError
import com.telmedor.money.neo.personalinfo.vm.PersonalInfoViewModel
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.toolbar.GustoToolbarProgressStyle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VerifyContactPhoneNumberFragment :
  Hilt_VerifyContactPhoneNumberFragment(R.layout.fragment_verify_contact_phone_number) {

  companion object {
    private const val TAG = "VerifyContactPhoneNumberFragment"
  }

  /**
   * Obtained from the host activity, so any fragment of that activity asking for it gets the same
   * instance and its state.
   */
  private val viewModel: PersonalInfoViewModel by activityViewModels()
  private lateinit var viewBinding: FragmentVerifyContactPhoneNumberBinding

  /**
   * True pops back after a successful update and hides the toolbar's close button and progress.
   */
  private var goBackWhenFinished = false

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    goBackWhenFinished = arguments?.getBoolean("goBackWhenFinish") ?: false
    viewBinding = FragmentVerifyContactPhoneNumberBinding.bind(view)

    // Seeds the opt-in from any already-loaded details; the details observer overwrites it once
    // data arrives.
    viewBinding.gcbTextMessages.isChecked =
      viewModel.neoPersonalInfoDetails.value?.isOptedIntoTextMessages ?: false

    setOnClickListeners()
    setObservers()
  }

  private fun setObservers() {
    viewModel.error.observe(viewLifecycleOwner) { error ->
      val userErrorMap = (error as? NEOPersonalInfoError)?.userErrorMap
      // Errors with a user error map show on the phone input; others go to the activity only if it
      // implements PersonalInfoErrorHandler.
      if (userErrorMap != null) {
        viewBinding.piPhoneInput.setError(
          userErrorMap.errorForArgument(UserErrorArgument.PhoneNumber),
        )
      } else {
        (activity as? PersonalInfoErrorHandler)?.handleGenericError(error)
      }
    }

    viewModel.isRequestPending.observe(viewLifecycleOwner) { isPending ->
      enableUI(isPending != true)
    }

    viewModel.updateContactPhoneNumberStatus.observe(viewLifecycleOwner) { status ->
      if (status) {
        viewModel.fetchPersonalInfoDetails()
        if (goBackWhenFinished) {
          findNavController().popBackStack()
        } else {
          findNavController().navigateSafely(
            resId = R.id.actionPhoneNumber_to_birthday,
            fromDest = TAG,
          )
        }
      }
    }

    viewModel.neoPersonalInfoDetails.observe(viewLifecycleOwner) { data ->
      data.employee.hasPhoneNumber.let {
        // There is no else branch, so the layout's default texts remain when no number exists.
        if (it) {
          viewBinding.tvVerifyNumber.text = getString(R.string.neo_info_contact_number_review)
          viewBinding.btnContinue.text = getString(R.string.common_confirm)
        }
      }

      viewBinding.cwhCheckbox.checkbox.isChecked = data.employee.exposePhoneNumber
      // A null number becomes an empty entry.
      viewBinding.piPhoneInput.phoneEntry = data.employee.phoneNumber.orEmpty()
      viewBinding.gcbTextMessages.isChecked = data.isOptedIntoTextMessages
    }
  }

  private fun setOnClickListeners() {
    viewBinding.apply {
      btnContinue.setOnClickListener {
        viewModel.analytics.tapButtonContinueContactPhoneFormEmployeeOnboardingPersonalInformationSetup()
        // Invalid entries never reach the view model; they only get the generic phone error.
        if (piPhoneInput.isValid()) {
          piPhoneInput.dismissKeyboard()
          viewModel.updateContactPhoneNumber(
            gcbTextMessages.isChecked,
            cwhCheckbox.checkbox.isChecked,
            piPhoneInput.phoneEntry,
          )
        } else {
          piPhoneInput.setError(getString(R.string.common_phone_error))
        }
      }
    }
  }

  private fun enableUI(enable: Boolean) {
    viewBinding.apply {
      btnContinue.isEnabled = enable
      // The button shows loading exactly while it is disabled.
      btnContinue.loading = !enable
      piPhoneInput.isEnabled = enable
      cwhCheckbox.isEnabled = enable
    }
  }

  override fun onResume() {
    super.onResume()
    // Fires on every resume, not only on first display.
    viewModel.analytics.viewPageContactPhoneFormEmployeeOnboardingPersonalInformationSetup()

    gustoToolbar()?.run {
      setTitle(getString(R.string.neo_info_personal_info))
      // When not going back, close is shown along with the centered red progress style.
      showClose(!goBackWhenFinished)
      showBack(true)

      setProgressStyle(
        if (goBackWhenFinished) {
          GustoToolbarProgressStyle.PROGRESS_GONE
        } else {
          GustoToolbarProgressStyle.CENTER_RED
        },
      )
    }
  }
}
