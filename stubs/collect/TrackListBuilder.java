// Stand-in for Guava ImmutableList.Builder under another name: the same builder as collect.ListBuilder.
package collect;

public class TrackListBuilder extends ListBuilder {
}
