/*
 * Works depth-first: a sub-folder is emptied before it is deleted, because File.delete fails on a
 * directory that still has entries.
 */
package app.cache;

import java.io.File;

/** Empties a cache folder: deletes every file and sub-folder in it, leaving the folder itself. */
public final class CacheCleaner {
    public static void cleanDirectory(File dir) {
        File[] children = dir.listFiles();
        // listFiles returns null when dir is not a directory or cannot be read, and nothing is
        // deleted in that case.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                cleanDirectory(child);
            }
            child.delete();
        }
    }
}
