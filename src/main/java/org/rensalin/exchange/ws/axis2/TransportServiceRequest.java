/*
 * Sends exchange transport requests to a remote web service over Axis2 RPC. On first use,
 * getResponse creates a client aimed at the configured exchange WSDL URL and wraps it in a dynamic
 * proxy of the response interface. Each request method forwards its arguments to the matching
 * proxy method, which the handler turns into a blocking SOAP call. This instance caches the proxy
 * and its client and reuses them for all later calls.
 */
package org.rensalin.exchange.ws.axis2;

import com.seeyon.ocip.configuration.OcipConfiguration;
import com.seeyon.ocip.exchange.api.ITransportService;
import com.seeyon.ocip.exchange.exceptions.TransportException;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.jws.WebMethod;
import javax.xml.namespace.QName;

import org.apache.axis2.addressing.EndpointReference;
import org.apache.axis2.client.Options;
import org.apache.axis2.rpc.client.RPCServiceClient;

public class TransportServiceRequest implements
        ITransportService.IRequest {

    /**
     * Cached proxy. It stays null until a build succeeds, so a failed build is retried on the next
     * call.
     */
    private ITransportService.IResponse response;
    
    private Object lock = new Object();
    
    /**
     * The lock ensures that concurrent first callers create only one client and proxy.
     */
    protected ITransportService.IResponse getResponse() throws TransportException {
        synchronized (lock) {
            if (this.response == null) {
                try {
                    final RPCServiceClient serviceClient = new RPCServiceClient();
                    final EndpointReference targetEPR = new EndpointReference(
                            OcipConfiguration.getInstance().getExchangeWsdlUrl());
                    Options options = serviceClient.getOptions();
                    options.setTo(targetEPR);
                    // The read timeout is 600000 ms (ten minutes), while a connection must open
                    // within 2000 ms.
                    options.setProperty("SO_TIMEOUT", 600000);
                    options.setProperty("CONNECTION_TIMEOUT", 2000);
                    options.setCallTransportCleanup(true);
    
                    InvocationHandler handler = new InvocationHandler() {
                        // Synchronized because every call sets the action on the one shared
                        // client's options before invoking.
                        public synchronized Object invoke(Object proxy, Method method, 
                                    Object[] args) throws Throwable {
                            WebMethod webMethod = method.getAnnotation(WebMethod.class);
                            String operationName = method.getName();
                            // The operation name comes from the WebMethod annotation if present,
                            // otherwise the Java method name, such as responseTransport.
                            if (webMethod != null) {
                                operationName = webMethod.operationName();
                            }
                            Class<?> type = method.getReturnType();
    
                            Options options = serviceClient.getOptions();
                            QName qname = new QName(
                                    "http://web.agent.ocip.seeyon.com", //NOI18N
                                    operationName);
    
                            options.setAction("urn:" + operationName); //NOI18N
                            Object[] invoke = serviceClient.invokeBlocking(qname, args,
                                    new Class[] { type });
                            // Only the first result is returned, deserialized as the interface
                            // method's return type.
                            return invoke[0];
                        }
                    };
                    this.response = (ITransportService.IResponse) Proxy.newProxyInstance(this.getClass()
                            .getClassLoader(), new Class[] { ITransportService.IResponse.class }, handler);
                }
                catch (Throwable e) {
                    // Any failure during setup, including the configuration lookup, surfaces as a
                    // TransportException.
                    throw new TransportException("构建WebService远程调用失败", e);
                }
            }
        }
        return this.response;
    }

    public String requestTransport(String transCode, String message)
            throws TransportException {
        return getResponse().responseTransport(transCode, message);
    }

    public String requestTransportCode(String unitId, String linkCode, String seconds,
            String reqType) throws TransportException {
        return getResponse().responseTransportCode(unitId, linkCode, seconds, reqType);
    }

    public String requestAddress(String transCode, String unitIdAddress)
            throws TransportException {
        return getResponse().responseAddress(transCode, unitIdAddress);
    }

}
