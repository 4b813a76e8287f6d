package com.ibm.eserver.ve.console.lic;

/**
 * Constants common to all consoles.
 */
public class ConsoleConstants {
}
