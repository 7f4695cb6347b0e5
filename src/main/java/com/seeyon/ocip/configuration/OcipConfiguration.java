package com.seeyon.ocip.configuration;

import java.util.ResourceBundle;

/**
 * The settings in ocip.properties on the class path; a system property of the same name
 * overrides one.
 */
public class OcipConfiguration {

    private static final OcipConfiguration INSTANCE = new OcipConfiguration();

    public static OcipConfiguration getInstance() {
        return INSTANCE;
    }

    public String getExchangeWsdlUrl() {
        return System.getProperty("exchangeWsdlUrl",
                ResourceBundle.getBundle("ocip").getString("exchangeWsdlUrl"));
    }

}
