// Stand-in for Play services IAccountAccessor.Stub.
package common;

public final class AccountAccessorStub {
    public static final int MARKER = 0;
}
