// Stand-in for Glide Request under its obfuscated name: a() begins, c() clears, e() tells whether it completed.
package U2;

public interface b_2 {
    void a();

    void c();

    boolean e();
}
