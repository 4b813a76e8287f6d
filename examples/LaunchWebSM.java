/*
 * Turns each key=value argument into a task property, builds a WebSM console from those
 * properties, prints its name, and exits with the exit code of the process that launch starts.
 */
import com.ibm.eserver.ve.console.lic.ExternalTaskCommand;
import com.ibm.eserver.ve.console.lic.websm.WebSMConsole;

import java.util.Properties;

/**
 * The host console's part: launches the WebSM console with key=value task properties.
 */
public class LaunchWebSM {

    public static void main(String[] args) throws Exception {
        Properties properties = new Properties();
        for (String arg : args)
            properties.setProperty(arg.split("=", 2)[0], arg.split("=", 2)[1]);
        WebSMConsole console = new WebSMConsole(new ExternalTaskCommand(properties));
        System.out.println("Launching " + console.getConsoleName());
        // waitFor blocks until the launched process ends, so the launcher exits only after the
        // console does.
        System.exit(console.launch().waitFor());
    }
}
