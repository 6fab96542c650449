/*
 * Callback pair that reports, by event id, either a received event or an event error.
 */
package com.jalnobex.sdk.internal;

public interface MessageListener {
  void onEventReceived(String eventId);
  void onEventError(String eventId);
}
