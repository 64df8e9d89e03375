// Stand-in for Firebase In-App Messaging's InAppMessage: the message a display binding shows.
package config;

public class AppSettings {
}
