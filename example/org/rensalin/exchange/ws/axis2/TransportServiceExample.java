package org.rensalin.exchange.ws.axis2;

import com.seeyon.ocip.exchange.api.ITransportService;

import java.util.Arrays;

/**
 * Calls the request named by the first argument with the others, and prints the answer.
 */
public class TransportServiceExample {

    public static void main(String[] args) throws Exception {
        Class<?>[] types = new Class<?>[args.length - 1];
        Arrays.fill(types, String.class);
        Object answer = ITransportService.IRequest.class.getMethod(args[0], types).invoke(
                new TransportServiceRequest(), (Object[]) Arrays.copyOfRange(args, 1, args.length));
        System.out.println(answer);
    }

}
