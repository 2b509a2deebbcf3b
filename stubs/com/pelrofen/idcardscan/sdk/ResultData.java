// Stand-in for com.pelrofen.idcardscan.sdk.ResultData of the ID-card scan SDK, which no registry
// serves: the fields read from one side of an ID card, handed back in the "EXTRA_KEY_RESULT" extra.
package com.pelrofen.idcardscan.sdk;

import java.io.Serializable;

public class ResultData implements Serializable {

    private static final long serialVersionUID = 1L;

    private final boolean front;
    private final String name;
    private final String id;
    private final String address;
    private final String issueauthority;
    private final String validity;

    /**
     * The front side carries name, number and address; the back side the issuing authority and
     * the validity ("start-end").
     */
    public ResultData(boolean front, String name, String id, String address, String issueauthority,
            String validity) {
        this.front = front;
        this.name = name;
        this.id = id;
        this.address = address;
        this.issueauthority = issueauthority;
        this.validity = validity;
    }

    public boolean isFront() {
        return front;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }

    public String getIssueauthority() {
        return issueauthority;
    }

    public String getValidity() {
        return validity;
    }
}
