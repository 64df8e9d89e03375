/*
 * Holds a start and an end time; the no-argument constructor sets both to the same sentinel.
 */
package app.time;

public final class TimeRange {

	public long startTimeUs;
	public long endTimeUs;

	public TimeRange() {
		this.startTimeUs = -9223372036854775807L;
		this.endTimeUs = -9223372036854775807L;
	}

	// Leaves both times at zero.
	public TimeRange(int marker) {}
}
