// Stand-in for Glide DataFetcher under a renamed name: getSource() is where its data comes from.
package fetch;

public interface Fetcher {
    int getSource();
}
