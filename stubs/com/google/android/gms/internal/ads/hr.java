// Stand-in for a Play services ads trace span: whether it is open (k), its outcome (p) and failure (o).
package com.google.android.gms.internal.ads;

public final class hr {
    public final String name;
    public boolean open = true;
    public boolean success;
    public Throwable failure;

    public hr(String name) {
        this.name = name;
    }

    public boolean k() {
        return this.open;
    }

    public void o(Throwable failure) {
        this.failure = failure;
    }

    // Marks the span as started.
    public void e() {
        this.open = true;
    }

    // The span as a log line.
    public String m() {
        return this.name + (this.success ? " ok" : this.failure != null ? " failed: " + this.failure : " failed");
    }

    public void p(boolean success) {
        this.success = success;
        this.open = false;
    }
}
