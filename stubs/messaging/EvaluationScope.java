// Stand-in for Firebase In-App Messaging's dismiss type.
package messaging;

public enum EvaluationScope {
    UNKNOWN_DISMISS_TYPE, AUTO, CLICK, SWIPE
}
