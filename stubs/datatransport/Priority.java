// Stand-in for Google DataTransport's Priority.
package datatransport;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
