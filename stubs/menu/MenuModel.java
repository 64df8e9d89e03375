// Stand-in for AndroidX AppCompat MenuBuilder under a renamed name.
package menu;

public class MenuModel {
}
