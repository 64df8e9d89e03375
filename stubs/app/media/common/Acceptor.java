// Stand-in for Media3 Consumer (the same interface as media.Acceptor).
package app.media.common;

public interface Acceptor extends media.Acceptor {
}
