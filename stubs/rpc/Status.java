// Stand-in for gRPC Status: a code with an optional description.
package rpc;

public final class Status {
    public static final Status OK = new Status(0, null);
    public static final Status UNAVAILABLE = new Status(14, null);
    public final int code;
    public final String description;

    public Status(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public boolean isOk() {
        return code == 0;
    }

    public Status withDescription(String text) {
        // Always makes a new object, while gRPC returns this when the description is unchanged.
        return new Status(code, text);
    }

    @Override
    public String toString() {
        return "Status{code=" + code + ", description=" + description + "}";
    }
}
