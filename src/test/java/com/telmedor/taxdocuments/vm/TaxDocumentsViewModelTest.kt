/*
 * Checks the tax documents view model's LiveData outputs using a repository and a tax-tools use
 * case that return fixed results. The repository flows each emit one value. The availability flow
 * starts at Loading and holds the supplied availability only after getTaxFilingAvailability runs.
 * Its canPromoteW2Filing flag is the one input the two tests vary. latest() observes a LiveData
 * and drains the main looper, so values posted by the view model arrive before they are read.
 */
package com.telmedor.taxdocuments.vm

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.taxdocuments.model.TaxDocumentsRepo
import com.telmedor.taxdocuments.ui.TaxDocumentItemUI
import com.telmedor.taxtools.model.TaxFilingAvailability
import com.telmedor.taxtools.model.TaxFilingDates
import com.telmedor.taxtools.usecase.TaxToolsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaxDocumentsViewModelTest {
    /**
     * Unconfined everywhere means view model coroutines start on the test thread, so results are
     * ready without waiting on another pool.
     */
    private val dispatchers = object : DispatcherProvider {
        override fun main() = Dispatchers.Unconfined
        override fun io() = Dispatchers.Unconfined
        override fun default() = Dispatchers.Unconfined
        override fun unconfined() = Dispatchers.Unconfined
    }

    /**
     * Returns the documents or error it was built with, and builds each URL by putting the id into
     * a fixed pattern, so a test can predict the URL from the id.
     */
    private class FakeRepo(private val documents: RepoResource<List<TaxDocumentItemUI>>) : TaxDocumentsRepo {
        override fun fetchTaxDocuments(): Flow<RepoResource<List<TaxDocumentItemUI>>> = flowOf(documents)
        override fun generateDocUrl(id: String): Flow<RepoResource<String>> = flowOf(SuccessResource("https://files.test/$id.pdf"))
    }

    private class FakeTaxTools(private val availability: TaxFilingAvailability) : TaxToolsUseCase {
        /**
         * Dates stay null and getTaxFilingDates does nothing; only availability matters to these
         * tests.
         */
        override val taxFilingDates: StateFlow<RepoResult<TaxFilingDates>?> = MutableStateFlow(null)
        /**
         * Anything reading availability before getTaxFilingAvailability is called sees Loading,
         * not the configured value.
         */
        override val taxFilingAvailability = MutableStateFlow<RepoResult<TaxFilingAvailability>>(RepoResult.Loading)
        override suspend fun getTaxFilingDates() = Unit
        override suspend fun getTaxFilingAvailability() {
            taxFilingAvailability.emit(RepoResult.Complete(availability))
        }
    }

    /**
     * An active observer makes LiveData hand over its current value at once. Idling the main
     * looper then runs any posted updates, so the last value seen is returned, or null if none was
     * ever set.
     */
    private fun <T> LiveData<T>.latest(): T? {
        var value: T? = null
        observeForever { value = it }
        shadowOf(Looper.getMainLooper()).idle()
        return value
    }

    /**
     * Both eligibility flags are fixed to true; only canPromoteW2Filing changes between tests.
     */
    private fun viewModel(repo: TaxDocumentsRepo, canPromoteW2Filing: Boolean) = TaxDocumentsViewModel(
        ApplicationProvider.getApplicationContext<Application>(),
        repo,
        FakeTaxTools(TaxFilingAvailability(isEligibleForAprilFiling = true, isEligibleForTurboTax = true, canPromoteW2Filing = canPromoteW2Filing)),
        dispatchers,
    )

    /**
     * With a successful fetch and W-2 promotion on, ImportTaxDocumentsHeader is expected in front
     * of the repository's items, unchanged and in order, and the fetching flag must end false.
     */
    @Test
    fun documentsAreListedUnderTheImportHeaderAndADocumentUrlIsGenerated() {
        val section = TaxDocumentItemUI.TaxSection("2025 W-2")
        val w2 = TaxDocumentItemUI.Document("doc-1", "2025 W-2", "W2")
        val vm = viewModel(FakeRepo(SuccessResource(listOf(section, w2))), canPromoteW2Filing = true)

        vm.refreshTaxDocuments()
        assertEquals(listOf(TaxDocumentItemUI.ImportTaxDocumentsHeader, section, w2), vm.taxDocuments.latest())
        assertEquals(false, vm.isFetchingDocuments.latest())

        // The URL comes from the repository's fixed pattern for "doc-1" and is exposed through
        // generatedDocUrl.
        vm.generateTaxDocumentUrl("doc-1")
        assertEquals("https://files.test/doc-1.pdf", vm.generatedDocUrl.latest())
    }

    /**
     * With a failed fetch and promotion off, the list holds only NoDocumentsYet with no import
     * header, and error exposes the same exception the repository returned.
     */
    @Test
    fun aFailedFetchShowsTheNoDocumentsCardWithoutTheHeaderWhenW2FilingIsNotPromoted() {
        val failure = IllegalStateException("offline")
        val vm = viewModel(FakeRepo(ErrorResource(failure)), canPromoteW2Filing = false)

        vm.refreshTaxDocuments()
        assertEquals(listOf(TaxDocumentItemUI.NoDocumentsYet), vm.taxDocuments.latest())
        assertEquals(failure, vm.error.latest())
    }
}
