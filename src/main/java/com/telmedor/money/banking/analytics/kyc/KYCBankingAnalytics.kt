/*
 * Records analytics for a KYC banking verification flow: page views, custom events for fetched
 * document details and upload outcomes, and button taps, all under one shared category. Each page
 * value is built once per instance and used both as a view target and as the page that a tap is
 * attributed to. viewPage adds the entry point only for the landing page and the verification
 * status only for the success page. When parcelled, only the entry point's ordinal is written, and
 * the analytics dependency is looked up again when the object is rebuilt.
 */
package com.telmedor.money.banking.analytics.kyc

import android.os.Parcel
import android.os.Parcelable
import com.telmedor.foundation.analytics.AnalyticsErrorType
import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.CommonAnalyticsProperty
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.AnalyticsCategory
import com.telmedor.foundation.analytics.interfaces.AnalyticsCustomEvent
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsTap
import com.telmedor.foundation.analytics.model.LegacyCustomEvent
import com.telmedor.foundation.analytics.model.MobilePageView
import com.telmedor.money.banking.kyc.model.KycBankingEntryPoint

class KYCBankingAnalytics(
    gustoAnalytics: IGustoAnalytics,
    private val entryPoint: KycBankingEntryPoint
) : AnalyticsTracker(gustoAnalytics), KycFlowAnalytics {

    /**
     * Properties start empty and are filled only for two pages, which are matched against this
     * instance's own page fields, so callers should pass those fields. For example,
     * viewPage(pageSuccessScreen, null) and viewPage(pageSelfieCapture) both send no properties.
     */
    override fun viewPage(page: AnalyticsPage, verificationStatus: String?) {
        val properties = mutableMapOf<String, Any>()
        when (page) {
            // The landing page view carries the entry point this instance was built with, so the
            // source is fixed for the object's lifetime.
            pageLanding -> properties[PROPERTY_SOURCE] = entryPoint.value
            pageSuccessScreen -> verificationStatus?.let { properties[PROPERTY_VERIFICATION_STATUS] = it }
        }

        // toMap() gives the event a read-only copy rather than the mutable map built above.
        analytics.trackMobilePageView(
            MobilePageView(
                page = page,
                properties = properties.toMap(),
                category = eventCategory
            )
        )
    }

    /**
     * A null list is sent as an empty list, so the required-documents property is present on every
     * event.
     */
    override fun onKYCDetailsFetched(docs: List<String>?) {
        analytics.trackLegacyCustomEvent(LegacyCustomEvent(
            event = object : AnalyticsCustomEvent {
                override val eventName: String = CUSTOM_DETAILS_FETCHED
            },
            category = eventCategory,
            properties = mapOf(PROPERTY_REQUIRED_DOCUMENTS to docs.orEmpty())
        ))
    }

    /**
     * A null status is sent as an empty string, and no error type is attached, unlike the
     * upload-error event.
     */
    override fun onUploadSuccess(status: String?) {
        analytics.trackLegacyCustomEvent(LegacyCustomEvent(
            event = object : AnalyticsCustomEvent {
                override val eventName: String = CUSTOM_UPLOAD_SUCCESS
            },
            category = eventCategory,
            properties = mapOf(PROPERTY_VERIFICATION_STATUS to status.orEmpty()),
            eventErrorType = null
        ))
    }

    /**
     * The error type is always Unexpected, whatever the throwable is.
     */
    override fun onUploadError(e: Throwable?) {
        analytics.trackLegacyCustomEvent(LegacyCustomEvent(
            event = object : AnalyticsCustomEvent {
                override val eventName: String = CUSTOM_UPLOAD_ERROR
            },
            category = eventCategory,
            properties = buildMap {
                // The error key is added only when both the throwable and its message are
                // non-null, so a null throwable yields an event with no properties.
                e?.message?.let { put(CommonAnalyticsProperty.ERROR.key, it) }
            },
            eventErrorType = AnalyticsErrorType.Unexpected
        ))
    }

    /**
     * Each tap method pairs a fixed tap name with the page it happens on. The page is what tells
     * apart taps that share a name.
     */
    override fun tapGetStarted() {
        tapEvent(AnalyticsTap(TAP_GET_STARTED), pageLanding)
    }

    override fun tapSetupLater() {
        tapEvent(AnalyticsTap(TAP_SETUP_LATER), pageLanding)
    }

    override fun tapRequiredDocsContinue() {
        tapEvent(AnalyticsTap(TAP_REQ_DOCS_CONTINUE), pageRequiredDocuments)
    }

    override fun tapLicenseSelected() {
        tapEvent(AnalyticsTap(TAP_LICENSE_SELECTED), pageDocumentPick)
    }

    override fun tapPassportSelected() {
        tapEvent(AnalyticsTap(TAP_PASSPORT_SELECTED), pageDocumentPick)
    }

    /**
     * The bill and SSN upload taps use the same tap name and differ only in the page, utility
     * capture versus SSN capture.
     */
    override fun tapBillStartUpload() {
        tapEvent(AnalyticsTap(TAP_START_UPLOAD), pageUtilityCapture)
    }

    override fun tapSSNStartUpload() {
        tapEvent(AnalyticsTap(TAP_START_UPLOAD), pageSSNCapture)
    }

    override fun tapTryAgain() {
        tapEvent(AnalyticsTap(TAP_TRY_AGAIN), pageErrorScreen)
    }

    /**
     * TAP_TRY_LATER and TAP_SETUP_LATER hold the same string, so this tap and tapSetupLater are
     * told apart only by page: the error screen here, the landing page there.
     */
    override fun tapTryLater() {
        tapEvent(AnalyticsTap(TAP_TRY_LATER), pageErrorScreen)
    }

    override fun tapContactUs() {
        tapEvent(AnalyticsTap(TAP_CONTACT), pageHardDeniedScreen)
    }

    override fun tapDeniedDone() {
        tapEvent(AnalyticsTap(TAP_DENIED_DONE), pageHardDeniedScreen)
    }

    /**
     * Pages are exposed through the interface so screens can pass them back to viewPage, whose
     * when branch compares against these exact fields.
     */
    override val pageLanding: AnalyticsPage = AnalyticsPage(PAGE_LANDING)
    override val pageAddressVerifyIntro: AnalyticsPage = AnalyticsPage(PAGE_ADDRESS_VERIFY_INTRO)
    override val pageAddressVerifyCapture: AnalyticsPage = AnalyticsPage(PAGE_ADDRESS_VERIFY_CAPTURE)
    override val pageRequiredDocuments: AnalyticsPage = AnalyticsPage(PAGE_REQUIRED_DOCS)
    override val pageDocumentPick: AnalyticsPage = AnalyticsPage(PAGE_DOCS_PICK)
    override val pageUtilityCapture: AnalyticsPage = AnalyticsPage(PAGE_UTILITY_CAPTURE)
    override val pageSSNCapture: AnalyticsPage = AnalyticsPage(PAGE_SSN_CAPTURE)
    override val pageLicenseCapture: AnalyticsPage = AnalyticsPage(PAGE_LICENSE_CAPTURE)
    override val pagePassportCapture: AnalyticsPage = AnalyticsPage(PAGE_PASSPORT_CAPTURE)
    override val pageSelfieCapture: AnalyticsPage = AnalyticsPage(PAGE_SELFIE_CAPTURE)
    override val pageErrorScreen: AnalyticsPage = AnalyticsPage(PAGE_ERROR)
    override val pageHardDeniedScreen: AnalyticsPage = AnalyticsPage(PAGE_HARD_DENIED)
    override val pageSuccessScreen: AnalyticsPage = AnalyticsPage(PAGE_SUCCESS)

    /**
     * Every page view and custom event in this class uses this category.
     */
    private val eventCategory = object : AnalyticsCategory {
        override val categoryName: String = CATEGORY
    }

    /**
     * The companion is named CREATOR so that Android can find it as this Parcelable's creator.
     */
    companion object CREATOR : Parcelable.Creator<KYCBankingAnalytics> {
        private const val PAGE_LANDING = "KYCLanding"
        private const val PAGE_ADDRESS_VERIFY_INTRO = "KYCAddressVerificationDescription"
        private const val PAGE_ADDRESS_VERIFY_CAPTURE = "KYCAddressVerificationCapture"
        private const val PAGE_REQUIRED_DOCS = "KYCRequiredDocuments"
        private const val PAGE_DOCS_PICK = "KYCIDTypePicker"
        private const val PAGE_UTILITY_CAPTURE = "KYCUtilityBillCapture"
        private const val PAGE_SSN_CAPTURE = "KYCSSNCapture"
        private const val PAGE_LICENSE_CAPTURE = "KYCLicenseCapture"
        private const val PAGE_PASSPORT_CAPTURE = "KYCPassportCapture"
        private const val PAGE_SELFIE_CAPTURE = "KYCSelfieCapture"
        private const val PAGE_ERROR = "KYCError"
        private const val PAGE_HARD_DENIED = "KYCDenied"
        private const val PAGE_SUCCESS = "KYCDocumentUploadedSuccessView"

        private const val CATEGORY = "bankingEvent"

        private const val CUSTOM_DETAILS_FETCHED = "KYCDetailsFetched"
        private const val CUSTOM_UPLOAD_SUCCESS = "KYCDocUploadSuccess"
        private const val CUSTOM_UPLOAD_ERROR = "KYCDocUploadFailure"

        private const val TAP_GET_STARTED = "GetStartedKYCButton"
        private const val TAP_SETUP_LATER = "KYCLaterButton"
        private const val TAP_REQ_DOCS_CONTINUE = "RequiredDocumentsContinueButton"
        private const val TAP_LICENSE_SELECTED = "IDCardButton"
        private const val TAP_PASSPORT_SELECTED = "PassportButton"
        private const val TAP_START_UPLOAD = "KYCStartUpload"
        private const val TAP_TRY_AGAIN = "KYCTryAgainButton"
        private const val TAP_TRY_LATER = "KYCLaterButton"
        private const val TAP_CONTACT = "KYCContactLink"
        private const val TAP_DENIED_DONE = "KYCDeniedDone"

        private const val PROPERTY_SOURCE = "source"
        private const val PROPERTY_VERIFICATION_STATUS = "verification_status"
        private const val PROPERTY_REQUIRED_DOCUMENTS = "required_documents"

        /**
         * Reads back the ordinal written by writeToParcel. The analytics instance comes from
         * GustoAnalytics.require() and not from the parcel, so it must be available when the
         * object is rebuilt.
         */
        override fun createFromParcel(parcel: Parcel): KYCBankingAnalytics = KYCBankingAnalytics(
            gustoAnalytics = GustoAnalytics.require(),
            entryPoint = KycBankingEntryPoint.entries[parcel.readInt()]
        )

        override fun newArray(size: Int): Array<KYCBankingAnalytics?> = arrayOfNulls(size)
    }

    /**
     * Returns 0 because the parcel carries no file descriptors, only a single int.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum ordinal is the only state parcelled. Reordering KycBankingEntryPoint entries
        // changes which entry point a given ordinal maps back to.
        dest.writeInt(entryPoint.ordinal)
    }
}
