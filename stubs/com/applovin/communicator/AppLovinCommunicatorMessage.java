// Stand-in for the AppLovin SDK: only what this library calls.
package com.applovin.communicator;

import com.applovin.impl.communicator.CommunicatorMessageImpl;

public class AppLovinCommunicatorMessage extends CommunicatorMessageImpl {
    public AppLovinCommunicatorMessage(Object messageData) {
        super(messageData);
    }
}
