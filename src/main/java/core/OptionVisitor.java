// Visitor over a config's options; answering false stops the visit.
package core;

import androidx.camera.core.impl.ConfigOption;

public interface OptionVisitor {
    boolean visit(ConfigOption option);
}
