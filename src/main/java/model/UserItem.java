/*
 * Immutable copy of one stored account. PlaylistCallback builds one with an empty id, user name
 * and password, and UserLoginListener compares userType with "xui".
 */
package model;

/** A saved account: display name, user name, password, server or playlist URL and type ("xui", "stream", "playlist"). */
public class UserItem {
    public final String id;
    public final String name;
    public final String username;
    public final String password;
    public final String url;
    public final String userType;

    public UserItem(String id, String name, String username, String password, String url, String userType) {
        this.id = id;
        this.name = name;
        this.username = username;
        this.password = password;
        this.url = url;
        this.userType = userType;
    }
}
