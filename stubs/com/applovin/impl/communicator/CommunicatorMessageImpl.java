// Stand-in for the AppLovin SDK: only what this library calls.
package com.applovin.impl.communicator;

public class CommunicatorMessageImpl {
    private final Object messageData;

    public CommunicatorMessageImpl(Object messageData) {
        this.messageData = messageData;
    }

    public Object getMessageData() {
        return messageData;
    }
}
