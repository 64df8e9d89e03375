// Stand-in for Play services Tasks' OnCanceledListener.
package q4;

public interface b_2 {
    void o();
}
