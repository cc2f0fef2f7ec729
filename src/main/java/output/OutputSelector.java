// Output selector value carried by an option.
package output;

public final class OutputSelector {
}
