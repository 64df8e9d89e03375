/*
 * Declares a single argument-free onComplete method for completion notifications.
 */
package ads.client;

public interface Callback
{
    void onComplete();
}
