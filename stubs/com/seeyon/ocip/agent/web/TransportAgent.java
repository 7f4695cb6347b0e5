package com.seeyon.ocip.agent.web;

import com.seeyon.ocip.configuration.OcipConfiguration;

import java.net.URL;

import org.apache.axis2.context.ConfigurationContext;
import org.apache.axis2.context.ConfigurationContextFactory;
import org.apache.axis2.description.AxisService;
import org.apache.axis2.transport.http.SimpleHTTPServer;

/**
 * A stand-in for the remote agent: Axis2 serves TransportServiceResponse on the configured port.
 */
public class TransportAgent {

    public static void main(String[] args) throws Exception {
        ConfigurationContext context = ConfigurationContextFactory
                .createConfigurationContextFromFileSystem(null, null);
        context.getAxisConfiguration().addService(AxisService.createService(
                TransportServiceResponse.class.getName(), context.getAxisConfiguration()));
        new SimpleHTTPServer(context,
                new URL(OcipConfiguration.getInstance().getExchangeWsdlUrl()).getPort()).start();
    }

}
