// Stand-in for the Smaato SDK: only what this library calls.
package com.smaato.sdk.core.api;

public class ApiAdResponse {
    private final Object body;

    public ApiAdResponse(Object body) {
        this.body = body;
    }

    public Object getBody() {
        return body;
    }
}
