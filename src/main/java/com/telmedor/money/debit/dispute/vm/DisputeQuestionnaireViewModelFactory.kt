/*
 * Builds the dispute version of the questionnaire view model, passing it the account id, the
 * starting transaction id, dispute analytics, the default dispatchers and a network-backed
 * repository; other class requests throw IllegalArgumentException.
 */
package com.telmedor.money.debit.dispute.vm

import android.app.Application
import android.content.Context

import androidx.lifecycle.ViewModel

import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.money.debit.dispute.analytics.DisputeQuestionnaireAnalytics
import com.telmedor.money.debit.dispute.model.NetworkDisputeQuestionnaireRepository
import com.telmedor.money.questionnaire.analytics.QuestionnaireAnalytics
import com.telmedor.money.questionnaire.vm.QuestionnaireViewModel
import com.telmedor.money.questionnaire.vm.QuestionnaireViewModelFactory

class DisputeQuestionnaireViewModelFactory(
    context: Context,
    private val accountId: String,
    private val initialTransactionId: String,
) : QuestionnaireViewModelFactory(context) {

    /**
     * One analytics instance, created with the factory, is shared by every view model this factory
     * creates.
     */
    override val analytics: QuestionnaireAnalytics = DisputeQuestionnaireAnalytics()

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast assumes the context's application context is an Application.
        val application = context.applicationContext as Application
        return when {
            // True when the requested class is QuestionnaireViewModel or one of its supertypes,
            // such as ViewModel.
            modelClass.isAssignableFrom(QuestionnaireViewModel::class.java) -> {
                // Each call builds a new repository.
                DisputeQuestionnaireViewModel(
                    application = application,
                    analytics = analytics,
                    dispatchers = DefaultDispatcherProvider,
                    accountId = accountId,
                    initialTransactionId = initialTransactionId,
                    repo = NetworkDisputeQuestionnaireRepository(
                        apolloService = GustoNetwork.require(),
                        dispatchers = DefaultDispatcherProvider,
                    ),
                ) as T
            }
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
