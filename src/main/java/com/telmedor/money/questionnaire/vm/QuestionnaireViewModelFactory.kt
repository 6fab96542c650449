/*
 * Abstract ViewModel factory that holds an Android Context; subclasses must supply a
 * QuestionnaireAnalytics instance.
 */
package com.telmedor.money.questionnaire.vm

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.telmedor.money.questionnaire.analytics.QuestionnaireAnalytics

abstract class QuestionnaireViewModelFactory(
    val context: Context
) : ViewModelProvider.Factory {

    abstract val analytics: QuestionnaireAnalytics
}
