// Stand-in for Glide ImageHeaderParser under a renamed name.
package header;

import com.bumptech.glide.load.ImageHeaderParser;

public interface HeaderParser extends ImageHeaderParser {
}
