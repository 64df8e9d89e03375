// Stand-in for AndroidX Room RoomSQLiteQuery: SQL with its bound string arguments.
package room;

public final class BoundQuery {
    public final String sql;
    public final String[] args;

    private BoundQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static BoundQuery acquire(int argCount, String sql) {
        return new BoundQuery(sql, argCount);
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    /**
     * This method is empty in this stub, while Room's release returns the query to its shared pool
     * for a later acquire.
     */
    public void release() {
    }
}
