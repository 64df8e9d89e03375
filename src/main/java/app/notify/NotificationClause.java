/*
 * Declares a single method that hands back its text as a mutable StringBuilder.
 */
package app.notify;

public interface NotificationClause {

    StringBuilder recentUninteractedWithNotificationsWhere();
}
