/*
 * Loads a dispute questionnaire and submits its answers for one or more transactions of an
 * account. fetchQuestions maps each repository emission into question screens,
 * multiple-transaction triggers and a selection cap, then publishes them through one-shot LiveData
 * events. Transaction selections arrive through the selection handler callback and are held until
 * submitAnswers sends them after the initial transaction id. Both operations first check and set a
 * pending flag so a second call made while one is running returns at once.
 */
package com.telmedor.money.debit.dispute.vm

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.async.lifecycle.SingleLiveEvent
import com.telmedor.foundation.async.lifecycle.postValues
import com.telmedor.money.debit.dispute.data.multipleTransactionsScreenTriggers
import com.telmedor.money.debit.dispute.data.toQuestionUI
import com.telmedor.money.debit.dispute.model.DisputeQuestionnaireRepository
import com.telmedor.money.debit.dispute.model.MultipleTransactionsScreenTrigger
import com.telmedor.money.questionnaire.analytics.QuestionnaireAnalytics
import com.telmedor.money.questionnaire.model.QuestionGroup
import com.telmedor.money.questionnaire.vm.QuestionnaireViewModel
import com.telmedor.money.questionnaire.vm.QuestionnaireViewModelFactoryProvider
import java.util.Stack
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

// SingleLiveEvent holders of non-null types are passed to GustoViewModel's nullable helpers.
@Suppress("UNCHECKED_CAST")
class DisputeQuestionnaireViewModel(
    application: Application,
    analytics: QuestionnaireAnalytics,
    dispatchers: DispatcherProvider,
    private val accountId: String,
    private val initialTransactionId: String,
    private val repo: DisputeQuestionnaireRepository
) : QuestionnaireViewModel(application, analytics, dispatchers), MultipleTransactionSelectionHandler {

    /**
     * Bundles the three values published by fetchQuestions so one mapped emission updates all
     * observers together.
     */
    private data class DisputeQuestionnaireDetails(
        val questionScreens: Stack<QuestionGroup>,
        val multipleTransactionTriggers: List<MultipleTransactionsScreenTrigger>,
        val maxTransactionSelections: Int
    )

    /**
     * Replaced as a whole on each selection change and read only at submission time, so it must be
     * set before submitAnswers runs.
     */
    private var additionalTransactionsForDispute: List<String> = emptyList()

    override val _questions = SingleLiveEvent<Stack<QuestionGroup>>()
    override val questions: LiveData<Stack<QuestionGroup>> = _questions

    private val _maxNumberOfDisputableTransactions = SingleLiveEvent<Int>()
    val maxNumberOfDisputableTransactions: LiveData<Int> = _maxNumberOfDisputableTransactions

    private val _multipleTransactionTriggers =
        SingleLiveEvent<List<MultipleTransactionsScreenTrigger>>()
    val multipleTransactionTriggers: LiveData<List<MultipleTransactionsScreenTrigger>> =
        _multipleTransactionTriggers

    override val _isSubmissionPending = SingleLiveEvent<Boolean>()
    override val isSubmissionPending: LiveData<Boolean> = _isSubmissionPending

    override val _submissionError = SingleLiveEvent<Throwable>()
    override val submissionError: LiveData<Throwable> = _submissionError

    override val _submissionSuccess = SingleLiveEvent<Boolean>()
    override val submissionSuccess: LiveData<Boolean> = _submissionSuccess

    /**
     * viewModelScope launches on the main dispatcher, so the pending check and set below happen
     * before any suspension and a second call sees the flag.
     */
    override fun fetchQuestions() = viewModelScope.launch {
        if (_isRequestPending.value == true) return@launch
        _isRequestPending.value = true

        _isRequestPending.postValues(true, _error, null)
        // A null result from handleResource falls back to an empty stack, no triggers and a cap of
        // 1, which leaves only the initial transaction disputable.
        repo.fetchQuestions().map {
            it.handleResource()
                ?.run {
                    DisputeQuestionnaireDetails(
                        questionScreens = toQuestionUI(),
                        multipleTransactionTriggers = multipleTransactionsScreenTriggers,
                        maxTransactionSelections = consumerBankingProgram.maxNumberTransactionsPerDispute
                    )
                }
                ?: DisputeQuestionnaireDetails(Stack(), emptyList(), 1)
        }.flowOn(dispatchers.io()).collect {
            (_questions as MutableLiveData<Stack<QuestionGroup>?>).collect(it.questionScreens)
            // postValue is used because collection resumes after flowOn, and the events are
            // delivered on the next main-thread pass.
            _multipleTransactionTriggers.postValue(it.multipleTransactionTriggers)
            _maxNumberOfDisputableTransactions.postValue(it.maxTransactionSelections)
        }
    }

    /**
     * Mirrors fetchQuestions but uses the submission flag and error holders, so a question load
     * and a submission do not block each other.
     */
    override fun <T : Collection<QuestionGroup>> submitAnswers(questionGroups: T) =
        viewModelScope.launch {
            if (_isSubmissionPending.value == true) return@launch
            _isSubmissionPending.value = true

            _isSubmissionPending.postValues(true, _submissionError as MutableLiveData<Throwable?>, null)
            // The initial id always comes first; with initial "a" and selections ["b", "c"] the
            // list sent is ["a", "b", "c"], and duplicates are not removed.
            repo.submitAnswers(
                accountId = accountId,
                transactionIds = listOf(initialTransactionId) + additionalTransactionsForDispute,
                questionsGroups = questionGroups
            ).map {
                // A null result is published as false, so observers of submissionSuccess receive a
                // value on every emission.
                it.handleResource(
                    _isSubmissionPending as MutableLiveData<Boolean?>,
                    _submissionError as MutableLiveData<Throwable?>
                ) ?: false
            }
                .flowOn(dispatchers.io())
                .collect { (_submissionSuccess as MutableLiveData<Boolean?>).collect(it) }
        }

    /**
     * Overwrites rather than appends, so passing an empty list clears earlier selections.
     */
    override fun transactionSelectionsChanged(transactionIds: List<String>) {
        additionalTransactionsForDispute = transactionIds
    }

    companion object {
        const val TAG = "QuestionnaireViewModel"

        /**
         * The activity must implement QuestionnaireViewModelFactoryProvider or the cast throws;
         * the instance is scoped to the activity, so fragments asking with the same activity share
         * it.
         */
        fun instance(activity: FragmentActivity): DisputeQuestionnaireViewModel {
            return ViewModelProvider(
                activity,
                (activity as QuestionnaireViewModelFactoryProvider).factory
            ).get(DisputeQuestionnaireViewModel::class.java)
        }
    }
}
