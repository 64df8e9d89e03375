// Stand-in for a Firebase event handed to an event listener.
package app.signals;

public class Signal {
}
