/*
 * Hosts a questionnaire flow in which screens move between three holders: screens waiting to be
 * shown, the current screen, and completedScreens in the order they were answered. Subclasses
 * supply the intro, optional and success destinations plus the confirmation sheet, and
 * createNavGraph joins them with the shared question destination. navigateToNextScreen pushes any
 * follow-ups picked by the current answers, then pops the next screen, or opens the confirmation
 * once nothing is left. Confirming submits completedScreens through the view model, whose success
 * and error observers then either open the success destination or show a snackbar.
 */
package com.telmedor.money.questionnaire.view

import android.os.Bundle
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import com.telmedor.android.GustoActivity
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.foundation.observability.logging.UserFacingInfo
import com.telmedor.money.questionnaire.QuestionnaireCoordinator
import com.telmedor.money.questionnaire.R
import com.telmedor.money.questionnaire.databinding.ActivityQuestionnaireBinding
import com.telmedor.money.questionnaire.model.QuestionGroup
import com.telmedor.money.questionnaire.vm.QuestionnaireViewModel
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.extensions.fragmentContainerController
import com.telmedor.ui.extensions.showStatusSnackbar
import com.telmedor.ui.sheets.ConfirmationSheet
import com.telmedor.ui.sheets.ConfirmationSheetConfig
import com.telmedor.ui.toolbar.GustoToolbarProgressStyle
import com.telmedor.ui.toolbar.ToolbarStyle
import com.telmedor.ui.views.snackbar.StatusSnackbarState
import java.util.Stack
import kotlin.collections.ArrayDeque
import kotlin.math.roundToInt

/**
 * Subclasses must supply the three destination builders and confirmationSheetConfig.
 */
abstract class QuestionnaireActivity : GustoActivity(), QuestionnaireCoordinator {

    abstract val toolbarTitleRes: Int?

    abstract val confirmationSheetConfig: ConfirmationSheetConfig

    /**
     * The route passed in is the graph's start destination, so the destination added here must use
     * that route.
     */
    abstract fun addIntroDestination(builder: NavGraphBuilder, route: String)

    abstract fun addOptionalDestinations(builder: NavGraphBuilder)

    abstract fun addSuccessDestination(builder: NavGraphBuilder, route: String)

    private lateinit var viewBinding: ActivityQuestionnaireBinding
    override val navController: NavController by lazy {
        fragmentContainerController(R.id.fcv_questionnaire_flow_host)
    }
    /**
     * Reassigning the whole stack recomputes progress, but push and pop on it do not, so progress
     * set this way reflects only the counts at that moment.
     */
    override var screens: Stack<QuestionGroup> = Stack()
        set(value) {
            field = value
            calculateProgress()
        }
    override var completedScreens: ArrayDeque<QuestionGroup> = ArrayDeque()
    /**
     * Null both before the first question and while the confirmation is showing.
     */
    final override var currentScreen: QuestionGroup? = null
        private set

    private val viewModel: QuestionnaireViewModel by lazy {
        QuestionnaireViewModel.instance(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)
        viewBinding = ActivityQuestionnaireBinding.inflate(layoutInflater)
        viewBinding.root.setupEdgeToEdgeHandling(
            insetTypeMask = WindowInsetsCompat.Type.systemBars() or
                WindowInsetsCompat.Type.displayCutout() or
                WindowInsetsCompat.Type.ime()
        )
        viewBinding.gtbToolbar.apply {
            toolbarTitleRes?.let { title = getString(it) }
            configureGustoToolbar(this, ToolbarStyle.WHITE)
            showClose(true)
        }
        setContentView(viewBinding.root)
        // navController is first read here, after setContentView, so the container it is looked up
        // from is already in the view tree.
        createNavGraph()
    }

    override fun onStart() {
        super.onStart()
        setObservers()
    }

    private fun setObservers() {
        viewModel.submissionSuccess.observe(this) {
            if (it) navigateToSuccess()
        }
        viewModel.submissionError.observe(this) {
            if (it != null) {
                // Errors that are not UserFacingInfo, or that carry no errorResId, fall back to
                // the generic unknown-error text.
                val error = it as? UserFacingInfo
                showStatusSnackbar(
                    StatusSnackbarState.ERROR,
                    title = getString(R.string_2.error_generic_title),
                    description = error?.errorResId?.let { id -> getString(id) }
                        ?: getString(R.string_2.common_error_unknown)
                )
            }
        }
    }

    /**
     * Base method for creating the desired nav graph.
     * Extend this QuestionnaireActivity for your own flow and
     * implement the methods to add each destination.
     */
    open fun createNavGraph() {
        // These route strings must match the literals passed to navigate below, or navigation to
        // them fails.
        val newGraph = navController.createGraph(
            startDestination = "questionnaire_destination_intro"
        ) {
            addIntroDestination(this, "questionnaire_destination_intro")
            addOptionalDestinations(this)
            fragment<QuestionnaireQuestionFragment>("questionnaire_destination_question") {}
            addSuccessDestination(this, "questionnaire_destination_success")
        }
        navController.graph = newGraph
    }

    override fun navigateToNextScreen() {
        // Follow-ups chosen on the current screen are added before the next screen is popped, so
        // the next screen shown can be one of them.
        addFollowUpsToFlowIfNeeded(currentScreen)
        currentScreen?.let {
            completedScreens.addLast(it)
        }
        // An empty stack means every screen is answered, so the flow ends with the confirmation
        // sheet instead of another question.
        if (screens.isEmpty()) {
            currentScreen = null
            showConfirmation()
        } else {
            currentScreen = screens.pop()
            navController.navigate("questionnaire_destination_question")
        }
    }

    /**
     * For each question, the selected option's value picks a list from followUpScreens, and that
     * list is handed to push in reverse order. A question with no selection or no matching entry
     * adds nothing.
     */
    private fun addFollowUpsToFlowIfNeeded(questionGroup: QuestionGroup?) {
        questionGroup?.questions?.forEach { question ->
            val screenList = question.selectedOption?.value?.let {
                question.followUpScreens[it]
            }
            screenList?.asReversed()?.forEach {
                push(it)
            }
        }
    }

    override fun navigateToPreviousScreen() {
        // The screen being left is put back on top of the stack, so moving forward again shows it
        // next.
        screens.push(currentScreen)
        currentScreen = completedScreens.removeLastOrNull()
        // The restored screen's follow-ups were pushed when it was left, so they are taken off
        // here, and moving forward adds them again from the answers given then.
        currentScreen?.let { removeFollowUpsFromFlowIfNeeded(it) }
    }

    private fun removeFollowUpsFromFlowIfNeeded(questionGroup: QuestionGroup) {
        questionGroup.questions.forEach { question ->
            val screenList = question.selectedOption?.value?.let {
                question.followUpScreens[it]
            }
            // Pops only while the top of the stack is in the selected option's follow-up list,
            // stopping at the first screen that is not.
            while (screens.isNotEmpty() && screenList?.contains(screens.peek()) == true) {
                screens.pop()
            }
        }
    }

    private fun showConfirmation() {
        val sheet = ConfirmationSheet(
            this,
            confirmationSheetConfig,
            {
                viewModel.analytics.confirmationTapSubmit()
                submitAnswers()
            },
            {
                onConfirmationDismissed()
            },
        )
        viewModel.analytics.confirmationPageView()
        sheet.show()
    }

    private fun onConfirmationDismissed() {
        // Takes the last answered screen out of completedScreens and makes it current again,
        // undoing the move made when the confirmation opened.
        currentScreen = completedScreens.removeLastOrNull()
    }

    private fun submitAnswers() = viewModel.submitAnswers(completedScreens)

    override fun navigateToSuccess() {
        navController.navigate("questionnaire_destination_success")
    }

    override fun calculateProgress() {
        gustoToolbar?.apply {
            // Example: 3 waiting, 1 completed and a current screen give 5 in total, so the bar
            // shows 1 * 100 / 5 = 20.
            val totalScreens = screens.size + completedScreens.size + if (currentScreen == null) 0 else 1
            // With one screen or none, a progress bar would say nothing, so it is hidden.
            if (totalScreens > 1) {
                setProgressStyle(GustoToolbarProgressStyle.CENTER_RED)
                val currentProgress = completedScreens.size
                setProgress((currentProgress * 100f / totalScreens).roundToInt())
            } else {
                setProgressStyle(GustoToolbarProgressStyle.PROGRESS_GONE)
            }
        }
    }

    override fun onExitPressed() {
        this.finishWithTransitionAndResult()
    }
}
