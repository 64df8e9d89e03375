// Stand-in for a Firebase In-App Messaging display dependency provided by its Dagger module.
package data;

public class Repository {
}
