package com.ibm.eserver.ve.console.lic;

import java.util.Properties;

/**
 * Task command handed to a client console by the host console.
 */
public class ExternalTaskCommand {

    private Properties m_properties;

    /**
     * Holds the caller's Properties without copying, so later changes by the caller are seen.
     */
    public ExternalTaskCommand(Properties properties) {
        m_properties = properties;
    }

    /**
     * @return The property's value, or null
     */
    public String getProperty(String key) {
        return m_properties.getProperty(key);
    }

    /**
     * @return Whether the property is set
     */
    public boolean isPropertyExists(String key) {
        // Checks keys only. A key set to any value counts.
        return m_properties.containsKey(key);
    }
}
