// Stand-in for the UMP consent info result (status: 0 unknown, 1 not required, 2 required, 3 obtained).
package consentinfo;

public final class ConsentResult {
    public final int status;

    public ConsentResult(int status) {
        this.status = status;
    }
}
