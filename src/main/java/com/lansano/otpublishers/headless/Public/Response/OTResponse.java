/*
 * An immutable value carrying the outcome of an SDK start: a type, a numeric code, a message and
 * an optional data text, all fixed at construction and read back through getters.
 */
package com.lansano.otpublishers.headless.Public.Response;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * What {@code startSDK} reports: the kind of response, its HTTP-like code, a message and the
 * configuration data that was loaded, if any.
 */
public class OTResponse {
    private final String responseType;
    private final int responseCode;
    private final String responseMessage;
    /**
     * The one field the annotations allow to be null, for a response that carries no configuration
     * data.
     */
    private final String responseData;

    public OTResponse(@NonNull String responseType, int responseCode, @NonNull String responseMessage, @Nullable String responseData) {
        this.responseType = responseType;
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
        this.responseData = responseData;
    }

    @NonNull
    public String getResponseType() {
        return responseType;
    }

    public int getResponseCode() {
        return responseCode;
    }

    @NonNull
    public String getResponseMessage() {
        return responseMessage;
    }

    @Nullable
    public String getResponseData() {
        return responseData;
    }

    @NonNull
    @Override
    public String toString() {
        // Leaves out responseData, so a long configuration payload never ends up in the printed or
        // logged text.
        return "OTResponse{type=" + responseType + ", code=" + responseCode + ", message=" + responseMessage + "}";
    }
}
