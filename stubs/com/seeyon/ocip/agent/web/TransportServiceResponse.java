package com.seeyon.ocip.agent.web;

import com.seeyon.ocip.exchange.api.ITransportService;

/**
 * A stand-in for the agent's web service: each operation answers with its name and arguments.
 */
public class TransportServiceResponse implements ITransportService.IResponse {

    public String responseTransport(String transCode, String message) {
        return "responseTransport(" + transCode + ", " + message + ")";
    }

    public String responseTransportCode(String unitId, String linkCode, String seconds,
            String reqType) {
        return "responseTransportCode(" + unitId + ", " + linkCode + ", " + seconds + ", "
                + reqType + ")";
    }

    public String responseAddress(String transCode, String unitIdAddress) {
        return "responseAddress(" + transCode + ", " + unitIdAddress + ")";
    }

}
