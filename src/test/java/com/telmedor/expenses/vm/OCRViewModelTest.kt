/*
 * Checks that a successful receipt scan passes through OCRViewModel into one download request and
 * an OCR routing expense, and that only the completion of that same download replaces the receipt
 * URL. The view model is built from inline fakes. The scan use case returns the given event, and
 * the downloader records each request in `downloads` and answers with id 42. Parsing and merchant
 * resolution always succeed with fixed results. Every call that posts work is followed by idling
 * the main looper, so coroutine results are in place before the asserts read them.
 */
package com.telmedor.expenses.vm

import android.os.Looper
import com.telmedor.expenses.catalog.ExpensesCatalog
import com.telmedor.expenses.domain.ParseFileContentUseCase
import com.telmedor.expenses.domain.ResolveMerchantUseCase
import com.telmedor.expenses.domain.ResolvedMerchant
import com.telmedor.expenses.domain.StartOCRFlowUseCase
import com.telmedor.expenses.domain.model.OCRCredentials
import com.telmedor.expenses.domain.model.OCRData
import com.telmedor.expenses.domain.model.OCREvent
import com.telmedor.expenses.domain.model.OCRSuccessEvent
import com.telmedor.expenses.domain.model.OCRVendor
import com.telmedor.expenses.domain.model.ReceiptContent
import com.telmedor.expenses.view.model.RoutingExpense
import com.telmedor.foundation.analytics.interfaces.ComposePreviewGustoAnalytics
import com.telmedor.foundation.webview.domain.DownloadFromUrlUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OCRViewModelTest {
    /**
     * Every (url, mimeType, fileName) the fake downloader is asked for, in call order; JUnit
     * builds a new test instance per method, so each test starts with an empty list.
     */
    private val downloads = mutableListOf<Triple<String, String, String?>>()

    /**
     * `scan` is wrapped in Result.success and returned by the start-flow use case, so passing null
     * models a scan that finished without an event.
     */
    private fun viewModel(scan: OCREvent?) =
        OCRViewModel(
            startOCRFlowUseCase = object : StartOCRFlowUseCase {
                override suspend fun invoke(): Result<OCREvent?> = Result.success(scan)
            },
            downloadFromUrlUseCase = object : DownloadFromUrlUseCase {
                override fun invoke(url: String, mimeType: String, fileName: String?): DownloadFromUrlUseCase.HttpDownloadResult {
                    downloads += Triple(url, mimeType, fileName)
                    // Id 42 is the value later matched in onDownloadEvent; the second field echoes
                    // fileName, or an empty string when it is null.
                    return DownloadFromUrlUseCase.HttpDownloadResult(42L, fileName.orEmpty())
                }
            },
            parseFileContentUseCase = object : ParseFileContentUseCase {
                // The parser ignores `isOCR` and always reports an image named "1.jpg" with type
                // image/jpeg at the given url; the download asserted below carries exactly these
                // two values.
                override suspend fun invoke(url: String, isOCR: Boolean): Result<ReceiptContent> =
                    Result.success(ReceiptContent.OCRImage(url, "1.jpg", "image/jpeg"))
            },
            resolveMerchantUseCase = object : ResolveMerchantUseCase {
                override suspend fun invoke(rawName: String?): Result<ResolvedMerchant> =
                    Result.success(ResolvedMerchant.NotPresent)
            },
            ocrCredentials = OCRCredentials("client-1", "user", "key", "https://ocr.example"),
            expensesCatalog = ExpensesCatalog.require(ComposePreviewGustoAnalytics()),
        )

    @Test
    fun aScannedReceiptIsDownloadedAndTheExpenseTakesTheDownloadedFile() {
        val vm =
            viewModel(
                OCRSuccessEvent(
                    elapsedTime = 900,
                    data = OCRData(
                        total = 18.4,
                        date = "2026-12-01",
                        category = "Meals",
                        vendor = OCRVendor(name = "Corner Cafe"),
                        imgUrl = "https://ocr.example/receipts/1.jpg?sig=abc",
                    ),
                ),
            )

        // startOCRFlow only launches work; idling the main looper runs what it posted, so
        // `downloads` and `ocrExpense` are filled in before the checks.
        vm.startOCRFlow()
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one download is asked for: the scan's image URL with its query string intact,
        // plus the parsed mime type and name.
        assertEquals(listOf(Triple("https://ocr.example/receipts/1.jpg?sig=abc", "image/jpeg", "1.jpg")), downloads)
        // The cast fails the test if the expense is not the OCR variant; amount comes from the
        // scan's total, description from the vendor name, and category is passed through.
        val routed = vm.ocrExpense.value as RoutingExpense.OCR
        assertEquals(42L, routed.downloadId)
        assertEquals(18.4, routed.amount)
        assertEquals("Corner Cafe", routed.description)
        assertEquals("Meals", routed.category)

        // Another download's completion leaves the scanned expense alone.
        vm.onDownloadEvent(7L, "content://downloads/7", isError = false)
        shadowOf(Looper.getMainLooper()).idle()
        // Id 7 differs from the stored id 42, so the receipt URL is still the scan's remote URL.
        assertEquals("https://ocr.example/receipts/1.jpg?sig=abc", (vm.ocrExpense.value as RoutingExpense.OCR).receiptUrl)

        // The matching id swaps receiptUrl to the local content URI that the download reported.
        vm.onDownloadEvent(42L, "content://downloads/42", isError = false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("content://downloads/42", (vm.ocrExpense.value as RoutingExpense.OCR).receiptUrl)
    }
}
