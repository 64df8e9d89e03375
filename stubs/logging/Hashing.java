// Stand-in for the Play services ads hashing util, under the name the request logger uses.
package logging;

public final class Hashing extends util.Hashing {
}
