package com.ibm.eserver.ve.console.lic;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.MessageFormat;
import java.util.Scanner;

/**
 * Client console launched from JNLP files written into the temp directory.
 */
public abstract class WebStartConsole {

    protected ExternalTaskCommand taskCommand;

    public WebStartConsole(ExternalTaskCommand taskCommand) {
        this.taskCommand = taskCommand;
    }

    /**
     * @return Base name of the main JNLP file
     */
    public abstract String getMainJnlpName();

    /**
     * @return Objects formatted into the JNLP files
     * @throws ClientConsoleException
     */
    public abstract Object[] getJnlpFormatObjects() throws ClientConsoleException;

    /**
     * Writes the main JNLP file into the temp directory.
     * @throws ClientConsoleException
     */
    protected void prepareToLaunch() throws ClientConsoleException {
        // The same name serves as both the template resource name and the output file name.
        String name = getMainJnlpName() + ".jnlp";
        formatJnlpFile(name, LicUtils.getTmpDir() + name);
    }

    /**
     * Formats the template found beside the console class into fileName.
     * @throws ClientConsoleException
     */
    protected void formatJnlpFile(String templateName, String fileName)
            throws ClientConsoleException {
        // getClass() is the runtime subclass, so a relative template name resolves in that
        // subclass's package.
        try (InputStream in = getClass().getResourceAsStream(templateName)) {
            // The template follows MessageFormat rules, so literal single quotes in it must be
            // doubled.
            String text = MessageFormat.format(
                new Scanner(in, "UTF-8").useDelimiter("\\A").next(),
                getJnlpFormatObjects());
            // Creates the file or overwrites an existing one.
            Files.write(Paths.get(fileName), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new ClientConsoleException(e);
        }
    }

    /**
     * @return The command that starts the main JNLP file
     */
    public String getLaunchDirective() {
        return "javaws";
    }

    /**
     * Prepares the JNLP files and starts the launch directive on the main one.
     * @return The started process
     * @throws ClientConsoleException
     */
    public Process launch() throws ClientConsoleException {
        // The JNLP files must exist before the launch directive reads them.
        prepareToLaunch();
        // This must match the path prepareToLaunch writes to.
        String mainFile = LicUtils.getTmpDir() + getMainJnlpName() + ".jnlp";
        try {
            // The child shares this console's streams. The caller decides whether to wait.
            return new ProcessBuilder(getLaunchDirective(), mainFile).inheritIO().start();
        } catch (IOException e) {
            throw new ClientConsoleException(e);
        }
    }
}
