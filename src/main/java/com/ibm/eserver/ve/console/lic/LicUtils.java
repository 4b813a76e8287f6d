package com.ibm.eserver.ve.console.lic;

import java.io.File;

/**
 * Utilities for the client consoles.
 */
public class LicUtils {

    /**
     * @return Temp directory, ending in the file separator
     */
    public static String getTmpDir() {
        String dir = System.getProperty("java.io.tmpdir");
        // Callers append file names directly, so a missing trailing separator is added.
        if (!dir.endsWith(File.separator))
            dir += File.separator;
        return dir;
    }

    /**
     * @return OS type: 1 Windows, 2 Linux, 3 AIX, 0 any other
     */
    public static int getOSType() {
        String name = System.getProperty("os.name");
        // Windows is matched by prefix because os.name carries a version. Linux and AIX must match
        // exactly.
        if (name.startsWith("Windows"))
            return 1;
        if (name.equals("Linux"))
            return 2;
        if (name.equals("AIX"))
            return 3;
        return 0;
    }
}
