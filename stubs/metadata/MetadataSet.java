// Stand-in for ExoPlayer Metadata (Id3Peeker result).
package metadata;

public class MetadataSet {
}
