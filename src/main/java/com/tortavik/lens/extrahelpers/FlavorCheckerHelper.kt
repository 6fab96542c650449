/*
 * Checks that the document types a developer configured are allowed for the flavor given at
 * construction, and reports the first problem it finds. checkLensFlavor is the only public entry
 * point. It rejects a null type list, then picks one private checker by matching the flavor string
 * exactly against the companion constants. Each list-walking checker compares every entry with
 * that flavor's allowed set. On the first disallowed entry it reports through showDeveloperError
 * as a long toast plus an error log line, and returns false. An empty list passes every
 * list-walking checker.
 */
package com.tortavik.lens.extrahelpers

import android.content.Context
import android.widget.Toast
import com.tortavik.lens.helpers.DocumentType
import com.tortavik.lens.helpers.LogHelper
import com.tortavik.lens.helpers.TortavikLensSettings

/**
 * The flavor defaults to LENS_FULL, so a helper built with only a context is checked against the
 * longest allowed list in this class, which still leaves out CREDIT_CARD and CODE.
 */
class FlavorCheckerHelper(
    private val applicationContext: Context,
    /**
     * Flavor of Lens running: lensFull, lensLite, lensReceipts, lensLongReceipts,
     * lensBusinessCards, lensCreditCards, lensCheques, lensBankStatements,
     * lensOCR, lensBarcodes, lensAnyDocs, lensW2, lensW9, lensPrescriptionLabels,
     * lensIdentityVerification, lensDemo
     */
    private val flavor: String = LENS_FULL
) {

    /**
     * Check inputs being used by the developer with the current flavor.
     * @param settings object with the collected settings
     * @return true when no errors found by the developer, false otherwise.
     */
    fun checkLensFlavor(settings: TortavikLensSettings): Boolean {
        // A null list fails before the flavor is looked at, so even the demo flavor, whose check
        // looks only at the package name, needs a non-null list.
        if (settings.documentTypes == null) {
            showDeveloperError("Please specify the document types")
            return false
        }

        // Exactly one checker runs per call. For example, flavor lensW2 with [W2, W2] returns
        // true, while [W2, W9] shows the W2 error when it reaches W9 and returns false.
        return when (flavor) {
            LENS_LITE -> checkLensLite(settings.documentTypes!!)
            LENS_FULL -> checkLensFull(settings.documentTypes!!)
            LENS_LONG_RECEIPTS -> checkLensLongReceipts(settings.documentTypes!!)
            LENS_RECEIPTS -> checkLensReceipts(settings.documentTypes!!)
            LENS_BUSINESS_CARDS -> checkLensBusinessCards(settings.documentTypes!!)
            LENS_CREDIT_CARDS -> checkLensCreditCards(settings.documentTypes!!)
            LENS_CHECKS -> checkLensChecks(settings.documentTypes!!)
            LENS_BANK_STATEMENTS -> checkLensBankStatements(settings.documentTypes!!)
            // The LENS_CODE constant holds the string lensOCR, and its checker accepts only
            // DocumentType.CODE.
            LENS_CODE -> checkLensOCR(settings.documentTypes!!)
            LENS_BARCODES -> checkBarcode(settings.documentTypes!!)
            LENS_ANY_DOCS -> checkLensAnyDocs(settings.documentTypes!!)
            LENS_W2 -> checkLensW2(settings.documentTypes!!)
            LENS_W9 -> checkLensW9(settings.documentTypes!!)
            LENS_IDENTITY_VERIFICATION -> checkLensIdentityVerification(settings.documentTypes!!)
            LENS_DEMO -> checkLensDemo(settings.documentTypes!!)
            LENS_PRESCRIPTION_LABELS -> checkLensPrescriptionLabels(settings.documentTypes!!)
            else -> {
                // An unrecognized flavor string returns false silently, with no toast or log line.
                // This includes a case variant such as LensFull, because matching is exact.
                false
            }
        }
    }


    private fun checkLensDemo(documentTypes: ArrayList<DocumentType>): Boolean {
        // Passes or fails on the application package name alone and does not read the type list,
        // so inside that package any non-null list passes, even an empty one.
        if (applicationContext.packageName != "com.tortavik.lensdemo") {
            showDeveloperError("This flavor is only valid for the Lens Demo app")
            return false
        }
        return true
    }

    private fun checkLensFull(documentTypes: ArrayList<DocumentType>): Boolean {
        // Besides the receipt, bill, OTHER and ANY_DOCUMENT types, this set admits CHECK,
        // BUSINESS_CARD, W2, W9, BARCODE, BANK_STATEMENT, the ID types and the label types.
        // [RECEIPT, CREDIT_CARD] therefore fails at its second entry.
        for (documentType in documentTypes) {
            if (documentType != DocumentType.RECEIPT && documentType != DocumentType.LONG_RECEIPT &&
                documentType != DocumentType.OTHER
                && documentType != DocumentType.ANY_DOCUMENT && documentType != DocumentType.CHECK &&
                documentType != DocumentType.BUSINESS_CARD &&
                documentType != DocumentType.BILL && documentType != DocumentType.W2 &&
                documentType != DocumentType.W9 &&
                documentType != DocumentType.BARCODE && documentType != DocumentType.BANK_STATEMENT &&
                documentType != DocumentType.INSURANCE_CARD &&
                documentType != DocumentType.PASSPORT && documentType != DocumentType.DRIVER_LICENSE &&
                documentType != DocumentType.NUTRITION_FACT &&
                documentType != DocumentType.SHIPPING_LABEL && documentType != DocumentType.PRESCRIPTION_LABEL
            ) {
                // Only the first failing entry is reported; later invalid entries surface one at a
                // time as earlier ones are removed.
                showDeveloperError("Please use only valid document types, refer to hub docs")
                return false
            }
        }
        return true
    }

    private fun checkLensLongReceipts(documentTypes: ArrayList<DocumentType>): Boolean {
        // Only LONG_RECEIPT and RECEIPT pass here; BILL, which the receipts flavor accepts, is
        // rejected.
        for (documentType in documentTypes) {
            if (documentType != DocumentType.LONG_RECEIPT && documentType != DocumentType.RECEIPT) {
                showDeveloperError("Please use only valid document types, refer to hub docs: Lens for Long Receipts")
                return false
            }
        }
        return true
    }

    private fun checkLensReceipts(documentTypes: ArrayList<DocumentType>): Boolean {
        // LONG_RECEIPT is rejected here, so a long-receipt capture needs the long-receipts, lite,
        // full or any-docs flavor.
        for (documentType in documentTypes) {
            if (documentType != DocumentType.RECEIPT && documentType != DocumentType.OTHER &&
                documentType != DocumentType.BILL
            ) {
                showDeveloperError("Please use only valid document types, refer to hub docs: Lens for Receipts & Invoices")
                return false
            }
        }
        return true
    }

    private fun checkLensBusinessCards(documentTypes: ArrayList<DocumentType>): Boolean {
        // Besides BUSINESS_CARD, this set admits INSURANCE_CARD, PASSPORT, DRIVER_LICENSE,
        // NUTRITION_FACT and SHIPPING_LABEL, in any mix.
        for (documentType in documentTypes) {
            if (documentType != DocumentType.BUSINESS_CARD && documentType != DocumentType.INSURANCE_CARD &&
                documentType != DocumentType.PASSPORT &&
                documentType != DocumentType.DRIVER_LICENSE && documentType != DocumentType.NUTRITION_FACT &&
                documentType != DocumentType.SHIPPING_LABEL
            ) {
                showDeveloperError("Please use only valid document types, refer to hub docs: Lens for Business Cards")
                return false
            }
        }
        return true
    }

    private fun checkLensCreditCards(documentTypes: ArrayList<DocumentType>): Boolean {
        // Any entry other than CREDIT_CARD fails. No other checker in this class accepts
        // CREDIT_CARD, so only this flavor can use it.
        for (documentType in documentTypes) {
            if (documentType != DocumentType.CREDIT_CARD) {
                showDeveloperError("Please use only valid document types, refer to hub docs: Lens for Credit Cards")
                return false
            }
        }
        return true
    }

    private fun checkLensChecks(documentTypes: ArrayList<DocumentType>): Boolean {
        for (documentType in documentTypes) {
            if (documentType != DocumentType.CHECK) {
                showDeveloperError("Please use only valid document types, refer to hub docs: Lens for Checks")
                return false
            }
        }
        return true
    }

    private fun checkLensOCR(documentTypes: ArrayList<DocumentType>): Boolean {
        for (documentType in documentTypes) {
            // CODE is accepted only here; every other checker in this class rejects it.
            if (documentType != DocumentType.CODE) {
                showDeveloperError("Please use only valid document types, refer to hub docs: Lens for OCR")
                return false
            }
        }
        return true
    }

    private fun checkLensW2(documentTypes: ArrayList<DocumentType>): Boolean {
        for (documentType in documentTypes) {
            if (documentType != DocumentType.W2) {
                showDeveloperError("Please use only valid document types, refer to hub docs: Lens for W2")
                return false
            }
        }
        return true
    }

    private fun checkLensW9(documentTypes: ArrayList<DocumentType>): Boolean {
        for (documentType in documentTypes) {
            if (documentType != DocumentType.W9) {
                showDeveloperError("Please use only valid document types, refer to hub docs: Lens for W9")
                return false
            }
        }
        return true
    }

    private fun checkBarcode(documentTypes: ArrayList<DocumentType>): Boolean {
        for (documentType in documentTypes) {
            if (documentType != DocumentType.BARCODE) {
                showDeveloperError("Please use only valid document types, refer to hub docs: Lens for Barcode")
                return false
            }
        }
        return true
    }

    private fun checkLensBankStatements(documentTypes: ArrayList<DocumentType>): Boolean {
        for (documentType in documentTypes) {
            if (documentType != DocumentType.BANK_STATEMENT) {
                showDeveloperError("Please use only valid document types, refer to hub docs: Lens for Bank Statements")
                return false
            }
        }
        return true
    }

    private fun checkLensLite(documentTypes: ArrayList<DocumentType>): Boolean {
        // The lite set keeps the receipt, ID and label types plus BARCODE and ANY_DOCUMENT. It
        // rejects CHECK, BUSINESS_CARD, BANK_STATEMENT, W2, W9 and PRESCRIPTION_LABEL, all of
        // which the full flavor allows.
        for (documentType in documentTypes) {
            if (documentType != DocumentType.RECEIPT && documentType != DocumentType.OTHER &&
                documentType != DocumentType.BILL && documentType != DocumentType.LONG_RECEIPT &&
                documentType != DocumentType.ANY_DOCUMENT && documentType != DocumentType.INSURANCE_CARD &&
                documentType != DocumentType.PASSPORT &&
                documentType != DocumentType.DRIVER_LICENSE && documentType != DocumentType.NUTRITION_FACT &&
                documentType != DocumentType.SHIPPING_LABEL && documentType != DocumentType.BARCODE
            ) {
                showDeveloperError("Please use only valid document types, refer to hub docs: Lens Lite")
                return false
            }
        }
        return true
    }

    private fun checkLensPrescriptionLabels(documentTypes: ArrayList<DocumentType>): Boolean {
        for (documentType in documentTypes) {
            if (documentType != DocumentType.PRESCRIPTION_LABEL) {
                showDeveloperError("Please use only valid document types, refer to hub docs: Lens for Prescription Labels")
                return false
            }
        }
        return true
    }

    private fun checkLensAnyDocs(documentTypes: ArrayList<DocumentType>): Boolean {
        for (documentType in documentTypes) {
            // Accepts the receipt types, CHECK, DRIVER_LICENSE and ANY_DOCUMENT but not PASSPORT
            // or INSURANCE_CARD, so [DRIVER_LICENSE, PASSPORT] fails on PASSPORT.
            if (documentType != DocumentType.RECEIPT && documentType != DocumentType.OTHER &&
                documentType != DocumentType.BILL && documentType != DocumentType.LONG_RECEIPT &&
                documentType != DocumentType.CHECK && documentType != DocumentType.DRIVER_LICENSE &&
                documentType != DocumentType.ANY_DOCUMENT
            ) {
                showDeveloperError("Please use only valid document types, refer to hub docs: Lens for Any Docs")
                return false
            }
        }
        return true
    }

    private fun checkLensIdentityVerification(documentTypes: ArrayList<DocumentType>): Boolean {
        for (documentType in documentTypes) {
            // The three ID types pass in any mix or order, and duplicates are fine because each
            // entry is checked on its own.
            if (documentType != DocumentType.DRIVER_LICENSE && documentType != DocumentType.PASSPORT &&
                documentType != DocumentType.INSURANCE_CARD
            ) {
                showDeveloperError("Please use only valid document types, refer to hub docs: Lens for Identity Verification")
                return false
            }
        }
        return true
    }

    /**
     * Method used for showing the erroneous inputs to the developers, as a toast and in the log.
     * @param error the error message to show.
     */
    private fun showDeveloperError(error: String) {
        // Toast.makeText needs a thread with a Looper, normally the main thread, so
        // checkLensFlavor should run there. The log line keeps the message after the toast
        // disappears.
        Toast.makeText(applicationContext, error, Toast.LENGTH_LONG).show()
        LogHelper.e(TAG, error)
    }

    companion object {
        /**
         * TAG labels log lines, and the remaining constants are the exact flavor strings that
         * checkLensFlavor matches.
         */
        const val TAG = "FlavorCheckerHelper"
        const val LENS_LITE = "lensLite"
        const val LENS_FULL = "lensFull"
        const val LENS_RECEIPTS = "lensReceipts"
        const val LENS_LONG_RECEIPTS = "lensLongReceipts"
        const val LENS_BUSINESS_CARDS = "lensBusinessCards"
        const val LENS_CREDIT_CARDS = "lensCreditCards"
        const val LENS_CHECKS = "lensCheques"
        const val LENS_BANK_STATEMENTS = "lensBankStatements"
        const val LENS_CODE = "lensOCR"
        const val LENS_BARCODES = "lensBarcodes"
        const val LENS_ANY_DOCS = "lensAnyDocs"
        const val LENS_W2 = "lensW2"
        const val LENS_W9 = "lensW9"
        const val LENS_PRESCRIPTION_LABELS = "lensPrescriptionLabels"
        const val LENS_IDENTITY_VERIFICATION = "lensIdentityVerification"
        const val LENS_DEMO = "lensDemo"

        /**
         * @return true if this SDK run with import from the LENS Lite flavor
         */
        val isTortavikLensLite: Boolean
            get() = false
    }
}
