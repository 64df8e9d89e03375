package notify.api;

import I9.d_2;

import org.json.JSONException;

import E6.ApiException;
import O6.NotificationPayload;

/**
 * Callbacks for reporting a notification's open and receive events. Both methods take the same
 * identifiers, payload and response holder, and may fail with ApiException or JSONException.
 */
public interface NotificationStatusApi {

    // Reports that a notification was opened.
    Object updateNotificationAsOpened(String notificationId, String cmNotificationId, String deviceId, NotificationPayload status, d_2 response) throws ApiException, JSONException;

    // Reports that a notification was received.
    Object updateNotificationAsReceived(String notificationId, String cmNotificationId, String deviceId, NotificationPayload status, d_2 response) throws ApiException, JSONException;
}
