package com.telmedor.money.banking.analytics.kyc

import android.os.Parcelable
import com.telmedor.foundation.analytics.model.AnalyticsPage

/**
 * Parcelable, so every implementation must write to its Parcel exactly what its own Creator reads
 * back.
 */
interface KycFlowAnalytics : Parcelable {

    val pageLanding: AnalyticsPage
    val pageAddressVerifyIntro: AnalyticsPage
    val pageAddressVerifyCapture: AnalyticsPage
    val pageRequiredDocuments: AnalyticsPage
    val pageDocumentPick: AnalyticsPage
    val pageUtilityCapture: AnalyticsPage
    val pageSSNCapture: AnalyticsPage
    val pageLicenseCapture: AnalyticsPage
    val pagePassportCapture: AnalyticsPage
    val pageSelfieCapture: AnalyticsPage
    val pageErrorScreen: AnalyticsPage
    val pageHardDeniedScreen: AnalyticsPage
    val pageSuccessScreen: AnalyticsPage

    /**
     * verificationStatus defaults to null. KYCBankingAnalytics reports it only for the success
     * page and ignores it for every other page.
     */
    fun viewPage(page: AnalyticsPage, verificationStatus: String? = null)

    fun onKYCDetailsFetched(docs: List<String>?)
    fun onUploadSuccess(status: String?)
    fun onUploadError(e: Throwable?)

    // Landing page taps
    fun tapGetStarted()
    fun tapSetupLater()

    // Required Documents page taps
    fun tapRequiredDocsContinue()

    // Required Document picker taps
    fun tapLicenseSelected()

    // Required Document picker taps
    fun tapPassportSelected()

    // Utility bill upload taps
    fun tapBillStartUpload()

    // SSN upload taps
    fun tapSSNStartUpload()

    // Taps from error screen
    fun tapTryAgain()
    fun tapTryLater()

    // Tap from denied screen
    fun tapContactUs()
    fun tapDeniedDone()

}
