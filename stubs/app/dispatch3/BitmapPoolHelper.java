// Stand-in for AndroidX Room EntityInsertionAdapter of a WorkManager DAO, under the name the work code uses.
package app.dispatch3;

import androidx.work.impl.WorkDatabase;

public class BitmapPoolHelper extends EntityInserter {
    public BitmapPoolHelper(WorkDatabase database, int kind) {
        super(database, kind);
    }
}
