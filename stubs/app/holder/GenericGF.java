// Stand-in for ZXing GenericGF (its tables and arithmetic are package-private in the jar): the Galois field that BundleBuilder's Reed-Solomon decoder works in.
package app.holder;

/**
 * The exp and log tables are public arrays here, where ZXing hides them behind exp() and log(),
 * and log(0) throws; logTable[0] is never set, so reading it gives 0.
 */
public final class GenericGF {
    // QR code's field: x^8 + x^4 + x^3 + x^2 + 1, generator base 0, as com.google.zxing's QR_CODE_FIELD_256.
    public static final GenericGF FIELD_256 = new GenericGF(0x011D, 256, 0);
    public static final GenericGF ZERO = FIELD_256;

    public final int[] expTable;
    public final int[] logTable;
    public final GenericGFPoly zero;
    public final GenericGFPoly one;
    public final int size;
    public final int generatorBase;

    public GenericGF(int primitive, int size, int generatorBase) {
        this.size = size;
        this.generatorBase = generatorBase;
        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x *= 2;
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new GenericGFPoly(this, new int[]{0});
        one = new GenericGFPoly(this, new int[]{1});
    }

    public GenericGFPoly buildMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return zero;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GenericGFPoly(this, coefficients);
    }

    public int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        return expTable[size - logTable[a] - 1];
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }
}
