/*
 * Picks an upload region (bucket, pool, coordinates, folder) from the regions JSON stored in
 * Preferences and copies it into a TortavikLensRegion. getTortavikLensRegion sets isPartner first.
 * It then either matches settings.awsRegion against each entry's bucket_region, or, with no
 * configured region, takes the entry nearest the device location, or the first entry when location
 * is null. In partner mode the identity id and token come from a top-level pool object rather than
 * each entry's pool_id. When that object is absent, the code calls PartnerHelper.validateClientId
 * and returns an unfilled region.
 */
package com.tortavik.lens.helpers

import android.content.Context
import android.location.Location
import com.amazonaws.regions.Regions
import com.tortavik.lens.helpers.preferences.Preferences
import org.json.JSONArray
import org.json.JSONObject

object RegionHelper {

    private const val TAG = "RegionHelper"

    private const val ID = "id"
    private const val BUCKET = "bucket"
    private const val BUCKET_NAME = "name"
    private const val IDENTITY_ID = "identity_id"
    private const val POOL_ID = "pool_id"
    private const val POOL_REGION = "pool_region"
    private const val BUCKET_REGION = "bucket_region"
    private const val LAT = "lat"
    private const val LNG = "lng"
    private const val TOKEN = "token"
    private const val FOLDER = "folder"
    private const val LOG_BUCKET = "log_bucket"
    private const val LOG_BUCKET_REGION = "log_bucket_region"
    private const val REGIONS = "regions"
    private const val POOL = "pool"

    /**
     * Set on every getTortavikLensRegion call and read by the private helpers below, so they are
     * only valid after that call has set it.
     */
    private var isPartner = false

    /**
     * An empty name maps to Regions.DEFAULT_REGION. Any other string goes to Regions.fromName,
     * which throws IllegalArgumentException for a name the AWS SDK does not know.
     */
    fun getRegion(region: String, context: Context? = null): Regions {
        ExportLogsHelper.appendLog("RegionHelper.getRegion: $region", context)
        return if (region.isEmpty()) {
            Regions.DEFAULT_REGION
        } else {
            Regions.fromName(region)
        }
    }

    fun getTortavikLensRegion(applicationContext: Context, location: Location?, settings: TortavikLensSettings): TortavikLensRegion {
        // Must run before either helper below, because they branch on isPartner.
        isPartner = PartnerHelper.checkIsPartner(applicationContext)

        val regions = Preferences(applicationContext).uploadRegionsJson

        LogHelper.d(TAG, "Preferences regions: $regions")

        // A null or empty stored JSON yields a default region, with partner defaults for partners.
        // A non-empty settings.awsRegion takes precedence over location.
        return if (!regions.isNullOrEmpty()) {
            if (settings.awsRegion.isNullOrEmpty()) {
                closeTortavikLensRegion(regions, location, applicationContext)
            } else {
                loadTortavikLensRegion(regions, settings, applicationContext)
            }
        } else {
            if (isPartner) {
                TortavikLensRegion().defaultPartnerValues()
            } else {
                TortavikLensRegion()
            }
        }
    }

    /**
     * JSONObject and getJSONArray throw JSONException if the stored string is malformed or has no
     * regions array.
     */
    private fun closeTortavikLensRegion(jsonObjectString: String, location: Location?, context: Context): TortavikLensRegion {
        val jsonObject = JSONObject(jsonObjectString)
        val tortavikLensRegion = TortavikLensRegion()
        val regionArray = jsonObject.getJSONArray(REGIONS)
        var identityId = ""
        var token = ""

        if (isPartner) {
            if (jsonObject.has(POOL)) {
                val jsonObjectPool = jsonObject.getJSONObject(POOL)
                identityId = jsonObjectPool.getString(IDENTITY_ID)
                token = jsonObjectPool.getString(TOKEN)
                if (jsonObjectPool.has(ID)) {
                    tortavikLensRegion.poolId = jsonObjectPool.getString(ID)
                }
            } else {
                // Called with an empty callback, so the tortavikLensRegion returned next has only
                // its default fields, not any region data.
                PartnerHelper.validateClientId(null, context, true) {
                }

                return tortavikLensRegion
            }
        }

        if (location != null) {
            // With an empty regions array this still returns position 0, so the getJSONObject call
            // below throws JSONException.
            val regionData = getMinDistanceAndPosition(location, regionArray)

            val jsonObjectSelected = regionArray.getJSONObject(regionData.position)
            extractDataToLensRegion(tortavikLensRegion, jsonObjectSelected, identityId, token)

            LogHelper.d(TAG, "minDistance: ${regionData.minDistance}")
            LogHelper.d(TAG, "region name: ${tortavikLensRegion.bucketName}")
            ExportLogsHelper.appendLog("Region selected: " + "\n${jsonObjectSelected.toString(2)}", context)
        } else {
            generateTortavikLensRegionIfLocationIsNull(context, regionArray, tortavikLensRegion, identityId, token)
        }

        return tortavikLensRegion
    }

    /**
     * A linear scan in which element 0 seeds minDistance and later elements replace it only when
     * strictly closer, so ties keep the earliest index. Distances are in meters from
     * Location.distanceTo. For example, distances 500, 120 and 120 give position 1 and minDistance
     * 120.
     */
    private fun getMinDistanceAndPosition(location: Location, regionArray: JSONArray): RegionLocationData {
        var minDistance = 0f
        var position = 0
        (0 until regionArray.length()).forEach {
            if (it == 0) {
                // The BUCKET string is used only as the provider label of a temporary Location
                // that carries the entry's lat and lng.
                minDistance = location.distanceTo(Location(BUCKET).apply {
                    val jsonObject = regionArray.getJSONObject(it)
                    this.latitude = jsonObject.getDouble(LAT)
                    this.longitude = jsonObject.getDouble(LNG)
                })
                position = it
            } else {
                val distance = location.distanceTo(Location(BUCKET).apply {
                    val jsonObject = regionArray.getJSONObject(it)
                    this.latitude = jsonObject.getDouble(LAT)
                    this.longitude = jsonObject.getDouble(LNG)
                })

                if (distance < minDistance) {
                    position = it
                    minDistance = distance
                }
            }
        }

        return RegionLocationData(minDistance, position)
    }

    /**
     * Without a location there is nothing to measure, so the first entry in the array is chosen.
     */
    private fun generateTortavikLensRegionIfLocationIsNull(context: Context, regionArray: JSONArray, tortavikLensRegion: TortavikLensRegion, identityId: String, token: String) {
        val jsonObjectSelected = regionArray.getJSONObject(0)
        extractDataToLensRegion(tortavikLensRegion, jsonObjectSelected, identityId, token)
        ExportLogsHelper.appendLog("Region selected: " + "\n${jsonObjectSelected.toString(2)}", context)
    }

    private fun extractDataToLensRegion(tortavikLensRegion: TortavikLensRegion, jsonObjectSelected: JSONObject, identityId: String, token: String) {
        // Partners share the pool identity read earlier. Other users take the per-region pool_id.
        tortavikLensRegion.identityId = if (isPartner) identityId else jsonObjectSelected.getString(POOL_ID)
        tortavikLensRegion.bucketName = jsonObjectSelected.getString(BUCKET_NAME)
        tortavikLensRegion.bucketRegion = jsonObjectSelected.getString(BUCKET_REGION)
        tortavikLensRegion.bucket = jsonObjectSelected.getString(BUCKET)
        // poolRegion is the part of identityId before the first colon, so "eu-west-1:abc" gives
        // "eu-west-1". With no colon, the whole identityId becomes poolRegion. The catch falls
        // back to bucket_region only if the expression throws.
        tortavikLensRegion.poolRegion = try {
            tortavikLensRegion.identityId!!.split(":").first()
        } catch (exception: Exception) {
            jsonObjectSelected.getString(BUCKET_REGION)
        }
        tortavikLensRegion.lat = jsonObjectSelected.getDouble(LAT)
        tortavikLensRegion.lng = jsonObjectSelected.getDouble(LNG)
        tortavikLensRegion.token = token
        tortavikLensRegion.folder = jsonObjectSelected.getString(FOLDER)

        // log_bucket and log_bucket_region are optional. Every other field read above uses
        // getString or getDouble, which throw JSONException when the key is missing.
        if (jsonObjectSelected.has(LOG_BUCKET)) {
            tortavikLensRegion.logBucket = jsonObjectSelected.getString(LOG_BUCKET)
        }

        if (jsonObjectSelected.has(LOG_BUCKET_REGION)) {
            tortavikLensRegion.logBucketRegion = jsonObjectSelected.getString(LOG_BUCKET_REGION)
        }
    }

    /**
     * Same partner pool handling as closeTortavikLensRegion, but the entry is chosen by name
     * instead of distance.
     */
    private fun loadTortavikLensRegion(jsonObjectString: String, settings: TortavikLensSettings, context: Context): TortavikLensRegion {
        val jsonObject = JSONObject(jsonObjectString)
        val tortavikLensRegion = TortavikLensRegion()
        val regionArray = jsonObject.getJSONArray(REGIONS)
        var identityId = ""
        var token = ""

        if (isPartner) {
            if (jsonObject.has(POOL)) {
                val jsonObjectPool = jsonObject.getJSONObject(POOL)
                identityId = jsonObjectPool.getString(IDENTITY_ID)
                token = jsonObjectPool.getString(TOKEN)
                if (jsonObjectPool.has(ID)) {
                    tortavikLensRegion.poolId = jsonObjectPool.getString(ID)
                }
            } else {
                PartnerHelper.validateClientId(null, context, true) {
                }

                return tortavikLensRegion
            }
        }

        var index = 0
        (0 until regionArray.length()).forEach {
            val jsonObjectRegion = regionArray.getJSONObject(it)

            if (jsonObjectRegion.getString(BUCKET_REGION) == settings.awsRegion) {
                index = it
            }
        }

        val jsonObjectSelected = regionArray.getJSONObject(index)
        // Mirrors extractDataToLensRegion, including the identityId prefix rule for poolRegion,
        // but this path does not read log_bucket or log_bucket_region.
        tortavikLensRegion.identityId = if (isPartner) identityId else jsonObjectSelected.getString(POOL_ID)
        tortavikLensRegion.bucketName = jsonObjectSelected.getString(BUCKET_NAME)
        tortavikLensRegion.bucketRegion = jsonObjectSelected.getString(BUCKET_REGION)
        tortavikLensRegion.bucket = jsonObjectSelected.getString(BUCKET)
        tortavikLensRegion.poolRegion = try {
            tortavikLensRegion.identityId!!.split(":").first()
        } catch (exception: Exception) {
            jsonObjectSelected.getString(BUCKET_REGION)
        }
        tortavikLensRegion.lat = jsonObjectSelected.getDouble(LAT)
        tortavikLensRegion.lng = jsonObjectSelected.getDouble(LNG)
        tortavikLensRegion.token = token
        tortavikLensRegion.folder = jsonObjectSelected.getString(FOLDER)

        ExportLogsHelper.appendLog("Region selected: " + "\n${jsonObjectSelected.toString(2)}", context)
        return tortavikLensRegion
    }

    /**
     * minDistance is in meters and position is the index into the regions array.
     */
    private data class RegionLocationData(val minDistance: Float, val position: Int)

}
