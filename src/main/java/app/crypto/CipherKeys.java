/*
 * Holds a key byte array and an IV byte array together in two final fields.
 */
package app.crypto;

public final class CipherKeys {
    public final byte[] key;
    public final byte[] iv;

    public CipherKeys(byte[] key, byte[] iv) {
        this.key = key;
        this.iv = iv;
    }
}
