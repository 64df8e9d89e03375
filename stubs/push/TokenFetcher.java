// Stand-in for Firebase Messaging's token fetch step.
package push;

public interface TokenFetcher {
    Object fetch() throws Exception;
}
