// Stand-in for the Play services AppSetIdInfo (the id and its scope: 1 app, 2 developer).
package appsetinfo;

public final class AppSetIdInfo {
    public final String id;
    public final int scope;

    public AppSetIdInfo(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }

    public String getId() {
        return this.id;
    }

    public int getScope() {
        return this.scope;
    }
}
