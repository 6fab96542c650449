/*
 * Copies consent values kept as preferences between the app's default SharedPreferences and a
 * preferences file for one profile, so that profile's state can be saved and later put back.
 * backupData builds the profile file name from the profile id and copies from the default
 * preferences into that file, while restoreData builds the same name and copies in the other
 * direction. Both go through copyAllPrefs, which copies a fixed set of IAB keys, the publisher
 * strings through copyIabtcfStrings and the GPP keys whose types GppKeyTypeHelper reports. Writes
 * collect in one editor that is applied at the end, and the WithExceptionHandling wrappers log any
 * exception instead of rethrowing it.
 */
package com.lansano.otpublishers.headless.Internal.profile;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;

import com.lansano.otpublishers.headless.Internal.GuidHelper;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Internal.StringHelper;
import com.lansano.otpublishers.headless.gpp.GppKeyTypeHelper;

import java.util.Map;
import java.util.Objects;

public class ProfileSharedPrefsHelper {

    /**
     * Reaches the default preferences, the profile preferences file and GppKeyTypeHelper.
     */
    @NonNull
    public final Context context;

    public ProfileSharedPrefsHelper(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Writes only when the source holds the key, so a missing key stays missing in the target
     * rather than becoming -1; the -1 default is never returned because contains was checked
     * first.
     */
    public static void copyIntPref(@NonNull String pref, @NonNull SharedPreferences from, @NonNull SharedPreferences.Editor to) {
        if (from.contains(pref)) {
            to.putInt(pref, from.getInt(pref, -1));
        }
    }

    /**
     * Same presence rule as copyIntPref, for string values; a missing key is not written as an
     * empty string.
     */
    public static void copyStringPref(@NonNull String pref, @NonNull SharedPreferences from, @NonNull SharedPreferences.Editor to) {
        if (from.contains(pref)) {
            to.putString(pref, from.getString(pref, ""));
        }
    }

    /**
     * Copies the publisher consent and legitimate-interest strings, the custom-purpose strings and
     * the additional-consent string, each only if present in the source.
     */
    public static void copyIabtcfStrings(@NonNull SharedPreferences from, @NonNull SharedPreferences.Editor to) {
        if (from.contains("IABTCF_PublisherConsent")) {
            to.putString("IABTCF_PublisherConsent", from.getString("IABTCF_PublisherConsent", ""));
        }
        if (from.contains("IABTCF_PublisherLegitimateInterests")) {
            to.putString("IABTCF_PublisherLegitimateInterests", from.getString("IABTCF_PublisherLegitimateInterests", ""));
        }
        if (from.contains("IABTCF_PublisherCustomPurposesConsents")) {
            to.putString("IABTCF_PublisherCustomPurposesConsents", from.getString("IABTCF_PublisherCustomPurposesConsents", ""));
        }
        if (from.contains("IABTCF_PublisherCustomPurposesLegitimateInterests")) {
            to.putString("IABTCF_PublisherCustomPurposesLegitimateInterests", from.getString("IABTCF_PublisherCustomPurposesLegitimateInterests", ""));
        }
        if (from.contains("IABTCF_AddtlConsent")) {
            to.putString("IABTCF_AddtlConsent", from.getString("IABTCF_AddtlConsent", ""));
        }


        // Builds names from the counter, so i = 1 gives IABTCF_PublisherRestrictions1 and i = 10
        // gives IABTCF_PublisherRestrictions10; a key numbered 11 or higher is not copied.
        for (int i = 1; i <= 10; i++) {
            String preferenceName = "IABTCF_PublisherRestrictions" + i;
            if (from.contains(preferenceName)) {
                to.putString(preferenceName, from.getString(preferenceName, ""));
            }
        }
    }

    /**
     * Each key is read with the same type it is written with here, either int or string, so a
     * value stored under another type in the source would make the getter throw.
     */
    public final void copyAllPrefs(@NonNull SharedPreferences from, @NonNull SharedPreferences.Editor to) {
        if (from.contains("IABUSPrivacy_String")) {
            to.putString("IABUSPrivacy_String", from.getString("IABUSPrivacy_String", ""));
        }
        if (from.contains("IABTCF_CmpSdkID")) {
            to.putInt("IABTCF_CmpSdkID", from.getInt("IABTCF_CmpSdkID", -1));
        }
        if (from.contains("IABTCF_CmpSdkVersion")) {
            to.putInt("IABTCF_CmpSdkVersion", from.getInt("IABTCF_CmpSdkVersion", -1));
        }
        if (from.contains("IABTCF_PolicyVersion")) {
            to.putInt("IABTCF_PolicyVersion", from.getInt("IABTCF_PolicyVersion", -1));
        }
        if (from.contains("IABTCF_gdprApplies")) {
            to.putInt("IABTCF_gdprApplies", from.getInt("IABTCF_gdprApplies", -1));
        }
        if (from.contains("IABTCF_PurposeOneTreatment")) {
            to.putInt("IABTCF_PurposeOneTreatment", from.getInt("IABTCF_PurposeOneTreatment", -1));
        }
        if (from.contains("IABTCF_UseNonStandardStacks")) {
            to.putInt("IABTCF_UseNonStandardStacks", from.getInt("IABTCF_UseNonStandardStacks", -1));
        }
        if (from.contains("IABTCF_PublisherCC")) {
            to.putString("IABTCF_PublisherCC", from.getString("IABTCF_PublisherCC", ""));
        }
        if (from.contains("IABTCF_PublisherCC")) {
            to.putString("IABTCF_PublisherCC", from.getString("IABTCF_PublisherCC", ""));
        }

        // The string fields: the full TC string and the per-vendor and per-purpose strings.
        if (from.contains("IABTCF_TCString")) {
            to.putString("IABTCF_TCString", from.getString("IABTCF_TCString", ""));
        }
        if (from.contains("IABTCF_VendorConsents")) {
            to.putString("IABTCF_VendorConsents", from.getString("IABTCF_VendorConsents", ""));
        }
        if (from.contains("IABTCF_VendorLegitimateInterests")) {
            to.putString("IABTCF_VendorLegitimateInterests", from.getString("IABTCF_VendorLegitimateInterests", ""));
        }
        if (from.contains("IABTCF_PurposeConsents")) {
            //store string for purpose consents
            to.putString("IABTCF_PurposeConsents", from.getString("IABTCF_PurposeConsents", ""));
        }
        if (from.contains("IABTCF_PurposeLegitimateInterests")) {
            //store string  purpose legitimate interests
            to.putString("IABTCF_PurposeLegitimateInterests", from.getString("IABTCF_PurposeLegitimateInterests", ""));
        }
        if (from.contains("IABTCF_SpecialFeaturesOptIns")) {
            //store string  special features opt ins
            to.putString("IABTCF_SpecialFeaturesOptIns", from.getString("IABTCF_SpecialFeaturesOptIns", ""));
        }

        // Runs after the fixed keys; any key written again later in the same editor replaces the
        // earlier put before apply.
        copyIabtcfStrings(from, to);
        copyGppPrefs(from, to);
    }

    /**
     * Copies the default preferences into the profile file, but only when the id is non-empty and
     * the flag is true; otherwise it returns without writing.
     */
    public void backupData(String currentActiveProfileId, boolean backupData) {
        if (currentActiveProfileId == null || StringHelper.isNullOrEmpty(currentActiveProfileId)) {
            // An empty id would give no file name for this profile, so the method logs and stops
            // before touching any preferences.
            OTLogger.logDebug("DefaultSPHelper", "backupData called with empty currentActiveProfileId, back up failed.");
            return;
        }
        if (backupData) {
            OTLogger.logDebug("DefaultSPHelper", "Taking backup of default shared preference data, profile id = " + currentActiveProfileId);
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            String profileIdGuid = GuidHelper.toGuid(currentActiveProfileId);
            // File name is a fixed prefix plus a suffix derived from the GUID form of the id;
            // restoreData builds it the same way, so both read and write the same file.
            String prefsFileName = "com.lansano.otpublishers.headless.preference.OTT_USER_" + new ProfileFileNameHelper(context).getFileNameSuffix(profileIdGuid);
            SharedPreferences.Editor edit = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).edit();

            //take backup
            copyAllPrefs(defaultSharedPreferences, edit);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, returning no success result.
            edit.apply();
        }
    }


    // Copies GPP keys according to the value type registered for each key
    public final void copyGppPrefs(@NonNull SharedPreferences from, @NonNull SharedPreferences.Editor to) {
        // Maps each GPP key to a type code; keys with null or empty names and keys whose code is
        // neither INT_TYPE nor STRING_TYPE are skipped.
        Map<String, Integer> sectionKeyTypeMap = new GppKeyTypeHelper(context).getKeyTypes();
        if (!sectionKeyTypeMap.keySet().isEmpty()) {
            for (String sectionKey : sectionKeyTypeMap.keySet()) {
                if (!StringHelper.isNullOrEmpty(sectionKey)) {
                    Integer keyType = sectionKeyTypeMap.get(sectionKey);
                    // Objects.equals handles a null type code for a key without throwing, which
                    // then matches neither branch.
                    if (Objects.equals(keyType, GppKeyTypeHelper.INT_TYPE)) {
                        copyIntPref(sectionKey, from, to);
                    } else if (Objects.equals(keyType, GppKeyTypeHelper.STRING_TYPE)) {
                        copyStringPref(sectionKey, from, to);
                    }
                }
            }
        }
    }

    /**
     * Lets callers run a backup without a failure escaping; the error is only logged with its
     * message.
     */
    public void backupDataWithExceptionHandling(String currentActiveProfileId, boolean backupData) {
        try {
            backupData(currentActiveProfileId, backupData);
        } catch (Exception e) {
            OTLogger.logError("OTSDKExceptions", "Error on backupDataWithExceptionHandling,Error = " + e.getMessage());
        }
    }

    /**
     * Reverse of backupData: reads the profile file and writes into the default preferences when
     * the flag is true.
     */
    public void restoreData(String tempCurrentFmProfileId, boolean restoreData) {
        if (restoreData) {
            OTLogger.logDebug("DefaultSPHelper", "Restore of default shared preference data, profile id = " + tempCurrentFmProfileId);
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            String profileIdGuid = GuidHelper.toGuid(tempCurrentFmProfileId);
            String prefsFileName = "com.lansano.otpublishers.headless.preference.OTT_USER_" + new ProfileFileNameHelper(context).getFileNameSuffix(profileIdGuid);
            SharedPreferences from = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);

            //restore backup
            SharedPreferences.Editor to = defaultSharedPreferences.edit();
            copyAllPrefs(from, to);
            // copyAllPrefs already calls copyGppPrefs, so this pass puts the same GPP values into
            // the editor again and the applied result is the same.
            copyGppPrefs(from, to);
            // Until this apply runs, none of the copied values are visible in the default
            // preferences.
            to.apply();
        }
    }

    /**
     * Same wrapper as for backup: any exception from the restore is logged and not rethrown.
     */
    public void restoreDataWithExceptionHandling(String tempCurrentFmProfileId, boolean restoreData) {
        try {
            restoreData(tempCurrentFmProfileId, restoreData);
        } catch (Exception e) {
            OTLogger.logError("OTSDKExceptions", "Error on restoreDataWithExceptionHandling,Error = " + e.getMessage());
        }
    }
}
