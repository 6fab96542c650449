package com.telmedor.money.questionnaire.vm

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.telmedor.android.vm.GustoViewModel
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.async.lifecycle.SingleLiveEvent
import com.telmedor.money.questionnaire.analytics.QuestionnaireAnalytics
import com.telmedor.money.questionnaire.model.QuestionGroup
import java.util.Stack
import kotlinx.coroutines.Job

/**
 * Base for questionnaire screens. Subclasses supply the live data and the fetch and submit jobs,
 * and analytics and dispatchers are passed in by whoever builds the subclass.
 */
abstract class QuestionnaireViewModel(
    application: Application,
    val analytics: QuestionnaireAnalytics,
    val dispatchers: DispatcherProvider
) : GustoViewModel(application) {

    /**
     * Underscore-prefixed sources that sit beside the public LiveData properties below; both sets
     * are abstract, so each subclass decides how they are linked.
     */
    abstract val _questions: SingleLiveEvent<Stack<QuestionGroup>>
    abstract val _submissionSuccess: SingleLiveEvent<Boolean>
    abstract val _submissionError: SingleLiveEvent<Throwable>
    abstract val _isSubmissionPending: SingleLiveEvent<Boolean>

    /** List of questions to display */
    abstract val questions: LiveData<Stack<QuestionGroup>>

    /** State of request to submit answers */
    abstract val submissionSuccess: LiveData<Boolean>

    /** Error state of request to submit answers */
    abstract val submissionError: LiveData<Throwable>

    /** Is current submission happening right now */
    abstract val isSubmissionPending: LiveData<Boolean>

    /** Fetch questions and update the UI */
    abstract fun fetchQuestions(): Job

    /** Submits the answers of the given question groups */
    abstract fun <T : Collection<QuestionGroup>> submitAnswers(questionGroups: T): Job

    /**
     * The key passed to get() is the abstract class, so the factory must return a concrete
     * subclass for it.
     */
    companion object {
        const val TAG = "QuestionnaireViewModel"

        // The activity is expected to implement QuestionnaireViewModelFactoryProvider
        fun instance(activity: FragmentActivity): QuestionnaireViewModel {
            // Scoped to the activity, so every caller with the same activity shares one instance.
            // The unchecked cast throws ClassCastException if the activity lacks the provider.
            return ViewModelProvider(
                activity,
                (activity as QuestionnaireViewModelFactoryProvider).factory
            ).get(QuestionnaireViewModel::class.java)
        }
    }
}
