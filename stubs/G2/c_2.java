// Stand-in for the token handed with the measurement upload service's start-up task (not read by it).
package G2;

public final class c_2 {
}
