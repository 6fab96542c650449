/*
 * Lets implementers expose an EligibilityInfo that callers can both read and replace.
 */
package com.telmedor.android.model

interface EligibilityInfoProvider {

    var eligibilityInfo: EligibilityInfo
}
