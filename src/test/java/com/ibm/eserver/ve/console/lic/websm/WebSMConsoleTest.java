/*
 * Runs the WebSM console against a per-test temp folder and checks the JNLP files it leaves there.
 * It checks the codebase, the cross-file reference and the server argument. It also checks the AIX
 * case, where launch uses another directive and writes no files. Every test expects the launched
 * process to exit with 0.
 */
package com.ibm.eserver.ve.console.lic.websm;

import com.ibm.eserver.ve.console.lic.ExternalTaskCommand;

import java.io.File;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.*;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.*;

public class WebSMConsoleTest {

    @Rule
    public TemporaryFolder m_tmp = new TemporaryFolder();

    private String m_oldTmpDir;

    @Before
    public void setTmpDir() {
        // LicUtils.getTmpDir reads java.io.tmpdir, so pointing it at the rule's folder makes the
        // written JNLP files land there; the previous value is kept for restoring.
        m_oldTmpDir = System.setProperty("java.io.tmpdir", m_tmp.getRoot().getPath());
    }

    @After
    public void restoreTmpDir() {
        System.setProperty("java.io.tmpdir", m_oldTmpDir);
    }

    /**
     * Arguments alternate key and value, so their count must be even.
     */
    private WebSMConsole console(String... args) {
        Properties properties = new Properties();
        for (int i = 0; i < args.length; i += 2)
            properties.setProperty(args[i], args[i + 1]);
        return new WebSMConsole(new ExternalTaskCommand(properties));
    }

    private String written(String name) throws Exception {
        return new String(Files.readAllBytes(new File(m_tmp.getRoot(), name).toPath()), "UTF-8");
    }

    @Test
    public void launchWritesJnlpFiles() throws Exception {
        // appendCodebase is present, even though it is empty, so the codebase gains
        // /wsmship/codebase; the next test omits it and gets the bare source.
        assertEquals(0, console("serverName", "srv", "downloadSource", "http://h", "appendCodebase", "")
                            .launch().waitFor());
        String main = written("wsm-lic.jnlp");
        assertTrue(main.contains("codebase=\"http://h/wsmship/codebase\""));
        // The main file names wsm-ext2.jnlp by its file URL inside the temp folder.
        assertTrue(main.contains("\"" + m_tmp.getRoot().toURI().toURL() + "wsm-ext2.jnlp\""));
        assertTrue(main.contains("<argument>srv</argument>"));
        assertTrue(written("wsm-ext.jnlp").contains("codebase=\"http://h/wsmship/codebase\""));
        assertTrue(written("wsm-ext2.jnlp").contains("<component-desc/>"));
    }

    @Test
    public void noServerNameGivesNoArgument() throws Exception {
        assertEquals(0, console("downloadSource", "http://h").launch().waitFor());
        String main = written("wsm-lic.jnlp");
        assertTrue(main.contains("codebase=\"http://h\""));
        // Without serverName the application-desc element stays empty.
        assertTrue(main.contains("<application-desc></application-desc>"));
    }

    @Test
    public void aixLaunchesWsmWithoutFiles() throws Exception {
        // os.name set to AIX makes LicUtils.getOSType return 3, and the console is expected to
        // switch to the wsm directive and write nothing.
        String oldOs = System.setProperty("os.name", "AIX");
        try {
            WebSMConsole c = console("serverName", "srv");
            assertEquals("wsm", c.getLaunchDirective());
            assertEquals(0, c.launch().waitFor());
            assertEquals(0, m_tmp.getRoot().list().length);
        } finally {
            System.setProperty("os.name", oldOs);
        }
    }
}
