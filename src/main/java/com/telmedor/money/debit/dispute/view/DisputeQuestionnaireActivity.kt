/*
 * Runs the debit-card dispute questionnaire on top of the shared questionnaire flow and fills in
 * dispute-specific intro, success and transaction-selection screens. The launch bundle must carry
 * an account id and a transaction id; onCreate reads both, then builds the view model factory
 * before anything reads the lazy viewModel. When an answer on the current screen matches one of
 * the view model's triggers, the forward navigation is sent to the transaction-selection screen.
 * That screen then calls continueFromTransactionSelectionScreen to resume the normal step order.
 */
package com.telmedor.money.debit.dispute.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.fragment
import com.telmedor.money.debit.R
import com.telmedor.money.debit.dispute.vm.DisputeQuestionnaireViewModel
import com.telmedor.money.debit.dispute.vm.DisputeQuestionnaireViewModelFactory
import com.telmedor.money.questionnaire.view.QuestionnaireActivity
import com.telmedor.money.questionnaire.vm.QuestionnaireViewModel
import com.telmedor.money.questionnaire.vm.QuestionnaireViewModelFactoryProvider
import com.telmedor.ui.lifecycle.LauncherParameterProvider
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.sheets.ConfirmationSheetConfig
import java.security.InvalidParameterException

class DisputeQuestionnaireActivity :
    QuestionnaireActivity(),
    QuestionnaireViewModelFactoryProvider,
    DisputeInfoProvider,
    DisputeCoordinator {

    override val toolbarTitleRes: Int? = R.string.dispute_transaction_title

    override val confirmationSheetConfig = ConfirmationSheetConfig(
        titleRes = R.string.dispute_confirmation_title,
        descriptionRes = R.string.dispute_confirmation_description,
        confirmationResources = listOf(R.string.dispute_confirmation_one),
        buttonRes = R.string.common_confirm
    )

    /**
     * Stays at 1 until maxNumberOfDisputableTransactions emits, then follows each emitted value.
     */
    override var maxSelections: Int = 1

    override lateinit var accountId: String

    override lateinit var initialTransactionId: String

    override lateinit var factory: DisputeQuestionnaireViewModelFactory

    /**
     * The cast fails with ClassCastException if the activity-scoped instance is not a
     * DisputeQuestionnaireViewModel.
     */
    private val viewModel: DisputeQuestionnaireViewModel by lazy {
        QuestionnaireViewModel.instance(this) as DisputeQuestionnaireViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both ids are required: a missing extras bundle or an absent key stops creation with
        // InvalidParameterException.
        accountId = intent?.extras?.getString(ARG_ACCOUNT_ID)
            ?: throw InvalidParameterException()
        initialTransactionId = intent?.extras?.getString(ARG_TRANSACTION_ID)
            ?: throw InvalidParameterException()
        // Assigned before the lazy viewModel is first read in the next step.
        factory =
            DisputeQuestionnaireViewModelFactory(this, accountId, initialTransactionId)

        // The observer is bound to this activity's lifecycle.
        viewModel.maxNumberOfDisputableTransactions.observe(this) {
            maxSelections = it
        }
    }

    override fun navigateToNextScreen() {
        // The trigger check runs on every forward step, not only on the first screen.
        if (shouldShowMultipleTransactionSelection()) {
            navController.navigate(DestinationTransactionSelection)
            return
        }

        super.navigateToNextScreen()
    }

    /**
     * Calls the base navigation directly and skips the trigger check, because the answers that
     * sent the user to the selection screen have not changed and would send them straight back to
     * it.
     */
    override fun continueFromTransactionSelectionScreen() {
        super.navigateToNextScreen()
    }

    private fun shouldShowMultipleTransactionSelection(): Boolean {
        // Follow-up questions are included, so a trigger can match an answer given in a follow-up.
        // A null screen gives no questions and so no match.
        val questionsOnScreen = currentScreen?.allQuestionsForGroupIncludingFollowUps() ?: emptyList()

        // Example: a trigger with questionKey "q1" and potentialAnswerKeys ["a","b"] matches when
        // q1 is on screen and "b" is selected. No triggers, or no value yet, gives false.
        return viewModel.multipleTransactionTriggers.value.orEmpty().any { trigger ->
            val question = questionsOnScreen.firstOrNull { it.key == trigger.questionKey }
            val selected = question?.selectedOption?.value

            selected != null && selected in trigger.potentialAnswerKeys
        }
    }

    override fun addIntroDestination(builder: NavGraphBuilder, route: String) {
        builder.fragment<DisputeQuestionnaireIntroFragment>(route)
    }

    override fun addOptionalDestinations(builder: NavGraphBuilder) {
        // This route is reached only through the diversion in navigateToNextScreen.
        builder.fragment<DisputeTransactionSelectionFragment>(DestinationTransactionSelection)
    }

    override fun addSuccessDestination(builder: NavGraphBuilder, route: String) {
        builder.fragment<DisputeQuestionnaireSuccessFragment>(route)
    }

    companion object {
        /**
         * The same route string is used to register the destination and to navigate to it.
         */
        private const val DestinationTransactionSelection = "destination_transaction_selection"

        private const val ARG_ACCOUNT_ID = "ARG_ACCOUNT_ID"
        private const val ARG_TRANSACTION_ID = "ARG_TRANSACTION_ID"

        /**
         * Creates an [ActivityResultLauncher] that navigates to the [DisputeQuestionnaireActivity].
         */
        fun createLauncher(
            fragment: Fragment,
            callback: ((resultCode: Int, data: Intent?) -> Unit)? = null
        ): ActivityResultLauncher<Bundle> {
            // The Bundle passed to launch should be the one built by createParameterProvider, so
            // that onCreate finds both ARG keys.
            return fragment.registerForActivityCallbacks(
                cls = DisputeQuestionnaireActivity::class.java,
                callback = callback
            )
        }

        /**
         * Creates a [LauncherParameterProvider] that provides parameters to the [DisputeQuestionnaireActivity].
         *
         * @param accountId The account id.
         * @param transactionId The transaction to start the dispute questionnaire from.
         */
        fun createParameterProvider(
            accountId: String,
            transactionId: String
        ): LauncherParameterProvider {
            return object : LauncherParameterProvider {
                override fun launcherBundle(): Bundle {
                    // The keys match the ones onCreate reads, which keeps the two ends in step.
                    return bundleOf(
                        ARG_ACCOUNT_ID to accountId,
                        ARG_TRANSACTION_ID to transactionId
                    )
                }
            }
        }
    }
}
