/*
 * Function that casts its first argument to an AppLovinCommunicatorMessage and returns that
 * message's data. The argument is read before source.getClass(), which throws NullPointerException
 * if source is null.
 */
package ad.bridge;

import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.communicator.CommunicatorMessageImpl;

import java.util.ArrayList;

public final class AppLovinMessageDataProvider implements Function {
    public final AppLovinSource source;

    public AppLovinMessageDataProvider(AppLovinSource source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        CommunicatorMessageImpl message = (AppLovinCommunicatorMessage) args.get(0);
        source.getClass();

        return message.getMessageData();
    }
}
