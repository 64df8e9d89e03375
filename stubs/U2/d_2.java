// Stand-in for Glide SingleRequest under its obfuscated name: c its lock, z its status (4 complete, 6 cleared).
package U2;

public class d_2 implements b_2 {
    public final Object c = new Object();
    public int z;
    public final Runnable load;

    public d_2(Runnable load) {
        this.load = load;
    }

    @Override
    public void a() {
        synchronized (c) {
            z = 2;
        }
        // Loads on the calling thread; Glide's begin() may complete later on another thread.
        load.run();
        synchronized (c) {
            if (z == 2) {
                z = 4;
            }
        }
    }

    @Override
    public void c() {
        synchronized (c) {
            z = 6;
        }
    }

    @Override
    public boolean e() {
        synchronized (c) {
            return z == 4;
        }
    }
}
