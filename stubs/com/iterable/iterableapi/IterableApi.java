// Stand-in for the Iterable marketing SDK (com.iterable.iterableapi), which no registry here serves.
// It keeps the configuration, user id and device token in memory and sends nothing: no push
// registration, no event tracking, and the in-app inbox and embedded placements stay empty.
package com.iterable.iterableapi;

import android.content.Context;

public class IterableApi {
    private static final IterableApi sharedInstance = new IterableApi();

    private Context context;
    private String apiKey;
    private IterableConfig config;
    private String userId;
    private String authToken;
    private String deviceToken;
    private final IterableInAppManager inAppManager = new IterableInAppManager();
    private final IterableEmbeddedManager embeddedManager = new IterableEmbeddedManager();

    public static void initialize(Context context, String apiKey, IterableConfig config) {
        sharedInstance.context = context.getApplicationContext();
        sharedInstance.apiKey = apiKey;
        sharedInstance.config = config != null ? config : new IterableConfig.Builder().build();
    }

    public static IterableApi getInstance() {
        return sharedInstance;
    }

    public IterableInAppManager getInAppManager() {
        return inAppManager;
    }

    public IterableEmbeddedManager getEmbeddedManager() {
        return embeddedManager;
    }

    public String getUserId() {
        return userId;
    }

    /** Identifies the user; with no server the call succeeds at once. */
    public void setUserId(String userId, String authToken, IterableHelper.SuccessHandler successHandler,
                          IterableHelper.FailureHandler failureHandler) {
        this.userId = userId;
        this.authToken = authToken;
        if (successHandler != null) successHandler.onSuccess(new org.json.JSONObject());
    }

    public void registerDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void disablePush() {
        this.deviceToken = null;
    }

    public void trackPushOpen(int campaignId, int templateId, String messageId) {
        // Nothing is sent.
    }

    public void trackEmbeddedClick(IterableEmbeddedMessage message, String buttonIdentifier, String clickedUrl) {
        // Nothing is sent.
    }

    public void updateSubscriptions(Integer[] emailListIds, Integer[] unsubscribedChannelIds,
                                    Integer[] unsubscribedMessageTypeIds) {
        // Nothing is sent.
    }
}
