// Config descriptor value carried by an option.
package core;

public final class ConfigDescriptor {
}
