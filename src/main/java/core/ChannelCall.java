// One call from the Dart side: the method's name and its arguments.
package core;

import java.util.Map;

public final class ChannelCall {
    public final String method;
    public final Object arguments;

    public ChannelCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    public final Object argument(String key) {
        return this.arguments instanceof Map ? ((Map) this.arguments).get(key) : null;
    }
}
