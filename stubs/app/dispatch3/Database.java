// Stand-in for the scope a Play services measurement rule-engine function runs in.
package app.dispatch3;

public class Database {
}
