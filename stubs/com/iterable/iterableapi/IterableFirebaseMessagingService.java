// Stand-in for the Iterable marketing SDK (com.iterable.iterableapi), which no registry here serves.
package com.iterable.iterableapi;

import android.content.Context;
import com.google.firebase.messaging.RemoteMessage;

public class IterableFirebaseMessagingService {
    /** Iterable pushes are not shown by the stand-in: it reports every message as not handled. */
    public static boolean handleMessageReceived(Context context, RemoteMessage remoteMessage) {
        return false;
    }
}
