// Stand-in for OkHttp Headers.Builder under another name: the same builder as http.HeadersBuilder.
package headers;

import http.HeadersBuilder;

public class HeaderBuilder extends HeadersBuilder {
}
