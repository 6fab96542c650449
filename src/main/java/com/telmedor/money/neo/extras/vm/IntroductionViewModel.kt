/*
 * Loads an employee's onboarding extras from a repository into LiveData, and saves a coworker
 * introduction note and fun-facts answers, reporting each save's result as a one-shot Boolean
 * event. Each public method launches a coroutine on the IO dispatcher and returns early if the
 * inherited pending flag reads true. Otherwise it sets that flag, clears the previous error, and
 * collects a repository flow. Each resource passes through handleResource before the mapped value
 * goes to its LiveData via collect.
 */
package com.telmedor.money.neo.extras.vm

import com.telmedor.money.neo.utils.collect
import com.telmedor.money.neo.utils.handleResource
import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.telmedor.android.vm.GustoViewModel
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.async.lifecycle.SingleLiveEvent
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.neo.extras.model.IntroExtrasRepository
import com.telmedor.money.neo.extras.model.OnboardingExtras
import com.telmedor.money.neo.extras.model.toOnboardingExtras
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

internal class IntroductionViewModel internal constructor(
    app: Application,
    private val repository: IntroExtrasRepository,
    private val dispatchers: DispatcherProvider
) : GustoViewModel(app) {

    /**
     * Keeps its last value, so an observer that attaches again receives the most recent extras.
     */
    private val _extrasLiveData = MutableLiveData<OnboardingExtras>()
    val extrasLiveData: LiveData<OnboardingExtras> = _extrasLiveData

    /**
     * A single-delivery event, so a re-attached observer is not handed an earlier save result
     * again.
     */
    private val _coworkerIntroductionStatus = SingleLiveEvent<Boolean>()
    val coworkerIntroductionStatus: LiveData<Boolean> = _coworkerIntroductionStatus

    private val _funFactsStatus = SingleLiveEvent<Boolean>()
    val funFactsStatus: LiveData<Boolean> = _funFactsStatus

    /**
     * Requests a fetch first, then observes the extras flow. A resource that handleResource turns
     * into null is dropped by mapNotNull, leaving the previous extras untouched.
     */
    fun loadExtras() = viewModelScope.launch(dispatchers.io()) {
        if (_isRequestPending.value == true)
            return@launch

        _isRequestPending.postValue(true)
        invalidateError()
        repository.getEmployeeExtras()

        repository.getEmployeeExtrasFlow()
            .mapNotNull { resource ->
                handleResource(resource) { e ->
                    if (e != null) {
                        Log.notifyException(e, Log.Severity.ERROR, "Error loading extras")
                    }
                }?.toOnboardingExtras()
            }
            .catch {
                // The error is logged and posted to the inherited error LiveData, and collection
                // then ends.
                Log.notifyException(it, Log.Severity.ERROR, "Error in extras flow")
                _error.postValue(it)
            }
            .collect { extras ->
                collect(_extrasLiveData, extras)
            }
    }

    fun saveCoworkerIntroduction(coworkerNote: String) = viewModelScope.launch(dispatchers.io()) {
        if (_isRequestPending.value == true)
            return@launch

        _isRequestPending.postValue(true)
        invalidateError()

        // A null from handleResource becomes false, so each emitted resource produces a Boolean
        // for the observer.
        repository.updateCoworkerIntro(coworkerNote)
            .map { resource ->
                handleResource(resource) { e ->
                    if (e != null) {
                        Log.notifyException(e, Log.Severity.ERROR, "Error saving coworker intro")
                    }
                } ?: false
            }
            .collect {
                collect(_coworkerIntroductionStatus, it)
            }
    }

    fun saveFunFacts(favoriteFood: String, favoriteAnimal: String, favoriteActor: String) = viewModelScope.launch(dispatchers.io()) {
        if (_isRequestPending.value == true)
            return@launch

        _isRequestPending.postValue(true)
        invalidateError()

        // The three answers are passed to the repository in the same order as this method's
        // parameters.
        repository.updateEmployeeFunFactsAnswers(favoriteFood, favoriteAnimal, favoriteActor)
            .map { resource ->
                handleResource(resource) { e ->
                    if (e != null) {
                        Log.notifyException(e, Log.Severity.ERROR, "Error saving fun facts")
                    }
                } ?: false
            }
            .collect {
                collect(_funFactsStatus, it)
            }
    }

    companion object {
        fun instance(activity: FragmentActivity): IntroductionViewModel {
            // The ViewModel is scoped to the activity, so its fragments share this instance, its
            // LiveData and its pending flag.
            return ViewModelProvider(activity, IntroductionViewModelFactory(activity.application)).get(IntroductionViewModel::class.java)
        }
    }
}
