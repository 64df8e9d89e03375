package app.host;

/** What a Helper is built for; Helper keeps nothing of it. */
public interface Host {
}
