/*
 * Contract for attaching and detaching a Subscriber; implementations decide how registrations are
 * stored.
 */
package app.events;

import app.core.Subscriber;

public interface EventListener {
    void register(Subscriber subscriber);

    void unregister(Subscriber subscriber);
}
