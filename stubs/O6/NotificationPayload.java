// Stand-in for OneSignal's device type, sent with notification status updates.
package O6;

public enum NotificationPayload {
    ANDROID, FIREOS, HUAWEI
}
