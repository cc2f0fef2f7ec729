// Answers the calls made on one channel.
package dispatch;

import channel.CallResult;

import core.ChannelCall;

public interface CallHandler {
    void onCall(ChannelCall call, CallResult result);
}
