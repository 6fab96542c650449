/*
 * Collects three fun facts (food, animal, movie) in text fields and saves them through an
 * IntroductionViewModel obtained from the hosting activity. LiveData from the view model drives
 * the screen: the pending flag disables input and shows loading, errors become per-field messages,
 * loaded extras prefill empty fields, and a true fun-facts status finishes the activity. Text
 * watchers recompute whether Continue is enabled by comparing each field with the last loaded
 * extras. Continue sends the three strings to saveFunFacts, while Skip finishes straight away.
 */
package com.telmedor.money.neo.extras.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.telmedor.android.analytics.NEOAnalytics
import com.telmedor.android.model.usererror.UserErrorArgument
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.money.neo.R
import com.telmedor.money.neo.checklist.view.ChapterStatus
import com.telmedor.money.neo.databinding.FragmentFunFactsBinding
import com.telmedor.money.neo.extras.model.NEOIntroExtrasError
import com.telmedor.money.neo.extras.vm.IntroductionViewModel
import com.telmedor.ui.extensions.enableEdition
import com.telmedor.ui.extensions.finishWithTransitionAndResult

class FunFactsFragment : Fragment(R.layout.fragment_fun_facts) {

  companion object {
    private const val TAG = "FunFactsFragment"
  }

  private var _viewBinding: FragmentFunFactsBinding? = null
  /**
   * Throws IllegalStateException if used before onViewCreated binds the view or after
   * onDestroyView clears it.
   */
  private val viewBinding get() = checkNotNull(_viewBinding)

  /**
   * Lazy, so requireActivity runs on first use; that use must happen while the fragment is
   * attached, or requireActivity throws.
   */
  private val viewModel: IntroductionViewModel by lazy {
    IntroductionViewModel.instance(requireActivity())
  }

  private val neoAnalytics = NEOAnalytics(GustoAnalytics.require())


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Must come before the setup calls, since each of them reads viewBinding.
    _viewBinding = FragmentFunFactsBinding.bind(view)
    setupClickListeners()
    setupTextListeners()
    setupObservers()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _viewBinding = null
  }

  override fun onResume() {
    super.onResume()
    neoAnalytics.viewPageFunFactsEmployeeOnboardingSelfIntroductionSetup()
  }

  private fun setupObservers() {
    // A null value is treated as not pending, so the inputs stay editable.
    viewModel.isRequestPending.observe(viewLifecycleOwner) { pending -> val isRequestPending = pending == true
      viewBinding.btnContinue.loading = isRequestPending
      viewBinding.btnSkip.isEnabled = !isRequestPending
      viewBinding.etFunFactsFood.enableEdition(!isRequestPending)
      viewBinding.etFunFactsAnimal.enableEdition(!isRequestPending)
      viewBinding.etFunFactsActor.enableEdition(!isRequestPending)
    }

    // Errors of other types are ignored; a field with no mapped error, or a null userErrorMap,
    // gets null, which clears its message.
    viewModel.error.observe(viewLifecycleOwner) { error ->
      if (error is NEOIntroExtrasError) {
        viewBinding.tilFunFactsFood.error = error.userErrorMap?.errorForArgument(UserErrorArgument.FavoriteFood)
        viewBinding.tilFunFactsAnimal.error = error.userErrorMap?.errorForArgument(UserErrorArgument.FavoriteAnimal)
        viewBinding.tilFunFactsActor.error = error.userErrorMap?.errorForArgument(UserErrorArgument.FavoriteMovie)
      }
    }

    viewModel.extrasLiveData.observe(viewLifecycleOwner) { extras ->
      updateInputIfNeeded(extras.favoriteFood, viewBinding.etFunFactsFood)
      updateInputIfNeeded(extras.favoriteAnimal, viewBinding.etFunFactsAnimal)
      updateInputIfNeeded(extras.favoriteMovie, viewBinding.etFunFactsActor)
    }

    // Only true finishes the screen; false leaves it open.
    viewModel.funFactsStatus.observe(viewLifecycleOwner) { funFactsStatusValid ->
      if (funFactsStatusValid) {
        returnToChecklist()
      }
    }
  }

  // Only prefills inputs the user has not typed into yet
  private fun updateInputIfNeeded(favorite: String?, text: EditText) {
    if (!favorite.isNullOrEmpty()) {
      if (text.text.isNullOrEmpty()) {
        text.setText(favorite)
      }
    }
  }

  /**
   * Every watcher calls updateContinueButton on each change, including setText from prefilling;
   * the method returns only the actor field's watcher, or null if that layout has no EditText.
   */
  private fun setupTextListeners(): TextWatcher? =
    viewBinding.run {
      tilFunFactsFood.editText?.addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
          updateContinueButton()
        }

        override fun afterTextChanged(s: Editable?) = Unit

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

      })

      tilFunFactsAnimal.editText?.addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
          updateContinueButton()
        }

        override fun afterTextChanged(s: Editable?) = Unit

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

      })
      tilFunFactsActor.editText?.let { editText ->
        val watcher = object : TextWatcher {
          override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            updateContinueButton()
          }

          override fun afterTextChanged(s: Editable?) = Unit

          override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        }
        editText.addTextChangedListener(watcher)
        watcher
      }
    }

  // region Update Button State
  private fun updateContinueButton() {
    val binding = viewBinding
    val updatedExtras = viewModel.extrasLiveData.value
    binding.btnContinue.run {
      // Enabled when any field differs from the loaded extras; for example, saved food "Pizza"
      // with field "Pizza" matches, but saved animal "Cat" with field "Dog" differs, so the result
      // is true.
      isEnabled =
        couldUpdate(updatedExtras?.favoriteFood, binding.etFunFactsFood) ||
            couldUpdate(updatedExtras?.favoriteAnimal, binding.etFunFactsAnimal) ||
            couldUpdate(updatedExtras?.favoriteMovie, binding.etFunFactsActor)
    }
  }

  /**
   * A null saved value always counts as updatable, even when the field is empty, so Continue is
   * enabled before extras load.
   */
  private fun couldUpdate(s: String?, text: EditText): Boolean {
    s?.let {
      return s != text.text?.toString()
    }
    return true
  }

  // endregion

  private fun setupClickListeners() {
    viewBinding.run {
      btnContinue.setOnClickListener {
        neoAnalytics.tapButtonContinueFunFactsEmployeeOnboardingSelfIntroductionSetup()

        // A null editor text becomes an empty string, so saveFunFacts always receives three
        // non-null strings.
        val food: String = etFunFactsFood.text?.toString() ?: ""
        val animal: String = etFunFactsAnimal.text?.toString() ?: ""
        val actor: String = etFunFactsActor.text?.toString() ?: ""

        viewModel.saveFunFacts(food, animal, actor)
      }
      btnSkip.setOnClickListener {
        neoAnalytics.tapButtonSkipFunFactsEmployeeOnboardingSelfIntroductionSetup()
        // Finishes with the same COMPLETE result as a successful save, without saving anything.
        returnToChecklist()
      }
    }

  }

  private fun returnToChecklist() {
    // Does nothing if the fragment is no longer attached to an activity.
    activity?.finishWithTransitionAndResult(Activity.RESULT_OK, Intent().apply { putExtra("chapter_status", ChapterStatus.COMPLETE) })
  }

}
