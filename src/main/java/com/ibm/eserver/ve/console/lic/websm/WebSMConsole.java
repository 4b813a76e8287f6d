package com.ibm.eserver.ve.console.lic.websm;

import com.ibm.eserver.ve.console.lic.ClientConsoleException;
import com.ibm.eserver.ve.console.lic.ExternalTaskCommand;
import com.ibm.eserver.ve.console.lic.LicUtils;
import com.ibm.eserver.ve.console.lic.WebStartConsole;

import java.io.File;
import java.net.MalformedURLException;

/**
 * Class object to handle WebSM specific details.
 */
public class WebSMConsole extends WebStartConsole {

    /**
     * Each name is written into the temp directory under the same base name as its template.
     */
    private static final String[] EXT_JNLP_FILE_NAMES =
                                            new String[] {
                                                "wsm-ext.jnlp",
                                                "wsm-ext2.jnlp"
                                            };

    private Object[] m_formatObjects;

    public WebSMConsole(ExternalTaskCommand taskCommand) {
        super(taskCommand);
    }

    /**
     * Returns the actual name of the product that this console launches
     * @return The product name as a string
     */
    public String getConsoleName() {
        return "Web-based System Manager 5.3";
    }

    /**
     * Returns the base name of the file that is obtained from the server for
     * the main JNLP file.
     * @return Name of main JNLP file
     */
    public String getMainJnlpName() {
        return WebSMConstants.WEBSM_FILE_NAME;
    }

    /**
     * Returns the array of objects to be inserted and formatted into the JNLP
     * file.
     * @return Array of format objects for JNLP file.
     * @throws ClientConsoleException
     */
    public Object[] getJnlpFormatObjects() throws ClientConsoleException {
        // The array is built once and cached, so later changes to task properties or the temp
        // directory are not picked up by this instance.
        if (m_formatObjects != null)
            return m_formatObjects;

        // Left empty when no server is named, so the JNLP template's slot produces no argument
        // element.
        String serverArg = "";
        if (taskCommand.getProperty("serverName") != null)
            serverArg =
                "<argument>"+taskCommand.getProperty("serverName")+"</argument>";

        String downloadSource =
            taskCommand.getProperty("downloadSource");
        // With no "downloadSource" property this concatenation yields the string
        // "null/wsmship/codebase".
        if (taskCommand.isPropertyExists("appendCodebase"))
            downloadSource += "/wsmship/codebase";

        String tmpDirUrl = "";
        try {
            tmpDirUrl = new File(LicUtils.getTmpDir()).toURL().toString();
        } catch (MalformedURLException e) {
            throw new ClientConsoleException(e);
        }

        // The order downloadSource, tmpDirUrl, serverArg must match the placeholder indexes used
        // in the JNLP templates; reordering shifts the values.
        m_formatObjects =
            new Object[]{downloadSource, tmpDirUrl, serverArg};

        return m_formatObjects;
    }

    /**
     * This function is called immediately prior to the launching of JNLP
     * file.  Any differences in processing for differing operating systems
     * should be contained within this function.
     * @throws ClientConsoleException
     */
    protected void prepareToLaunch() throws ClientConsoleException {
        // OS type 3 is launched through the "wsm" directive, so neither the main nor the extension
        // JNLP files are written for it; keep this check in step with getLaunchDirective.
        if (LicUtils.getOSType() == 3) {
            // No preparation necessary; the "wsm" launch directive is used
            // instead of the usual JNLP launch directive
            return;
        }

        super.prepareToLaunch();

        // Now write the extension JNLP file(s) with the extension file
        // parameters
        for (int i=0; i<EXT_JNLP_FILE_NAMES.length; i++)
            formatJnlpFile(EXT_JNLP_FILE_NAMES[i],
                           LicUtils.getTmpDir() + EXT_JNLP_FILE_NAMES[i]);
    }

    /**
     * OS type 3 gets "wsm"; every other type keeps the inherited directive.
     */
    public String getLaunchDirective() {
        if (LicUtils.getOSType() == 3)
            return "wsm";
        else
            return super.getLaunchDirective();
    }

}
