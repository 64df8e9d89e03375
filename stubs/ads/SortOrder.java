// Stand-in for the AdMob RequestConfiguration content-rating order (most restrictive last).
package ads;

import java.util.Arrays;
import java.util.List;

public final class SortOrder {
    public static final List<String> order = Arrays.asList("MA", "T", "PG", "G");
}
