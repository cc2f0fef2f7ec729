// Visitor over a config's options; answering false stops the visit.
package core;

import androidx.camera.core.impl.c_2;

public interface OptionVisitor {
    boolean visit(c_2 option);
}
