/*
 * Declares the two sides of a transport exchange as string calls: a requester whose three calls
 * may fail with TransportException, and a responder with matching calls and parameters that
 * declare no checked exception.
 */
package com.seeyon.ocip.exchange.api;

import com.seeyon.ocip.exchange.exceptions.TransportException;

public interface ITransportService {

    interface IRequest {

        String requestTransport(String transCode, String message) throws TransportException;

        String requestTransportCode(String unitId, String linkCode, String seconds,
                String reqType) throws TransportException;

        String requestAddress(String transCode, String unitIdAddress) throws TransportException;
    }

    interface IResponse {

        String responseTransport(String transCode, String message);

        String responseTransportCode(String unitId, String linkCode, String seconds,
                String reqType);

        String responseAddress(String transCode, String unitIdAddress);
    }

}
