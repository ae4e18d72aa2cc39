package com.mimevex.wireless.fm_library.tools;

import java.io.File;

public class FileUtil {

    /**
     * Deletes a file, or a folder with everything in it. A missing file is ignored.
     */
    public static void deleteAllFiles(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            // Children go first, because a folder with anything left in it is not deleted.
            for (File child : children) {
                deleteAllFiles(child);
            }
        }
        file.delete();
    }
}
