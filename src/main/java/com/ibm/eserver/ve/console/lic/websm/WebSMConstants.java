/*
 * Holds WebSM console string constants: the console type identifier, the main JNLP base name that
 * WebSMConsole.getMainJnlpName returns, and two property keys with a sample fastpath value.
 */
package com.ibm.eserver.ve.console.lic.websm;

import com.ibm.eserver.ve.console.lic.ConsoleConstants;

/**
 * WebSM Constants
 */
public class WebSMConstants extends ConsoleConstants {

	/**
	 * Unlike the other fields, this one is not final, so it can be reassigned at runtime.
	 */
	public static String CONSOLE_TYPE = "websm.WebSM";

    public static final String WEBSM_FILE_NAME                  = "wsm-lic";

    public static final String TASK_KEY                         = "task";
    public static final String FASTPATH_KEY                     = "fastpath";

    public static final String FASTPATH_KEY_INFO                =
        "Sample fastpath:" +
        "com.ibm.websm.apps.wsmuser.UserContainer" +
        " com.ibm.websm.apps.wsmprocess.AllProcessesContainer";
}
