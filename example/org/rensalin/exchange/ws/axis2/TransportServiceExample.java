package org.rensalin.exchange.ws.axis2;

/**
 * Sends the transport code and message given as arguments, and prints the answer.
 */
public class TransportServiceExample {

    public static void main(String[] args) throws Exception {
        System.out.println(new TransportServiceRequest().requestTransport(args[0], args[1]));
    }

}
