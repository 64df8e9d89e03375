// Stand-in for the UMP consent form load callback (c: the load failed).
package g4;

public interface g {
    void c(K_2 error);
}
