/*
 * Supplies the exchange WSDL URL from one shared instance, letting the exchangeWsdlUrl system
 * property override the value in the ocip resource bundle.
 */
package com.seeyon.ocip.configuration;

import java.util.ResourceBundle;

public class OcipConfiguration {

    private static final OcipConfiguration INSTANCE = new OcipConfiguration();

    public static OcipConfiguration getInstance() {
        return INSTANCE;
    }

    public String getExchangeWsdlUrl() {
        // The bundle default is evaluated even when the property is set, so a missing bundle or
        // key still throws.
        return System.getProperty("exchangeWsdlUrl",
                ResourceBundle.getBundle("ocip").getString("exchangeWsdlUrl"));
    }

}
