/*
 * Collects an optional introduction note that the employee writes for co-workers. Typed text goes
 * to the view model when Continue is tapped. The view model's LiveData then drives the loading
 * state, the field error, navigation after a successful save and prefilling from saved extras.
 * Skip moves on without saving. Every setup step goes through the view binding, so it only works
 * between onViewCreated and onDestroyView.
 */
package com.telmedor.money.neo.extras.view

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telmedor.android.analytics.NEOAnalytics
import com.telmedor.android.model.usererror.UserErrorArgument
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.money.neo.R
import com.telmedor.money.neo.databinding.FragmentCoworkerNoteBinding
import com.telmedor.money.neo.extras.model.NEOIntroExtrasError
import com.telmedor.money.neo.extras.vm.IntroductionViewModel
import com.telmedor.ui.extensions.enableEdition
import com.telmedor.ui.extensions.navigateSafely

/**
 * Fragment where employees can write an introduction message (Note) to their co-workers.
 */
internal class CoworkerNoteFragment : Fragment(R.layout.fragment_coworker_note) {

  companion object {
    private const val TAG = "CoworkerNoteFragment"

    private const val SPACE = " "
  }

  private var _viewBinding: FragmentCoworkerNoteBinding? = null
  /**
   * checkNotNull throws IllegalStateException if this is read before onViewCreated or after
   * onDestroyView.
   */
  private val viewBinding: FragmentCoworkerNoteBinding get() = checkNotNull(_viewBinding)

  @VisibleForTesting
  internal val viewModel: IntroductionViewModel by lazy { IntroductionViewModel.instance(requireActivity()) }
  private val neoAnalytics = NEOAnalytics(GustoAnalytics.require())

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Must come before the setup calls, because each of them reads viewBinding.
    _viewBinding = FragmentCoworkerNoteBinding.bind(view)

    setupTitleText()
    setupTextInput()
    setupClickListeners()
    setupObservers()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops references to views that have been destroyed; the next view creation binds again.
    _viewBinding = null
  }

  override fun onResume() {
    super.onResume()
    // Logged in onResume, so the page view is recorded on every resume, including when the user
    // returns to this screen.
    neoAnalytics.viewPageIntroductionToCoworkersEmployeeOnboardingSelfIntroductionSetup()
  }

  private fun setupObservers() {
    // A null value counts as not loading. While a save is pending, Skip and editing are disabled,
    // so the note cannot change mid-request.
    viewModel.isRequestPending.observe(viewLifecycleOwner) { pending -> val isLoading = pending == true
      viewBinding.btnContinue.loading = isLoading
      viewBinding.btnSkip.isEnabled = !isLoading
      viewBinding.etCoworkerNote.enableEdition(!isLoading)
    }

    viewModel.error.observe(viewLifecycleOwner) { error ->
      if (error is NEOIntroExtrasError) {
        // Errors of other types leave the field unchanged. If the map or the entry is missing, the
        // field error is set to null, which clears it.
        viewBinding.tilCoworkerNote.error = error.userErrorMap?.errorForArgument(UserErrorArgument.IntroductionMessage)
      }
    }

    viewModel.coworkerIntroductionStatus.observe(viewLifecycleOwner) { status ->
      if (status) navigateToNextStep()
    }

    viewModel.extrasLiveData.observe(viewLifecycleOwner) {
      it.introductionMessage?.let { introductionMessage ->
        if (introductionMessage.isNotEmpty() && viewBinding.etCoworkerNote.text.isNullOrEmpty()) {
          viewBinding.etCoworkerNote.setText(it.introductionMessage)
        }
      }
    }
  }

  /**
   * Builds the title from the introduction title and the "optional" label,
   * each with its own text appearance.
   */
  private fun setupTitleText() = with(viewBinding) {
    val context = root.context
    tvCoworkerNoteTitle.text = SpannableStringBuilder().apply {
      append(
        "${getString(R.string.neo_extras_introduction_title)}$SPACE",
        TextAppearanceSpan(context, R.style.IntroductionTitle),
        Spanned.SPAN_INCLUSIVE_INCLUSIVE
      )
      append(
        getString(R.string.neo_extras_introduction_optional),
        TextAppearanceSpan(context, R.style.IntroductionTitle_Optional),
        Spanned.SPAN_INCLUSIVE_INCLUSIVE
      )
    }.let { SpannedString(it) }
  }

  /**
   * Example: saved "Hi" and typed "Hi" disables Continue. A null saved message versus typed ""
   * enables it, because null differs from "".
   */
  private fun setupTextInput(): TextWatcher? {
    viewBinding.tilCoworkerNote.hint = getString(R.string.neo_extras_introduction_hint)

    // Continue is only enabled while the note differs from the saved one
    return viewBinding.tilCoworkerNote.editText?.doOnTextChanged { text, _, _, _ ->
      viewBinding.btnContinue.isEnabled =
        viewModel.extrasLiveData.value?.introductionMessage != text.toString()
    }
  }

  private fun setupClickListeners() = with(viewBinding) {
    btnContinue.setOnClickListener {
      neoAnalytics.tapButtonContinueIntroductionToCoworkersEmployeeOnboardingSelfIntroductionSetup()
      // Null text becomes "", so an empty note is still sent to the view model.
      val coworkerNote = etCoworkerNote.text?.toString().orEmpty()
      viewModel.saveCoworkerIntroduction(coworkerNote)
    }

    btnSkip.setOnClickListener {
      neoAnalytics.tapButtonSkipIntroductionToCoworkersEmployeeOnboardingSelfIntroductionSetup()
      // Skips straight to the next step without calling saveCoworkerIntroduction.
      navigateToNextStep()
    }
  }

  /**
   * Shared by Skip and by a true coworkerIntroductionStatus; TAG is passed as fromDest.
   */
  private fun navigateToNextStep() {
    findNavController().navigateSafely(
      R.id.action_coworkerNoteFragment_to_funFactsFragment,
      fromDest = TAG,
    )
  }
}
