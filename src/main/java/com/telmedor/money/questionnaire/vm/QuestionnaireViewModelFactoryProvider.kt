/*
 * QuestionnaireViewModel.instance casts its activity to this interface to obtain the factory.
 */
package com.telmedor.money.questionnaire.vm

interface QuestionnaireViewModelFactoryProvider {
    val factory: QuestionnaireViewModelFactory
}
