// Stand-in for OkHttp Route (the failed-route set's entries): holds an okhttp3.Route.
package http;

public final class Route {
    public final okhttp3.Route route;

    public Route(okhttp3.Route route) {
        this.route = route;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Route && ((Route) other).route.equals(route);
    }

    @Override
    public int hashCode() {
        return route.hashCode();
    }
}
