package app.listener;

/** Receives the outcome that a Registrar hands it. */
public interface ResultListener {
}
