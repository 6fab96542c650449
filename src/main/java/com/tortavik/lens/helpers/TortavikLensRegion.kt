/*
 * Holds the cloud storage and identity values used for uploads and logs, with defaults filled in
 * for one region. defaultPartnerValues blanks the fields on the same instance and returns it, and
 * isValid checks that the required fields are non-empty.
 */
package com.tortavik.lens.helpers

/**
 * Class that encapsulate Tortavik Lens cloud region
 *
 */
class TortavikLensRegion {
    var bucketRegion: String? = "us-west-2"
    var bucketName: String? = "oregon"
    var bucket: String? = "tortavik-uploads-us-west-2"
    var poolRegion: String? = "us-west-2"
    var lat: Double? = 0.0
    var lng: Double? = 0.0
    /**
     * Empty by default, so a freshly built instance fails isValid until poolId is set.
     */
    var poolId: String? = ""
    var identityId: String? = ""
    var folder: String? = "documents"
    var logBucketRegion: String? = "us-west-2"
    var logBucket: String? = "logs-tortavik-com-us-west-2"
    var token: String? = null

    fun defaultPartnerValues() = also {
        bucketRegion = ""
        bucketName = ""
        bucket = ""
        poolRegion = ""
        lat = 0.0
        lng = 0.0
        poolId = null
        identityId = ""
        folder = ""
        logBucket = ""
        logBucketRegion = ""
        token = null
    }

    /**
     * lat, lng, identityId and token are not checked; right after defaultPartnerValues this
     * returns false because every checked field is empty or null.
     */
    fun isValid(): Boolean {
        return !bucketRegion.isNullOrEmpty()
                && !bucketName.isNullOrEmpty()
                && !bucket.isNullOrEmpty()
                && !poolRegion.isNullOrEmpty()
                && !poolId.isNullOrEmpty()
                && !folder.isNullOrEmpty()
                && !logBucket.isNullOrEmpty()
                && !logBucketRegion.isNullOrEmpty()
    }
}
