// Stand-in for Media3 RtspDescribeResponse: the reply headers and the session description.
package app.dispatch3;

public class DescribeResponse {
    public final Object headers;
    public final Object description;

    public DescribeResponse(Object headers, Object description) {
        this.headers = headers;
        this.description = description;
    }
}
