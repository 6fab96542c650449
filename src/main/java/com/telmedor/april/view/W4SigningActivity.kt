/*
 * Hosts the W-4 signing screen in Compose and turns the view model's W-4 result into an activity
 * result. Screen callbacks for dismiss, preview and sign log analytics events and then call the
 * view model or show a dialog, toast or file viewer. The observer registered in onCreate reacts to
 * each non-null w4Result by finishing, cancelling or toasting, and then calls w4FlowCompleted. The
 * PDF preview decodes Base64 data held by the view model into a file in the cache directory.
 */
package com.telmedor.april.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.telmedor.android.tools.GustoFileViewer
import com.telmedor.april.R
import com.telmedor.april.analytics.TaxOptimizationCatalog
import com.telmedor.april.model.W4Result
import com.telmedor.april.vm.RefundEstimatorOptimizerViewModel
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.ui.DialogConfig
import com.telmedor.ui.GustoDialog
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import java.io.File
import java.io.Serializable

class W4SigningActivity : AppCompatActivity() {

    companion object {
        const val TAG = "W4SigningActivity"

        // Extra key carrying the adjusted amounts returned after a successful signing.
        const val ADJUSTED_AMOUNTS_EXTRA = "W4SignAdjustedAmounts"
    }

    val viewModel: RefundEstimatorOptimizerViewModel by lazy {
        RefundEstimatorOptimizerViewModel.instance(this)
    }

    private val taxOptimizationAnalytics = TaxOptimizationCatalog.require()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null results are skipped, so w4FlowCompleted is only called after a real outcome has
        // been handled.
        viewModel.w4Result.observe(this) { w4ResultModel ->
            w4ResultModel?.let {
                when (it.result) {
                    W4Result.SignSuccess -> {
                        // Without adjusted amounts the intent is null, so RESULT_OK is returned
                        // with no data.
                        val intent = it.adjustedAmounts?.let { adjustedAmounts ->
                            Intent().apply {
                                // The cast selects the Serializable overload of putExtra and
                                // throws ClassCastException if the value's runtime type is not
                                // Serializable.
                                putExtra(ADJUSTED_AMOUNTS_EXTRA, adjustedAmounts as Serializable)
                            }
                        }
                        finishWithTransitionAndResult(Activity.RESULT_OK, intent)
                    }
                    W4Result.DeclineSuccess -> {
                        finishWithTransitionAndResult(Activity.RESULT_CANCELED)
                    }
                    // A failed decline is only logged and still closes the screen with
                    // RESULT_CANCELED, just as a successful decline does.
                    W4Result.DeclineFailure -> {
                        Log.d(tag = TAG, message = "${it.result}")
                        finishWithTransitionAndResult(Activity.RESULT_CANCELED)
                    }
                    // The activity stays open on a sign failure, so the user can try to sign
                    // again.
                    W4Result.SignFailure -> {
                        Toast.makeText(
                            this,
                            R.string.sign_w4_failed_to_sign,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                viewModel.w4FlowCompleted()
            }
        }

        setContent {
            // This is called from the composable content lambda rather than directly in onCreate.
            taxOptimizationAnalytics.viewPageW4SigningPageTaxOptimization()

            W4SigningScreen(
                onDismiss = {
                    taxOptimizationAnalytics.tapButtonDismissW4SigningPageTaxOptimization()

                    GustoDialog.show(
                        this,
                        DialogConfig(
                            title = R.string.sign_w4_unsaved_changes_title,
                            message = R.string.sign_w4_unsaved_changes_message,
                            negativeButton = R.string.common_cancel,
                            positiveButton = R.string.sign_w4_continue_without_saving,
                            positiveButtonColor = R.color.brand800,
                            negativeButtonColor = R.color.error800,
                            positiveCallback = { viewModel.declineW4() },
                        )
                    )
                },
                onOpenPdf = {
                    val taxOptimizationAnalytics = taxOptimizationAnalytics
                    taxOptimizationAnalytics.tapButtonW4PreviewW4SigningPageTaxOptimization()

                    val base64EncodedString = viewModel.w4Data.value?.loadedData?.w4Data

                    if (base64EncodedString.isNullOrBlank()) {
                        // Null or blank data shows this toast, and no file is written.
                        Toast.makeText(this, "Failed to load PDF preview", Toast.LENGTH_SHORT).show()
                    } else {
                        // Base64.decode throws IllegalArgumentException on malformed input, and
                        // nothing here catches it.
                        val pdfFile = convertBase64StringToPdf(base64EncodedString)

                        // The authority is built from the app's package name plus a fixed suffix,
                        // and the file viewer must be able to resolve the cache file through it.
                        GustoFileViewer.showDocument(
                            this,
                            pdfFile,
                            "${applicationContext.packageName}.april.W4PreviewFileProvider"
                        ) { value ->
                            Log.d(TAG, message = "showDocument callback. value=$value")
                        }
                    }
                },
                onSign = { text, isChecked ->
                    val textLength = text.trim().length
                    val isTextValid = textLength > 0
                    val isFormValid = isTextValid && isChecked

                    taxOptimizationAnalytics.tapButtonSignButtonW4SigningPageTaxOptimization(
                        isFormValid.not(),
                        isTextValid,
                        isChecked
                    )

                    if (isFormValid) {
                        // Signing needs trimmed text of nonzero length and a checked box; for
                        // example, "  " trims to length 0 and is rejected. The untrimmed text is
                        // what gets passed on.
                        viewModel.signW4(text)
                    }
                }
            )
        }
    }

    private fun convertBase64StringToPdf(base64String: String): File {
        val pdfAsBytes = Base64.decode(base64String, Base64.DEFAULT)
        // A fixed file name is used, so each preview overwrites the previous one instead of adding
        // a new file to the cache.
        val file = File(cacheDir, "w4_preview.pdf")
        file.writeBytes(pdfAsBytes)
        return file
    }
}
