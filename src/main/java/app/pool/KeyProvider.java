/*
 * Makes pool keys, ArrayKey for variant 0 and ObjectKey otherwise; super(0) gives the bounded
 * deque that offerKey fills.
 */
package app.pool;

public final class KeyProvider extends PlayerWrapper {

	public final int variant;

	public KeyProvider(int variant) {
		super(0);
		this.variant = variant;
	}

	public final Database createKey() {
		if (this.variant == 0) {
			return new ArrayKey(this);
		} else {
			return new ObjectKey(this);
		}
	}
}
