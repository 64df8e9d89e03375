/*
 * Declares a bitmap pool: get and put by width, height and config, plus memory clearing and
 * trimming.
 */
package app.pool;

import android.graphics.Bitmap;

public interface BitmapPool {
	void clearMemory();

	void trimMemory(int level);

	void put(Bitmap bitmap);

	Bitmap getDirtyBitmap(int width, int height, Bitmap.Config config);

	Bitmap getBitmap(int width, int height, Bitmap.Config config);
}
