/*
 * Runs TransportServiceRequest against an agent served locally over HTTP. Before any test, the
 * exchangeWsdlUrl property is pointed at a free port and the agent is started there. Each test
 * expects the operation's name and arguments echoed back, and one test briefly points the property
 * at a port where nothing listens.
 */
package org.rensalin.exchange.ws.axis2;

import static org.junit.Assert.assertEquals;

import com.seeyon.ocip.agent.web.TransportAgent;

import java.lang.reflect.UndeclaredThrowableException;
import java.net.ServerSocket;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.BeforeClass;
import org.junit.Test;

public class TransportServiceRequestTest {

    private final TransportServiceRequest request = new TransportServiceRequest();

    /**
     * Binding port 0 picks a port that is free at that moment, and the socket is closed before
     * returning. The method returns the previous URL, which System.setProperty hands back, so a
     * caller can restore it.
     */
    private static String pointAtFreePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return System.setProperty("exchangeWsdlUrl", "http://localhost:"
                    + socket.getLocalPort() + "/axis2/services/TransportServiceResponse");
        }
    }

    @BeforeClass
    public static void startAgent() throws Exception {
        pointAtFreePort();
        TransportAgent.main(new String[0]);
    }

    @Test
    public void requestTransport() throws Exception {
        // The message mixes non-ASCII text with XML-special characters to check that they arrive
        // unchanged.
        assertEquals("responseTransport(T01, 消息 <a&b>)",
                request.requestTransport("T01", "消息 <a&b>"));
    }

    @Test
    public void requestTransportCode() throws Exception {
        assertEquals("responseTransportCode(unit-1, link-2, 30, push)",
                request.requestTransportCode("unit-1", "link-2", "30", "push"));
    }

    @Test
    public void requestAddress() throws Exception {
        assertEquals("responseAddress(T02, unit-7)", request.requestAddress("T02", "unit-7"));
    }

    @Test
    public void requestsInTwoThreadsKeepTheirOperations() throws Exception {
        // Address requests on a second thread overlap with the transport-code requests below, and
        // get() rethrows any failure from that thread.
        Future<?> other = Executors.newSingleThreadExecutor().submit(() -> {
            for (int i = 0; i < 100; i++) {
                requestAddress();
            }
            return null;
        });
        for (int i = 0; i < 100; i++) {
            requestTransportCode();
        }
        other.get();
    }

    @Test(expected = UndeclaredThrowableException.class)
    public void anAgentThatIsDownFailsTheRequest() throws Exception {
        String url = pointAtFreePort();
        try {
            new TransportServiceRequest().requestAddress("T01", "unit-7");
        }
        finally {
            // Restoring the previous URL keeps later tests pointed at the running agent.
            System.setProperty("exchangeWsdlUrl", url);
        }
    }

}
