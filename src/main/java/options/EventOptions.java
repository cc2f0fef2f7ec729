// Event options.
package options;

import androidx.camera.core.impl.c_2;

public interface EventOptions {
    c_2 CALLBACK_OPTION = new c_2("camerax.core.useCaseEventCallback", Object.class, null);
}
