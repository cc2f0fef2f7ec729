// Receiver of events registered with an EventListener.
package app.core;

public interface Subscriber {}
