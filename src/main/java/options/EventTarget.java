// A config that may carry an event callback option.
package options;

public interface EventTarget {
    void k();
}
