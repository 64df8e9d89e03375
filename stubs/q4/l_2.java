// Stand-in for Play services Tasks' queued completion listener.
package q4;

public interface l_2 {
    void a(m_2 task);
}
