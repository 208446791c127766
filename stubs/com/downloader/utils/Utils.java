// Stand-in for the download library: the partial file's path.
package com.downloader.utils;

import java.io.File;

public class Utils {
    /** Path of the partial file for a download of fileName into dirPath. */
    public static String getTempPath(String dirPath, String fileName) {
        return dirPath + File.separator + fileName + ".temp";
    }
}
