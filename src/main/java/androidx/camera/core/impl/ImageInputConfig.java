// Readable config: its options bundle and input format.
package androidx.camera.core.impl;

public interface ImageInputConfig extends Config {
    ConfigOption INPUT_FORMAT = new ConfigOption("camerax.core.imageInput.inputFormat", Integer.class, null);

    Config getConfig();

    int getInputFormat();
}
