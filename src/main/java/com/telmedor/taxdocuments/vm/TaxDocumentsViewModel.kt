/*
 * Holds the tax documents screen state: document rows, two loading flags and a generated document
 * URL, all exposed as LiveData. A refresh starts two independent coroutines: one asks the tax
 * tools use case to update filing availability, and one collects the repo fetch into a private
 * state flow. The public list combines that availability with the latest documents, so an emission
 * from either source rebuilds it. Each fetch or URL request is skipped while its own flag already
 * reads true.
 */
package com.telmedor.taxdocuments.vm

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.telmedor.android.vm.GustoViewModel
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.RepoResult
import com.telmedor.taxdocuments.model.TaxDocumentsRepo
import com.telmedor.taxdocuments.ui.TaxDocumentItemUI
import com.telmedor.taxtools.model.TaxFilingAvailability
import com.telmedor.taxtools.usecase.TaxToolsUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class TaxDocumentsViewModel(
  app: Application,
  private val repo: TaxDocumentsRepo,
  private val taxToolsUseCase: TaxToolsUseCase,
  private val dispatchers: DispatcherProvider,
) : GustoViewModel(app) {

  private val _isFetchingDocuments = MutableLiveData<Boolean?>()
  val isFetchingDocuments: LiveData<Boolean?>
    get() = _isFetchingDocuments

  private val _isGeneratingDocUrl = MutableLiveData<Boolean?>()
  val isGeneratingDocUrl: LiveData<Boolean?>
    get() = _isGeneratingDocUrl

  private val _taxToolAvailability: StateFlow<RepoResult<TaxFilingAvailability>> =
    taxToolsUseCase.taxFilingAvailability

  private val _taxDocuments: MutableStateFlow<List<TaxDocumentItemUI>> = MutableStateFlow(listOf())
  /**
   * Each emission copies the documents and prepends the import header only when availability is
   * Complete and allows W2 promotion; for example, fetched [NoDocumentsYet] becomes
   * [ImportTaxDocumentsHeader, NoDocumentsYet]. Before any fetch, the empty initial list yields
   * either [] or just the header.
   */
  val taxDocuments: LiveData<List<TaxDocumentItemUI>> = combine(
      _taxToolAvailability,
      _taxDocuments,
  ) { availability, documents ->
    /*
     *  Add the "import from gusto" banner on top of the list of documents.
     */
    val updatedDocuments = documents.toMutableList()
    if (availability is RepoResult.Complete && availability.data.canPromoteW2Filing) {
      updatedDocuments.add(0, TaxDocumentItemUI.ImportTaxDocumentsHeader)
    }
    updatedDocuments
  }.asLiveData(dispatchers.default())

  private val _generatedDocUrl = MutableLiveData<String?>()
  val generatedDocUrl: LiveData<String?>
    get() = _generatedDocUrl

  companion object {
    fun instance(activity: FragmentActivity): TaxDocumentsViewModel {
      val factory = TaxDocumentsViewModelFactory(activity)
      // Keyed to the activity, so every caller using the same activity gets one shared instance.
      return ViewModelProvider(activity, factory).get(TaxDocumentsViewModel::class.java)
    }
  }

  /**
   * The two launches run concurrently, so either may finish first and the list updates after each.
   */
  fun refreshTaxDocuments() {
    getTaxToolsAvailability()
    fetchTaxDocuments()
  }

  /**
   * When we refresh the tax documents, we call the tax tools feature use
   * case to get the latest availability state for this
   * employee/company.
   */
  private fun getTaxToolsAvailability() = viewModelScope.launch(dispatchers.io()) {
    taxToolsUseCase.getTaxFilingAvailability()
  }

  fun fetchTaxDocuments() = viewModelScope.launch(dispatchers.io()) {
    // A call made while a fetch is flagged as running returns without starting another.
    if (_isFetchingDocuments.value == true) {
      return@launch
    }
    _isFetchingDocuments.postValue(true)
    repo.fetchTaxDocuments()
        .map { it.handleResource(_isFetchingDocuments) }
        .collect {
          /**
           *  Show the "No Documents Yet" card if the employee doesn't
           *  have any documents yet!
           */
          val documentsList = it
              ?.toMutableList()
              ?.takeIf { docs -> docs.isNotEmpty() }
              ?: mutableListOf<TaxDocumentItemUI>(TaxDocumentItemUI.NoDocumentsYet)

          // A null or empty result becomes the single NoDocumentsYet item. The flag is cleared
          // after every collected emission.
          _taxDocuments.emit(documentsList)
          _isFetchingDocuments.postValue(false)
        }
  }

  fun generateTaxDocumentUrl(id: String) = viewModelScope.launch(dispatchers.default()) {
    // Uses its own flag, so document fetches and URL requests do not block each other.
    if (_isGeneratingDocUrl.value == true) {
      return@launch
    }
    _isGeneratingDocUrl.postValue(true)
    repo.generateDocUrl(id)
        .map { it.handleResource(_isGeneratingDocUrl) }
        .collect { _generatedDocUrl.collect(it, _isGeneratingDocUrl) }
  }
}
