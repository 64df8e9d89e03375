// Stand-in for Media3 Consumer: accepts a value.
package media;

public interface Acceptor {
    void accept(Object value);
}
