/*
 * Shows the questions of the coordinator's current screen as a list of input views and controls
 * when Continue is enabled. onCreate takes the question group from the hosting activity, and
 * onCreateView binds the list and fills it from that group, so the group must be set first. Every
 * answer change runs the enable check again, and radio or dropdown selections also rebuild the
 * whole list from the group. Currency validity is kept per question key, and the view model's
 * pending-submission state drives the button's loading indicator.
 */
package com.telmedor.money.questionnaire.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.telmedor.android.NavigationFragment
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.money.questionnaire.QuestionnaireCoordinator
import com.telmedor.money.questionnaire.databinding.FragmentQuestionnaireQuestionBinding
import com.telmedor.money.questionnaire.model.QuestionGroup
import com.telmedor.money.questionnaire.model.QuestionnaireQuestion
import com.telmedor.money.questionnaire.model.QuestionnaireQuestionType
import com.telmedor.money.questionnaire.view.extensions.withCurrencyQuestion
import com.telmedor.money.questionnaire.view.extensions.withDateQuestion
import com.telmedor.money.questionnaire.view.extensions.withDropdownQuestion
import com.telmedor.money.questionnaire.view.extensions.withRadioButtonQuestion
import com.telmedor.money.questionnaire.view.extensions.withTextInputQuestion
import com.telmedor.money.questionnaire.view.extensions.withTimeQuestion
import com.telmedor.money.questionnaire.vm.QuestionnaireViewModel
import com.telmedor.ui.adapter.GustoLayoutManager
import com.telmedor.ui.adapter.GustoListAdapter
import com.telmedor.ui.adapter.GustoListItemViewType
import com.telmedor.ui.views.inputs.InformationalInputView
import java.security.InvalidParameterException

class QuestionnaireQuestionFragment : Fragment(), NavigationFragment {

  /**
   * Set only between onCreateView and onDestroyView; viewBinding throws outside that window.
   */
  private var _viewBinding: FragmentQuestionnaireQuestionBinding? = null
  private val viewBinding: FragmentQuestionnaireQuestionBinding
    get() = _viewBinding
      ?: throw IllegalStateException("binding only valid between onCreateView and onDestroyView")

  /**
   * Assigned in onCreate, before appendOrRemoveFollowUps first reads it from onCreateView.
   */
  private lateinit var topLevelQuestionGroup: QuestionGroup
  private val navigator: QuestionnaireCoordinator by lazy {
    // Throws ClassCastException if the host activity does not implement QuestionnaireCoordinator.
    requireActivity() as QuestionnaireCoordinator
  }

  private val viewModel by lazy {
    QuestionnaireViewModel.instance(requireActivity())
  }

  /**
   * Only the currency callback writes here, so a key with no entry counts as valid. Only an
   * explicit false blocks Continue.
   */
  private var inputValidationStatus = mutableMapOf<String, Boolean>()

  private val questionsAdapter by lazy {
    GustoListAdapter<QuestionnaireQuestion>(
      GustoListItemViewType(
        buildView = { context, _ -> InformationalInputView(context) },
        bindView = { view, item, _, _ ->
          if (view is InformationalInputView) {
            // Types not matched below get a bare view with no change callback.
            when (item.type) {
              QuestionnaireQuestionType.SINGLE_LINE_INPUT,
              QuestionnaireQuestionType.MULTI_LINE_INPUT -> view.withTextInputQuestion(item) {
                enableContinueIfPossible()
              }
              QuestionnaireQuestionType.DATE -> view.withDateQuestion(item) {
                enableContinueIfPossible()
              }
              QuestionnaireQuestionType.TIME -> view.withTimeQuestion(item) {
                enableContinueIfPossible()
              }
              // A null selection skips analytics, but the list is still rebuilt.
              QuestionnaireQuestionType.RADIO_BUTTON -> view.withRadioButtonQuestion(item) { selectedOptionKey ->
                selectedOptionKey?.let {
                  viewModel.analytics.questionSelectionRadioOption(item.key, it)
                }
                appendOrRemoveFollowUps()
              }
              QuestionnaireQuestionType.DROPDOWN -> view.withDropdownQuestion(item) { selectedOptionKey ->
                selectedOptionKey?.let {
                  viewModel.analytics.questionSelectionDropdownOption(item.key, it)
                }
                appendOrRemoveFollowUps()
              }
              QuestionnaireQuestionType.CURRENCY -> view.withCurrencyQuestion(item) { _, valid ->
                inputValidationStatus[item.key] = valid
                enableContinueIfPossible()
              }
              else -> Unit
            }
          }
        }
      )
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Throws if the coordinator has no current screen, so the fragment cannot start without one.
    topLevelQuestionGroup = navigator.currentScreen ?: throw InvalidParameterException()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _viewBinding = FragmentQuestionnaireQuestionBinding.inflate(inflater, container, false)
    viewBinding.btnContinue.setOnClickListener {
      viewModel.analytics.questionTapContinue()
      navigator.navigateToNextScreen()
    }
    viewBinding.rvQuestions.layoutManager = GustoLayoutManager(requireContext())
    viewBinding.rvQuestions.adapter = questionsAdapter
    // Bound to viewLifecycleOwner, so each new view registers afresh and the old observer stops
    // with the old view.
    setObservers()
    // The first fill also sets Continue's initial enabled state.
    appendOrRemoveFollowUps()
    return viewBinding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _viewBinding = null
  }

  override fun onResume() {
    super.onResume()
    viewModel.analytics.questionPageView()
    navigator.calculateProgress()
    gustoToolbar()?.run {
      showTitle(true)
      showBack(true)
    }
  }

  private fun setObservers() {
    viewModel.isSubmissionPending.observe(viewLifecycleOwner, Observer { pending ->
      viewBinding.btnContinue.loading = pending
    })
  }

  private fun enableContinueIfPossible() {
    viewBinding.btnContinue.isEnabled = shouldEnableContinue()
  }

  // Continue is allowed only when no required question lacks a response and no input is marked invalid.
  private fun shouldEnableContinue(): Boolean {
    // For example, a required question with no response disables Continue, and so does an optional
    // one whose currency input was reported invalid. Entries for questions no longer in the list
    // are ignored.
    return questionsAdapter.getItems().firstOrNull {
      ((!it.hasResponse() && !it.optional) || inputValidationStatus[it.key] == false)
    } == null
  }

  private fun appendOrRemoveFollowUps() {
    // Replaces the whole item list from the group on each call, rather than inserting or removing
    // single items.
    questionsAdapter.setItems(topLevelQuestionGroup.allQuestionsForGroupIncludingFollowUps())
    enableContinueIfPossible()
  }

  override fun onNavigateBack(): Boolean {
    navigator.navigateToPreviousScreen()
    return false
  }

}
