// Stand-in for Media3 ExtractorInput (the same class as core.ExtractorInput).
package extractor;

import java.io.InputStream;

public class PeekableInput extends core.ExtractorInput {
    public PeekableInput(InputStream in, long position, long length) {
        super(in, position, length);
    }
}
