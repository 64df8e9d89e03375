// Stand-in for an ads-embedded ExoPlayer list of media period ids.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public class Du extends ArrayList {
}
