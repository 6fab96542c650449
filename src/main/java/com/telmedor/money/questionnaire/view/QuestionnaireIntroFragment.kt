/*
 * Shows the questionnaire's intro screen and starts the flow from its button. The first tap asks
 * the shared view model to fetch questions, and the questions observer then loads them into the
 * coordinator activity and moves to the first screen. If questions are already loaded, the tap
 * moves forward directly. The button shows a loading state while a request is pending.
 */
package com.telmedor.money.questionnaire.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.money.questionnaire.QuestionnaireCoordinator
import com.telmedor.money.questionnaire.databinding.FragmentQuestionnaireIntroBinding
import com.telmedor.money.questionnaire.vm.QuestionnaireViewModel
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.toolbar.GustoToolbarProgressStyle

abstract class QuestionnaireIntroFragment : Fragment() {

    /**
     * Returns whether a footer was added to the container, and the footer wrapper is shown only
     * when this is true.
     */
    abstract fun attachFooter(container: ConstraintLayout): Boolean

    abstract val iconRes: Int
    abstract val titleRes: Int
    abstract val descRes: Int
    abstract val buttonRes: Int

    private var _viewBinding: FragmentQuestionnaireIntroBinding? = null
    private val viewBinding get() = _viewBinding
        ?: error("binding only valid between onCreateView and onDestroyView")

    private val coordinator by lazy {
        // The hosting activity must implement QuestionnaireCoordinator, or this cast throws on
        // first use.
        requireActivity() as QuestionnaireCoordinator
    }

    private val viewModel: QuestionnaireViewModel by lazy {
        // Scoped to the activity, so this fragment and the activity share one instance and its
        // questions.
        QuestionnaireViewModel.instance(requireActivity())
    }

    /**
     * The questions value last handed to the coordinator by this fragment instance.
     */
    private var appliedQuestions: Any? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentQuestionnaireIntroBinding.inflate(inflater, container, false)
        viewBinding.ivIntroIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), iconRes))
        viewBinding.tvIntroTitle.apply {
            text = getString(titleRes)
        }
        viewBinding.tvIntroDescription.apply {
            text = getString(descRes)
        }
        viewBinding.btnGetStarted.apply {
            text = getString(buttonRes)
            setOnClickListener {
                viewModel.analytics.introTapStart()
                fetchQuestionsOrNavigate()
            }
        }
        viewBinding.clFooterWrapper.apply {
            visible(attachFooter(this))
        }
        setObservers()
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.analytics.introPageView()
        // The intro hides the toolbar title, back button and progress bar, which the activity sets
        // up for question screens.
        gustoToolbar()?.apply {
            showTitle(false)
            showBack(false)
            setProgressStyle(GustoToolbarProgressStyle.PROGRESS_GONE)
        }
    }

    private fun setObservers() {
        viewModel.questions.observe(viewLifecycleOwner) {
            // A recreated view is handed the value already applied; it is not applied again.
            if (it === appliedQuestions) return@observe
            appliedQuestions = it
            coordinator.screens = it
            // An empty result still replaces the stack but does not move forward.
            if (it.isNotEmpty()) {
                coordinator.navigateToNextScreen()
            }
        }
        viewModel.isRequestPending.observe(viewLifecycleOwner) {
            // A null pending state counts as not loading.
            viewBinding.btnGetStarted.loading = it == true
        }
    }

    private fun fetchQuestionsOrNavigate() =
        if (viewModel.questions.value.isNullOrEmpty()) {
            viewModel.fetchQuestions()
        } else {
            // Questions are already loaded, for example when the user comes back to the intro, so
            // the coordinator moves to its next screen without fetching again.
            coordinator.navigateToNextScreen()
        }
}
