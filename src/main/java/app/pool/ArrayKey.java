/*
 * A reusable lookup key that matches on a size and an array class, and hands itself back to the
 * KeyProvider that created it when recycled.
 */
package app.pool;

public final class ArrayKey implements Database {
	public final KeyProvider pool;
	public int size;
	public Class arrayClass;

	public ArrayKey(KeyProvider pool) {
		this.pool = pool;
	}

	@Override
	public final void recycle() {
		this.pool.offerKey(this);
	}

	@Override
	public final boolean equals(Object o) {
		if (o instanceof ArrayKey) {
			ArrayKey other = (ArrayKey) o;
			return this.size == other.size && this.arrayClass == other.arrayClass;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Uses the same two fields as equals, so equal keys hash alike; for example, size 4 with a
		// null class gives 124.
		int result = this.size * 31;
		Class arrayTypeClass = this.arrayClass;
		return result + (arrayTypeClass == null ? 0 : arrayTypeClass.hashCode());
	}

	@Override
	public final String toString() {
		return "Key{size=" + this.size + "array=" + this.arrayClass + "}";
	}
}
